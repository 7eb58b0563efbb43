/*
 * Defines a three-method Binder interface that passes strings between processes. Stub is the
 * receiving side: onTransact reads the transaction code, checks the interface token, runs the
 * matching abstract method and writes the result into the reply. Proxy is the calling side: it
 * packs the token and argument into a Parcel, sends it through the remote IBinder and reads the
 * reply. asInterface picks between the two, and both sides rebuild their descriptor strings at run
 * time with a private decodeString helper.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IStringService extends IInterface {

    public String getId() throws RemoteException;
    public String getInfo(String user) throws RemoteException;
    public String getData(String user) throws RemoteException;

    public static abstract class Stub extends Binder implements IStringService {


        private static final String DESCRIPTOR = decodeString("", 112);

        /**
         * Returns the object itself when the binder lives in this process and its local interface
         * implements IStringService, so calls skip parceling. Otherwise it wraps the binder in a
         * Proxy. A null binder gives null.
         */
        public static IStringService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(decodeString("", 22));
            if (((iin != null) && (iin instanceof IStringService))) {
                return (IStringService)iin;
            }
            return new Proxy(obj);
        }

        /**
         * Turns hex text into a string in two steps. First, each pair of characters becomes one
         * byte: the first character's position in a lookup string gives the high four bits and the
         * second's gives the low four bits. Second, the bytes are XORed in a chain. The first byte
         * is XORed with a fixed constant, and each later byte with the byte decoded just before it
         * and with a byte mixed from the key argument. Any exception is printed and an empty
         * string is returned.
         */
        private static String decodeString(String str, int key) {
            try {
                int strLen = str.length() / 2;
                char[] ch = str.toCharArray();
                byte[] bytearray = new byte[strLen];
                byte b;
                int index0;
                int index1;
                byte prev;
                int i;
                byte xkey = (byte) (59 ^ key);

                for (i = 0; i < strLen; i++) {
                    // Convert back from hex
                    index0 = "".indexOf(ch[i * 2]) << 4;
                    index1 = "".indexOf(ch[i * 2 + 1]);
                    bytearray[i] = (byte) (index0 | index1);
                }

                // xor the data, chained on the previously decoded byte
                prev = (byte)(bytearray[0] ^ 76);
                bytearray[0] = prev;
                for (i = 1; i < strLen; i++) {
                    b = bytearray[i];
                    // Each byte depends on the one decoded just before it, so the bytes must be
                    // processed in order from the start.
                    bytearray[i] = (byte) (prev ^ b ^ xkey);
                    prev = bytearray[i];
                }

                return new String(bytearray, "");

            } catch (Exception e) {
                e.printStackTrace();
            }

            return "";
        }

        public static IStringService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Handles one incoming call, chosen by its code. INTERFACE_TRANSACTION answers with the
         * descriptor. Each method case checks the token before reading arguments, then writes a
         * no-exception header followed by the string result, which Proxy reads back in that order.
         * Unknown codes go to Binder's default handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
            String _result;
            String _descriptor = decodeString("", 75);

            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(_descriptor);
                    return true;
                }
                case TRANSACTION_getId: {
                    // enforceInterface throws a SecurityException when the caller's token differs
                    // from this descriptor, so the token the Proxy writes must decode to the same
                    // text.
                    data.enforceInterface(_descriptor);
                    _result = getId();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }

                case TRANSACTION_getInfo: {
                    data.enforceInterface(_descriptor);
                    _result = getInfo(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }

                case TRANSACTION_getData: {
                    data.enforceInterface(_descriptor);
                    _result = getData(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }


            }

            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IStringService {
            private IBinder mRemote;
            /**
             * Fallback for the three calls, used when transact reports that the remote did not
             * handle the code.
             */
            public static IStringService sDefaultImpl;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            /**
             * Uses the same hex-and-chained-XOR scheme as Stub.decodeString but with its own
             * constants. On failure the exception is printed and the empty starting value of s is
             * returned.
             */
            private static String decodeString(String str, int key) {
                char[] chars;
                String s = "";
                int i;
                byte[] byteArray;
                byte prev;
                byte xKey;
                byte b;
                int index0;
                int index1;

                try {
                    int strLen = str.length() / 2;
                    chars = str.toCharArray();
                    byteArray = new byte[strLen];
                    xKey = (byte) (17 ^ key);
                    for (i = 0; i < strLen; i++) {
                        // Convert back from hex
                        index0 = "".indexOf(chars[i * 2]) << 4;
                        index1 = "".indexOf(chars[i * 2 + 1]);
                        byteArray[i] = (byte) (index0 | index1);
                    }

                    // xor the data, chained on the previously decoded byte
                    prev = (byte) (48 ^ byteArray[0]);
                    byteArray[0] = prev;
                    for (i = 1; i < strLen; i++) {
                        b = byteArray[i];
                        byteArray[i] = (byte) (prev ^ b ^ xKey);
                        prev = byteArray[i];
                    }

                    s = new String(byteArray, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return s;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String getId() throws RemoteException {
                // Both parcels come from the shared pool and are recycled in the finally block,
                // even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decodeString("", 55));
                    // Flag 0 makes this a synchronous call that waits for the reply. A false
                    // return means the remote did not handle the code; the call then goes to the
                    // default implementation if one is set.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getId, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getId();
                    }
                    // Rethrows on this side any exception the remote wrote into its reply, before
                    // the string result is read.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getInfo(String userName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decodeString("", 125));
                    // The user name must be written after the token, matching the order in which
                    // onTransact enforces the token and then reads the string.
                    _data.writeString(userName);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getInfo, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getInfo(userName);
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getData(String userName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decodeString("", 119));
                    _data.writeString(userName);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getData, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getData(userName);
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION: getId is 0, getInfo is 1 and getData is
         * 2. Stub and Proxy both use these constants, so the two sides of a connection must agree
         * on them.
         */
        static final int TRANSACTION_getInfo = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getId = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getData = (IBinder.FIRST_CALL_TRANSACTION + 2);
    }

}

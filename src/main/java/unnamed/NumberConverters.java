/*
 * Collects static helpers that read Java's signed primitives as unsigned values, compare them in
 * unsigned order, and wrap ByteBuffer, IntBuffer and RandomAccessFile reads and writes. Widening
 * conversions mask off the sign-extended bits. Float and double results for unsigned values pass
 * through a private BigInteger helper, so longs with the top bit set come out as large positive
 * numbers. The class holds no state and cannot be instantiated.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public final class NumberConverters {

    private NumberConverters() {
        throw new Error("Do not instantiate");
    }

    // Byte to
    public static int unsignedByteToInt(byte value) {
        // Masking keeps only the low eight bits after sign extension, so byte -1 (0xFF) becomes
        // 255 instead of -1.
        return value & 0xFF;
    }

    public static short unsignedByteToShort(byte value) {
        return (short)(value & 0xFF);
    }

    public static long unsignedByteToLong(byte value) {
        return value & 0xFFL;
    }

    public static float unsignedByteToFloat(byte value) {
        return toUnsignedBigInteger(unsignedByteToLong(value)).floatValue();
    }

    public static double unsignedByteToDouble(byte value) {
        return toUnsignedBigInteger(unsignedByteToLong(value)).doubleValue();
    }

    public static String unsignedByteToString(byte value) {
        return Long.toString(unsignedByteToLong(value));
    }

    public static String unsignedByteToStringRadix(byte value, int radix) {
        // Long.toString falls back to radix 10 when radix is outside 2 to 36. For example, byte -1
        // with radix 16 gives "ff".
        return Long.toString(unsignedByteToLong(value), radix);
    }

    // Short to
    public static int unsignedShortToInt(short value) {
        return value & 0xFFFF;
    }

    public static long unsignedShortToLong(short value) {
        return value & 0xFFFFL;
    }

    public static float unsignedShortToFloat(short value) {
        return toUnsignedBigInteger(unsignedShortToLong(value)).floatValue();
    }

    public static double unsignedShortToDouble(short value) {
        return toUnsignedBigInteger(unsignedShortToLong(value)).doubleValue();
    }

    public static String unsignedShortToString(short value) {
        return Long.toString(unsignedShortToLong(value));
    }

    public static String unsignedShortToStringRadix(short value, int radix) {
        return Long.toString(unsignedShortToLong(value), radix);
    }

    // Int to
    public static long unsignedIntToLong(int value) {
        // The long mask keeps the 32 bits without sign extension, so int -1 becomes 4294967295.
        return value & 0xFFFFFFFFL;
    }

    public static float unsignedIntToFloat(int value) {
        // A float has 24 bits of precision, so large values round: 0xFFFFFFFF becomes 4.2949673E9.
        return toUnsignedBigInteger(unsignedIntToLong(value)).floatValue();
    }

    public static double unsignedIntToDouble(int value) {
        return toUnsignedBigInteger(unsignedIntToLong(value)).doubleValue();
    }

    public static String unsignedIntToString(int value) {
        return Long.toString(unsignedIntToLong(value));
    }

    public static String toUnsignedString(int value, int radix) {
        return Long.toString(unsignedIntToLong(value), radix);
    }

    // Long to
    public static float unsignedLongToFloat(long value) {
        // A negative long here stands for a value of 2^63 or more, so it is converted through
        // BigInteger instead of being cast directly.
        return toUnsignedBigInteger(value).floatValue();
    }

    public static double unsignedLongToDouble(long value) {
        return toUnsignedBigInteger(value).doubleValue();
    }

    public static String unsignedLongToString(long value) {
        // Long -1 gives "18446744073709551615", the largest unsigned 64-bit value.
        return toUnsignedBigInteger(value).toString();
    }

    public static String unsignedLongToStringRadix(long value, int radix) {
        return toUnsignedBigInteger(value).toString(radix);
    }

    // Unsigned comparisons
    public static int compareUnsignedByte(byte value1, byte value2) {
        return compareUnsignedInt(unsignedByteToInt(value1), unsignedByteToInt(value2));
    }

    public static int compareUnsignedShort(short value1, short value2) {
        return compareUnsignedInt(unsignedShortToInt(value1), unsignedShortToInt(value2));
    }

    public static int compareUnsignedInt(int value1, int value2) {
        // Adding MIN_VALUE flips the sign bit, which maps unsigned order onto signed order. For
        // example, -1 (0xFFFFFFFF) becomes MAX_VALUE and 1 becomes MIN_VALUE + 1, so -1 compares
        // as greater. Returns negative, zero or positive, like Integer.compare.
        return Integer.compare(value1 + Integer.MIN_VALUE, value2 + Integer.MIN_VALUE);
    }

    public static int compareUnsignedLong(long value1, long value2) {
        // Applies the same sign-bit flip on 64 bits. The addition overflows and wraps as Java
        // defines, and that wrapping is what makes the mapping work.
        return Long.compare(value1 + Long.MIN_VALUE, value2 + Long.MIN_VALUE);
    }

    // ByteBuffer operations
    public static byte getByte(ByteBuffer buffer) {
        // Relative reads and writes use and advance the buffer's position and follow its byte
        // order, which is big-endian unless changed. They throw BufferUnderflowException or
        // BufferOverflowException when too few bytes remain.
        return buffer.get();
    }

    public static ByteBuffer putByte(ByteBuffer buffer, byte value) {
        return buffer.put(value);
    }

    public static byte getByteAt(ByteBuffer buffer, int index) {
        // Absolute index access leaves the position unchanged and throws IndexOutOfBoundsException
        // for an index outside the limit.
        return buffer.get(index);
    }

    public static ByteBuffer putByteAt(ByteBuffer buffer, int index, byte value) {
        return buffer.put(index, value);
    }

    public static short getShort(ByteBuffer buffer) {
        return buffer.getShort();
    }

    public static ByteBuffer putShort(ByteBuffer buffer, short value) {
        return buffer.putShort(value);
    }

    public static ByteBuffer putShortAt(ByteBuffer buffer, int index, short value) {
        return buffer.putShort(index, value);
    }

    public static int getInt(ByteBuffer buffer) {
        return buffer.getInt();
    }

    public static ByteBuffer putInt(ByteBuffer buffer, int value) {
        return buffer.putInt(value);
    }

    public static ByteBuffer putIntAt(ByteBuffer buffer, int index, int value) {
        return buffer.putInt(index, value);
    }

    public static ByteBuffer putLongAt(ByteBuffer buffer, int index, long value) {
        return buffer.putLong(index, value);
    }

    // IntBuffer operations
    public static int getIntAt(IntBuffer buffer, int index) {
        return buffer.get(index);
    }

    public static IntBuffer putIntAt(IntBuffer buffer, int index, int value) {
        return buffer.put(index, value);
    }

    public static IntBuffer putIntValue(IntBuffer buffer, int value) {
        return buffer.put(value);
    }

    public static IntBuffer putIntArray(IntBuffer buffer, int[] src) {
        return buffer.put(src);
    }

    public static IntBuffer putIntArrayRange(IntBuffer buffer, int[] src, int offset, int length) {
        return buffer.put(src, offset, length);
    }

    // RandomAccessFile operations
    public static byte readByte(RandomAccessFile file) throws IOException {
        return file.readByte();
    }

    public static void writeUnsignedByte(RandomAccessFile file, byte value) throws IOException {
        // writeByte keeps only the low eight bits of its int, so the byte written is the same as
        // value.
        file.writeByte(unsignedByteToInt(value));
    }

    public static short readShort(RandomAccessFile file) throws IOException {
        return file.readShort();
    }

    public static void writeUnsignedShort(RandomAccessFile file, short value) throws IOException {
        file.writeShort(unsignedShortToInt(value));
    }

    public static int readInt(RandomAccessFile file) throws IOException {
        return file.readInt();
    }

    public static void writeInt(RandomAccessFile file, int value) throws IOException {
        file.writeInt(value);
    }

    public static long readLong(RandomAccessFile file) throws IOException {
        return file.readLong();
    }

    public static void writeLong(RandomAccessFile file, long value) throws IOException {
        file.writeLong(value);
    }

    public static char readChar(RandomAccessFile file) throws IOException {
        return file.readChar();
    }

    public static void writeChar(RandomAccessFile file, char value) throws IOException {
        file.writeChar(charToInt(value));
    }

    public static int readBytes(RandomAccessFile file, byte[] buffer, int offset, int length) throws IOException {
        // Returns the number of bytes read, which may be fewer than length, or -1 at end of file.
        return file.read(buffer, offset, length);
    }

    public static void writeBytes(RandomAccessFile file, byte[] buffer, int offset, int length) throws IOException {
        file.write(buffer, offset, length);
    }

    public static void readFully(RandomAccessFile file, byte[] buffer) throws IOException {
        // Unlike readBytes, this blocks until the whole buffer is filled and throws EOFException
        // if the file ends first.
        file.readFully(buffer);
    }

    // Helper methods
    private static BigInteger toUnsignedBigInteger(long value) {
        // Non-negative longs convert directly. Otherwise the high and low 32-bit halves are each
        // read as unsigned and recombined as high * 2^32 + low. For -1 both halves are 4294967295,
        // which gives 18446744073709551615.
        if (value >= 0) return BigInteger.valueOf(value);
        return BigInteger.valueOf(unsignedIntToLong((int)(value >>> 32))).shiftLeft(32).add(BigInteger.valueOf(unsignedIntToLong((int)value)));
    }

    // Type conversions
    public static short charToShort(char value) { return (short)(value & 0xFFFF); }
    public static int charToInt(char value) { return value & 0xFFFF; }
    public static long charToLong(char value) { return value & 0xFFFFL; }

    /**
     * Float-to-byte narrows through int first: 300.0f becomes int 300, then byte 44 by keeping the
     * low eight bits. NaN gives 0.
     */
    public static byte floatToByte(float value) { return (byte)value; }
    public static short floatToShort(float value) { return (short)value; }
    /**
     * Truncates toward zero. NaN gives 0, and values beyond the int range clamp to MIN_VALUE or
     * MAX_VALUE.
     */
    public static int floatToInt(float value) { return (int)value; }
    public static long floatToLong(float value) { return (long)value; }

    public static byte doubleToByte(double value) { return (byte)value; }
    public static short doubleToShort(double value) { return (short)value; }
    public static int doubleToInt(double value) { return (int)value; }
    public static long doubleToLong(double value) { return (long)value; }

    // ByteBuffer range operations
    public static ByteBuffer wrap(byte[] array) { return ByteBuffer.wrap(array); }
    /**
     * The buffer shares the array, so writes through either one are seen by the other. The
     * position starts at offset and the limit is offset + length.
     */
    public static ByteBuffer wrapRange(byte[] array, int offset, int length) { return ByteBuffer.wrap(array, offset, length); }
    public static ByteBuffer getBytesRange(ByteBuffer buffer, byte[] dst, int offset, int length) { return buffer.get(dst, offset, length); }
    public static void getBytesInto(ByteBuffer buffer, byte[] dst) { buffer.get(dst); }
}

/*
 * Checks that NumberConverters reads signed Java primitives as their unsigned values, compares
 * them as unsigned, and round-trips a char through a RandomAccessFile.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.File;
import java.io.RandomAccessFile;

public class NumberConvertersTest {

    @Test
    public void readsSignedValuesAsUnsigned() {
        // A byte of −1 is 0xff, so it reads as 255. The same all-ones pattern gives 65535 for a
        // short and 2^32 − 1 = 4294967295 for an int.
        assertEquals(255, NumberConverters.unsignedByteToInt((byte) -1));
        assertEquals(65535, NumberConverters.unsignedShortToInt((short) -1));
        assertEquals(4294967295L, NumberConverters.unsignedIntToLong(-1));
        assertEquals("ffffffff", NumberConverters.toUnsignedString(-1, 16));
        assertEquals("18446744073709551615", NumberConverters.unsignedLongToString(-1L));
        // Long.MIN_VALUE has only the top bit set, which is 2^63 = 9223372036854775808 when read
        // as unsigned.
        assertEquals("9223372036854775808", NumberConverters.unsignedLongToString(Long.MIN_VALUE));
        // 2^64 − 1 is rounded to the nearest double, 1.8446744073709552E19, so a delta of zero
        // still matches.
        assertEquals(1.8446744073709552E19, NumberConverters.unsignedLongToDouble(-1L), 0d);
        assertEquals("42", NumberConverters.unsignedLongToString(42L));
    }

    @Test
    public void comparesAsUnsigned() {
        // 0x80 is −128 as a signed byte but 128 as unsigned, so it compares above 0x7f (127).
        assertTrue(NumberConverters.compareUnsignedByte((byte) 0x80, (byte) 0x7f) > 0);
        assertTrue(NumberConverters.compareUnsignedShort((short) 1, (short) -1) < 0);
        assertTrue(NumberConverters.compareUnsignedInt(-1, 1) > 0);
        // Read as unsigned, Long.MIN_VALUE is 2^63, one more than Long.MAX_VALUE.
        assertTrue(NumberConverters.compareUnsignedLong(Long.MIN_VALUE, Long.MAX_VALUE) > 0);
        assertEquals(0, NumberConverters.compareUnsignedLong(-1L, -1L));
    }

    @Test
    public void writesCharsAboveLatinWhole() throws Exception {
        File data = File.createTempFile("chars", ".bin");
        data.deleteOnExit();
        try (RandomAccessFile file = new RandomAccessFile(data, "rw")) {
            // The char's high byte, 0x58, is non-zero, so reading back the same char requires both
            // of its bytes to be written and read.
            NumberConverters.writeChar(file, '\u58c1');
            // Rewinds to the start so the read sees the bytes just written.
            file.seek(0);
            assertEquals('\u58c1', NumberConverters.readChar(file));
        }
    }
}

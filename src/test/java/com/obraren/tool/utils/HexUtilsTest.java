/*
 * Checks HexUtils in both directions. Signed bytes encode as two unsigned hex digits each, in
 * lower or upper case. Decoding accepts mixed case but throws on odd length or on non-hex
 * characters. The char and int helpers end in their four-digit padded forms.
 */
package com.obraren.tool.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HexUtilsTest {

    @Test
    public void encodesSignedBytesInEitherCase() {
        // (byte) 0x80 is -128 and (byte) 0xff is -1, yet they must encode as 80 and ff, with no
        // sign.
        byte[] data = {0x00, 0x0f, (byte) 0x80, (byte) 0xff};
        assertEquals("000f80ff", HexUtils.toLowerHexString(data));
        assertEquals("000F80FF", HexUtils.toHexString(data, false));
        assertEquals("", HexUtils.toLowerHexString(new byte[0]));
    }

    @Test
    public void decodesMixedCaseAndRejectsBadInput() {
        assertArrayEquals(new byte[]{0x12, (byte) 0xab, (byte) 0xff}, HexUtils.decodeHex("12AbfF".toCharArray()));
        assertThrows(RuntimeException.class, () -> HexUtils.decodeHex("abc".toCharArray()));
        assertThrows(RuntimeException.class, () -> HexUtils.decodeHex("0g".toCharArray()));
    }

    @Test
    public void charAndIntEndInFourHexDigits() {
        assertTrue(HexUtils.charToHex('\u00e9').endsWith("00e9"));
        assertTrue(HexUtils.intToPaddedHex(0xbeef).endsWith("beef"));
    }
}

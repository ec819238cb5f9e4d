/*
 * Checks two byte conversions: BitConverter writes a short low byte first and reads two bytes at
 * any offset back as a signed 16-bit value, and Utils.convertAddrToLong reads a colon-separated
 * address with its first octet as the most significant byte.
 */
package com.jalbetix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.jalbetix.connection.spp.BitConverter;
import com.jalbetix.ota.util.Utils;

import org.junit.Test;

public class ConversionTest {

    @Test
    public void bitConverterIsLittleEndianWithUnsignedLowByte() {
        assertArrayEquals(new byte[]{(byte) 0xE8, 0x03}, BitConverter.GetBytes((short) 1000));
        // 200 is 0xC8; read as a signed low byte it would give -56 instead of 200.
        assertEquals(200, BitConverter.ToInt16(new byte[]{(byte) 200, 0}, 0));
        // Offset 1 skips the 9, and FE FF, low byte first, make 0xFFFE, which is -2 as a short.
        assertEquals(-2, BitConverter.ToInt16(new byte[]{9, (byte) 0xFE, (byte) 0xFF}, 1));
        assertEquals(-12345, BitConverter.ToInt16(BitConverter.GetBytes((short) -12345), 0));
    }

    @Test
    public void addressIsReadMostSignificantByteFirst() {
        assertEquals(0xF01122334455L, Utils.convertAddrToLong("F0:11:22:33:44:55"));
        // the secondary ear: one more in the third octet
        assertEquals(0x1000000L, Utils.convertAddrToLong("F0:11:23:33:44:55") - Utils.convertAddrToLong("F0:11:22:33:44:55"));
    }
}

/*
 * Produces a String from a 64-byte table built inside invoke, as a stateless Function0 singleton.
 * Each call allocates a new array, fills every index from 0 to 63 and decodes it. No result is
 * cached between calls.
 */
package app.config3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ByteArrayStringProvider extends Lambda implements Function0 {
    public static final ByteArrayStringProvider INSTANCE = new ByteArrayStringProvider();

    public ByteArrayStringProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        // Builds the string from its byte values
        byte[] bs = new byte[64];
        // Each cast keeps only the low 8 bits of its int literal, so literals far outside the byte
        // range still yield a single byte. Any value whose low byte exceeds 127 becomes negative.
        bs[0] = (byte) 41017;
        bs[1] = (byte) 55;
        bs[2] = (byte) 1911773542;
        bs[3] = (byte) 1891128;
        bs[4] = (byte) 10950753;
        bs[5] = (byte) 653781347;
        bs[6] = (byte) 192354;
        bs[7] = (byte) 15153;
        bs[8] = (byte) 102325808;
        bs[9] = (byte) 57;
        bs[10] = (byte) 3888;
        bs[11] = (byte) 107063;
        bs[12] = (byte) 2103;
        bs[13] = (byte) 62007;
        bs[14] = (byte) 16517681;
        bs[15] = (byte) 107671398;
        bs[16] = (byte) 23908658;
        bs[17] = (byte) 31032;
        // One byte value is reused at indices 18, 25 and 36.
        byte b = (byte) 53;
        bs[18] = b;
        bs[19] = (byte) 60721;
        bs[20] = (byte) 3383;
        bs[21] = (byte) 31799;
        bs[22] = (byte) 3997542;
        bs[23] = (byte) 201571;
        bs[24] = (byte) 253260642;
        bs[25] = b;
        bs[26] = (byte) 5680;
        bs[27] = (byte) 57905;
        bs[28] = (byte) 112589616;
        bs[29] = (byte) 37426;
        bs[30] = (byte) 3125;
        bs[31] = (byte) 162953574;
        bs[32] = (byte) 68659;
        bs[33] = (byte) 351567156;
        bs[34] = (byte) 3689780;
        bs[35] = (byte) 2613;
        bs[36] = b;
        bs[37] = (byte) 1382;
        bs[38] = (byte) 567;
        bs[39] = (byte) 56;
        bs[40] = (byte) 3170;
        bs[41] = (byte) 51250;
        bs[42] = (byte) 77625;
        bs[43] = (byte) 3127;
        bs[44] = (byte) 30260;
        bs[45] = (byte) 99;
        bs[46] = (byte) 855326561;
        bs[47] = (byte) 14422581;
        bs[48] = (byte) 1065637990;
        bs[49] = (byte) 48;
        bs[50] = (byte) 9441329;
        bs[51] = (byte) 491620;
        bs[52] = (byte) 8558134;
        bs[53] = (byte) 169373237;
        bs[54] = (byte) 62782516;
        bs[55] = (byte) 1078;
        bs[56] = (byte) 100;
        bs[57] = (byte) 2609;
        bs[58] = (byte) 132706;
        bs[59] = (byte) 563;
        bs[60] = (byte) 7845681;
        bs[61] = (byte) 9317;
        bs[62] = (byte) 264349747;
        bs[63] = (byte) 50;
        // new String(byte[]) decodes with the platform default charset, so any bytes outside ASCII
        // depend on that charset.
        return new String(bs);
    }
}

package com.zalmeza.android.fpjs_pro_internal;
import java.nio.ByteBuffer;

/**
 * Static tables and counters, set up once when the class is loaded.
 */
public final class StringDecoderTables {

    private static final byte[] cipherTableA = null;
    private static final int cipherKeyA;
    private static final byte[] byteTable;
    private static final int cipherKeyB = 0;
    private static int counterA;
    private static int counterB;
    private static int cursor;
    private static int step;
    private static char[] charTable;
    private static long seed;

    static {
        try {
            cipherKeyA = 0;
            byteTable = null;
            initTableB();
            counterA = 0;
            counterB = 1;
            initTableA();
            cursor = 0;
            step = 1;

            // Unpack the char table from its ISO-8859-1 byte form, two bytes per char.
            char[] parts = new char[2156];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(parts, 0, 2156);
            charTable = parts;
            seed = 4278292314605844392L;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

}

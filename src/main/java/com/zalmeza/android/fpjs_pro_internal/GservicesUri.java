/*
 * Supplies the content URI of the Google Services Framework gservices provider, chosen once when
 * the class loads: SDK level 35 and above gets the path with an extra prefix segment, older levels
 * the bare authority. Static counters advance alongside but never change the URI.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.os.Build;

public final class GservicesUri {
    private static int stateMarker = 1;
    private static int stateIndex;

    private static final String uri;

    private static int guardA = 1;
    private static int guardB;

    static {
        int i = Build.VERSION.SDK_INT;
        String str;
        if (i >= 35) {
            int bits = (stateMarker ^ 13) + ((stateMarker & 13) << 1);
            stateIndex = bits % 128;
            int a = bits % 2;
            int xor = stateIndex + 93;
            stateMarker = xor % 128;
            int b = xor % 2;

            str = "content://com.google.android.gsf.gservices/prefix";
        } else {
            str = "content://com.google.android.gsf.gservices";
        }

        uri = str;
        int next = stateMarker + 47;
        stateIndex = next % 128;
        int parity = next % 2;
    }

    public static final String getUri() {
        int slotA = (guardA ^ 51) + ((guardA & 51) << 1);
        guardB = slotA % 128;
        int ph0 = slotA % 2;
        // guardA is never written, so it stays 1: slotA is 52 and messy is 110, an even value that
        // skips the division and returns the URI.
        int messy = (guardA & 109) + (guardA | 109);
        guardB = messy % 128;
        if (messy % 2 != 0) {
            int d = 57 / 0;
        }
        return uri;
    }
}

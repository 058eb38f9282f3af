/*
 * Pre-filled with three placeholders so that indices 0 to 2 are occupied before decoding starts.
 */
package com.aldabex.mobile.common;

import java.util.ArrayList;

public final class SeedList extends ArrayList {
    public SeedList() {
        add("0");
        add("1");
        add("2");
    }
}

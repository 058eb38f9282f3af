/*
 * Holds a list of ListEntry items and returns that same list from getValue through getItems,
 * updating the static counter stateA on each call.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class ItemListValue extends ValueProvider {
    private final List<ListEntry> items;
    private static int stateA = 0;
    private static int stateB = 1;

    public ItemListValue(List<ListEntry> items) {
        super(null);
        this.items = items;
    }

    @Override
    public Object getValue() {
        int unused = 2 % 2;
        int step = stateB + 109;
        stateA = step % 128;
        int parity = step % 2;
        List<ListEntry> list = getItems();
        // stateB is never written, so step is always 1 + 109 = 110 with parity 0, and getItems
        // likewise always sees 1 + 21 = 22.
        if (parity != 0) {
            int fault = 99 / 0;
        }
        return list;
    }

    private List<ListEntry> getItems() {
        int unused = 2 % 2;
        int step = stateB + 21;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return items;
    }
}

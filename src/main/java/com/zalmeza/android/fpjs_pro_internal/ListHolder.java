/*
 * Returns the constructor's list from getValue through getItems, and both methods pass counter
 * state to each other through the static fields.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class ListHolder extends ValueProvider {
    // Integrity counters; they only guard the branches that throw.
    private static int sequence = 0;
    private static int stateCounter = 1;
    private final List<InputDeviceData> items;

    public ListHolder(List<InputDeviceData> items2) {
        super(null);
        this.items = items2;
    }

    private List<InputDeviceData> getItems() {
        if (2 % 2 == 0) {
        }
        int i = stateCounter;
        sequence = ((i & 69) + (i | 69)) % 128;
        List<InputDeviceData> list = this.items;
        sequence = (i + 73) % 128;
        return list;
    }

    @Override
    public final Object getValue() {
        if (2 % 2 == 0) {
        }
        int i = sequence;
        // (i & 97) + (i | 97) is i + 97; sequence stays even, so stateCounter is odd and next
        // below is even (97 + 121 = 218 on the first call), and the throw is skipped.
        stateCounter = ((i & 97) + (i | 97)) % 128;
        List<InputDeviceData> items2 = getItems();
        int next = stateCounter + 121;
        sequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return items2;
    }
}

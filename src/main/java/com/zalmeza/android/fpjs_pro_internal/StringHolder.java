/*
 * Returns the constructor's string from getValue through readValue, and the two methods take turns
 * writing the two static counters.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class StringHolder extends ValueProvider {
    // Integrity counters; they only guard the branches that throw.
    private static int sequence;
    private static int stateCounter = 1;
    private final String value;

    public StringHolder(String value) {
        super(null);
        this.value = value;
    }

    private String readValue() {
        int i = 2 % 2;
        int innerVal = StringHolder.stateCounter;
        // Equals innerVal + 0x53; sequence starts at 0 and stays even, so getValue leaves
        // stateCounter odd and this sum even (0 + 13 = 13, then 13 + 83 = 96), and no throw runs.
        int next = (innerVal ^ 0x53) + ((innerVal & 0x53) << 1);
        sequence = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.value;
    }

    @Override
    public final Object getValue() {
        int i = 2 % 2;
        int next = sequence + 13;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            readValue();
            ((Object) null).hashCode();
            throw null;
        }
        return readValue();
    }
}

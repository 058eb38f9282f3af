/*
 * Returns the constructor's string from getValue through readValue, and the two methods trade
 * parity through the static counters.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class NamedStringHolder extends ValueProvider {
    // Integrity counters; they only guard the branches that throw.
    private static int sequence;
    private static int stateCounter = 1;
    private final String value;

    public NamedStringHolder(String value2) {
        super(null);
        this.value = value2;
    }

    private String readValue() {
        int i = 2 % 2;
        int next = sequence + 123;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this.value;
    }

    @Override
    public final Object getValue() {
        if (2 % 2 == 0) {
        }
        int i = stateCounter;
        // This is i + 9; stateCounter stays odd, so sequence is even and readValue's sequence +
        // 123 is odd (1 → 10 → 133 % 128 = 5), and neither throw fires.
        int next = (i & 9) + (i | 9);
        sequence = next % 128;
        if (next % 2 != 0) {
            readValue();
            throw null;
        }
        String readValue = readValue();
        int i2 = stateCounter;
        sequence = ((i2 & 9) + (i2 | 9)) % 128;
        return readValue;
    }
}

/*
 * Wraps a StringPair list that getValue returns; each call also steps two shared static counters
 * and runs parity checks on them that throw on the wrong parity.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class SignalListHolder extends ValueProvider {
    private static int sequenceCounter = 1;
    private static int tickCounter;

    private final List<StringPair> items;

    private List<StringPair> readItems() {
        int zero = 2 % 2;
        int seq = tickCounter;
        int next = seq + 45;
        sequenceCounter = next % 128;
        int parity = next % 2;
        List<StringPair> list = this.items;
        int check = seq + 25;
        sequenceCounter = check % 128;
        // Counter guard: an even value aborts the read.
        if (check % 2 == 0) {
            throw null;
        }
        return list;
    }

    public SignalListHolder(List<StringPair> items) {
        super(null);
        this.items = items;
    }

    @Override
    public final Object getValue() {
        int zero = 2 % 2;
        int next = tickCounter + 103;
        SignalListHolder.sequenceCounter = next % 128;
        int parity = next % 2;
        List<StringPair> readItems = readItems();
        int seq = SignalListHolder.sequenceCounter;
        // (a ^ b) + ((a & b) << 1) equals a + b, so sum is seq plus 85. Starting from tickCounter
        // 0, readItems sees check 25, seq becomes 25 and sum 110, leaving tickCounter 110; an even
        // tickCounter gives an odd check and an even sum, so neither guard fires along this
        // sequence.
        int sum = (seq ^ 0x55) + ((seq & 0x55) << 1);
        tickCounter = sum % 128;
        // Counter guard: an odd sum throws ArithmeticException.
        if (sum % 2 != 0) {
            int trap = 83 / 0;
        }
        return readItems;
    }
}

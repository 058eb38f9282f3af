/*
 * Wraps a fixed int and returns it boxed from getValue, which delegates to boxValue. Both methods
 * step the shared static counters stateC and stateD on each call.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class IntValue extends ValueProvider {
    private final int value;

    public IntValue(int value) {
        super(null);
        this.value = value;
    }

    private Integer boxValue() {
        int unused = 2 % 2;
        int current = stateC;
        int step = ((current | 0x15) << 1) - (current ^ 0x15);
        stateD = step % 128;
        int parity = step % 2;
        int value = this.value;
        if (parity == 0) {
            Integer.valueOf(value);
            throw null;
        }
        return value;
    }

    @Override public Object getValue() {
        int unused = 2 % 2;
        int step = stateD + 39;
        stateC = step % 128;
        // stateD starts odd, so step is even here (1 + 39 = 40). boxValue then stores 40 + 21 =
        // 61, which is odd again, so neither throwing branch is reached.
        if (step % 2 != 0) {
            boxValue();
            ((Object) null).hashCode();
            throw null;
        }
        return boxValue();
    }

    private static int stateC = 0;
    private static int stateD = 1;

}

/*
 * Holds a string and returns it from getValue via getText, stepping the shared static counters
 * stateE and stateF on each call.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class TextValue extends ValueProvider {
    private static int stateE = 0;
    private final String text;
    private static int stateF = 1;

    public TextValue(String text) {
        super(null);
        this.text = text;
    }

    private String getText() {
        int unused = 2 % 2;
        int step = stateF + 75;
        int state = step % 128;
        stateE = state;
        int parity = step % 2;
        String text = this.text;
        int next = ((state | 0x43) << 1) - (state ^ 0x43);
        stateF = next % 128;
        // stateF starts at 1 and stays odd: 1 + 75 = 76, then 76 + 67 = 143, stored as 15, so next
        // is odd and this branch is skipped. getValue later sets stateF to the even stateE + 63,
        // which is also odd.
        if (next % 2 == 0) {
            int fault = 63 / 0;
        }
        return text;
    }

    @Override
    public Object getValue() {
        int unused = 2 % 2;
        int current = stateF;
        int step = ((current | 0x4f) << 1) - (current ^ 0x4f);
        stateE = step % 128;
        int parity = step % 2;
        String s = getText();
        int state = stateE;
        int next = (state ^ 0x3f) + ((state & 0x3f) << 1);
        stateF = next % 128;
        int nextParity = next % 2;
        return s;
    }
}

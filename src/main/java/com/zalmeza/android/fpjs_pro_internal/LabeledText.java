/*
 * Combines three sources into a text, a label and a fallback string. getText and getFallbackText
 * turn a null from their source into an empty string, while getLabel passes its source's value
 * through unchanged. All three methods update the shared static counters stateA and stateB.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class LabeledText {
    private final TextSource textSource;
    private final LabelSource labelSource;
    private final FallbackText fallbackText;

    private static int stateA = 1;
    private static int stateB = 0;

    public LabeledText(TextSource textSource, LabelSource labelSource, FallbackText fallbackText) {
        this.textSource = textSource;
        this.labelSource = labelSource;
        this.fallbackText = fallbackText;
    }

    public String getText() {
        int unused = 2 % 2;
        int step = stateB + 83;
        stateA = step % 128;
        // stateA stays odd and stateB stays even across all three methods, because every write to
        // stateB adds an odd number to odd stateA and every write to stateA adds an odd number to
        // even stateB. So step is odd here, e.g. 0 + 83 = 83.
        if (step % 2 == 0) {
            textSource.getText();
            ((Object) null).hashCode();
            throw null;
        }
        String p = textSource.getText();
        // An absent text becomes the empty string, so callers never get null from this method.
        if (p == null) {
            p = "";
        }
        int next = stateA + 39;
        stateB = next % 128;
        if (next % 2 != 0) {
            int d7 = 21 / 0;
        }
        return p;
    }

    public String getLabel() {
        int unused = 2 % 2;
        int current = stateA;
        int step = (current ^ 0x4f) + ((current & 0x4f) << 1);
        stateB = step % 128;
        int parity = step % 2;
        String s = labelSource.getLabel();
        int next = stateA + 95;
        stateB = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return s;
    }

    public String getFallbackText() {
        int unused = 2 % 2;
        int step = stateB + 117;
        stateA = step % 128;
        int parity = step % 2;
        String fallback = fallbackText.getFallback();
        if (fallback == null) {
            int a = stateB;
            int first = ((a | 0x55) << 1) - (a ^ 0x55);
            stateA = first % 128;
            int firstParity = first % 2;
            int second = (a ^ 1) + ((a & 1) << 1);
            stateA = second % 128;
            int secondParity = second % 2;
            fallback = "";
        }
        int next = stateB + 57;
        stateA = next % 128;
        int nextParity = next % 2;
        return fallback;
    }
}

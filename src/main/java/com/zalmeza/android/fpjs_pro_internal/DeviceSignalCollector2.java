/*
 * Holds a string supplied at construction and hands it back through getEncodedText, and carries
 * two static decoders that turn encoded strings into plain text. Both decoders walk their input
 * and call helper methods that are looked up by numeric id in MethodCache, resolved through
 * MethodCache.resolve on a miss, and then invoked reflectively. All methods except the constructor
 * step the shared static counters cursorA/cursorB or counterA/counterB, always reducing the stored
 * value modulo 128. Decoded output goes back to the caller as a new String in slot 0 of the
 * caller's array, and any failure, including one raised inside a reflected helper, is unwrapped to
 * its cause and rethrown.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;

/**
 * Returns the constructor's string as its value; the static key fields below feed only the two
 * private decoders, which read no instance state.
 */
public final class DeviceSignalCollector2 extends ValueProvider {

    private static final byte[] decodeTableA = null;
    private static final int decodeOffsetB = 0;
    private static final byte[] decodeTableC = null;
    private static final int decodeOffsetD = 0;

    /**
     * Step counters shared by the decoders; each update stores a non-negative sum reduced modulo
     * 128, so they stay in 0..127.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Step counters used by getEncodedText and getEncodedInput, updated the same way, modulo 128.
     */
    private static int counterA;
    private static int counterB;

    /**
     * XORed with a fixed constant in decryptWithKey to form the mask applied to every decoded
     * character value.
     */
    private static long decodeKey;
    /**
     * Round keys for decryptChars: keyCharA and keyCharC are XORed with a 64-bit constant and cut
     * to 16 bits before use, while keyCharB and keyCharD are passed to the helper as they are.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;

    /**
     * Raw string given to the constructor and returned unchanged by getEncodedText.
     */
    private final String encodedInput;

    static {
        // The counter and key assignments that follow the two init calls are what these fields
        // hold once class initialization ends.
        initDecodeTables();
        cursorA = 0;
        cursorB = 1;
        initKeyState();
        counterA = 0;
        counterB = 1;
        decodeKey = -7393191000630175871L;
        keyCharA = '\u9a71';
        keyCharB = '\u3e30';
        keyCharC = '\u837e';
        keyCharD = '\uf235';
    }

    @Override
    public final Object getEncodedText() {
        int unused = 2 % 2;
        // On a first call counterB is 1, so next is 2 and counterA becomes 2.
        int next = counterB + 1;
        DeviceSignalCollector2.counterA = next % 128;
        if (next % 2 != 0) {
            getEncodedInput();
            ((Object) null).hashCode();
            throw null;
        }
        // getEncodedInput rewrites counterA itself, so counterA is read again only after this
        // call.
        String result = getEncodedInput();
        int current = DeviceSignalCollector2.counterA;
        // (x ^ 0x65) + ((x & 0x65) << 1) equals x + 0x65, written as xor plus shifted carries; on
        // a first call counterA is 10 here, giving 111, so counterB becomes 111 and, 111 being
        // odd, the result is returned.
        int mixed = (current ^ 0x65) + ((current & 0x65) << 1);
        counterB = mixed % 128;
        if (mixed % 2 == 0) {
            int unusedDiv = 44 / 0;
        }
        return result;
    }

    public DeviceSignalCollector2(String str) {
        super(null);
        this.encodedInput = str;
    }

    private String getEncodedInput() {
        int unused = 2 % 2;
        int current = DeviceSignalCollector2.counterB;
        // Same addition identity: next is counterB + 5, so a counterB of 1 gives 6.
        int next = (current ^ 5) + ((current & 5) << 1);
        counterA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String value = this.encodedInput;
        // counterA ends as the old counterB plus 9, modulo 128, replacing the value stored above;
        // a counterB of 1 gives 10.
        current += 9;
        counterA = current % 128;
        int unusedParity = current % 2;
        return value;
    }

    // Decodes each character through reflectively resolved helpers and XORs it with the key.
    private static void decryptWithKey(String str, int key, Object[] objArr) {
        try {
            int unused = 2 % 2;
            int step = cursorB + 11;
            cursorA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            Object source;
            // A null input stays null and fails with a NullPointerException at the length read
            // below, which the outer catch rethrows.
            if (str != null) {
                source = str.toCharArray();
                int step2 = cursorB + 109;
                cursorA = step2 % 128;
                if (step2 % 2 != 0) {
                    int unusedMod = 5 % 2;
                }
            } else {
                source = str;
            }
            char[] textChars = (char[]) source;
            // The cursor carries the key and the current index into every helper call and is how
            // the helpers share progress with these loops.
            CharCursor cursor = new CharCursor();
            cursor.key = key;
            int length = textChars.length;
            // Decoding runs in two passes: the first fills one long per input character, the
            // second narrows each long to a char.
            long[] longs = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                // Only once the first pass has consumed every character does control enter the
                // second pass, with the index reset to zero.
                if (cursor.index >= textChars.length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= textChars.length) {
                            objArr[0] = new String(chars);
                            return;
                        }
                        // The cast keeps the low 16 bits of the masked long as the output
                        // character.
                        chars[cursor.index] = (char) (int) longs[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // Nothing in this method changes cursor.index, so the second pass
                            // moves forward only through this helper call; the helper is cached
                            // under its id and resolved on a miss.
                            Object method = MethodCache.getCached(495480529);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int first = 61 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                int second = TextUtils.indexOf("", "") + 1734;
                                char third = (char) View.MeasureSpec.getMode(0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(first, second, third, -1036792828, false,
                                        decodeString(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                int step2 = cursorA + 49;
                cursorB = step2 % 128;
                int unusedParity = step2 % 2;
                int index = cursor.index;
                char c = textChars[cursor.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) c;
                    // The helper receives the character code and the cursor twice and returns a
                    // boxed Long, unboxed below; any other result type fails the cast and ends
                    // decoding through the catch.
                    Object method = MethodCache.getCached(1142442855);
                    if (method == null) {
                        int first = (ViewConfiguration.getFadingEdgeLength() >> 16) + 64;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = MethodCache.resolve(first,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 462,
                                (char) (29265 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), -1683756622, false,
                                "s", new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The mask is decodeKey XOR a constant and is the same for every character.
                longs[index] = longValue ^ (DeviceSignalCollector2.decodeKey ^ 0xf999f228db536e0eL);
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // As in the second pass, this call is the only thing that moves cursor.index
                    // forward, so the loop relies on it to end.
                    Object method = MethodCache.getCached(495480529);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int first = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 59;
                        int second = View.MeasureSpec.getSize(0) + 1734;
                        char third = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.resolve(first, second, third, -1036792828, false,
                                decodeString(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // On success the loop goes on to the next character; a thrown Throwable
                    // instead reaches the break with error set.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Reflective invocation wraps a helper's own exception in InvocationTargetException,
            // so the cause is thrown when present and the caught throwable otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Decodes the input two characters at a time over 16 rounds, keeping the first `length` characters.
    private static void decryptChars(String str, int length, Object[] objArr) {
        try {
            int unused = 2 % 2;
            int current = cursorA;
            int step = current + 107;
            cursorB = step % 128;
            int unusedParity = step % 2;
            Object source;
            if (str != null) {
                current += 105;
                cursorB = current % 128;
                int unusedParity2 = current % 2;
                source = str.toCharArray();
            } else {
                source = str;
            }
            char[] textChars = (char[]) source;
            // The state holds the pair index; it starts at 0 and is advanced only by the helper
            // called after each pair.
            DecodeState2 state = new DecodeState2();
            char[] chars = new char[textChars.length];
            state.index = 0;
            char[] pair = new char[2];
            // The input length must be even: with an odd count the read of index + 1 goes out of
            // bounds on the last pair, and that exception is rethrown.
            while (state.index < textChars.length) {
                pair[0] = textChars[state.index];
                pair[1] = textChars[state.index + 1];
                // sum starts at 58224 and drops by 40503 per round, giving 58224, 17721, -22782
                // and so on, ending at -549321 in the sixteenth round, well within int range.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            char second = pair[1];
                            char first = pair[0];
                            // By Java precedence this is (first + sum) ^ ((first << 4) + k), where
                            // k is keyCharC XOR a constant cut to 16 bits; the helper combines it
                            // with the second half, first >>> 5 and keyCharD.
                            int mixedFirst = first + sum ^ (first << 4) + (char) (int) (keyCharC ^ 0xac252ada710eebe8L);
                            int shiftedFirst = first >>> 5;
                            char roundKeyD = DeviceSignalCollector2.keyCharD;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKeyD;
                                args[2] = shiftedFirst;
                                args[1] = mixedFirst;
                                args[0] = (int) second;
                                Object method = MethodCache.getCached(329288861);
                                if (method == null) {
                                    int argA = TextUtils.getCapsMode("", 0, 0) + 51;
                                    int argB = 2796 - KeyEvent.normalizeMetaState(0);
                                    char argC = (char) (32779 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = MethodCache.resolve(argA, argB, argC, -870633912, false,
                                            decodeString(zero, one, (byte) (one - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // The second half is replaced first and its new value is mixed into
                            // the first half next, so swapping these steps would change every
                            // decoded pair.
                            pair[1] = charValue;
                            char firstAgain = pair[0];
                            // Same mixing for the other half, built from the freshly updated
                            // second half with keyCharA, then combined by the helper with
                            // keyCharB.
                            int mixedSecond = charValue + sum ^ (charValue << 4) + (char) (int) (keyCharA ^ 0xac252ada710eebe8L);
                            int shiftedSecond = charValue >>> 5;
                            char roundKeyB = keyCharB;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKeyB;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) firstAgain;
                                Object method = MethodCache.getCached(329288861);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int argA = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 50;
                                    int argB = 2796 - Color.blue(0);
                                    char argC = (char) (32778 - (byte) KeyEvent.getModifierMetaStateMask());
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = MethodCache.resolve(argA, argB, argC, -870633912, false,
                                            decodeString(zero, one, (byte) (one - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            pair[0] = charValue1;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written back to the same positions it was
                        // read from.
                        chars[state.index] = pair[0];
                        chars[state.index + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // This helper gets the state twice and is what moves state.index to
                            // the next pair; the outer loop has no other step.
                            Object method = MethodCache.getCached(1372754349);
                            if (method == null) {
                                method = MethodCache.resolve(TextUtils.indexOf("", "", 0) + 52,
                                        1003 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 34236), -1905708168, false,
                                        "e", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        int step2 = cursorB + 1;
                        cursorA = step2 % 128;
                        int unusedParity3 = step2 % 2;
                        break;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Output is cut to the first length characters; a negative length or one above the
            // input size makes the String constructor throw, which the catch rethrows.
            objArr[0] = new String(chars, 0, length);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}

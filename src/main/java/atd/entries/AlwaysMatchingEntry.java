/*
 * Provides a name-pair entry whose accepts check succeeds for every String candidate, and whose
 * two names are rebuilt at construction from encoded character data. The constructor calls
 * decodeFirstName and decodeSecondName, and each runs decodeChars with its own seed. decodeChars
 * pushes every character through two helper methods fetched from MethodCache and invoked by
 * reflection, and both helpers share one CharDecodeState. decodeConstant supplies a name argument
 * for those lookups from the messageVersion table, so initPlaceholders must run before any
 * decoding, as the static initializer ensures. Failures raised inside the helpers are unwrapped
 * and rethrown unchecked through sneakyThrow.
 */
package atd.entries;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.decode.CharDecodeState;
import atd.reflect.MethodCache;

import java.lang.reflect.Method;

public final class AlwaysMatchingEntry extends NamePairEntry {
    /**
     * Byte table walked by decodeConstant; it stays null until initPlaceholders assigns it, and
     * decodeConstant picks a different start value while it is null.
     */
    private static byte[] messageVersion = null;
    private static int issueTime = 0;
    private static int tempStateA;
    private static int tempStateB;
    /**
     * Counters changed only by accepts, and each update reduces them modulo 128, so they stay in
     * 0..127.
     */
    private static int callCounterA;
    private static int callCounterB;
    /**
     * Assigned only in the static initializer; combined with a fixed constant, it forms the XOR
     * mask applied to every long produced by the per-character helper in decodeChars.
     */
    private static long mixKey;

    static {
        initPlaceholders();
        tempStateA = 0;
        tempStateB = 1;
        callCounterA = 0;
        callCounterB = 1;
        mixKey = -9182736205923296699L;
    }

    /**
     * Returns true on every call. callCounterA starts at 0 and changes only here, to
     * ((callCounterA + 121) % 128 + 99) % 128. An even value plus 121 is odd, so the parity is
     * nonzero, and the odd remainder plus 99 is even again. Trace from 0: 121 is odd, so the
     * result is true, then 121 + 99 = 220 and 220 % 128 = 92, still even. The String cast throws
     * ClassCastException for a non-String candidate, while null passes.
     */
    @Override
    final boolean accepts(Object candidate) {
        int unused = 2 % 2;
        int counter = callCounterA + 121;
        int next = counter % 128;
        callCounterB = next;
        int parity = counter % 2;
        String name = (String) candidate;
        boolean result = parity != 0;
        next += 99;
        callCounterA = next % 128;
        int parity2 = next % 2;
        return result;
    }

    // Decodes an obfuscated character string; the helper methods are resolved through MethodCache.
    private static void decodeChars(String s, int seed, Object[] out) {
        // Two passes share state.index: the first fills buffer with one long per input char, and
        // the second narrows each long back to a char. Both loops end only when state.index
        // reaches chars.length, and nothing here changes it inside either loop, so the loops rely
        // on the helper with id -1809509814 to move it forward.
        try {
            int unused = 2 % 2;
            Object source;
            // A null s stays null, so chars.length below throws a NullPointerException.
            if (s != null) {
                int counter = tempStateA + 15;
                tempStateB = counter % 128;
                int parity = counter % 2;
                source = s.toCharArray();
            } else {
                source = s;
            }
            char[] chars = (char[]) source;
            CharDecodeState state = new CharDecodeState();
            // The seed is placed on the shared state so the reflectively called helpers receive it
            // with every call.
            state.seed = seed;
            int length = chars.length;
            long[] buffer = new long[length];
            state.index = 0;
            Throwable t;
            while (true) {
                // Entered once every character has been transformed; it resets the index to start
                // the second pass at 0.
                if (state.index >= chars.length) {
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= chars.length) {
                            // Reached after the second pass has stored every char; the string is
                            // handed back through out[0] because the method returns void.
                            out[0] = new String(result);
                            return;
                        }
                        int counter = tempStateA + 55;
                        tempStateB = counter % 128;
                        if (counter % 2 == 0) {
                            result[state.index] = (char) (int) buffer[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.get(-1809509814);
                                if (method == null) {
                                    int nameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 25;
                                    char key = (char) (44630 - ExpandableListView.getPackedPositionType(0L));
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int nameOffset = 1832
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.load(nameLength, key, nameOffset,
                                            -1692255635, false, decodeConstant(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                t = e2;
                                break;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // The casts keep only the low 16 bits of each buffered long, so for
                        // example 0x10041 becomes the char 0x0041.
                        result[state.index] = (char) (int) buffer[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = MethodCache.get(-1809509814);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int nameLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 24;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char key = (char) (44631 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                int nameOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1832;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.load(nameLength, key, nameOffset,
                                        -1692255635, false, decodeConstant(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e2) {
                            t = e2;
                            break;
                        }
                    }
                    break;
                }
                // pos is captured before the helper runs, because the helper receives state and
                // the buffer slot must match the char just read.
                int pos = state.index;
                char ch = chars[state.index];
                long val;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // The char is widened to int to match the int.class first parameter the method
                    // is loaded with.
                    args[0] = (int) ch;
                    // Looks up a cached Method by id. Only when get yields null is it loaded,
                    // using a length, key and offset built from fixed numbers nudged by the sign
                    // or high bits of platform queries, plus a name part from decodeConstant.
                    Object method = MethodCache.get(-1752921175);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int nameLength = 27 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        char key = (char) (48902 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        int nameOffset = TextUtils.indexOf("", '0', 0, 0) + 2391;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.load(nameLength, key, nameOffset, -1736203378,
                                false, decodeConstant(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    val = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e2) {
                    t = e2;
                    break;
                }
                // Every character's long is XORed with the same mask, mixKey ^
                // 0xdb81d76512260578L, because mixKey never changes after class initialization.
                buffer[pos] = val ^ (mixKey ^ 0xdb81d76512260578L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodCache.get(-1809509814);
                    if (method == null) {
                        int nameLength = 25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        char key = (char) (44630 - View.resolveSizeAndState(0, 0, 0));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int nameOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1831;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.load(nameLength, key, nameOffset, -1692255635,
                                false, decodeConstant(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // On success the loop moves straight to the next character; reaching the break
                    // below means the helper threw.
                    continue;
                } catch (Throwable e2) {
                    t = e2;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so its cause
            // is rethrown when present; otherwise the reflective failure itself is rethrown.
            Throwable cause = t.getCause();
            if (cause != null) {
                throw cause;
            }
            throw t;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a helper method name from the placeholder table.
    private static String decodeConstant(short first, short second, int third) {
        // Every call here passes zero for first and second, so last is 0, result holds one byte,
        // and the loop returns right after writing it without indexing table. That byte is 116 - 2
        // * third; for example, third 1 gives 114.
        int value = 116 - third * 2;
        int last = first * 3;
        byte[] table = messageVersion;
        int index = 3 - second * 2;
        byte[] result = new byte[last + 1];
        int position;
        if (table == null) {
            value = index + -last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // String(byte[], int hibyte) builds each char from a high byte of 0 and the stored
                // byte's low eight bits.
                return new String(result, 0);
            }
            index++;
            // For longer results, each step moves one entry further into table and subtracts that
            // entry from the running value.
            value += -table[index];
            position = nextPosition;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable, checked or not, propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and no
        // value is ever returned.
        throw (T) thrown;
    }

    static void initPlaceholders() {
        // Gives decodeConstant a non-null table, so it takes its non-null branch.
        messageVersion = new byte[]{};
        issueTime = 221;
    }

    public AlwaysMatchingEntry() {
        // Both names are decoded by static helpers because nothing may run before the super call,
        // and every construction repeats the decoding.
        super(decodeFirstName(), decodeSecondName());
    }

    private static String decodeFirstName() {
        // The seed is 5346 adjusted by the lastIndexOf result. The decoded text is interned so
        // that equal names share one instance.
        int seed = 5346 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] out = new Object[1];
        decodeChars("", seed, out);
        return ((String) out[0]).intern();
    }

    private static String decodeSecondName() {
        int seed = 16529 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] out = new Object[1];
        decodeChars("", seed, out);
        return ((String) out[0]).intern();
    }
}

/*
 * Provides a single-name entry that accepts a candidate only when it equals a string decoded at
 * call time. The constructor and matches both call decodeString, using arguments built from fixed
 * numbers and platform queries. decodeString gets the length and first character from helpers
 * fetched through MethodCache and invoked reflectively, then derives each further char from the
 * previous one and an entry read backwards from encodedBytes or encodedShorts. The static
 * initializer must run initPlaceholders and initTables first, because decodeConstant reads
 * messageVersion and decodeString reads the keys and tables they assign. Helper failures are
 * unwrapped and rethrown unchecked.
 */
package atd.entries;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.decode.DecodeState;
import atd.reflect.MethodCache;

import java.lang.reflect.Method;

public final class NameEqualsEntry extends NameEntry {
    /**
     * Table read by decodeConstant. decodeString also dereferences it for its length, so it must
     * be assigned before any decoding.
     */
    private static byte[] messageVersion = null;
    private static int issueTime = 0;
    /**
     * When non-null, decodeString takes lengths and characters from this byte table; otherwise it
     * uses encodedShorts.
     */
    private static byte[] encodedBytes;
    /**
     * offsetKey and lengthKey are XORed with 0x778960e98c7829b5L before being added to indexes and
     * lengths. cipherSeed and lengthKey are also passed raw to helpers.
     */
    private static int cipherSeed;
    private static int offsetKey;
    private static short[] encodedShorts;
    private static int lengthKey;
    private static int tempStateA;
    private static int tempStateB;
    private static int initCounterA;
    private static int initCounterB;
    /**
     * Counters updated by accepts and matches; every write reduces them modulo 128.
     */
    private static int callCounterA;
    private static int callCounterB;

    static {
        // Order matters here: the tables and keys are assigned before any instance can reach
        // decodeString.
        initPlaceholders();
        tempStateA = 0;
        tempStateB = 1;
        initCounterA = 0;
        initCounterB = 1;
        callCounterA = 0;
        callCounterB = 1;
        initTables();
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        View.MeasureSpec.getMode(0);
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        int counter = initCounterB + 125;
        initCounterA = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Delegates to matches, so the result is true only for a String equal to the decoded name. A
     * null candidate gives false, and a non-String throws ClassCastException.
     */
    @Override
    final boolean accepts(Object candidate) {
        int unused = 2 % 2;
        int counter = callCounterA + 109;
        callCounterB = counter % 128;
        int parity = counter % 2;
        boolean result = matches((String) candidate);
        int counter2 = callCounterA + 23;
        callCounterB = counter2 % 128;
        int parity2 = counter2 % 2;
        return result;
    }

    /**
     * The name is decoded by a static helper because nothing may run before super; each
     * construction decodes it again.
     */
    public NameEqualsEntry() {
        super(decodeName());
    }

    private static String decodeName() {
        // Each argument is a fixed number adjusted by the high bits, sign or byte cast of a
        // platform query. matches builds its own arguments through different queries.
        int position = -82 - (KeyEvent.getMaxKeyCode() >> 16);
        int offset = 1870567465 + (byte) KeyEvent.getModifierMetaStateMask();
        short shift = (short) (126 - (ViewConfiguration.getPressedStateDuration() >> 16));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        byte mask = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        int seed = -1282237167 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] out = new Object[1];
        decodeString(position, offset, shift, mask, seed, out);
        return ((String) out[0]).intern();
    }

    // Decodes an obfuscated string; the helper methods are resolved through MethodCache.
    private static void decodeString(int pos, int val, short shift, byte mask, int flags, Object[] out) {
        // The steps run in this order. First a helper derives the length from pos and lengthKey.
        // If it answers -1, the length is recomputed from the tables and adjust becomes 1. If the
        // length is then positive, a second helper emits the first char, and the remaining chars
        // are derived one by one. A non-positive length yields an empty result.
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int lengthKeyValue = lengthKey;
            Throwable failure;
            // The labeled block lets any helper failure jump past the normal return to the rethrow
            // code below.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKeyValue;
                    args[0] = pos;
                    // Cached Method lookup by id. It is loaded only when absent, using fixed
                    // numbers shifted by platform queries and a decodeConstant name part.
                    Object method = MethodCache.get(-978326600);
                    if (method == null) {
                        int nameLength = 30 - Gravity.getAbsoluteGravity(0, 0);
                        char key = (char) (Drawable.resolveOpacity(0, 0) + 38567);
                        int nameOffset = 1473 - View.MeasureSpec.getSize(0);
                        byte zero = (byte) 0;
                        method = MethodCache.load(nameLength, key, nameOffset, -894909537,
                                false, decodeConstant(zero, (byte) zero, (byte) messageVersion.length),
                                new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    failure = e1;
                    break decode;
                }
                int adjust;
                // -1 signals that the length must be taken from the tables instead; adjust also
                // adds 1 to the start position later.
                if (length == -1) {
                    int counter = tempStateA + 37;
                    tempStateB = counter % 128;
                    int parity = counter % 2;
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                if (adjust != 0) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int counter = tempStateA + 77;
                        tempStateB = counter % 128;
                        int parity = counter % 2;
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        // Each byte is passed through a one-int helper, and the boxed Byte it
                        // returns is stored in a fresh array of the same size.
                        for (int j = 0; j < count; j++) {
                            byte value = bytes[j];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodCache.get(-1532899889);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int nameLength = 24 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                    char key = (char) (Drawable.resolveOpacity(0, 0) + 61840);
                                    int nameOffset = Gravity.getAbsoluteGravity(0, 0) + 2462;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.load(nameLength, key, nameOffset,
                                            -1415125528, false, decodeConstant(zero, zeroCopy, (byte) (zeroCopy + 3)),
                                            new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            decoded[j] = byteValue;
                        }
                        bytes = decoded;
                    }
                    // With a byte table present, the length byte is read at an index the helper
                    // computes from val and offsetKey.
                    if (bytes != null) {
                        byte[] table = encodedBytes;
                        int offsetKeyValue = offsetKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKeyValue;
                            args[0] = val;
                            Object method = MethodCache.get(-978326600);
                            if (method == null) {
                                int nameLength = 30 - Gravity.getAbsoluteGravity(0, 0);
                                char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 38568);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int nameOffset = 1473
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                byte zero = (byte) 0;
                                method = MethodCache.load(nameLength, key, nameOffset,
                                        -894909537, false, decodeConstant(zero, (byte) zero, (byte) messageVersion.length),
                                        new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                        // Both terms are narrowed to byte before and after the addition, so the
                        // length wraps into -128..127. For example, an entry giving 100 plus a key
                        // part of 50 becomes (byte) 150 = -106, and the decoding step is skipped.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x778960e98c7829b5L)
                                + (int) (lengthKey ^ 0x778960e98c7829b5L));
                    } else {
                        // Same pattern with the short table, narrowed to short, at index val plus
                        // the XORed offsetKey.
                        length = (short) ((short) (int) (encodedShorts[val
                                + (int) (offsetKey ^ 0x778960e98c7829b5L)] ^ 0x778960e98c7829b5L)
                                + (int) (lengthKey ^ 0x778960e98c7829b5L));
                    }
                }
                if (length > 0) {
                    // Reading starts at this position and moves down one entry per char, so the
                    // characters come from a descending run of table entries; adjust adds one when
                    // the length came from the tables.
                    state.position = val + length - 2 + (int) (offsetKey ^ 0x778960e98c7829b5L)
                            + adjust;
                    int cipherSeedValue = cipherSeed;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = cipherSeedValue;
                        args[1] = flags;
                        args[0] = state;
                        // The helper receives state, flags, cipherSeed and sb, and returns a
                        // builder that gets state.current appended as the first char.
                        Object method = MethodCache.get(1421326159);
                        if (method == null) {
                            int nameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 44;
                            char key = (char) (31791 - TextUtils.indexOf("", '0'));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int nameOffset = 641 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.load(nameLength, key, nameOffset, 1538301800,
                                    false, decodeConstant(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        failure = e1;
                        break decode;
                    }
                    ((StringBuilder) target).append(state.current);
                    // previous seeds the recurrence below: each later char is the previous char
                    // plus the masked table value.
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int j = 0; j < count; j++) {
                            decoded[j] = (byte) (int) (bytes[j] ^ 0x778960e98c7829b5L);
                        }
                        bytes = decoded;
                    }
                    int next;
                    int useBytes;
                    // The byte table is chosen when encodedBytes is non-null; otherwise
                    // encodedShorts is used.
                    if (bytes != null) {
                        next = 1;
                        useBytes = 1;
                    } else {
                        next = 1;
                        useBytes = 0;
                    }
                    // Runs for index 1 up to length - 1, producing length - 1 chars after the
                    // first.
                    while (true) {
                        state.index = next;
                        if (state.index >= length) {
                            break;
                        }
                        int counter = tempStateB + 111;
                        tempStateA = counter % 128;
                        int parity = counter % 2;
                        if (useBytes != 0) {
                            // Each entry is XORed with the key's low byte, and the post-decrement
                            // moves position to the preceding entry.
                            byte value = (byte) (int) (encodedBytes[state.position--]
                                    ^ 0x778960e98c7829b5L);
                            // (byte)(value + shift) wraps before the XOR. For example, value 10
                            // with shift 126 gives 136, stored as -120; with mask 0, the new char
                            // is previous - 120, modulo 65536. With value 3, shift 0 and mask 1,
                            // the new char is previous + 2.
                            state.current = (char) (state.previous
                                    + ((byte) (value + shift) ^ mask));
                            int counter2 = tempStateB + 7;
                            tempStateA = counter2 % 128;
                            int parity2 = counter2 % 2;
                        } else {
                            // Same step with 16-bit entries, so the sum wraps at short range
                            // instead.
                            short value = (short) (int) (encodedShorts[state.position--]
                                    ^ 0x778960e98c7829b5L);
                            state.current = (char) (state.previous
                                    + ((short) (value + shift) ^ mask));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        next = state.index + 1;
                    }
                }
                // The result is returned through out[0] because the method is void.
                out[0] = sb.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException; its cause is
            // rethrown when present, otherwise the failure itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables escape without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a helper method name from the placeholder table.
    private static String decodeConstant(short first, short second, byte third) {
        byte[] table = messageVersion;
        // Every call passes zero for first and second, so index is 4, last is 0 and result has one
        // byte. The loop returns after writing 115 - third and never reads table; for example,
        // third 3 gives 112.
        int index = 4 - first * 4;
        int lengthOffset = second * 4;
        int value = 115 - third;
        byte[] result = new byte[1 - lengthOffset];
        int last = 0 - lengthOffset;
        int position;
        if (table == null) {
            value += last;
            index++;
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
            value += table[index];
            index++;
            position = nextPosition;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast to T lets any throwable pass unchanged; the RuntimeException return type
        // only serves throw sneakyThrow(...) at call sites.
        throw (T) thrown;
    }

    static void initTables() {
        // Must run before decodeString, which reads every field set here.
        offsetKey = 486100589;
        lengthKey = -1938282012;
        cipherSeed = -1072346454;
        encodedBytes = new byte[]{4, 54};
    }

    static void initPlaceholders() {
        messageVersion = new byte[]{};
        issueTime = 94;
    }

    /**
     * Decodes the name afresh on every call, interns it, and compares it with String.equals.
     */
    private static boolean matches(String candidate) {
        int unused = 2 % 2;
        int counter = callCounterA + 25;
        callCounterB = counter % 128;
        int parity = counter % 2;
        // These arguments come from different platform queries than decodeName's, each a fixed
        // number offset by the query's result or sign.
        int position = View.MeasureSpec.makeMeasureSpec(0, 0) - 82;
        int offset = 1870567464 - Color.alpha(0);
        short shift = (short) (126 - TextUtils.indexOf("", "", 0));
        long uptimeMillis = SystemClock.uptimeMillis();
        byte mask = (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int seed = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 1282237167;
        Object[] out = new Object[1];
        decodeString(position, offset, shift, mask, seed, out);
        boolean equals = ((String) out[0]).intern().equals(candidate);
        int counter2 = callCounterB + 17;
        callCounterA = counter2 % 128;
        int parity2 = counter2 % 2;
        return equals;
    }
}

/*
 * Decodes a charset name when the class loads and exposes it as CHARSET. The static initializer
 * seeds two counter pairs and fills the byte and key tables. It then hands an int array to
 * decodeString. That method maps each key through a reflectively loaded method, runs each two-int
 * block through a 16-round Feistel network whose round step is another reflective call, and keeps
 * the requested number of chars. Reflective methods are fetched by id from MethodLoader and loaded
 * on a miss, and decodeText builds one of the loader's string arguments. A failure is unwrapped
 * and rethrown unchecked, so class initialization fails with it.
 */
package atd.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.cipher.BlockCipherState;

import java.lang.reflect.Method;
import java.nio.charset.Charset;

/**
 * Holds only static state, which the static initializer at the end sets up in a fixed order.
 */
public final class CharsetHolder {
    /**
     * Byte deltas that decodeText reads from a seed-chosen start position; initConstants must set
     * this before decodeText runs.
     */
    private static byte[] byteTable;
    private static int byteTableSeed;
    /**
     * Raw key values; decodeString maps each one through a reflective call before use and reads
     * this table twice, once for the round-key count and once for the round-key values.
     */
    private static int[] keys;
    /**
     * innerCounter and innerState are mod-128 counters that feed each other; the parity of
     * innerCounter + 113 picks the branch in the first key loop.
     */
    private static int innerCounter;
    private static int innerState;
    /**
     * outerCounter and outerState are a second counter pair, updated only by the static
     * initializer.
     */
    private static int outerCounter;
    private static int outerState;
    public static final Charset CHARSET;

    /**
     * Decodes data into a string of length chars and stores it in out[0]; data holds two ints per
     * 64-bit block, and each int is split into two chars.
     */
    private static void decodeString(int[] data, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] decoded = new char[data.length * 2];
            int[] firstKeys = CharsetHolder.keys;
            Throwable failure;
            decode: {
                if (firstKeys != null) {
                    int keyCount = firstKeys.length;
                    int[] resolved = new int[keyCount];
                    int index = 0;
                    while (index < keyCount) {
                        // Example: with innerCounter 0, step is 113 and innerState becomes 113,
                        // and the odd parity takes the lower branch, which advances index. The
                        // upper branch stores the value without moving index.
                        int step = innerCounter + 113;
                        innerState = step % 128;
                        if (step % 2 == 0) {
                            int key = firstKeys[index];
                            int value;
                            try {
                                Object[] args = {key};
                                // Looks up the key-mapping method by id and loads it only on a
                                // miss; the load arguments mix constants with platform calls on
                                // zero inputs.
                                Object method = MethodLoader.find(696886366);
                                if (method == null) {
                                    float zero = TypedValue.complexToFloat(0);
                                    method = MethodLoader.load((zero
                                            > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 24,
                                            (char) (45744 - Color.blue(0)), TextUtils.indexOf("", "", 0, 0) + 332,
                                            646876281, false, "", new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Leaves the labeled decode block so the shared tail after it
                                // unwraps and rethrows the error.
                                failure = thrown;
                                break decode;
                            }
                            resolved[index] = value;
                            continue;
                        }
                        int key = firstKeys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodLoader.find(696886366);
                            if (method == null) {
                                int sizeArg = View.MeasureSpec.getMode(0) + 24;
                                float zero = TypedValue.complexToFloat(0);
                                method = MethodLoader.load(sizeArg,
                                        (char) ((zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 45744),
                                        332 - TextUtils.indexOf("", "", 0, 0), 646876281, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        resolved[index] = value;
                        index++;
                    }
                    firstKeys = resolved;
                }
                // The round-key count comes from the first resolved array, while the values are
                // copied from the second, so the second array must hold at least keyCount entries.
                int keyCount = firstKeys.length;
                int[] roundKeys = new int[keyCount];
                int[] secondKeys = CharsetHolder.keys;
                if (secondKeys != null) {
                    int secondCount = secondKeys.length;
                    int[] resolved = new int[secondCount];
                    for (int index = 0; index < secondCount; index++) {
                        int key = secondKeys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            // Same method id as the first loop, so a method loaded there is found
                            // here without loading again.
                            Object method = MethodLoader.find(696886366);
                            if (method == null) {
                                int sizeArg = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = MethodLoader.load(sizeArg,
                                        (char) (45744
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 332, 646876281, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        resolved[index] = value;
                    }
                    secondKeys = resolved;
                }
                System.arraycopy(secondKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                // Example: innerState 113 gives step 134 and innerCounter 6.
                int step = innerState + 21;
                innerCounter = step % 128;
                blocks: while (true) {
                    int unusedParity = step % 2;
                    if (state.index >= data.length) {
                        // Chars past length are dropped, so length must not exceed decoded.length,
                        // which is twice data.length.
                        out[0] = new String(decoded, 0, length);
                        return;
                    }
                    // Each block reads data[index + 1], so data must have an even length; the four
                    // 16-bit chars are rejoined into left and right halves.
                    block[0] = (char) (data[state.index] >> 16);
                    block[1] = (char) data[state.index];
                    block[2] = (char) (data[state.index + 1] >> 16);
                    block[3] = (char) data[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // Reversing the keys here and again after the block uses them in reverse order
                    // for the rounds and restores their order for the next block.
                    BlockCipherState.reverseKeys(roundKeys);
                    for (int round = 0; round < 16; round++) {
                        // One Feistel round: left is mixed with the round key and fed to
                        // roundFunction, the reflective call combines that result with state to
                        // give the new right half, and the old right half becomes left.
                        state.left ^= roundKeys[round];
                        int mixed = BlockCipherState.roundFunction(state.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = MethodLoader.find(2134950517);
                            if (method == null) {
                                int sizeArg = 35 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                char charArg = (char) (ExpandableListView.getPackedPositionGroup(0L) + 35812);
                                int offsetArg = View.getDefaultSize(0, 0) + 1234;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodLoader.load(sizeArg, charArg, offsetArg, 1883761234,
                                        false, decodeText(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break blocks;
                        }
                        state.left = state.right;
                        state.right = value;
                    }
                    // Undoes the last round's swap, then mixes in keys 16 and 17, so roundKeys
                    // needs at least 18 entries.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int leftCopy = state.left;
                    int rightCopy = state.right;
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    BlockCipherState.reverseKeys(roundKeys);
                    // Output chars start at state.index * 2 and fill four slots per block.
                    decoded[state.index * 2] = block[0];
                    decoded[state.index * 2 + 1] = block[1];
                    decoded[state.index * 2 + 2] = block[2];
                    decoded[state.index * 2 + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // The loop exits only when state.index reaches data.length, and nothing
                        // else in the loop changes it, so progress rests on this call with state.
                        Object method = MethodLoader.find(579506738);
                        if (method == null) {
                            method = MethodLoader.load(30
                                    - (android.os.Process.myPid() >> 22), (char) TextUtils.getOffsetBefore("", 0),
                                    458 - (ViewConfiguration.getFadingEdgeLength() >> 16), 764262933, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    step = innerState + 39;
                    innerCounter = step % 128;
                }
            }
            // Reflective failures arrive wrapped, so the cause, when present, is thrown in place
            // of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Lets checked throwables leave a method with no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    static void initTable() {
        // decodeString reads this key table, so it must be set before that call.
        keys = new int[]{};
    }

    static void initConstants() {
        byteTable = new byte[]{};
        byteTableSeed = 47;
    }

    /**
     * Builds a string of 1 - 4 * lengthSeed bytes. The first byte comes from valueSeed, and each
     * later byte subtracts the next byteTable entry from the running value, starting at position 4
     * - 2 * offsetSeed. With all seeds zero the array has one byte and the table is never read.
     */
    private static String decodeText(short valueSeed, short lengthSeed, int offsetSeed) {
        int count = lengthSeed * 4;
        int current = 99 - valueSeed * 2;
        int position = 4 - offsetSeed * 2;
        byte[] table = byteTable;
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int index = -1;
        // With no table, the start position moves by one and the start value is negated and offset
        // by last.
        if (table == null) {
            position++;
            current = -current + last;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) current;
            if (index == last) {
                // The hibyte constructor turns each byte into a char whose high 8 bits are zero.
                return new String(result, 0);
            }
            byte delta = table[position];
            position++;
            current = -delta + current;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does no check and the compiler lets a checked
        // throwable escape.
        throw (T) thrown;
    }

    static {
        // Order matters: byteTable, the counters and keys must all be set before decodeString
        // reads them.
        initConstants();
        innerCounter = 0;
        innerState = 1;
        outerCounter = 0;
        outerState = 1;
        initTable();
        int[] encoded = {};
        int length = TextUtils.indexOf("", "") + 5;
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        // Charset.forName throws for an unknown or illegal name, and that failure aborts class
        // initialization.
        CHARSET = Charset.forName(((String) result[0]).intern());
        // Example: outerState 1 gives step 116 and outerCounter 116.
        int step = outerState + 115;
        outerCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}

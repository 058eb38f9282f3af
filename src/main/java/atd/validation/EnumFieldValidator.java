/*
 * Checks whether a field value is a recognized code by looking it up in CodeValue, and builds the
 * field's name at construction time with a decoding routine. The constructor passes that name,
 * interned, and the name of CodeValue.Y to the superclass. The name is produced by decodeString,
 * which fetches helper methods from MethodCache by numeric id and, on a cache miss, loads them
 * under a name built by decodeName. The static initializer must fill nameTable before the first
 * decode, because decodeName reads it. Static counters change on each call, but isValid's result
 * never depends on them.
 */
package atd.validation;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.decode.DecodeState;
import atd.model.CodeValue;
import atd.reflect.MethodCache;

import java.lang.reflect.Method;

public final class EnumFieldValidator extends FieldValidator {
    /**
     * Per-byte deltas read by decodeName; its length also feeds the first argument decodeName
     * receives when the per-character helper is loaded.
     */
    private static byte[] nameTable;
    private static int nameSeed;
    private static short[] shortTable;
    // Counters that only vary the control flow of the decoder.
    private static int branchState;
    private static int branchSeed;
    private static int checkState;
    private static int checkSeed;
    /**
     * XORed with the shared long constant and truncated to int, then added to indexSeed to find
     * the first table index to read.
     */
    private static int indexKey;
    /**
     * Passed as the second argument to the count helper and, after the same XOR and truncation,
     * added to a table-derived count.
     */
    private static int offsetKey;
    /**
     * Passed to the per-character helper as its third argument.
     */
    private static int charKey;
    /**
     * When non-null, characters are read from this array instead of shortTable, each byte XORed
     * with the shared constant first.
     */
    private static byte[] encodedBytes;

    static {
        // Must run before any decode so decodeName finds nameTable assigned.
        initTables();
        branchState = 0;
        branchSeed = 1;
        checkState = 0;
        checkSeed = 1;
        indexKey = -319067834;
        offsetKey = -1938282020;
        charKey = 435212081;
        encodedBytes = new byte[]{};
    }

    /**
     * A non-String argument fails the cast with ClassCastException; the counter arithmetic and
     * parity locals do not affect the returned value, which comes only from isKnownValue.
     */
    @Override
    final boolean isValid(Object value) {
        int parity = 2 % 2;
        int step = checkState + 97;
        checkSeed = step % 128;
        int stepParity = step % 2;
        boolean valid = isKnownValue((String) value);
        int nextStep = checkSeed + 45;
        checkState = nextStep % 128;
        int nextParity = nextStep % 2;
        return valid;
    }

    public EnumFieldValidator() {
        // The decoded name is interned, so equal names share one String instance.
        super(fieldName().intern(), CodeValue.Y.name());
    }

    /**
     * The platform calls below take constant inputs, so most seeds are fixed in practice:
     * PointF.length(0, 0) is 0, giving shift = 0 - 16 = -16, and MeasureSpec.getMode(0) is 0,
     * giving mask = 13; a pressed-state duration under 65536 shifts to 0, leaving indexSeed at
     * -1619214579.
     */
    private static String fieldName() {
        float maxVolume = AudioTrack.getMaxVolume();
        int lengthSeed = -89 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int indexSeed = -1619214579 - (ViewConfiguration.getPressedStateDuration() >> 16);
        float length = PointF.length(0.0F, 0.0F);
        short shift = (short) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 16);
        byte mask = (byte) (View.MeasureSpec.getMode(0) + 13);
        int startKey = 1786190318 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        // decodeString returns nothing, so the one-element array carries the decoded string back.
        Object[] out = new Object[1];
        decodeString(lengthSeed, indexSeed, shift, mask, startKey, out);
        return (String) out[0];
    }

    /**
     * True exactly when CodeValue.lookup returns a non-null match; the counter updates on either
     * branch do not change the answer.
     */
    private static boolean isKnownValue(String value) {
        int parity = 2 % 2;
        if (CodeValue.lookup(value) != null) {
            int step = checkSeed + 37;
            checkState = step % 128;
            int stepParity = step % 2;
            return true;
        }
        int step = checkState + 17;
        checkSeed = step % 128;
        int stepParity = step % 2;
        return false;
    }

    /**
     * First obtains a character count from a reflective helper, falling back to the tables when
     * that helper returns -1. For a positive count, a second helper supplies the first character,
     * and the loop derives each later character from the previous one. Any reflective failure
     * leaves the labelled block and is rethrown unchecked.
     */
    private static void decodeString(int lengthSeed, int indexSeed, short shift, byte mask, int startKey, Object[] out) {
        try {
            int parity = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int offset = offsetKey;
            Throwable failure;
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = offset;
                    // Argument order matches the (int, int) signature the helper is loaded with:
                    // lengthSeed first, then offsetKey.
                    args[0] = lengthSeed;
                    // Looked up by id; only on a miss is the method loaded, so the decodeName call
                    // and the platform-derived arguments are evaluated just once per cache fill.
                    Object method = MethodCache.get(-978326600);
                    if (method == null) {
                        int nameLength = 30 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        char nameKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 38568);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int nameOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1472;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.load(nameLength, nameKey, nameOffset, -894909537,
                                false, decodeName(first, second, (byte) second), new Class[]{int.class, int.class});
                    }
                    // Invoked with a null receiver, so the helper is static; its result is unboxed
                    // as the count.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Recording the failure and leaving the labelled block routes every reflective
                    // error through the same unwrap-and-rethrow path below.
                    failure = thrown;
                    break decode;
                }
                int negative;
                // A count of -1 means the length must be taken from the tables, and the flag also
                // adds one to the start index later.
                if (count == -1) {
                    int step = branchSeed + 7;
                    branchState = step % 128;
                    int stepParity = step % 2;
                    negative = 1;
                } else {
                    negative = 0;
                }
                if (negative != 0) {
                    int step = branchSeed + 7;
                    branchState = step % 128;
                    byte[] bytes;
                    copy: {
                        if (step % 2 != 0) {
                            bytes = encodedBytes;
                            int trap = 87 / 0;
                            if (bytes == null) {
                                break copy;
                            }
                        } else {
                            bytes = encodedBytes;
                            if (bytes == null) {
                                break copy;
                            }
                        }
                        // Each byte is passed through a single-int helper; with encodedBytes set
                        // to an empty array this loop runs zero times.
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int index = 0; index < length; index++) {
                            byte raw = bytes[index];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) raw};
                                Object method = MethodCache.get(-1532899889);
                                if (method == null) {
                                    int nameLength = 24 - KeyEvent.normalizeMetaState(0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    char nameKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 61840);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int nameOffset = 2462 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                    byte first = (byte) 1;
                                    byte second = (byte) (first - 1);
                                    method = MethodCache.load(nameLength, nameKey, nameOffset,
                                            -1415125528, false, decodeName(first, second, (byte) second), new Class[]{int.class});
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = decodedByte;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] table = encodedBytes;
                        int indexKeyCopy = indexKey;
                        int keyIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKeyCopy;
                            args[0] = indexSeed;
                            Object method = MethodCache.get(-978326600);
                            if (method == null) {
                                int nameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 30;
                                char nameKey = (char) (38567 - TextUtils.getTrimmedLength(""));
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                int nameOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                        + 1474;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.load(nameLength, nameKey, nameOffset,
                                        -894909537, false, decodeName(first, second, (byte) second), new Class[]{int.class, int.class});
                            }
                            keyIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // The count is the table entry XORed with the constant and cut to a byte,
                        // plus offsetKey's low 32 bits after the same XOR, then cut to a byte
                        // again.
                        count = (byte) ((byte) (int) (table[keyIndex] ^ 0x778960e98c7829b5L)
                                + (int) (offsetKey ^ 0x778960e98c7829b5L));
                    } else {
                        count = (short) ((short) (int) (shortTable[indexSeed
                                + (int) (indexKey ^ 0x778960e98c7829b5L)] ^ 0x778960e98c7829b5L)
                                + (int) (offsetKey ^ 0x778960e98c7829b5L));
                    }
                }
                // A count of zero or less skips decoding entirely, so the result is an empty
                // string.
                if (count > 0) {
                    int counter = branchState;
                    int step = counter + 21;
                    branchSeed = step % 128;
                    int stepParity = step % 2;
                    // The walk starts count - 2 entries past indexSeed plus the key offset,
                    // because the table is read from its last character backwards.
                    int start = indexSeed + count - 2 + (int) (indexKey ^ 0x778960e98c7829b5L);
                    int extra;
                    if (negative != 0) {
                        counter += 67;
                        branchSeed = counter % 128;
                        int counterParity = counter % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    // state is shared with the helper; its index, current and previous fields
                    // carry the decode position across the calls below.
                    state.index = start + extra;
                    int charKeyCopy = charKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charKeyCopy;
                        args[1] = startKey;
                        args[0] = state;
                        Object method = MethodCache.get(1421326159);
                        if (method == null) {
                            int nameLength = 44 - (android.os.Process.myTid() >> 22);
                            char nameKey = (char) (31792 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            int nameOffset = 639 - ImageFormat.getBitsPerPixel(0);
                            byte first = (byte) nameTable.length;
                            byte second = (byte) (first - 4);
                            method = MethodCache.load(nameLength, nameKey, nameOffset,
                                    1538301800, false, decodeName(first, second, (byte) second),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        // The returned object is treated as the StringBuilder, and state.current
                        // is appended to it as the first character.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    // Each later character is an offset from the one before, so the last emitted
                    // character must be kept.
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int index = 0; index < length; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x778960e98c7829b5L);
                        }
                        bytes = decoded;
                    }
                    // Both branches start at position 1 because the helper already produced the
                    // character at position 0.
                    int useBytes;
                    int position;
                    if (bytes != null) {
                        useBytes = 1;
                        position = 1;
                    } else {
                        useBytes = 0;
                        position = 1;
                    }
                    // Runs positions 1 to count - 1, so the string ends with count characters in
                    // all.
                    while (true) {
                        state.position = position;
                        if (state.position >= count) {
                            break;
                        }
                        int loopStep = branchSeed + 121;
                        branchState = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            throw null;
                        }
                        if (useBytes != 0) {
                            // Post-decrement reads the current entry and then moves one step
                            // toward the start of the table.
                            byte raw = (byte) (int) (encodedBytes[state.index--]
                                    ^ 0x778960e98c7829b5L);
                            // For example, previous 'a' (97), raw 20, shift -16 and mask 13 give
                            // (20 - 16) ^ 13 = 9, so the character is 106, 'j'.
                            state.current = (char) (state.previous
                                    + ((byte) (raw + shift) ^ mask));
                        } else {
                            short rawShort = (short) (int) (shortTable[state.index--]
                                    ^ 0x778960e98c7829b5L);
                            state.current = (char) (state.previous
                                    + ((short) (rawShort + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        position = state.position + 1;
                    }
                }
                // Normal exit; the labelled block is only left early on a failure.
                out[0] = builder.toString();
                return;
            }
            // InvocationTargetException wraps the helper's own exception, so its cause is thrown
            // when present; otherwise the original throwable is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Lets checked throwables escape a method that declares none, without wrapping them.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a byte string whose first byte is start + 111; each following byte subtracts the next
     * nameTable entry, read from index offsetKey * 4 + 4 onward. The length is 1 - 4 * lengthKey,
     * so a lengthKey of 0 gives a single byte and the loop returns before reading the table.
     */
    private static String decodeName(byte start, int lengthKey, int offsetKey) {
        int scaled = lengthKey * 4;
        byte[] table = nameTable;
        int value = start + 111;
        int pos = offsetKey * 4 + 4;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        // When nameTable is unassigned, the starting value and read position are recomputed from
        // pos instead.
        if (table == null) {
            int skip = pos;
            skip++;
            value = pos + -last;
            pos = skip;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor sets each char's high byte to 0, so each char equals its
                // byte's unsigned value.
                return new String(result, 0);
            }
            byte delta = table[pos];
            pos++;
            value += -delta;
        }
    }

    /**
     * Called only from the static initializer, which runs once per class load.
     */
    static void initTables() {
        nameTable = new byte[]{};
        nameSeed = 154;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

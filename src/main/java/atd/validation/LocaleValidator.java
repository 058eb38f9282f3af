/*
 * Checks an optional locale string and throws the InvalidInputException from InputError.LOCALE
 * when it cannot form a complete Locale. checkLocale passes the text to parseLocale, which splits
 * it on a separator that decode builds at run time and picks a Locale constructor by part count.
 * isComplete then requires the Locale, its language and its country to be non-null. decode turns
 * each character through a method obtained from MethodCache and can rotate and reverse the result.
 * All methods share the static counters, cipherKey and nameTable, which the static initializer
 * sets before any call.
 */
package atd.validation;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.cipher.ShiftState;
import atd.error.InputError;
import atd.reflect.MethodCache;

import com.adyen.threeds2.exception.InvalidInputException;

import java.lang.reflect.Method;
import java.util.Locale;

public final class LocaleValidator {
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    private static int cipherKey;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int initCounterA;
    private static int initCounterB;
    private static int counterA;
    private static int counterB;

    static {
        // nameTable must be set before decodeName runs, because decodeName reads it while building
        // reflected method names.
        initNameTable();
        decodeCounterA = 0;
        decodeCounterB = 1;
        initCounterA = 0;
        initCounterB = 1;
        counterA = 0;
        counterB = 1;
        // cipherKey is set here once; decode passes it with every character to the per-character
        // mapping method.
        initCipherKey();
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getZoomControlsTimeout();
        AudioTrack.getMaxVolume();
        // initCounterB is 1 at this point, so initCounterA becomes 98.
        int next = initCounterB + 97;
        initCounterA = next % 128;
        int parity = next % 2;
    }

    /**
     * A null value is accepted without any check. Any other value must parse into a Locale that
     * isComplete accepts, or an InvalidInputException is thrown.
     */
    public static void checkLocale(String value) throws InvalidInputException {
        int unused = 2 % 2;
        if (value == null) {
            return;
        }
        // parseLocale returns null for a part count other than one, two or three, and isComplete
        // turns that null into false, so such input throws.
        if (!isComplete(parseLocale(value))) {
            // The counters always stay in 0..127 because each update is reduced modulo 128; here
            // counterA follows counterB on the failure path.
            int next = counterB + 9;
            counterA = next % 128;
            int parity = next % 2;
            throw InputError.LOCALE.toInvalidInputException();
        }
        // On success counterB is advanced from counterA, the mirror of the failure-path update.
        int next = counterA + 111;
        counterB = next % 128;
        int parity = next % 2;
    }

    /**
     * Gives true only when the locale, its language and its country are all non-null; a null
     * locale goes straight to false.
     */
    private static boolean isComplete(Locale locale) {
        int unused = 2 % 2;
        int next = counterA + 79;
        counterB = next % 128;
        // The branch depends on the parity of counterA + 79. With counterA at 0 the sum is 79,
        // which is odd, so execution reaches the locale checks.
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (locale != null && locale.getLanguage() != null) {
            int nextCheck = counterB + 49;
            counterA = nextCheck % 128;
            // This is the same parity branch, using counterB + 49 and storing the reduced sum in
            // counterA.
            if (nextCheck % 2 != 0) {
                locale.getCountry();
                throw null;
            }
            if (locale.getCountry() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps one part to a language-only Locale, two parts to language and country, and three parts
     * to language, country and variant. Null input or any other part count yields null.
     */
    private static Locale parseLocale(String value) {
        int unused = 2 % 2;
        int next = counterA + 9;
        counterB = next % 128;
        int parity = next % 2;
        if (value == null) {
            return null;
        }
        // These decode arguments are computed from platform calls at run time instead of being
        // written as constants.
        int base = 292 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1;
        int rotation = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1;
        Object[] result = new Object[1];
        // decode writes its text into result[0]. That text is then used as the split separator.
        decode(base, "", length, rotation, false, result);
        // String.split treats its argument as a regular expression, so the decoded separator is
        // matched as a pattern. Trailing empty parts are dropped, which lowers the count.
        String[] parts = value.split(((String) result[0]).intern());
        int count = parts.length;
        if (count != 1) {
            if (count != 2) {
                if (count != 3) {
                    return null;
                }
                // Three parts, such as a language, a country and a variant separated by two
                // separators, build the full Locale. Only this path also advances counterA.
                Locale locale = new Locale(parts[0], parts[1], parts[2]);
                int nextLocale = counterB + 17;
                counterA = nextLocale % 128;
                int parityLocale = nextLocale % 2;
                return locale;
            }
            return new Locale(parts[0], parts[1]);
        }
        return new Locale(parts[0]);
    }

    // Decodes an obfuscated string, optionally rotated and reversed, into out[0].
    private static void decode(int base, String data, int length, int rotation, boolean reverse, Object[] out) {
        // The whole body is wrapped so that any Throwable, including checked exceptions from
        // reflective calls, leaves through sneakyThrow without being declared.
        try {
            int unused = 2 % 2;
            int counter = decodeCounterB;
            int next = counter + 29;
            decodeCounterA = next % 128;
            int parity = next % 2;
            Object dataObject;
            // Null data is kept as null. Otherwise it becomes a char array that is indexed once
            // per output character.
            if (data != null) {
                counter += 19;
                decodeCounterA = counter % 128;
                if (counter % 2 != 0) {
                    data.toCharArray();
                    throw null;
                }
                dataObject = data.toCharArray();
            } else {
                dataObject = data;
            }
            char[] dataChars = (char[]) dataObject;
            // ShiftState carries the loop index, the current character and the rotation amount. It
            // is handed to the reflected helper, which receives the same state object as both of
            // its arguments.
            ShiftState state = new ShiftState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable e;
            outer: while (true) {
                // Post-processing starts only after all length characters have been produced:
                // first an optional rotation, then an optional reversal.
                if (state.index >= length) {
                    if (rotation > 0) {
                        state.shift = rotation;
                        // This is a left rotation by shift. For length 5 and rotation 2, "abcde"
                        // becomes "cdeab", because indices 0..1 move to 3..4 and indices 2..4 move
                        // to 0..2. arraycopy throws if rotation exceeds length.
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        // state.index is not incremented inside this loop. The loop advances only
                        // through the reflected call that receives state.
                        while (state.index < length) {
                            int nextReverse = decodeCounterB + 93;
                            decodeCounterA = nextReverse % 128;
                            int parityReverse = nextReverse % 2;
                            // Fills the new array back to front, so reversed[i] takes
                            // decoded[length - 1 - i].
                            reversed[state.index] = decoded[length
                                    - state.index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The cached method is used when lookup finds one. Otherwise
                                // resolve is called with computed arguments and a name from
                                // decodeName.
                                Object method = MethodCache.lookup(1058870238);
                                if (method == null) {
                                    int start = 32 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    char seed = (char) (39617 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    int count = (KeyEvent.getMaxKeyCode() >> 16) + 1720;
                                    byte low = (byte) -1;
                                    byte high = (byte) (low + 1);
                                    method = MethodCache.resolve(start, seed, count,
                                            807025657, false, decodeName(low, high, (byte) high),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // The throwable is stored and the outer loop is left, so it is
                                // unwrapped and rethrown below instead of being lost.
                                e = thrown;
                                break outer;
                            }
                        }
                        decoded = reversed;
                    }
                    String text = new String(decoded);
                    int nextDone = decodeCounterB + 109;
                    decodeCounterA = nextDone % 128;
                    int parityDone = nextDone % 2;
                    // The result goes back through the out array because the method itself returns
                    // nothing.
                    out[0] = text;
                    return;
                }
                int nextChar = decodeCounterB + 105;
                decodeCounterA = nextChar % 128;
                int parityChar = nextChar % 2;
                // Each output character starts as the input character plus base. The reflected
                // method, given that value and cipherKey, then returns the character that replaces
                // it.
                state.current = dataChars[state.index];
                decoded[state.index] = (char) (base + state.current);
                int position = state.index;
                char value = decoded[position];
                int key = cipherKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    Object method = MethodCache.lookup(1313603687);
                    if (method == null) {
                        int start = 30 - ImageFormat.getBitsPerPixel(0);
                        char seed = (char) ExpandableListView.getPackedPositionGroup(0L);
                        int count = 1998 - TextUtils.indexOf("", "", 0, 0);
                        byte low = (byte) -1;
                        byte high = (byte) -low;
                        method = MethodCache.resolve(start, seed, count, 1095444544,
                                false, decodeName(low, high, (byte) (high - 1)), new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This second call on state moves the loop forward. continue is reached only
                    // when the call succeeds, and any failure falls through to the break.
                    Object method = MethodCache.lookup(1058870238);
                    if (method == null) {
                        int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 32;
                        char seed = (char) (39616 - MotionEvent.axisFromString(""));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int count = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1720;
                        byte low = (byte) -1;
                        byte high = (byte) (low + 1);
                        method = MethodCache.resolve(start, seed, count, 807025657,
                                false, decodeName(low, high, (byte) high), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    e = thrown;
                }
                break;
            }
            // Reflective invoke wraps exceptions thrown inside the target, so the cause is
            // rethrown when present and the throwable itself otherwise.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Holds the fixed key that decode sends to the character-mapping method along with each
     * character.
     */
    static void initCipherKey() {
        cipherKey = 1035605533;
    }

    // Builds a lookup name from the name table.
    private static String decodeName(byte start, int base, byte lengthFactor) {
        // The output length is lengthFactor * 3 + 1. With lengthFactor 0, last is 0, so exactly
        // one byte is written and the table is never read.
        int position = start + 4;
        byte[] table = nameTable;
        int last = lengthFactor * 3;
        int current = base + 108;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (table == null) {
            // When no table is present, the starting byte comes from position - last instead of
            // base + 108.
            current = position + -last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) current;
            position++;
            if (index == last) {
                // The String(byte[], int) constructor uses its second argument as the high byte,
                // so each byte becomes a char whose high byte is 0.
                return new String(bytes, 0);
            }
            // Each later byte is the previous one minus the next table entry, so entries act as
            // running differences.
            current += -table[position];
        }
    }

    /**
     * Runs from the static initializer and installs an empty table.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 183;
    }

    /**
     * Because generics are erased, the cast does not check anything, and a checked throwable
     * propagates without a throws clause. The RuntimeException return type lets callers write
     * throw sneakyThrow(x) as a terminating statement.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Provides three input checks, each reporting failure with an exception produced from the given
 * InputError. checkNotNull rejects null, checkMinimum rejects values below 5, and checkUuid
 * requires a non-null string that UUID.fromString parses and whose canonical form matches it
 * ignoring case. The failure paths of checkNotNull and checkUuid first build message text through
 * decode. decode runs a keyed stream over characters, where CipherState and methods obtained from
 * MethodCache produce table indexes and replacement characters. The static counters, the three key
 * fields and nameTable are set in the static initializer before any call.
 */
package atd.validation;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.cipher.CipherState;
import atd.error.InputError;
import atd.reflect.MethodCache;

import com.adyen.threeds2.exception.InvalidInputException;

import java.lang.reflect.Method;
import java.security.InvalidParameterException;
import java.util.UUID;

public final class ParameterValidator {
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int counterA;
    private static int counterB;
    private static long longKey;
    private static int intKey;
    private static char charKey;

    static {
        // decodeName reads nameTable while building reflected method names, so the table must be
        // installed first.
        initNameTable();
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterA = 0;
        counterB = 1;
        // These three keys are each XORed with the same 64-bit mask inside decode before they
        // touch an output character.
        longKey = 1639195743809173847L;
        intKey = 454293847;
        charKey = '\u8d10';
    }

    public static void checkNotNull(Object value, InputError error) throws InvalidInputException {
        int unused = 2 % 2;
        int counter = ParameterValidator.counterA;
        int next = counter + 87;
        counterB = next % 128;
        int parity = next % 2;
        // A non-null value returns at once after the counter update. Only null reaches the message
        // decoding and the throw.
        if (value != null) {
            counter += 13;
            counterB = counter % 128;
            if (counter % 2 == 0) {
                int trap = 51 / 0;
            }
            return;
        }
        // offset is the sign (-1, 0 or 1) of the minimum audio volume. It is later added to table
        // slot 2 in decode.
        char keyChar = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 9094);
        float minVolume = AudioTrack.getMinVolume();
        int offset = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
        Object[] result = new Object[1];
        decode("", "",
                keyChar, offset, "\0\0\0\0", result);
        String message = ((String) result[0]).intern();
        new InvalidParameterException(message);
        // The error is reported with error.toException(), not the toInvalidInputException used by
        // checkMinimum.
        throw error.toException();
    }

    public static void checkMinimum(int value, InputError error) throws InvalidInputException {
        int unused = 2 % 2;
        int next = counterB + 57;
        int counter = next % 128;
        counterA = counter;
        int parity = next % 2;
        // The bound is inclusive: 5 passes and 4 throws.
        if (value < 5) {
            throw error.toInvalidInputException();
        }
        counter += 71;
        counterB = counter % 128;
        int parityAfter = counter % 2;
    }

    public static void checkUuid(String value, InputError error) throws InvalidInputException {
        int unused = 2 % 2;
        // The null check comes first, so UUID.fromString never receives null. A null value is
        // reported with the same error.
        checkNotNull(value, error);
        UUID uuid;
        try {
            // UUID.fromString throws IllegalArgumentException for malformed text, and that is
            // mapped to the supplied error.
            uuid = UUID.fromString(value);
        } catch (IllegalArgumentException e) {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char keyChar = (char) (18635
                    - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
            int offset = TextUtils.getOffsetAfter("", 0);
            Object[] result = new Object[1];
            decode("",
                    "",
                    keyChar, offset, "\0\0\0\0", result);
            String message = ((String) result[0]).intern();
            new InvalidParameterException(message);
            throw error.toException();
        }
        int next = counterA + 45;
        int counter = counterB = next % 128;
        int parity = next % 2;
        int nextAfter = counter + 125;
        counterA = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        // fromString accepts shortened groups that toString expands. For example "1-2-3-4-5"
        // parses to 00000001-0002-0003-0004-000000000005, which does not match, so the value is
        // rejected. Only differences in letter case are tolerated.
        if (uuid.toString().equalsIgnoreCase(value)) {
            return;
        }
        char keyChar = (char) (28190 - TextUtils.indexOf("", '0', 0));
        int offset = (KeyEvent.getMaxKeyCode() >> 16) - 2055959597;
        Object[] result = new Object[1];
        decode("",
                "",
                keyChar, offset, "\0\0\0\0", result);
        String message = ((String) result[0]).intern();
        new InvalidParameterException(message);
        throw error.toException();
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(String keyText, String data, char keyChar, int offset, String tableText, Object[] out) {
        // The wrapper rethrows any Throwable, including checked ones from reflection, through
        // sneakyThrow.
        try {
            int unused = 2 % 2;
            int next = decodeCounterB + 73;
            decodeCounterA = next % 128;
            Object tableObject;
            if (next % 2 != 0) {
                int trap = 0 / 0;
                if (tableText == null) {
                    tableObject = tableText;
                } else {
                    tableObject = tableText.toCharArray();
                }
            } else if (tableText == null) {
                tableObject = tableText;
            } else {
                tableObject = tableText.toCharArray();
            }
            char[] tableChars = (char[]) tableObject;
            char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
            Object keyObject;
            if (keyText != null) {
                keyObject = keyText.toCharArray();
                int nextKey = decodeCounterA + 109;
                decodeCounterB = nextKey % 128;
                int parity = nextKey % 2;
            } else {
                keyObject = keyText;
            }
            char[] keyChars = (char[]) keyObject;
            // CipherState carries the running index and a value shared with the reflected methods,
            // which read and change it between steps.
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            char[] keyState = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            // decode works on copies of the key and table characters, so the in-place updates
            // below touch only local arrays.
            System.arraycopy(keyChars, 0, keyState, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            // The first key character is XORed with keyChar and table slot 2 is raised by offset.
            // The key text must therefore have at least one character and the table text at least
            // three; callers pass four.
            keyState[0] ^= keyChar;
            table[2] += (char) offset;
            int dataLength = dataChars.length;
            char[] decoded = new char[dataLength];
            state.index = 0;
            // Each output character takes the same steps: two index methods, a state-update
            // method, a character method, updates to the table and key, and then the XOR.
            while (state.index < dataLength) {
                Throwable e;
                step: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {state};
                        Object firstMethod = MethodCache.lookup(1399087287);
                        if (firstMethod == null) {
                            int start = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 33;
                            float maxVolume = AudioTrack.getMaxVolume();
                            firstMethod = MethodCache.resolve(start,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    TextUtils.indexOf("", '0') + 559, 1550010512, false, "", new Class[]{Object.class});
                        }
                        // firstIndex and secondIndex come from methods that read state. They pick
                        // the table and key slots used in this step.
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = MethodCache.lookup(-2012229314);
                        if (secondMethod == null) {
                            int start = (android.os.Process.myTid() >> 22) + 36;
                            char seed = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20848);
                            int count = TextUtils.indexOf("", '0') + 1963;
                            byte low = (byte) 0;
                            byte high = (byte) (low - 1);
                            secondMethod = MethodCache.resolve(start, seed, count,
                                    -2029455079, false, decodeName(low, high, (byte) (high + 1)), new Class[]{Object.class});
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break step;
                    }
                    // index % 4 cycles through key slots 0..3, so index 6 uses slot 2. The key
                    // must hold at least four characters once data passes three characters.
                    int keyProduct = keyState[state.index % 4] * 32718;
                    char tableChar = table[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        args[0] = state;
                        Object method = MethodCache.lookup(795377040);
                        if (method == null) {
                            int start = 28 - ExpandableListView.getPackedPositionGroup(0L);
                            char seed = (char) (2469 - TextUtils.getCapsMode("", 0, 0));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int count = 918 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            byte low = (byte) 1;
                            byte high = (byte) -low;
                            method = MethodCache.resolve(start, seed, count, 544167351,
                                    false, decodeName(low, high, (byte) (high + 1)), new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break step;
                    }
                    int secondProduct = keyState[secondIndex] * 32718;
                    char secondTableChar = table[firstIndex];
                    char nextChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondTableChar;
                        args[0] = secondProduct;
                        Object method = MethodCache.lookup(1587322507);
                        if (method == null) {
                            method = MethodCache.resolve(36
                                    - ImageFormat.getBitsPerPixel(0), (char) Color.argb(0, 0, 0, 0),
                                    393 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1369159340, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        // The returned character replaces table[secondIndex], so later steps see a
                        // changed table.
                        nextChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break step;
                    }
                    table[secondIndex] = nextChar;
                    // keyState[secondIndex] takes state.value, which makes each output depend on
                    // the characters before it.
                    keyState[secondIndex] = state.value;
                    int position = state.index;
                    char dataChar = dataChars[state.index];
                    // The output character is the updated key character XOR the data character XOR
                    // three fixed terms. Each term is a key XORed with the same mask and then
                    // narrowed to long, int or char width. The final char cast keeps the low 16
                    // bits.
                    decoded[position] = (char) (int) (keyState[secondIndex] ^ dataChar ^ (longKey ^ 0x16bf97d81b13f957L)
                            ^ (int) (intKey ^ 0x16bf97d81b13f957L)
                            ^ (char) (int) (charKey ^ 0x16bf97d81b13f957L));
                    // The index advances here, after a successful step. Failures leave through the
                    // unwrap code below instead.
                    state.index++;
                    continue;
                }
                // invoke wraps failures from the target method, so the cause is rethrown when
                // present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The decoded text is returned through out[0].
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a lookup name from the name table.
    private static String decodeName(int base, int start, byte lengthFactor) {
        int position = start + 4;
        int scaled = lengthFactor * 3;
        int current = base + 102;
        byte[] table = nameTable;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (table == null) {
            // Without a table, the first byte becomes position minus the base-derived value
            // instead of base + 102.
            current = -current + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) current;
            if (index == last) {
                // new String(bytes, 0) maps each byte to a char whose high byte is 0.
                return new String(bytes, 0);
            }
            index++;
            // Later bytes subtract successive table entries from the running value.
            current = -table[position] + current;
        }
    }

    /**
     * Runs from the static initializer and installs an empty table.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 184;
    }

    /**
     * The unchecked generic cast lets a checked throwable escape undeclared. Callers write throw
     * sneakyThrow(x) so the statement counts as terminating.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Wraps Android's Base64 with a charset and a flag value so strings and byte arrays can be turned
 * into Base64 text and back, and decoded text parsed as a JSON object. Public entry points pack
 * their arguments into an Object array and call dispatch, which folds six integers into a selector
 * that picks encoding, decoding or construction of a new instance. Static step counters are shared
 * by every instance and thread and are rewritten on nearly every call, and several methods branch
 * on their parity. loadHelper builds a string by calling helper methods resolved through
 * MethodCache, and matchesPattern uses that string as a regular expression.
 */
package sdk.codec;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.bc.ChallengeResultError;
import sdk.keys.ButtonCustomization;
import sdk.keys.DeviceParameterResultSuccessBooleanValue;
import sdk.keys.DeviceParameterResultSuccessStringsListValue;
import sdk.keys.OpaqueKey;
import sdk.keys.OpaqueMask;
import sdk.keys.OpaqueOffset;
import sdk.keys.OpaqueSalt;
import sdk.keys.OpaqueShift;
import sdk.runtime.CharsetDefaults;
import sdk.runtime.MethodCache;

import java.lang.reflect.Method;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances hold a final charset and Base64 flag set once in the private constructor, so they come
 * only from dispatch's construction branch, reached through createDefault and create.
 */
@SuppressWarnings("unchecked")
public final class Base64Codec {
    /**
     * counter and counterNext start at 0 and 1, grow only by positive constants and are reduced
     * with % 128, so they stay within 0 to 127.
     */
    private static int counter;
    private static int counterNext;
    /**
     * stepCounter and stepIndex are the matching pair of counters used by loadHelper.
     */
    private static int stepCounter;
    private static int stepIndex;
    private static int flagIndex;
    private static int flagIndexNext;
    /**
     * Passed unchanged as the flags argument of Base64.encode in encodeBase64; both factory
     * methods set it to 11.
     */
    private final int flags;
    /**
     * Read by decryptString as the running-sum source; initTable assigns it.
     */
    private static byte[] tableBytes;
    private static int tableOffset;
    /**
     * Assigned once by initSeed; loadHelper XORs it with a second constant to mask each mixed
     * value.
     */
    private static long seedValue;
    private static final Charset defaultCharset;
    private final Charset charset;

    static {
        // Must run first so tableBytes is set before any decryptString call from loadHelper.
        initTable();
        stepIndex = 1;
        stepCounter = 0;
        flagIndex = 0;
        flagIndexNext = 1;
        counter = 0;
        counterNext = 1;
        initSeed();
        Color.green(0);
        // Shared charset for createDefault; create lets the caller pick another.
        defaultCharset = CharsetDefaults.DEFAULT;
        int step = flagIndexNext + 117;
        flagIndex = step % 128;
        int parity = step % 2;
    }

    /**
     * Builds a codec with defaultCharset and flags 11 through createWithFlags; for example with
     * counter 0 the step is 5, which is odd, so the codec is returned and counter becomes
     * (counterNext + 17) % 128.
     */
    public static Base64Codec createDefault() {
        int zero = 2 % 2;
        int step = counter + 5;
        counterNext = step % 128;
        if (step % 2 != 0) {
            Base64Codec codec = createWithFlags(defaultCharset, 11);
            int nextStep = counterNext + 17;
            counter = nextStep % 128;
            int parity = nextStep % 2;
            return codec;
        }
        Base64Codec codec = createWithFlags(defaultCharset, 11);
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Same as createDefault but with the caller's charset; with counter 0 the step is 17, which is
     * odd, so the first branch returns the codec.
     */
    public static Base64Codec create(Charset charset) {
        int zero = 2 % 2;
        int step = counter + 17;
        counterNext = step % 128;
        int parity = step % 2;
        Base64Codec codec;
        if (parity != 0) {
            codec = createWithFlags(charset, 11);
            int nextStep = counter + 83;
            counterNext = nextStep % 128;
            int nextParity = nextStep % 2;
            return codec;
        } else {
            codec = createWithFlags(charset, 11);
            throw null;
        }
    }

    /**
     * A null value returns true without any matching; otherwise the value must match the whole
     * pattern loadHelper produces.
     */
    public static boolean matchesPattern(String value) {
        int zero = 2 % 2;
        if (value != null) {
            int step = counter + 59;
            counterNext = step % 128;
            int parity = step % 2;
            // makeMeasureSpec(0, 0) packs size 0 with mode UNSPECIFIED, which is 0, so the key is
            // 2711.
            int key = 2711 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] output = new Object[1];
            loadHelper("", key, output);
            // String.matches needs the entire value to match, not just a substring; intern keeps
            // the pattern's content unchanged.
            if (!value.matches(((String) output[0]).intern())) {
                return false;
            }
        }
        int step = counter + 95;
        counterNext = step % 128;
        int parity = step % 2;
        return true;
    }

    // Mixes the keys into a selector: 1 encodes, 2 decodes, anything else builds an instance.
    public static Object dispatch(Object[] args, int key, int a, int b, int c, int d, int e) {
        // All of this arithmetic is int and wraps on overflow, so the selector depends on exact
        // wrapped results; changing any constant or passing a different key pair changes which
        // branch runs.
        int notKey = ~key;
        int maskA = ~(~d | notKey);
        int maskB = ~e | ~(notKey | d);
        int maskC = d | e | notKey;
        int base = e + key + a + (c * 1635157569) + (b * -1141649966);
        int squared = base * base;
        int scaled = (e * 1521345644) + 2088555610 + (key * 1521346098) + (maskA * -227) + (maskB * -227) + (maskC * 227) + (a * 1521345871) + (c * -1382509809) + (b * 37969358) + (squared * -671350784);
        int scale0 = (-1186836012 * e);
        int scale1 = (maskA * 1309823443);
        int scale2 = (maskB * 1309823443);
        int scale3 = (maskC * -1309823443);
        int scale4 = (a * 1798307840);
        int scale5 = (c * 1462763520);
        int scale6 = (b * 1566572544);
        int scale7 = (squared * 1631846400);
        int finalSum = scale0 + -711983104 + (key * 488484398) + scale1 + scale2 + scale3 + scale4 + scale5 + scale6 + scale7 + (scaled * scaled * -1069809664);

        // Each branch casts args differently: encoding expects {Base64Codec, byte[]}, decoding
        // expects {byte[]}, and construction expects {Charset, int[]}.
        if (finalSum != 1) {
            if (finalSum == 2) {
                return decodeBase64(args);
            }
            Charset charset = (Charset) args[0];
            int[] flags = (int[]) args[1];
            int zero = 2 % 2;
            int length = flags.length;
            int round = 0;
            int flag = 0;
            // The loop body runs exactly once, so only flags[0] is used; extra flags are ignored
            // and an empty array throws ArrayIndexOutOfBoundsException.
            while (round <= 0) {
                int step = counter + 89;
                counterNext = step % 128;
                int parity = step % 2;
                flag = flags[0];
                ++round;
                int nextStep = counterNext + 5;
                counter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            return new Base64Codec(charset, flag);
        }
        return encodeBase64(args);
    }

    // Builds a string from the obfuscated byte table.
    private static String decryptString(short offset, short lengthKey, short valueKey) {
        // The output holds 1 - 3 * lengthKey bytes; the first is valueKey * 2 + 114 and each later
        // byte is the previous one plus the next table entry, a running sum.
        int value = valueKey * 2 + 114;
        byte[] table = tableBytes;
        int position = 3 - offset * 2;
        int scaledLength = lengthKey * 3;
        byte[] result = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int index;
        // Without a table the starting value is position + last instead of the valueKey-based
        // value.
        if (table == null) {
            value = position + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            int nextIndex = index + 1;
            // With lengthKey 0, as every caller here passes, last is 0, so one byte is written and
            // the loop returns before reading the table.
            if (index == last) {
                // The two-argument String constructor with hibyte 0 turns each byte into a char
                // with a zero high byte.
                return new String(result, 0);
            }
            value = table[position] + value;
            index = nextIndex;
        }
    }

    /**
     * The opposing keys 1346156716 and -1346156716 with the four opaque values must steer dispatch
     * into its construction branch, because the result is cast to Base64Codec.
     */
    private static Base64Codec createWithFlags(Charset charset, int... flags) {
        Object[] args = {charset, flags};
        int keyValue = OpaqueKey.value();
        int offsetValue = OpaqueOffset.value();
        int listValue = DeviceParameterResultSuccessStringsListValue.opaqueValue();
        return (Base64Codec) dispatch(args, 1346156716, offsetValue, DeviceParameterResultSuccessBooleanValue.opaqueValue(), listValue, keyValue, -1346156716);
    }

    /**
     * The arguments are stored as given; flags is later handed straight to Base64.encode.
     */
    private Base64Codec(Charset charset, int flags) {
        this.charset = charset;
        this.flags = flags;
    }

    /**
     * Encodes with the instance charset; a null string throws NullPointerException.
     */
    private byte[] bytesOf(String string) {
        int zero = 2 % 2;
        int step = counter + 63;
        counterNext = step % 128;
        int parity = step % 2;
        Charset currentCharset = this.charset;
        if (parity == 0) {
            string.getBytes(currentCharset);
            ((Object) null).hashCode();
            throw null;
        } else {
            return string.getBytes(currentCharset);
        }
    }

    private String newString(byte[] bytes) {
        int zero = 2 % 2;
        // String(byte[], Charset) replaces malformed or unmappable byte sequences instead of
        // throwing.
        String text = new String(bytes, this.charset);
        int step = counterNext + 59;
        counter = step % 128;
        int parity = step % 2;
        return text;
    }

    /**
     * Despite its name, the argument array {this, bytes} has the shape only encodeBase64 accepts,
     * so a successful call returns the Base64 form of bytes converted to text by newString.
     */
    public final String decodeBytes(byte[] bytes) {
        int zero = 2 % 2;
        int step = counterNext + 49;
        counter = step % 128;
        int parity = step % 2;
        Object[] args = {this, bytes};
        int keyValue = OpaqueKey.value();
        int shiftValue = OpaqueShift.value();
        int offsetValue = OpaqueOffset.value();
        // transformBytes makes the same dispatch call but returns the bytes without converting
        // them to a string.
        String text = this.newString((byte[]) dispatch(args, -952227111, shiftValue, ButtonCustomization.opaqueValue(), offsetValue, keyValue, 952227112));
        int nextStep = counterNext + 1;
        counter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return text;
    }

    public final String encodeString(String str) {
        int zero = 2 % 2;
        int step = counterNext + 3;
        counter = step % 128;
        int parity = step % 2;
        // Takes the string's bytes in the instance charset and returns their Base64 text from
        // decodeBytes.
        String text = decodeBytes(str.getBytes(this.charset));
        int nextStep = counterNext + 101;
        counter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return text;
    }

    /**
     * Same conversion as newString but updates counterNext from counter instead.
     */
    private String toText(byte[] bytes) {
        int zero = 2 % 2;
        String text = new String(bytes, this.charset);
        int step = counter + 117;
        counterNext = step % 128;
        if (step % 2 == 0) {
            throw null;
        } else {
            return text;
        }
    }

    /**
     * The array {bytes} fits only decodeBase64, since the other branches cast args[0] to
     * Base64Codec or read args[1]; so str is treated as Base64 text and decoded to raw bytes.
     */
    public final byte[] toBytes(String str) {
        int zero = 2 % 2;
        int step = counter + 111;
        counterNext = step % 128;
        int parity = step % 2;
        // bytesOf runs first, so str is turned into bytes with the instance charset before
        // decoding.
        Object[] args = {this.bytesOf(str)};
        int saltValue = OpaqueSalt.value();
        int maskValue = OpaqueMask.value();
        int secondMaskValue = OpaqueMask.value();
        int shiftValue = OpaqueShift.value();
        byte[] decoded;
        if (parity == 0) {
            decoded = (byte[]) dispatch(args, -2018573342, maskValue, shiftValue, secondMaskValue, saltValue, 2018573344);
            ((Object) null).hashCode();
            throw null;
        } else {
            decoded = (byte[]) dispatch(args, -2018573342, maskValue, shiftValue, secondMaskValue, saltValue, 2018573344);
            int nextStep = counterNext + 89;
            counter = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return decoded;
        }
    }

    /**
     * Runs the opposite way from encodeString: Base64 text goes to raw bytes through toBytes, then
     * to a string in the instance charset.
     */
    public final String roundTrip(String str) {
        int zero = 2 % 2;
        int step = counterNext + 101;
        counter = step % 128;
        int parity = step % 2;
        byte[] decoded = this.toBytes(str);
        if (parity != 0) {
            this.toText(decoded);
            throw null;
        }
        String text = this.toText(decoded);
        int nextStep = counterNext + 35;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return text;
    }

    public final JSONObject toJson(String input) throws JSONException {
        int zero = 2 % 2;
        // Throws JSONException when the decoded text is not a JSON object.
        JSONObject json = new JSONObject(this.roundTrip(input));
        int step = counterNext + 93;
        counter = step % 128;
        int parity = step % 2;
        return json;
    }

    public final Charset getCharset() {
        int zero = 2 % 2;
        int current = counter;
        int step = current + 79;
        counterNext = step % 128;
        Charset result;
        if (step % 2 == 0) {
            result = this.charset;
            int failure = 94 / 0;
        } else {
            result = this.charset;
        }
        current += 31;
        counterNext = current % 128;
        if (current % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * tableOffset is set to 90 here alongside the table.
     */
    static void initTable() {
        tableBytes = new byte[]{};
        tableOffset = 90;
    }

    // Decodes an obfuscated string through reflectively loaded helper methods.
    private static void loadHelper(String input, int key, Object[] output) {
        try {
            // The input is split into chars; each char is mixed by one helper method and then a
            // second helper is called with the shared state, in that order per char.
            int zero = 2 % 2;
            int current = stepCounter;
            int step = current + 41;
            stepIndex = step % 128;
            int parity = step % 2;
            Object chars;
            if (input != null) {
                current += 11;
                stepIndex = current % 128;
                if (current % 2 == 0) {
                    input.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                chars = input.toCharArray();
            } else {
                chars = input;
            }
            // Both loops stop only when state.index reaches source.length, and here only the
            // reflectively invoked advance helper can change state.index, so that helper must move
            // it forward.
            char[] source = (char[]) chars;
            ChallengeResultError state = new ChallengeResultError();
            state.key = key;
            int length = source.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // Second pass: each decoded long is narrowed to a char, keeping its low 16 bits,
                // and the resulting string goes into output[0].
                if (state.index >= source.length) {
                    char[] result = new char[length];
                    state.index = 0;
                    int resultStep = stepCounter + 51;
                    stepIndex = resultStep % 128;
                    int resultParity = resultStep % 2;
                    while (true) {
                        if (state.index >= source.length) {
                            String text = new String(result);
                            int finishStep = stepIndex + 61;
                            stepCounter = finishStep % 128;
                            int finishParity = finishStep % 2;
                            output[0] = text;
                            return;
                        }
                        result[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            // MethodCache.lookup returns a cached Method by id; on null, resolve
                            // builds it from the computed name parameters and the parameter types
                            // listed.
                            Object advance = MethodCache.lookup(-1809509814);
                            if (advance == null) {
                                int nameLength = 25 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                char nameKey = (char) (MotionEvent.axisFromString("") + 44631);
                                int nameOffset = TextUtils.lastIndexOf("", '0', 0) + 1832;
                                byte base = (byte) 0;
                                byte baseCopy = (byte) base;
                                advance = MethodCache.resolve(nameLength, nameKey, nameOffset, -1692255635, false,
                                        decryptString(base, baseCopy, (byte) baseCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int position = state.index;
                char current0 = source[state.index];
                long mixed;
                try {
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = state;
                    mixArgs[1] = state;
                    mixArgs[0] = (int) current0;
                    // The mix helper takes (int char, state, state) and returns a Long that is
                    // unboxed here.
                    Object mix = MethodCache.lookup(-1752921175);
                    if (mix == null) {
                        int nameLength = 26 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long uptime = SystemClock.uptimeMillis();
                        char nameKey = (char) (48903 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int nameOffset = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 2391;
                        byte base = (byte) 0;
                        byte baseCopy = (byte) base;
                        mix = MethodCache.resolve(nameLength, nameKey, nameOffset, -1736203378, false,
                                decryptString(base, baseCopy, (byte) (baseCopy + 1)), new Class[]{int.class, Object.class, Object.class});
                    }
                    mixed = (Long) ((Method) mix).invoke(null, mixArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // XORing with seedValue ^ 0xdb81d76512260578L unmasks the mixed value; the same
                // seed must be used for every char.
                decoded[position] = mixed ^ (seedValue ^ 0xdb81d76512260578L);
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advance = MethodCache.lookup(-1809509814);
                    if (advance == null) {
                        // getPackedPositionForGroup(0) packs group type 0 and group 0, giving 0L,
                        // so nameLength here is 25.
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int nameLength = 25 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                        char nameKey = (char) (44630 - View.combineMeasuredStates(0, 0));
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int nameOffset = 1831 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        byte base = (byte) 0;
                        byte baseCopy = (byte) base;
                        advance = MethodCache.resolve(nameLength, nameKey, nameOffset, -1692255635, false,
                                decryptString(base, baseCopy, (byte) baseCopy), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown when present, otherwise the caught throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave a method that declares none, unchanged.
            throw rethrow(undeclared);
        }
    }

    static void initSeed() {
        // The only write to seedValue; it runs from the static initializer before any loadHelper
        // call.
        seedValue = 5600896728804834197L;
    }

    /**
     * Static form of toBytes' dispatch: same keys and array shape, so the bytes are decoded from
     * Base64 without touching the step counters.
     */
    private static byte[] wrapBytes(byte[] bs) {
        Object[] args = {bs};
        int saltValue = OpaqueSalt.value();
        int maskValue = OpaqueMask.value();
        int secondMaskValue = OpaqueMask.value();
        return (byte[]) dispatch(args, -2018573342, maskValue, OpaqueShift.value(), secondMaskValue, saltValue, 2018573344);
    }

    /**
     * Same dispatch as decodeBytes, returning the Base64-encoded bytes directly.
     */
    public final byte[] transformBytes(byte[] bytes) {
        Object[] args = {this, bytes};
        int keyValue = OpaqueKey.value();
        int shiftValue = OpaqueShift.value();
        int offsetValue = OpaqueOffset.value();
        return (byte[]) dispatch(args, -952227111, shiftValue, ButtonCustomization.opaqueValue(), offsetValue, keyValue, 952227112);
    }

    private static Object decodeBase64(Object[] args) {
        byte[] bytes = (byte[]) args[0];
        int zero = 2 % 2;
        int step = counterNext + 97;
        counter = step % 128;
        int parity = step % 2;
        try {
            // The parity of counterNext + 97 chooses between flag values 94 and 8 for the first
            // attempt.
            if (parity != 0) {
                bytes = Base64.decode(bytes, 94);
            } else {
                bytes = Base64.decode(bytes, 8);
            }
        } catch (IllegalArgumentException invalid) {
            return Base64.decode(bytes, 0);
        }
        int nextStep = counter + 123;
        counterNext = nextStep % 128;
        int nextParity = nextStep % 2;
        return bytes;
    }

    private static Object encodeBase64(Object[] objects) {
        Base64Codec codec = (Base64Codec) objects[0];
        byte[] bytes = (byte[]) objects[1];
        int zero = 2 % 2;
        int step = counter + 19;
        counterNext = step % 128;
        int parity = step % 2;
        // The instance's flags, set at construction, control the output format.
        int codecFlags = codec.flags;
        if (parity == 0) {
            Base64.encode(bytes, codecFlags);
            throw null;
        } else {
            byte[] encoded = Base64.encode(bytes, codecFlags);
            int nextStep = counter + 107;
            counterNext = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return encoded;
        }
    }

    /**
     * At the call site T is inferred as RuntimeException; the cast is erased, so the original
     * throwable propagates as is, and the return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

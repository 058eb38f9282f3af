/*
 * Holds a challenge result's reference number and app id, and serializes them into a JSONObject
 * whose keys come from `decrypt`. `decrypt` runs a 16-round pairwise char cipher whose round and
 * index-advance functions are fetched reflectively through
 * `atd.b.getSDKEphemeralPublicKey.getSDKTransactionID`. The cipher reads static keys that the
 * static initializer sets through `initKeys` and `initCharKeys`, so those must run before any
 * decryption. Every method also advances the shared static counters modulo 128, and each method's
 * parity checks depend on them.
 */
package atd.c;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.bc.ChallengeStatusReceiver;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The superclass receives a decrypted key plus the reference number; this class keeps its own
 * copies of the reference number and app id until `getSDKAppID` clears them.
 */
public final class ChallengeResult extends getSDKTransactionID {
    public static final Boolean enabled;
    /**
     * Source bytes for `decryptName`; `initKeys` replaces the null default with an empty array
     * during class initialization.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * Round keys for `decrypt`; they stay '\0' until `initCharKeys` runs in the static
     * initializer.
     */
    private static char cipherKey1;
    private static char cipherKey3;
    private static char cipherKey0;
    private static char cipherKey2;
    /**
     * Counter pair used only inside `decrypt`: each step adds a constant to one and stores the
     * result mod 128 in the other.
     */
    private static int cipherFlowCounter;
    private static int cipherFlowState;
    private static int staticFlowCounter;
    private static int staticFlowState;
    /**
     * Counter pair shared by the instance methods and `isKnownName`. For example, with the initial
     * `flowState` of 1, the first `getSDKTransactionID(Object)` call computes 26, which is even,
     * so it goes on to the normal path.
     */
    private static int flowCounter;
    private static int flowState;
    private String appId;
    private String referenceNumber;

    @Override
    final boolean getSDKTransactionID(Object value) {
        int unused = 2 % 2;
        int next = flowState + 25;
        flowCounter = next % 128;
        int parity = next % 2;
        String name = (String) value;
        if (parity != 0) {
            isKnownName(name);
            throw null;
        }
        boolean known = isKnownName(name);
        int next2 = flowState + 23;
        flowCounter = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return known;
    }

    /**
     * The key passed to super is decrypted with a length derived from
     * `MotionEvent.axisFromString("")`, before the fields are assigned.
     */
    public ChallengeResult(String referenceNumber, String appId) {
        super(decryptSuperKey(MotionEvent.axisFromString("") + 12), referenceNumber);
        this.referenceNumber = referenceNumber;
        this.appId = appId;
    }

    /**
     * Interns the decrypted text so equal keys share one String instance.
     */
    private static String decryptSuperKey(int length) {
        Object[] result = new Object[1];
        decrypt("", length, result);
        return ((String) result[0]).intern();
    }

    @Override
    public final JSONObject getSDKReferenceNumber() throws JSONException {
        int unused = 2 % 2;
        JSONObject json = new JSONObject();
        if (isKnownName((String) getSDKTransactionID())) {
            int next = flowCounter + 101;
            flowState = next % 128;
            int parity = next % 2;
            json.put(AuthenticationRequestParameters(), getSDKTransactionID());
            int next2 = flowState + 33;
            flowCounter = next2 % 128;
            int parity2 = next2 % 2;
        }
        // `TextUtils.getOffsetBefore("", 0)` returns 0, so the length here is 12.
        int length = 12 - TextUtils.getOffsetBefore("", 0);
        Object[] result = new Object[1];
        decrypt("", length, result);
        // `putOpt` skips a null value, so once `getSDKAppID` has cleared `appId` the JSON has no
        // app id entry.
        json.putOpt(((String) result[0]).intern(), this.appId);
        int next3 = flowState + 125;
        flowCounter = next3 % 128;
        if (next3 % 2 != 0) {
            int crash = 38 / 0;
        }
        return json;
    }

    @Override
    public final void getSDKAppID() {
        int unused = 2 % 2;
        int next = flowCounter + 3;
        flowState = next % 128;
        int parity = next % 2;
        super.getSDKAppID();
        this.referenceNumber = null;
        this.appId = null;
        int next2 = flowCounter + 75;
        flowState = next2 % 128;
        if (next2 % 2 == 0) {
            int crash = 53 / 0;
        }
    }

    /**
     * Decrypts two 2-char names and compares both before deciding, so both decryptions always run;
     * a null name matches neither, because `equals` with null is false.
     */
    private static boolean isKnownName(String name) {
        int unused = 2 % 2;
        int next = flowCounter + 23;
        flowState = next % 128;
        int parity = next % 2;
        int firstLength = 2 - KeyEvent.keyCodeFromString("");
        Object[] first = new Object[1];
        decrypt("", firstLength, first);
        boolean matchesFirst = ((String) first[0]).intern().equals(name);
        // `makeMeasureSpec(0, 0)` yields 0, so the second name also has length 2.
        int secondLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 2;
        Object[] second = new Object[1];
        decrypt("", secondLength, second);
        boolean matchesSecond = ((String) second[0]).intern().equals(name);
        // Returns true on the first match; otherwise the second comparison decides.
        if (!matchesFirst) {
            int next2 = flowCounter + 59;
            flowState = next2 % 128;
            if (next2 % 2 == 0) {
                throw null;
            }
            if (!matchesSecond) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the value from the constructor, or null after `getSDKAppID`.
     */
    public final String getReferenceNumber() {
        int unused = 2 % 2;
        int next = flowCounter + 37;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this.referenceNumber;
    }

    // Decrypts pairs of chars with a TEA-like round function that is resolved reflectively.
    private static void decrypt(String input, int length, Object[] result) {
        // Any Throwable, checked or not, escapes through `rethrow` without being declared on this
        // method.
        try {
            int unused = 2 % 2;
            Object chars;
            if (input != null) {
                int next = cipherFlowCounter + 31;
                cipherFlowState = next % 128;
                int parity = next % 2;
                chars = input.toCharArray();
            } else {
                chars = input;
            }
            char[] source = (char[]) chars;
            // The `getDeviceData` field of this object is the read/write index into the source;
            // only the reflectively found advance method moves it, after each pair is written.
            ChallengeStatusReceiver position = new ChallengeStatusReceiver();
            char[] output = new char[source.length];
            position.getDeviceData = 0;
            char[] pair = new char[2];
            // Input is consumed two chars at a time, so the even-parity branch expects an even
            // length.
            while (position.getDeviceData < source.length) {
                int loopNext = cipherFlowState + 41;
                cipherFlowCounter = loopNext % 128;
                int round;
                if (loopNext % 2 != 0) {
                    pair[1] = source[position.getDeviceData];
                    pair[0] = source[position.getDeviceData >> 1];
                    round = 1;
                } else {
                    // The usual path takes two consecutive chars as the low and high halves and
                    // starts at round 0.
                    pair[0] = source[position.getDeviceData];
                    pair[1] = source[position.getDeviceData + 1];
                    round = 0;
                }
                int stateNext = cipherFlowCounter + 19;
                cipherFlowState = stateNext % 128;
                int stateParity = stateNext % 2;
                // `sum` starts at 58224 and drops by 40503 per round, so after 16 rounds it is
                // 58224 - 16 * 40503 = -589824.
                int sum = 58224;
                while (true) {
                    Throwable error;
                    rounds: {
                        if (round < 16) {
                            int roundNext = cipherFlowCounter + 33;
                            cipherFlowState = roundNext % 128;
                            int roundParity = roundNext % 2;
                            char high = pair[1];
                            char low = pair[0];
                            // Java gives + higher precedence than ^, so this is (low + sum) XOR
                            // ((low << 4) + key), where the key is the low 16 bits of `cipherKey0`
                            // XOR the long constant.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (cipherKey0 ^ 0x4e755591b4a52acaL);
                            int shifted = low >>> 5;
                            char key = cipherKey1;
                            char newHigh;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) key;
                                arguments[2] = shifted;
                                arguments[1] = mixed;
                                arguments[0] = (int) high;
                                // Looks up a cached Method by id first; only on null is it built
                                // from the computed arguments and a name from `decryptName`.
                                Object roundMethod = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(-889072261);
                                if (roundMethod == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    // `AudioTrack.getMaxVolume()` returns 1.0, giving 18; the
                                    // lookup for the low half also computes 18 with
                                    // `resolveSizeAndState`, so both halves resolve the same round
                                    // method.
                                    int offset = 19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    char tag = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int size = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2070;
                                    byte seed = (byte) 0;
                                    byte nameOffset = (byte) (seed - 1);
                                    roundMethod = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(offset, tag, size,
                                            -1006174884, false, decryptName(seed, nameOffset, (byte) (nameOffset + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The method is static, so it is invoked with a null target; its
                                // boxed Character result becomes the new high half.
                                newHigh = (Character) ((Method) roundMethod).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break rounds;
                            }
                            // The new high half is stored before the low half is mixed, so the
                            // second half-round uses the updated value.
                            pair[1] = newHigh;
                            char lowValue = pair[0];
                            int mixedHigh = newHigh + sum
                                    ^ (newHigh << 4) + (char) (int) (cipherKey2 ^ 0x4e755591b4a52acaL);
                            int shiftedHigh = newHigh >>> 5;
                            char secondKey = cipherKey3;
                            char newLow;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) secondKey;
                                arguments[2] = shiftedHigh;
                                arguments[1] = mixedHigh;
                                arguments[0] = (int) lowValue;
                                Object roundMethod = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(-889072261);
                                if (roundMethod == null) {
                                    int offset = 18 - View.resolveSizeAndState(0, 0, 0);
                                    char tag = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    int size = TextUtils.getTrimmedLength("") + 2071;
                                    byte seed = (byte) 0;
                                    byte nameOffset = (byte) (seed - 1);
                                    roundMethod = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(offset, tag, size,
                                            -1006174884, false, decryptName(seed, nameOffset, (byte) (nameOffset + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLow = (Character) ((Method) roundMethod).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break rounds;
                            }
                            pair[0] = newLow;
                            // Both halves have been updated, so the round ends by moving `sum` and
                            // the counter.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written back at the same index it was read
                        // from.
                        output[position.getDeviceData] = pair[0];
                        output[position.getDeviceData + 1] = pair[1];
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = position;
                            arguments[0] = position;
                            // The advance method gets the position object as both arguments;
                            // `break` leaves the round loop so the outer loop can re-test the
                            // index.
                            Object advanceMethod = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(-1846873014);
                            if (advanceMethod == null) {
                                int offset = 29 - ExpandableListView.getPackedPositionChild(0L);
                                char tag = (char) (Color.blue(0) + 29843);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int size = 2534 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                byte seed = (byte) 1;
                                byte nameOffset = (byte) -seed;
                                advanceMethod = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(offset, tag, size,
                                        -1628578707, false, decryptName(seed, nameOffset, (byte) (nameOffset + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, arguments);
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reflective calls wrap failures in InvocationTargetException, so the cause is
                    // thrown when present; otherwise the Throwable itself is thrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first `length` chars of the output become the result, so the caller's
            // length decides the string's size.
            result[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * With `flowCounter` at 0 this computes 85 for `flowState`, then 85 + 79 = 164 gives 36 for
     * `flowCounter`, which is even, so the app id is returned.
     */
    public final String getAppId() {
        int unused = 2 % 2;
        int next = flowCounter + 85;
        int state = flowState = next % 128;
        int parity = next % 2;
        String str = this.appId;
        int next2 = state + 79;
        flowCounter = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return str;
    }

    /**
     * Builds `count * 3 + 1` bytes: each byte is the previous value plus the next `nameBytes`
     * entry, starting at index `offset + 4` and from value `seed * 3 + 65`.
     */
    private static String decryptName(short seed, byte offset, short count) {
        int index = offset + 4;
        int last = count * 3;
        int value = seed * 3 + 65;
        byte[] source = nameBytes;
        byte[] bytes = new byte[last + 1];
        int position;
        if (source == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // With `count` 0, as at every call site here, `last` is 0, so one byte is written and
            // the method returns before reading `nameBytes`.
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                // The two-argument String constructor uses each byte as a char's low 8 bits and 0
                // as its high byte.
                return new String(bytes, 0);
            }
            position++;
            value = source[index] + value;
        }
    }

    static void initCharKeys() {
        // These must be set before `decrypt` runs, because each round mixes them into its key
        // terms.
        cipherKey2 = '\uaeb4';
        cipherKey3 = '\u46d5';
        cipherKey0 = '\u4f8b';
        cipherKey1 = '\u338d';
    }

    static void initKeys() {
        // Gives `decryptName` a non-null source array.
        nameBytes = new byte[]{};
        nameSeed = 74;
    }

    /**
     * Generic "sneaky throw": the unchecked cast lets a checked Throwable leave methods that do
     * not declare it; the RuntimeException return type only lets callers write `throw
     * rethrow(...)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Keys are set and the counters seeded before anything can call `decrypt` or
        // `decryptName`.
        initKeys();
        cipherFlowCounter = 0;
        cipherFlowState = 1;
        staticFlowCounter = 0;
        staticFlowState = 1;
        flowCounter = 0;
        flowState = 1;
        initCharKeys();
        ExpandableListView.getPackedPositionGroup(0L);
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getLongPressTimeout();
        Drawable.resolveOpacity(0, 0);
        Color.green(0);
        ViewConfiguration.getKeyRepeatDelay();
        android.os.Process.getElapsedCpuTime();
        // Assigned only at the end of class initialization, after keys and counters are ready.
        enabled = Boolean.TRUE;
        int next = staticFlowState + 13;
        staticFlowCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 32 / 0;
        }
    }
}

/*
 * Holds the UI type of a challenge step as a Parcelable value and builds the matching subtype from
 * a JSON object. fromJson and the JSON constructor both read the ACS UI type field through a keyed
 * dispatch call and map the integer with UiType.fromValue. The parcel constructor and
 * writeToParcel carry the same value as a single int. CREATOR sends createFromParcel and newArray
 * into one arithmetic dispatch method, which picks a branch from its key arguments. Pairs of
 * static counters, shared by all instances, are stepped with % 128 arithmetic on most calls, and
 * decode and buildName build strings with reflectively resolved helper methods.
 */
package atd.challenge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import atd.completion.CompletionKeys;
import atd.q.ChallengeStatusHandler;
import atd.timeout.TimeoutKeys;

import java.lang.reflect.Method;

import kotlinx.serialization.json.JsonObject;

public class ChallengeData implements Parcelable {
    /**
     * Delta table that buildName reads after the first byte; initNameTable sets it to an empty
     * array.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    private static int charKey;
    /**
     * decode steps decodeCounter and decodeState; each step writes (other + constant) % 128, so
     * from their starting values both stay in 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Stepped once, at the end of static initialization.
     */
    private static int initCounter;
    private static int initState;
    /**
     * Shared by fromJson and every instance method, so all instances step the same two static
     * counters and concurrent calls interleave their steps.
     */
    private static int callCounter;
    private static int callState;
    /**
     * Android's Parcel machinery calls createFromParcel and newArray on this object, and both
     * route through dispatch.
     */
    public static final Parcelable.Creator<ChallengeData> CREATOR;
    /**
     * The only instance state: set by both constructors, cleared by clearInputType, and the sole
     * input to equals, hashCode and writeToParcel.
     */
    private atd.ui.UiType uiType;

    static {
        // The byte table and the character key are set before CREATOR is built, so any later
        // decode or buildName call finds them initialized.
        initNameTable();
        decodeCounter = 0;
        decodeState = 1;
        initCounter = 0;
        initState = 1;
        callCounter = 0;
        callState = 1;
        initCharKey();
        CREATOR = new Parcelable.Creator() {
            private static int creatorCounter;
            private static int creatorState = 1;

            // Picks the creation branch from the combined key arguments.
            public static Object dispatch(int seed, int mask, int offset, int salt, Object[] args, int shift, int tweak) {
                // The mixes, the square and the products all use wrapping int arithmetic, so
                // overflow is part of the selector; widening or reordering any term changes which
                // branch runs.
                int notMask = ~mask;
                int orNot = ~seed | notMask;
                int mixA = ~(seed | mask) | ~(orNot | offset);
                int mixB = notMask | seed;
                int mixC = ~orNot | offset;
                int sum = offset + seed + shift + -1587644119 * salt + 1302866265 * tweak;
                int square = sum * sum;
                int partial = offset * -855313886 - 1253577507 + seed * -855313886 + mixA * -13 + mixB * 13 + mixC * 13
                        + shift * -855313873 + salt * -1467678585 + tweak * 593082711 + square * 74579968;
                int selector = offset * -1579585154 + 1163788288 + -1579585154 * seed + -914001539 * mixA + mixB * 914001539
                        + 914001539 * mixC + -665583616 * shift + 1500774400 * salt + -1456209920 * tweak + -2144468992 * square
                        + partial * partial * -1668153344;
                // Selector 1 goes to createFromArgs, 2 to newArrayFromArgs and 3 builds from a
                // parcel; any other value allocates an array. Each branch casts args in its own
                // way, so a caller's argument layout must match the branch its keys select, or a
                // ClassCastException follows.
                if (selector != 1) {
                    if (selector != 2) {
                        if (selector != 3) {
                            // In the default branch args[0] is the array length as a Number, and
                            // the returned array has every slot null.
                            int size = ((Number) args[0]).intValue();
                            int zero = 2 % 2;
                            int counter = creatorCounter;
                            // (left & right) + (left | right) equals left + right, and 2*(c |
                            // 0x13) − (c ^ 0x13) equals c + 19, so next is creatorCounter + 19;
                            // for example, 0 gives 38 − 19 = 19.
                            int left = (counter | 0x13) << 1;
                            int right = -(counter & ~0x13 | ~counter & 0x13);
                            int next = (left & right) + (left | right);
                            creatorState = next % 128;
                            int parity = next % 2;
                            ChallengeData[] array = new ChallengeData[size];
                            // By the same identity, after is counter + 1; for example, 0 gives 2 −
                            // 1 = 1.
                            int after = ((counter ^ 1 | counter & 1) << 1)
                                    - (1 & ~counter | counter & ~1);
                            creatorState = after % 128;
                            int afterParity = after % 2;
                            return array;
                        }
                        // In branch 3, args[0] is the Parcel, which the protected constructor
                        // reads.
                        Parcel parcel = (Parcel) args[0];
                        int zero = 2 % 2;
                        ChallengeData data = new ChallengeData(parcel);
                        int state = creatorState;
                        // left is 2*(state | 0x6b) and negated is −(state ^ 0x6b), so next works
                        // out to creatorState + 107.
                        int xor = state ^ 0x6b;
                        int left = (state & 0x6b | xor) << 1;
                        int negated = -xor;
                        int next = ((left | negated) << 1) - (left ^ negated);
                        creatorCounter = next % 128;
                        int parity = next % 2;
                        return data;
                    }
                    return newArrayFromArgs(args);
                }
                return createFromArgs(args);
            }

            private static Object createFromArgs(Object[] args) {
                // args[0] is the creator itself and args[1] the Parcel, the layout that
                // createFromParcel builds.
                Parcelable.Creator creator = (Parcelable.Creator) args[0];
                Parcel parcel = (Parcel) args[1];
                int zero = 2 % 2;
                int counter = creatorCounter;
                // As above, next is creatorCounter + 107; its parity picks one of two paths, and
                // both re-enter dispatch with the parcel alone.
                int left = (counter ^ 0x6b | counter & 0x6b) << 1;
                int right = -(~counter & 0x6b | counter & ~0x6b);
                int next = (left ^ right) + ((right & left) << 1);
                creatorState = next % 128;
                if (next % 2 != 0) {
                    Object[] callArgs = {parcel};
                    int cancelledKey = atd.handler.ChallengeResultCancelled.Keys.value();
                    int handlerKey = atd.handler.HandlerKeys.Keys.value();
                    // Re-enters dispatch with a one-element argument array, the layout that the
                    // parcel-constructing branch reads.
                    ChallengeData data = (ChallengeData) dispatch(1032596198, cancelledKey,
                            -1032596195, atd.timeout.TimerKeys.Keys.value(), callArgs, handlerKey,
                            TimeoutKeys.Keys.value());
                    // −2 − ~x equals x − 1, so after is creatorCounter + 35.
                    int after = -2 - ~(creatorCounter + 36);
                    creatorState = after % 128;
                    if (after % 2 == 0) {
                        int crash = 53 / 0;
                    }
                    return data;
                }
                Object[] callArgs = {parcel};
                int cancelledKey = atd.handler.ChallengeResultCancelled.Keys.value();
                int handlerKey = atd.handler.HandlerKeys.Keys.value();
                ChallengeData data = (ChallengeData) dispatch(1032596198, cancelledKey,
                        -1032596195, atd.timeout.TimerKeys.Keys.value(), callArgs, handlerKey,
                        TimeoutKeys.Keys.value());
                ((Object) null).hashCode();
                throw null;
            }

            private static Object newArrayFromArgs(Object[] args) {
                // args[0] is the creator and args[1] the requested size, the layout that newArray
                // builds.
                Parcelable.Creator creator = (Parcelable.Creator) args[0];
                int size = ((Number) args[1]).intValue();
                int zero = 2 % 2;
                // The left-hand value is derived from the creator's identity hash through layered
                // mask operations and multiplications by ±68, all wrapping in int arithmetic.
                int hash = System.identityHashCode(creator);
                int notHash = ~hash;
                int hashBits = ~(~notHash & 0x33bdff6f | 0xcc420090 & notHash | 0x33bdff6f & notHash);
                int hashMix = 0xdffbcef7 & hashBits | ~hashBits & 0x20043108;
                int hashLow = hashBits & 0x20043108;
                int hashOr = hashLow & hashMix | hashMix ^ hashLow;
                int hashAnd = 0xccf244f5 & hash;
                int hashRest = ~hashAnd & (0xccf244f5 | hash);
                int hashNot = ~(hashAnd & hashRest | hashRest ^ hashAnd);
                int crossXor = hashOr ^ hashNot;
                int crossAnd = hashOr & hashNot;
                int scaled = (crossAnd & crossXor | crossXor ^ crossAnd) * -68;
                int scaledMix = ~scaled & 0x8bf44d3b | 0x740bb2c4 & scaled;
                int scaledCarry = (scaled & 0x8bf44d3b) << 1;
                int scaledSum = ((scaledMix | scaledCarry) << 1) - (scaledCarry ^ scaledMix);
                int constBits = (hash | notHash) & ~hash | 0x20b4756d;
                int constOr = constBits & 0xccf244f5 | constBits ^ 0xccf244f5;
                int constScaled = -(-(((constOr | ~constOr) & ~constOr) * -68));
                int carryLeft = (scaledSum ^ constScaled | scaledSum & constScaled) << 1;
                int carryRight = -(constScaled & ~scaledSum | ~constScaled & scaledSum);
                int partialSum = (carryLeft ^ carryRight) + ((carryRight & carryLeft) << 1);
                int tailBits = ~(~notHash & 0x330dbb0a | 0xccf244f5 & notHash | notHash & 0x330dbb0a);
                int tailAnd = 0x20b4756d & tailBits;
                int tailRest = (tailBits | 0x20b4756d) & ~tailAnd;
                int tailScaled = -~((tailRest & tailAnd | tailRest ^ tailAnd) * 68);
                int lhs = -2 - ~(((partialSum | tailScaled) << 1) - (tailScaled ^ partialSum));
                // The right-hand value is built the same way from the HandlerKeys value, with 116
                // as the factor.
                int handlerKey = atd.handler.HandlerKeys.Keys.value();
                int notKey = ~handlerKey;
                int keyXor = notKey ^ 0xe76a6d23;
                int keyAnd = notKey & 0xe76a6d23;
                int keyOr = keyAnd & keyXor | keyXor ^ keyAnd;
                int keyMix = keyOr & 0x98e88c67 | ~keyOr & 0x67177398;
                int keyLow = keyOr & 0x67177398;
                int keyMerged = keyLow & keyMix | keyMix ^ keyLow;
                int keyScaled = -1146614786 - ~(((keyMerged | ~keyMerged) & ~keyMerged) * -116);
                int keyProduct = (0xe76a6d23 | handlerKey) * 116;
                int productAnd = keyScaled & keyProduct;
                int productLeft = (keyScaled ^ keyProduct | productAnd) << 1;
                int productRight = -((keyProduct | keyScaled) & ~productAnd);
                int productSum = (productLeft ^ productRight) + ((productRight & productLeft) << 1);
                int maskAnd = 0x98e88c67 & handlerKey;
                int maskOr = (handlerKey | 0x98e88c67) & ~maskAnd | maskAnd;
                int maskNot = (maskOr | ~maskOr) & ~maskOr;
                int maskScaled = -(-((maskNot & 0x67026100 | 0x67026100 ^ maskNot) * 116));
                int rhsAnd = productSum & maskScaled;
                int rhsOr = maskScaled ^ productSum | rhsAnd;
                Integer boxed = size;
                // The array is returned only when the left value does not exceed the right one.
                if (lhs <= (rhsAnd ^ rhsOr) + ((rhsOr & rhsAnd) << 1)) {
                    // Re-enters dispatch with just the boxed size, the layout that the default
                    // array branch reads.
                    Object[] callArgs = {boxed};
                    int timeoutKey = TimeoutKeys.Keys.value();
                    int cancelledKey = atd.handler.ChallengeResultCancelled.Keys.value();
                    return (ChallengeData[]) dispatch(462601330, timeoutKey, -462601330,
                            atd.completion.FlowKeys.Keys.value(), callArgs, cancelledKey,
                            atd.notify.NotifyKeys.Keys.value());
                }
                Object[] callArgs = {boxed};
                int timeoutKey = TimeoutKeys.Keys.value();
                int cancelledKey = atd.handler.ChallengeResultCancelled.Keys.value();
                ChallengeData[] array = (ChallengeData[]) dispatch(462601330, timeoutKey,
                        -462601330, atd.completion.FlowKeys.Keys.value(), callArgs, cancelledKey,
                        atd.notify.NotifyKeys.Keys.value());
                ((Object) null).hashCode();
                throw null;
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Packs this creator and the parcel so that dispatch can hand them on to
                // createFromArgs.
                Object[] args = {this, parcel};
                int notifyKey = atd.notify.NotifyKeys.Keys.value();
                int secondNotifyKey = atd.notify.NotifyKeys.Keys.value();
                return dispatch(-998757575, notifyKey, 998757576,
                        atd.build.BuildConfig.Keys.value(), args, secondNotifyKey,
                        atd.completion.FlowKeys.Keys.value());
            }

            @Override
            public final Object[] newArray(int size) {
                // Packs this creator and the size; the ChallengeData[] built in the array branch
                // is returned as Object[], as Parcelable.Creator expects.
                Object[] args = {this, size};
                int paramsKey = atd.params.AuthenticationRequestParameters.Keys.value();
                int buildKey = atd.build.BuildConfig.Keys.value();
                return (Object[]) dispatch(-209000118, paramsKey, 209000120,
                        TimeoutKeys.Keys.value(), args, buildKey,
                        atd.params.ParamKeys.value());
            }

            // Passes the same seven keys as the nested call in newArrayFromArgs, so it yields the
            // same selector and reaches the same array branch.
            private static ChallengeData[] newArrayOf(int size) {
                Object[] args = {size};
                int timeoutKey = TimeoutKeys.Keys.value();
                int cancelledKey = atd.handler.ChallengeResultCancelled.Keys.value();
                return (ChallengeData[]) dispatch(462601330, timeoutKey, -462601330,
                        atd.completion.FlowKeys.Keys.value(), args, cancelledKey,
                        atd.notify.NotifyKeys.Keys.value());
            }

            // Passes the same seven keys as the nested call in createFromArgs, so it reaches the
            // same parcel-constructing branch.
            private static ChallengeData createFrom(Parcel parcel) {
                Object[] args = {parcel};
                int cancelledKey = atd.handler.ChallengeResultCancelled.Keys.value();
                int handlerKey = atd.handler.HandlerKeys.Keys.value();
                return (ChallengeData) dispatch(1032596198, cancelledKey, -1032596195,
                        atd.timeout.TimerKeys.Keys.value(), args, handlerKey,
                        TimeoutKeys.Keys.value());
            }
        };
        // Steps initCounter by 121 once, after CREATOR exists.
        int next = initCounter + 121;
        initState = next % 128;
        int parity = next % 2;
    }

    public static ChallengeData fromJson(JsonObject object) throws atd.error.ValidationException {
        int zero = 2 % 2;
        int next = callState + 103;
        callCounter = next % 128;
        int parity = next % 2;
        // The dispatch call looks up ACS_UI_TYPE in the object and returns a FieldValue whose
        // value must be an Integer; any other boxed type fails the cast.
        Object[] args = {object, atd.json.JsonField.ACS_UI_TYPE};
        int handlerKey = ChallengeStatusHandler.Keys.value();
        int completionKey = CompletionKeys.AuthenticationRequestParameters.value();
        int sessionKey = atd.session.SessionKeys.AuthenticationRequestParameters.value();
        int uiTypeValue = ((Integer) ((atd.json.FieldValue) atd.dispatch.BuildConfig.dispatch(-1367085736,
                1367085739, completionKey, args, atd.transaction.TransactionKeys.value(), handlerKey,
                sessionKey)).getValue()).intValue();
        // fromValue may throw ValidationException for an unknown number, and it propagates from
        // this method; the default branch is reached for any UiType constant that has no case
        // here.
        atd.ui.UiType uiType = atd.ui.UiType.fromValue(uiTypeValue);
        ChallengeResultError data;
        int step;
        switch (uiType) {
            case SINGLE_TEXT_INPUT:
                data = new TextInputChallengeData(object);
                step = callCounter + 27;
                callState = step % 128;
                break;
            case SINGLE_SELECT:
            // Both select kinds are built by the same SelectChallengeData constructor from the
            // same object.
            case MULTI_SELECT:
                data = new SelectChallengeData(object);
                step = callState + 109;
                callCounter = step % 128;
                break;
            case OUT_OF_BAND:
                data = new ChallengeResultTimeout(object);
                step = callState + 3;
                callCounter = step % 128;
                break;
            case HTML_UI:
                // The HTML type returns its object directly and skips the counter step that the
                // other cases take.
                return new ChallengeResult(object);
            default:
                {
                    // Builds the error text from a decoded prefix followed by the raw numeric type
                    // value, then throws an unchecked exception.
                    StringBuilder builder = new StringBuilder();
                    int offset = Color.rgb(0, 0, 0) + 16777386;
                    int length = View.resolveSizeAndState(0, 0, 0) + 23;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int rotation = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 6;
                    Object[] out = new Object[1];
                    decode(offset, "",
                            length, rotation, false, out);
                    String message = builder.append(((String) out[0]).intern()).append(uiTypeValue).toString();
                    throw new RuntimeException(message);
                }
        }
        int stepParity = step % 2;
        return data;
    }

    /**
     * Reads the field the same way as fromJson; an invalid number surfaces as a
     * ValidationException from fromValue.
     */
    ChallengeData(JsonObject object) throws atd.error.ValidationException {
        Object[] args = {object, atd.json.JsonField.ACS_UI_TYPE};
        int handlerKey = ChallengeStatusHandler.Keys.value();
        int completionKey = CompletionKeys.AuthenticationRequestParameters.value();
        int sessionKey = atd.session.SessionKeys.AuthenticationRequestParameters.value();
        this.uiType = atd.ui.UiType.fromValue(((Integer) ((atd.json.FieldValue) atd.dispatch.BuildConfig.dispatch(-1367085736,
                1367085739, completionKey, args, atd.transaction.TransactionKeys.value(), handlerKey,
                sessionKey)).getValue()).intValue());
    }

    /**
     * Reads exactly the one int that writeToParcel writes, so the two must change together;
     * ValidationException is wrapped because Creator methods cannot throw checked exceptions.
     */
    protected ChallengeData(Parcel parcel) {
        try {
            this.uiType = atd.ui.UiType.fromValue(parcel.readInt());
        } catch (atd.error.ValidationException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    @Override
    public boolean equals(Object o) {
        int zero = 2 % 2;
        int next = callCounter + 5;
        callState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Equality needs the exact same runtime class, so a subclass instance never equals a base
        // instance even with the same type. Enum constants are compared by identity, and two null
        // types count as equal.
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            ChallengeData other = (ChallengeData) o;
            if (uiType != other.uiType) {
                return false;
            }
            int after = callState + 83;
            callCounter = after % 128;
            if (after % 2 != 0) {
                int crash = 63 / 0;
            }
            return true;
        }
        return false;
    }

    // Shifts each char by offset, maps it through a reflectively resolved method, then optionally rotates and reverses the result.
    private static void decode(int offset, String source, int length, int rotation, boolean reverse, Object[] out) {
        try {
            int zero = 2 % 2;
            int entry = decodeState + 21;
            decodeCounter = entry % 128;
            int entryParity = entry % 2;
            char[] chars = (char[]) (source != null ? source.toCharArray() : source);
            // The state object carries the index, the current char and the rotation across the
            // reflective calls. The loop never advances state.index itself, so the call at the end
            // of each pass must do so, or the loop never ends.
            atd.text.ChallengeResult state = new atd.text.ChallengeResult();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            outer: while (true) {
                // Once every char is mapped, the optional rotation and then the optional reversal
                // run on the whole buffer.
                if (state.index >= length) {
                    if (rotation > 0) {
                        int rotateStep = decodeCounter + 115;
                        decodeState = rotateStep % 128;
                        int rotateParity = rotateStep % 2;
                        state.rotation = rotation;
                        // Rotates left by rotation places: with length 5 and rotation 2, "abcde"
                        // becomes "cdeab"; a rotation larger than length makes arraycopy throw.
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
                    }
                    if (reverse) {
                        int reverseStep = decodeCounter + 121;
                        decodeState = reverseStep % 128;
                        char[] reversed;
                        if (reverseStep % 2 == 0) {
                            reversed = new char[length];
                            state.index = 1;
                        } else {
                            reversed = new char[length];
                            state.index = 0;
                        }
                        // Fills reversed from the back, so reversed[i] is decoded[length − 1 − i];
                        // here too the index advances only through the reflective call.
                        while (state.index < length) {
                            reversed[state.index] = decoded[length
                                    - state.index - 1];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = state;
                                callArgs[0] = state;
                                // The method is resolved once by id and then reused from
                                // MethodCache; its name comes from buildName, and it is invoked
                                // statically with a null receiver.
                                Object method = atd.reflect.MethodCache.get(1058870238);
                                if (method == null) {
                                    int sizeArg = ImageFormat.getBitsPerPixel(0) + 33;
                                    char seedChar = (char) (39617 - View.resolveSizeAndState(0, 0, 0));
                                    int offsetArg = 1720 - TextUtils.getCapsMode("", 0, 0);
                                    byte zeroByte = (byte) 0;
                                    byte nameByte = (byte) zeroByte;
                                    method = atd.reflect.MethodCache.resolve(sizeArg, seedChar, offsetArg,
                                            807025657, false, buildName(zeroByte, nameByte, (byte) nameByte),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break outer;
                            }
                        }
                        decoded = reversed;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Each char is first shifted by offset, then replaced by the reflective mapping
                // with charKey, and then the state step runs.
                state.current = chars[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = decoded[position];
                int key = charKey;
                char charValue;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = key;
                    callArgs[0] = (int) value;
                    Object method = atd.reflect.MethodCache.get(1313603687);
                    if (method == null) {
                        int sizeArg = (ViewConfiguration.getScrollBarSize() >> 8) + 31;
                        char seedChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int offsetArg = 1998 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        byte zeroByte = (byte) 0;
                        byte nameByte = (byte) zeroByte;
                        method = atd.reflect.MethodCache.resolve(sizeArg, seedChar, offsetArg, 1095444544,
                                false, buildName(zeroByte, nameByte, (byte) (nameByte + 1)), new Class[]{int.class, int.class});
                    }
                    // The mapping result is unboxed as Character, so the resolved method must
                    // return a char.
                    charValue = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = state;
                    callArgs[0] = state;
                    Object method = atd.reflect.MethodCache.get(1058870238);
                    if (method == null) {
                        int sizeArg = 31 - TextUtils.lastIndexOf("", '0');
                        char seedChar = (char) (39617 - (ViewConfiguration.getEdgeSlop() >> 16));
                        int offsetArg = Color.blue(0) + 1720;
                        byte zeroByte = (byte) 0;
                        byte nameByte = (byte) zeroByte;
                        method = atd.reflect.MethodCache.resolve(sizeArg, seedChar, offsetArg, 807025657,
                                false, buildName(zeroByte, nameByte, (byte) nameByte), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, callArgs);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Reflective invoke wraps errors thrown inside the target method, so the cause, when
            // present, is rethrown to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows any Throwable, checked or not, without decode having to declare it.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int next = callCounter + 91;
        callState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returns 0 for a null type, which matches equals treating two null types as equal.
        atd.ui.UiType uiType = this.uiType;
        if (uiType != null) {
            int hashCode = uiType.hashCode();
            int after = callState + 107;
            callCounter = after % 128;
            int parity = after % 2;
            return hashCode;
        }
        return 0;
    }

    /**
     * Returns 0 because no file descriptors are written; only an int goes into the parcel.
     */
    @Override
    public int describeContents() {
        int zero = 2 % 2;
        int next = callCounter + 63;
        int state = callState = next % 128;
        int parity = next % 2;
        int after = state + 35;
        callCounter = after % 128;
        int afterParity = after % 2;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int zero = 2 % 2;
        int next = callState + 65;
        callCounter = next % 128;
        if (next % 2 != 0) {
            parcel.writeInt(this.uiType.getValue());
            ((Object) null).hashCode();
            throw null;
        }
        // Writes only the type's numeric value; uiType must be non-null here, since after
        // clearInputType getValue throws a NullPointerException.
        parcel.writeInt(this.uiType.getValue());
        int after = callCounter + 109;
        callState = after % 128;
        int parity = after % 2;
    }

    /**
     * After this call getInputType returns null, hashCode returns 0 and writeToParcel throws a
     * NullPointerException.
     */
    public void clearInputType() {
        int zero = 2 % 2;
        int state = callState;
        int next = state + 65;
        callCounter = next % 128;
        int parity = next % 2;
        this.uiType = null;
        int after = state + 91;
        callCounter = after % 128;
        int afterParity = after % 2;
    }

    public final atd.ui.UiType getInputType() {
        int zero = 2 % 2;
        int counter = callCounter;
        int next = counter + 65;
        callState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        atd.ui.UiType uiType = this.uiType;
        counter += 125;
        callState = counter % 128;
        if (counter % 2 == 0) {
            int crash = 25 / 0;
        }
        return uiType;
    }

    static void initCharKey() {
        // The key passed with each shifted char to the reflective mapping in decode.
        charKey = 1035605650;
    }

    // Builds a name string from the byte table, starting at base and adding each table byte in turn.
    private static String buildName(byte first, byte second, short base) {
        // value starts at base + 108 and is stored as the first byte; each later byte adds the
        // next table delta, starting from position.
        int value = base + 108;
        byte[] table = nameBytes;
        int position = 4 - second * 4;
        // With first set to 0 the length is 1, so the loop stores one byte and returns before
        // reading the table; every call here passes zeros, so base 0 gives the single byte 108 and
        // base 1 gives 109.
        int length = 1 - first * 4;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            position++;
            value += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            if (nextIndex == length) {
                // The hibyte constructor gives each char a high byte of 0, so there is one char
                // per byte.
                return new String(bytes, 0);
            }
            byte delta = table[position];
            position++;
            value += delta;
            index = nextIndex;
        }
    }

    static void initNameTable() {
        // With an empty table, buildName can only be called with lengths that never index into it.
        nameBytes = new byte[]{};
        nameSeed = 97;
    }

    /**
     * Erasure makes the cast to T a no-op, so the throwable leaves unchecked; the declared return
     * type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

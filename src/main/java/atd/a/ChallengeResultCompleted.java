/*
 * Models a completed challenge result as an Android Parcelable that adds one string, the
 * submit-authentication label, to what ChallengeResultError holds. The label is filled either from
 * a JsonObject field or from a Parcel, and is cleared by AuthenticationRequestParameters. The
 * parceling path runs through CREATOR, whose public methods pack their arguments into arrays and
 * hand them to a dispatch method that picks a handler from a computed key. Every method also
 * rewrites the shared static counters, keeping each value in 0..127 with % 128, and uses the
 * parity of the new value to choose a branch.
 */
package atd.a;

import android.os.Parcel;
import android.os.Parcelable;

import atd.bb.BoxImpl;
import atd.bb.ConstructorImpl;
import atd.bb.DeviceParameterResultFailure;
import atd.bb.DeviceParameterResultSuccessLongValue;
import atd.bb.EqualsImpl;
import atd.bb.EqualsImpl0;
import atd.bb.UnboxImpl;

import java.util.Objects;

import kotlinx.serialization.json.JsonObject;

public class ChallengeResultCompleted extends ChallengeResultError {
    // State for the opaque branch predicates below.
    private static int predicateState;
    private static int initCounter;
    private static int predicateCounter;
    /**
     * Required by the Parcelable contract: Android calls it to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<ChallengeResultCompleted> CREATOR;
    private static int initState;
    /**
     * Label parsed from the challenge JSON; null after AuthenticationRequestParameters runs, and
     * possibly null when read from a Parcel that carried no string.
     */
    private String submitAuthenticationLabel;

    static {
        initState = 1;
        predicateCounter = 1;
        // Anonymous creator whose two public overrides do no work themselves; each packs its
        // arguments and reaches a private handler through dispatch.
        CREATOR = new Parcelable.Creator() {
            private static int creatorState = 1;
            private static int creatorCounter;

            // Selects a handler by a key mixed from the arguments.
            public static Object dispatch(int i, int i1, Object[] args, int i2, int i3, int i4, int i5) {
                int i6 = ~i2;
                int i7 = ~(i6 | i4);
                int i8 = i6 | ~i4;
                int i9 = ~(i4 | i2) | ~(i8 | i3);
                int i10 = ~i3 | i8;
                int i11 = i4 + i2 + i1 + 1134938392 * i + -1730424158 * i5;
                int i12 = i11 * i11;
                int i13 = i4 * 1914917686 + 639827133 + i2 * 1914918628 + i7 * -942 + i9 * -471 + i10 * 471
                        + i1 * 1914918157 + i * -1451741640 + i5 * -1338016710 + i12 * -1605042176;
                int i14 = 1345404558 * i4 + 1061748736 + -382549644 * i2 + 1727954202 * i7 + -1283506547 * i9
                        + 1283506547 * i10 + -1666056192 * i1 + 1924136960 * i + 748945408 * i5 + 912850944 * i12
                        + i13 * i13 * -230752256;
                // The key i14 picks the handler: 1 builds a typed array in place, 2 constructs
                // from a parcel, 3 goes to newArrayChecked, and any other value goes to
                // createFromParcelChecked. Each handler reads a different args layout, so the
                // array passed in must match the handler the key selects.
                if (i14 != 1) {
                    if (i14 != 2) {
                        if (i14 != 3) {
                            return createFromParcelChecked(args);
                        }
                        return newArrayChecked(args);
                    }
                    return createInstance(args);
                }
                // args[0] is the array length for the key-1 path, the single-element {size} array
                // that newArrayChecked and newTypedArray pass. A negative length makes the array
                // allocation throw NegativeArraySizeException.
                int length = ((Number) args[0]).intValue();
                int i15 = 2 % 2;
                int counter = creatorCounter;
                int i16 = ((counter | 0x49) << 1) - (counter ^ 0x49);
                // The counter arithmetic only refreshes creatorState and does not affect the
                // returned array. The value stays in 0..127, for example 73 % 128 = 73.
                creatorState = i16 % 128;
                int i17 = i16 % 2;
                ChallengeResultCompleted[] array = new ChallengeResultCompleted[length];
                int i18 = (counter ^ 0x41 | counter & 0x41) << 1;
                int i19 = -(~counter & 0x41 | counter & ~0x41);
                int i20 = (i18 & i19) + (i18 | i19);
                creatorState = i20 % 128;
                int i21 = i20 % 2;
                return array;
            }

            // Reads the layout createFromParcel packs, {creator, parcel}, then re-dispatches with
            // just {parcel}, the layout createInstance reads. The branch taken depends on the
            // parity of the updated creatorCounter.
            private static Object createFromParcelChecked(Object[] args) {
                Parcelable.Creator creator = (Parcelable.Creator) args[0];
                Parcel parcel = (Parcel) args[1];
                int i = 2 % 2;
                int state = creatorState;
                int i1 = (state ^ 0x28) + ((state & 0x28) << 1) - 1;
                creatorCounter = i1 % 128;
                if (i1 % 2 == 0) {
                    Object[] createArgs = {parcel};
                    int firstKey = EqualsImpl.getDeviceData();
                    int secondKey = UnboxImpl.getSDKReferenceNumber();
                    ChallengeResultCompleted result = (ChallengeResultCompleted) dispatch(DeviceParameterResultFailure.AuthenticationRequestParameters(),
                            secondKey, createArgs, -785515789, firstKey, 785515791, EqualsImpl.getDeviceData());
                    int counter = creatorCounter;
                    int i2 = counter & 0x49;
                    int i3 = counter ^ 0x49 | i2;
                    int i4 = (i2 & i3) + (i3 | i2);
                    creatorState = i4 % 128;
                    if (i4 % 2 == 0) {
                        throw null;
                    }
                    return result;
                }
                Object[] createArgs = {parcel};
                int firstKey = EqualsImpl.getDeviceData();
                int secondKey = UnboxImpl.getSDKReferenceNumber();
                ChallengeResultCompleted result = (ChallengeResultCompleted) dispatch(DeviceParameterResultFailure.AuthenticationRequestParameters(),
                        secondKey, createArgs, -785515789, firstKey, 785515791, EqualsImpl.getDeviceData());
                throw null;
            }

            // Reads the layout newArray packs, {creator, size}, and re-dispatches with {size}, the
            // layout the key-1 array path in dispatch reads. Both parity branches make the same
            // dispatch call.
            private static Object newArrayChecked(Object[] args) {
                Parcelable.Creator creator = (Parcelable.Creator) args[0];
                Object[] arrayArgs = new Object[1];
                int size = ((Number) args[1]).intValue();
                int i = 2 % 2;
                int counter = creatorCounter;
                int i1 = counter & ~0x49 | ~counter & 0x49;
                int i2 = -(-((counter & 0x49) << 1));
                int i3 = (i1 & i2) + (i2 | i1);
                creatorState = i3 % 128;
                int i4 = i3 % 2;
                arrayArgs[0] = size;
                int firstKey = EqualsImpl0.AuthenticationRequestParameters();
                int secondKey = BoxImpl.getDeviceData();
                ChallengeResultCompleted[] result;
                if (i4 == 0) {
                    result = (ChallengeResultCompleted[]) dispatch(DeviceParameterResultSuccessLongValue.getDeviceData(),
                            secondKey, arrayArgs, -373648678, firstKey, 373648679, UnboxImpl.getSDKReferenceNumber());
                    int i6 = 26 / 0;
                } else {
                    result = (ChallengeResultCompleted[]) dispatch(DeviceParameterResultSuccessLongValue.getDeviceData(),
                            secondKey, arrayArgs, -373648678, firstKey, 373648679, UnboxImpl.getSDKReferenceNumber());
                }
                int counterAfter = creatorCounter;
                int i6 = (counterAfter & 0x2b) + (counterAfter | 0x2b);
                creatorState = i6 % 128;
                int i7 = i6 % 2;
                return result;
            }

            // The only handler that actually constructs an instance, through the Parcel
            // constructor, so it reads the fields in the order writeToParcel wrote them.
            private static Object createInstance(Object[] args) {
                Parcel parcel = (Parcel) args[0];
                int i = 2 % 2;
                ChallengeResultCompleted completed = new ChallengeResultCompleted(parcel);
                int state = creatorState;
                int i1 = ((state | 0x1a) << 1) - (state ^ 0x1a) - 1;
                creatorCounter = i1 % 128;
                if (i1 % 2 != 0) {
                    int i2 = 63 / 0;
                }
                return completed;
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // The creator itself goes into args[0] and the parcel into args[1], matching what
                // createFromParcelChecked casts.
                Object[] args = {this, parcel};
                int firstKey = EqualsImpl.getDeviceData();
                int secondKey = ConstructorImpl.getSDKReferenceNumber();
                Object result = dispatch(UnboxImpl.getSDKReferenceNumber(), secondKey, args,
                        1773916019, firstKey, -1773916019, UnboxImpl.getSDKReferenceNumber());
                return result;
            }

            @Override
            public final Object[] newArray(int size) {
                // The size is autoboxed to Integer and later read back as a Number, so it keeps
                // its int value.
                Object[] args = {this, size};
                int firstKey = DeviceParameterResultSuccessLongValue.getDeviceData();
                int secondKey = UnboxImpl.getSDKReferenceNumber();
                return (Object[]) dispatch(DeviceParameterResultSuccessLongValue.getDeviceData(),
                        secondKey, args, 1094774164, firstKey, -1094774161, BoxImpl.getDeviceData());
            }

            // Uses the same dispatch constants as newArrayChecked, so it reaches the same array
            // path without the counter updates.
            private static ChallengeResultCompleted[] newTypedArray(int size) {
                Object[] args = {size};
                int firstKey = EqualsImpl0.AuthenticationRequestParameters();
                int secondKey = BoxImpl.getDeviceData();
                return (ChallengeResultCompleted[]) dispatch(DeviceParameterResultSuccessLongValue.getDeviceData(),
                        secondKey, args, -373648678, firstKey, 373648679, UnboxImpl.getSDKReferenceNumber());
            }

            // Uses the same dispatch constants as createFromParcelChecked and passes the same
            // {parcel} layout.
            private static ChallengeResultCompleted createTyped(Parcel parcel) {
                Object[] args = {parcel};
                int firstKey = EqualsImpl.getDeviceData();
                int secondKey = UnboxImpl.getSDKReferenceNumber();
                return (ChallengeResultCompleted) dispatch(DeviceParameterResultFailure.AuthenticationRequestParameters(),
                        secondKey, args, -785515789, firstKey, 785515791, EqualsImpl.getDeviceData());
            }
        };
        // Runs once at class load. It sets initState from initCounter, which is still 0 here, so 0
        // + 17 = 17 and 17 % 128 = 17.
        int i = initCounter + 17;
        initState = i % 128;
        int i1 = i % 2;
    }

    /**
     * The superclass parses its own fields first. The label then comes from the
     * SUBMIT_AUTHENTICATION_LABEL field of the same object and is cast to String, so a value of
     * another type fails with ClassCastException. The declared FieldParseException covers parse
     * failures.
     */
    ChallengeResultCompleted(JsonObject object) throws atd.ac.FieldParseException {
        super(object);
        submitAuthenticationLabel = (String) atd.e.BuildConfig.getDeviceData(object,
                atd.al.ChallengeField.SUBMIT_AUTHENTICATION_LABEL).AuthenticationRequestParameters();
    }

    /**
     * Reads the superclass data before the label. This order must mirror writeToParcel, or the
     * string would be read from the wrong position in the parcel.
     */
    protected ChallengeResultCompleted(Parcel parcel) {
        super(parcel);
        submitAuthenticationLabel = parcel.readString();
    }

    @Override
    public boolean equals(Object other) {
        int i = 2 % 2;
        int counter = predicateCounter;
        int i1 = counter & ~0x6f | ~counter & 0x6f;
        int i2 = (counter & 0x6f) << 1;
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        int i4 = i3 % 128;
        predicateState = i4;
        if (i3 % 2 != 0) {
            throw null;
        }
        // Same reference returns true at once, before any class or field comparison.
        if (this == other) {
            i4 += 79;
            predicateCounter = i4 % 128;
            int i5 = i4 % 2;
            return true;
        }
        if (other != null) {
            int i5 = counter & 0x1f;
            int i6 = (counter ^ 0x1f | i5) << 1;
            int i7 = -((counter | 0x1f) & ~i5);
            int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
            predicateState = i8 % 128;
            int i9 = i8 % 2;
            // Exact class match, not instanceof, so a subclass instance never equals this one even
            // when every field matches.
            if (getClass() == other.getClass()) {
                // Superclass fields must match before the label is compared, so two results with
                // equal labels but different inherited data are unequal.
                if (!super.equals(other)) {
                    int i10 = predicateCounter + 113;
                    int i11 = i10 % 128;
                    predicateState = i11;
                    int i12 = i10 % 2;
                    int i13 = ((i11 | 0x6f) << 1) - (i11 ^ 0x6f);
                    predicateCounter = i13 % 128;
                    int i14 = i13 % 2;
                    return false;
                }
                ChallengeResultCompleted that = (ChallengeResultCompleted) other;
                // Objects.equals treats two null labels as equal and a null against a non-null
                // label as unequal.
                boolean equals = Objects.equals(submitAuthenticationLabel, that.submitAuthenticationLabel);
                int counterAfter = predicateCounter;
                int i10 = ((counterAfter ^ 0x33 | counterAfter & 0x33) << 1)
                        - ~-(~counterAfter & 0x33 | counterAfter & ~0x33) - 1;
                predicateState = i10 % 128;
                if (i10 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return equals;
            }
        }
        int counterAfter = predicateCounter;
        int i5 = counterAfter & 0x23;
        int i6 = -(-(counterAfter ^ 0x23 | i5));
        int i7 = (i5 & i6) + (i6 | i5);
        predicateState = i7 % 128;
        int i8 = i7 % 2;
        return false;
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        int counter = predicateCounter;
        int i1 = (counter & 0x21) + (counter | 0x21);
        predicateState = i1 % 128;
        int i2 = i1 % 2;
        // The combination follows the usual 31-multiplier scheme: the superclass hash times 31
        // plus the label's hash, which keeps hashCode consistent with equals.
        int i3 = super.hashCode() * 31;
        String label = this.submitAuthenticationLabel;
        // A null label adds 0, so a result without a label hashes to super.hashCode() * 31.
        int i4 = 0;
        if (label != null) {
            int counterInner = predicateCounter;
            int i5 = counterInner & 0x21;
            int i6 = i5 + (counterInner ^ 0x21 | i5);
            predicateState = i6 % 128;
            if (i6 % 2 != 0) {
                i4 = label.hashCode();
                int i7 = 18 / 0;
            } else {
                i4 = label.hashCode();
            }
            int counterAfter = predicateCounter;
            int i7 = counterAfter & ~0x2d | ~counterAfter & 0x2d;
            int i8 = (counterAfter & 0x2d) << 1;
            int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
            predicateState = i9 % 128;
            int i10 = i9 % 2;
        } else {
            int i5 = predicateState + 35;
            predicateCounter = i5 % 128;
            int i6 = i5 % 2;
        }
        // Example: a superclass hash of 7 and the label "a" (String hash 97) give 7 * 31 + 97 =
        // 217 + 97 = 314. Overflow wraps silently, as int arithmetic does.
        int i5 = i3 + i4;
        int i6 = predicateCounter + 121;
        predicateState = i6 % 128;
        if (i6 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return i5;
    }

    @Override
    public int describeContents() {
        int i = 2 % 2;
        int counter = predicateCounter;
        int i1 = counter + 25;
        predicateState = i1 % 128;
        int i2 = i1 % 2;
        int i3 = counter & 0x7d;
        int i4 = counter ^ 0x7d | i3;
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        predicateState = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 45 / 0;
        }
        // 0 tells Android the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int i1 = 2 % 2;
        int state = predicateState;
        int i2 = state & 0x43;
        int i3 = state ^ 0x43 | i2;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        predicateCounter = i4 % 128;
        if (i4 % 2 == 0) {
            super.writeToParcel(parcel, flags);
            parcel.writeString(submitAuthenticationLabel);
            ((Object) null).hashCode();
            throw null;
        }
        // Superclass data is written first and the label last, the order the Parcel constructor
        // reads it back. writeString records null too, so a missing label comes back as null.
        super.writeToParcel(parcel, flags);
        parcel.writeString(submitAuthenticationLabel);
    }

    @Override
    public void AuthenticationRequestParameters() {
        int i = 2 % 2;
        int i1 = -2 - ~(predicateCounter + 96);
        predicateState = i1 % 128;
        int i2 = i1 % 2;
        // The superclass clears its own state first, and then the label is set to null. After
        // that, onCompletion returns null and hashCode counts the label as 0.
        super.AuthenticationRequestParameters();
        submitAuthenticationLabel = null;
        int state = predicateState;
        int i3 = (state | 0x75) << 1;
        int i4 = -(~state & 0x75 | state & ~0x75);
        int i5 = (i3 & i4) + (i4 | i3);
        predicateCounter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    public final String onCompletion() {
        int i = 2 % 2;
        int counter = predicateCounter;
        int i1 = ((counter | 0x4f) << 1) - (counter ^ 0x4f);
        predicateState = i1 % 128;
        int i2 = i1 % 2;
        // The label is captured before the check, and the check never modifies it.
        String label = this.submitAuthenticationLabel;
        // Integrity check: divides by zero when the checksum condition fails.
        int checksum = atd.w.RuntimeChecks.Checksum.getSDKReferenceNumber();
        int i3 = ~checksum;
        int i4 = 0x9610c64c & i3;
        int i5 = (0x9610c64c | i3) & ~i4;
        int i6 = i5 & i4 | i5 ^ i4;
        int i7 = i6 ^ 0x8fe60260;
        int i8 = i6 & 0x8fe60260;
        int i9 = ~(i8 & i7 | i7 ^ i8);
        int i10 = 0xefef3bf3 ^ checksum;
        int i11 = 0xefef3bf3 & checksum;
        int i12 = ~(i11 & i10 | i10 ^ i11);
        int i13 = i9 ^ i12;
        int i14 = i9 & i12;
        int i15 = 0x9ff6c66c & checksum;
        int i16 = 817135613 + (i14 & i13 | i13 ^ i14) * -302
                - ~-~-(-(~((0x9ff6c66c | checksum) & ~i15 | i15) * -604)) - 1;
        int i17 = ~i16 + (i16 << 1);
        int i18 = i3 & 0x8fe60260 | 0x7019fd9f & checksum;
        int i19 = checksum & 0x8fe60260;
        int i20 = i19 & i18 | i18 ^ i19;
        int i21 = (i20 | ~i20) & ~i20;
        int i22 = -(-((i21 & 0x86000240 | (~i21 & 0x86000240 | 0x79fffdbf & i21)) * 302));
        int i23 = i17 & i22;
        int i24 = i22 | i17;
        int i25 = (i23 ^ i24) + ((i24 & i23) << 1);
        // The identity hash differs per object, so the right-hand side of the comparison below
        // differs between instances, while the left-hand side depends only on the checksum.
        int identityHashCode = System.identityHashCode(this);
        int i26 = 0xc47c5a77 & identityHashCode;
        int i27 = ~i26 & (0xc47c5a77 | identityHashCode);
        int i28 = ~(i27 | i26);
        int i29 = 0x391cd821 ^ i28;
        int i30 = i28 & 0x391cd821;
        int i31 = -(-((i30 & i29 | i29 ^ i30) * -465));
        int i32 = ((0x7d0373c9 | i31) << 1) - (i31 ^ 0x7d0373c9);
        int i33 = ~(identityHashCode & 0x391cd821 | 0x391cd821 ^ identityHashCode);
        int i34 = (i33 & 0xc47c5a77 | 0xc47c5a77 ^ i33) * 930;
        int i35 = i32 & i34;
        int i36 = (i34 | i32) & ~i35;
        int i37 = i35 << 1;
        int i38 = i27 ^ i26 | i27 & i26;
        int i39 = 0xc6e327de & i38 | ~i38 & 0x391cd821;
        int i40 = i38 & 0x391cd821;
        if (i25 <= (i36 ^ i37) + ((i36 & i37) << 1) + (i40 & i39 | i39 ^ i40) * 465) {
            int i41 = 3 / 0;
        }
        // Returns the label as parsed or unparceled, or null once AuthenticationRequestParameters
        // has cleared it.
        return label;
    }
}

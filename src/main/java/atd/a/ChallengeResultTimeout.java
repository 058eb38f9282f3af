/*
 * Holds a challenge-result message with four extra strings (additional challenge info, an app
 * label, an app URL and a continue label), filled from a kotlinx JsonObject or from an Android
 * Parcel and written back to a Parcel in the same order. The JSON constructor reads the four
 * fields, then makes a dispatchTimeout call with the instance and the JSON.
 * parseMessageExtensions, one of the two helpers dispatchTimeout can reach, walks the
 * message-extension array and keeps the extensions that readExtensionsHelper accepts. For each
 * accepted extension, loadFromResponse overwrites the app label and URL from that extension's
 * data. The strings used in those checks come from decryptString, which needs the static
 * initializer to set its tables first. Many methods also step the shared static counters stateFlag
 * and stateIndex modulo 128.
 */
package atd.a;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.seeds.ChallengeActivity;
import atd.seeds.ColorSeeds;
import atd.seeds.DeviceParameterResultSuccess;
import atd.seeds.DeviceParameterResultSuccessBooleanValue;
import atd.seeds.DeviceParameterResultSuccessDoubleValue;
import atd.seeds.DeviceParameterResultSuccessFloatValue;
import atd.seeds.DeviceParameterResultSuccessIntValue;
import atd.seeds.DeviceParameterResultSuccessStringValue;
import atd.seeds.DeviceParameterResultSuccessStringsListValue;
import atd.seeds.HashSeeds;
import atd.seeds.ListenerSeeds;
import atd.seeds.OrientationSeeds;
import atd.seeds.ReasonSeeds;
import atd.seeds.TextSeeds;
import atd.seeds.ThicknessSeeds;
import atd.seeds.TitleSeeds;
import atd.seeds.TitleTextColorSeeds;
import atd.bc.ChallengeStatusHandler;
import atd.fields.MessageField;
import atd.reflect.MethodCache;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

/**
 * Extends ChallengeResultError, so equals, hashCode, writeToParcel and clear each handle the
 * superclass part first and then the four fields added here.
 */
public final class ChallengeResultTimeout
extends ChallengeResultError {
    /**
     * Source array for decodeText: each output byte after the first subtracts the next element of
     * this array from a running value. It is set by initKeyBytes before anything else in the
     * static initializer.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    /**
     * Character table read row by row by decryptString. Each entry is passed through a reflected
     * int-to-char method before use.
     */
    private static char[] decryptTable;
    /**
     * Also passed through the same reflected mapping, and the mapped result, not this stored
     * value, is the row width c14 used by the pair rules in decryptString.
     */
    private static char decryptKey;
    /**
     * stateCounterA and stateCounterB are stepped only inside decryptString, and each update is
     * taken modulo 128, so both stay in 0..127.
     */
    private static int stateCounterA;
    private static int stateCounterB;
    private static int stateA;
    private static int stateSeed;
    /**
     * stateIndex and stateFlag are advanced by many instance and static methods, always as a sum
     * modulo 128; for example stateFlag 1 plus 95 gives 96, which is stored in stateIndex.
     */
    private static int stateIndex;
    private static int stateFlag;
    /**
     * Factory Android uses to rebuild instances and arrays. Both overrides route through the
     * creator's dispatch instead of calling the Parcel constructor directly.
     */
    public static final Parcelable.Creator<ChallengeResultTimeout> CREATOR;
    /**
     * One-element list built once in the static initializer from a decoded, interned string.
     * readExtensionsHelper accepts an extension whose type is null or contained in this list.
     */
    private static final List<String> allowedTypes;
    /**
     * Read only from the top-level JSON or the Parcel; loadFromResponse leaves it untouched.
     */
    private String challengeAddInfo;
    /**
     * Read from the top-level JSON first, then replaced by each accepted message extension, so the
     * last accepted extension wins.
     */
    private String oopAppLabel;
    /**
     * Follows the same rule as oopAppLabel: the top-level value is overwritten by each accepted
     * extension in array order.
     */
    private String oobAppUrl;
    /**
     * Read with readFieldChecked rather than readField, unlike the other three fields, and never
     * touched by the extension loader.
     */
    private String oobContinueLabel;

    static {
        // Runs first so that decodeText, reached through decryptString below, has its source array
        // in place.
        ChallengeResultTimeout.initKeyBytes();
        stateCounterA = 0;
        stateCounterB = 1;
        stateA = 0;
        stateSeed = 1;
        stateIndex = 0;
        stateFlag = 1;
        // The table and key must exist before decryptString runs for allowedTypes further down;
        // moving this line after that call would decode with unset data.
        ChallengeResultTimeout.initDecryptTable();
        // createFromParcel packs {this, parcel} and newArray packs {this, size}. Whichever helper
        // dispatch selects must read the array in the layout it was given.
        CREATOR = new Parcelable.Creator(){
            private static int creatorState = 1;
            private static int creatorIndex;

            // Routes to a helper chosen by a value computed from the seed arguments.
            public static Object dispatch(int n10, int n11, int n12, int n13, Object[] objectArray, int n14, int n15) {
                // Only n26 decides the route. n19, n21 and n22 are bitwise mixes of n11, n13 and
                // n14, and n23 and n24 fold in n10, n12 and n15, so changing any seed argument or
                // constant changes which helper runs.
                int n16 = ~n13;
                int n17 = ~n11;
                int n18 = ~n14;
                int n19 = ~(n16 | n17) | ~(n18 | n11);
                int n20 = n17 | n13;
                int n21 = ~(n20 | n14);
                int n22 = ~(n11 | n16) | ~(n17 | n18) | ~n20;
                int n23 = n13 + n14 + n10 + 1650861130 * n15 + -924421097 * n12;
                int n24 = n23 * n23;
                int n25 = n13 * -959335331 - 587927435 + n14 * -959335331 + n19 * 462 + n21 * -462 + n22 * 462 + n10 * -959334869 + n15 * 22983790 + n12 * 637852125 + n24 * -1124859904;
                int n26 = n13 * -405912681 + 1474035712 + -405912681 * n14 + n19 * -1619411862 + 1619411862 * n21 + -1619411862 * n22 + -2025324544 * n10 + 986710016 * n15 + -948436992 * n12 + -1864630272 * n24 + n25 * n25 * -1807482880;
                // 1 allocates an array from a size at index 0, 2 builds from a Parcel at index 0,
                // 3 forwards a size found at index 1, and every other value treats index 1 as a
                // Parcel.
                switch (n26) {
                    case 1: {
                        return newTimeoutArray(objectArray);
                    }
                    case 2: {
                        return readTimeout(objectArray);
                    }
                    case 3: {
                        return loadTimeoutArray(objectArray);
                    }
                    default: {
                        break;
                    }
                }
                return parseArray(objectArray);
            }

            // Takes a {receiver, size} array, repacks only the size into a one-element array, and
            // dispatches again with the same seeds and constants createArray uses, expecting a
            // ChallengeResultTimeout array back.
            private static Object loadTimeoutArray(Object[] objectArray) {
                Object object = objectArray[0];
                Object[] objectArray2 = new Object[1];
                int n10 = ((Number)objectArray[1]).intValue();
                int n11 = 2 % 2;
                int n12 = creatorState;
                // (x | 0x2C) << 1 minus (x ^ 0x2C) equals x + 0x2C, so this is creatorState + 43;
                // for example creatorState 1 gives 90 - 45 - 1 = 44, and creatorIndex becomes 44.
                int n13 = ((n12 | 0x2C) << 1) - (n12 ^ 0x2C) - 1;
                creatorIndex = n13 % 128;
                int n14 = n13 % 2;
                objectArray2[0] = n10;
                int n15 = TitleSeeds.appSeed();
                int n16 = OrientationSeeds.appSeed();
                int n17 = ThicknessSeeds.deviceSeed();
                ChallengeResultTimeout[] challengeResultTimeoutArray = (ChallengeResultTimeout[])dispatch(n16, n15, atd.params.AuthenticationRequestParameters.TransactionSeeds.appSeed(), -265573263, objectArray2, 265573264, n17);
                int n18 = creatorState;
                int n19 = (n18 | 0x71) << 1;
                int n20 = -(n18 ^ 0x71);
                // The shifts and negation reduce to creatorState + 0x71, since 2(a|b) - (a^b)
                // equals a + b, and the result is reduced modulo 128 into creatorIndex.
                int n21 = ((n19 | n20) << 1) - (n20 ^ n19);
                creatorIndex = n21 % 128;
                if (n21 % 2 != 0) {
                    throw null;
                }
                return challengeResultTimeoutArray;
            }

            // Takes a {receiver, parcel} array and dispatches again with only the parcel, using
            // the same seeds and constants as readParcel, so both produce whatever that route
            // builds.
            private static Object parseArray(Object[] objectArray) {
                Object object = objectArray[0];
                Parcel parcel = (Parcel)objectArray[1];
                int n10 = 2 % 2;
                int n11 = creatorIndex;
                int n12 = n11 & 0x5F;
                int n13 = n11 | 0x5F;
                // (x & 0x5F) + (x | 0x5F) equals x + 95, so creatorState becomes (creatorIndex +
                // 95) mod 128; for example 44 gives 139 mod 128 = 11.
                int n14 = n12 + n13;
                creatorState = n14 % 128;
                if (n14 % 2 == 0) {
                    Object[] objectArray2 = new Object[]{parcel};
                    int n16 = ColorSeeds.deviceSeed();
                    int n17 = DeviceParameterResultSuccessDoubleValue.appSeed();
                    int n18 = OrientationSeeds.appSeed();
                    ChallengeResultTimeout challengeResultTimeout = (ChallengeResultTimeout)dispatch(n17, n16, DeviceParameterResultSuccessIntValue.transactionSeed(), -1017165089, objectArray2, 1017165091, n18);
                    int n19 = 83 / 0;
                    return challengeResultTimeout;
                }
                Object[] objectArray3 = new Object[]{parcel};
                int n20 = ColorSeeds.deviceSeed();
                int n21 = DeviceParameterResultSuccessDoubleValue.appSeed();
                int n22 = OrientationSeeds.appSeed();
                return (ChallengeResultTimeout)dispatch(n21, n20, DeviceParameterResultSuccessIntValue.transactionSeed(), -1017165089, objectArray3, 1017165091, n22);
            }

            // Expects the Parcel at index 0 and builds the instance with the Parcel constructor,
            // which reads the fields in the order writeToParcel writes them.
            private static Object readTimeout(Object[] objectArray) {
                Parcel parcel = (Parcel)objectArray[0];
                int n10 = 2 % 2;
                ChallengeResultTimeout challengeResultTimeout = new ChallengeResultTimeout(parcel);
                int n11 = creatorState;
                int n12 = n11 & 0x4F;
                int n13 = n11 ^ 0x4F | n12;
                // n13 works out to x | 0x4F, so the sum is (x & 0x4F) + (x | 0x4F) = creatorState
                // + 79 before the modulo.
                int n14 = (n12 & n13) + (n13 | n12);
                creatorIndex = n14 % 128;
                if (n14 % 2 != 0) {
                    ((Object)null).hashCode();
                    throw null;
                }
                return challengeResultTimeout;
            }

            // Expects the size at index 0 and allocates an array of that length with every slot
            // null. A negative size makes the allocation throw NegativeArraySizeException.
            private static Object newTimeoutArray(Object[] objectArray) {
                int n10 = ((Number)objectArray[0]).intValue();
                int n11 = 2 % 2;
                int n12 = creatorState;
                // -2 - ~y equals y - 1, and y is creatorState + 82, so n13 is creatorState + 81;
                // for example 1 gives 82.
                int n13 = -2 - ~((n12 & 0x52) + (n12 | 0x52));
                int n14 = n13 % 128;
                creatorIndex = n14;
                int n15 = n13 % 2;
                ChallengeResultTimeout[] challengeResultTimeoutArray = new ChallengeResultTimeout[n10];
                if (n15 != 0) {
                    ((Object)null).hashCode();
                    throw null;
                }
                n14 += 67;
                creatorState = n14 % 128;
                int n16 = n14 % 2;
                return challengeResultTimeoutArray;
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                Object[] objectArray = new Object[]{this, parcel};
                int n10 = ColorSeeds.deviceSeed();
                int n11 = TitleTextColorSeeds.referenceSeed();
                int n12 = TitleTextColorSeeds.referenceSeed();
                Object object = dispatch(n11, n10, atd.params.AuthenticationRequestParameters.TransactionSeeds.appSeed(), 1872704451, objectArray, -1872704451, n12);
                Object object2 = object;
                return object2;
            }

            @Override
            public final Object[] newArray(int n10) {
                Object[] objectArray = new Object[]{this, n10};
                int n11 = DeviceParameterResultSuccessStringValue.transactionSeed();
                int n12 = DeviceParameterResultSuccessFloatValue.appSeed();
                int n13 = ListenerSeeds.appSeed();
                return (Object[])dispatch(n12, n11, ThicknessSeeds.deviceSeed(), -710644996, objectArray, 710644999, n13);
            }

            // Packs only the size and dispatches with the same seeds and constants
            // loadTimeoutArray uses for its inner call.
            private static ChallengeResultTimeout[] createArray(int n10) {
                Object[] objectArray = new Object[]{n10};
                int n11 = TitleSeeds.appSeed();
                int n12 = OrientationSeeds.appSeed();
                int n13 = ThicknessSeeds.deviceSeed();
                return (ChallengeResultTimeout[])dispatch(n12, n11, atd.params.AuthenticationRequestParameters.TransactionSeeds.appSeed(), -265573263, objectArray, 265573264, n13);
            }

            // Packs only the parcel and dispatches with the same seeds and constants parseArray
            // uses for its inner call.
            private static ChallengeResultTimeout readParcel(Parcel parcel) {
                Object[] objectArray = new Object[]{parcel};
                int n10 = ColorSeeds.deviceSeed();
                int n11 = DeviceParameterResultSuccessDoubleValue.appSeed();
                int n12 = OrientationSeeds.appSeed();
                return (ChallengeResultTimeout)dispatch(n11, n10, DeviceParameterResultSuccessIntValue.transactionSeed(), -1017165089, objectArray, 1017165091, n12);
            }
        };
        double d10 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) returns 0.0, so the sign term is 0 and the byte passed to
        // decryptString is 60.
        byte by = (byte)(60 - (d10 > 0.0 ? 1 : d10 == 0.0 ? 0 : -1));
        float f10 = ViewConfiguration.getScrollFriction();
        // 2 plus the sign of the platform scroll friction gives the output length passed to
        // decryptString.
        int n10 = (f10 > 0.0f ? 1 : f10 == 0.0f ? 0 : -1) + 2;
        Object[] objectArray = new Object[1];
        ChallengeResultTimeout.decryptString(by, n10, "", objectArray);
        // The decoded text is interned and wrapped in a single-element list from
        // Collections.singletonList, which rejects any later add or remove.
        allowedTypes = Collections.singletonList(((String)objectArray[0]).intern());
        // stateA becomes (stateSeed + 37) mod 128, which is 38 when stateSeed is still 1 from the
        // assignment above.
        int n11 = stateSeed + 37;
        stateA = n11 % 128;
        int n12 = n11 % 2;
    }

    // Routes to a helper chosen by a value computed from the seed arguments.
    public static Object dispatchTimeout(int n10, int n11, Object[] objectArray, int n12, int n13, int n14, int n15) {
        // n16, n18 and n19 mix n13, n14 and n15 bitwise, and n20 and n21 fold in n10, n11 and n12,
        // so every argument and constant feeds the final selector n23.
        int n16 = ~(n13 | n14 | n15);
        int n17 = ~n14;
        int n18 = ~(n17 | n15) | ~(~n15 | n13);
        int n19 = ~(n15 | ~n13) | n17;
        int n20 = n13 + n14 + n10 + -2044576983 * n12 + 1743660113 * n11;
        int n21 = n20 * n20;
        int n22 = n13 * 2048727874 - 782056376 + n14 * 2048728756 + n16 * -441 + n18 * -441 + n19 * 441 + n10 * 2048728315 + n12 * 2142076211 + n11 * -1448904853 + n21 * 1885470720;
        int n23 = 1047202342 * n13 - 713031680 + 164951516 * n14 + n16 * 441125413 + 441125413 * n18 + -441125413 * n19 + 606076928 * n10 + 689963008 * n12 + -299892736 * n11 + -1081737216 * n21 + n22 * n22 * -1618345984;
        // Only an exact 1 reaches parseMessageExtensions, which expects {instance, JsonObject} and
        // returns null. Anything else goes to readExtensionsHelper, which expects
        // {MessageExtension} and returns a Boolean.
        if (n23 != 1) {
            return ChallengeResultTimeout.readExtensionsHelper(objectArray);
        }
        return ChallengeResultTimeout.parseMessageExtensions(objectArray);
    }

    /**
     * The superclass parses its shared fields first and the four own fields are read next. The
     * dispatch runs last, so if it reaches parseMessageExtensions, extension data replaces the
     * top-level oopAppLabel and oobAppUrl. A MessageException from any read ends construction.
     */
    ChallengeResultTimeout(JsonObject jsonObject) throws atd.errors.MessageException {
        super(jsonObject);
        this.challengeAddInfo = (String)atd.json.BuildConfig.readField(jsonObject, MessageField.CHALLENGE_ADD_INFO).getValue();
        this.oopAppLabel = (String)atd.json.BuildConfig.readField(jsonObject, MessageField.OOP_APP_LABEL).getValue();
        this.oobAppUrl = (String)atd.json.BuildConfig.readField(jsonObject, MessageField.OOB_APP_URL).getValue();
        this.oobContinueLabel = (String)atd.json.BuildConfig.readFieldChecked(jsonObject, MessageField.OOB_CONTINUE_LABEL).getValue();
        Object[] objectArray = new Object[]{this, jsonObject};
        int n10 = HashSeeds.referenceSeed();
        int n11 = DeviceParameterResultSuccessStringsListValue.referenceSeed();
        int n12 = ChallengeActivity.deviceSeed();
        // Same call as readExtensions, with this instance and the JSON; the returned value is
        // discarded, so any effect comes through the instance's fields.
        ChallengeResultTimeout.dispatchTimeout(n11, HashSeeds.referenceSeed(), objectArray, n12, -569850890, 569850891, n10);
    }

    /**
     * Reads the four strings in exactly the order writeToParcel writes them, after the superclass
     * reads its own part. Reordering either side shifts every field by one.
     */
    protected ChallengeResultTimeout(Parcel parcel) {
        super(parcel);
        this.challengeAddInfo = parcel.readString();
        this.oopAppLabel = parcel.readString();
        this.oobAppUrl = parcel.readString();
        this.oobContinueLabel = parcel.readString();
    }

    @Override
    public final boolean equals(Object object) {
        int n10 = 2 % 2;
        if (this == object) {
            int n11 = stateFlag + 95;
            stateIndex = n11 % 128;
            return n11 % 2 == 0;
        }
        // No instance equals null.
        if (object == null) return false;
        int n14 = stateIndex;
        int n15 = n14 + 39;
        stateFlag = n15 % 128;
        if (n15 % 2 == 0) {
            object.getClass();
            throw null;
        }
        // getClass must match exactly, so an instance of ChallengeResultError itself or of another
        // subtype compares unequal even with matching shared fields.
        if (this.getClass() != object.getClass()) return false;
        if (!super.equals(object)) {
            int n18 = stateIndex;
            int n19 = n18 + 111;
            stateFlag = n19 % 128;
            int n20 = n19 % 2;
            return false;
        }
        ChallengeResultTimeout challengeResultTimeout = (ChallengeResultTimeout)object;
        // Objects.equals treats two nulls as equal and one null as unequal, so two cleared
        // instances match on these fields.
        if (!Objects.equals(this.challengeAddInfo, challengeResultTimeout.challengeAddInfo)) {
            int n21 = stateIndex;
            int n22 = n21 + 75;
            stateFlag = n22 % 128;
            return n22 % 2 == 0;
        }
        if (!Objects.equals(this.oopAppLabel, challengeResultTimeout.oopAppLabel)) {
            return false;
        }
        if (!Objects.equals(this.oobAppUrl, challengeResultTimeout.oobAppUrl)) {
            int n24 = stateFlag;
            int n25 = n24 + 125;
            stateIndex = n25 % 128;
            int n26 = n25 % 2;
            return false;
        }
        // The last field decides the result once the superclass part and the other three fields
        // already match.
        boolean bl2 = Objects.equals(this.oobContinueLabel, challengeResultTimeout.oobContinueLabel);
        int n27 = stateFlag;
        int n28 = n27 + 73;
        stateIndex = n28 % 128;
        int n29 = n28 % 2;
        if (n29 != 0) {
            int n30 = 82 / 0;
        }
        return bl2;
    }

    @Override
    public final int hashCode() {
        int n10 = 2 % 2;
        int n11 = stateFlag;
        int n12 = n11 + 33;
        stateIndex = n12 % 128;
        int n13 = n12 % 2;
        // Builds a 31-multiplier chain over super.hashCode() and the four strings, counting each
        // null as 0. With a superclass hash of 1 and all strings null the result is 31^4 = 923521.
        // Equals checks the same five parts, so equal instances get equal hashes.
        int n14 = super.hashCode() * 31;
        String string = this.challengeAddInfo;
        int n15 = 0;
        int n16;
        if (string != null) {
            int n17 = stateIndex + 33;
            stateFlag = n17 % 128;
            if (n17 % 2 == 0) {
                n16 = string.hashCode();
                int n18 = 78 / 0;
            } else {
                n16 = string.hashCode();
            }
        } else {
            n16 = 0;
        }
        int n19 = (n14 + n16) * 31;
        String string2 = this.oopAppLabel;
        int n20;
        if (string2 != null) {
            int n21 = stateFlag + 33;
            stateIndex = n21 % 128;
            if (n21 % 2 != 0) {
                string2.hashCode();
                ((Object)null).hashCode();
                throw null;
            }
            n20 = string2.hashCode();
        } else {
            n20 = 0;
        }
        int n23 = (n19 + n20) * 31;
        String string3 = this.oobAppUrl;
        // Intermediate products overflow and wrap as int arithmetic does, which only changes the
        // hash value, not the field order it depends on.
        int n24 = (n23 + (string3 != null ? string3.hashCode() : 0)) * 31;
        String string4 = this.oobContinueLabel;
        if (string4 != null) {
            int n25 = stateFlag;
            int n26 = n25 + 85;
            stateIndex = n26 % 128;
            int n27 = n26 % 2;
            n15 = string4.hashCode();
        }
        return n24 + n15;
    }

    @Override
    public final int describeContents() {
        int n10 = 2 % 2;
        int n11 = stateFlag + 31;
        int n12 = stateIndex = n11 % 128;
        int n13 = n11 % 2;
        int n14 = n12 + 107;
        stateFlag = n14 % 128;
        if (n14 % 2 == 0) {
            int n16 = 67 / 0;
        }
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n10) {
        int n11 = 2 % 2;
        int n12 = stateFlag;
        int n13 = n12 + 23;
        stateIndex = n13 % 128;
        int n14 = n13 % 2;
        if (n14 == 0) {
            super.writeToParcel(parcel, n10);
            parcel.writeString(this.challengeAddInfo);
            parcel.writeString(this.oopAppLabel);
            parcel.writeString(this.oobAppUrl);
            parcel.writeString(this.oobContinueLabel);
            int n15 = stateFlag + 63;
            stateIndex = n15 % 128;
            int n16 = n15 % 2;
            return;
        }
        super.writeToParcel(parcel, n10);
        parcel.writeString(this.challengeAddInfo);
        parcel.writeString(this.oopAppLabel);
        parcel.writeString(this.oobAppUrl);
        parcel.writeString(this.oobContinueLabel);
        ((Object)null).hashCode();
        throw null;
    }

    @Override
    public final void clear() {
        int n10 = 2 % 2;
        int n11 = stateIndex;
        int n12 = n11 + 75;
        stateFlag = n12 % 128;
        int n13 = n12 % 2;
        super.clear();
        this.challengeAddInfo = null;
        this.oopAppLabel = null;
        this.oobAppUrl = null;
        this.oobContinueLabel = null;
        n11 = stateFlag;
        int n14 = n11 + 63;
        stateIndex = n14 % 128;
        int n15 = n14 % 2;
    }

    /**
     * Returns the value read from the top-level JSON or the Parcel, or null after clear.
     */
    public final String getChallengeAddInfo() {
        int n10 = 2 % 2;
        int n11 = stateIndex + 13;
        int n12 = stateFlag = n11 % 128;
        int n13 = n11 % 2;
        String string = this.challengeAddInfo;
        int n14 = n12 + 55;
        stateIndex = n14 % 128;
        if (n14 % 2 != 0) {
            ((Object)null).hashCode();
            throw null;
        }
        return string;
    }

    /**
     * May hold a value from the last accepted message extension rather than the top-level JSON.
     */
    public final String getOopAppLabel() {
        int n10 = 2 % 2;
        int n11 = stateIndex;
        int n12 = n11 + 29;
        stateFlag = n12 % 128;
        if (n12 % 2 == 0) {
            throw null;
        }
        String string = this.oopAppLabel;
        n11 += 47;
        stateFlag = n11 % 128;
        int n16 = n11 % 2;
        return string;
    }

    /**
     * Like the app label, this may reflect the last accepted extension; the two are always
     * replaced together by loadFromResponse.
     */
    public final String getOobAppUrl() {
        int n10 = 2 % 2;
        int n11 = stateFlag + 47;
        int n12 = stateIndex = n11 % 128;
        int n13 = n11 % 2;
        String string = this.oobAppUrl;
        int n15 = n12 + 19;
        stateFlag = n15 % 128;
        int n16 = n15 % 2;
        return string;
    }

    /**
     * The extension loader never changes this field, so it always reflects the top-level JSON or
     * the Parcel, or null after clear.
     */
    public final String getOobContinueLabel() {
        int n10 = 2 % 2;
        int n11 = stateFlag;
        int n12 = n11 + 71;
        stateIndex = n12 % 128;
        if (n12 % 2 != 0) {
            throw null;
        }
        String string = this.oobContinueLabel;
        n11 += 31;
        stateIndex = n11 % 128;
        if (n11 % 2 != 0) {
            ((Object)null).hashCode();
            throw null;
        }
        return string;
    }

    /**
     * Expects {instance, JsonObject}. With no message-extension array it does nothing; otherwise
     * it tests each parsed extension through dispatchTimeout and applies the accepted ones in
     * array order. Every normal exit returns null.
     */
    private static Object parseMessageExtensions(Object[] objectArray) {
        try {
            ChallengeResultTimeout challengeResultTimeout = (ChallengeResultTimeout)objectArray[0];
            JsonObject jsonObject = (JsonObject)objectArray[1];
            int n10 = 2 % 2;
            int n11 = stateFlag;
            int n12 = n11 + 93;
            stateIndex = n12 % 128;
            int n13 = n12 % 2;
            JsonArray jsonArray = (JsonArray)atd.json.BuildConfig.readArrayField(jsonObject, MessageField.MESSAGE_EXTENSION).getValue();
            // A null value skips the loop, leaving the top-level label and URL in place.
            if (jsonArray != null) {
                for (MessageExtension messageExtension : MessageExtension.listFrom(jsonArray)) {
                    int n14 = stateFlag;
                    int n15 = n14 + 29;
                    stateIndex = n15 % 128;
                    int n16 = n15 % 2;
                    Object[] objectArray2 = new Object[]{messageExtension};
                    int n17 = ReasonSeeds.transactionSeed();
                    int n18 = DeviceParameterResultSuccessBooleanValue.transactionSeed();
                    int n19 = TextSeeds.parameterSeed();
                    // Same dispatch as isSupported. A false result moves on to the next extension
                    // with no error, so unrecognised extensions are ignored.
                    if (!((Boolean)ChallengeResultTimeout.dispatchTimeout(n18, DeviceParameterResultSuccess.parameterSeed(), objectArray2, n19, 1351918830, -1351918830, n17)).booleanValue()) continue;
                    int n20 = stateFlag;
                    int n21 = n20 + 53;
                    stateIndex = n21 % 128;
                    if (n21 % 2 != 0) {
                        challengeResultTimeout.loadFromResponse(messageExtension);
                        throw null;
                    }
                    challengeResultTimeout.loadFromResponse(messageExtension);
                }
            }
            int n22 = stateFlag;
            int n23 = n22 + 113;
            stateIndex = n23 % 128;
            int n24 = n23 % 2;
            return null;
        }
        catch (Throwable throwable) {
            // Any failure, checked or not, is rethrown unchanged, so a MessageException from
            // loadFromResponse reaches the caller of the JSON constructor.
            throw ChallengeResultTimeout.rethrowUnchecked(throwable);
        }
    }

    // Checks whether a message extension is one this result reads its challenge data from.
    private static Object readExtensionsHelper(Object[] objectArray) {
        // Accepts an extension only if its name matches one decoded string, its id matches a
        // second one, and its type is null or listed in allowedTypes. Both strings are decoded
        // again on every call.
        MessageExtension messageExtension = (MessageExtension)objectArray[0];
        int n10 = 2 % 2;
        int n11 = stateFlag;
        int n12 = n11 + 89;
        stateIndex = n12 % 128;
        int n13 = n12 % 2;
        byte by = (byte)(Color.red(0) + 91);
        int n14 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8;
        Object[] objectArray2 = new Object[1];
        ChallengeResultTimeout.decryptString(by, n14, "", objectArray2);
        // equals is called on the decoded constant rather than on the extension's value, so a null
        // name compares false instead of throwing.
        boolean bl2 = ((String)objectArray2[0]).intern().equals(messageExtension.getName());
        byte by2 = (byte)(50 - View.getDefaultSize(0, 0));
        int n15 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14;
        Object[] objectArray3 = new Object[1];
        ChallengeResultTimeout.decryptString(by2, n15, "", objectArray3);
        // The same pattern for the id: the decoded constant is the receiver, so a null id yields
        // false.
        boolean bl3 = ((String)objectArray3[0]).intern().equals(messageExtension.getId());
        int n16;
        // A missing type counts as allowed: n16 is 1 for a null type and for a listed type, and 0
        // only for a type absent from allowedTypes.
        if (messageExtension.getType() != null) {
            int n17 = stateFlag + 15;
            stateIndex = n17 % 128;
            int n18 = n17 % 2;
            if (!allowedTypes.contains(messageExtension.getType())) {
                int n19 = stateFlag + 31;
                stateIndex = n19 % 128;
                int n20 = n19 % 2;
                n16 = 0;
            } else {
                n16 = 1;
            }
        } else {
            n16 = 1;
        }
        // All three conditions (name, id and type) are needed for true; any single failure falls
        // through to false.
        if (bl2) {
            int n17 = stateFlag;
            int n18 = n17 + 33;
            stateIndex = n18 % 128;
            if (n18 % 2 != 0) {
                int n19 = 50 / 0;
                if (!bl3) {
                    return false;
                }
            } else if (!bl3) {
                return false;
            }
            if (n16 != 0) {
                n17 += 117;
                stateIndex = n17 % 128;
                int n19 = n17 % 2;
                return true;
            }
        }
        return false;
    }

    // Decodes an encoded string through the digraph table and stores it in objectArray[0].
    private static void decryptString(byte n10, int n11, String string, Object[] objectArray) {
        try {
            int n12 = 2 % 2;
            char[] cArray = (char[])(string != null ? string.toCharArray() : string);
            ChallengeStatusHandler challengeStatusHandler = new ChallengeStatusHandler();
            // Each table entry is first mapped through a reflected int-to-char method into a fresh
            // array, and that mapped array, not decryptTable itself, is indexed by the pair rules
            // below.
            char[] cArray2 = decryptTable;
            Throwable throwable;
            decode: {
                if (cArray2 != null) {
                    int n13 = stateCounterA + 77;
                    stateCounterB = n13 % 128;
                    int n14;
                    char[] cArray3;
                    int n15;
                    if (n13 % 2 == 0) {
                        n14 = cArray2.length;
                        cArray3 = new char[n14];
                        n15 = 1;
                    } else {
                        n14 = cArray2.length;
                        cArray3 = new char[n14];
                        n15 = 0;
                    }
                    for (; n15 < n14; n15++) {
                        char c10 = cArray2[n15];
                        char c11;
                        try {
                            Object[] objectArray2 = new Object[]{(int)c10};
                            // MethodCache.lookup returns null on a miss, and only then is the
                            // method resolved from computed arguments and a name built by
                            // decodeText.
                            Object object = MethodCache.lookup(-1841418173);
                            if (object == null) {
                                int n16 = (android.os.Process.myPid() >> 22) + 28;
                                char c12 = (char)(28314 - AndroidCharacter.getMirror('0'));
                                int n17 = 2106 - KeyEvent.getDeadChar(0, 0);
                                byte by = (byte)0;
                                byte by2 = (byte)by;
                                object = MethodCache.resolve(n16, c12, n17, -1657202588, false, ChallengeResultTimeout.decodeText(by, by2, (byte)by2), new Class[]{int.class});
                            }
                            // Method.invoke wraps any failure of the target in
                            // InvocationTargetException. The catch stores the throwable and leaves
                            // the decode block, and the unwrap step at the end handles it.
                            c11 = (Character)((Method)object).invoke(null, objectArray2);
                        } catch (Throwable throwable2) {
                            throwable = throwable2;
                            break decode;
                        }
                        cArray3[n15] = c11;
                    }
                    int n16 = stateCounterA + 3;
                    stateCounterB = n16 % 128;
                    int n17 = n16 % 2;
                    cArray2 = cArray3;
                }
                // The key goes through the same reflected mapping as the table entries; the mapped
                // value c14 is the row width used in every row * width + column index below.
                char c13 = decryptKey;
                char c14;
                try {
                    Object[] objectArray3 = new Object[]{(int)c13};
                    Object object = MethodCache.lookup(-1841418173);
                    if (object == null) {
                        int n13 = Gravity.getAbsoluteGravity(0, 0) + 28;
                        char c10 = (char)(28314 - AndroidCharacter.getMirror('0'));
                        long l10 = ExpandableListView.getPackedPositionForGroup(0);
                        int n14 = (l10 < 0L ? -1 : (l10 == 0L ? 0 : 1)) + 2106;
                        byte by = (byte)0;
                        byte by2 = (byte)by;
                        object = MethodCache.resolve(n13, c10, n14, -1657202588, false, ChallengeResultTimeout.decodeText(by, by2, (byte)by2), new Class[]{int.class});
                    }
                    c14 = (Character)((Method)object).invoke(null, objectArray3);
                } catch (Throwable throwable2) {
                    throwable = throwable2;
                    break decode;
                }
                // The output has exactly n11 characters, and each input pair is decoded into the
                // same two positions it came from.
                char[] cArray4 = new char[n11];
                int n13;
                if (n11 % 2 != 0) {
                    int n14 = stateCounterA + 115;
                    stateCounterB = n14 % 128;
                    if (n14 % 2 == 0) {
                        n13 = n11 + 120;
                        cArray4[n13] = (char)(cArray[n13] >> n10);
                    } else {
                        // For an odd length, this branch decodes the final character alone by
                        // subtracting n10, and only the even prefix of length n11 - 1 goes through
                        // pair decoding.
                        n13 = n11 - 1;
                        cArray4[n13] = (char)(cArray[n13] - n10);
                    }
                } else {
                    n13 = n11;
                }
                // Fewer than two characters means there are no pairs. Each pass reads first and
                // second from consecutive input characters at the current position.
                if (n13 > 1) {
                    challengeStatusHandler.position = 0;
                    while (challengeStatusHandler.position < n13) {
                        challengeStatusHandler.first = cArray[challengeStatusHandler.position];
                        challengeStatusHandler.second = cArray[challengeStatusHandler.position + 1];
                        // A pair of identical characters bypasses the table, and each is shifted
                        // down by n10; for example 'e','e' with n10 1 gives 'd','d' before the
                        // final XOR.
                        if (challengeStatusHandler.first == challengeStatusHandler.second) {
                            cArray4[challengeStatusHandler.position] = (char)(challengeStatusHandler.first - n10);
                            cArray4[challengeStatusHandler.position + 1] = (char)(challengeStatusHandler.second - n10);
                        } else {
                            int n15;
                            try {
                                // The reflected call receives the shared handler several times
                                // together with the width c14. The branches after it read
                                // firstRow, firstColumn, secondRow and secondColumn from the
                                // handler.
                                Object[] objectArray4 = new Object[13];
                                objectArray4[12] = challengeStatusHandler;
                                objectArray4[11] = (int)c14;
                                objectArray4[10] = challengeStatusHandler;
                                objectArray4[9] = challengeStatusHandler;
                                objectArray4[8] = (int)c14;
                                objectArray4[7] = challengeStatusHandler;
                                objectArray4[6] = challengeStatusHandler;
                                objectArray4[5] = (int)c14;
                                objectArray4[4] = challengeStatusHandler;
                                objectArray4[3] = challengeStatusHandler;
                                objectArray4[2] = (int)c14;
                                objectArray4[1] = challengeStatusHandler;
                                objectArray4[0] = challengeStatusHandler;
                                Object object = MethodCache.lookup(-903131477);
                                if (object == null) {
                                    int n16 = android.os.Process.getGidForName("") + 37;
                                    char c10 = (char)(ExpandableListView.getPackedPositionGroup(0L) + 62928);
                                    int n17 = Color.alpha(0) + 945;
                                    byte by = (byte)keyBytes.length;
                                    byte by2 = (byte)(by - 4);
                                    object = MethodCache.resolve(n16, c10, n17, -986945908, false, ChallengeResultTimeout.decodeText(by, by2, (byte)by2), new Class[]{Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class});
                                }
                                n15 = (Integer)((Method)object).invoke(null, objectArray4);
                            } catch (Throwable throwable2) {
                                throwable = throwable2;
                                break decode;
                            }
                            // When the returned value equals secondColumn, a second reflected call
                            // supplies the first output index. The second index is secondRow * c14
                            // + secondColumn, a row-major position in the mapped table.
                            if (n15 == challengeStatusHandler.secondColumn) {
                                int n16 = stateCounterB + 47;
                                stateCounterA = n16 % 128;
                                int n17 = n16 % 2;
                                int n18;
                                try {
                                    Object[] objectArray5 = new Object[11];
                                    objectArray5[10] = challengeStatusHandler;
                                    objectArray5[9] = (int)c14;
                                    objectArray5[8] = challengeStatusHandler;
                                    objectArray5[7] = (int)c14;
                                    objectArray5[6] = (int)c14;
                                    objectArray5[5] = challengeStatusHandler;
                                    objectArray5[4] = challengeStatusHandler;
                                    objectArray5[3] = (int)c14;
                                    objectArray5[2] = (int)c14;
                                    objectArray5[1] = challengeStatusHandler;
                                    objectArray5[0] = challengeStatusHandler;
                                    Object object = MethodCache.lookup(1719803062);
                                    if (object == null) {
                                        int n19 = 20 - Drawable.resolveOpacity(0, 0);
                                        char c10 = (char)View.getDefaultSize(0, 0);
                                        long l10 = SystemClock.uptimeMillis();
                                        int n20 = (l10 < 0L ? -1 : (l10 == 0L ? 0 : 1)) + 1876;
                                        byte by = (byte)0;
                                        object = MethodCache.resolve(n19, c10, n20, 1770337425, false, ChallengeResultTimeout.decodeText((byte)7, by, (byte)by), new Class[]{Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class});
                                    }
                                    n18 = (Integer)((Method)object).invoke(null, objectArray5);
                                } catch (Throwable throwable2) {
                                    throwable = throwable2;
                                    break decode;
                                }
                                int n19 = challengeStatusHandler.secondRow * c14 + challengeStatusHandler.secondColumn;
                                cArray4[challengeStatusHandler.position] = cArray2[n18];
                                cArray4[challengeStatusHandler.position + 1] = cArray2[n19];
                            } else if (challengeStatusHandler.firstRow == challengeStatusHandler.secondRow) {
                                int n16 = stateCounterA + 107;
                                stateCounterB = n16 % 128;
                                int n17 = n16 % 2;
                                challengeStatusHandler.firstColumn = (challengeStatusHandler.firstColumn + c14 - 1) % c14;
                                challengeStatusHandler.secondColumn = (challengeStatusHandler.secondColumn + c14 - 1) % c14;
                                int n18 = challengeStatusHandler.firstRow * c14 + challengeStatusHandler.firstColumn;
                                int n19 = challengeStatusHandler.secondRow * c14 + challengeStatusHandler.secondColumn;
                                cArray4[challengeStatusHandler.position] = cArray2[n18];
                                cArray4[challengeStatusHandler.position + 1] = cArray2[n19];
                            } else {
                                int n16 = challengeStatusHandler.firstRow * c14 + challengeStatusHandler.secondColumn;
                                int n17 = challengeStatusHandler.secondRow * c14 + challengeStatusHandler.firstColumn;
                                cArray4[challengeStatusHandler.position] = cArray2[n16];
                                cArray4[challengeStatusHandler.position + 1] = cArray2[n17];
                            }
                        }
                        // Position steps by two, so each pair is read and written exactly once.
                        challengeStatusHandler.position += 2;
                    }
                }
                // Every output character is finally XORed with 0x359a. XOR is its own inverse, so
                // applying the same mask twice restores the input.
                for (int n14 = 0; n14 < n11; n14++) {
                    cArray4[n14] ^= 0x359a;
                }
                objectArray[0] = new String(cArray4);
                return;
            }
            // Reached only after a caught failure. If the throwable has a cause, that cause (the
            // target method's own exception) is thrown instead of the reflective wrapper.
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw cause;
            }
            throw throwable;
        }
        catch (Throwable throwable3) {
            throw ChallengeResultTimeout.rethrowUnchecked(throwable3);
        }
    }

    /**
     * Parses the extension's data as the challenge-data field through the JSON helper's dispatch
     * and copies only the app label and URL from it, replacing the earlier values;
     * challengeAddInfo and oobContinueLabel are left as they were. A MessageException from the
     * reads propagates to the caller.
     */
    private void loadFromResponse(MessageExtension messageExtension) throws atd.errors.MessageException {
        int n10 = 2 % 2;
        int n11 = stateIndex;
        int n12 = n11 + 89;
        stateFlag = n12 % 128;
        int n13 = n12 % 2;
        Object[] objectArray = new Object[]{messageExtension.getData(), MessageField.MESSAGE_EXTENSION_CHALLENGE_DATA};
        int n14 = atd.references.ReferenceNumber.AuthenticationRequestParameters.parameterSeed();
        int n15 = atd.bc.ChallengeStatusHandler.AppSeeds.transactionSeed();
        int n16 = atd.status.BuildConfig.DeviceSeeds.referenceSeed();
        JsonObject jsonObject = (JsonObject)((atd.fields.FieldValue)atd.json.BuildConfig.dispatch(1234503368, -1234503368, n15, objectArray, DeviceParameterResult.Success.StringValue.AuthenticationRequestParameters(), n14, n16)).getValue();
        this.oopAppLabel = (String)atd.json.BuildConfig.readField(jsonObject, MessageField.OOP_APP_LABEL).getValue();
        this.oobAppUrl = (String)atd.json.BuildConfig.readField(jsonObject, MessageField.OOB_APP_URL).getValue();
        int n17 = stateFlag;
        int n18 = n17 + 25;
        stateIndex = n18 % 128;
        int n19 = n18 % 2;
        if (n19 != 0) {
            int n20 = 43 / 0;
        }
    }

    /**
     * Must run before any decryptString call. The stored key is only an input to the reflected
     * char mapping and is not used directly as the width.
     */
    static void initDecryptTable() {
        decryptTable = new char[]{};
        decryptKey = '\u523a';
    }

    /**
     * Boolean form of the dispatch used in parseMessageExtensions' loop. Unboxing the result
     * throws NullPointerException if the chosen route returns null.
     */
    private static boolean isSupported(MessageExtension messageExtension) {
        Object[] objectArray = new Object[]{messageExtension};
        int n10 = ReasonSeeds.transactionSeed();
        int n11 = DeviceParameterResultSuccessBooleanValue.transactionSeed();
        int n12 = TextSeeds.parameterSeed();
        return (Boolean)ChallengeResultTimeout.dispatchTimeout(n11, DeviceParameterResultSuccess.parameterSeed(), objectArray, n12, 1351918830, -1351918830, n10);
    }

    /**
     * Runs the same dispatch the JSON constructor ends with, passing this instance and the given
     * JSON. The result is discarded, so any effect comes through the instance's fields.
     */
    private void readExtensions(JsonObject jsonObject) throws atd.errors.MessageException {
        Object[] objectArray = new Object[]{this, jsonObject};
        int n10 = HashSeeds.referenceSeed();
        int n11 = DeviceParameterResultSuccessStringsListValue.referenceSeed();
        int n12 = ChallengeActivity.deviceSeed();
        ChallengeResultTimeout.dispatchTimeout(n11, HashSeeds.referenceSeed(), objectArray, n12, -569850890, 569850891, n10);
    }

    // Builds a lookup name from keyBytes for the reflective method cache.
    private static String decodeText(int n10, short s10, byte by2) {
        // The output length is 1 - 4 * s10, so s10 of 0 yields a single byte. The first byte is
        // n10 + 113, and each later byte subtracts the next keyBytes element, starting at index
        // by2 * 3 + 4, from the running value.
        int n11 = by2 * 3 + 4;
        int n12 = 1 - s10 * 4;
        byte[] byArray = keyBytes;
        int n13 = n10 + 113;
        byte[] byArray2 = new byte[n12];
        fill: {
            int n14;
            int n15;
            int n16;
            if (byArray == null) {
                n14 = n12;
                n15 = n11;
                n16 = 0;
            } else {
                n15 = n11;
                n11 = n13;
                int n17 = 0;
                n16 = n17 + 1;
                byArray2[n17] = (byte)n11;
                if (n16 == n12) {
                    break fill;
                }
                n14 = byArray[n15];
            }
            while (true) {
                n11 += -n14;
                n15++;
                int n17 = n16;
                n16 = n17 + 1;
                byArray2[n17] = (byte)n11;
                if (n16 == n12) {
                    break;
                }
                n14 = byArray[n15];
            }
        }
        // new String(byte[], int) is the hibyte constructor: each byte becomes a char whose high
        // byte is 0, so byte values map to chars 0 through 255.
        return new String(byArray2, 0);
    }

    /**
     * Runs first in the static initializer so decodeText has an array to read.
     */
    static void initKeyBytes() {
        keyBytes = new byte[0];
        keyOffset = 50;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave without a throws clause.
     * The method never returns; its RuntimeException return type only lets callers write throw
     * rethrowUnchecked(e) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T)throwable;
    }
}

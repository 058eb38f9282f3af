/*
 * Holds a list of getTransactionStatus entries on top of the ChallengeResultCompleted data, built
 * either from a JSON object or from a Parcel, and written back to a Parcel in the same order. The
 * JSON constructor gets the list through a keyed call on getTransactionStatus and throws a
 * data-element-missing error when that list is empty, with a message produced by the string
 * builder c. Parcel reconstruction goes through CREATOR, whose entry points pack their arguments
 * into an array and hand it to one keyed dispatcher that picks an operation from a mixed selector
 * value. Several pairs of static counters are advanced as methods run.
 * AuthenticationRequestParameters hands each entry to getTransactionStatus and then drops the
 * list, after which completed() returns null.
 */
package atd.a;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.bb.ChallengeParameters;
import atd.bb.getAcsRefNumber;
import atd.bb.getAcsSignedContent;
import atd.bb.getEmbeddedRequestorAppURL;
import atd.bb.setAcsSignedContent;
import atd.bb.setAcsTransactionID;
import atd.bb.setCancelButtonBackgroundColor;
import atd.bb.setCancelButtonTextTypeface;
import atd.bb.setHeaderBackgroundColor;
import atd.bb.setHorizontalDividerColor;
import atd.bb.setHorizontalDividerThickness;
import atd.bb.setInfoFontSize;
import atd.bb.setInfoTextColor;
import atd.bb.setInfoTypeface;
import atd.bb.setOverlayDetectionListener;
import atd.bb.setStateIndicatorColor;
import atd.bb.setTitleFontSize;
import atd.bb.setTitleTypeface;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.json.JsonObject;

/**
 * Equality, hashing and parceling each extend the superclass behaviour by the one list field, so a
 * change to that field has to be mirrored in equals, hashCode, writeToParcel and the Parcel
 * constructor.
 */
public final class getAdditionalDetails extends ChallengeResultCompleted {
    /**
     * Byte table read by $$i, assigned in init$0 during static initialization.
     */
    private static byte[] $$g = null;
    private static int $$h = 0;
    /**
     * Character table that c slices and transforms; ChallengeResultKt assigns it before CREATOR is
     * built.
     */
    private static char[] getDeviceData_6;
    /**
     * $10 and $11 form the counter pair used by c. getSDKReferenceNumber_6 and
     * getSDKEphemeralPublicKey_3 are used by the static initializer. The static int
     * AuthenticationRequestParameters and getSDKTransactionID_6 are used by the instance methods;
     * this field is separate from the instance method of the same name. Each update adds a
     * constant to one counter and stores the sum modulo 128 in the other, so the values stay
     * within 0..127.
     */
    private static int $10;
    private static int $11;
    private static int getSDKReferenceNumber_6;
    private static int getSDKEphemeralPublicKey_3;
    private static int AuthenticationRequestParameters;
    private static int getSDKTransactionID_6;
    /**
     * Parcelable requires this public static field; Android uses it to rebuild instances and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<getAdditionalDetails> CREATOR;
    /**
     * The entries carried by this object. It is null after AuthenticationRequestParameters, and
     * also after reading a Parcel into which a null list was written, because createTypedArrayList
     * returns null for the null marker written by writeTypedList.
     */
    private List<getTransactionStatus> getSDKAppID;

    static {
        // Runs first so that $$g is set before anything can reach $$i through c.
        init$0();
        $10 = 0;
        $11 = 1;
        getSDKReferenceNumber_6 = 0;
        getSDKEphemeralPublicKey_3 = 1;
        AuthenticationRequestParameters = 0;
        getSDKTransactionID_6 = 1;
        // Fills the character table before CREATOR exists, so c has data to read once the class is
        // initialized.
        ChallengeResultKt();
        CREATOR = new Parcelable.Creator() {
            // The creator's own counter pair, updated by its routing methods independently of the
            // outer class counters.
            private static int getDeviceData;
            private static int getSDKReferenceNumber = 1;

            // Routes to one of the creator's operations, chosen by a value mixed from the keys
            public static Object getSDKTransactionID(int k0, int k1, Object[] args, int k2, int k3, int k4, int k5) {
                // The bitwise terms combine the keys in AND/OR-NOT form, and together with a
                // squared sum they feed two linear combinations. Products wrap modulo 2^32 as Java
                // int arithmetic does, so the selector is fixed for a given set of keys.
                int notK1 = ~k1;
                int notK2 = ~k2;
                int termA = ~(notK2 | k1);
                int mixA = ~(notK1 | k2) | ~(notK2 | k0) | termA;
                int notK0 = ~k0;
                int mixB = termA | ~(notK0 | k1);
                int mixC = ~(k2 | (notK1 | notK0)) | ~(notK0 | notK2 | k1);
                int sum = k0 + k1 + k5 + -1369571145 * k3 + -720088171 * k4;
                int sumSquared = sum * sum;
                int stage = k0 * -1931095572 - 2087550970 + k1 * -1931094842 + mixA * -365 + mixB * 365 + mixC * 365
                        + k5 * -1931095207 + k3 * -789048161 + k4 * 356376013 + sumSquared * 423362560;
                // The final selector includes the square of the previous stage, so a change to any
                // key or constant changes which branch runs.
                int selector = -954023988 * k0 - 252706816 + -260227018 * k1 + -346898485 * mixA + mixB * 346898485
                        + 346898485 * mixC + -607125504 * k5 + 565182464 * k3 + 1611661312 * k4 + -409206784 * sumSquared
                        + stage * stage * -1901854720;
                // Selector 1 unpacks {creator, parcel} and dispatches again; 2 allocates an array;
                // 3 constructs from a Parcel; any other value unpacks {creator, size} and
                // dispatches again. The unpacking routes expect the creator at args[0], while
                // routes 2 and 3 expect the bare value at args[0].
                if (selector != 1) {
                    if (selector != 2) {
                        if (selector != 3) {
                            return getDeviceData(args);
                        }
                        // Route 3 expects a Parcel alone in args[0]; any other element type fails
                        // the cast with ClassCastException.
                        Parcel parcel = (Parcel) args[0];
                        int zero = 2 % 2;
                        getAdditionalDetails details = new getAdditionalDetails(parcel);
                        int counter = getDeviceData;
                        // The expression equals counter + 0x41 via the identity 2*(a|b) - (a^b) =
                        // a + b; for example a counter of 10 gives 75, and 75 % 128 stores 75.
                        int next = ((counter ^ 0x41 | counter & 0x41) << 1)
                                - (~counter & 0x41 | counter & ~0x41);
                        getSDKReferenceNumber = next % 128;
                        int parity = next % 2;
                        return details;
                    }
                    return AuthenticationRequestParameters(args);
                }
                // Route 1 drops the creator, repacks the parcel alone and dispatches again with
                // the same key constants as the getSDKTransactionID(Parcel) helper below.
                Parcelable.Creator creator = (Parcelable.Creator) args[0];
                Object[] innerArgs = {(Parcel) args[1]};
                int zero = 2 % 2;
                int counter = getDeviceData;
                // Same identity as above: the result is counter + 0x5d, so a counter of 40 becomes
                // 133, which is stored as 5.
                int next = ((counter | 0x5d) << 1) - (counter ^ 0x5d);
                getSDKReferenceNumber = next % 128;
                int parity = next % 2;
                int firstKey = setTitleTypeface.getSDKAppID();
                int secondKey = setInfoTextColor.getSDKTransactionID();
                getAdditionalDetails details = (getAdditionalDetails) getSDKTransactionID(327670917,
                        -327670914, innerArgs, firstKey, setStateIndicatorColor.getSDKTransactionID(),
                        setTitleFontSize.AuthenticationRequestParameters(), secondKey);
                int referenceCounter = getSDKReferenceNumber;
                int low = referenceCounter & 0x67;
                int high = referenceCounter ^ 0x67 | low;
                // (c & 0x67) + (c | 0x67) equals c + 0x67; a counter of 30 gives 133, stored as
                // 133 % 128 = 5.
                int step = (low & high) + (high | low);
                getDeviceData = step % 128;
                int stepParity = step % 2;
                return details;
            }

            // The default route expects {creator, size}; intValue() accepts any Number, so a boxed
            // Integer from newArray works.
            private static Object getDeviceData(Object[] args) {
                Parcelable.Creator creator = (Parcelable.Creator) args[0];
                Object[] innerArgs = new Object[1];
                int size = ((Number) args[1]).intValue();
                int zero = 2 % 2;
                int counter = getDeviceData;
                int next = ((counter | 0x67) << 1) - (counter ^ 0x67);
                getSDKReferenceNumber = next % 128;
                int parity = next % 2;
                innerArgs[0] = size;
                int firstKey = setTitleTypeface.getSDKAppID();
                int secondKey = ChallengeParameters.AuthenticationRequestParameters();
                // Dispatches again with only the size, using the same keys as the
                // getDeviceData(int) helper.
                getAdditionalDetails[] array = (getAdditionalDetails[]) getSDKTransactionID(-1264749493,
                        1264749495, innerArgs, firstKey, setHorizontalDividerThickness.AuthenticationRequestParameters(),
                        setStateIndicatorColor.getSDKTransactionID(), secondKey);
                int step = getSDKReferenceNumber + 61;
                getDeviceData = step % 128;
                if (step % 2 != 0) {
                    int trap = 64 / 0;
                }
                return array;
            }

            // Expects a Number in args[0] and allocates an array of that length with all slots
            // null; a negative size throws NegativeArraySizeException.
            private static Object AuthenticationRequestParameters(Object[] args) {
                int size = ((Number) args[0]).intValue();
                int zero = 2 % 2;
                int counter = getSDKReferenceNumber;
                // Adds 0x10 by the same identity and then subtracts one, a net step of 15: 120
                // becomes 135, stored as 7.
                int next = ((counter | 0x10) << 1) - (counter ^ 0x10) - 1;
                getDeviceData = next % 128;
                int parity = next % 2;
                getAdditionalDetails[] array = new getAdditionalDetails[size];
                if (parity != 0) {
                    throw null;
                }
                return array;
            }

            // Packs this creator together with the parcel so that the unpacking route finds the
            // creator at args[0]; the dispatcher's result is returned without a cast.
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Object[] args = {this, parcel};
                int firstKey = setHorizontalDividerThickness.AuthenticationRequestParameters();
                int secondKey = setHeaderBackgroundColor.getDeviceData();
                Object result = getSDKTransactionID(1254306325, -1254306324, args, firstKey,
                        ChallengeParameters.AuthenticationRequestParameters(),
                        setCancelButtonTextTypeface.getSDKReferenceNumber(), secondKey);
                return result;
            }

            // The size is boxed into the argument array next to this creator, and the dispatcher's
            // result is cast to Object[].
            @Override
            public final Object[] newArray(int size) {
                Object[] args = {this, size};
                int firstKey = setOverlayDetectionListener.AuthenticationRequestParameters();
                int secondKey = setCancelButtonBackgroundColor.getSDKTransactionID();
                return (Object[]) getSDKTransactionID(-402597299, 402597299, args, firstKey,
                        setHorizontalDividerColor.getSDKTransactionID(), setStateIndicatorColor.getSDKTransactionID(),
                        secondKey);
            }

            // Mirrors the second dispatch of the size route with identical keys, so both paths
            // reach the same branch.
            private static getAdditionalDetails[] getDeviceData(int size) {
                Object[] args = {size};
                int firstKey = setTitleTypeface.getSDKAppID();
                int secondKey = ChallengeParameters.AuthenticationRequestParameters();
                return (getAdditionalDetails[]) getSDKTransactionID(-1264749493, 1264749495, args, firstKey,
                        setHorizontalDividerThickness.AuthenticationRequestParameters(),
                        setStateIndicatorColor.getSDKTransactionID(), secondKey);
            }

            // Mirrors the second dispatch of the parcel route with identical keys.
            private static getAdditionalDetails getSDKTransactionID(Parcel parcel) {
                Object[] args = {parcel};
                int firstKey = setTitleTypeface.getSDKAppID();
                int secondKey = setInfoTextColor.getSDKTransactionID();
                return (getAdditionalDetails) getSDKTransactionID(327670917, -327670914, args, firstKey,
                        setStateIndicatorColor.getSDKTransactionID(),
                        setTitleFontSize.AuthenticationRequestParameters(), secondKey);
            }
        };
        // Advances the static initializer's counter pair once, after CREATOR is assigned.
        int next = getSDKReferenceNumber_6 + 113;
        getSDKEphemeralPublicKey_3 = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * The superclass consumes the JSON first; the list is then obtained through a keyed call and
     * must be non-empty for construction to finish.
     */
    getAdditionalDetails(JsonObject object) throws atd.ac.getSDKReferenceNumber {
        super(object);
        Object[] args = {object};
        int firstKey = getAcsRefNumber.getDeviceData();
        int secondKey = setAcsSignedContent.getSDKAppID();
        int thirdKey = atd.x.getTransactionStatus.getDeviceData.getSDKAppID();
        // The field is assigned inside the condition, so the list is stored before the empty check
        // and is the object returned by the call, not a copy.
        if (!(getSDKAppID = (List) getTransactionStatus.getSDKReferenceNumber(secondKey, 495486529, firstKey, args,
                getAcsSignedContent.getSDKTransactionID(), thirdKey, -495486525)).isEmpty()) {
            return;
        }
        // An empty list is reported as a missing data element
        int[] layout = {};
        Object[] result = new Object[1];
        c(true, "", layout, result);
        // c leaves its output in result[0]; it is interned before being used as the exception
        // message.
        String message = ((String) result[0]).intern();
        // The three enum values classify the failure as a missing data element, an empty message
        // field and the challenge-select-info element; because of the throw, no partly built
        // object escapes.
        atd.h.getSDKReferenceNumber number = atd.h.getSDKReferenceNumber.DATA_ELEMENT_MISSING;
        atd.al.getMessageVersion version = atd.al.getMessageVersion.MESSAGE_FIELD_EMPTY;
        atd.al.getSDKTransactionID id = atd.al.getSDKTransactionID.CHALLENGE_SELECT_INFO;
        throw new atd.ac.getSDKReferenceNumber(message, number, version, id);
    }

    /**
     * Reads the superclass fields first and then the list, the same order that writeToParcel
     * writes them; reordering either side would misread the Parcel.
     */
    protected getAdditionalDetails(Parcel parcel) {
        super(parcel);
        getSDKAppID = parcel.createTypedArrayList(getTransactionStatus.CREATOR);
    }

    /**
     * Equal objects must be of exactly the same class, equal by the superclass test and hold equal
     * lists.
     */
    @Override
    public final boolean equals(Object o) {
        int zero = 2 % 2;
        if (this == o) {
            int next = AuthenticationRequestParameters + 93;
            getSDKTransactionID_6 = next % 128;
            int parity = next % 2;
            return true;
        }
        if (o != null) {
            int next = AuthenticationRequestParameters + 37;
            getSDKTransactionID_6 = next % 128;
            if (next % 2 == 0) {
                o.getClass();
                throw null;
            }
            // An exact class match rather than instanceof, so a subclass instance never equals
            // this class.
            if (getClass() == o.getClass()) {
                if (!super.equals(o)) {
                    int step = getSDKTransactionID_6 + 105;
                    int counter = AuthenticationRequestParameters = step % 128;
                    int parity = step % 2;
                    int nextStep = counter + 101;
                    getSDKTransactionID_6 = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return false;
                }
                getAdditionalDetails details = (getAdditionalDetails) o;
                // Objects.equals treats two null lists as equal, and List.equals compares entries
                // in order.
                return Objects.equals(getSDKAppID, details.getSDKAppID);
            }
        }
        return false;
    }

    /**
     * Consistent with equals: the superclass hash times 31 plus the list's hash, with a null list
     * counting as 0.
     */
    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int next = AuthenticationRequestParameters + 49;
        getSDKTransactionID_6 = next % 128;
        int parity = next % 2;
        int base = super.hashCode() * 31;
        List<getTransactionStatus> items = this.getSDKAppID;
        int hashCode;
        if (items != null) {
            int step = getSDKTransactionID_6 + 11;
            AuthenticationRequestParameters = step % 128;
            int stepParity = step % 2;
            hashCode = items.hashCode();
        } else {
            hashCode = 0;
        }
        return base + hashCode;
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors in the parceled content.
     */
    @Override
    public final int describeContents() {
        int zero = 2 % 2;
        int next = getSDKTransactionID_6 + 85;
        int counter = AuthenticationRequestParameters = next % 128;
        int parity = next % 2;
        int step = counter + 105;
        getSDKTransactionID_6 = step % 128;
        int stepParity = step % 2;
        return 0;
    }

    /**
     * Writes the superclass fields and then the list, matching the read order in the Parcel
     * constructor.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int zero = 2 % 2;
        int next = getSDKTransactionID_6 + 5;
        AuthenticationRequestParameters = next % 128;
        int parity = next % 2;
        super.writeToParcel(parcel, flags);
        // writeTypedList writes a count and then each entry through its own writeToParcel; a null
        // list is written as a marker that reads back as null.
        parcel.writeTypedList(getSDKAppID);
        int step = getSDKTransactionID_6 + 13;
        AuthenticationRequestParameters = step % 128;
        if (step % 2 != 0) {
            int trap = 16 / 0;
        }
    }

    // Releases every entry, then drops the list
    @Override
    public final void AuthenticationRequestParameters() {
        int zero = 2 % 2;
        int next = getSDKTransactionID_6 + 57;
        AuthenticationRequestParameters = next % 128;
        int parity = next % 2;
        // The superclass part runs before the list is processed.
        super.AuthenticationRequestParameters();
        List<getTransactionStatus> items = this.getSDKAppID;
        // With a null list nothing more happens, so after the first call has nulled the field,
        // further calls only run the superclass part.
        if (items != null) {
            int step = AuthenticationRequestParameters + 17;
            getSDKTransactionID_6 = step % 128;
            if (step % 2 == 0) {
                items.iterator();
                throw null;
            }
            Iterator<getTransactionStatus> iterator = items.iterator();
            while (iterator.hasNext()) {
                int loopStep = getSDKTransactionID_6 + 83;
                AuthenticationRequestParameters = loopStep % 128;
                int loopParity = loopStep % 2;
                getTransactionStatus status = iterator.next();
                // Null entries are skipped; each non-null entry is passed alone to a keyed
                // getTransactionStatus call, and the result of that call is ignored.
                if (status != null) {
                    int itemStep = getSDKTransactionID_6 + 121;
                    AuthenticationRequestParameters = itemStep % 128;
                    int itemParity = itemStep % 2;
                    Object[] args = {status};
                    int firstKey = setInfoFontSize.getDeviceData();
                    int secondKey = setInfoTypeface.getSDKReferenceNumber();
                    int thirdKey = getEmbeddedRequestorAppURL.getDeviceData();
                    getTransactionStatus.getSDKReferenceNumber(secondKey, -228525891, firstKey, args,
                            setAcsTransactionID.getSDKTransactionID(), thirdKey, 228525893);
                }
            }
            // clear() empties the list object itself, so a caller still holding the reference from
            // completed() sees it emptied, and the field is then set to null.
            this.getSDKAppID.clear();
            this.getSDKAppID = null;
            return;
        }
    }

    /**
     * Returns the field itself, not a copy: changes made by a caller affect this object, and the
     * result is null after AuthenticationRequestParameters.
     */
    public final List<getTransactionStatus> completed() {
        int zero = 2 % 2;
        int next = getSDKTransactionID_6 + 111;
        int counter = AuthenticationRequestParameters = next % 128;
        int parity = next % 2;
        List<getTransactionStatus> items = this.getSDKAppID;
        int step = counter + 95;
        getSDKTransactionID_6 = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return items;
    }

    // Decodes a packed string from the getDeviceData_6 table and stores it in out[0]
    private static void c(boolean reverse, String mask, int[] layout, Object[] out) {
        // The whole body sits in one try block, so any throwable, checked or not, leaves through
        // rethrow$ without being declared.
        try {
            Object maskData = mask;
            int zero = 2 % 2;
            int next = $11 + 59;
            $10 = next % 128;
            toBytes: {
                if (next % 2 != 0) {
                    int trap = 10 / 0;
                    if (mask == null) {
                        break toBytes;
                    }
                } else if (mask == null) {
                    break toBytes;
                }
                // ISO-8859-1 maps each char to one byte. A null mask leaves maskBytes null, which
                // skips the mask stage below.
                maskData = mask.getBytes("ISO-8859-1");
                int step = $10 + 125;
                $11 = step % 128;
                int stepParity = step % 2;
            }
            byte[] maskBytes = (byte[]) maskData;
            // The loop index lives in a field of this holder object so that the reflective call in
            // the mask stage can receive it and act on it.
            atd.bc.ChallengeResultTimeout cursor = new atd.bc.ChallengeResultTimeout();
            // layout holds the slice offset, slice length, the amount subtracted in the final
            // stage and the rotation; the final stage can also read layout[4].
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] table = getAdditionalDetails.getDeviceData_6;
            Throwable failure;
            decode: {
                // When the table is present, every entry is first mapped through a one-argument
                // method resolved by reflection, and the converted copy replaces the table before
                // slicing.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        int step = $11 + 11;
                        $10 = step % 128;
                        int stepParity = step % 2;
                        char entry = table[i];
                        char decoded;
                        try {
                            Object[] callArgs = {(int) entry};
                            // Lookup by numeric id; when it returns null, a second lookup is made
                            // with parameters computed from platform calls and a name built by
                            // $$i.
                            Object method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(-979172518);
                            if (method == null) {
                                int first = TextUtils.getOffsetAfter("", 0) + 40;
                                char second = (char) TextUtils.getTrimmedLength("");
                                int third = View.MeasureSpec.makeMeasureSpec(0, 0) + 1600;
                                byte low = (byte) 0;
                                byte high = (byte) (low + 3);
                                method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(first, second, third,
                                        -895210627, false, $$i(low, high, (byte) (high - 3)), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            // Keeps the reflective failure and leaves the decode block, so the
                            // code after it can unwrap the cause.
                            failure = t;
                            break decode;
                        }
                        decodedTable[i] = decoded;
                    }
                    table = decodedTable;
                }
                char[] chars = new char[length];
                // Copies the slice [offset, offset + length); a slice past the end of the table
                // throws IndexOutOfBoundsException.
                System.arraycopy(table, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] buffer = new char[length];
                    cursor.getSDKTransactionID = 0;
                    char previous = '\0';
                    while (cursor.getSDKTransactionID < length) {
                        // A mask byte of 1 selects one two-argument transform and any other byte
                        // selects another. Both receive the current char and the previous output
                        // char, so each output depends on the one before it. The mask needs at
                        // least length bytes.
                        if (maskBytes[cursor.getSDKTransactionID] == 1) {
                            int index = cursor.getSDKTransactionID;
                            char current = chars[cursor.getSDKTransactionID];
                            char decoded;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(1775467724);
                                if (method == null) {
                                    int first = 40 - Color.alpha(0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char second = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                                    int third = TextUtils.getOffsetAfter("", 0) + 1600;
                                    byte low = (byte) 0;
                                    byte high = (byte) (low + 2);
                                    method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(first, second, third,
                                            1725191403, false, $$i(low, high, (byte) (high - 2)),
                                            new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            buffer[index] = decoded;
                        } else {
                            int index = cursor.getSDKTransactionID;
                            char current = chars[cursor.getSDKTransactionID];
                            char decoded;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(-991190332);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int first = 26
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                    char second = (char) View.MeasureSpec.getSize(0);
                                    int third = KeyEvent.getDeadChar(0, 0) + 2045;
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(first, second, third,
                                            -873690397, false, $$i(low, high, (byte) high), new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            buffer[index] = decoded;
                        }
                        // The output just produced becomes the previous char for the next
                        // position.
                        previous = buffer[cursor.getSDKTransactionID];
                        try {
                            Object[] callArgs = new Object[2];
                            // The holder is passed twice to a third reflective method. The loop
                            // never increments the cursor itself, so its termination depends on
                            // this call changing cursor.getSDKTransactionID.
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Object method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(1364979164);
                            if (method == null) {
                                method = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID((ViewConfiguration.getFadingEdgeLength()
                                        >> 16) + 37, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 393, 1583138299, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        int step = $10 + 15;
                        $11 = step % 128;
                        int stepParity = step % 2;
                    }
                    chars = buffer;
                }
                // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab, since the first two chars move to index 3 and the rest shift to the
                // front.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reverses the chars in place order: index i takes the char from length - 1 - i,
                // so abc becomes cba.
                if (reverse) {
                    int step = $10 + 99;
                    $11 = step % 128;
                    int stepParity = step % 2;
                    char[] reversed = new char[length];
                    cursor.getSDKTransactionID = 0;
                    while (cursor.getSDKTransactionID < length) {
                        reversed[cursor.getSDKTransactionID] = chars[length - cursor.getSDKTransactionID - 1];
                        cursor.getSDKTransactionID++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    restart: while (true) {
                        cursor.getSDKTransactionID = 0;
                        while (cursor.getSDKTransactionID < length) {
                            int step = $11 + 119;
                            $10 = step % 128;
                            if (step % 2 != 0) {
                                chars[cursor.getSDKTransactionID] = (char) (chars[cursor.getSDKTransactionID] >>> layout[4]);
                                int index = cursor.getSDKTransactionID;
                                continue restart;
                            }
                            // Subtracts layout[2] from each char; the cast back to char wraps any
                            // result below zero into the upper range.
                            chars[cursor.getSDKTransactionID] = (char) (chars[cursor.getSDKTransactionID] - layout[2]);
                            cursor.getSDKTransactionID++;
                        }
                        break;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Method.invoke wraps a failure of the invoked method in InvocationTargetException, so
            // the underlying cause is thrown when one exists, otherwise the caught throwable
            // itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Assigns the character table used by c; the static initializer calls it before CREATOR is
     * built.
     */
    static void ChallengeResultKt() {
        getDeviceData_6 = new char[]{};
    }

    // Builds a lookup name from the $$g table
    private static String $$i(short indexSeed, short valueSeed, int lengthSeed) {
        // The output length is 1 - 3 * lengthSeed: 0 gives 1 byte and -1 gives 4.
        int length = 1 - lengthSeed * 3;
        int value = 121 - valueSeed;
        byte[] data = $$g;
        // The read position starts at 3 - 4 * indexSeed and is incremented before each byte is
        // written, so the first table read is at index 4 - 4 * indexSeed.
        int index = 3 - indexSeed * 4;
        byte[] result = new byte[length];
        int pos;
        if (data == null) {
            value = -index + value;
            pos = 0;
        } else {
            pos = 0;
        }
        // The first byte is written before the table is read. With a length of 1 the loop returns
        // right away and $$g is never touched; each later byte is the previous value minus the
        // next table byte, cast to a byte.
        while (true) {
            int nextPos = pos + 1;
            index++;
            result[pos] = (byte) value;
            if (nextPos == length) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte b into
                // the char b & 0xff.
                return new String(result, 0);
            }
            value = -data[index] + value;
            pos = nextPos;
        }
    }

    /**
     * Assigns the byte table read by $$i; the static initializer runs this first.
     */
    static void init$0() {
        $$g = new byte[]{};
        $$h = 29;
    }

    /**
     * The unchecked cast to T lets any Throwable, including checked ones, leave without a throws
     * clause, and the RuntimeException return type lets callers write throw rethrow$(t) so the
     * compiler treats the call as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Builds a challenge-result message from a JSON object by reading the ACS_HTML and
 * ACS_HTML_REFRESH fields into two strings. Each string must pass
 * TextValidator.getSDKTransactionID, or construction stops with a ProtocolErrorException of
 * DATA_ELEMENT_INVALID_FORMAT that names the failing field. The exception text comes from
 * decryptString, which works from static tables set once in the class initializer and calls helper
 * methods looked up through MethodCache. The two strings also travel through a Parcel after the
 * base-class data, and they take part in equals, hashCode and clear along with the inherited
 * state.
 */
package atd.a;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.decode.Logic;
import atd.error.ErrorCode;
import atd.exception.ProtocolErrorException;
import atd.json.BuildConfig;
import atd.protocol.ErrorDetail;
import atd.protocol.MessageField;
import atd.reflect.MethodCache;
import atd.util.TextValidator;

import java.lang.reflect.Method;
import java.util.Objects;

import kotlinx.serialization.json.JsonObject;

/**
 * Declared final, so equals and hashCode need not allow for subclasses; both combine the
 * superclass result with the two string fields.
 */
public final class ChallengeResult extends BaseMessage {
    /**
     * Holds the validated ACS_HTML value; it is null after clear.
     */
    private String sdkTransactionId;
    /**
     * Holds the validated ACS_HTML_REFRESH value; it is null after clear.
     */
    private String sdkAppId;

    /**
     * The superclass parses its fields first, then each field here is read and checked in turn, so
     * a failing ACS_HTML check throws before ACS_HTML_REFRESH is ever read.
     */
    ChallengeResult(JsonObject json) throws ProtocolErrorException {
        super(json);

        // The first field is read through BuildConfig.getDeviceData, while the second field below
        // is read through BuildConfig.getSDKTransactionID.
        sdkTransactionId = (String) BuildConfig.getDeviceData(json, MessageField.ACS_HTML).getValue();
        if (!TextValidator.getSDKTransactionID(sdkTransactionId)) {
            // These five values are computed only on failure and passed straight to decryptString,
            // which uses them to select and shape the message; only the resulting string reaches
            // the exception.
            int s2 = ImageFormat.getBitsPerPixel(0) - 113;
            long threadTime = SystemClock.currentThreadTimeMillis();
            int from = 1462329780 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            byte b = (byte) (19 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            int errorMessage = 1217621143 - (ViewConfiguration.getTouchSlop() >> 8);
            short s = (short) (-87 - ExpandableListView.getPackedPositionType(0L));
            Object[] buffer = new Object[1];
            decryptString(s2, from, b, errorMessage, s, buffer);
            // intern returns the canonical instance of the decoded text, so repeated failures
            // share one String object.
            String messageDetails = ((String) buffer[0]).intern();
            // The error reports ACS_HTML as the failing field, with the base64url-encoding detail.
            throw new ProtocolErrorException(messageDetails,
                    ErrorCode.DATA_ELEMENT_INVALID_FORMAT, ErrorDetail.MESSAGE_FIELD_NOT_BASE64URL_ENCODED,
                    MessageField.ACS_HTML);
        }

        sdkAppId = (String) BuildConfig.getSDKTransactionID(json, MessageField.ACS_HTML_REFRESH).getValue();
        // Same check as above, but the thrown error names ACS_HTML_REFRESH, so callers can tell
        // which field was rejected.
        if (!TextValidator.getSDKTransactionID(sdkAppId)) {
            int s2 = (ViewConfiguration.getTouchSlop() >> 8) - 114;
            int from = 1462329779 + (ViewConfiguration.getEdgeSlop() >> 16);
            byte b = (byte) (AndroidCharacter.getMirror('0') - 29);
            long buttonTextSetting = ViewConfiguration.getGlobalActionKeyTimeout();
            int errorMessage = 1217621144 - (buttonTextSetting < 0L ? -1 : buttonTextSetting == 0L ? 0 : 1);
            short s = (short) (KeyEvent.getDeadChar(0, 0) - 87);
            Object[] buffer = new Object[1];
            decryptString(s2, from, b, errorMessage, s, buffer);
            String messageDetails = ((String) buffer[0]).intern();
            throw new ProtocolErrorException(messageDetails,
                    ErrorCode.DATA_ELEMENT_INVALID_FORMAT, ErrorDetail.MESSAGE_FIELD_NOT_BASE64URL_ENCODED,
                    MessageField.ACS_HTML_REFRESH);
        }
    }

    /**
     * Reads the two strings after super has consumed the base fields, in the same order
     * writeToParcel writes them.
     */
    protected ChallengeResult(final Parcel in) {
        super(in);
        sdkTransactionId = in.readString();
        sdkAppId = in.readString();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChallengeResult)) {
            return false;
        }
        // Inherited state must match too, so two results with equal strings but different base
        // fields are unequal.
        if (!super.equals(o)) {
            return false;
        }
        final ChallengeResult that = (ChallengeResult) o;
        // Objects.equals treats two nulls as equal, so cleared instances still compare correctly.
        return Objects.equals(sdkTransactionId, that.sdkTransactionId) && Objects.equals(sdkAppId, that.sdkAppId);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain; a null field adds 0, which keeps hashCode consistent
        // with equals after clear.
        int result = super.hashCode();
        result = 31 * result + (sdkTransactionId != null ? sdkTransactionId.hashCode() : 0);
        result = 31 * result + (sdkAppId != null ? sdkAppId.hashCode() : 0);
        return result;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // Base fields go first; the Parcel constructor reads in this same order, and reordering
        // either side would hand values to the wrong fields.
        super.writeToParcel(parcel, flags);
        parcel.writeString(sdkTransactionId);
        parcel.writeString(sdkAppId);
    }

    /**
     * Required by the Parcelable contract; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ChallengeResult> CREATOR = new Parcelable.Creator<ChallengeResult>() {
        @Override
        public ChallengeResult createFromParcel(final Parcel in) {
            return new ChallengeResult(in);
        }

        @Override
        public ChallengeResult[] newArray(final int size) {
            return new ChallengeResult[size];
        }
    };

    @Override
    public final void clear() {
        // Resets the inherited state and then both strings to null; equals and hashCode tolerate
        // the null fields afterwards.
        super.clear();
        sdkTransactionId = null;
        sdkAppId = null;
    }

    /**
     * Returns the validated ACS_HTML string, or null after clear.
     */
    public final String getDeviceData() {
        return sdkTransactionId;
    }

    /**
     * Returns the validated ACS_HTML_REFRESH string, or null after clear.
     */
    public final String getSDKTransactionID() {
        return sdkAppId;
    }

    /**
     * Sets the integer parameters and the byte table that decryptString reads; it is called from
     * the static block after initDecodeKey.
     */
    static void initDecodeFields() {
        decodeSeed = 991214300;
        decodeSalt = -1938282044;
        decodeBase = 615429926;
        encodedBytes = new byte[]{};
    }

    /**
     * Sets decodeKey, the table that decodeText walks, and its length feeds the reflective name
     * lookups in decryptString.
     */
    static void initDecodeKey() {
        decodeKey = new byte[]{};
        decodeOffset = 210;
    }

    static private byte[] decodeKey;

    /**
     * decryptString reads this table in place of encodedBytes whenever encodedBytes is null.
     */
    static private short[] encodedShorts;

    static private byte[] encodedBytes;

    static private int decodeOffset;

    static private int decodeSeed;

    static private int decodeSalt;

    static private int decodeBase;

    static {
        // Runs once when the class is initialized, before any constructor can reach decryptString.
        initDecodeKey();
        initDecodeFields();
    }

    // Decodes a protected string into buffer[0]; helper methods are resolved reflectively through MethodCache.
    static private void decryptString(int value, int from, byte salt, int setIndex, short length, Object[] buffer) {
        // Any failure, including one thrown inside a reflective helper, ends in the outer catch
        // and is rethrown unchecked through rethrow.
        try {
            Logic logic = new Logic();
            StringBuilder stringBuilder = new StringBuilder();
            int saltValue = decodeSalt;
            Throwable failure;
            decode:
            {
                int count;
                try {
                    Object[] args = {value, saltValue};
                    // MethodCache is first queried by an integer key; only on a miss is the method
                    // resolved from name parameters and a name built by decodeText, with the same
                    // parameter types.
                    Object method = MethodCache.getSDKTransactionID(-978326600);
                    if (method == null) {
                        int nameLength = 30 - Color.blue(0);
                        char nameKey = (char) (Color.alpha(0) + 38567);
                        int nameOffset = 16778689 + Color.rgb(0, 0, 0);
                        byte keyLength = (byte) decodeKey.length;
                        method = MethodCache.getSDKTransactionID(nameLength, nameKey, nameOffset, -894909537,
                                false, decodeText((byte) 0, keyLength, (byte) (keyLength - 4)),
                                new Class[]{int.class, int.class});
                    }
                    // The first helper call yields count; a result of -1 switches the routine to
                    // the table-driven path below by setting useBytes.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Breaking out of the labeled block skips the normal return and reaches the
                    // exception-unwrapping code after it.
                    failure = e;
                    break decode;
                }
                // useBytes also moves the starting position up by one in the position calculation
                // further down.
                int useBytes;
                if (count == -1) {
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        // Each table byte is passed through a second reflected helper into a new
                        // array; the stored table itself stays unchanged.
                        for (int index = 0; index < size; index++) {
                            byte item = bytes[index];
                            byte decodedItem;
                            try {
                                Object[] args = {(int) item};
                                Object method = MethodCache.getSDKTransactionID(-1532899889);
                                if (method == null) {
                                    int nameLength = 24 - KeyEvent.keyCodeFromString("");
                                    char nameKey = (char) (61840 - TextUtils.indexOf("", "", 0));
                                    int nameOffset = 2461 - ImageFormat.getBitsPerPixel(0);
                                    byte start = (byte) 0;
                                    byte end = (byte) (start + 3);
                                    method = MethodCache.getSDKTransactionID(nameLength, nameKey, nameOffset,
                                            -1415125528, false, decodeText(start, end, (byte) (end - 3)),
                                            new Class[]{int.class});
                                }
                                decodedItem = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = decodedItem;
                        }
                        bytes = decoded;
                    }
                    // When a byte table exists, the length is taken from its entry at the index
                    // the helper returns, adjusted by decodeSalt; otherwise it comes from
                    // encodedShorts.
                    if (bytes != null) {
                        byte[] source = encodedBytes;
                        int seed = decodeSeed;
                        int keyIndex;
                        try {
                            Object[] args = {setIndex, seed};
                            Object method = MethodCache.getSDKTransactionID(-978326600);
                            if (method == null) {
                                int nameLength = 30 - (ViewConfiguration.getScrollBarSize() >> 8);
                                char nameKey = (char) (38567 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                int nameOffset = Color.argb(0, 0, 0, 0) + 1473;
                                byte keyLength = (byte) decodeKey.length;
                                method = MethodCache.getSDKTransactionID(nameLength, nameKey, nameOffset,
                                        -894909537, false, decodeText((byte) 0, keyLength, (byte) (keyLength - 4)),
                                        new Class[]{int.class, int.class});
                            }
                            keyIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The sum is cast to byte, so count on this path always lies between -128
                        // and 127.
                        count = (byte) ((byte) (int) (source[keyIndex] ^ 0x778960e98c7829b5L)
                                + (int) (decodeSalt ^ 0x778960e98c7829b5L));
                    } else {
                        count = (short) ((short) (int) (encodedShorts[setIndex
                                + (int) (decodeSeed ^ 0x778960e98c7829b5L)] ^ 0x778960e98c7829b5L)
                                + (int) (decodeSalt ^ 0x778960e98c7829b5L));
                    }
                }
                // A count of zero or less skips all appending and leaves an empty string in
                // buffer[0].
                if (count > 0) {
                    // The loop below reads entries from this position downward, one entry for each
                    // character after the first.
                    logic.position = setIndex + count - 2 + (int) (decodeSeed ^ 0x778960e98c7829b5L) + useBytes;
                    int base = decodeBase;
                    Object appended;
                    try {
                        Object[] args = {logic, from, base, stringBuilder};
                        Object method = MethodCache.getSDKTransactionID(1421326159);
                        if (method == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int nameLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 43;
                            char nameKey = (char) (KeyEvent.keyCodeFromString("") + 31792);
                            int nameOffset = 639 - TextUtils.indexOf("", '0');
                            byte start = (byte) 0;
                            byte end = (byte) start;
                            method = MethodCache.getSDKTransactionID(nameLength, nameKey, nameOffset, 1538301800,
                                    false, decodeText(start, end, (byte) end),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        // The third helper receives the Logic state and the builder, and
                        // logic.current is appended to the builder it returns as the first
                        // character.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(logic.current);
                    // Each later character is formed by adding a decoded delta to the previous
                    // one, so the first character starts the chain.
                    logic.previous = logic.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        for (int index = 0; index < size; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x778960e98c7829b5L);
                        }
                        bytes = decoded;
                    }
                    int useEncodedBytes;
                    if (bytes != null) {
                        useEncodedBytes = 1;
                    } else {
                        useEncodedBytes = 0;
                    }
                    // count is the total length including the first character, so the loop adds
                    // count - 1 more; for example, count 5 appends four characters after the
                    // first.
                    logic.count = 1;
                    while (logic.count < count) {
                        if (useEncodedBytes != 0) {
                            // Each entry is unmasked, shifted by length and xored with salt to
                            // give the delta from the previous character.
                            byte item = (byte) (int) (encodedBytes[logic.position--] ^ 0x778960e98c7829b5L);
                            logic.current = (char) (logic.previous + ((byte) (item + length) ^ salt));
                        } else {
                            short item = (short) (int) (encodedShorts[logic.position--] ^ 0x778960e98c7829b5L);
                            logic.current = (char) (logic.previous + ((short) (item + length) ^ salt));
                        }
                        stringBuilder.append(logic.current);
                        logic.previous = logic.current;
                        logic.count++;
                    }
                }
                buffer[0] = stringBuilder.toString();
                return;
            }
            // Method.invoke wraps helper exceptions in InvocationTargetException, so the cause is
            // rethrown when present to surface the helper's own error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rebuilds a reflective member name from decodeKey.
    static private String decodeText(int offset, int length, byte ratioLimit) {
        // The start index into decodeKey comes from ratioLimit, and each step subtracts the next
        // key byte from the running value to produce one output byte.
        int index = 4 - ratioLimit * 2;
        byte[] decode = decodeKey;
        int current = 115 - length;
        int doubled = offset * 2;
        // The output length is 1 - 2 * offset; every caller passes offset 0, which gives a
        // one-byte buffer and a last position of 0, so the loop writes once and returns.
        byte[] newBuffer = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        // With no key table, the start value is recomputed from index and last instead of from
        // length.
        if (decode == null) {
            int previousIndex = index;
            position = 0;
            index++;
            current = previousIndex + -last;
        } else {
            position = 0;
        }
        while (true) {
            newBuffer[position] = (byte) current;
            if (position == last) {
                // new String(byte[], int) uses the second argument as the high byte of every char,
                // so a high byte of 0 maps each byte to the char with the same low eight bits.
                return new String(newBuffer, 0);
            }
            position++;
            byte delta = decode[index];
            index++;
            current += -delta;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any Throwable, checked or not, propagates; the
        // declared RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

/*
 * Models one message extension (name, id, criticality flag and a JSON data object) and moves it
 * between kotlinx JSON input and org.json output. Parsing starts at fromArray, which converts each
 * array element to a wrapper, checks the wrapper's runtime class against a name built by
 * decodeClassName, unwraps it and passes the JsonObject to the private constructor for length and
 * criticality checks. Rejection messages come from decodeString, which calls helper methods found
 * by reflection and cached in MethodCache. The accessors, toJson, clear and fromArray all update
 * one pair of static counters shared by every instance, each kept below 128. The static
 * initializer must fill the byte tables and decodeKey before any decoding runs.
 */
package atd.message;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.al.ErrorDetail;
import atd.al.MessageField;
import atd.al.getSDKReferenceNumber;
import atd.cipher.CipherState;
import atd.counters.TransactionCounter;
import atd.error.ErrorCode;
import atd.guards.ReferenceGuard;
import atd.integrity.BuildCheck;
import atd.integrity.StatusCheck;
import atd.json.JsonConverter;
import atd.json.JsonFields;
import atd.keys.RequestKey;
import atd.markers.VersionMarker;
import atd.protocol.ProtocolException;
import atd.reflect.MethodCache;
import atd.seeds.TransactionSeed;
import atd.signals.ReceiverSignal;
import atd.tokens.AppToken;
import atd.tokens.ReceiverToken;
import atd.verify.ReceiverCheck;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message extension with its name, id, criticality indicator and data.
 */
final class MessageExtension {
    /**
     * Source bytes for decodeClassName; initClassNameData fills it from the static initializer.
     */
    private static byte[] classNameData = null;
    private static int classNameKey = 0;
    /**
     * Source bytes for decodeMethodName, filled by initMethodNameData.
     */
    private static byte[] methodNameData = null;
    private static int methodNameKey = 0;
    /**
     * XORed, together with a fixed constant, into every value decodeString produces; set by
     * initKey.
     */
    private static long decodeKey;
    /**
     * This counter and decodeToggle are advanced only by decodeString, each reduced modulo 128.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * This counter and initToggle are used only by the static initializer.
     */
    private static int initCounter;
    private static int initToggle;
    /**
     * This counter and flowToggle are shared by fromArray, the accessors, toJson and clear; every
     * instance and thread updates the same pair without locking.
     */
    private static int flowCounter;
    private static int flowToggle;
    private String name;
    private String id;
    /**
     * Holds false on every instance that finishes construction: the public constructor sets false
     * and the parsing constructor rejects true.
     */
    private boolean criticalityIndicator;
    private JsonObject data;

    static {
        // The table and key setters run before the counters are used, so any later decoding finds
        // them filled.
        initMethodNameData();
        decodeCounter = 0;
        decodeToggle = 1;
        initClassNameData();
        initCounter = 0;
        initToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        initKey();
        // The values returned by these three Android calls are not used.
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getScrollBarSize();
        View.combineMeasuredStates(0, 0);
        // initToggle was set to 1 just above, so step is 10 and initCounter becomes 10; 10 is
        // even, so the branch below is not taken.
        int step = initToggle + 9;
        initCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string with the given key; the result is stored in result[0].
    private static void decodeString(String encoded, int key, Object[] result) {
        try {
            int opaque = 2 % 2;
            int step = decodeToggle + 41;
            decodeCounter = step % 128;
            Object source;
            if (step % 2 != 0) {
                int trap = 0 / 0;
                if (encoded == null) {
                    source = encoded;
                } else {
                    source = encoded.toCharArray();
                }
            } else if (encoded == null) {
                source = encoded;
            } else {
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            // One CipherState carries the key and the current index, and the same object is passed
            // to every reflected helper.
            CipherState state = new CipherState();
            state.key = key;
            int length = chars.length;
            // The first pass fills one long per input char; a second pass narrows them to chars.
            long[] decoded = new long[length];
            state.index = 0;
            int stepNext = decodeCounter + 47;
            decodeToggle = stepNext % 128;
            int parity = stepNext % 2;
            Throwable failure;
            while (true) {
                // This method only resets state.index to 0, so the loop ends only because the
                // advancing helper called at the bottom of each pass moves the index toward
                // chars.length.
                if (state.index >= chars.length) {
                    char[] output = new char[length];
                    state.index = 0;
                    int stepOutput = decodeToggle + 17;
                    decodeCounter = stepOutput % 128;
                    int parityOutput = stepOutput % 2;
                    while (true) {
                        if (state.index >= chars.length) {
                            result[0] = new String(output);
                            return;
                        }
                        // Casting to int and then to char keeps only the low 16 bits of each
                        // decoded long.
                        output[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Reflected methods are cached under an int id; on a miss, resolve
                            // builds the Method from a name length, key, offset, decoded method
                            // name and parameter types, so later calls skip the lookup.
                            Object method = MethodCache.get(-1809509814);
                            if (method == null) {
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // The sign of the timeout (-1, 0 or 1) is added to 24, so a
                                // positive timeout gives 25, the value the first pass writes as 25
                                // - Color.blue(0). Zero quarter-seconds convert to 0.0 degrees,
                                // giving a key of 44630.
                                int nameLength = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 24;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char nameKey = (char) (44630 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1));
                                int nameOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1831;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(nameLength, nameKey, nameOffset,
                                        -1692255635, false, decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // The failure is kept and the break leaves the output loop; the
                            // rethrow code below handles it.
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                int index = state.index;
                char current = chars[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // The current char, widened to int, is passed with the state; the helper
                    // returns the long that is XORed with the key.
                    args[0] = (int) current;
                    Object method = MethodCache.get(-1752921175);
                    if (method == null) {
                        // A pid below 4194304 shifts to 0, giving a name length of 26.
                        int nameLength = 26 - (android.os.Process.myPid() >> 22);
                        char nameKey = (char) (48901 - ExpandableListView.getPackedPositionChild(0L));
                        int nameOffset = TextUtils.indexOf("", "") + 2390;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.resolve(nameLength, nameKey, nameOffset, -1736203378,
                                false, decodeMethodName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, Object.class, Object.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // The slot index was read before any helper ran, so the value lands at the
                // position of the char just consumed even though the advancing helper then changes
                // state.index.
                decoded[index] = value ^ (decodeKey ^ 0xdb81d76512260578L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodCache.get(-1809509814);
                    if (method == null) {
                        int nameLength = 25 - Color.blue(0);
                        char nameKey = (char) (44630 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        int nameOffset = 1831 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.resolve(nameLength, nameKey, nameOffset, -1692255635,
                                false, decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Advancing succeeded, so the next char is processed.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException; when a cause
            // exists it is thrown instead, so callers see the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Elements are processed in array order and converted with MessageField.NONE. An element is
     * kept only when its wrapper is an instance of the class named by decodeClassName; other
     * elements are skipped without error. Kept elements are unwrapped and parsed by the private
     * constructor.
     */
    static List<MessageExtension> fromArray(JsonArray array) throws ProtocolException {
        try {
            int opaque = 2 % 2;
            List<MessageExtension> list = new ArrayList<>();
            int index = 0;
            while (index < array.getSize()) {
                // Which path runs depends on the parity of flowCounter + 109, so it varies with
                // earlier calls made on any instance.
                int step = flowCounter + 109;
                flowToggle = step % 128;
                if (step % 2 != 0) {
                    getSDKReferenceNumber<JsonObject> element = JsonFields.toObject(array.get(index),
                            MessageField.NONE);
                    // One byte, classNameData[23] + 1, is passed as start, offset and length
                    // alike.
                    byte offset = (byte) (classNameData[23] + 1);
                    byte offsetCopy = (byte) offset;
                    Object[] className = new Object[1];
                    decodeClassName(offset, offsetCopy, (byte) offsetCopy, className);
                    if (Class.forName((String) className[0]).isInstance(element)) {
                        Object[] args = {(getSDKReferenceNumber.AuthenticationRequestParameters) element};
                        int seedValue = TransactionSeed.Holder.value();
                        int checkValue = ReceiverCheck.Holder.value();
                        // unwrap takes the fixed pair -1303854503 and 1303854504 plus four values
                        // read from Holder classes; its result is cast to JsonObject.
                        Object unwrapped = getSDKReferenceNumber.AuthenticationRequestParameters.unwrap(-1303854503,
                                ReceiverToken.Holder.value(), checkValue,
                                RequestKey.Holder.value(),
                                seedValue, args, 1303854504);
                        // A ProtocolException from the constructor escapes through the catch via
                        // rethrow, so one invalid extension aborts the whole list.
                        list.add(new MessageExtension((JsonObject) unwrapped));
                    }
                    index++;
                    int next = flowToggle + 73;
                    flowCounter = next % 128;
                    int parity = next % 2;
                    continue;
                }
                getSDKReferenceNumber<JsonObject> element = JsonFields.toObject(array.get(index),
                        MessageField.NONE);
                byte offset = (byte) (classNameData[23] + 1);
                byte offsetCopy = (byte) offset;
                Object[] className = new Object[1];
                decodeClassName(offset, offsetCopy, (byte) offsetCopy, className);
                Class.forName((String) className[0]).isInstance(element);
                ((Object) null).hashCode();
                throw null;
            }
            int step = flowCounter + 119;
            flowToggle = step % 128;
            if (step % 2 == 0) {
                int trap = 37 / 0;
            }
            return list;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a non-critical extension directly, with none of the length checks the parsing
     * constructor applies.
     */
    public MessageExtension(String name, String id, JsonObject data) {
        this.name = name;
        this.id = id;
        criticalityIndicator = false;
        this.data = data;
    }

    // Reads an extension from JSON; rejects overlong fields and critical extensions.
    private MessageExtension(JsonObject object) throws ProtocolException {
        // Each field is assigned inside its own check, in the order name, id, indicator, data. A
        // name of 64 characters passes; one of 65 fails before the id is read.
        if ((name = (String) JsonFields.getString(object,
                MessageField.MESSAGE_EXTENSION_NAME).getValue()).length() <= 64) {
            if ((id = (String) JsonFields.getString(object,
                    MessageField.MESSAGE_EXTENSION_ID).getValue()).length() <= 64) {
                // A true indicator is rejected here, so no instance built by this constructor is
                // critical.
                if (!(criticalityIndicator = (Boolean) JsonFields.getBoolean(object,
                        MessageField.MESSAGE_EXTENSION_CRITICALITY_INDICATOR)
                        .getValue())) {
                    Object[] args = {object, MessageField.MESSAGE_EXTENSION_DATA};
                    int guardValue = ReferenceGuard.Holder.value();
                    int statusValue = StatusCheck.Holder.value();
                    int buildValue = BuildCheck.Holder.value();
                    // Data is measured by the length of its JSON text, so 8059 characters is the
                    // largest accepted.
                    if ((data = (JsonObject) ((getSDKReferenceNumber) JsonFields.dispatch(1234503368,
                            -1234503368, statusValue, args,
                            DeviceParameterResult.Success.StringValue.token(), guardValue,
                            buildValue)).getValue()).toString().length() <= 8059) {
                        return;
                    }
                    // Each rejection below builds its message with decodeString from a computed
                    // key, interns it and throws a ProtocolException naming the failing field.
                    int key = TextUtils.indexOf("", '0') + 4802;
                    Object[] message = new Object[1];
                    decodeString("", key, message);
                    String text = ((String) message[0]).intern();
                    ErrorCode code = ErrorCode.DATA_ELEMENT_INVALID_FORMAT;
                    ErrorDetail detail = ErrorDetail.MESSAGE_FIELD_TOO_LONG;
                    MessageField field = MessageField.MESSAGE_EXTENSION_DATA;
                    throw new ProtocolException(text, code, detail, field);
                }
                int key = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 45817;
                Object[] message = new Object[1];
                decodeString("", key, message);
                String text = ((String) message[0]).intern();
                // Unlike the length errors, this rejection carries no field.
                ErrorCode code = ErrorCode.MESSAGE_EXTENSION_MISSING;
                ErrorDetail detail = ErrorDetail.MESSAGE_EXTENSION_IS_CRITICAL;
                throw new ProtocolException(text, code, detail);
            }
            // Reached when the id is longer than 64 characters.
            int key = 4801 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] message = new Object[1];
            decodeString("", key, message);
            String text = ((String) message[0]).intern();
            ErrorCode code = ErrorCode.DATA_ELEMENT_INVALID_FORMAT;
            ErrorDetail detail = ErrorDetail.MESSAGE_FIELD_TOO_LONG;
            MessageField field = MessageField.MESSAGE_EXTENSION_ID;
            throw new ProtocolException(text, code, detail, field);
        }
        // Reached when the name is longer than 64 characters.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int key = 4802 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] message = new Object[1];
        decodeString("", key, message);
        String text = ((String) message[0]).intern();
        ErrorCode code = ErrorCode.DATA_ELEMENT_INVALID_FORMAT;
        ErrorDetail detail = ErrorDetail.MESSAGE_FIELD_TOO_LONG;
        MessageField field = MessageField.MESSAGE_EXTENSION_NAME;
        throw new ProtocolException(text, code, detail, field);
    }

    /**
     * Returns the stored name unchanged; the surrounding arithmetic only advances the shared
     * counters modulo 128.
     */
    public final String getName() {
        int opaque = 2 % 2;
        int step = flowToggle + 65;
        int next = flowCounter = step % 128;
        int parity = step % 2;
        String name = this.name;
        int stepNext = next + 13;
        flowToggle = stepNext % 128;
        int parityNext = stepNext % 2;
        return name;
    }

    /**
     * Works from a local copy of flowCounter: after 29 is added for the first update, the copy
     * grows by 107 for the second, and both results go to flowToggle.
     */
    public final String getId() {
        int opaque = 2 % 2;
        int counter = MessageExtension.flowCounter;
        int step = counter + 29;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String id = this.id;
        counter += 107;
        flowToggle = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return id;
    }

    /**
     * Returns the stored data object, which may be null after clear.
     */
    public final JsonObject getData() {
        int opaque = 2 % 2;
        int step = flowToggle + 9;
        int next = flowCounter = step % 128;
        int parity = step % 2;
        JsonObject data = this.data;
        int stepNext = next + 69;
        flowToggle = stepNext % 128;
        if (stepNext % 2 == 0) {
            throw null;
        }
        return data;
    }

    /**
     * Returns null when data is null or when the version wrapper is not an instance of the class
     * decodeClassName names. Otherwise the wrapper is unwrapped with the same call fromArray uses
     * and cast to String.
     */
    public final String getVersion() {
        try {
            int opaque = 2 % 2;
            JsonObject data = this.data;
            if (data == null) {
                int step = flowCounter + 105;
                flowToggle = step % 128;
                if (step % 2 == 0) {
                    int trap = 0 / 0;
                }
                return null;
            }
            // The version is read from inside the data object, not from the extension's top-level
            // fields.
            getSDKReferenceNumber<String> version = JsonFields.getString(data,
                    MessageField.MESSAGE_EXTENSION_VERSION);
            byte offset = (byte) (classNameData[23] + 1);
            byte offsetCopy = (byte) offset;
            Object[] className = new Object[1];
            decodeClassName(offset, offsetCopy, (byte) offsetCopy, className);
            if (!Class.forName((String) className[0]).isInstance(version)) {
                int step = flowToggle + 53;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return null;
            }
            int step = flowToggle + 31;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                Object[] args = {(getSDKReferenceNumber.AuthenticationRequestParameters) version};
                int seedValue = TransactionSeed.Holder.value();
                int checkValue = ReceiverCheck.Holder.value();
                Object unwrapped = getSDKReferenceNumber.AuthenticationRequestParameters.unwrap(-1303854503,
                        ReceiverToken.Holder.value(), checkValue,
                        RequestKey.Holder.value(), seedValue, args,
                        1303854504);
                return (String) unwrapped;
            }
            Object[] args = {(getSDKReferenceNumber.AuthenticationRequestParameters) version};
            int seedValue = TransactionSeed.Holder.value();
            int checkValue = ReceiverCheck.Holder.value();
            Object unwrapped = getSDKReferenceNumber.AuthenticationRequestParameters.unwrap(-1303854503,
                    ReceiverToken.Holder.value(), checkValue,
                    RequestKey.Holder.value(), seedValue, args,
                    1303854504);
            String value = (String) unwrapped;
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes the four fields under the keys MessageField supplies. org.json's put removes a key
     * whose value is null, so a null name or id is left out of the result.
     */
    public final JSONObject toJson() throws JSONException {
        int opaque = 2 % 2;
        JSONObject object = new JSONObject();
        object.put(MessageField.MESSAGE_EXTENSION_NAME.getKey(), name);
        object.put(MessageField.MESSAGE_EXTENSION_ID.getKey(),
                id);
        object.put(MessageField.MESSAGE_EXTENSION_CRITICALITY_INDICATOR.getKey(),
                criticalityIndicator);
        String dataKey = MessageField.MESSAGE_EXTENSION_DATA.getKey();
        Object[] args = {data};
        int appValue = AppToken.Holder.value();
        int signalValue = ReceiverSignal.Holder.value();
        int markerValue = VersionMarker.Holder.value();
        // The data object goes through JsonConverter.dispatch, whose result is cast to JSONObject
        // before it is stored.
        object.put(dataKey,
                (JSONObject) JsonConverter.dispatch(TransactionCounter.value(),
                -2002257112, appValue, 2002257113, args, markerValue, signalValue));
        int step = flowToggle + 21;
        flowCounter = step % 128;
        int parity = step % 2;
        return object;
    }

    /**
     * Resets every field, so afterwards getData returns null and getVersion takes its null-data
     * branch.
     */
    public final void clear() {
        int opaque = 2 % 2;
        int toggle = flowToggle;
        int step = toggle + 21;
        flowCounter = step % 128;
        int parity = step % 2;
        name = null;
        id = null;
        criticalityIndicator = false;
        data = null;
        int stepNext = toggle + 119;
        flowCounter = stepNext % 128;
        if (stepNext % 2 != 0) {
            throw null;
        }
    }

    // Sets the key used by decodeString.
    static void initKey() {
        // Must run before decodeString, whose XOR reads this value; the static initializer calls
        // it.
        decodeKey = 621449122028376209L;
    }

    // Decodes a method name from methodNameData for reflective lookup.
    private static String decodeMethodName(short start, short offset, byte seed) {
        // The output length is 1 - 2*start and the last index is -2*start, so start 0 gives a
        // one-byte output that is written and returned before any source byte is read. Each later
        // byte subtracts the next source byte from the running value, with reads starting at 4 -
        // 2*offset.
        int value = 116 - seed * 2;
        int position = 3 - offset * 2;
        byte[] source = methodNameData;
        int doubled = start * 2;
        byte[] output = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (source == null) {
            index = 0;
            value += -last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            output[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) builds each char from high byte 0 and one output
                // byte.
                return new String(output, 0);
            }
            index++;
            value += -source[position];
        }
    }

    // Decodes a class name from classNameData; the result is stored in result[0].
    private static void decodeClassName(byte start, short offset, short length, Object[] result) {
        // Each byte after the first is the previous one plus the next source byte minus 10. Reads
        // start at 4 - 2*start, the first byte is 97 - 2*offset, and there are 60 - 3*length
        // bytes. For example, all three set to 2 give position 0, 54 bytes and a first byte of 93.
        int position = 4 - start * 2;
        byte[] source = classNameData;
        int size = 60 - length * 3;
        int value = 97 - offset * 2;
        byte[] output = new byte[size];
        int index;
        if (source == null) {
            int next = position;
            next++;
            value = value + position - 10;
            position = next;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            output[index] = (byte) value;
            // The size check runs before any source read, so size bytes are written from size - 1
            // source bytes.
            if (next == size) {
                result[0] = new String(output, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value = value + delta - 10;
            index = next;
        }
    }

    static void initClassNameData() {
        classNameData = new byte[]{};
        classNameKey = 98;
    }

    static void initMethodNameData() {
        methodNameData = new byte[]{};
        methodNameKey = 104;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so any Throwable leaves as it is. The RuntimeException
        // return type lets callers write throw rethrow(x) so that flow analysis sees the method
        // end.
        throw (T) thrown;
    }
}

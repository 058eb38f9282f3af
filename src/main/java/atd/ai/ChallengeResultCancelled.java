/*
 * Resolves one of three named handler implementations by name. The static initializer creates one
 * instance each of getSDKAppID, getSDKTransactionID and ChallengeResult and keeps them in final
 * fields. find compares the requested name with each handler's getSDKReferenceNumber() in a fixed
 * order and returns the first match. When nothing matches, it throws IllegalArgumentException,
 * whose message decodeLongs builds from charTable through methods resolved by reflection, with
 * decodeBytes supplying the names for those lookups. initStringTable and initCharTable must run
 * before any decoding, which the static initializer ensures.
 */
package atd.ai;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.bc.getMessageVersion;

import java.lang.reflect.Method;

/**
 * All members are static, so the three handlers are created once per class load and shared by
 * every caller of find.
 */
public final class ChallengeResultCancelled {

    /**
     * Read by decodeBytes. initStringTable replaces null with an empty array during class
     * initialization.
     */
    private static byte[] stringTable = null;
    /**
     * initStringTable sets this to 229.
     */
    private static int stringKey;
    /**
     * Set by initCharTable. decodeLongs passes it unchanged as the third argument of the value
     * method for every char.
     */
    private static long seed;
    /**
     * decodeLongs reads charTable[offset + i] for i from 0 to length - 1, so offset + length must
     * not exceed the table's length.
     */
    private static char[] charTable;
    /**
     * counterA and counterB are advanced only inside decodeLongs. stateA to stateD belong to the
     * static initializer and find.
     */
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    /**
     * Checked first by find, so it wins when another handler reports the same name.
     */
    public static final getSDKReferenceNumber defaultHandler;

    /**
     * Checked second, only when defaultHandler's name differs.
     */
    public static final AuthenticationRequestParameters fallbackHandler;

    /**
     * Checked last. Because it is a ChallengeResult, find can return the RSA wrapping handler.
     */
    public static final getDeviceData bridgeHandler;

    static {
        // The tables are filled before the handlers are created, so any decoding that happens
        // during construction finds them ready.
        initStringTable();
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initCharTable();
        defaultHandler = new getSDKAppID();
        fallbackHandler = new getSDKTransactionID();
        // Creating this instance runs ChallengeResult's static initializer, so its OAEP parameters
        // exist before find can return it.
        bridgeHandler = new ChallengeResult();
        int next = stateA + 41;
        stateB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Returns the handler whose name matches the given one.
    public static getSDKEphemeralPublicKey find(String str) {
        int zero = 2 % 2;
        // Each handler's name is computed on every call instead of being stored, and the first
        // equal name decides the result.
        getSDKReferenceNumber handler = defaultHandler;
        // The comparison is called on the handler's name, so a null str matches none of the three
        // and ends in the exception.
        if (!handler.getSDKReferenceNumber().equals(str)) {
            getSDKEphemeralPublicKey otherHandler = fallbackHandler;
            int next;
            if (!otherHandler.getSDKReferenceNumber().equals(str)) {
                otherHandler = bridgeHandler;
                if (!otherHandler.getSDKReferenceNumber().equals(str)) {
                    // The message is decoded from charTable at this offset and length. lastIndexOf
                    // on an empty string returns -1, so key is 0.
                    int offset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                    int length = 37 - (byte) KeyEvent.getModifierMetaStateMask();
                    char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    Object[] objArr = new Object[1];
                    decodeLongs(offset, length, key, objArr);
                    String message = ((String) objArr[0]).intern();
                    // Thrown only after all three names have failed to match.
                    throw new IllegalArgumentException(message);
                }
                next = stateC + 115;
                stateD = next % 128;
            } else {
                next = stateD + 17;
                stateC = next % 128;
            }
            int parity = next % 2;
            return otherHandler;
        }
        return handler;
    }

    // Decodes an obfuscated string from the char table into result[0]; the steps are resolved reflectively.
    private static void decodeLongs(int offset, int length, char key, Object[] result) {
        // Any failure leaves through rethrow unchanged, whether it is the cause of a reflective
        // call or the reflective exception itself.
        try {
            int zero = 2 % 2;
            getMessageVersion getmessageversion = new getMessageVersion();
            // values holds one long per output char. The first phase fills it, and the second
            // turns each entry into a char.
            long[] values = new long[length];
            // AuthenticationRequestParameters is the shared loop index. Only the reflective
            // advance call moves it, so each phase ends only through that call.
            getmessageversion.AuthenticationRequestParameters = 0;
            int next = counterB + 51;
            counterA = next % 128;
            int parity = next % 2;
            Throwable failure;
            while (true) {
                // When the first phase has covered every index, the second phase starts. A length
                // of 0 reaches it at once and returns an empty string.
                if (getmessageversion.AuthenticationRequestParameters >= length) {
                    char[] chars = new char[length];
                    // The index is reset so the second pass starts again at the first char.
                    getmessageversion.AuthenticationRequestParameters = 0;
                    while (true) {
                        if (getmessageversion.AuthenticationRequestParameters >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        int step = counterA + 35;
                        counterB = step % 128;
                        if (step % 2 == 0) {
                            // The (char) (int) cast keeps the low 16 bits; for example, 0x10041
                            // becomes 0x0041.
                            chars[getmessageversion.AuthenticationRequestParameters] =
                                    (char) (int) values[getmessageversion.AuthenticationRequestParameters];
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = getmessageversion;
                                advanceArgs[0] = getmessageversion;
                                // Looked up by the same id as the advance call in the first phase.
                                // When the lookup returns null, it is resolved with the (Object,
                                // Object) signature that matches advanceArgs.
                                Object advanceMethod = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(-1493382743);
                                if (advanceMethod == null) {
                                    int lookupIndex = Color.alpha(0) + 26;
                                    char lookupKey = (char) (android.os.Process.myTid() >> 22);
                                    int lookupLength = 2133 - MotionEvent.axisFromString("");
                                    byte nameSeed = (byte) 0;
                                    advanceMethod = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(lookupIndex,
                                            lookupKey, lookupLength, -1443110514, false,
                                            decodeBytes(nameSeed, (byte) (nameSeed | 7), nameSeed),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable th) {
                                failure = th;
                                break;
                            }
                            int fault = 35 / 0;
                            continue;
                        }
                        // Stores the same truncated value as the other branch before advancing the
                        // index.
                        chars[getmessageversion.AuthenticationRequestParameters] =
                                (char) (int) values[getmessageversion.AuthenticationRequestParameters];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = getmessageversion;
                            advanceArgs[0] = getmessageversion;
                            Object advanceMethod = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(-1493382743);
                            if (advanceMethod == null) {
                                int lookupIndex = (ViewConfiguration.getTapTimeout() >> 16) + 26;
                                char lookupKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                int lookupLength = (KeyEvent.getMaxKeyCode() >> 16) + 2134;
                                byte nameSeed = (byte) 0;
                                advanceMethod = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(lookupIndex,
                                        lookupKey, lookupLength, -1443110514, false,
                                        decodeBytes(nameSeed, (byte) (nameSeed | 7), nameSeed),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                    }
                    // Reached only after a failed advance call in the second phase broke out of
                    // it, so failure has been assigned.
                    break;
                }
                int index = getmessageversion.AuthenticationRequestParameters;
                // The source char for output position index comes from the table at offset +
                // index.
                char encoded = charTable[offset + index];
                Long mask;
                try {
                    // The char is widened to an int, as the int.class parameter of the mask method
                    // requires.
                    Object[] maskArgs = {(int) encoded};
                    Object maskMethod = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(453679039);
                    if (maskMethod == null) {
                        int lookupIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 37;
                        char lookupKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int lookupLength = (packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 2563;
                        byte nameSeed = (byte) 0;
                        byte nameOffset = (byte) (nameSeed + 1);
                        maskMethod = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(lookupIndex, lookupKey,
                                lookupLength, 336445336, false,
                                decodeBytes(nameSeed, nameOffset, (byte) (nameOffset - 1)),
                                new Class[]{int.class});
                    }
                    // The boxed Long returned by invoke is kept as mask and later passed to the
                    // value method as a long.
                    mask = (Long) ((Method) maskMethod).invoke(null, maskArgs);
                    mask.longValue();
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                long position = index;
                long currentSeed = seed;
                long longValue;
                try {
                    // Argument order is mask, position, seed, key, matching the (long, long, long,
                    // int) parameter types used when the method is resolved.
                    Object[] valueArgs = new Object[4];
                    valueArgs[3] = (int) key;
                    valueArgs[2] = currentSeed;
                    valueArgs[1] = position;
                    valueArgs[0] = mask;
                    Object valueMethod = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(-1137748113);
                    if (valueMethod == null) {
                        int lookupIndex = (android.os.Process.myPid() >> 22) + 16;
                        char lookupKey = (char) View.combineMeasuredStates(0, 0);
                        int lookupLength = 2029 - Color.green(0);
                        byte nameSeed = (byte) 0;
                        byte nameOffset = (byte) nameSeed;
                        valueMethod = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(lookupIndex, lookupKey,
                                lookupLength, -1289191608, false,
                                decodeBytes(nameSeed, nameOffset, (byte) nameOffset),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    longValue = (Long) ((Method) valueMethod).invoke(null, valueArgs);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                // The result is kept as a full long. Truncation to char happens only in the second
                // phase.
                values[index] = longValue;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = getmessageversion;
                    advanceArgs[0] = getmessageversion;
                    Object advanceMethod = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(-1493382743);
                    if (advanceMethod == null) {
                        int lookupIndex = 26 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char lookupKey = (char) View.combineMeasuredStates(0, 0);
                        int lookupLength = 2134 - Color.argb(0, 0, 0, 0);
                        byte nameSeed = (byte) 0;
                        advanceMethod = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(lookupIndex, lookupKey,
                                lookupLength, -1443110514, false,
                                decodeBytes(nameSeed, (byte) (nameSeed | 7), nameSeed),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                    // A successful advance goes on to the next index. The break after the catch is
                    // reached only on failure.
                    continue;
                } catch (Throwable th) {
                    failure = th;
                }
                break;
            }
            // An InvocationTargetException from Method.invoke is replaced by the exception thrown
            // inside the invoked method.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initCharTable() {
        // Leaves an empty char table and sets the seed passed to every value call in decodeLongs.
        charTable = new char[]{};
        seed = -7423250128284605551L;
    }

    // Builds a method name from the byte table for the reflective lookups.
    private static String decodeBytes(byte indexSeed, short valueSeed, short lengthSeed) {
        byte[] bytes = stringTable;
        // The output has 1 - 3 * lengthSeed bytes. Every caller passes 0, so each name is a single
        // byte with value valueSeed + 66.
        int scaled = lengthSeed * 3;
        int value = valueSeed + 66;
        int index = 3 - indexSeed * 4;
        byte[] bArr = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (bytes == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            // index is advanced before the table is read, so the first table byte used is at 4 -
            // indexSeed * 4.
            index++;
            bArr[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into the
                // char with that byte's unsigned value.
                return new String(bArr, 0);
            }
            position++;
            value += bytes[index];
        }
    }

    static void initStringTable() {
        // Leaves an empty, non-null table, so decodeBytes takes the branch that keeps value
        // unchanged.
        stringTable = new byte[]{};
        stringKey = 229;
    }

    /**
     * Because of erasure, the cast to T is not checked, so checked exceptions pass without a
     * throws clause. Callers write throw rethrow(e) so the compiler treats the path as ended.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

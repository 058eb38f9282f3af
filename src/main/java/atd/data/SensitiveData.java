/*
 * Wraps a private copy of a byte array and hands it out only as fresh copies, codec-encoded text
 * or a parsed JSON object, while clear() zeroes the bytes in place. Text input is accepted only
 * when the shared codec reports it as encoded; otherwise construction fails with an SdkException
 * whose message comes from decodeChars. All instances share one static codec, created in the
 * static initializer after the key and table setup, plus static counters that most methods advance
 * as they run. decodeChars rebuilds a message one character at a time through methods looked up by
 * numeric id and invoked by reflection.
 */
package atd.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.cipher.CipherState;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a byte array that can be wiped, encoded to text, copied or parsed as JSON.
 * The counter arithmetic spread through the methods only picks branches; the odd branches throw.
 */
public class SensitiveData {
    /**
     * One codec shared by every instance; read through helper() for encoding, decoding and the
     * charset used by toJson.
     */
    private static final atd.codec.ByteCodec helper;
    /**
     * Owned copy of the bytes; the reference is final, so clear() wipes this same array and later
     * reads see zeros rather than failing.
     */
    private final byte[] data;
    private static int tableSeed = 0;
    private static byte[] decodeTable = null;
    private boolean wiped = false;
    /**
     * These three parts are each XORed with one constant and folded into every character
     * decodeChars produces, so initKeys must run before any decoding.
     */
    private static long xorKeyLong = 0;
    private static int xorKeyInt = 0;
    private static char xorKeyChar = 0;
    /**
     * Counters that only pick branches; each update keeps the value in 0..127 via % 128.
     */
    private static int stateCounterA = 0;
    private static int stateCounterB = 1;
    private static int stateIndexA = 0;
    private static int stateSeedB = 1;
    private static int stateIndexB = 0;
    private static int stateIndexC = 1;

    static {
        // Order matters: the table and keys are set before the codec is fetched, and all of it
        // finishes before any constructor or static method can run.
        initDecodeTable();
        initKeys();
        helper = atd.codec.ByteCodec.getInstance();
        // With stateSeedB at 1 this gives 26, so stateIndexA starts at 26.
        int i = stateSeedB + 25;
        stateIndexA = i % 128;
        int i2 = i % 2;
    }

    public SensitiveData(byte[] bArr) {
        // Cloning keeps later edits to the caller's array out of this object and keeps clear()
        // from zeroing the caller's array; a null argument fails here.
        this.data = (byte[]) bArr.clone();
    }

    public SensitiveData(String str, atd.message.MessageVersion version) throws atd.exception.SdkException {
        // Only text the codec recognises as encoded is decoded; any other text makes construction
        // fail.
        if (atd.codec.ByteCodec.isEncoded(str)) {
            this.data = helper().decode(str);
        } else {
            String str2 = "";
            int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2013608143;
            char keyChar = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 33375);
            Object[] out = new Object[1];
            // The decoded message is returned through out[0] because decodeChars itself returns
            // nothing.
            decodeChars(str2, str2, offset, str2, keyChar, out);
            throw new atd.exception.SdkException(((String) out[0]).intern(),
                    atd.error.ErrorCode.DATA_DECRYPTION_FAILURE, version);
        }
    }

    public void clear() {
        int i = 2 % 2;
        int i2 = stateIndexB + 43;
        stateIndexC = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        // The null check guards the fill; the flag is set whether or not there were bytes to zero.
        byte[] bArr = this.data;
        if (bArr != null) {
            Arrays.fill(bArr, (byte) 0);
        }
        this.wiped = true;
        int i3 = stateIndexC + 103;
        stateIndexB = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 61 / 0;
        }
    }

    public final String toText() {
        int i = 2 % 2;
        int i2 = stateIndexC + 85;
        stateIndexB = i2 % 128;
        int i3 = i2 % 2;
        // Encodes the live array, so after clear() this yields the encoding of all-zero bytes of
        // the same length.
        String text = helper().encode(this.data);
        int i4 = stateIndexB + 81;
        stateIndexC = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return text;
    }

    public final JSONObject toJson() throws JSONException {
        int i = 2 % 2;
        // Works on a copy and decodes it with the codec's charset; bytes that are not a JSON
        // object text make the JSONObject constructor throw JSONException.
        JSONObject object = new JSONObject(new String(copyData(), helper().getCharset()));
        int i2 = stateIndexB + 25;
        stateIndexC = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return object;
    }

    public final byte[] copyData() {
        int i = 2 % 2;
        int i2 = stateIndexC + 61;
        stateIndexB = i2 % 128;
        int i3 = i2 % 2;
        // The clone lets callers change or keep the result without touching the stored bytes, and
        // a later clear() does not reach it.
        byte[] bArr = (byte[]) this.data.clone();
        int i4 = stateIndexB + 47;
        stateIndexC = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 31 / 0;
        }
        return bArr;
    }

    /**
     * Static accessor for the shared codec; used by the string constructor, toText and toJson
     * instead of reading the field directly.
     */
    private static atd.codec.ByteCodec helper() {
        int i = 2 % 2;
        int i2 = stateIndexB + 57;
        int i3 = stateIndexC = i2 % 128;
        int i4 = i2 % 2;
        atd.codec.ByteCodec codec = helper;
        int i5 = i3 + 119;
        stateIndexB = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return codec;
    }

    // Decodes an obfuscated string and stores it in out[0]; the cipher steps run through reflected methods.
    private static void decodeChars(String keyText, String tableText, int delta, String cipherText, char mask, Object[] out) {
        try {
            int i = 2 % 2;
            Object cipherObj;
            if (cipherText != null) {
                int i2 = stateCounterB + 3;
                stateCounterA = i2 % 128;
                if (i2 % 2 != 0) {
                    cipherText.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                cipherObj = cipherText.toCharArray();
            } else {
                cipherObj = cipherText;
            }
            char[] cipher = (char[]) cipherObj;
            char[] tableChars = tableText != null ? tableText.toCharArray() : null;
            char[] keyChars = keyText != null ? keyText.toCharArray() : null;
            CipherState state = new CipherState();
            // The key and table arrays must be non-null here, and the table needs at least three
            // entries for the table[2] shift.
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            key[0] ^= mask;
            table[2] += (char) delta;
            int length = cipher.length;
            char[] plain = new char[length];
            state.index = 0;
            while (state.index < length) {
                int i2 = stateCounterA + 125;
                stateCounterB = i2 % 128;
                int i3 = i2 % 2;
                Throwable error;
                step: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        Object method = atd.reflect.MethodCache.get(1399087287);
                        // A null from the cache means the method is not yet loaded, so it is
                        // loaded with these arguments; TextUtils.indexOf("", "") is 0, giving 33
                        // as the first one.
                        if (method == null) {
                            int i4 = 33 - TextUtils.indexOf("", "");
                            char c1 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = atd.reflect.MethodCache.load(i4, c1,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 558,
                                    1550010512, false, "", new Class[]{Object.class});
                        }
                        // The reflected result is unboxed to int, so a null or non-Integer return
                        // fails here and ends up in the catch below.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = atd.reflect.MethodCache.get(-2012229314);
                        if (method2 == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int i4 = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 37;
                            char c1 = (char) (20847 - TextUtils.indexOf("", '0', 0, 0));
                            int i5 = (android.os.Process.myPid() >> 22) + 1962;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method2 = atd.reflect.MethodCache.load(i4, c1, i5,
                                    -2029455079, false, decodeString(b, b1, (byte) b1), new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    // Indexing by state.index % 4 requires the key to hold at least four chars.
                    int i4 = key[state.index % 4] * 32718;
                    char c1 = table[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) c1;
                        args[1] = i4;
                        args[0] = state;
                        Object method = atd.reflect.MethodCache.get(795377040);
                        if (method == null) {
                            int i5 = KeyEvent.keyCodeFromString("") + 28;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char c2 = (char) (2470 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            int i6 = MotionEvent.axisFromString("") + 918;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = atd.reflect.MethodCache.load(i5, c2, i6, 544167351,
                                    false, decodeString(b, b1, (byte) (b1 + 1)), new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    int i5 = key[keyIndex] * 32718;
                    char c2 = table[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) c2;
                        args[0] = i5;
                        Object method = atd.reflect.MethodCache.get(1587322507);
                        if (method == null) {
                            method = atd.reflect.MethodCache.load(37
                                    - Drawable.resolveOpacity(0, 0),
                                    (char) ExpandableListView.getPackedPositionGroup(0L), 393 - Color.blue(0),
                                    1369159340, false, "", new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    // The char returned by the reflected call replaces the table entry at
                    // keyIndex, so later characters see an altered table.
                    table[keyIndex] = charValue;
                    key[keyIndex] = state.value;
                    int index = state.index;
                    char c3 = cipher[state.index];
                    // Only the low 16 bits of the combined XOR survive the cast to char.
                    plain[index] = (char) (int) (key[keyIndex] ^ c3
                            ^ (xorKeyLong ^ 0x16bf97d81b13f957L)
                            ^ (int) (xorKeyInt ^ 0x16bf97d81b13f957L)
                            ^ (char) (int) (xorKeyChar ^ 0x16bf97d81b13f957L));
                    state.index++;
                    int i6 = stateCounterB + 23;
                    stateCounterA = i6 % 128;
                    int i7 = i6 % 2;
                    continue;
                }
                // Reflection wraps a thrown error in InvocationTargetException; unwrapping the
                // cause makes the callee's own exception surface instead of the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            out[0] = new String(plain);
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike without declaring them, so callers
            // see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    static void initKeys() {
        xorKeyLong = 5458637457607698205L;
        xorKeyInt = 454293847;
        xorKeyChar = '\uf957';
    }

    // Builds a short string from the decode table.
    private static String decodeString(short s, byte b, byte b2) {
        byte[] bArr = decodeTable;
        // With s and b both zero this gives a start index of 3, a length of 1 and a first byte of
        // b2 + 102.
        int i2 = 3 - s * 2;
        int length = 1 - b * 4;
        int i3 = b2 + 102;
        byte[] bArr2 = new byte[length];
        int i;
        if (bArr == null) {
            i3 = i2 + -length;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            int next = i + 1;
            bArr2[i] = (byte) i3;
            i2++;
            // For a one-byte result the loop returns after writing the first byte and never reads
            // the table.
            if (next == length) {
                // The String(byte[], int) constructor uses the int as the high byte of every char,
                // so with 0 each byte maps straight to one char.
                return new String(bArr2, 0);
            }
            i3 += -bArr[i2];
            i = next;
        }
    }

    static void initDecodeTable() {
        decodeTable = new byte[]{};
        tableSeed = 148;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so any throwable passes; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}

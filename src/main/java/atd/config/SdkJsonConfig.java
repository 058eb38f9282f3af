/*
 * Parses a JSON object into two ConfigEntry values and one string, each read under a key that
 * decryptString produces at run time, and keeps them until release drops them. The constructor
 * runs decryptString once per key, interns the result and hands the nested objects to
 * ConfigEntry.fromJson. decryptString walks the input characters with a LongCipherState, calling
 * helper methods that MethodCache resolves by integer id, and decryptKeyString builds the name
 * passed when such a helper has to be loaded. The static counters are shared by every instance and
 * every call, so their values depend on call order across the process rather than on one object.
 */
package atd.config;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import atd.cipher.LongCipherState;
import atd.entry.ConfigEntry;
import atd.reflect.MethodCache;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkJsonConfig {

    /**
     * Reads the three values in a fixed order. getJSONObject and getString throw JSONException
     * when a key is missing or has the wrong type, and that exception leaves the constructor, so
     * no partly filled object is returned. Each key is decoded into a fresh one-slot array because
     * decryptString hands its result back through result[0] instead of a return value.
     */
    public SdkJsonConfig(JSONObject json) throws JSONException {
        // Color.green(0) is 0, so this seed is 56299.
        int seed = Color.green(0) + 56299;
        Object[] objArr = new Object[1];
        decryptString("", seed, objArr);
        // intern() returns the pooled instance of the decoded key, which getJSONObject then looks
        // up in json.
        this.appIdConfig = ConfigEntry.fromJson(json.getJSONObject(((String) objArr[0]).intern()));
        int seed2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 54217;
        Object[] objArr2 = new Object[1];
        decryptString("", seed2, objArr2);
        this.referenceConfig = ConfigEntry.fromJson(json.getJSONObject(((String) objArr2[0]).intern()));
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, and the sign expression maps zero to 0, so this seed is 0 +
        // 11887 = 11887.
        int seed3 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11887;
        Object[] objArr3 = new Object[1];
        decryptString("", seed3, objArr3);
        this.transactionId = json.getString(((String) objArr3[0]).intern());
    }

    /**
     * Frees both entries and clears all three fields. The null checks let a second call skip
     * entries that are already released, and the getters return null afterwards.
     */
    public final void release() {
        int i = 2 % 2;
        if (this.appIdConfig != null) {
            int i1 = stateIndexB + 43;
            stateIndexA = i1 % 128;
            int i2 = i1 % 2;
            this.appIdConfig.release();
            this.appIdConfig = null;
            int i3 = stateIndexA + 115;
            stateIndexB = i3 % 128;
            int i4 = i3 % 2;
        }
        if (this.referenceConfig != null) {
            this.referenceConfig.release();
            this.referenceConfig = null;
        }
        this.transactionId = null;
        int i1 = stateIndexB + 33;
        stateIndexA = i1 % 128;
        int i2 = i1 % 2;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptString(String encoded, int seed, Object[] result) {
        try {
            int i1 = 2 % 2;
            Object chars;
            // A null encoded string stays null, so cs.length below throws NullPointerException,
            // which the outer catch rethrows unchanged.
            if (encoded != null) {
                chars = encoded.toCharArray();
                int i2 = opStateB + 117;
                opStateA = i2 % 128;
                int i3 = i2 % 2;
            } else {
                chars = encoded;
            }
            char[] cs = (char[]) chars;
            // The state carries the seed and the running index between helper calls; a new one per
            // call keeps separate decodes apart.
            LongCipherState state = new LongCipherState();
            state.seed = seed;
            int length = cs.length;
            // The first pass stores one long per input character. The second pass narrows each to
            // a char, so only the low 16 bits reach the result.
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // The first pass ends once state.index reaches the input length. Nothing in this
                // method increments the index, so the loop relies on the step helper invoked after
                // each character to move it.
                if (state.index >= cs.length) {
                    // Second pass: the index is reset to 0 and the same step helper runs after
                    // every copied character.
                    char[] out = new char[length];
                    state.index = 0;
                    int i2 = opStateA + 111;
                    opStateB = i2 % 128;
                    int i3 = i2 % 2;
                    while (true) {
                        if (state.index >= cs.length) {
                            result[0] = new String(out);
                            return;
                        }
                        out[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // MethodCache.get is tried first with the integer id. Only when it
                            // yields null is the helper loaded with these arguments and the name
                            // from decryptKeyString; the Method is then invoked as a static method
                            // with a null receiver.
                            Object method = MethodCache.get(-1809509814);
                            if (method == null) {
                                int i4 = View.MeasureSpec.getMode(0) + 25;
                                float minVolume = AudioTrack.getMinVolume();
                                char c = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44630);
                                int i5 = AndroidCharacter.getMirror('0') + 1783;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.load(i4, c, i5, -1692255635,
                                        false, decryptKeyString(b, b1, (byte) (b1 + 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e2) {
                            // Method.invoke wraps a helper's exception in
                            // InvocationTargetException. The failure is kept and the loop is left
                            // so the code after the loops can throw the original cause.
                            failure = e2;
                            break;
                        }
                    }
                    break;
                }
                int index = state.index;
                char c = cs[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object method = MethodCache.get(-1752921175);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int i2 = 27 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        char c1 = (char) (KeyEvent.keyCodeFromString("") + 48902);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int i3 = 2391 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = MethodCache.load(i2, c1, i3, -1736203378, false,
                                decryptKeyString(b, b1, (byte) b1), new Class[]{int.class, Object.class, Object.class});
                    }
                    // This helper takes the character as an int plus the state twice and returns a
                    // boxed Long. The Long is unboxed here, so a null return would throw
                    // NullPointerException.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e2) {
                    failure = e2;
                    break;
                }
                // The stored cipherKey is XORed with a second 64-bit constant each time, so it is
                // never applied as stored. The helper's long is then XORed with that masked value.
                decoded[index] = longValue ^ (cipherKey ^ 0xdb81d76512260578L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodCache.get(-1809509814);
                    if (method == null) {
                        // With the usual platform values this site computes the same three numbers
                        // as the load site in the second pass: 0 + 25 = 25; 44631 - 1 = 44630 for
                        // a positive elapsedRealtimeNanos; and 1879 - 48 = 1831, which matches
                        // 1783 + 48.
                        int i2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 25;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char c1 = (char) (44631 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        int i3 = 1879 - AndroidCharacter.getMirror('0');
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = MethodCache.load(i2, c1, i3, -1692255635, false,
                                decryptKeyString(b, b1, (byte) (b1 + 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // The first pass repeats only when the step succeeds; any throwable falls
                    // through to break.
                    continue;
                } catch (Throwable e2) {
                    failure = e2;
                }
                break;
            }
            // The cause is thrown when present, otherwise the throwable itself, so callers see the
            // helper's own exception rather than the reflective wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the entry built by the constructor, or null once release has run.
     */
    public final ConfigEntry getAppIdConfig() {
        int i = 2 % 2;
        int indexA = stateIndexA;
        int i1 = indexA + 71;
        stateIndexB = i1 % 128;
        int i2 = i1 % 2;
        ConfigEntry appIdConfig = this.appIdConfig;
        int i3 = indexA + 97;
        stateIndexB = i3 % 128;
        int i4 = i3 % 2;
        return appIdConfig;
    }

    /**
     * Returns the string read by the constructor, or null once release has run.
     */
    public final String getTransactionId() {
        int i = 2 % 2;
        int i1 = stateIndexA + 17;
        stateIndexB = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return this.transactionId;
    }

    private ConfigEntry appIdConfig;
    private ConfigEntry referenceConfig;
    private String transactionId;

    /**
     * Runs from the static initializer, so keyBytes and seedValue are set before any decoding
     * method can run.
     */
    private static void initKeyBytes() {
        keyBytes = new byte[]{};
        seedValue = 174;
    }

    // Builds the name string used to look up a reflective helper method.
    private static String decryptKeyString(byte b, short s, byte b2) {
        // The output holds 1 - 3*b bytes. With b equal to 0, as at every call here, the array
        // holds one byte and the loop returns on its first pass before keyBytes is indexed.
        int i = 116 - b2 * 2;
        int i1 = b * 3;
        byte[] bArr = keyBytes;
        int i2 = 3 - s * 2;
        byte[] bArr2 = new byte[1 - i1];
        int i3 = 0 - i1;
        int i4;
        if (bArr == null) {
            i4 = 0;
            i = i2 + -i;
        } else {
            i4 = 0;
        }
        while (true) {
            i2++;
            bArr2[i4] = (byte) i;
            if (i4 == i3) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with the same low 8 bits.
                return new String(bArr2, 0);
            }
            byte b3 = bArr[i2];
            i4++;
            i += -b3;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown as it is. The
        // declared return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }

    private static byte[] keyBytes;

    private static int seedValue;

    private static int opStateA;
    private static int opStateB;
    private static int stateIndexA;
    private static int stateIndexB;

    /**
     * This key is read only in decryptString, and only after being XORed with a fixed mask.
     */
    private static long cipherKey;

    static {
        initKeyBytes();
        opStateA = 0;
        opStateB = 1;
        stateIndexA = 0;
        stateIndexB = 1;
        // The counters start at 0 and 1, and this block runs once when the class loads, before any
        // constructor.
        cipherKey = -5902016396504152061L;
    }

}

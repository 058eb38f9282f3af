/*
 * Supplies one named handler that creates a random symmetric content encryption key and wraps it
 * with an RSA public key under OAEP. getSDKReferenceNumber() returns the handler's name, decoded
 * at run time by decodeString. The two-argument getSDKReferenceNumber builds a key through
 * createKey from the spec held by the challenge result, and getSDKTransactionID wraps such a key
 * with the SDK ephemeral public key. The static initializer must fill the byte table and xorKey
 * before its first decodeString call, and it builds the OAEP parameters that every wrap uses.
 * Checked crypto exceptions become the SDK's CRYPTO_FAILURE runtime exception.
 */
package atd.ai;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.bc.ChallengeResultCompleted;

import com.adyen.threeds2.exception.SDKRuntimeException;

import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

/**
 * Registered by ChallengeResultCancelled as its bridgeHandler, which find returns when the
 * requested name equals the one produced by getSDKReferenceNumber().
 */
final class ChallengeResult extends getDeviceData {

    // Algorithm and parameter specs required to generate the encrypted CEK.
    private static final OAEPParameterSpec oaepSpec;

    @Override
    public final String getSDKReferenceNumber() {
        int zero = 2 % 2;
        // stateC and stateD only move between 0 and 127 here, because each update takes the sum
        // modulo 128.
        int next = stateD + 13;
        stateC = next % 128;
        int parity = next % 2;
        // The seed is 0: getPackedPositionChild(0L) returns -1, since packed position 0 is a group
        // position, and 1 is added.
        int seed = ExpandableListView.getPackedPositionChild(0L) + 1;
        Object[] result = new Object[1];
        decodeString("", seed, result);
        // Interning makes the names returned by repeated calls the same String instance.
        String name = ((String) result[0]).intern();
        int after = stateC + 37;
        stateD = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return name;
    }

    @Override
    public final atd.af.getSDKAppID getSDKReferenceNumber(atd.ag.ChallengeResult challengeResult,
                                                          atd.ae.getSDKReferenceNumber parameters) {
        int zero = 2 % 2;
        int next = stateC + 29;
        stateD = next % 128;
        int parity = next % 2;
        // The parameters and AuthenticationRequestParameters.class are handed to this check before
        // any key is made; the parameters are not read anywhere else in this method.
        atd.ae.getSDKReferenceNumber.getSDKReferenceNumber(parameters, atd.ae.AuthenticationRequestParameters.class);
        // The key's algorithm and size come from the spec that
        // challengeResult.getSDKTransactionID() returns, and createKey generates a fresh random
        // key on every call.
        atd.af.getSDKAppID key = createKey(challengeResult.getSDKTransactionID());
        int after = stateC + 85;
        stateD = after % 128;
        int afterParity = after % 2;
        return key;
    }

    @Override
    public final byte[] getSDKTransactionID(atd.af.getSDKAppID encryptedMessage,
                                            RSAPublicKey sdkEphemeralPublicKey) throws SDKRuntimeException {
        int zero = 2 % 2;
        int next = stateC + 51;
        stateD = next % 128;
        int parity = next % 2;
        byte[] wrapped;
        try {
            // getPackedPositionGroup(0L) is 0, so the cipher name is decoded with seed 0.
            int seed = ExpandableListView.getPackedPositionGroup(0L);
            Object[] result = new Object[1];
            decodeString("", seed, result);
            // A new Cipher is obtained and initialized on each call, so wraps do not share cipher
            // state.
            final Cipher rsaCipher = Cipher.getInstance(((String) result[0]).intern());
            // WRAP_MODE with oaepSpec fixes the digest, mask function and label. oaepSpec is
            // always set here, because the class's static initializer has finished before any
            // instance method can run.
            rsaCipher.init(Cipher.WRAP_MODE, sdkEphemeralPublicKey, oaepSpec);

            wrapped = rsaCipher.wrap(encryptedMessage); // Wrap / encrypt the CEK with the public key.

        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException
                | InvalidKeyException | IllegalBlockSizeException e) {

            // Any of the five checked exceptions is turned into the CRYPTO_FAILURE SDK exception.
            // The caught exception itself is not passed to it.
            throw atd.ad.getSDKReferenceNumber.CRYPTO_FAILURE.AuthenticationRequestParameters();
        }
        int after = stateC + 65;
        stateD = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return wrapped;
    }


    /**
     * Generates a key from the algorithm name cekSpec.getSDKAppID() and the size
     * cekSpec.getSDKTransactionID(), and pairs it with its spec. The result is later passed to
     * Cipher.wrap, so atd.af.getSDKAppID is a Key.
     */
    private static atd.af.getSDKAppID createKey(atd.af.getDeviceData cekSpec) {
        int zero = 2 % 2;
        atd.af.getSDKAppID key;
        try {

            // Create the symmetric Content Encryption Key (CEK)
            // using a symmetric key-generator based on the given algorithm and key-size.
            final KeyGenerator keyGen = KeyGenerator.getInstance(cekSpec.getSDKAppID());
            // KeyGenerator.init(int) takes the size from the spec and lets the provider choose the
            // random source. An InvalidParameterException for an unsupported size is not caught
            // here and propagates unchanged.
            keyGen.init(cekSpec.getSDKTransactionID());

            final SecretKey cek = keyGen.generateKey();

            // The spec is stored with the key, so later steps can read the algorithm and size the
            // key was made with.
            key = new atd.af.getSDKAppID(cek, cekSpec);

        } catch (NoSuchAlgorithmException e) {

            // An algorithm name with no provider is reported as the same CRYPTO_FAILURE as a
            // wrapping failure.
            throw atd.ad.getSDKReferenceNumber.CRYPTO_FAILURE.AuthenticationRequestParameters();
        }
        int next = stateC + 67;
        stateD = next % 128;
        if (next % 2 == 0) {
            int fault = 50 / 0;
        }
        return key;
    }
    /**
     * Read by decodeChars. initStringTable replaces null with an empty array during class
     * initialization.
     */
    private static byte[] stringTable = null;
    /**
     * initStringTable sets this to 217. decodeString reduces it with & 7 to 1 for its name seed.
     */
    private static int stringKey;
    /**
     * Set by initXorKey. decodeString uses it twice: XORed with a fixed constant to produce the
     * initial char array, and unchanged as the third argument of each per-char call.
     */
    private static long xorKey;
    /**
     * counterA and counterB are advanced only inside decodeString.
     */
    private static int counterA;
    private static int counterB;
    /**
     * stateA and stateB are touched only by the static initializer.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    static {
        // The 0 written here is replaced by 217 in initStringTable on the next line.
        stringKey = 0;
        initStringTable();
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must run before the decodeString call below, which reads xorKey.
        initXorKey();
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getScrollBarFadeDuration();
        // Color.blue(0) is 0, so the digest name is decoded with seed 0.
        int blue = Color.blue(0);
        Object[] digestResult = new Object[1];
        decodeString("", blue, digestResult);
        String digestName = ((String) digestResult[0]).intern();
        long uptime = SystemClock.uptimeMillis();
        // The signum of the uptime minus 1 gives seed 0 whenever the uptime is positive.
        int mgfSeed = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1;
        Object[] mgfResult = new Object[1];
        decodeString("", mgfSeed, mgfResult);
        String mgfName = ((String) mgfResult[0]).intern();
        MGF1ParameterSpec mgfSpec = MGF1ParameterSpec.SHA256;
        PSource.PSpecified pSpecified = PSource.PSpecified.DEFAULT;
        // Argument order is digest name, mask function name, mask function parameters, then label
        // source.
        oaepSpec = new OAEPParameterSpec(digestName, mgfName, mgfSpec, pSpecified);
        int next = stateB + 49;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string into result[0]; the per-character steps are resolved reflectively.
    private static void decodeString(String str, int seed, Object[] result) {
        // Any failure, including the unwrapped cause of a reflective call, leaves through rethrow
        // unchanged and without being declared.
        try {
            int zero = 2 % 2;
            int next = counterB + 99;
            counterA = next % 128;
            int parity = next % 2;
            // A null str reaches the table call as a null char array.
            char[] charArray = str != null ? str.toCharArray() : null;
            ChallengeResultCompleted challengeResultCompleted = new ChallengeResultCompleted();
            // The first four chars of the returned array form a key block. Output starts at index
            // 4, and each later char is mixed with sdkReferenceNumber[index % 4].
            char[] sdkReferenceNumber = ChallengeResultCompleted.getSDKReferenceNumber(xorKey ^ 0x63cf462226a8c421L,
                    charArray, seed);
            // getSDKAppID is the loop index and starts past the four-char key block.
            challengeResultCompleted.getSDKAppID = 4;
            while (challengeResultCompleted.getSDKAppID < sdkReferenceNumber.length) {
                int step = counterA + 99;
                counterB = step % 128;
                int stepParity = step % 2;
                // The per-char offset counts from the first output char. For example, index 6
                // gives offset 2 and is XORed with element 6 % 4 = 2.
                challengeResultCompleted.AuthenticationRequestParameters = challengeResultCompleted.getSDKAppID - 4;
                int index = challengeResultCompleted.getSDKAppID;
                long mixed = sdkReferenceNumber[challengeResultCompleted.getSDKAppID]
                        ^ sdkReferenceNumber[challengeResultCompleted.getSDKAppID % 4];
                long offset = challengeResultCompleted.AuthenticationRequestParameters;
                long key = xorKey;
                try {
                    Object[] charArgs = new Object[3];
                    charArgs[2] = key;
                    charArgs[1] = offset;
                    charArgs[0] = mixed;
                    // The per-char method is looked up by id. When that returns null, it is
                    // resolved through the longer call, whose parameter types (long, long, long)
                    // match charArgs.
                    Object charMethod = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(516199464);
                    if (charMethod == null) {
                        int lookupIndex = Color.green(0) + 20;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char lookupKey = (char) (26833 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        int lookupLength = 2245 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                        // stringKey is 217, so nameSeed is 217 & 7 = 1 and nameOffset is 0, which
                        // makes decodeChars build a one-byte name.
                        byte nameSeed = (byte) (stringKey & 7);
                        byte nameOffset = (byte) (nameSeed - 1);
                        charMethod = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(lookupIndex, lookupKey,
                                lookupLength, 298040335, false, decodeChars(nameSeed, nameOffset, (byte) nameOffset),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // invoke returns a boxed Character that is written back in place. Because
                    // index is at least 4, the key block at 0..3 keeps its original values for the
                    // % 4 mixing.
                    char decodedChar = (Character) ((Method) charMethod).invoke(null, charArgs);
                    sdkReferenceNumber[index] = decodedChar;
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = challengeResultCompleted;
                    advanceArgs[0] = challengeResultCompleted;
                    // Nothing else in the loop changes getSDKAppID, so the loop ends only when
                    // this call moves it to or past the array length.
                    Object advanceMethod = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(1955050239);
                    if (advanceMethod == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int lookupIndex = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 20;
                        char lookupKey = (char) ((android.os.Process.myPid() >> 22) + 26833);
                        int lookupLength = TextUtils.getTrimmedLength("") + 2244;
                        byte nameSeed = (byte) 0;
                        byte nameOffset = (byte) nameSeed;
                        advanceMethod = atd.b.getSDKEphemeralPublicKey.getSDKTransactionID(lookupIndex, lookupKey,
                                lookupLength, 2072025816, false, decodeChars(nameSeed, nameOffset, (byte) nameOffset),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable th) {
                    // Method.invoke wraps an exception thrown by the invoked method in
                    // InvocationTargetException. The cause is thrown instead, so callers see the
                    // original exception, and a reflective failure without a cause is thrown as
                    // is.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int after = counterB + 91;
                counterA = after % 128;
                if (after % 2 != 0) {
                    int remainder = 3 % 2;
                }
            }
            // The key block is dropped from the output, so a 9-char array yields a 5-char string
            // from index 4.
            result[0] = new String(sdkReferenceNumber, 4, sdkReferenceNumber.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initXorKey() {
        xorKey = -1101998455984612169L;
    }

    // Builds a method name from the byte table for the reflective lookups.
    private static String decodeChars(int valueSeed, int indexSeed, int length) {
        // The output has last + 1 bytes, so a length of 0 gives a single byte. value starts at 100
        // - valueSeed * 3, and each further byte is the previous value minus the next table byte.
        int index = 4 - indexSeed * 2;
        int value = 100 - valueSeed * 3;
        int last = length * 4;
        byte[] bytes = stringTable;
        byte[] bArr = new byte[last + 1];
        int position = -1;
        if (bytes == null) {
            value += -index;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            bArr[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into the
                // char with that byte's unsigned value.
                return new String(bArr, 0);
            }
            value += -bytes[index];
            index++;
        }
    }

    static void initStringTable() {
        // Leaves an empty, non-null table and sets the stringKey that decodeString masks for its
        // name seed.
        stringTable = new byte[]{};
        stringKey = 217;
    }

    /**
     * Because of erasure, the cast to T is not checked, so any Throwable, checked or not, is
     * thrown without being declared. The RuntimeException return type lets callers write throw
     * rethrow(e) and so end their control flow.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

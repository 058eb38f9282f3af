/*
 * Builds RSA public and private key objects from a modulus and exponent through
 * java.security.KeyFactory, taking the algorithm name from decodeString instead of a literal.
 * decodeString adds a base to each source char, maps the sum together with seedValue through a
 * reflected static method, and can then rotate and reverse the text. Its arguments are computed
 * from platform calls plus constants. A GeneralSecurityException from key creation is replaced by
 * the CRYPTO_FAILURE exception from atd.ad.SdkError. The static initializer sets h and seedValue
 * through initNameBytes and initSeed, which decodeMethodName and decodeString read.
 */
package atd.am;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

/**
 * RSA 密钥工厂
 */
public final class RsaKeyFactory {
    /**
     * decodeMethodName subtracts these bytes one by one from its running value.
     */
    private static byte[] h = null;            // 混淆表
    private static int hSeed = 0;
    /**
     * Sent as the second argument of every per-character mapping call.
     */
    private static int seedValue;              // 种子
    private static int flowCounter;
    private static int flowState;
    private static int initCounter;
    private static int initState;
    private static int keyCounter;
    private static int keyState;

    static {
        initNameBytes();
        flowCounter = 0;
        flowState = 1;
        initCounter = 0;
        initState = 1;
        keyCounter = 0;
        keyState = 1;
        initSeed();
        MotionEvent.axisFromString("");
        MotionEvent.axisFromString("");
        View.resolveSizeAndState(0, 0, 0);
        int branch = initCounter + 51;
        initState = branch % 128;
        int parity = branch % 2;
    }

    // 【1】生成 RSA 公钥对象
    public static RSAPublicKey generatePublicKey(BigInteger modulus, BigInteger exponent) {
        int opaque = 2 % 2;
        RSAPublicKey publicKey;
        try {
            // Color.argb(0,0,0,0) is 0 and MeasureSpec.getSize(0) is 0, so base is 219 and length
            // is 3; a touch slop under 256 gives a rotation of 1.
            int base = Color.argb(0, 0, 0, 0) + 219;
            int length = View.MeasureSpec.getSize(0) + 3;
            int rotation = (ViewConfiguration.getTouchSlop() >> 8) + 1;
            Object[] out = new Object[1];
            decodeString(base, "", length, rotation, false, out);
            // The decoded, interned name selects the KeyFactory algorithm, and the spec turns the
            // modulus and exponent into a key.
            publicKey = (RSAPublicKey) KeyFactory.getInstance(((String) out[0]).intern())
                    .generatePublic(new RSAPublicKeySpec(modulus, exponent));
        } catch (GeneralSecurityException ex) {
            // The checked security failure becomes the SDK's own exception.
            throw atd.ad.SdkError.CRYPTO_FAILURE.toException();
        }
        int branch = keyState + 53;
        keyCounter = branch % 128;
        int parity = branch % 2;
        return publicKey;
    }

    // 【2】生成 RSA 私钥对象
    public static RSAPrivateKey generatePrivateKey(BigInteger modulus, BigInteger exponent) {
        int opaque = 2 % 2;
        RSAPrivateKey privateKey;
        try {
            float maxVolume = AudioTrack.getMaxVolume();
            // This subtracts the sign of the max volume: a positive volume gives 219.
            // complexToFloat(0) is 0, so length is 3, and a window touch slop under 256 gives a
            // rotation of 1.
            int base = 220 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            float complexValue = TypedValue.complexToFloat(0);
            int length = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 3;
            int rotation = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] out = new Object[1];
            decodeString(base, "", length, rotation, false, out);
            privateKey = (RSAPrivateKey) KeyFactory.getInstance(((String) out[0]).intern())
                    .generatePrivate(new RSAPrivateKeySpec(modulus, exponent));
        } catch (GeneralSecurityException ex) {
            throw atd.ad.SdkError.CRYPTO_FAILURE.toException();
        }
        int branch = keyState + 113;
        keyCounter = branch % 128;
        if (branch % 2 != 0) {
            int trap = 18 / 0;
        }
        return privateKey;
    }

    // 解码混淆字符串，结果写入 out[0]
    private static void decodeString(int base, String source, int length, int rotation, boolean reverse, Object[] out) {
        try {
            int opaque = 2 % 2;
            int branch = flowState + 73;
            flowCounter = branch % 128;
            int parity = branch % 2;
            Object chars;
            // A null source leaves chars null, so the first read of sourceChars would throw.
            if (source != null) {
                chars = source.toCharArray();
                int charsBranch = flowState + 117;
                flowCounter = charsBranch % 128;
                int charsParity = charsBranch % 2;
            } else {
                chars = source;
            }
            char[] sourceChars = (char[]) chars;
            atd.bc.ShiftCursor state = new atd.bc.ShiftCursor();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable error;
            decoding: while (true) {
                // Once every position is filled, the rotation and reversal run and the result goes
                // to out[0].
                if (state.index >= length) {
                    // 循环移位
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] buffer = new char[length];
                        System.arraycopy(decoded, 0, buffer, 0, length);
                        // This is a left rotation: with length 3 and rotation 1, "xyz" becomes
                        // "yzx".
                        System.arraycopy(buffer, 0, decoded, length - state.rotation, state.rotation);
                        System.arraycopy(buffer, state.rotation, decoded, 0, length - state.rotation);
                    }
                    // 反转
                    if (reverse) {
                        char[] buffer = new char[length];
                        state.index = 0;
                        // This loop also has no explicit increment and relies on the call with id
                        // 1058870238 to advance state.index.
                        while (state.index < length) {
                            buffer[state.index] = decoded[length
                                    - state.index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = atd.b.MethodCache.find(1058870238);
                                if (method == null) {
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int loadSize = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 31;
                                    char loadKey = (char) (TextUtils.indexOf("", '0') + 39618);
                                    int loadOffset = 1720 - View.combineMeasuredStates(0, 0);
                                    byte zero = (byte) 0;
                                    byte nameLength = (byte) (zero + 1);
                                    method = atd.b.MethodCache.load(loadSize, loadKey, loadOffset,
                                            807025657, false, decodeMethodName(zero, nameLength, (byte) -nameLength),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                        }
                        decoded = buffer;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                state.current = sourceChars[state.index];
                // The raw char is base plus the source char; for example 219 + 10 gives 229, which
                // the reflected method then remaps with seedValue.
                decoded[state.index] = (char) (base + state.current);
                int position = state.index;
                char current = decoded[position];
                int seed = seedValue;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    Object method = atd.b.MethodCache.find(1313603687);
                    if (method == null) {
                        int loadSize = 31 - (ViewConfiguration.getScrollBarSize() >> 8);
                        char loadKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        long uptime = SystemClock.uptimeMillis();
                        int loadOffset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 1997;
                        byte zero = (byte) 0;
                        byte nameLength = (byte) zero;
                        method = atd.b.MethodCache.load(loadSize, loadKey, loadOffset, 1095444544,
                                false, decodeMethodName(zero, nameLength, (byte) (nameLength - 1)), new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This uses the same id as the reversal step and moves state.index to the next
                    // position; continue then processes it.
                    Object method = atd.b.MethodCache.find(1058870238);
                    if (method == null) {
                        int loadSize = TextUtils.indexOf("", "") + 32;
                        char loadKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 39618);
                        int loadOffset = KeyEvent.keyCodeFromString("") + 1720;
                        byte zero = (byte) 0;
                        byte nameLength = (byte) (zero + 1);
                        method = atd.b.MethodCache.load(loadSize, loadKey, loadOffset, 807025657,
                                false, decodeMethodName(zero, nameLength, (byte) -nameLength), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // When the reflection error has a cause, that cause is thrown instead of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void initSeed() {
        seedValue = 1035605591;
    }

    // 解码反射调用的方法名
    private static String decodeMethodName(byte lengthSeed, byte valueSeed, short indexSeed) {
        // The result has 1 - 4 * lengthSeed bytes; with lengthSeed 0 only one byte is written
        // before the method returns.
        int index = indexSeed + 4;
        byte[] source = h;
        int scaled = lengthSeed * 4;
        int value = 109 - valueSeed;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (source == null) {
            // When h is null, the start value becomes last - index instead of 109 - valueSeed.
            value = last + -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            if (position == last) {
                return new String(result, 0);
            }
            position++;
            // Each later byte is the running value minus the next table byte.
            value += -source[index];
        }
    }

    static void initNameBytes() {
        h = new byte[]{};
        hSeed = 230;
    }

    // 不声明受检异常直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables pass out of decodeString undeclared.
        throw (T) thrown;
    }
}

/*
 * Defines a JCA Provider with one registered entry, which maps a decoded key to the class name of
 * Bouncy Castle's SHA256withRSA PSS signature implementation. The static initializer fills the
 * byte and character tables before it builds INSTANCE, because the constructor decodes strings
 * from them. decodeString copies a slice of charTable and maps each character through static
 * methods fetched by id from atd.b.MethodCache. It can then rotate, reverse and shift the result.
 * decodeMethodName builds the names for those lookups from byte seeds plus nameBytes, and
 * sneakyThrow passes checked failures out unwrapped.
 */
package atd.am;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.bc.DecodeCursor;

import java.lang.reflect.Method;
import java.security.Provider;
import java.util.Locale;

import org.bouncycastle.jcajce.provider.asymmetric.rsa.PSSSignatureSpi;

// CryptoProvider 作用：定义一个自定义 JCA Provider，将实际算法实现委托给 Bouncy Castle
/**
 * 自定义的加密算法提供者，委托给 Bouncy Castle
 */
public final class CryptoProvider extends Provider {
    /**
     * Byte table that decodeMethodName reads, running-sum style, after the first byte;
     * initNameBytes assigns it.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * Source characters for every decodeString call; initCharTable sets it before INSTANCE is
     * created.
     */
    private static char[] charTable;
    /**
     * These counters advance as (other counter + constant) mod 128, and their parity picks a
     * loop's start index; for example flowCounter 0 plus 107 is 107, which is odd, so the table
     * copy starts at 0.
     */
    private static int flowCounter;
    private static int flowState;
    private static int initCounter;
    private static int initState;
    public static final CryptoProvider INSTANCE;
    private static final String providerName;

    static {
        // This must run before any decodeMethodName call, since that method reads nameBytes.
        initNameBytes();
        flowCounter = 0;
        flowState = 1;
        initCounter = 0;
        initState = 1;
        initCharTable();
        // Built only after both tables are set, because the constructor calls decodeString.
        INSTANCE = new CryptoProvider();
        Locale locale = Locale.US;
        int[] keySeed = {};
        Object[] out = new Object[1];
        // Passing true applies the reversal step to this string.
        decodeString(keySeed, true,
                "",
                out);
        // Locale.US keeps the formatting of 1.0 independent of the device locale; the decoded text
        // serves as the format pattern.
        providerName = String.format(locale, ((String) out[0]).intern(), Double.valueOf(1.0));
        // With initState 1 this gives 124, so initCounter becomes 124.
        int branch = initState + 123;
        initCounter = branch % 128;
        int parity = branch % 2;
    }

    /**
     * 私有构造函数，初始化 Provider
     */
    private CryptoProvider() {
        // Provider(name, version, info): the name comes from readProviderName, the version is 1.0,
        // and the info is providerName.
        super(readProviderName(), 1.0, providerName);
        int[] keySeed = {};
        Object[] out = new Object[1];
        decodeString(keySeed, false,
                "",
                out);
        // The key maps to the class name of PSSSignatureSpi.SHA256withRSA, so a JCA lookup through
        // this provider under that key instantiates the Bouncy Castle class.
        put(((String) out[0]).intern(), PSSSignatureSpi.SHA256withRSA.class.getName());
    }

    // super() 之前不能执行语句，故 Provider 名称在此解码
    private static String readProviderName() {
        // The flag is false here, so no reversal is applied.
        int[] keySeed = {};
        Object[] out = new Object[1];
        decodeString(keySeed, false, "", out);
        return ((String) out[0]).intern();
    }

    // 解码混淆字符串，结果写入 out[0]
    private static void decodeString(int[] keySeed, boolean flag, String suffix, Object[] out) {
        // Stage order: map the table, copy the slice, apply the per-index mapping, rotate,
        // reverse, then subtract delta; each stage reads the previous stage's output.
        try {
            int opaque = 2 % 2;
            // A non-null suffix becomes a per-index selector between two mapping methods; a null
            // suffix skips that whole stage.
            byte[] sbox = (byte[]) (suffix != null ? suffix.getBytes("") : suffix);
            DecodeCursor state = new DecodeCursor();
            // keySeed layout: [0] is the offset into the table, [1] the length, [2] the delta
            // subtracted from each char, and [3] the left-rotation amount.
            int offset = keySeed[0];
            int length = keySeed[1];
            int delta = keySeed[2];
            int rotation = keySeed[3];
            char[] table = charTable;
            Throwable error;
            decoding: {
                // 获取字符表
                if (table != null) {
                    int branch = flowCounter + 107;
                    flowState = branch % 128;
                    int tableLength;
                    char[] clone;
                    int start;
                    // An even branch starts at 1 and leaves clone[0] as '\0'; an odd branch maps
                    // every entry.
                    if (branch % 2 == 0) {
                        tableLength = table.length;
                        clone = new char[tableLength];
                        start = 1;
                    } else {
                        tableLength = table.length;
                        clone = new char[tableLength];
                        start = 0;
                    }
                    for (; start < tableLength; start++) {
                        char original = table[start];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            // find is tried first; load runs only when it returns null, using a
                            // size, key and offset built from platform values plus constants, a
                            // fixed id, and a name from decodeMethodName.
                            Object method = atd.b.MethodCache.find(-979172518);
                            if (method == null) {
                                int loadSize = 39 - ExpandableListView.getPackedPositionChild(0L);
                                char loadKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                int loadOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1600;
                                byte zero = (byte) 0;
                                byte nameLength = (byte) (zero + 3);
                                method = atd.b.MethodCache.load(loadSize, loadKey, loadOffset,
                                        -895210627, false, decodeMethodName(zero, nameLength, (byte) (nameLength - 3)),
                                        new Class[]{int.class});
                            }
                            // The method is invoked statically with the char as an int, and its
                            // Character result replaces the table entry.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure leaves the labeled block, and the code after the block
                            // rethrows it.
                            error = e;
                            break decoding;
                        }
                        clone[start] = charValue;
                    }
                    table = clone;
                }
                // 解码字符数组
                char[] decodedChars = new char[length];
                // The slice must fit, meaning offset + length must not exceed the table length, or
                // arraycopy throws.
                System.arraycopy(table, offset, decodedChars, 0, length);
                // Sbox置换逻辑
                if (sbox != null) {
                    int branch = flowCounter + 81;
                    flowState = branch % 128;
                    char[] permutedChars;
                    int start;
                    if (branch % 2 == 0) {
                        permutedChars = new char[length];
                        start = 1;
                    } else {
                        permutedChars = new char[length];
                        start = 0;
                    }
                    state.index = start;
                    // chain holds the previous output char and goes in as the second argument, so
                    // each output depends on the one before it; it starts at '\0'.
                    char chain = '\0';
                    while (state.index < length) {
                        int loopBranch = flowCounter + 59;
                        flowState = loopBranch % 128;
                        int loopParity = loopBranch % 2;
                        // A selector byte of 1 uses the method with id 1775467724; any other value
                        // uses the one with id -991190332.
                        if (sbox[state.index] == 1) {
                            int maskBranch = flowCounter + 45;
                            flowState = maskBranch % 128;
                            int maskParity = maskBranch % 2;
                            int position = state.index;
                            char current = decodedChars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) chain;
                                args[0] = (int) current;
                                Object method = atd.b.MethodCache.find(1775467724);
                                if (method == null) {
                                    int loadSize = 40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    char loadKey = (char) View.combineMeasuredStates(0, 0);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    int loadOffset = 1601 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte nameLength = (byte) (zero + 2);
                                    method = atd.b.MethodCache.load(loadSize, loadKey, loadOffset,
                                            1725191403, false, decodeMethodName(zero, nameLength, (byte) (nameLength - 2)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            permutedChars[position] = charValue;
                        } else {
                            int position = state.index;
                            char current = decodedChars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) chain;
                                args[0] = (int) current;
                                Object method = atd.b.MethodCache.find(-991190332);
                                if (method == null) {
                                    int loadSize = 26 - (android.os.Process.myPid() >> 22);
                                    char loadKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    int loadOffset = 2045 - TextUtils.indexOf("", "");
                                    byte zero = (byte) 0;
                                    byte nameLength = (byte) zero;
                                    method = atd.b.MethodCache.load(loadSize, loadKey, loadOffset,
                                            -873690397, false, decodeMethodName(zero, nameLength, (byte) nameLength),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            permutedChars[position] = charValue;
                        }
                        // 链表更新
                        chain = permutedChars[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The loop has no other increment of state.index, so it relies on this
                            // call, which receives state twice, to move the index forward.
                            Object method = atd.b.MethodCache.find(1364979164);
                            if (method == null) {
                                int loadSize = (byte) KeyEvent.getModifierMetaStateMask() + 38;
                                char loadKey = (char) TextUtils.getOffsetAfter("", 0);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = atd.b.MethodCache.load(loadSize, loadKey,
                                        394
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        1583138299, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                    }
                    int endBranch = flowCounter + 89;
                    flowState = endBranch % 128;
                    int endParity = endBranch % 2;
                    decodedChars = permutedChars;
                }
                // 处理偏移量
                if (rotation > 0) {
                    char[] shiftedChars = new char[length];
                    System.arraycopy(decodedChars, 0, shiftedChars, 0, length);
                    // This is a left rotation: with "abcde" and rotation 2, split is 3, "ab" lands
                    // at positions 3–4 and "cde" at 0–2, giving "cdeab". The rotation must not
                    // exceed length.
                    int split = length - rotation;
                    System.arraycopy(shiftedChars, 0, decodedChars, split, rotation);
                    System.arraycopy(shiftedChars, rotation, decodedChars, 0, split);
                }
                // 反转逻辑
                if (flag) {
                    // This reverses the text, so "cdeab" becomes "baedc".
                    char[] reversedChars = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        reversedChars[state.index] = decodedChars[length - state.index - 1];
                        state.index++;
                        int reverseBranch = flowState + 69;
                        flowCounter = reverseBranch % 128;
                        int reverseParity = reverseBranch % 2;
                    }
                    decodedChars = reversedChars;
                }
                // 字符补偿
                if (delta > 0) {
                    state.index = 0;
                    while (state.index < length) {
                        // keySeed[2] is the same value as delta; for example 'd' (100) minus 3
                        // gives 'a'.
                        decodedChars[state.index] = (char) (decodedChars[state.index] - keySeed[2]);
                        state.index++;
                    }
                }
                out[0] = new String(decodedChars);
                return;
            }
            // Reflection wraps failures, so the cause is thrown when one exists, otherwise the
            // error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // This lets checked throwables leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    static void initCharTable() {
        charTable = new char[]{};
    }

    // 解码反射调用的方法名
    private static String decodeMethodName(byte lengthSeed, short valueSeed, short indexSeed) {
        // The result has 1 - 2 * lengthSeed bytes and last is its final index; with lengthSeed 0,
        // one byte is written and the loop returns at once.
        int doubled = lengthSeed * 2;
        int value = 121 - valueSeed;
        int index = 3 - indexSeed * 2;
        byte[] source = nameBytes;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        // When the table is null, index is folded into the starting value, and a one-byte result
        // never reads the table.
        if (source == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor turns each byte into a char with a zero high byte.
                return new String(result, 0);
            }
            index++;
            position++;
            // Each later byte is the running value plus the next table byte.
            value = source[index] + value;
        }
    }

    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 27;
    }

    // 不声明受检异常直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable is rethrown unchecked; the RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

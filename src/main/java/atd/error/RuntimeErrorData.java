/*
 * Carries an error code, a message and a details string for the RuntimeErrorEvent interface, all
 * fixed in the constructor and returned by the getters. toString joins two decoded text pieces
 * with the code and message, fetching them through the getters, so it also moves the shared
 * counters. decryptString produces text by copying a key and a table and changing one slot of
 * each. It then calls, for each character, helpers found through MethodCache that work on a
 * CharCipherState and pick table and key slots. decryptKeyString supplies the name used when a
 * helper must be loaded, and rethrow passes helper failures out unchanged.
 */
package atd.error;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.cipher.CharCipherState;
import atd.reflect.MethodCache;

import com.adyen.threeds2.RuntimeErrorEvent;

import java.lang.reflect.Method;

public final class RuntimeErrorData implements RuntimeErrorEvent {

    /**
     * Values are stored as given, with no null checks. A null code or message shows as the text
     * null in toString, since StringBuilder.append writes null that way.
     */
    public RuntimeErrorData(String errorCode, String errorMessage, String additionalDetails) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.additionalDetails = additionalDetails;
    }

    /**
     * Returns the code from the constructor. The counter update leaves stateIndexB at (stateIndexA
     * + 101) % 128, for example 101 when stateIndexA is 0.
     */
    @Override
    public final String getErrorCode() {
        int i = 2 % 2;
        int i1 = stateIndexA;
        int i2 = i1 + 9;
        stateIndexB = i2 % 128;
        int i3 = i2 % 2;
        String errorCode = this.errorCode;
        int i4 = i1 + 101;
        stateIndexB = i4 % 128;
        int i5 = i4 % 2;
        return errorCode;
    }

    @Override
    public final String getErrorMessage() {
        int i = 2 % 2;
        int i1 = stateIndexA + 91;
        int i2 = stateIndexB = i1 % 128;
        int i3 = i1 % 2;
        String errorMessage = this.errorMessage;
        int i4 = i2 + 21;
        stateIndexA = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 62 / 0;
        }
        return errorMessage;
    }

    @Override
    public final String getAdditionalDetails() {
        int i = 2 % 2;
        int i1 = stateIndexB + 87;
        int i2 = i1 % 128;
        stateIndexA = i2;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String additionalDetails = this.additionalDetails;
        i2 += 25;
        stateIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return additionalDetails;
    }

    /**
     * Builds prefix, code, separator and message in that order, and leaves additionalDetails out.
     * Each decoded piece is interned before it is appended.
     */
    @Override
    public final String toString() {
        int i = 2 % 2;
        StringBuilder sb = new StringBuilder();
        // TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so this mask is
        // 0.
        char c = (char) (TextUtils.lastIndexOf("", '0') + 1);
        int i1 = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        Object[] objArr = new Object[1];
        decryptString("", "", c, i1,
                "\0\0\0\0", objArr);
        StringBuilder sb1 = sb.append(((String) objArr[0]).intern()).append(getErrorCode());
        char c1 = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 10752);
        // getMirror('0') returns '0' itself because digits have no mirror form, so this shift is
        // 48 + 173771314 = 173771362.
        int i2 = AndroidCharacter.getMirror('0') + 173771314;
        Object[] objArr2 = new Object[1];
        decryptString("",
                "", c1, i2,
                "\0\0\0\0", objArr2);
        String result = sb1.append(((String) objArr2[0]).intern()).append(getErrorMessage()).toString();
        int i3 = stateIndexA + 91;
        stateIndexB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 16 / 0;
        }
        return result;
    }

    private final String errorCode;

    private final String errorMessage;

    private final String additionalDetails;

    /**
     * These static counters are shared by all instances; each getter and each decode call moves
     * them by a fixed step modulo 128.
     */
    private static int opStateA;
    private static int opStateB;
    private static int stateIndexA;
    private static int stateIndexB;
    /**
     * Called from the static block, which runs before decryptString can be reached.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        seedValue = 237;
    }
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    static {
        initKeyBytes();
        opStateA = 0;
        opStateB = 1;
        stateIndexA = 0;
        stateIndexB = 1;
        // keyLong, keyInt and keyChar are each XORed with the same 64-bit mask where decryptString
        // uses them, and all three results are XORed into every output character.
        keyLong = 1639195743809173847L;
        keyInt = 454293847;
        keyChar = '\u672d';
    }
    private static int seedValue;
    private static byte[] keyBytes;

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptString(String keyText, String encoded, char keyMask, int tableShift, String tableText, Object[] result) {
        try {
            int i1 = 2 % 2;
            int i2 = opStateA + 5;
            opStateB = i2 % 128;
            int i3 = i2 % 2;
            // tableText, encoded and keyText become char arrays, and a null stays null. A null
            // table or key then fails at .length with NullPointerException, which is rethrown
            // unchanged.
            char[] table = (char[]) (tableText != null ? tableText.toCharArray() : tableText);
            Object encodedChars;
            if (encoded != null) {
                encodedChars = encoded.toCharArray();
                int i4 = opStateB + 39;
                opStateA = i4 % 128;
                int i5 = i4 % 2;
            } else {
                encodedChars = encoded;
            }
            char[] input = (char[]) encodedChars;
            Object keyChars;
            if (keyText != null) {
                int i4 = opStateA + 89;
                opStateB = i4 % 128;
                if (i4 % 2 == 0) {
                    keyText.toCharArray();
                    throw null;
                }
                keyChars = keyText.toCharArray();
            } else {
                keyChars = keyText;
            }
            char[] key = (char[]) keyChars;
            CharCipherState state = new CharCipherState();
            int length = key.length;
            // The key and the table are copied so that the changes made below and in the loop stay
            // within this call.
            char[] keyCopy = new char[length];
            int length1 = table.length;
            char[] tableCopy = new char[length1];
            System.arraycopy(key, 0, keyCopy, 0, length);
            System.arraycopy(table, 0, tableCopy, 0, length1);
            // Slot 0 of the key and slot 2 of the table are changed before the loop. The key
            // therefore needs at least one char and the table at least three, or
            // ArrayIndexOutOfBoundsException is raised.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int length2 = input.length;
            char[] output = new char[length2];
            state.index = 0;
            // One output char is written per input char. state.index advances only at the end of a
            // successful pass, so it equals the number of characters written.
            while (state.index < length2) {
                Throwable failure;
                failed: {
                    int intValue;
                    int intValue1;
                    try {
                        Object[] args = {state};
                        // Each helper is first looked up by id in MethodCache and loaded only on a
                        // miss. The first two return boxed Integers used as slot indices into
                        // tableCopy and keyCopy, so they must fall within those arrays.
                        Object method = MethodCache.get(1399087287);
                        if (method == null) {
                            method = MethodCache.load((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 33, (char) Color.alpha(0),
                                    ExpandableListView.getPackedPositionChild(0L) + 559, 1550010512, false, "",
                                    new Class[]{Object.class});
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method1 = MethodCache.get(-2012229314);
                        if (method1 == null) {
                            int i4 = 36 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            char c1 = (char) (KeyEvent.normalizeMetaState(0) + 20848);
                            int i5 = 1962 - ExpandableListView.getPackedPositionType(0L);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method1 = MethodCache.load(i4, c1, i5, -2029455079,
                                    false, decryptKeyString(b, b1, (byte) b1), new Class[]{Object.class});
                        }
                        intValue1 = (Integer) ((Method) method1).invoke(null, args2);
                    } catch (Throwable e1) {
                        failure = e1;
                        break failed;
                    }
                    // The key slot is state.index % 4, so the loop cycles through the first four
                    // key chars; index 5, for example, uses keyCopy[1]. The key needs four chars
                    // once the input is that long. The product with 32718 and the table char go to
                    // a helper together with the state, and its return value is ignored.
                    int i4 = keyCopy[state.index % 4] * 32718;
                    char c1 = tableCopy[intValue];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) c1;
                        args[1] = i4;
                        args[0] = state;
                        Object method = MethodCache.get(795377040);
                        if (method == null) {
                            int i5 = KeyEvent.getDeadChar(0, 0) + 28;
                            char c2 = (char) (TextUtils.getTrimmedLength("") + 2469);
                            int i6 = 917 - (android.os.Process.myPid() >> 22);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            method = MethodCache.load(i5, c2, i6, 544167351,
                                    false, decryptKeyString(b, b1, (byte) (b1 - 1)), new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        failure = e1;
                        break failed;
                    }
                    int i5 = keyCopy[intValue1] * 32718;
                    char c2 = tableCopy[intValue];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) c2;
                        args[0] = i5;
                        Object method = MethodCache.get(1587322507);
                        if (method == null) {
                            method = MethodCache.load(37
                                    - TextUtils.getCapsMode("", 0, 0), (char) KeyEvent.getDeadChar(0, 0),
                                    android.os.Process.getGidForName("") + 394, 1369159340, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        // This helper takes two ints and returns a boxed Character that overwrites
                        // tableCopy[intValue1], so later characters see the updated table.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        failure = e1;
                        break failed;
                    }
                    tableCopy[intValue1] = charValue;
                    // keyCopy[intValue1] takes state.value, and that same slot feeds this
                    // character's XOR right away.
                    keyCopy[intValue1] = state.value;
                    int index = state.index;
                    char c3 = input[state.index];
                    // keyInt's masked value is cut to int and keyChar's to char before the XOR,
                    // and the final char cast keeps the low 16 bits.
                    output[index] = (char) (int) (keyCopy[intValue1] ^ c3 ^ (keyLong ^ 0x16bf97d81b13f957L)
                            ^ (int) (keyInt ^ 0x16bf97d81b13f957L)
                            ^ (char) (int) (keyChar ^ 0x16bf97d81b13f957L));
                    state.index++;
                    continue;
                }
                // A helper failure ends decoding: the cause wrapped by Method.invoke is thrown if
                // there is one, otherwise the throwable itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only after every character is decoded; result is the caller's one-slot
            // array.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds the name string used to look up a reflective helper method.
    private static String decryptKeyString(short s, int i, short s2) {
        // The output holds 3*s + 1 bytes. Every call here passes s as 0, so one byte is written
        // and the loop returns before keyBytes is indexed.
        int i1 = 4 - s2 * 3;
        int i2 = s * 3;
        int i3 = i + 102;
        byte[] bArr = keyBytes;
        byte[] bArr2 = new byte[i2 + 1];
        int i4;
        if (bArr == null) {
            i3 = i2 + -i1;
            i1++;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into the
            // char with the same low 8 bits.
            bArr2[i4] = (byte) i3;
            int i5 = i4 + 1;
            if (i4 == i2) {
                return new String(bArr2, 0);
            }
            i3 += -bArr[i1];
            i1++;
            i4 = i5;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast a no-op, so the caller's throwable is thrown as it is and no
        // wrapper is added.
        throw (T) thrown;
    }
}

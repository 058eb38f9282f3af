/*
 * Turns encoded character strings back into text at runtime. The two decoders each return their
 * result through objArr[0]. decodeString mixes the input two characters at a time over several
 * rounds, using the static cipher keys and a helper method. decodeWithKey walks the input one
 * character at a time, using mutable copies of a key string and a table string whose slots helper
 * methods select and update, then XORs in the key masks. Both decoders share branchCounter and
 * branchParity, and the static initializer sets them along with every key before either decoder
 * can run. Each helper is fetched by numeric id from MethodResolver.lookup and is resolved only
 * when that lookup returns null.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

// Holds the static key state and the two string decoders that rebuild text from encoded characters.
public final class DeviceSignalCollector {
    private static final byte[] byteTable = null;
    private static final int byteTableBase = 0;
    private static final byte[] indexTable = null;
    private static final int indexTableBase = 0;
    /**
     * decodeString adds 61 to this value and tests the parity of the sum. An even value, such as
     * the initial 0, selects the path that reads two neighboring input chars. decodeWithKey
     * rewrites this field from branchParity inside its loop.
     */
    private static int branchCounter;
    /**
     * Several places set this to branchCounter plus a constant, mod 128. decodeWithKey feeds it
     * back into branchCounter, so together the two fields decide decodeString's branch.
     */
    private static int branchParity;
    private static int spareCounter;
    private static int spareParity;
    /**
     * When decodeWithKey builds each output char, it XORs each of these three masks with the same
     * long constant and folds the results into that char.
     */
    private static long keyMaskLong;
    private static int keyMaskInt;
    private static char keyMaskChar;
    /**
     * In decodeString, cipherKey0 and cipherKey2 are XORed with a long constant and cut to their
     * low 16 bits by the char cast. cipherKey1 and cipherKey3 go to the helper unchanged.
     */
    private static char cipherKey2;
    private static char cipherKey3;
    private static char cipherKey0;
    private static char cipherKey1;

    static {
        initByteTables();
        branchCounter = 0;
        branchParity = 1;
        initIndexTables();
        spareCounter = 0;
        spareParity = 1;
        keyMaskLong = 2988085957400289853L;
        keyMaskInt = -1053990339;
        keyMaskChar = '\u03b7';
        cipherKey2 = '\u51eb';
        cipherKey3 = '\u3efc';
        cipherKey0 = '\u1d83';
        cipherKey1 = '\u1574';
    }

    /**
     * Decodes str two chars at a time into a buffer of the same length, then stores its first i
     * chars as a String in objArr[0]. i must lie between 0 and the length of str. The normal path
     * reads position + 1, so it needs an even length. A null str fails at the length read and
     * leaves through sneakyThrow.
     */
    private static void decodeString(String str, int i, Object[] objArr) {
        try {
            int i1 = 2 % 2;
            Object source;
            if (str != null) {
                source = str.toCharArray();
                int i2 = branchCounter + 33;
                branchParity = i2 % 128;
                int i3 = i2 % 2;
            } else {
                source = str;
            }
            char[] charArray = (char[]) source;
            // The loop below only tests state.position and never advances it. The loop therefore
            // ends only because the helper called at the end of each pass moves it.
            DecodeState state = new DecodeState();
            char[] cArray = new char[charArray.length];
            state.position = 0;
            // A two-char working pair, reused for each block. Slot 0 acts as the low half and slot
            // 1 as the high half during the rounds.
            char[] cArray1 = new char[2];
            while (state.position < charArray.length) {
                int i2 = branchCounter + 61;
                branchParity = i2 % 128;
                int i3 = i2 % 2;
                int sum = 58224;
                int round;
                // With branchCounter at 0, i2 is 61 and i3 is 1, so the else path loads two
                // neighboring chars and runs 16 rounds. When i3 is 0, the same char is loaded
                // twice and the rounds start at 1, giving 15 rounds.
                if (i3 == 0) {
                    cArray1[0] = charArray[state.position];
                    cArray1[1] = charArray[state.position];
                    round = 1;
                } else {
                    cArray1[0] = charArray[state.position];
                    cArray1[1] = charArray[state.position + 1];
                    round = 0;
                }
                // Feistel-style rounds over the character pair; each half is mixed by a resolved helper
                while (round < 16) {
                    char high = cArray1[1];
                    char low = cArray1[0];
                    // low shifted left by 4 is added to the cut cipherKey0 value and XORed with
                    // low + sum. This value and low >>> 5 go to the helper together with the high
                    // half and cipherKey1.
                    int mixed = (low + sum) ^ ((low << 4) + (char) (int) (cipherKey0 ^ 0xac252ada710eebe8L));
                    int shifted = low >>> 5;
                    char key1 = cipherKey1;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key1;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) high;
                        // Both halves use this same id. The resolve arguments match those at the
                        // second call site whenever the >> 16 and >> 22 shifts give 0. For
                        // example, lastIndexOf on an empty string returns -1, so the first
                        // argument is 51 at both sites.
                        Object method = MethodResolver.lookup(329288861);
                        if (method == null) {
                            int i8 = TextUtils.lastIndexOf("", '0') + 52;
                            int i9 = 2796 - Color.alpha(0);
                            char c2 = (char) (32779 - (android.os.Process.myTid() >> 22));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = MethodResolver.resolve(i8, i9, c2, -870633912, false, decodeShortString(b, b1, (byte) b1),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new high half is stored before the low update is computed, because the
                    // second step mixes charValue rather than the old high half.
                    cArray1[1] = charValue;
                    char lowNext = cArray1[0];
                    int mixed1 = (charValue + sum)
                            ^ ((charValue << 4) + (char) (int) (cipherKey2 ^ 0xac252ada710eebe8L));
                    int shifted1 = charValue >>> 5;
                    char key3 = cipherKey3;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key3;
                        args[2] = shifted1;
                        args[1] = mixed1;
                        args[0] = (int) lowNext;
                        Object method = MethodResolver.lookup(329288861);
                        if (method == null) {
                            int i10 = 51 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            int i11 = 2796 - View.combineMeasuredStates(0, 0);
                            char c3 = (char) (Color.alpha(0) + 32779);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = MethodResolver.resolve(i10, i11, c3, -870633912, false, decodeShortString(b, b1, (byte) b1),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cArray1[0] = charValue1;
                    // sum starts at 58224 and drops by 40503 each round, giving 17721 after the
                    // first round and -22782 after the second. The int arithmetic simply goes
                    // negative.
                    sum -= 40503;
                    round++;
                }
                // The finished pair is written back at the same offsets, so the output keeps the
                // input's length.
                cArray[state.position] = cArray1[0];
                cArray[state.position + 1] = cArray1[1];
                try {
                    Object[] args = new Object[2];
                    // The same state object is passed twice. This call is the only thing that can
                    // move state.position to the next block.
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodResolver.lookup(1372754349);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int i6 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 51;
                        int i7 = TextUtils.getCapsMode("", 0, 0) + 1003;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = MethodResolver.resolve(i6, i7,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34235),
                                -1905708168, false, "e", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // i trims the buffer. For example, six decoded chars with i of 5 keep the first five.
            // An i larger than the buffer length throws.
            objArr[0] = new String(cArray, 0, i);
        } catch (Throwable th) {
            // Every failure is handed to sneakyThrow and whatever it returns is thrown, so the
            // method declares no checked exceptions.
            throw sneakyThrow(th);
        }
    }

    /**
     * str3 supplies the key chars, str2 the input and str the table. Before the loop, the first
     * key char is XORed with cDecodeWithKey and the third table char gains i, so str3 needs at
     * least one char and str needs at least three. A null argument fails at its length read.
     */
    private static void decodeWithKey(char cDecodeWithKey, String str, int i, String str2, String str3, Object[] objArr) {
        try {
            int i1 = 2 % 2;
            int i2 = branchCounter + 113;
            branchParity = i2 % 128;
            int i3 = i2 % 2;
            char[] charArray = (char[]) (str3 != null ? str3.toCharArray() : str3);
            Object source1;
            if (str2 != null) {
                int i4 = branchCounter + 29;
                branchParity = i4 % 128;
                int i5 = i4 % 2;
                source1 = str2.toCharArray();
            } else {
                source1 = str2;
            }
            char[] charArray1 = (char[]) source1;
            Object source2;
            if (str != null) {
                int i4 = branchCounter + 71;
                branchParity = i4 % 128;
                int i5 = i4 % 2;
                source2 = str.toCharArray();
            } else {
                source2 = str;
            }
            char[] charArray2 = (char[]) source2;
            XorState state = new XorState();
            int length = charArray.length;
            char[] componentCharArray = new char[length];
            int length1 = charArray2.length;
            char[] componentCharArray2 = new char[length1];
            // The method works on copies because the loop overwrites key and table slots at
            // indices chosen by helpers.
            System.arraycopy(charArray, 0, componentCharArray, 0, length);
            System.arraycopy(charArray2, 0, componentCharArray2, 0, length1);
            componentCharArray[0] ^= cDecodeWithKey;
            componentCharArray2[2] += (char) i;
            int length2 = charArray1.length;
            char[] result = new char[length2];
            state.index = 0;
            // One output char is produced per input char. Only the state.index++ at the end of
            // each pass moves the loop forward.
            while (state.index < length2) {
                int i4 = branchParity + 107;
                // The new branchCounter value is (branchParity + 107) % 128. With branchParity at
                // 71, this gives 178 % 128 = 50, which is still even, so decodeString keeps its
                // two-char path.
                branchCounter = i4 % 128;
                int i5 = i4 % 2;
                int intValue;
                int intValue1;
                try {
                    // Two helpers read state and return two indices. intValue picks the table char
                    // fed into both mixing calls, and intValue1 picks the key and table slots
                    // rewritten at the end of the step.
                    Object[] args = {state};
                    Object method = MethodResolver.lookup(227711276);
                    if (method == null) {
                        int i6 = 51 - TextUtils.indexOf("", '0');
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int i7 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2641;
                        char c1 = (char) (23984 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = MethodResolver.resolve(i6, i7, c1, -769049607, false, decodeShortString(b, b1, (byte) (b1 | 0x15)),
                                new Class[]{Object.class});
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                    Object[] args1 = {state};
                    Object method1 = MethodResolver.lookup(1974380961);
                    if (method1 == null) {
                        int i6 = (ViewConfiguration.getEdgeSlop() >> 16) + 51;
                        int i7 = (ViewConfiguration.getPressedStateDuration() >> 16) + 3469;
                        char c1 = (char) (54087 - (ViewConfiguration.getEdgeSlop() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method1 = MethodResolver.resolve(i6, i7, c1, -1441461388, false, decodeShortString(b, b1, (byte) (b1 | 0x16)),
                                new Class[]{Object.class});
                    }
                    intValue1 = (Integer) ((Method) method1).invoke(null, args1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key is read at index % 4; for index 5 that is slot 1. A five-char input
                // therefore reads slots 0 to 3 and needs at least four key chars.
                int i6 = componentCharArray[state.index % 4] * 32718;
                char c1 = componentCharArray2[intValue];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) c1;
                    args[1] = i6;
                    // This call receives state, the key product and the table char, and it returns
                    // nothing. state.carry is read later but never assigned in this method, so its
                    // value comes from XorState or the helpers.
                    args[0] = state;
                    Object method = MethodResolver.lookup(-1713517298);
                    if (method == null) {
                        int i7 = 51 - ExpandableListView.getPackedPositionChild(0L);
                        int i8 = 2227 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char c2 = (char) (16952 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = MethodResolver.resolve(i7, i8, c2, 1181118427, false, decodeShortString(b, b1, (byte) (b1 | 0x14)),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The same 32718 multiplier is applied, this time to the key slot chosen by
                // intValue1. The returned char replaces the table slot at that same index.
                int i7 = componentCharArray[intValue1] * 32718;
                char c2 = componentCharArray2[intValue];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) c2;
                    args[0] = i7;
                    Object method = MethodResolver.lookup(-510148489);
                    if (method == null) {
                        int i8 = View.combineMeasuredStates(0, 0) + 52;
                        int i9 = Gravity.getAbsoluteGravity(0, 0) + 3726;
                        char c3 = (char) (54864 - View.combineMeasuredStates(0, 0));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = MethodResolver.resolve(i8, i9, c3, 1043096226, false, decodeShortString(b, b1, (byte) (b1 | 0x13)),
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both arrays are rewritten at intValue1 so the next step sees the updated slots.
                // The key slot takes state.carry, which the output XOR then uses.
                componentCharArray2[intValue1] = charValue;
                componentCharArray[intValue1] = state.carry;
                // The index is captured before the increment so the char lands at the position
                // being decoded.
                int index = state.index;
                char c3 = charArray1[state.index];
                // Output char is the key char xored with the input char and the three masked key values
                result[index] = (char) (int) (componentCharArray[intValue1] ^ c3 ^ (keyMaskLong ^ 0x2977d058c12d623dL)
                        ^ (int) (keyMaskInt ^ 0x2977d058c12d623dL) ^ (char) (int) (keyMaskChar ^ 0x2977d058c12d623dL));
                state.index++;
            }
            // If str2 is empty, the loop never runs and an empty String is stored, though str3 and
            // str must still meet their length needs.
            objArr[0] = new String(result);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
}

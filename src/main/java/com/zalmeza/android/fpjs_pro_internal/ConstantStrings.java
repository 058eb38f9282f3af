/*
 * Holds fifteen string constants, each produced once at class load by decodeString() on a
 * ModeVariant singleton, and hands them out through static getters. Some getters return a field
 * directly; seven call dispatch, which switches on a value computed from a selector, an offset and
 * four NoiseSource draws, then reads the field inline or through a private reader. Every access
 * moves the shared counters flowState and flowStep, and ten of the fifteen field reads throw
 * unless a counter sum has the expected parity, so the order of calls decides what later accessors
 * see. Sums written (a&b)+(a|b), (a^b)+((a&b)<<1) or ((a|b)<<1)-(a^b) all equal a+b.
 */
package com.zalmeza.android.fpjs_pro_internal;

// Holds decoded string constants; the counter arithmetic around each access is control-flow obfuscation.
public final class ConstantStrings {
    /**
     * The counters start at 0 and 1 and grow only by adding positive constants before % 128, so
     * they stay in 0..127 and the modulo never changes a sum's parity.
     */
    private static int flowState;
    /**
     * Read only by the static initializer.
     */
    private static int flowSeed = 1;
    private static int flowStep = 1;
    /**
     * Each initializer runs decodeString() once, in declaration order, during class
     * initialization; the getters only read the stored results.
     */
    private static final String appVersionKey = ModeVariant.ChecksumVerifier.INSTANCE.decodeString();
    private static final String deviceId = ModeVariant.StateSlot45.INSTANCE.decodeString();
    private static final String errorKey = ModeVariant.ErrorMapper.INSTANCE.decodeString();
    private static final String localeKey = ModeVariant.StateSlot47.INSTANCE.decodeString();
    private static final String manufacturerKey = ModeVariant.StateSlot33.INSTANCE.decodeString();
    private static final String modelKey = ModeVariant.Variant08.INSTANCE.decodeString();
    private static final String pivotKey = ModeVariant.StateSlot36.INSTANCE.decodeString();
    private static final String screenSizeKey = ModeVariant.StateSingleton45.INSTANCE.decodeString();
    private static final String sessionKey = ModeVariant.Variant04.INSTANCE.decodeString();
    private static final String brandKey = ModeVariant.VariantAj.INSTANCE.decodeString();
    private static final String spareKey = ModeVariant.StateSlot40.INSTANCE.decodeString();
    private static final String stateKey = ModeVariant.StateSlot52.INSTANCE.decodeString();
    private static final String hostKey = ModeVariant.VariantBe.INSTANCE.decodeString();
    private static final String timezoneKey = ModeVariant.SingletonSlot41.INSTANCE.decodeString();
    private static final String versionKey = ModeVariant.SingletonSlot38.INSTANCE.decodeString();
    private static int flowInit;

    static {
        // With flowSeed 1, step is 64, which is even, so the division is skipped and flowInit
        // becomes 64.
        int step = flowSeed + 63;
        flowInit = step % 128;
        if (step % 2 != 0) {
            int crash = 34 / 0;
        }
    }

    // Obfuscated dispatcher: the mixed arithmetic on the arguments selects which string is returned.
    public static Object dispatch(int noiseA, int noiseB, int selector, Object[] args, int noiseC, int offset,
            int noiseD) {
        int notD = ~noiseD;
        int maskA = ~(~selector | offset) | ~(notD | offset);
        int notOffset = ~offset;
        int shared = ~(notOffset | selector);
        int maskB = ~(notD | selector) | (~(notOffset | notD) | shared);
        int maskC = ~(noiseD | notOffset) | shared;
        // These products and sums wrap in 32-bit int arithmetic and the switch value is taken
        // after wrapping, so changing any coefficient or operand changes which case is reached.
        int sum = selector + offset + noiseC + 1039959776 * noiseB + -2046201414 * noiseA;
        int sumSquared = sum * sum;
        int mixed = selector * 868240256 - 1765242424 + offset * 868238279 + maskA * -659 + maskB * 659 + maskC * 659
                + noiseC * 868239597 + noiseB * 817356128 + noiseA * 406493490 + sumSquared * 645267456;
        switch (357140864 * selector - 8388608 + -1785926397 * offset + -2146011519 * maskA + maskB * 2146011519
                + 2146011519 * maskC + -1788870656 * noiseC + -201326592 * noiseB + -406847488 * noiseA
                + 529399808 * sumSquared + mixed * mixed * 681705472) {
            case 1:
                return readErrorValue(args);
            case 2:
                {
                    int zero = 2 % 2;
                    int state = flowState;
                    // flowStep is set to flowState+57, then overwritten with flowState+119, both
                    // mod 128; no parity is checked, so this case cannot throw.
                    int step = (state ^ 0x39) + ((state & 0x39) << 1);
                    flowStep = step % 128;
                    int parity = step % 2;
                    String value = modelKey;
                    int next = state + 119;
                    flowStep = next % 128;
                    int nextParity = next % 2;
                    return value;
                }
            case 3:
                return readBrand(args);
            case 4:
                return readManufacturer(args);
            case 5:
                {
                    int zero = 2 % 2;
                    int step = flowStep;
                    // flowState becomes flowStep+93 and flowStep becomes that plus 93, both mod
                    // 128, with no check.
                    int total = (step & 0x5d) + (step | 0x5d);
                    int state = flowState = total % 128;
                    int parity = total % 2;
                    String value = stateKey;
                    int next = state + 93;
                    flowStep = next % 128;
                    int nextParity = next % 2;
                    return value;
                }
            case 6:
                return readLocale(args);
            default:
                return readAppVersion(args);
        }
    }

    /**
     * Returns only when flowStep is odd, so that flowStep+27 is even; from the starting flowStep 1
     * the sum is 28 and flowState becomes 28.
     */
    public static final String getSpareKey() {
        int zero = 2 % 2;
        int step = flowStep + 27;
        flowState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return spareKey;
    }

    /**
     * Discards two NoiseSource draws, then returns appVersionKey only when flowStep is odd, so
     * that flowStep+17 is even.
     */
    private static Object readAppVersion(Object[] args) {
        int zero = 2 % 2;
        NoiseSource.nextValue();
        NoiseSource.nextValue();
        String value = appVersionKey;
        int step = flowStep;
        int next = ((step | 0x11) << 1) - (step ^ 0x11);
        flowState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Cannot throw: flowState becomes flowStep+109 and flowStep becomes that plus 121, so flowStep
     * 1 leaves flowState 110 and flowStep 103.
     */
    public static final String getDeviceId() {
        int zero = 2 % 2;
        int step = flowStep;
        int next = ((step | 0x6d) << 1) - (step ^ 0x6d);
        int state = next % 128;
        flowState = state;
        int parity = next % 2;
        String value = deviceId;
        int after = (state ^ 0x79) + ((state & 0x79) << 1);
        flowStep = after % 128;
        int afterParity = after % 2;
        return value;
    }

    /**
     * Needs an even flowState: flowStep becomes flowState+63, which is then odd, so flowStep+99 is
     * even and passes.
     */
    private static Object readErrorValue(Object[] args) {
        int zero = 2 % 2;
        int state = flowState;
        int next = ((state | 0x3f) << 1) - (state ^ 0x3f);
        int step = next % 128;
        flowStep = step;
        int parity = next % 2;
        String value = errorKey;
        int after = (step ^ 0x63) + ((step & 0x63) << 1);
        flowState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Follows the same rule as readErrorValue with offsets 39 and 89, so localeKey comes back only
     * when flowState is even.
     */
    private static Object readLocale(Object[] args) {
        int zero = 2 % 2;
        int state = flowState;
        int next = (state & 0x27) + (state | 0x27);
        int step = flowStep = next % 128;
        int parity = next % 2;
        String value = localeKey;
        int after = step + 89;
        flowState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * An odd flowStep+41, which occurs when flowStep is even, reaches the division by zero and
     * throws ArithmeticException.
     */
    private static Object readManufacturer(Object[] args) {
        int zero = 2 % 2;
        int step = flowStep + 41;
        flowState = step % 128;
        int parity = step % 2;
        String value = manufacturerKey;
        if (parity != 0) {
            int crash = 76 / 0;
        }
        return value;
    }

    /**
     * Cannot throw; flowStep becomes flowState+69, then flowState becomes flowStep+79, both mod
     * 128.
     */
    public static final String getPivot() {
        int zero = 2 % 2;
        int state = flowState;
        int next = (state ^ 0x45) + ((state & 0x45) << 1);
        int step = next % 128;
        flowStep = step;
        int parity = next % 2;
        String value = pivotKey;
        int after = (step & 0x4f) + (step | 0x4f);
        flowState = after % 128;
        int afterParity = after % 2;
        return value;
    }

    /**
     * Both sums, flowState+37 and flowState+111, must be odd, so flowState must be even; the
     * second is built from the original flowState, not from the flowStep just stored.
     */
    public static final String getScreenSize() {
        int zero = 2 % 2;
        int state = flowState;
        int next = state + 37;
        flowStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        String value = screenSizeKey;
        int after = ((state | 0x6f) << 1) - (state ^ 0x6f);
        flowStep = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Cannot throw; flowState becomes flowStep+71, then flowStep becomes flowState+11.
     */
    public static final String getSessionKey() {
        int zero = 2 % 2;
        int step = flowStep;
        int next = (step & 0x47) + (step | 0x47);
        int state = next % 128;
        flowState = state;
        int parity = next % 2;
        String value = sessionKey;
        int after = (state & 0xb) + (state | 0xb);
        flowStep = after % 128;
        int afterParity = after % 2;
        return value;
    }

    /**
     * Returns brandKey only when flowState is even, which makes flowState+5 odd.
     */
    private static Object readBrand(Object[] args) {
        int zero = 2 % 2;
        int state = flowState;
        int next = (state & 5) + (state | 5);
        flowStep = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return brandKey;
    }

    /**
     * flowState becomes flowStep+117 mod 128, and the throw is skipped only when that plus 23 is
     * odd, which is when flowStep is odd.
     */
    public static final String getHost() {
        int zero = 2 % 2;
        int step = flowStep;
        int next = (step & 0x75) + (step | 0x75);
        int state = next % 128;
        flowState = state;
        int parity = next % 2;
        String value = hostKey;
        int after = (state ^ 0x17) + ((state & 0x17) << 1);
        flowStep = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * timezoneKey is returned only when the sum built from the first NoiseSource draw exceeds the
     * sum built from the second, so the outcome rests on those draws and their order.
     */
    public static final String getTimezone() {
        int zero = 2 % 2;
        int step = flowState + 121;
        flowStep = step % 128;
        int parity = step % 2;
        String value = timezoneKey;
        int noise = NoiseSource.nextValue();
        int term1 = ~(0xd33ec60f & noise | 0xd33ec60f ^ noise);
        int term2 = -(-((0x8400110 & term1 | 0x8400110 ^ term1) * -814));
        int invNoise = ~noise;
        int term3 = ~(invNoise & 0xe7933eec | 0xe7933eec ^ invNoise);
        int term4 = term3 & 0xc312060c | term3 ^ 0xc312060c;
        int left = (0xef8b8a5 ^ term2) + ((term2 & 0xef8b8a5) << 1) - ~-(-((term1 & term4 | term4 ^ term1) * 407)) - 1;
        int term5 = ~(0x2cc139f0 & noise | 0x2cc139f0 ^ noise);
        int leftExtra = (~(noise & 0x186cc113 | 0x186cc113 ^ noise) | (term5 & 0xc312060c | 0xc312060c ^ term5)) * 407;
        int otherNoise = NoiseSource.nextValue();
        int invOther = ~otherNoise;
        int term6 = invOther & 0x3062c8cb | 0x3062c8cb ^ invOther;
        int term7 = -(-(~(term6 & 0xc528a907 | term6 ^ 0xc528a907) * 130));
        int term8 = (0xe3f61315 & term7) + (term7 | 0xe3f61315);
        int right = ((term8 | 0x40957740) << 1) - (0x40957740 ^ term8);
        int term9 = ~(otherNoise & 0xf56ae9cf | 0xf56ae9cf ^ otherNoise);
        int rightExtra = (term9 & 0x208803 | 0x208803 ^ term9) * 130;
        if ((left & leftExtra) + (leftExtra | left) <= ((right | rightExtra) << 1) - (rightExtra ^ right)) {
            throw null;
        }
        return value;
    }

    /**
     * flowStep is set to flowState+21, then replaced by flowState+99; an even second sum reaches
     * the division, so versionKey needs an even flowState.
     */
    public static final String getVersion() {
        int zero = 2 % 2;
        int state = flowState;
        int next = (state & 0x15) + (state | 0x15);
        flowStep = next % 128;
        int parity = next % 2;
        String value = versionKey;
        int after = state + 99;
        flowStep = after % 128;
        if (after % 2 == 0) {
            int crash = 84 / 0;
        }
        return value;
    }

    /**
     * Java evaluates arguments left to right, so the inline draw is the fourth, after noiseD,
     * noiseC and noiseB; the selector and offset sum to 5, the number of the case that reads
     * stateKey.
     */
    public static final String getState() {
        Object[] args = new Object[0];
        int noiseD = NoiseSource.nextValue();
        int noiseC = NoiseSource.nextValue();
        int noiseB = NoiseSource.nextValue();
        return (String) dispatch(NoiseSource.nextValue(), noiseB, -1118098740, args, noiseC, 1118098745,
                noiseD);
    }

    /**
     * Selector and offset sum to 3, the case that calls readBrand.
     */
    public static final String getBrand() {
        Object[] args = new Object[0];
        int noiseD = NoiseSource.nextValue();
        int noiseC = NoiseSource.nextValue();
        int noiseB = NoiseSource.nextValue();
        return (String) dispatch(NoiseSource.nextValue(), noiseB, 303595368, args, noiseC, -303595365,
                noiseD);
    }

    /**
     * Selector and offset sum to 2, the case that reads modelKey.
     */
    public static final String getModel() {
        Object[] args = new Object[0];
        int noiseD = NoiseSource.nextValue();
        int noiseC = NoiseSource.nextValue();
        int noiseB = NoiseSource.nextValue();
        return (String) dispatch(NoiseSource.nextValue(), noiseB, -1110570877, args, noiseC, 1110570879,
                noiseD);
    }

    /**
     * Selector and offset sum to 4, the case that calls readManufacturer.
     */
    public static final String getManufacturer() {
        Object[] args = new Object[0];
        int noiseD = NoiseSource.nextValue();
        int noiseC = NoiseSource.nextValue();
        int noiseB = NoiseSource.nextValue();
        return (String) dispatch(NoiseSource.nextValue(), noiseB, -1001534988, args, noiseC, 1001534992,
                noiseD);
    }

    /**
     * Selector and offset sum to 6, the case that calls readLocale.
     */
    public static final String getLocale() {
        Object[] args = new Object[0];
        int noiseD = NoiseSource.nextValue();
        int noiseC = NoiseSource.nextValue();
        int noiseB = NoiseSource.nextValue();
        return (String) dispatch(NoiseSource.nextValue(), noiseB, 1877528160, args, noiseC, -1877528154,
                noiseD);
    }

    /**
     * Selector and offset sum to 1, the case that calls readErrorValue.
     */
    public static final String getErrorValue() {
        Object[] args = new Object[0];
        int noiseD = NoiseSource.nextValue();
        int noiseC = NoiseSource.nextValue();
        int noiseB = NoiseSource.nextValue();
        return (String) dispatch(NoiseSource.nextValue(), noiseB, -1299482257, args, noiseC, 1299482258,
                noiseD);
    }

    /**
     * Selector and offset sum to 0, which matches no case label; readAppVersion sits under
     * default.
     */
    public static final String getAppVersion() {
        Object[] args = new Object[0];
        int noiseD = NoiseSource.nextValue();
        int noiseC = NoiseSource.nextValue();
        int noiseB = NoiseSource.nextValue();
        return (String) dispatch(NoiseSource.nextValue(), noiseB, -694947039, args, noiseC, 694947039,
                noiseD);
    }
}

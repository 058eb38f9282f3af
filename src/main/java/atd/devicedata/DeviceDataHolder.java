/*
 * Holds one key and one value and writes them to JSON as a single entry, only when the subclass's
 * matches accepts the value. Both getters go through dispatch, which evaluates an integer
 * expression of its arguments. It then returns either the reference field directly or the
 * deviceData field through readDeviceData. The arguments come from several seed generators, among
 * them nextSeed here. The static counters primaryState and secondaryState are shared by every
 * instance and advanced on each toJson, reset and dispatch call.
 */
package atd.devicedata;

import atd.build.BuildConfig;
import atd.details.DetailsSource;
import atd.json.JsonConvertible;
import atd.parameters.AuthenticationRequestParameters;
import atd.n.ChallengeResultKt;
import atd.seeds.SeedSource;
import atd.values.ValueSource;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for {@link JsonConvertible} entries that hold a key and a value and write them to JSON
 * when {@link #matches(Object)} accepts the value.
 *
 * @param <T> the generic type
 */
public abstract class DeviceDataHolder<T> implements JsonConvertible {

    /**
     * Counts calls to nextSeed across all instances, so the renewal interval is global rather than
     * per holder.
     */
    public static int seedCallCount;
    private static int primaryState = 1;
    private static int secondaryState;
    public static int currentSeed;
    /**
     * Serves as the JSON key, since readDeviceData returns it and toJson uses the result as the
     * key passed to put.
     */
    private String deviceData;
    private T reference;

    /**
     * Returns either the reference or the key of the holder passed in {@code args[0]},
     * chosen by the selector arguments.
     */
    public static Object dispatch(int mask, int offset, int selector, Object[] args, int selectorOffset, int scale, int factor) {
        // The masks and polynomial reduce the seven arguments to one test. The selector and
        // selectorOffset pair that each getter passes decides which field comes back.
        int step1 = ~selector;
        int step2 = mask | step1;
        int step3 = ~selectorOffset;
        int step4 = ~(~mask | step1);
        int step5 = selector + selectorOffset + offset + 1977613057 * factor + 454551927 * scale;
        int step6 = step5 * step5;
        int step7 = selector * -1131120504 + 246467939 + selectorOffset * -1131119078 + step2 * -713 + step3 * 713 + step4 * 713 + offset * -1131119791
                + factor * -1039407535 + scale * 1820920743 + step6 * 1447034880;
        if (1378041352 * selector + 473956352 + 953991674 * selectorOffset + 212024839 * step2 + step3 * -212024839 + -212024839 * step4
                + 1166016512 * offset + -981467136 * factor + -830472192 * scale + -499122176 * step6 + step7 * step7 * 1170210816 != 1) {
            DeviceDataHolder<?> holder = (DeviceDataHolder<?>) args[0];
            int unused = 2 % 2;
            int state = secondaryState;
            // The xor-plus-shifted-and form equals state + 0x47. For example, a secondaryState of
            // 0 sets primaryState to 71, and the parity values are never read.
            int step8 = (state ^ 0x47) + ((state & 0x47) << 1);
            primaryState = step8 % 128;
            int parity = step8 % 2;
            Object reference = holder.reference;
            int step9 = (state ^ 0x6d) + ((state & 0x6d) << 1);
            primaryState = step9 % 128;
            int nextParity = step9 % 2;
            return reference;
        }
        return readDeviceData(args);
    }

    /** Instantiates a new device data holder.  */
    public DeviceDataHolder(final String deviceData, final T reference) {
        // The constructor stores both values without checks, so a null key or value passes through
        // until toJson or the getters read it.
        this.deviceData = deviceData;
        this.reference = reference;
    }

    /* (non-Javadoc)
     * @see atd.json.JsonConvertible#toJson()
     */
    @Override
    public JSONObject toJson() throws JSONException {
        int unused = 2 % 2;
        final JSONObject object = new JSONObject();
        final T reference = getReference();
        // When matches rejects the value, the method returns an empty JSONObject and no key is
        // written.
        if (matches(reference)) {
            int state = primaryState;
            int step1 = state ^ 0x5f;
            // This reduces to state + 0x5f. With the initial primaryState of 1, secondaryState
            // becomes 96.
            int step2 = ((state & 0x5f | step1) << 1) - ~-step1 - 1;
            secondaryState = step2 % 128;
            int parity = step2 % 2;
            final String deviceDataKey = getDeviceDataKey();
            // With org.json, putting a null value removes the key, so an accepted null reference
            // still produces an empty object.
            object.put(deviceDataKey, getReference());
            int nextState = secondaryState;
            int step3 = nextState & 0x37;
            int step4 = (nextState | 0x37) & ~step3;
            int step5 = -(-(step3 << 1));
            int step6 = ((step4 | step5) << 1) - (step4 ^ step5);
            primaryState = step6 % 128;
            if (step6 % 2 == 0) {
                int remainder = 5 % 4;
            }
        }
        int finalState = primaryState;
        // This adds 7 to primaryState and stores the result in secondaryState, which leaves the
        // returned object unchanged.
        int step7 = (finalState | 7) << 1;
        int step8 = -(finalState ^ 7);
        int step9 = (step7 ^ step8) + ((step8 & step7) << 1);
        secondaryState = step9 % 128;
        int finalParity = step9 % 2;
        return object;
    }

    /** Resets the {@link DeviceDataHolder}. */
    public void reset() {
        int unused = 2 % 2;
        int state = primaryState;
        // This equals state + 0x29, and step4 below equals state + 0x43.
        int step1 = ((state | 0x29) << 1) - (state ^ 0x29);
        secondaryState = step1 % 128;
        int parity = step1 % 2;
        // Both fields are cleared before the parity test, so they are already null even if the
        // call then throws.
        this.deviceData = null;
        this.reference = null;
        int step2 = state & 0x43;
        int step3 = -(-(state ^ 0x43 | step2));
        int step4 = ((step2 | step3) << 1) - (step3 ^ step2);
        secondaryState = step4 % 128;
        // An odd state + 0x43 ends the call with a NullPointerException. For the initial
        // primaryState of 1, the sum is 68, which is even, so the call returns normally.
        if (step4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /** Returns the key of the holder passed in {@code args[0]}. */
    private static Object readDeviceData(Object[] args) {
        DeviceDataHolder<?> holder = (DeviceDataHolder<?>) args[0];
        int unused = 2 % 2;
        // Every term below derives from the holder's identity hash, so the comparison at the end
        // depends on the holder object and not on its contents.
        int hash = System.identityHashCode(holder);
        int step1 = ~hash;
        int step2 = step1 | hash;
        int step3 = ~hash & step2;
        int step4 = step3 & 0x4809b805 | ~step3 & 0xb7f647fa;
        int step5 = step3 & 0xb7f647fa;
        int step6 = ~(step5 & step4 | step4 ^ step5);
        int step7 = ~step6 & 0xfa6cbf9a | step6 & 0x5934065;
        int step8 = step6 & 0xfa6cbf9a;
        int step9 = (step8 & step7 | step7 ^ step8) * -328;
        int step10 = ((0x4647aa14 ^ step9 | 0x4647aa14 & step9) << 1) - ~-(step9 & 0xb9b855eb | 0x4647aa14 & ~step9) - 1;
        int step11 = 0xfa6cbf9a & step1 | hash & 0x5934065;
        int step12 = 0xfa6cbf9a & hash;
        int step13 = -(-((step11 & step12 | step11 ^ step12) * 164));
        int step14 = step10 ^ step13;
        int step15 = -(-((step13 & step10) << 1));
        int step16 = (step14 ^ step15) + ((step15 & step14) << 1);
        int step17 = 0x4809b805 & hash;
        int step18 = ~step17 & (0x4809b805 | hash);
        int step19 = ~(step17 & step18 | step18 ^ step17);
        int step20 = step19 & 0xb264079a | 0xb264079a ^ step19;
        int step21 = ~hash & step2;
        int step22 = step21 & 0xfa6cbf9a | step21 ^ 0xfa6cbf9a;
        int step23 = step22 & 0xb7f647fa;
        int step24 = (step22 | 0xb7f647fa) & ~step23;
        int step25 = ~(step24 & step23 | step24 ^ step23);
        int step26 = (step25 & step20 | (~step25 & step20 | ~step20 & step25)) * 164;
        int step27 = ~step26 & step16 | ~step16 & step26;
        int step28 = (step26 & step16) << 1;
        int step29 = (step27 & step28) + (step28 | step27);
        int hash2 = System.identityHashCode(holder);
        int step30 = 0xc26f13d7 ^ hash2;
        int step31 = 0xc26f13d7 & hash2;
        int step32 = step31 & step30 | step30 ^ step31;
        int step33 = (step32 | ~step32) & ~step32;
        int step34 = ~step33 & 0x2400042 | 0xfdbfffbd & step33;
        int step35 = step33 & 0x2400042;
        int step36 = -(-((step35 & step34 | step34 ^ step35) * 501));
        int step37 = 0x2501bd58 & step36;
        int step38 = ((0x2501bd58 ^ step36 | step37) << 1) - ((step36 | 0x2501bd58) & ~step37);
        int step39 = ((step38 | 0xb70ca4a8) << 1) - ~-(0xb70ca4a8 & ~step38 | 0x48f35b57 & step38) - 1;
        int step40 = ~hash2;
        int step41 = 0x82610353 & step40;
        int step42 = (step40 | 0x82610353) & ~step41;
        int step43 = step42 & step41 | step42 ^ step41;
        int step44 = 0xbdb1ef39 & step43 | ~step43 & 0x424e10c6;
        int step45 = step43 & 0x424e10c6;
        int step46 = ~(step45 & step44 | step44 ^ step45) * 501;
        int step47 = step39 & step46;
        String deviceData = holder.deviceData;
        // If the first derived value exceeds the second, throw null raises a NullPointerException
        // instead of returning the key.
        if (step29 > step47 - ~(step46 ^ step39 | step47) - 1) {
            throw null;
        }
        return deviceData;
    }

    /** Returns a random seed that is renewed once every 6366547 calls. */
    public static int nextSeed() {
        int count = seedCallCount;
        // The seed is renewed only when the pre-increment count is a multiple of 6366547. Call 0
        // draws a seed, calls 1 to 6366546 return the cached value, and call 6366547 draws again.
        int remainder = count % 6366547;
        seedCallCount = count + 1;
        if (remainder != 0) {
            return currentSeed;
        }
        // A new Random draws a value from 0 to 778604467 and stores it in currentSeed for later
        // calls to reuse.
        return currentSeed = new Random().nextInt(778604468);
    }

    /**
     * Gets the reference.
     *
     * @return the reference
     */
    protected final T getReference() {
        Object[] args = {this};
        // Each of these generator calls advances its own source's state, so the order of these
        // draws affects later seeds.
        int mask = SeedSource.generator.nextSeed();
        int offset = DeviceParameterResult.Success.LongValue.getSDKAppID();
        int factor = AuthenticationRequestParameters.generator.nextSeed();
        Object reference = dispatch(mask, offset, 1432910338, args, -1432910338,
                BuildConfig.nextSeed(), factor);
        // The cast is unchecked, so a dispatch result of the wrong type surfaces only where the
        // caller uses it as T.
        return (T) reference;
    }

    /**
     * Gets the key under which the reference is written.
     *
     * @return the key
     */
    protected final String getDeviceDataKey() {
        Object[] args = {this};
        int mask = DetailsSource.generator.nextSeed();
        int offset = DetailsSource.generator.nextSeed();
        int factor = ValueSource.generator.nextSeed();
        // The selector pair here sums to 1, while the pair in getReference sums to 0. The result
        // is cast to String, as dispatch returns Object.
        return (String) dispatch(mask, offset, 639259262, args, -639259261,
                ChallengeResultKt.generator.nextSeed(), factor);
    }

    /**
     * Package-private and abstract, so only subclasses in atd.devicedata decide which values
     * toJson writes.
     */
    abstract boolean matches(T value);

}

/*
 * Holds an immutable record of an int value, an app id, a header map and a byte payload, assembled
 * through the nested DeviceData builder. Every builder setter, build and both accessors pack their
 * arguments into an Object array and pass it with six int keys to a static dispatcher, dispatch or
 * exp. The dispatcher reduces the keys to one int and routes to the handler matching that result.
 * Handlers also rewrite static counters modulo 128, and the parity of each new value picks the
 * branch taken. Payload bytes are copied when stored in the builder and again when read back,
 * while the header map is passed along by reference.
 */
package atd.e;

import atd.l.onCompletion;
import atd.u.InitializeResultFailure;
import atd.u.getErrorDescription;
import atd.w.ChallengeStatusReceiver;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class ChallengeResultTimeout {
    private final int deviceDataValue;
    private final String appId;
    /**
     * Same map object the builder held, so later changes made through that map are visible through
     * getHeaders.
     */
    private final Map<String, List<String>> headers;
    /**
     * Refers to the array the builder already copied; readPayload copies it again before handing
     * it out.
     */
    private final byte[] payload;
    /**
     * Shared with readHeaders and readPayload, each of which rewrites these modulo 128; nextState
     * starts at 1.
     */
    private static int nextState = 1;
    private static int stateIndex;
    /**
     * Cache and call count used only by nextThreadCount.
     */
    public static int threadCount;
    public static int callCounter;

    // The key arithmetic selects the accessor: the payload copy when it evaluates to 1, the headers otherwise.
    public static Object dispatch(int key0, int key1, int key2, Object[] args, int key3, int key4, int key5) {
        // These bitwise terms of key0, key1 and key3 feed the linear sums below. All products wrap
        // on int overflow, so the selector is the low 32 bits of a polynomial in the keys.
        int notKey0 = ~key0;
        int notKey1 = ~key1;
        int termA = ~(notKey0 | notKey1) | key3;
        int termB = notKey1 | key3;
        int termC = ~(~key3 | key0) | ~termB;
        int termD = ~(key1 | (notKey0 | key3)) | ~(termB | key0);
        int sum = key3 + key0 + key5 + 528639218 * key2 + -532493036 * key4;
        int square = sum * sum;
        int mix = key3 * -1573143961 + 2078511484 + key0 * -1573143961 + termA * 1872 + termC * -936 + termD * 936
                + key5 * -1573143025 + key2 * 123045422 + key4 * -1548035028 + square * 1845559296;
        // Only an exact result of 1 reaches readPayload; any other value, whatever keys produced
        // it, goes to readHeaders.
        if (key3 * 873666089 - 1460666368 + 873666089 * key0 + -875965520 * termA + 437982760 * termC + -437982760 * termD
                + 435683328 * key5 + 1819279360 * key2 + -1621098496 * key4 + 586088448 * square + mix * mix * 1848705024 != 1) {
            return readHeaders(args);
        }
        return readPayload(args);
    }

    /**
     * Copies the builder's four fields by reference, so later setter calls on the builder do not
     * change this instance's fields.
     */
    ChallengeResultTimeout(DeviceData data) {
        this.deviceDataValue = data.deviceDataValue;
        this.appId = data.appId;
        this.headers = data.headers;
        this.payload = data.payload;
    }

    /**
     * Expects args[0] to be the instance whose map is returned.
     */
    private static Object readHeaders(Object[] args) {
        ChallengeResultTimeout timeout = (ChallengeResultTimeout) args[0];
        int ignored = 2 % 2;
        int state = nextState;
        // common, differing and carry add 0x4f to state in split form. For example, state 1 gives
        // common 1, differing 0x4e, carry 2 and cycle 0x50, which is 80.
        int common = state & 0x4f;
        int differing = (state | 0x4f) & ~common;
        int carry = common << 1;
        int cycle = (differing & carry) + (differing | carry);
        int nextIndex = cycle % 128;
        stateIndex = nextIndex;
        int parity = cycle % 2;
        Map<String, List<String>> map = timeout.headers;
        // An odd cycle leaves through the throw instead of returning the map.
        if (parity != 0) {
            throw null;
        }
        // Works out to nextIndex + 0x4f through 2(a|b) - (a^b). From 80 this gives 159, so
        // nextState becomes 31.
        int nextCycle = ((nextIndex ^ 0x4f | nextIndex & 0x4f) << 1) - (~nextIndex & 0x4f | nextIndex & ~0x4f);
        nextState = nextCycle % 128;
        if (nextCycle % 2 == 0) {
            int halt = 56 / 0;
        }
        return map;
    }

    /**
     * Expects args[0] to be the instance whose payload is returned.
     */
    private static Object readPayload(Object[] args) {
        ChallengeResultTimeout timeout = (ChallengeResultTimeout) args[0];
        int ignored = 2 % 2;
        int state = nextState;
        // Adds 0x79 to state the same way readHeaders adds 0x4f. State 1 gives a cycle of 122.
        int common = state & 0x79;
        int differing = (state | 0x79) & ~common;
        int carry = -(-(common << 1));
        int cycle = (differing ^ carry) + ((differing & carry) << 1);
        int nextIndex = cycle % 128;
        stateIndex = nextIndex;
        int parity = cycle % 2;
        byte[] bytes = timeout.payload;
        // With no payload set, the method skips the copy and ends by returning null.
        if (bytes != null) {
            // Equals nextIndex + 0x4a - 1. From 122 this gives 195, so nextState becomes 67.
            int nextCycle = ((nextIndex | 0x4a) << 1) - (nextIndex ^ 0x4a) - 1;
            nextState = nextCycle % 128;
            int nextParity = nextCycle % 2;
            // A fresh copy, so a caller that writes into the returned array cannot alter the
            // stored one.
            byte[] copy = Arrays.copyOf(bytes, bytes.length);
            int lastCycle = nextState + 91;
            stateIndex = lastCycle % 128;
            if (lastCycle % 2 != 0) {
                int halt = 96 / 0;
            }
            return copy;
        }
        // xored plus carried equals nextIndex + 0x59, and its parity decides whether the null
        // result is returned.
        int xored = nextIndex ^ 0x59;
        int carried = -(-((nextIndex & 0x59) << 1));
        int nextCycle = (xored & carried) + (xored | carried);
        nextState = nextCycle % 128;
        if (nextCycle % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    // Refreshes the cached thread count only once every 9136820 calls.
    public static int nextThreadCount() {
        int count = callCounter;
        // A counter of 0 gives remainder 0, so the first call queries Thread.activeCount and later
        // calls return the cached value until the counter reaches the next multiple.
        int remainder = count % 9136820;
        callCounter = count + 1;
        if (remainder != 0) {
            return threadCount;
        }
        return threadCount = Thread.activeCount();
    }

    /**
     * The result is cast to byte[], so this call only works when dispatch routes to readPayload; a
     * Map result would raise ClassCastException.
     */
    public final byte[] getPayload() {
        Object[] args = {this};
        int firstKey = atd.k.getDeviceData.getSDKAppID.getSDKReferenceNumber();
        int secondKey = ChallengeStatusReceiver.getSDKAppID.getSDKReferenceNumber();
        return (byte[]) dispatch(259287972, firstKey,
                atd.aw.AuthenticationRequestParameters.getSDKTransactionID.getSDKTransactionID(), args, -259287971,
                InitializeResultFailure.AuthenticationRequestParameters.getDeviceData(), secondKey);
    }

    /**
     * The cast to Map holds only when dispatch routes to readHeaders; a byte[] result would raise
     * ClassCastException.
     */
    public final Map<String, List<String>> getHeaders() {
        Object[] args = {this};
        int firstKey = InitializeResultFailure.AuthenticationRequestParameters.getDeviceData();
        int secondKey = atd.aw.AuthenticationRequestParameters.getSDKTransactionID.getSDKTransactionID();
        return (Map) dispatch(-137769091, firstKey,
                atd.k.getDeviceData.getSDKAppID.getSDKReferenceNumber(), args, 137769091,
                atd.x.ChallengeStatusReceiver.getDeviceData.getDeviceData(), secondKey);
    }

    /**
     * Mutable builder whose fields are package-private. Each setter handler returns args[0], which
     * is this, so calls can be chained before build.
     */
    public static final class DeviceData {
        byte[] payload;
        int deviceDataValue;
        String appId;
        Map<String, List<String>> headers;
        /**
         * Handler counters rewritten modulo 128; resultState starts at 1.
         */
        private static int resultState = 1;
        private static int nextState;
        public static int dispatchCount;
        public static int processUid;

        // The key arithmetic selects the operation: 1 sets the app id, 2 the headers, 3 builds, 4 sets the value, else the payload.
        public static Object exp(int key0, int key1, int key2, int key3, int key4, int key5, Object[] args) {
            int notKey3 = ~key3;
            int notKey0 = ~key0;
            // termA reduces to key5 & key0, and termB to key5 | ~key0.
            int termA = ~(~key5 | notKey0);
            int termB = key5 | notKey0;
            int sum = key0 + key3 + key4 + -189913888 * key1 + -1809372279 * key2;
            int square = sum * sum;
            int mix = key0 * 986545540 + 223666697 + key3 * 986543778 + notKey3 * -881 + termA * -881 + termB * 881
                    + key4 * 986544659 + key1 * 1843362976 + key2 * -1872984789 + square * -2050686976;
            int selector = -554582804 * key0 - 1671495680 + 10634006 * key3 + notKey3 * 282608405 + 282608405 * termA
                    + -282608405 * termB + -271974400 * key4 + 952107008 * key1 + 1092222976 * key2 + -70844416 * square
                    + mix * mix * 1179713536;
            // Checked in order, 1 to 4; any unmatched value, negative or large, falls through to
            // applyPayload.
            if (selector != 1) {
                if (selector != 2) {
                    if (selector != 3) {
                        if (selector != 4) {
                            return applyPayload(args);
                        }
                        DeviceData data = (DeviceData) args[0];
                        // Unboxes the Integer that withDeviceData wraps around its argument.
                        int value = ((Number) args[1]).intValue();
                        int ignored = 2 % 2;
                        int state = resultState;
                        // Equals state + 0x6c - 1, for example 108 when state is 1.
                        int cycle = (state ^ 0x6c) + ((state & 0x6c) << 1) - 1;
                        nextState = cycle % 128;
                        int parity = cycle % 2;
                        data.deviceDataValue = value;
                        // Equals state + 9 by the and-plus-or identity.
                        int nextCycle = (state & 9) + (state | 9);
                        nextState = nextCycle % 128;
                        int nextParity = nextCycle % 2;
                        return data;
                    }
                    DeviceData data = (DeviceData) args[0];
                    int ignored = 2 % 2;
                    // A new instance on every build, so one builder can produce several records.
                    ChallengeResultTimeout timeout = new ChallengeResultTimeout(data);
                    int state = resultState;
                    int common = state & 0x23;
                    // Equals state + 0x23; only its remainder modulo 128 is kept.
                    int cycle = ((state | 0x23) & ~common) + (common << 1);
                    nextState = cycle % 128;
                    int parity = cycle % 2;
                    return timeout;
                }
                return applyHeaders(args);
            }
            return applyAppId(args);
        }

        /**
         * Stores the string as given, with no null check, so a null app id is kept as null.
         */
        private static Object applyAppId(Object[] args) {
            DeviceData data = (DeviceData) args[0];
            String appId = (String) args[1];
            int ignored = 2 % 2;
            int state = resultState;
            int cycle = state + 37;
            nextState = cycle % 128;
            int parity = cycle % 2;
            data.appId = appId;
            // -2 - ~x equals x - 1, so this is state + 99. State 1 gives 100, which is even, so
            // the builder is returned.
            int nextCycle = -2 - ~(state + 100);
            nextState = nextCycle % 128;
            if (nextCycle % 2 != 0) {
                throw null;
            }
            return data;
        }

        /**
         * Stores the caller's map itself, not a copy.
         */
        private static Object applyHeaders(Object[] args) {
            DeviceData data = (DeviceData) args[0];
            Map map = (Map) args[1];
            int ignored = 2 % 2;
            int state = resultState;
            int common = state & 0x35;
            int differing = (state | 0x35) & ~common;
            int carry = common << 1;
            // 2(d|c) - (d^c) equals d + c, which is state + 0x35. State 1 gives 54, which is even,
            // so the else branch runs.
            int cycle = ((differing | carry) << 1) - (differing ^ carry);
            int next = cycle % 128;
            nextState = next;
            if (cycle % 2 != 0) {
                data.headers = map;
                int halt = 88 / 0;
            } else {
                data.headers = map;
            }
            // Together with the next line this sets resultState to (next + 15) mod 128, so 54
            // becomes 69.
            next += 16;
            int nextCycle = -2 - ~next;
            resultState = nextCycle % 128;
            int parity = nextCycle % 2;
            return data;
        }

        /**
         * Copies args[1] into the builder, or clears the payload to null when args[1] is null.
         */
        private static Object applyPayload(Object[] args) {
            DeviceData data = (DeviceData) args[0];
            byte[] bytes = (byte[]) args[1];
            int ignored = 2 % 2;
            int state = resultState;
            int common = state & 0x43;
            // Simplifies to (state & 0x43) + (state | 0x43), which is state + 67. State 1 gives
            // 68, which is even.
            int cycle = common - ~(state ^ 0x43 | common) - 1;
            int next = cycle % 128;
            DeviceData.nextState = next;
            int parity = cycle % 2;
            byte[] copy = null;
            if (parity != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (bytes != null) {
                // Equals state + 0x31. State 1 gives 50, so the copy branch below runs.
                int copyCycle = (state & 0x31) + (state | 0x31);
                DeviceData.nextState = copyCycle % 128;
                if (copyCycle % 2 != 0) {
                    Arrays.copyOf(bytes, bytes.length);
                    throw null;
                }
                // Copying keeps later writes to the caller's array out of the builder.
                copy = Arrays.copyOf(bytes, bytes.length);
                int afterCopyCycle = resultState + 19;
                DeviceData.nextState = afterCopyCycle % 128;
                int afterCopyParity = afterCopyCycle % 2;
            } else {
                // Equals next + 0x73 through the same 2(a|b) - (a^b) form.
                int emptyCycle = ((next ^ 0x73 | next & 0x73) << 1) - (next & ~0x73 | ~next & 0x73);
                resultState = emptyCycle % 128;
                if (emptyCycle % 2 == 0) {
                    int unused = 3 % 3;
                }
            }
            // A null input leaves copy null here, which also clears any payload set earlier.
            data.payload = copy;
            int current = DeviceData.nextState;
            int currentCommon = current & 0x17;
            // Reduces to current + 0x17, so resultState becomes (current + 23) mod 128.
            int finalCycle = ((current | 0x17) & ~currentCommon) - ~(currentCommon << 1) - 1;
            resultState = finalCycle % 128;
            int finalParity = finalCycle % 2;
            return data;
        }

        // Refreshes the cached process uid only once every 8486186 calls.
        public static int nextUid() {
            int count = dispatchCount;
            // As with nextThreadCount, a counter of 0 triggers the first android.os.Process.myUid
            // query.
            int remainder = count % 8486186;
            dispatchCount = count + 1;
            if (remainder != 0) {
                return processUid;
            }
            return processUid = android.os.Process.myUid();
        }

        /**
         * Hands this builder to exp and casts the result, which must be the new
         * ChallengeResultTimeout from case 3.
         */
        public final atd.e.ChallengeResultTimeout build() {
            Object[] args = {this};
            int firstKey = atd.d.AuthenticationRequestParameters.getSDKAppID();
            int secondKey = getErrorDescription.getDeviceData.getSDKAppID();
            return (atd.e.ChallengeResultTimeout) exp(187047295,
                    onCompletion.getDeviceData.AuthenticationRequestParameters(),
                    atd.m.getSDKAppID.getSDKReferenceNumber.getSDKReferenceNumber(), -187047292, secondKey, firstKey,
                    args);
        }

        /**
         * Copies the given bytes into this builder and returns the same builder for chaining.
         */
        public final atd.e.ChallengeResultTimeout.DeviceData withPayload(byte[] decoratedPayload) {
            Object[] challengeResultCancelled = {this, decoratedPayload};
            int firstKey = atd.n.ChallengeStatusReceiver.getSDKAppID.AuthenticationRequestParameters();
            int secondKey = atd.al.getSDKReferenceNumber.getSDKReferenceNumber_2.getSDKReferenceNumber();
            return (atd.e.ChallengeResultTimeout.DeviceData) exp(-569142335,
                    atd.al.getSDKReferenceNumber.getSDKReferenceNumber_2.getSDKReferenceNumber(),
                    com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID.getSDKTransactionID(), 569142335,
                    secondKey, firstKey, challengeResultCancelled);
        }

        /**
         * Sets the header map by reference and returns this builder.
         */
        public final atd.e.ChallengeResultTimeout.DeviceData withHeaders(Map<String, List<String>> headers) {
            Object[] challengeResultCancelled = {this, headers};
            int firstKey = atd.ab.getSDKReferenceNumber.getSDKReferenceNumber_2.getSDKReferenceNumber();
            int secondKey = atd.n.ChallengeStatusReceiver.getSDKAppID.AuthenticationRequestParameters();
            return (atd.e.ChallengeResultTimeout.DeviceData) exp(-1464151077,
                    onCompletion.getDeviceData.AuthenticationRequestParameters(),
                    com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID.getSDKTransactionID(), 1464151079,
                    secondKey, firstKey, challengeResultCancelled);
        }

        /**
         * Sets the app id and returns this builder.
         */
        public final atd.e.ChallengeResultTimeout.DeviceData withAppId(String appId) {
            Object[] challengeResultCancelled = {this, appId};
            int firstKey = onCompletion.getDeviceData.AuthenticationRequestParameters();
            int secondKey = onCompletion.getDeviceData.AuthenticationRequestParameters();
            return (atd.e.ChallengeResultTimeout.DeviceData) exp(-2005682297,
                    getErrorDescription.getDeviceData.getSDKAppID(),
                    getErrorDescription.getDeviceData.getSDKAppID(), 2005682298, secondKey, firstKey,
                    challengeResultCancelled);
        }

        /**
         * Boxes the int so it fits the Object array; case 4 of exp unboxes it and stores it.
         */
        public final atd.e.ChallengeResultTimeout.DeviceData withDeviceData(int decoratedDeviceData) {
            Object[] challengeResultCancelled = {this, Integer.valueOf(decoratedDeviceData)};
            int firstKey = atd.u.ChallengeResultCancelled.AuthenticationRequestParameters.AuthenticationRequestParameters();
            int secondKey = atd.m.getSDKAppID.getSDKReferenceNumber.getSDKReferenceNumber();
            return (atd.e.ChallengeResultTimeout.DeviceData) exp(-1917915664,
                    onCompletion.getDeviceData.AuthenticationRequestParameters(),
                    atd.d.AuthenticationRequestParameters.getSDKAppID(), 1917915668, secondKey, firstKey,
                    challengeResultCancelled);
        }
    }
}

/*
 * Describes a fixed request that holds GET as its method, empty header and certificate-field maps,
 * and the token taken from a QueryUrlBuilder at construction. getMethod and getToken reach their
 * values through dispatchCall, which routes to readToken or getEmptyResult. getHeaders and
 * getCertificateFields return their maps directly. All of these methods update the shared static
 * counters callSeq and stateSeq.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class RequestConfig implements RequestSpec {
    private final Map<String, String> headers;
    private final String token;
    private final HttpMethod2.Get emptyResult;

    public RequestConfig(QueryUrlBuilder p) {
        // The token is captured once here, so later changes to the builder do not reach this
        // object.
        this.token = p.getToken();
        this.emptyResult = HttpMethod2.Get.INSTANCE;
        this.headers = MapsKt.emptyMap();
    }

    @Override
    public HttpMethod2 getMethod() {
        int unused = 2 % 2;
        int step = callSeq + 23;
        stateSeq = step % 128;
        // callSeq starts at 0, and only getEmptyResult writes it, always to an even value. So step
        // is odd and this branch is the one taken.
        if (step % 2 != 0) {
            Object[] args = {this};
            int first = OpaqueArgs.next();
            int fifth = OpaqueArgs.next();
            int sixth = OpaqueArgs.next();
            return (HttpMethod2) (HttpMethod2.Get) dispatchCall(first, 24265793, OpaqueArgs.next(), -24265792,
                    fifth, sixth, args);
        }
        Object[] args = {this};
        int first = OpaqueArgs.next();
        int fifth = OpaqueArgs.next();
        int sixth = OpaqueArgs.next();
        HttpMethod2 method = (HttpMethod2) (HttpMethod2.Get) dispatchCall(first, 24265793, OpaqueArgs.next(),
                -24265792, fifth, sixth, args);
        ((Object) null).hashCode();
        throw null;
    }

    private HttpMethod2.Get loadState() {
        Object[] args = {this};
        int first = OpaqueArgs.next();
        int fifth = OpaqueArgs.next();
        int sixth = OpaqueArgs.next();
        return (HttpMethod2.Get) dispatchCall(first, 24265793, OpaqueArgs.next(), -24265792, fifth, sixth, args);
    }

    @Override
    public Map<String, Object> getCertificateFields(CertificateChain ca) {
        int unused = 2 % 2;
        int step = callSeq + 67;
        stateSeq = step % 128;
        Map<String, Object> map;
        // With callSeq even, step is odd, so the else branch supplies the empty map.
        if (step % 2 == 0) {
            map = MapsKt.emptyMap();
            int fault = 39 / 0;
        } else {
            map = MapsKt.emptyMap();
        }
        int current = callSeq;
        int next = (current & 0x59) + (current | 0x59);
        stateSeq = next % 128;
        int parity = next % 2;
        return map;
    }

    @Override
    public Map<String, String> getHeaders() {
        int unused = 2 % 2;
        int step = callSeq + 99;
        stateSeq = step % 128;
        // The same parity rule applies: callSeq + 99 is odd, so the stored header map is returned.
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return headers;
    }

    @Override
    public String getToken() {
        Object[] args = {this};
        int first = OpaqueArgs.next();
        int fifth = OpaqueArgs.next();
        int sixth = OpaqueArgs.next();
        // Routes through dispatchCall with its own constant pair. The result is cast to String, so
        // the dispatch has to land on readToken for the cast to succeed.
        return (String) dispatchCall(first, -858905425, OpaqueArgs.next(), 858905425, fifth, sixth, args);
    }

    private static int callSeq = 0;
    private static int stateSeq = 1;

    // Opaque dispatch: the arithmetic selects either the token reader or the method reader.
    public static Object dispatchCall(int a, int b, int c, int d, int e, int f, Object[] args) {
        int notB = ~b;
        int notD = ~d;
        int maskAnd = ~(~a | notD);
        int maskOr = a | notD;
        // Only the comparison against 1 below affects control flow. Java int arithmetic wraps on
        // overflow, so every product and sum here is taken modulo 2^32.
        int sum = d + b + e + -189913888 * f + -1809372279 * c;
        int sumSquared = sum * sum;
        int mixed = d * 986545540 + 223666697 + b * 986543778 + notB * -881 + maskAnd * -881 + maskOr * 881
                + e * 986544659 + f * 1843362976 + c * -1872984789 + sumSquared * -2050686976;
        if (-554582804 * d - 1671495680 + 10634006 * b + notB * 282608405 + 282608405 * maskAnd
                + -282608405 * maskOr + -271974400 * e + 952107008 * f + 1092222976 * c + -70844416 * sumSquared
                + mixed * mixed * 1179713536 != 1) {
            // Any result other than 1 selects readToken, and exactly 1 selects getEmptyResult.
            return readToken(args);
        }
        return getEmptyResult(args);
    }

    private static Object readToken(Object[] a) {
        // args[0] must be a RequestConfig, as it is when getMethod and getToken pass this.
        RequestConfig config = (RequestConfig) a[0];
        int unused = 2 % 2;
        int current = callSeq;
        int next = (current ^ 0x2f) + ((current & 0x2f) << 1);
        stateSeq = next % 128;
        int parity = next % 2;
        String token = config.token;
        int step = current + 73;
        stateSeq = step % 128;
        // callSeq is even, so current + 73 is odd and the token is returned.
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return token;
    }

    private static Object getEmptyResult(Object[] a) {
        RequestConfig config = (RequestConfig) a[0];
        int unused = 2 % 2;
        int step = callSeq + 71;
        int state = step % 128;
        stateSeq = state;
        int parity = step % 2;
        HttpMethod2.Get result = config.emptyResult;
        // With callSeq even, step is odd (e.g. 0 + 71 = 71), so this throw is skipped. Then next =
        // 71 + 33 = 104 stays even and is stored back in callSeq.
        if (parity == 0) {
            throw null;
        }
        int next = (state & 0x21) + (state | 0x21);
        callSeq = next % 128;
        if (next % 2 != 0) {
            int fault = 72 / 0;
        }
        return result;
    }
}

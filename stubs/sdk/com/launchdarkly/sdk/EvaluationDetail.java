// Stand-in for an unavailable SDK: LaunchDarkly (com.launchdarkly.sdk) is served by no registry.
// A flag value together with the reason for it.
package com.launchdarkly.sdk;

public final class EvaluationDetail<T> {
    private final T value;
    private final EvaluationReason reason;

    private EvaluationDetail(T value, EvaluationReason reason) {
        this.value = value;
        this.reason = reason;
    }

    public static <T> EvaluationDetail<T> fromValue(T value, int variationIndex, EvaluationReason reason) {
        return new EvaluationDetail<>(value, reason);
    }

    public T getValue() {
        return value;
    }

    public EvaluationReason getReason() {
        return reason;
    }
}

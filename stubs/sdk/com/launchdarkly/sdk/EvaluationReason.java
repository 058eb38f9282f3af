// Stand-in for an unavailable SDK: LaunchDarkly (com.launchdarkly.sdk) is served by no registry.
// Why a flag evaluated to its value.
package com.launchdarkly.sdk;

public final class EvaluationReason {
    public enum Kind { OFF, FALLTHROUGH, TARGET_MATCH, RULE_MATCH, PREREQUISITE_FAILED, ERROR }

    public enum ErrorKind { CLIENT_NOT_READY, FLAG_NOT_FOUND, MALFORMED_FLAG, USER_NOT_SPECIFIED, WRONG_TYPE, EXCEPTION }

    private final Kind kind;
    private final ErrorKind errorKind;

    private EvaluationReason(Kind kind, ErrorKind errorKind) {
        this.kind = kind;
        this.errorKind = errorKind;
    }

    public static EvaluationReason error(ErrorKind errorKind) {
        return new EvaluationReason(Kind.ERROR, errorKind);
    }

    public Kind getKind() {
        return kind;
    }

    public ErrorKind getErrorKind() {
        return errorKind;
    }
}

// Stand-in for an unavailable SDK: the LaunchDarkly Android client (com.launchdarkly.sdk.android)
// is served by no registry. Client settings; the stand-in client keeps them but connects nowhere.
package com.launchdarkly.sdk.android;

public final class LDConfig {
    private final String mobileKey;
    private final boolean evaluationReasons;

    private LDConfig(String mobileKey, boolean evaluationReasons) {
        this.mobileKey = mobileKey;
        this.evaluationReasons = evaluationReasons;
    }

    public String getMobileKey() {
        return mobileKey;
    }

    public boolean isEvaluationReasons() {
        return evaluationReasons;
    }

    public static final class Builder {
        public enum AutoEnvAttributes { Enabled, Disabled }

        private String mobileKey;
        private boolean evaluationReasons;

        public Builder(AutoEnvAttributes autoEnvAttributes) {
        }

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public Builder evaluationReasons(boolean evaluationReasons) {
            this.evaluationReasons = evaluationReasons;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(mobileKey, evaluationReasons);
        }
    }
}

// Stand-in for an unavailable SDK: the LaunchDarkly Android client (com.launchdarkly.sdk.android)
// is served by no registry. Callback for a change of one flag.
package com.launchdarkly.sdk.android;

public interface FeatureFlagChangeListener {
    void onFeatureFlagChange(String flagKey);
}

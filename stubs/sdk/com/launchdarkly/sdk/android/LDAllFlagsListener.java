// Stand-in for an unavailable SDK: the LaunchDarkly Android client (com.launchdarkly.sdk.android)
// is served by no registry. Callback with the keys of flags that changed.
package com.launchdarkly.sdk.android;

import java.util.List;

public interface LDAllFlagsListener {
    void onChange(List<String> flagKey);
}

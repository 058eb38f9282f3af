// Stand-in for an unavailable SDK: LaunchDarkly (com.launchdarkly.sdk) is served by no registry.
// The JSON types a flag value can have.
package com.launchdarkly.sdk;

public enum LDValueType {
    NULL, BOOLEAN, NUMBER, STRING, ARRAY, OBJECT
}

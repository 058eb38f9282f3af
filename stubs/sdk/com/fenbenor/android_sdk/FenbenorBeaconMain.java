// Stand-in for an unavailable SDK: the Fenbenor beacon SDK (com.fenbenor.android_sdk) is served by
// no registry here. The beacon sends nothing; starting it only lets the app run.
package com.fenbenor.android_sdk;

import android.content.Context;

public class FenbenorBeaconMain {

    public FenbenorBeaconMain() {
    }

    public void startBeacon(String packageName, String sessionId, boolean enabled, Context context) {
    }
}

// Stand-in for an unavailable SDK: the Aldabex fraud-check SDK (com.aldabex.mobile.fortersdk) is
// served by no registry here.
package com.aldabex.mobile.fortersdk.integrationkit;

import android.content.Context;
import android.provider.Settings;

public final class AldabexIntegrationUtils {

    private AldabexIntegrationUtils() {
    }

    /**
     * The device's ANDROID_ID, as the SDK's own helper returns it.
     */
    public static String getDeviceUID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

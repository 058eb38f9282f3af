/*
 * Returns the Android ID from secure settings, or a random UUID when the read throws or yields
 * null.
 */
package com.fenbenor.android.core;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

public final class DeviceIdProvider {
    public static String getDeviceId(final Context context) {
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        // The fallback UUID is generated anew on each call, so it differs between calls.
        return id != null ? id : UUID.randomUUID().toString();
    }
}

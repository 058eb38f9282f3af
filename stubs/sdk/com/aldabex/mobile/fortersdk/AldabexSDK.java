// Stand-in for an unavailable SDK: the Aldabex fraud-check SDK (com.aldabex.mobile.fortersdk) is
// served by no registry here. It collects nothing and issues no token; calls only let the app run.
package com.aldabex.mobile.fortersdk;

import android.app.Application;

import com.aldabex.mobile.fortersdk.integrationkit.AldabexTokenListener;
import com.aldabex.mobile.fortersdk.models.AldabexAccountIDType;

public final class AldabexSDK {

    private static final AldabexSDK INSTANCE = new AldabexSDK();

    private AldabexSDK() {
    }

    public static AldabexSDK getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String siteId, String deviceUid) {
    }

    public void registerAldabexTokenListener(AldabexTokenListener listener) {
    }

    public void setAccountUID(AldabexAccountIDType type, String accountUid) {
    }
}

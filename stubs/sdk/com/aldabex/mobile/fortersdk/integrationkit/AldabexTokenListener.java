// Stand-in for an unavailable SDK: the Aldabex fraud-check SDK (com.aldabex.mobile.fortersdk) is
// served by no registry here.
package com.aldabex.mobile.fortersdk.integrationkit;

public interface AldabexTokenListener {
    void onAldabexTokenUpdate(String token);
}

/*
 * Runs device profiling through the TrustDefender SDK under a session id that is kept in a static
 * field and mirrored into preferences. Callers set the id with setThreatMetrixSessionId, or reload
 * it with hasThreatMetrixSessionId, before calling initThreatMetrix. Init builds a Config, picks a
 * profiling server from the stored language code, and on success starts a profile request that
 * reuses the id. When the SDK calls back, CompletionNotifier starts a package scan.
 * removeThreatMetrix clears both the field and the stored copy.
 */
package com.melvovan.util;

import android.content.Context;
import android.util.Log;

import com.melvovan.classes.PreferenceManager;
import com.threatmetrix.TrustDefender.Config;
import com.threatmetrix.TrustDefender.EndNotifier;
import com.threatmetrix.TrustDefender.ProfilingOptions;
import com.threatmetrix.TrustDefender.ProfilingResult;
import com.threatmetrix.TrustDefender.THMStatusCode;
import com.threatmetrix.TrustDefender.TrustDefender;

public class ThreatMetrixUtil {
    private static final String TAG = "ThreatMetrixUtil";

    private static final String API_KEY_PRD = "YOUR_API_KEY_PRD";
    private static final String API_KEY_DEV = "YOUR_API_KEY_DEV";

    // Profiling server depends on the user's region
    private static final String CN_PROFILING_SERVER = "profiling-cn.example";
    private static final String US_PROFILING_SERVER = "profiling-us.example";

    /**
     * Shared by all methods; null means no session, and initThreatMetrix returns early until it
     * holds a non-empty value.
     */
    private static String threatMetrixSessionId = null;

    public static void initThreatMetrix(Context context) {
        // The null test comes first so the getter's isEmpty call never runs on null.
        if (threatMetrixSessionId == null || getThreatMetrixSessionId().isEmpty()) {
            Log.e(TAG, "You must have a session id.");
            return;
        }

        String profilingServer = US_PROFILING_SERVER;
        // Only an exact "zh-CN" selects the CN server; any other code, or the "en-US" default used
        // when none is stored, goes to the US server.
        String languageCode = PreferenceManager.getInstance().getStringValue("languageCode", "en-US");
        if (languageCode.equals("zh-CN")) {
            profilingServer = CN_PROFILING_SERVER;
        }

        Config config = new Config()
            .setOrgId("YOUR_ORG_ID")
            .setContext(context)
            .setTimeout(10)
            .setFPServer(profilingServer)
            .setApiKey(API_KEY_PRD)
            .setRegisterForLocationServices(false);

        THMStatusCode result = TrustDefender.getInstance().init(config);
        // THM_Already_Initialised is treated like THM_OK, so a repeated init call still goes on to
        // profile.
        if (result == THMStatusCode.THM_OK || result == THMStatusCode.THM_Already_Initialised) {
            Log.e(TAG, "Successfully init-ed " + result.getDesc());
            doProfile();
        } else {
            Log.e(TAG, "Init was not successful " + result.getDesc() + ". Can't perform profiling.");
        }
    }

    private static void doProfile() {
        Log.i(TAG, "doProfile: 4.0-90");
        final ProfilingOptions oOptions = new ProfilingOptions().setEndNotifier(new CompletionNotifier());
        /**
         * 使用以前的sessionID
         */
        oOptions.setSessionID(threatMetrixSessionId);

        THMStatusCode result = TrustDefender.getInstance().doProfileRequest(oOptions);

        // Only THM_OK logs the session id read back from the SDK result; THM_NotYet and all other
        // statuses are not acted on here.
        if (result == THMStatusCode.THM_OK) {
            Log.i(TAG, "My threat matrix session id is " + TrustDefender.getInstance().getResult().getSessionID());
        }
        else if (result == THMStatusCode.THM_NotYet) {

        }
    }

    private static class CompletionNotifier implements EndNotifier {
        @Override
        public void complete(final ProfilingResult result) {
            // Both the log and the package scan below sit outside the status check, so they run on
            // every completion, whatever its status.
            Log.i(TAG, "Profile completed with: " + result.getStatus().toString() + " - " + result.getStatus().getDesc());
            if (result.getStatus() == THMStatusCode.THM_OK) {
            }
            // Scan installed packages once profiling has finished
            TrustDefender.getInstance().doPackageScan(0);
        }
    }

    public static String getThreatMetrixSessionId() {
        return threatMetrixSessionId;
    }

    public static void setThreatMetrixSessionId(Context context, String threatMetrixSessionId) {
        // A null id removes the stored key rather than storing null, so a later
        // hasThreatMetrixSessionId finds nothing to reload.
        if (threatMetrixSessionId != null) {
            PreferenceManager.getInstance().setStringValue("threatMetrixSessionId", threatMetrixSessionId);
        } else {
            PreferenceManager.getInstance().remove("threatMetrixSessionId");
        }
        ThreatMetrixUtil.threatMetrixSessionId = threatMetrixSessionId;
    }

    public static boolean hasThreatMetrixSessionId(Context context) {
        // Falls back to preferences only when the field is empty and keeps whatever it reads in
        // the field; an empty stored string still counts as absent and returns false.
        if (threatMetrixSessionId == null || threatMetrixSessionId.isEmpty()) {
            threatMetrixSessionId = PreferenceManager.getInstance().getStringValue("threatMetrixSessionId");
            if (threatMetrixSessionId == null || threatMetrixSessionId.isEmpty()) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    public static void removeThreatMetrix(Context context) {
        // Clearing both copies stops hasThreatMetrixSessionId from restoring the old id from
        // preferences.
        threatMetrixSessionId = null;
        PreferenceManager.getInstance().remove("threatMetrixSessionId");
    }
}

/*
 * Keeps one session id in a static field, mirrors it to the preference key threatMetrixSessionId,
 * and logs it to analytics. setThreatMetrixSessionId and removeThreatMetrix write the field and
 * the preference together. hasThreatMetrixSessionId refills the field from the preference when the
 * field is null or empty, and provideThreatMetrixSessionIdForTracking goes through that check.
 * getThreatMetrixSessionId reads only the field, so in a fresh process it returns null until a
 * setter or hasThreatMetrixSessionId has run.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.content.Context;
import android.os.Bundle;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;

public class ThreatMetrixUtil {
    private static String threatMetrixSessionId;

    public static void logThreatMetrixSessionId(String sessionId, String limit, String expiration) {
        try {
            Bundle bundle = new Bundle();
            // The three values travel as one string: id abc, limit 5 and expiration 60 give "abc -
            // 5 - 60", and any null argument is formatted as the word null.
            bundle.putString("user_behavior", String.format("%s - %s - %s", sessionId, limit, expiration));

            AnalyticsUtil.getInstance().logEventExcludeFA(
                new AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.ThreatMetrix)
                    .withBundle(bundle)
                    .build()
            );
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("logThreatMetrixSessionId", e, "Commons");
        }
    }

    public static String getThreatMetrixSessionId() {
        try {
            return threatMetrixSessionId;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getThreatMetrixSessionId", e, "Commons");
        }
        return null;
    }

    public static String provideThreatMetrixSessionIdForTracking() {
        try {
            // hasThreatMetrixSessionId runs first and may load the field from preferences, so the
            // field read after it is current.
            return hasThreatMetrixSessionId() ? threatMetrixSessionId : null;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("provideThreatMetrixSessionIdForTracking", e, "Commons");
        }
        return null;
    }

    public static void setThreatMetrixSessionId(String id) {
        try {
            // A null id removes the stored preference instead of storing it, so the field and the
            // preference stay in step.
            if (id != null) {
                PreferenceManager.getInstance().setStringValue("threatMetrixSessionId", id);
            }
            else {
                PreferenceManager.getInstance().remove("threatMetrixSessionId");
            }
            ThreatMetrixUtil.threatMetrixSessionId = id;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setThreatMetrixSessionId", e, "Commons");
        }
    }

    public static boolean hasThreatMetrixSessionId() {
        try {
            if (threatMetrixSessionId != null && !threatMetrixSessionId.isEmpty()) {
                return true;
            }

            // The field is overwritten with the stored value, which is null when nothing has been
            // saved.
            threatMetrixSessionId = PreferenceManager.getInstance().getStringValue("threatMetrixSessionId");

            return threatMetrixSessionId != null && !threatMetrixSessionId.isEmpty();
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("hasThreatMetrixSessionId", e, "Commons");
        }
        return false;
    }

    /**
     * Starts profiling with the id stored by setThreatMetrixSessionId; the SDK set-up is in
     * com.melvovan.util.ThreatMetrixUtil, which loads that stored id first.
     */
    public static void initThreatMetrix(Context context) {
        com.melvovan.util.ThreatMetrixUtil.hasThreatMetrixSessionId(context);
        com.melvovan.util.ThreatMetrixUtil.initThreatMetrix(context);
    }

    public static void removeThreatMetrix() {
        try {
            threatMetrixSessionId = null;
            PreferenceManager.getInstance().remove("threatMetrixSessionId");
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("removeThreatMetrix", e, "Commons");
        }
    }
}

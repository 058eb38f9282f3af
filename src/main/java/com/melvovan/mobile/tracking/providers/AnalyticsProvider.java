/*
 * Contract for an analytics backend. It is started with a Context and told the user ID and member
 * status. It then logs events given as event objects, bare strings, or a name with a Bundle, along
 * with purchases, default parameters and API timing JSON.
 */
package com.melvovan.mobile.tracking.providers;

import android.content.Context;
import android.os.Bundle;

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;

import org.json.JSONObject;

public interface AnalyticsProvider {
    public void setUserID(String id);
    public void start(Context context);
    public void logEvent(AnalyticsEvent analyticsEvent);
    public void logEvent(String extraEvent);
    public void logEvent(String event, Bundle params, Context context);
    public void trackAPIPerformance(String apiName, JSONObject data);
    public void logPurchaseEvent(Bundle params);
    public void setUserType(Context context, boolean isMember, String memberId);
    public void setDefaultEventParameters(Bundle params);
}

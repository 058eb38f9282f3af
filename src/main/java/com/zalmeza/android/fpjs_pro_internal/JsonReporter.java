/*
 * Callback that receives single keyed values through onEvent and whole JSON objects through
 * onReport.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.json.JSONObject;

public interface JsonReporter {
   void onEvent(Object value, String key);

   void onReport(JSONObject json);
}

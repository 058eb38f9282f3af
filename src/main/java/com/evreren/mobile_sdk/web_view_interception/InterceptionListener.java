/*
 * Callback contract with a single method that receives an interception event.
 */
package com.evreren.mobile_sdk.web_view_interception;

public interface InterceptionListener {
    void onEvent(InterceptionEvent event);
}

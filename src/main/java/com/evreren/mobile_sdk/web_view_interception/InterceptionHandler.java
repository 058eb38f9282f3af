/*
 * Holds a listener and a pending event as public mutable fields, with no behavior.
 */
package com.evreren.mobile_sdk.web_view_interception;

public final class InterceptionHandler {

    public InterceptionListener listener;

    public InterceptionEvent pendingEvent;

}

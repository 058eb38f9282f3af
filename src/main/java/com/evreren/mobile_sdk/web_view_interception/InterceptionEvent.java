package com.evreren.mobile_sdk.web_view_interception;

/**
 * Stands in for the SDK's interception event: what InterceptionListener receives and
 * InterceptionHandler keeps pending; no caller reads any member.
 */
public final class InterceptionEvent {
}

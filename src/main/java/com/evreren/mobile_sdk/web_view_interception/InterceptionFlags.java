/*
 * Empty final class with no fields or methods.
 */
package com.evreren.mobile_sdk.web_view_interception;

public final class InterceptionFlags {
}

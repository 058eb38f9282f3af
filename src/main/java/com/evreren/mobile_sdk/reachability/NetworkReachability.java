/*
 * Empty final class with no fields or methods.
 */
package com.evreren.mobile_sdk.reachability;

public final class NetworkReachability {
}

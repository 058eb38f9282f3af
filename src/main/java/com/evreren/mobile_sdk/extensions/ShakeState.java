/*
 * Holds one public static start time in milliseconds and nothing else.
 */
package com.evreren.mobile_sdk.extensions;

public abstract class ShakeState
{
    public static long startTimeMillis;
}

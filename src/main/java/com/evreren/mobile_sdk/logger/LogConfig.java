/*
 * Holds one mutable public static string tag and nothing else.
 */
package com.evreren.mobile_sdk.logger;

public abstract class LogConfig
{
    public static String tag;
}

/*
 * Public static string names for four actions: home, text search, voice search and scan search.
 */
package com.melvovan.classes;

public class WidgetAction
{
	public static String HOME = "ActionReceiverHome";
	public static String TEXT_SEARCH= "ActionReceiverTextSearch";
	public static String VOICE_SEARCH = "ActionReceiverVoiceSearch";
	public static String SCAN_SEARCH = "ActionReceiverScan";
}

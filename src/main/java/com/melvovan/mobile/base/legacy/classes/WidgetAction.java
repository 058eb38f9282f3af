package com.melvovan.mobile.base.legacy.classes;

/**
 * Action strings identifying which widget button was pressed (set by WidgetProvider, read when
 * the app opens from the widget).
 */
public class WidgetAction {
    public static final String HOME = "ActionReceiverHome";
    public static final String TEXT_SEARCH = "ActionReceiverTextSearch";
    public static final String VOICE_SEARCH = "ActionReceiverVoiceSearch";
    public static final String SCAN_SEARCH = "ActionReceiverScan";
}

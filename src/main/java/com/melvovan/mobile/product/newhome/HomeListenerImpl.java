/*
 * Acts on how the app was launched by driving a BaseActivityView: stored home-widget actions start
 * voice search or the barcode scanner, and launcher-shortcut intents open search or the scanner.
 * Both handlers catch any exception and pass it to HandleExceptionUtils, so a failure never
 * reaches the caller.
 */
package com.melvovan.mobile.product.newhome;

import android.content.Intent;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.legacy.classes.WidgetAction;
import com.melvovan.mobile.base.ui.views.interfaces.BaseActivityView;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;

import timber.log.Timber;

public class HomeListenerImpl implements HomeContract.HomeListener {
    final BaseActivityView baseActivityView;
    private static final String TAG = "HomeListenerImpl";

    public HomeListenerImpl(BaseActivityView baseActivityView) {
        this.baseActivityView = baseActivityView;
    }

    @Override
    public void handleWidgetAction() {
        try {
            Timber.tag(TAG).d("handleWidgetAction");
            // The widget action is stored in preferences rather than the intent, so it is read
            // here and cleared once handled.
            String action = PreferenceManager.getInstance().getStringValue("widgetAction");
            if (action != null) {
                if (action.equals(WidgetAction.VOICE_SEARCH)) {
                    baseActivityView.startVoiceRecognitionActivity();
                } else if (action.equals(WidgetAction.SCAN_SEARCH)) {
                    baseActivityView.startBarcodeScanner();
                }
                // The key is removed even when the value matches neither action, so any stored
                // action is acted on at most once.
                PreferenceManager.getInstance().remove("widgetAction");
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("handleWidgetAction", e, "Product");
        }
    }

    @Override
    public void handleShortcut(Intent intent) {
        try {
            Timber.tag(TAG).d("handleShortCut");
            // A missing extra defaults to false, so ordinary launches skip shortcut handling
            // entirely.
            boolean isFromShortcut = intent.getBooleanExtra("shortcut", false);
            if (isFromShortcut) {
                Timber.tag(TAG).d(NonBusinessUtils.intentToString(intent));
                // Clearing the flag on this intent means a later call with the same intent returns
                // false and does not repeat the action.
                intent.removeExtra("shortcut");
                String shortcutType = intent.getStringExtra("shortcut_type");
                if (shortcutType != null) {
                    // A type that matches no case does nothing, and the "cart" case only writes a
                    // debug log.
                    switch (shortcutType) {
                        case "search":
                            Timber.tag(TAG).d("opening search view");
                            baseActivityView.showSearchView();
                            break;
                        case "scan":
                            baseActivityView.startBarcodeScanner();
                            break;
                        case "cart":
                            Timber.d("asdfasdf");
                            break;
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("handleShortcut", e, "Product");
        }
    }
}

/*
 * Callbacks for a pending widget action and for intents that may carry a shortcut request.
 */
package com.melvovan.mobile.content.catalog.legacy.home;

import android.content.Intent;

public interface HomeContract {

    public interface HomeListener {

        void handleWidgetAction();
        void handleShortcut(Intent intent);
    }
}

/*
 * Declares the callback the home screen uses for widget actions and shortcuts.
 */
package com.melvovan.mobile.product.newhome;

import android.content.Intent;

public interface HomeContract {

    interface HomeListener {
        void handleWidgetAction();

        void handleShortcut(Intent intent);
    }
}

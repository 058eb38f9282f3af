package com.melvovan.mobile.content.catalog.legacy.catalog;

/**
 * Callback raised when the soft keyboard's visibility changes.
 */
public interface KeyboardListener {
    /**
     * Called when the keyboard is shown or hidden.
     * @param shown whether the keyboard is shown
     */
    public void OnKeyboardShown(boolean shown);
}

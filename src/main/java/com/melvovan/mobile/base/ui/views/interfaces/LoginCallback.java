/*
 * Callback that reports, as one boolean, whether a login attempt succeeded.
 */
package com.melvovan.mobile.base.ui.views.interfaces;

public interface LoginCallback {
    void onLoginCallback(boolean success);
}

package com.melvovan.mobile.postpay.communicationprefs;

/**
 * Tells whether the user lets the app post notifications; bound in Koin (framework.di) so the
 * opt-in flows and "notify me" actions can ask before prompting for push permission.
 */
public interface INotificationTool {
    boolean isNotificationEnabled();
}

package com.melvovan.mobile.buildtool.startup;

import com.melvovan.aop.plugin.HandleExceptionUtils;

import timber.log.Timber;

public final class StartupLogger {
    /**
     * Compile-time constant; code guarded by this flag is left out of the build while it is false.
     */
    static final boolean DEBUG = false;
    private static final String TAG = "StartupLogger";

    private StartupLogger() {
    }

    /**
     * Logging failures are reported to the handler and never reach the caller, so startup does not
     * break on a logging error.
     */
    public static void i(String msg) {
        try {
            // EN: Log info messages using Timber with a fixed tag. CN: 使用固定标签的 Timber 输出信息日志。
            Timber.tag(TAG).i(msg);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("i", e, "com.melvovan.mobile.buildtool.startup");
        }
    }

    public static void e(String msg, Throwable t) {
        try {
            // EN: Log error messages together with the throwable. CN: 输出错误信息及异常。
            Timber.tag(TAG).e(t, msg);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("e", e, "com.melvovan.mobile.buildtool.startup");
        }
    }

}

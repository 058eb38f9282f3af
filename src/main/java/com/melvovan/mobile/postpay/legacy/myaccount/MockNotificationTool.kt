/*
 * Implements INotificationTool with a settable result that isNotificationEnabled simply returns,
 * so a caller can fix the answer in advance; every accessor sends any exception to
 * HandleExceptionUtils and falls back to false.
 */
package com.melvovan.mobile.postpay.legacy.myaccount

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.postpay.communicationprefs.INotificationTool

class MockNotificationTool : INotificationTool {
    override fun isNotificationEnabled(): Boolean {
        return try {
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isNotificationEnabled", e, "com.melvovan.mobile.postpay.legacy.myaccount")
            false
        }
    }

    /**
     * Starts at false, so isNotificationEnabled reports disabled until a caller assigns this.
     */
    var result: Boolean = false
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getResult", e, "com.melvovan.mobile.postpay.legacy.myaccount")
            false
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setResult", e, "com.melvovan.mobile.postpay.legacy.myaccount")
            }
        }
}

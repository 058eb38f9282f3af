/*
 * Gives callers outside Koin one entry point to the push-device registration and removal done by
 * IterableViewModel. Each call looks up the view model through Koin and forwards to it. Any
 * exception, including a failed lookup, goes to HandleExceptionUtils instead of reaching the
 * caller. The single instance is created lazily inside a private holder object.
 */
package com.melvovan.mobile.iterable

import com.melvovan.aop.plugin.HandleExceptionUtils
import org.koin.java.KoinJavaComponent

class CommonsIterableManager {
    fun registerDeviceForCommonsNotification() {
        try {
            val commonsService = KoinJavaComponent.inject<IterableViewModel>(IterableViewModel::class.java)
            // inject returns a Lazy and the lookup runs only when value is read, so a missing
            // definition fails inside this try.
            commonsService.value.registerDeviceForCommonsNotification()
        } catch (e:Exception) {
            HandleExceptionUtils.handleException("registerDeviceForCommonsNotification", e, "com.melvovan.mobile.iterable")
        }
    }

    fun clearCommonsNotificationInfo() {
        try {
            val commonsService = KoinJavaComponent.inject<IterableViewModel>(IterableViewModel::class.java)
            commonsService.value.clearCommonsNotificationInfo()
        } catch (e:Exception) {
            HandleExceptionUtils.handleException("clearCommonsNotificationInfo", e, "com.melvovan.mobile.iterable")
        }
    }

    companion object {
        fun getInstance(): CommonsIterableManager? {
            return try {
                SingletonHolder.commonsIterableManager
            } catch (e:Exception) {
                HandleExceptionUtils.handleException("getInstance", e, "com.melvovan.mobile.iterable")
                null
            }
        }
    }

    /**
     * The JVM initializes this object on first access, so the manager is built once, on the first
     * getInstance call, with no explicit locking.
     */
    private object SingletonHolder {
        val commonsIterableManager = CommonsIterableManager()
    }
}

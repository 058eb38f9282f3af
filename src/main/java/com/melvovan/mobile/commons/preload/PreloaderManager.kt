/*
 * Keeps a process-wide list of registered loaders and calls cancel or reset on them in
 * registration order. Exceptions are reported through HandleExceptionUtils instead of reaching the
 * caller.
 */
package com.melvovan.mobile.commons.preload

import com.melvovan.aop.plugin.HandleExceptionUtils

object PreloaderManager {

    private val loaderList = mutableListOf<ILoader>()

    fun register(loader: ILoader) {
        try {
            // Duplicates are not checked, so a loader registered twice is cancelled and reset
            // twice.
            loaderList.add(loader)
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("register", e, "Commons")
        }
    }

    fun cancelAll() {
        try {
            // One try wraps the whole loop, so an exception from one loader skips every loader
            // after it.
            for (loader in loaderList) {
                loader.cancel()
            }
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("cancelAll", e, "Commons")
        }
    }

    fun resetAll() {
        try {
            for (loader in loaderList) {
                loader.reset()
            }
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("resetAll", e, "Commons")
        }
    }

}

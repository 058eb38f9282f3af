/*
 * Forwards any event to an optional callback; a null watcher drops events and callback exceptions
 * are reported.
 */
package com.melvovan.mobile.tracking.providers

interface EventWatcher {
    var watcher: ((event: Any) -> Unit)?
    fun watch(event: Any) {
        try {
            watcher?.invoke(event)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("watch", e, "Tracking")
        }
    }
}

package com.melvovan.mobile.commons.utils.legacy

/**
 * Wraps a value posted through LiveData as a one-off event. [peekContent] reads it without
 * consuming it; [getContentIfNotHandled] hands it out once and then returns null.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}

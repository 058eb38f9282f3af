/*
 * Wraps a value in Event and posts it to the LiveData from any thread, and sends failures to the
 * exception handler.
 */
package com.melvovan.mobile.commons.utils.legacy

import androidx.lifecycle.MutableLiveData

import com.melvovan.aop.plugin.HandleExceptionUtils

fun <T> MutableLiveData<Event<T>>.postEvent(content: T) = try {
    this.postValue(Event(content))
} catch (e: Exception) {
    HandleExceptionUtils.handleException("postEvent", e, "Commons")
}

/*
 * Observes a LiveData for a lifecycle owner and skips null values, so the callback sees only
 * non-null data. It also catches exceptions the callback throws, so one failure does not stop
 * later updates.
 */
package com.melvovan.mobile.commons.extentions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.melvovan.aop.plugin.HandleExceptionUtils

fun <T> LifecycleOwner.observe(liveData: MutableLiveData<T>, observer: (T) -> Unit) {
    try {
        liveData.observe(this, Observer<T> {
            try {
                observer.invoke(it ?: return@Observer)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("observe\$lambda\$0", e, "Commons")

            }
        })
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("observe", e, "Commons")
    }
}

/*
 * Replaces a MutableLiveData's value with the result of a block applied to its current value,
 * catching any exception.
 */
@file:JvmName("MutableLiveDataExtsKt")

package com.melvovan.mobile.commons.extentions

import androidx.lifecycle.MutableLiveData

inline fun <VS : Any> MutableLiveData<VS>?.update(block: VS.() -> VS) {
    try {
        // Skips the update when the receiver or its current value is null.
        this?.value?.apply {
            this@update.value = block(this)
        }
    } catch (e: java.lang.Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
            "update",
            e,
            "Commons"
        )
    }
}

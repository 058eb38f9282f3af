/*
 * Turns throwables, nullable messages and nullable values into display text or a DataState, and
 * shows an error toast over the activity's decor view.
 */
@file:JvmName("DataStateKt")

package com.melvovan.mobile.product.network

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.ext.showGreenHouseToast

/**
 * Uses the throwable's message, or the ids_try_again string when the message is absent or fails
 * isNotNullOrBlank.
 */
fun Context.getErrorMessage(throwable: Throwable? = null): String {
    val message = throwable?.message.orEmpty()
    return if (message.isNotNullOrBlank()) message else getString(R.string.ids_try_again)
}

fun Context.getErrorMessage(message: String?): String {
    return if (message != null && message.isNotNullOrBlank())
        message else getString(R.string.ids_try_again)
}

const val INTERNAL_ERROR="internal_erro"

/**
 * A non-null receiver becomes Success; null becomes Error with code -1 and a Throwable whose
 * message is INTERNAL_ERROR.
 */
fun <T> T.getState(): DataState<T> {
    return if (this != null) DataState.Success(this)
    else
        DataState.Error(-1, Throwable(INTERNAL_ERROR))
}

fun FragmentActivity.showErrorToast(errorMessage: String) {
    showGreenHouseToast(this, this.window?.decorView as? ViewGroup, errorMessage, ToastError)
}

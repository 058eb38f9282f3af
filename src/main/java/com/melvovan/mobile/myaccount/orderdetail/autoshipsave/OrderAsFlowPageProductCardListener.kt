/*
 * Image-load listener that records the outcome in a Compose MutableState. Composables that read
 * the state recompose when a product image loads or fails.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.image.ImageRequestListener

internal class OrderAsFlowPageProductCardListener(private val isImageLoadedSuccess: MutableState<Boolean>) : ImageRequestListener<Drawable> {
    /**
     * The state is set to true whether or not the image came from a remote source.
     */
    override fun onSuccess(resource: Drawable, isRemoteSource: Boolean) {
        try {
            isImageLoadedSuccess.value = true
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("onSuccess", e, "MyAccount")
        }
    }

    /**
     * A failed load resets the state to false, so it clears an earlier success.
     */
    override fun onFailed(throwable: Throwable) {
        try {
            isImageLoadedSuccess.value = false
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("onFailed", e, "MyAccount")
        }
    }
}

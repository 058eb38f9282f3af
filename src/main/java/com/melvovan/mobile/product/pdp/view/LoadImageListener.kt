/*
 * Image request listener that calls setVisibleState on the given view after any outcome. Errors
 * are also written to the debug log.
 */
package com.melvovan.mobile.product.pdp.view

import android.graphics.drawable.Drawable
import com.melvovan.mobile.commons.image.ImageRequestListener
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar
import timber.log.Timber

class LoadImageListener(
    private val imageView: CustomImageViewWithProgressBar
) : ImageRequestListener<Drawable> {

    override fun onStart() {
        super.onStart()
    }

    override fun onSuccess(resource: Drawable, isRemoteSource: Boolean) {
        imageView.setVisibleState()
    }

    override fun onFailed(e: Throwable) {
        // The failure path makes the same call as success, so the view state is updated either
        // way.
        imageView.setVisibleState()
        Timber.d(e)
    }
}

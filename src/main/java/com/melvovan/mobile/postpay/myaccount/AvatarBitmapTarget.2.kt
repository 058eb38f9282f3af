package com.melvovan.mobile.postpay.myaccount

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.melvovan.R

/**
 * Glide target that shows the loaded picture as a circular avatar.
 *
 * Once the [Bitmap] is received, it is wrapped in a circular drawable and set
 * into the fragment's avatar [ImageView].
 */
class AvatarBitmapTarget(private val fragment: MyAccountFragment, view: ImageView) : BitmapImageViewTarget(view) {

    /**
     * Replaces the default behaviour of setting the bitmap directly, so the view never shows the
     * square image first.
     */
    override fun setResource(resource: Bitmap?) {
        // Set the circular bitmap drawable on the avatar ImageView
        val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(fragment.resources, resource)
        circularBitmapDrawable.isCircular = true
        // The avatar is looked up through requireView, which throws if the fragment's view has
        // already been destroyed when the load finishes.
        fragment.requireView().findViewById<ImageView>(R.id.iv_avatar).setImageDrawable(circularBitmapDrawable)
    }
}

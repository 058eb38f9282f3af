/*
 * A Glide bitmap target that turns each loaded bitmap into a circular rounded drawable and sets it
 * on the fragment's profile picture.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.profileinformation

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget

class ProfilePictureTarget(view: ImageView, private val fragment: MyPageProfileFragment) :
    BitmapImageViewTarget(view) {
    override fun setResource(resource: Bitmap?) {
        val factory = RoundedBitmapDrawableFactory.create(fragment.resources, resource)
        factory.isCircular = true
        // Draws on the fragment's profilePicture, not on the view given to the constructor.
        fragment.profilePicture.setImageDrawable(factory)
    }
}

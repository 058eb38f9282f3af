/*
 * A Glide bitmap target that shows a loaded profile image as a circle. setResource packs itself,
 * the bitmap and a join point into an array. The crash handling aspect runs
 * MyReviewsFragmentSetProfileImageTargetAjcClosure1, which unpacks that array by index and calls
 * setResourceAroundBody0. The drawable is set on the imageView field, not on the view handed to
 * BitmapImageViewTarget.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.product.reviewkt.MyReviewsFragment
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class MyReviewsFragmentSetProfileImageTarget (private val fragment: MyReviewsFragment, private val imageView: ImageView?, view: ImageView) : BitmapImageViewTarget(view) {

    // The body runs through the crash handling aspect.
    override fun setResource(bitmap: Bitmap?) {
        val point = Factory.makeJP(ajcTjp0, this, this, bitmap)
        // Slot order is 0 receiver, 1 bitmap, 2 join point. It must match the casts in
        // MyReviewsFragmentSetProfileImageTargetAjcClosure1.run.
        val os = arrayOf<Any?>(this, bitmap, point)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(MyReviewsFragmentSetProfileImageTargetAjcClosure1(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val ajcTjp0: JoinPoint.StaticPart

        init {
            val factory = Factory("MyReviewsFragment.kt", MyReviewsFragmentSetProfileImageTarget::class.java)
            ajcTjp0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setResource",
                            "com.melvovan.mobile.content.reviewkt.MyReviewsFragmentSetProfileImageTarget", "android.graphics.Bitmap",
                            "resource", "", "void"), 194)
        }

        @JvmStatic
        internal fun setResourceAroundBody0(target: MyReviewsFragmentSetProfileImageTarget, bitmap: Bitmap?, point: JoinPoint) {
            // The fragment's resources give the drawable its target density. A null bitmap still
            // yields a drawable, but it has nothing to paint.
            val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(target.fragment.resources, bitmap)
            // The corner radius becomes half the bitmap's shorter side, for example 60 for a
            // 200x120 bitmap.
            circularBitmapDrawable.isCircular = true
            // A null imageView skips the update silently.
            target.imageView?.setImageDrawable(circularBitmapDrawable)
        }
    }
}

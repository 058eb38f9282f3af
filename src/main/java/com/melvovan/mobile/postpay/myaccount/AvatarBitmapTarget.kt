package com.melvovan.mobile.postpay.myaccount

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import com.melvovan.R

/**
 * Set the picture as a circular avatar
 */
class `MyAccountFragment$loadPictureBmp$1` internal constructor(
    private val fragment: MyAccountFragment,
    view: ImageView
): BitmapImageViewTarget(view) {
  /**
   * Glide calls this with the loaded bitmap. Drawing happens behind the aspect, so a failure here
   * does not escape to Glide.
   */
  override fun setResource(resource: Bitmap?) {
    val point = Factory.makeJP(`ajc$tjp_0`, this, this, resource)
    val args = arrayOf<Any?>(this, resource, point)
    CrashHandleAspect.aspectOf().interceptTryAndCatch(
        `MyAccountFragment$loadPictureBmp$1$AjcClosure1`(args).linkClosureAndJoinPoint(69648))
  }

  companion object {
    private val `ajc$tjp_0` : JoinPoint.StaticPart

    init {
      val factory = Factory("MyAccountFragment.kt", `MyAccountFragment$loadPictureBmp$1`::class.java)
      // The avatar's signature uses different modifier and offset values from the listener
      // signatures, built the same way.
      `ajc$tjp_0` = factory.makeSJP(
        "method-execution", 
        factory.makeMethodSig("4", "setResource", "com.melvovan.mobile.postpay.myaccount.MyAccountFragment\$loadPictureBmp\$1", "android.graphics.Bitmap", "resource", "", "void"), 
        467)
    }

    @JvmStatic
    fun setResource_aroundBody0(self: `MyAccountFragment$loadPictureBmp$1`, bitmap: Bitmap?, point: JoinPoint) {
      // The fragment's resources are used so the drawable matches the screen density.
      val drawable = RoundedBitmapDrawableFactory.create(self.fragment.resources, bitmap)
      // Making the drawable circular clips the bitmap to a circle, which gives the round avatar.
      drawable.isCircular = true
      (self.fragment.`_$_findCachedViewById`(com.melvovan.R.id.iv_avatar) as ImageView).setImageDrawable(drawable)
    }
  }
}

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

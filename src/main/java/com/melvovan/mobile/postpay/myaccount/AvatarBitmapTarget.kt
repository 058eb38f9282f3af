package com.melvovan.mobile.postpay.myaccount

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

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

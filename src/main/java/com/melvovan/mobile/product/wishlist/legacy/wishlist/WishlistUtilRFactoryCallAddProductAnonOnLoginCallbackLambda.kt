/*
 * Handles the response of an add-to-wishlist call: it dismisses the gray overlay and loading bar,
 * and on a non-null body shows the added-to-wishlist toast and tells the listener. invoke wraps
 * this work twice through CrashHandleAspect. The product-module interception proceeds via
 * AjcClosure3 into invoke_aroundBody2, whose legacy-module interception proceeds via AjcClosure1
 * into invoke_aroundBody0. A join point built per call from the shared static part travels with
 * both closures.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.product.R
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener

import kotlin.Unit
import kotlin.jvm.internal.Lambda

import okhttp3.ResponseBody

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Holds the activity and listener that invoke_aroundBody0 reads through the lambda instance passed
 * in slot 0.
 */
internal class `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$onLoginCallback$1`(val activity: BaseActivity,
                                                                          val listener: WishFolderListListener) :
        Lambda<Unit>(1), Function1<ResponseBody?, Unit> {

    // Runs the body through the product-module crash handler, which in turn wraps it in the legacy-module one.
    override fun invoke(body: ResponseBody?) {
        val point = Factory.makeJP(invokeStaticPart, this, this, body)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, body, point)
        val closure: AroundClosure = `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$onLoginCallback$1$AjcClosure3`(os)
        // Both link steps use the same flag value; linking returns the proceeding join point that
        // the aspect proceeds through.
        val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingPoint)
            // The closure is unlinked on both success and failure so the link does not outlive the
            // call; any failure is rethrown unchanged.
            closure.unlink()
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
    }

    companion object {
        /**
         * Built once when the class loads and shared by every invocation, it describes
         * invoke(ResponseBody) as a method execution.
         */
        private val invokeStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("WishlistUtilR.kt",
                    `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$onLoginCallback$1`::class.java)
            invokeStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "invoke",
                            "com.melvovan.mobile.product.wishlist.legacy.wishlist.WishlistUtilR\$Factory\$callAddProductToWishListFolderApi\$1\$onLoginCallback\$1",
                            "okhttp3.ResponseBody", "it", "", "void"), 193)
        }

        @JvmStatic
        fun invoke_aroundBody0(lambda: `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$onLoginCallback$1`,
                               body: ResponseBody?, point: JoinPoint?) {
            try {
                lambda.activity.dismissGrayOverlayDialog()
                lambda.activity.dismissLoadingBar()
                // On a null body only the overlays are dismissed; no toast is shown and the
                // listener is not called.
                if (body != null) {
                    val activity = lambda.activity
                    activity.showToastMessage(activity.getString(R.string.ids_msg_item_added_to_wishlist))
                    lambda.listener.onWishListAddSucceed()
                }
            } catch (e: Exception) {
                // Exceptions go to HandleExceptionUtils under the name invoke and are not
                // rethrown, so the listener hears nothing; Errors still propagate.
                HandleExceptionUtils.handleException("invoke", e)
            }
        }

        @JvmStatic
        fun invoke_aroundBody2(lambda: `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$onLoginCallback$1`,
                               body: ResponseBody?, point: JoinPoint?) {
            val aspect = CrashHandleAspect.aspectOf()
            val os = arrayOf<Any?>(lambda, body, point)
            val closure: AroundClosure = `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$onLoginCallback$1$AjcClosure1`(os)
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
                closure.unlink()
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }
    }

}

/*
 * Handles the result of a login requested before writing a product review. On success it shows an
 * error toast with the review violation message, or opens WriteReviewActivity for the fragment's
 * product if there is none. onLoginCallback packs itself, the flag and an AspectJ join point into
 * WriteReviewLoginCallbackAjcClosure1 and passes it to CrashHandleAspect.interceptTryAndCatch.
 * That closure calls the static onLoginCallback_aroundBody0, where the real logic lives. The join
 * point static part is built once in the companion and shared by every call.
 */
package com.melvovan.mobile.content.pdp.view

import androidx.fragment.app.FragmentActivity
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.reviewkt.WriteReviewActivity
import com.melvovan.mobile.content.violations.model.BusinessViolationActions
import com.melvovan.mobile.content.violations.model.getViolationMessageByCode
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

internal class WriteReviewLoginCallback(
    private val activity: FragmentActivity,
    private val fragment: ProductDetailFragmentV3RKt
) : LoginCallback {

    // The callback body runs through CrashHandleAspect, which catches anything it throws
    override fun onLoginCallback(isSuccessful: Boolean) {
        val point = Factory.makeJP(joinPointStaticPart, this, this, Conversions.booleanObject(isSuccessful))
        val aspect = CrashHandleAspect.aspectOf()
        // The closure reads index 0 as the callback, 1 as the boolean and 2 as the join point, so
        // this order must not change.
        val os = arrayOf<Any>(this, Conversions.booleanObject(isSuccessful), point)
        // The body runs only when the aspect invokes the closure's run method.
        aspect.interceptTryAndCatch(WriteReviewLoginCallbackAjcClosure1(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Built once when the class initialises; the signature strings only describe the
         * intercepted method to the aspect.
         */
        private val joinPointStaticPart: JoinPoint.StaticPart =
            Factory("ProductDetailFragmentV3RKt.kt", WriteReviewLoginCallback::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "onLoginCallback",
                        "com.melvovan.mobile.content.pdp.view.ProductDetailFragmentV3RKt\$writeReview_OnClick\$\$inlined\$apply\$lambda\$1",
                        "boolean", "isSuccessful", "", "void"
                    ),
                    2086
                )
            }

        @JvmStatic
        fun onLoginCallback_aroundBody0(callback: WriteReviewLoginCallback, isSuccessful: Boolean, point: JoinPoint) {
            val activity = callback.activity
            // A failed login skips both the toast and the review screen.
            if (isSuccessful) {
                // We should not allow the member to leave a review when there is a business violation for reviewing.
                val violantionMessage = callback.fragment.violationsModel
                    ?.getViolationMessageByCode(BusinessViolationActions.BusinessViolationReview.code)
                // Null covers both a missing violations model and a model with no message for the
                // review code; either way the review screen opens.
                if (violantionMessage != null) {
                    ToastMessageView(activity).apply {
                        message = violantionMessage
                        toastVariation = ToastError
                    }.show(activity, NonBusinessUtils.dpToPx(83))
                } else {
                    activity.startActivity(
                        WriteReviewActivity.newIntent(activity, callback.fragment.mPidString, null, "s_pdp")
                    )
                }
            }
            // Runs on every path, including a failed login and the toast branch.
            activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        }
    }
}

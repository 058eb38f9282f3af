/*
 * Handles a content-validation response for the review screen. onComplete builds a join point and
 * passes a closure to CrashHandleAspect.interceptTryAndCatch. That closure calls back into
 * onComplete_aroundBody0, which concatenates the violation texts into the fragment's
 * reviewErrorValidated. It then asks the fragment to recheck the content error. The companion's
 * static part must be set by preClinit before the first onComplete.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.reviews.models.writereview.ReviewContentValidateResponse
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class `WriteReviewFragment$contentValidatorObserver$1` internal constructor(fragment: WriteReviewFragment, baseActivity: BaseActivity) : BaseAndroidLifecycleObserver<ReviewContentValidateResponse, Throwable>(baseActivity) {
    /**
     * Kept so the static body can reach the fragment through observer.fragment.
     */
    private val fragment: WriteReviewFragment = fragment

    override fun onComplete(reviewContentValidateResponse: ReviewContentValidateResponse?) {
        var joinPoint: JoinPoint = Factory.makeJP(staticPart0, this, this, reviewContentValidateResponse)
        // The closure state order (observer, response, join point) must match the casts in the
        // closure's run.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(`WriteReviewFragment$contentValidatorObserver$1$AjcClosure1`(arrayOf<Any?>(this, reviewContentValidateResponse, joinPoint)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Set once during companion initialization. Each onComplete passes it to makeJP.
         */
        private var staticPart0: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        // Joins the business-violation messages into the review's validation error.
        @JvmStatic
        internal fun onComplete_aroundBody0(observer: `WriteReviewFragment$contentValidatorObserver$1`, reviewContentValidateResponse: ReviewContentValidateResponse?, joinPoint: JoinPoint) {
            val str: String?
            if (reviewContentValidateResponse?.businessViolations != null) {
                val sb = StringBuilder()
                for (item in reviewContentValidateResponse.businessViolations!!) {
                    // Appends each violation's third component with no separator, so violations
                    // "a" and "b" give "ab".
                    sb.append(item.component3())
                }
                str = sb.toString()
            } else {
                str = null
            }
            // The error text is stored on the fragment before checkContentError is called.
            observer.fragment.reviewErrorValidated = str
            var fragment = observer.fragment
            var reviewContentEdit = fragment.reviewContentEdit
            // Passes true only when the edit text has content. For example, "x" has length 1 and
            // gives true, while "" gives false.
            fragment.checkContentError(WriteReviewFragment.Companion.getEditTextContent(reviewContentEdit).length >= 1)
        }

        // Registers the join point static part used by the woven onComplete.
        private fun preClinit() {
            var factory = Factory("WriteReviewFragment.kt", `WriteReviewFragment$contentValidatorObserver$1`::class.java)
            staticPart0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onComplete", "com.melvovan.mobile.content.reviewkt.WriteReviewFragment\$contentValidatorObserver\$1", "com.melvovan.mobile.content.reviews.models.writereview.ReviewContentValidateResponse", "reviewContentValidateResponse", "", "void"), 128)
        }
    }
}

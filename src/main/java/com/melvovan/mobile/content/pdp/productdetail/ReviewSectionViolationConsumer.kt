/*
 * Handles the result of the permission check started by a review thumb tap. accept goes through
 * CrashHandleAspect the same way the click listener does, and
 * ReviewSectionViolationConsumerClosure unpacks the state array and calls accept_aroundBody0. If
 * the model carries a non-empty businessViolations list, the first violation's message is shown as
 * an error toast. Otherwise ReviewHelper.updateHelpfulReview is called with the activity, item,
 * itemView and thumb view taken from the outer listener.
 */
package com.melvovan.mobile.content.pdp.productdetail

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.product.violations.model.BusinessViolationsModel
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * outer is the click listener that started the check; it supplies every view and data item used
 * here.
 */
internal class ReviewSectionViolationConsumer(private val outer: ReviewSectionClickListener) : Consumer<BusinessViolationsModel> {
    override fun accept(violation: BusinessViolationsModel?) {
        val point = Factory.makeJP(staticPart, this, this, violation)
        val aspect = CrashHandleAspect.aspectOf()
        aspect.interceptTryAndCatch(
            ReviewSectionViolationConsumerClosure(arrayOf<Any?>(this, violation, point)).linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart =
            Factory("ReviewHelper.kt", ReviewSectionViolationConsumer::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "accept",
                        "com.melvovan.mobile.content.pdp.productdetail.ReviewHelper\$Companion\$setReviewSection\$\$inlined\$forEach\$lambda\$1\$1",
                        "com.melvovan.mobile.content.violations.model.BusinessViolationsModel", "violation", "", "void"
                    ),
                    147
                )
            }

        // Body of accept, run through the crash-handling aspect
        @JvmStatic
        fun accept_aroundBody0(consumer: ReviewSectionViolationConsumer, violation: BusinessViolationsModel?, point: JoinPoint) {
            val outer = consumer.outer
            // A null model and a null or empty list both yield null here, so the elvis branch runs
            // and the helpful vote is updated. A non-empty list leads to the toast instead.
            violation?.businessViolations.takeUnless { it.isNullOrEmpty() }?.let {
                if (violation != null) it.takeUnless { violations ->
                    violations.isNullOrEmpty()
                }?.run {
                    ToastMessageView(outer.baseActivity).let {
                        // Only the first violation's message is shown, even when the list holds
                        // several.
                        it.setMessage(firstOrNull()?.message)
                        it.toastVariation = ToastError
                        // The toast is shown on the activity with an offset of 83 dp, converted to
                        // pixels.
                        it.show(outer.baseActivity, NonBusinessUtils.dpToPx(83))
                    }
                }
            } ?: kotlin.run {
                ReviewHelper.updateHelpfulReview(outer.baseActivity, outer.item, outer.itemView, outer.view)
            }
        }
    }

}

/**
 * Unpacks the consumer, the permission model and the join point in the order accept stored them,
 * runs accept_aroundBody0, and always returns null.
 */
public class ReviewSectionViolationConsumerClosure public constructor(state: Array<Any?>) : AroundClosure(state) {


    override fun run(params: Array<Any?>): Any? {
        ReviewSectionViolationConsumer.accept_aroundBody0(
            state[0] as ReviewSectionViolationConsumer,
            state[1] as BusinessViolationsModel?,
            state[2] as JoinPoint
        )
        return null
    }
}

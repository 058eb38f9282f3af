/*
 * Handles a tap on a report-reason option by storing the chosen reason on the sheet and, when the
 * choice moves onto or off the sheet's other-reason entry, turning its free-text field, error tip,
 * outline colour and keyboard on or off. A tap enters through onReportReasonOptionClick, which
 * runs the product-module aspect around a closure. If that advice proceeds, the closure calls
 * onReportReasonOptionClick_aroundBody2, which does the same with the legacy-module aspect, whose
 * closure finally reaches onReportReasonOptionClick_aroundBody0. Every call shares one static
 * join-point description built when the companion loads.
 */
package com.melvovan.mobile.product.review.dialog

import android.view.View

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.product.review.model.AbuseReportReasonItem

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * Keeps only the sheet it was built for; each click reads and writes that sheet's reason, otherID,
 * binding, previousStatus and context.
 */
class `ReportAbuseBottomSheet$initReasonListRecycler$1$1` internal constructor(
    private val sheet: ReportAbuseBottomSheet
) : ReportAbuseBottomSheet.ReportReasonInteractor {

    // Runs the click handling through the product module's crash-handling aspect
    override fun onReportReasonOptionClick(abuseReportReasonItem: AbuseReportReasonItem) {
        // Builds a fresh join point per click from the shared static description, with this
        // instance as both this and target and the clicked item as the only argument.
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, abuseReportReasonItem)
        val aspect = CrashHandleAspect.aspectOf()
        // State order is receiver, item, join point; the closure's run casts by these positions,
        // and the join point must stay last because the link call reads it from the final slot.
        val closure: AroundClosure = `ReportAbuseBottomSheet$initReasonListRecycler$1$1$AjcClosure3`(
            arrayOf<Any?>(this, abuseReportReasonItem, point)
        )
        // Pushes this closure onto the join point's closure stack so that a proceed inside the
        // advice runs it.
        val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        // Unlinking on both the normal and the throwing path pops the closure stack even when the
        // advice throws; the throwable is then rethrown as it is.
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingPoint)
            closure.unlink()
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
    }

    companion object {
        /**
         * Describes the public onReportReasonOptionClick execution, set once when the companion
         * loads and reused for every join point this class builds.
         */
        private val `ajc$tjp_0`: JoinPoint.StaticPart

        init {
            val factory = Factory(
                "ReportAbuseBottomSheet.kt",
                `ReportAbuseBottomSheet$initReasonListRecycler$1$1`::class.java
            )
            // The modifier string "1" is the public flag of java.lang.reflect.Modifier, followed
            // by the declaring type, parameter type and name, an empty exception list and a void
            // return.
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onReportReasonOptionClick",
                    "com.melvovan.mobile.product.review.dialog.ReportAbuseBottomSheet\$initReasonListRecycler\$1\$1",
                    "com.melvovan.mobile.product.review.model.AbuseReportReasonItem", "abuseReportReasonItem", "", "void"
                ),
                141
            )
        }

        // Display free response interaction
        @JvmStatic
        fun onReportReasonOptionClick_aroundBody0(
            receiver: `ReportAbuseBottomSheet$initReasonListRecycler$1$1`,
            abuseReportReasonItem: AbuseReportReasonItem,
            point: JoinPoint
        ) {
            // Catches only Exception and hands it to HandleExceptionUtils with the method name; an
            // Error still escapes to the surrounding aspects.
            try {
                val sheet = receiver.sheet
                // The previous id is read before the reason is replaced because the second branch
                // needs it. Example with otherID 5: 3 then 5 takes the first branch, 5 then 2 the
                // second, and 2 then 3 neither, so only the stored reason changes.
                val previousReasonId: Int? = sheet.reason?.id
                sheet.reason = abuseReportReasonItem
                val reasonId: Int? = sheet.reason?.id
                // A null new id never matches here. Picking the other reason again runs this
                // branch again.
                if (reasonId != null && reasonId == sheet.otherID) {
                    sheet.binding?.etOtherReason?.apply {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        isCursorVisible = true
                        requestFocus()
                    }
                    sheet.binding?.tvErrorTip?.visibility = View.VISIBLE
                    // Colours the outline from the sheet's previousStatus, whereas the disabling
                    // branch always uses Default.
                    sheet.updateTilColor(sheet.context, sheet.binding?.tilReportAbuseEdit, sheet.previousStatus)
                    (sheet.context as? BaseActivity)?.also {
                        Utils.showKeyboard(it, sheet.binding?.etOtherReason)
                    }
                } else if (previousReasonId != null && previousReasonId == sheet.otherID) {
                    sheet.binding?.etOtherReason?.apply {
                        isFocusable = false
                        isFocusableInTouchMode = false
                        isCursorVisible = false
                    }
                    sheet.updateTilColor(sheet.context, sheet.binding?.tilReportAbuseEdit, ReportAbuseBottomSheet.Status.Default)
                    // INVISIBLE rather than GONE keeps the tip's space, so the layout does not
                    // shift when the field is turned off.
                    sheet.binding?.tvErrorTip?.visibility = View.INVISIBLE
                    (sheet.context as? BaseActivity)?.also {
                        Utils.hideKeyboard(it, sheet.binding?.etOtherReason)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onReportReasonOptionClick", e)
            }
        }

        // Wraps the body above with the legacy module's crash-handling aspect
        @JvmStatic
        fun onReportReasonOptionClick_aroundBody2(
            receiver: `ReportAbuseBottomSheet$initReasonListRecycler$1$1`,
            abuseReportReasonItem: AbuseReportReasonItem,
            point: JoinPoint
        ) {
            // Same link, advise and unlink steps as the public method, with the legacy-module
            // advice and a closure that reaches the body.
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure = `ReportAbuseBottomSheet$initReasonListRecycler$1$1$AjcClosure1`(
                arrayOf<Any?>(receiver, abuseReportReasonItem, point)
            )
            val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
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

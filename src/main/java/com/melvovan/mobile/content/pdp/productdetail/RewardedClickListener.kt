/*
 * Shows a popup explaining the rewarded-review badge when that badge is tapped. onClick sends a
 * join point and a closure to CrashHandleAspect.interceptTryAndCatch, and
 * RewardedClickListenerClosure calls onClick_aroundBody0. That method passes showReviewBadgePopUp
 * the context, itemView, the rewarded-review title and description strings, and the lined star
 * badge drawable.
 */
package com.melvovan.mobile.content.pdp.productdetail

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.showReviewBadgePopUp
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * context is used both to read the popup strings and to show the popup; itemView is handed to the
 * popup call.
 */
internal class RewardedClickListener(val container: LinearLayout, val context: Context, val itemView: View) :
    View.OnClickListener {
    override fun onClick(it: View?) {
        val point = Factory.makeJP(staticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        aspect.interceptTryAndCatch(
            RewardedClickListenerClosure(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        /**
         * Metadata built once that describes onClick under ReviewHelper.kt and the setRewarded
         * lambda class; it is used for every click's join point.
         */
        private val staticPart: JoinPoint.StaticPart =
            Factory("ReviewHelper.kt", RewardedClickListener::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "onClick",
                        "com.melvovan.mobile.content.pdp.productdetail.ReviewHelper\$Companion\$setRewarded\$\$inlined\$let\$lambda\$1",
                        "android.view.View", "it", "", "void"
                    ),
                    295
                )
            }

        // Body of onClick, run through the crash-handling aspect
        @JvmStatic
        fun onClick_aroundBody0(listener: RewardedClickListener, clicked: View?, point: JoinPoint) {
            with(listener) {
                // Both strings are read through context when the badge is tapped, so they come
                // from the context's resources at that moment.
                showReviewBadgePopUp(context, itemView, context.getString(R.string.ids_ugc_rewards_rewarded_review),
                    context.getString(R.string.ids_ugc_rewards_rewarded_review_desc), R.drawable.lined_star_badge)
            }
        }
    }
}

/*
 * Handles a tap on a review's thumb image. onClick wraps the call in a join point and a closure
 * and hands them to CrashHandleAspect.interceptTryAndCatch; the closure calls onClick_aroundBody0,
 * which holds the real logic. A logged-out user is sent to login. A logged-in user triggers
 * ReviewHelper.checkActionPermission, whose answer arrives in a ReviewSectionViolationConsumer.
 * That consumer keeps this listener so it can reach its view, item, activity and itemView.
 */
package com.melvovan.mobile.content.pdp.productdetail

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback
import com.melvovan.mobile.commons.utils.ClickEventUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.product.reviews.models.productreviews.IReviewsItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * view is the tapped thumb image and is compared against R.id.iv_thumb_up to tell a like from a
 * dislike. itemView may be null and is only passed on, through the consumer, to the helpful-vote
 * update.
 */
internal class ReviewSectionClickListener(val view: ImageView, val item: IReviewsItem, val baseActivity: BaseActivity,
                                          val loginCallback: LoginCallback?,
                                          val itemView: View?) :
    View.OnClickListener {
    override fun onClick(it: View?) {
        // The join point records this listener as both this and target, with the clicked view as
        // its only argument.
        val point = Factory.makeJP(staticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        aspect.interceptTryAndCatch(
            ReviewSectionClickListenerClosure(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        /**
         * Static join-point metadata for onClick, built once when the companion loads and shared
         * by every click. It names ReviewHelper.kt and a ReviewHelper lambda class as the method's
         * source.
         */
        private val staticPart: JoinPoint.StaticPart =
            Factory("ReviewHelper.kt", ReviewSectionClickListener::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "onClick",
                        "com.melvovan.mobile.content.pdp.productdetail.ReviewHelper\$Companion\$setReviewSection\$\$inlined\$forEach\$lambda\$1",
                        "android.view.View", "it", "", "void"
                    ),
                    124
                )
            }

        // Body of onClick, run through the crash-handling aspect
        @JvmStatic
        fun onClick_aroundBody0(listener: ReviewSectionClickListener, clicked: View?, point: JoinPoint) {
            with(listener) {
                item.takeUnless {
                    // Any one of these makes takeUnless return null, and then the click does
                    // nothing: a null or empty item id, a null activity, a non-null
                    // hasItemThumbsUp result, or a double click reported by ClickEventUtils.
                    TextUtils.isEmpty(it?.itemId) || baseActivity == null || it?.hasItemThumbsUp() != null ||
                            ClickEventUtils.isDoubleClick()
                }?.let { iReviewsItem ->
                    if (!MelvoVanAccountManager.isLoggedIn()) {
                        // Before the login screen opens, an analytics event records the redirect.
                        // It is labelled like_review when the tapped view is iv_thumb_up and
                        // dislike_review for any other view.
                        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                            .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage(if (view.id == R.id.iv_thumb_up) "like_review" else "dislike_review"))
                            .build())
                        LoginUtil.launchSecureAction(baseActivity, loginCallback)
                    } else {
                        // With a null product id nothing happens. Otherwise the id is converted
                        // with toInt, and the permission result goes to a new consumer built
                        // around this listener.
                        iReviewsItem.itemProductId?.let {
                            ReviewHelper.checkActionPermission(
                                it.toInt(),
                                ReviewSectionViolationConsumer(listener)
                            )
                        }
                    }
                }
            }
        }
    }
}

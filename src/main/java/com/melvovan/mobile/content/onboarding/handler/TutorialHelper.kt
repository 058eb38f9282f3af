/*
 * Decides whether and when to show a one-time tutorial overlay for a screen. A fixed registry maps
 * a screen class's simple name, or the rewards key, to a tutorial handler. showFragment looks up
 * the handler, checks that handler's preference flag, and after the handler's delay calls
 * showFragmentInternal on the main thread. A true flag means the tutorial is still pending.
 * setNewUserStatus2True sets every flag to true, and a shown tutorial or a thrown error clears its
 * flag.
 */
package com.melvovan.mobile.content.onboarding.handler

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.melvovan.logger.LoggerEvents
import com.melvovan.logger.LoggerException
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.isAndroidOnboardingEnable
import com.melvovan.mobile.product.newhome.ShopActivity
import com.melvovan.mobile.product.filter.refactor.FilterDialogFragment
import com.melvovan.mobile.content.onboarding.fragment.TutorialFragment
import com.melvovan.mobile.product.plp.view.BaseProductListActivityR
import com.melvovan.mobile.myaccount.account.v2.MyAccountFragmentR
import com.melvovan.mobile.product.onboarding.handler.IndicatorPosition

class TutorialHelper {

    companion object {
        const val rewardsKey = "rewardHandler"

        /**
         * Lookups must pass a class simple name, or rewardsKey for the rewards handler.
         */
        private val map: Map<String, ITutorialHandler> = mapOf<String, ITutorialHandler>(
            ShopActivity::class.java.simpleName to TutorialHomeHandler(),
            BaseProductListActivityR::class.java.simpleName to TutorialPLPHandler(),

            FilterDialogFragment::class.java.simpleName to TutorialPLPSortHandler(),
            MyAccountFragmentR::class.java.simpleName to TutorialCommHandler(),

            rewardsKey to TutorialRewardHandler()
        )

        fun getMap(): Map<String, ITutorialHandler> {
            return map
        }

        //entry point
        fun showFragment(context: FragmentActivity?, simpleName: String, screenName: String) {
            if (!isAndroidOnboardingEnable() || context == null)
                return
            getMap().let { map ->
                val handler = map[simpleName] ?: return@let
                // Checked here so no delayed work is posted for tutorials already cleared.
                val isShow = PreferenceManager.getInstance().getBooleanValue(handler.getTutorialInfo().showedKey, false)

                if (isShow) {
                    // The callback holds the activity reference until the handler's delay has
                    // passed.
                    Handler(Looper.getMainLooper()).postDelayed({
                        showFragmentInternal(context, handler, screenName)
                    }, handler.getTutorialInfo().delay)
                }
            }
        }


        fun showFragmentInternal(ctx: FragmentActivity, handler: ITutorialHandler, screenName: String) {
            // Checked again because the flag may have been cleared during the delay.
            val isShow = PreferenceManager.getInstance().getBooleanValue(handler.getTutorialInfo().showedKey, false)
            if (!isShow) return
            try {
                // A missing view or a hidden indicator returns without clearing the flag, so a
                // later call can try again.
                val view = handler.searchView(ctx) ?: return
                val status = handler.getIndicatorStatus(ctx, view)
                if (status == IndicatorPosition.Hide) return

                // If the handler gives no fragment for this status, the non-null assertion throws
                // and the catch below clears the flag.
                val df = TutorialFragment.newInstance(view, handler.getTutorialFragment(status)!!, screenName)

                df?.let {
                    // The flag is cleared before showing, so later calls skip this tutorial.
                    PreferenceManager.getInstance().setBooleanValue(handler.getTutorialInfo().showedKey, false)
                    df.show(ctx.supportFragmentManager, df.tag)
                }
            } catch (e: Throwable) {
                // Any failure also clears the flag, so a failing tutorial is not attempted again.
                PreferenceManager.getInstance().setBooleanValue(handler.getTutorialInfo().showedKey, false)
                LoggerEvents.sendException(LoggerException(e))
            }
        }

        fun setNewUserStatus2True() {
            getMap().forEach {
                PreferenceManager.getInstance().setBooleanValue(it.value.getTutorialInfo().showedKey, true)
            }
        }

    }
}

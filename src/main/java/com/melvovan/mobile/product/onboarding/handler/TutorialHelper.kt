/*
 * Decides when onboarding tutorials appear and records that they have. Handlers are looked up by
 * name in map. showFragment checks the remote flag and the handler's preference key, then posts
 * showFragmentInternal to the main looper after the handler's delay. showFragmentInternal checks
 * the key again, finds the target view, asks for the indicator position, builds the
 * TutorialFragment, sets the key to false and shows it. A key set to true by setNewUserStatus2True
 * means pending, and false means shown or failed. The ICL PLP tutorial uses its own check through
 * ICLPlpTutorial.isShown.
 */
package com.melvovan.mobile.product.onboarding.handler

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isPersonalizedOnBoardingEnabled
import com.melvovan.mobile.product.onboarding.fragment.ICLPlpTutorial
import com.melvovan.mobile.product.onboarding.fragment.TutorialFragment
import com.melvovan.mobile.product.plp.compose.views.Anchor

class TutorialHelper {
    companion object {
        const val rewardsKey: String = "rewardHandler"
        /**
         * Keys are the simpleName values passed to showFragment; a name not in the map gives a
         * null handler, and nothing is scheduled.
         */
        val map: Map<String, ITutorialHandler> = mapOf(
            "FilterDialogFragment" to TutorialPLPSortRefactorHandler(),
            rewardsKey to TutorialRewardHandler()
        )

        fun isICLPlpTutorialEnable() = try {
            // Example: onboarding enabled and isShown false gives true; if either check fails the
            // result is false, and an exception also gives false.
            isPersonalizedOnBoardingEnabled() && !ICLPlpTutorial.isShown()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isICLPlpTutorialEnable", e, "Product")
            false
        }


        fun showFragment(context: FragmentActivity?, simpleName: String, screenName: String) {
            try {
                //リモートコンフィグのOnOff確認
                if (!isPersonalizedOnBoardingEnabled() || context == null)
                    return
                val handler = map[simpleName]

                //実施したかどうかの確認
                if(handler != null && PreferenceManager.getInstance().getBooleanValue(handler.tutorialInfo.showedKey, false)
                ) {
                    // The delay defaults to 500 ms; the key is checked again after it because it
                    // may have changed while the post was waiting.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            try {
                                showFragmentInternal(context, handler, screenName)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("showFragment\$lambda\$0\$0\$0", e, "Product")
                            }
                        }, handler.tutorialInfo.delay
                    )
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("showFragment", e, "Product")
            }
        }

        fun showIclPlpTutorial(fragmentManager: FragmentManager, anchor: Anchor) {
            try {
                if (isICLPlpTutorialEnable())
                    // If newInstance returns null, show is skipped and nothing else happens.
                    ICLPlpTutorial.newInstance(anchor.x, anchor.y, anchor.w, anchor.h)
                        ?.show(fragmentManager, "ICLPlpTutorial")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("showIclPlpTutorial", e, "Product")
            }
        }

        fun showFragmentInternal(
            ctx: FragmentActivity, handler: ITutorialHandler, screenName: String
        ) {
            try {
                //実施したかどうかの確認
                if (PreferenceManager.getInstance()
                        .getBooleanValue(handler.tutorialInfo.showedKey, false)
                ) {
                    try {
                        //チュートリアルを実施
                        handler.searchView(ctx)?.let { view ->
                            handler.getIndicatorStatus(ctx, view)?.let {
                                // Because let is inline, this return leaves showFragmentInternal;
                                // the key stays true, so a later call can still show this
                                // tutorial.
                                if (it == IndicatorPosition.Hide) return
                                // If the view search, the position or newInstance gives null, the
                                // key is left unchanged.
                                TutorialFragment.newInstance(
                                    view,
                                    handler.getTutorialFragment(it),
                                    screenName
                                )?.let { dialog ->
                                    PreferenceManager.getInstance()
                                        .setBooleanValue(handler.tutorialInfo.showedKey, false)
                                    dialog.show(ctx.supportFragmentManager, dialog.tag)
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        // On any Throwable, including Errors, the key is set to false so the
                        // tutorial is not retried, and the failure is logged to analytics.
                        PreferenceManager.getInstance()
                            .setBooleanValue(handler.tutorialInfo.showedKey, false)
                        AnalyticsUtil.getInstance().logException(e)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("showFragmentInternal", e, "Product")
            }
        }

        fun setNewUserStatus2True() {
            try {
                // Marks every registered tutorial as pending at once.
                map.forEach {
                    PreferenceManager.getInstance()
                        .setBooleanValue(it.value.tutorialInfo.showedKey, true)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setNewUserStatus2True", e, "Product")
            }
        }
    }
}

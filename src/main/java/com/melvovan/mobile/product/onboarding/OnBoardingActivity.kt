/*
 * Shows a fixed onboarding screen of four benefit cards, filled from drawable and string
 * resources, and offers two exits: login first, or go straight to the shop. Each button logs an
 * onboarding event and a user-auth event before navigating. The login path waits on the
 * LoginService callback. Both paths end in gotoShopActivity, which either routes a deep link
 * passed in the launching intent or opens the shop with a coupon flag, then finishes this
 * activity.
 */
package com.melvovan.mobile.product.onboarding

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ActivityOnBoardingBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

/**
 * The onboarding activity [BaseActivity] in android application
 *
 */
class OnBoardingActivity : BaseActivity(), ProductComponent {

    private lateinit var viewBinding: ActivityOnBoardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is laid out under the status bar. The light-status-bar flag gives dark icons,
        // which stay readable against the white status bar colour set next.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.WHITE

        viewBinding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // On failure the items are set up once more before the error is logged
        try {
            initOnBoardingItemView()
        } catch (e: Throwable) {
            initOnBoardingItemView()
            AnalyticsUtil.getInstance().logException(e)
        }
        viewBinding.tvNext.setOnClickListener {
            // The next button passes false, which logs ONBOARDING_PAGE_CLICK and "login/create
            // account". gotoLogin then logs ONBOARDING_PAGE_CLICK again with the same bundle,
            // through logEventExcludeFA.
            trackOnboarding(false)
            trackUserAuth(false)
            gotoLogin()
        }

        viewBinding.tvContinue.setOnClickListener {
            // Passing true logs ONBOARDING_PAGE_SKIP and "continue as guest", and skips login
            // entirely.
            trackOnboarding(true)
            trackUserAuth(true)
            gotoShopActivity()
        }

        // Logged once per onCreate, so a recreated activity logs the impression again.
        trackOnBoardingFlow(AnalyticsEvent.EventType.ONBOARDING_BENEFITS_IMPRESSION)
    }

    /**
     * This function is invoked when the "next" button is triggered.
     * It tracks the onboarding click and launches the login screen through the LoginService.
     * After the login screen returns, it leads to the home page.
     */
    private fun gotoLogin() {
        val bundle = Bundle()
        bundle.putString("action", "onboarding welcome cards")
        bundle.putString("category", "onboarding")
        bundle.putString("screen_name", "s_welcome")
        AnalyticsUtil.getInstance().logEventExcludeFA(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ONBOARDING_PAGE_CLICK).withBundle(bundle).build()
        )

        // The callback opens the shop whether or not login succeeded. The extra
        // ONBOARDING_TO_HOMEPAGE event is logged only when isSuccessful is true.
        GlobalContext.get().get<LoginService>().launchSecureAction(this, object : LoginCallback {
            override fun onLoginCallback(isSuccessful: Boolean) {
                if (isSuccessful) {
                    trackOnBoardingFlow(AnalyticsEvent.EventType.ONBOARDING_TO_HOMEPAGE)
                }
                gotoShopActivity()
                finish()
            }
        })
    }

    /**
     * The body is empty and super is not called, so the back key does not close this screen.
     */
    override fun onBackPressed() { }

    /**
     * Holds one card's icon and texts. The texts are resolved with getString before they are
     * bound.
     */
    private data class OnBoardingItemData(
        @DrawableRes val drawableId: Int, val title: String, val subtitle: String
    )

    private fun initOnBoardingItemView() {
        /**
         * Each Pair ties one included card layout to its content. Cards 0 to 3 are bound in array
         * order, so the array position decides which card shows which benefit.
         */
        val items = arrayOf(
            Pair(
                viewBinding.onboardingItem0,
                OnBoardingItemData(
                    drawableId = R.drawable.onboarding_notification,
                    title = getString(R.string.ids_app_ob_optin),
                    subtitle = getString(R.string.ids_app_ob_track_shipment)
                )
            ),
            Pair(
                viewBinding.onboardingItem1,
                OnBoardingItemData(
                    drawableId = R.drawable.onboarding_credit,
                    title = getString(R.string.ids_app_ob_earn_rewards),
                    subtitle = getString(R.string.ids_app_ob_share)
                )
            ),
            Pair(
                viewBinding.onboardingItem2,
                OnBoardingItemData(
                    drawableId = R.drawable.onboarding_shop_methods,
                    title = getString(R.string.ids_app_ob_shop_easy),
                    subtitle = getString(R.string.ids_app_ob_shipping_methods)
                )
            ),
            Pair(
                viewBinding.onboardingItem3,
                OnBoardingItemData(
                    drawableId = R.drawable.onboarding_reviews,
                    title = getString(R.string.ids_app_welcome_hd4),
                    subtitle = getString(R.string.ids_app_welcome_txt4)
                )
            )
        )

        for (baseItem in items) {
            val item = baseItem.first
            // The icon is applied as the view background, not as its image content.
            item.iconIv.setBackgroundResource(baseItem.second.drawableId)
            item.textTitle.text = baseItem.second.title
            item.textSubtitle.text = baseItem.second.subtitle
        }
    }

    private fun gotoShopActivity() {
        // This shop intent, with its task-root id, is only started when no deep link was passed.
        val intent = GlobalContext.get().get<ProductService>().getShopActivityIntent(this).putExtra(
            "navigation_task_root_id", com.melvovan.mobile.app.R.id.home_dest
        )
        val deeplink = this.intent.getStringExtra("deeplink_onboarding")
        // A null or empty extra, for example "", takes the else branch. Any other string is parsed
        // and handed to LinkRouter, and the shop intent is left unused.
        if(!deeplink.isNullOrEmpty()){
            LinkRouter().route(Uri.parse(deeplink), this)
        } else {
            // show_coupon is set only on the direct-to-shop path, never when a deep link is
            // routed.
            intent.putExtra("show_coupon", true)
            startActivity(intent)
        }

        // The slide transition and finish apply to both branches.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        finish()
    }

    /**
     * Tracking with onboarding
     */
    private fun trackOnboarding(totalSkip: Boolean) {
        // Maps the flag to an event type: true gives ONBOARDING_PAGE_SKIP, false gives
        // ONBOARDING_PAGE_CLICK.
        val isEventSkip = if (totalSkip) AnalyticsEvent.EventType.ONBOARDING_PAGE_SKIP else AnalyticsEvent.EventType.ONBOARDING_PAGE_CLICK
        val bundle = Bundle()
        bundle.putString("action", "onboarding welcome cards")
        bundle.putString("category", "onboarding")
        bundle.putString("screen_name", "s_welcome")
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(isEventSkip).withBundle(bundle).build()
        )
    }

    /**
     * Tracking with user authentication
     */
    private fun trackUserAuth(totalSkip: Boolean) {
        // The same flag picks the interaction_type label. It is sent with the fixed
        // location_detail "app onboarding".
        val interactionType = if (totalSkip) "continue as guest" else "login/create account"
        val bundle = Bundle()
        bundle.putString("interaction_type", interactionType)
        bundle.putString("location_detail", "app onboarding")
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_USER_AUTH).withBundle(bundle).build()
        )
    }

    private fun trackOnBoardingFlow(eventType: AnalyticsEvent.EventType) {
        // Sends only the event type, with no bundle, through logNewRelicEvent rather than
        // logEvent.
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asType(eventType).build()
        )
    }
}

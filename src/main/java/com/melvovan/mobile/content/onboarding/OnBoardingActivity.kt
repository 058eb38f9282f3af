/*
 * Shows a welcome screen of four items whose title, skip button, item rows and next arrow fade in
 * on a staggered schedule, then hands off to the regional screen. onCreate styles the status bar,
 * inflates the layout and fills the items. If filling with animations throws, it refills them
 * without animation and logs the exception. Both buttons share one click listener, which opens the
 * regional screen, finishes this activity and logs an analytics event. Back presses are ignored,
 * so the buttons are the only way forward.
 */
package com.melvovan.mobile.content.onboarding

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.extentions.loadAnimation
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.postpay.regional.RegionalActivity
import kotlinx.android.synthetic.main.activity_on_boarding.*

class OnBoardingActivity : BaseActivity() {

    // Holds the icon drawable and the two strings for one welcome item row.
    private data class OnBoardingItemData(val drawableId: Int, val title: String, val subtitle: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * Lets the layout draw behind the status bar, and switches to dark status icons so they
         * stay visible on the white bar colour set next.
         */
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.WHITE
        setContentView(R.layout.activity_on_boarding)
        try {
            initOnBoardingItemView(true)
        } catch (ex: Throwable) {
            // Rebuilds the same content with isAnimation false, so the items are still filled if
            // the animated pass fails partway.
            initOnBoardingItemView(false)
            AnalyticsUtil.getInstance().logException(ex)
        }
        iv_next.setOnClickListener(clickHandler)
        btn_skip.setOnClickListener(clickHandler)
    }

    @Suppress("MagicNumber")
    private fun initOnBoardingItemView(isAnimation: Boolean) {

        title_tv.loadAnimation(R.anim.fade_in, 1000, 1000, isAnimation)
        btn_skip.loadAnimation(R.anim.fade_in, 1000, 1000, isAnimation)

        // mapOf keeps insertion order, so forEachIndexed yields indexes 0 to 3 in this order, and
        // the index sets each item's delay.
        val items = mapOf(
            R.id.onboarding_item0 to OnBoardingItemData(R.drawable.rewards_m_product_2_x, getString(R.string.ids_app_welcome_hd1), getString(R.string.ids_app_welcome_txt1)),
            R.id.onboarding_item1 to OnBoardingItemData(R.drawable.rewards_m_credit_2_x, getString(R.string.ids_app_welcome_hd2), getString(R.string.ids_app_welcome_txt2)),
            R.id.onboarding_item2 to OnBoardingItemData(R.drawable.card, getString(R.string.ids_app_welcome_hd3), getString(R.string.ids_app_welcome_txt3)),
            R.id.onboarding_item3 to OnBoardingItemData(R.drawable.group_296, getString(R.string.ids_app_welcome_hd4), getString(R.string.ids_app_welcome_txt4))
        )
        items.keys.forEachIndexed { index, id ->
            val baseItemView = findViewById<View>(id)
            items[id]?.run {
                baseItemView.findViewById<AppCompatImageView>(R.id.icon_iv).setBackgroundResource(drawableId)
                baseItemView.findViewById<AppCompatTextView>(R.id.text_title).text = title
                baseItemView.findViewById<AppCompatTextView>(R.id.text_subtitle).text = subtitle
                // Items appear one after another, one second apart
                val delay = index * 1000 + 2000L
                baseItemView.findViewById<AppCompatImageView>(R.id.icon_iv).loadAnimation(R.anim.welcome_icon_fade_in, 600, delay, isAnimation)
                baseItemView.findViewById<LinearLayout>(R.id.text_container).loadAnimation(R.anim.welcome_text_fade_in, 400, delay, isAnimation)
            }
        }

        // A delay of 6000 ms starts the next arrow one second after the last item begins fading
        // in.
        iv_next.loadAnimation(R.anim.fade_in, 1000, 1000 * 5 + 1000, isAnimation)
    }

    // The empty body without a super call keeps the back button from closing the screen.
    override fun onBackPressed() {
    }

    private val clickHandler = View.OnClickListener {
        // Runs for every click before the id check, so navigation happens even for ids the when
        // does not match.
        startRegionActivity()
        when (it.id) {
            R.id.iv_next -> {
                val data = Bundle().apply {
                    putString("action", "onboarding welcome cards")
                    putString("category", "onboarding")
                    putString("screen_name", "s_welcome")
                }
                AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.ONBOARDING_PAGE_CLICK)
                    .withBundle(data)
                    .build())
            }

            // Uses the same bundle as the next branch; only the event type separates skip from
            // next.
            R.id.btn_skip -> {
                val data = Bundle().apply {
                    putString("action", "onboarding welcome cards")
                    putString("category", "onboarding")
                    putString("screen_name", "s_welcome")
                }
                AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.ONBOARDING_PAGE_SKIP)
                    .withBundle(data)
                    .build())
            }
        }
    }

    private fun startRegionActivity() {
        startActivity(RegionalActivity.newIntent(this@OnBoardingActivity, isLaunchStartUpAction = true))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // Removes onboarding from the back stack, so backing out of the regional screen does not
        // return here.
        finish()
    }
}

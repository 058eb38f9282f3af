/*
 * Shows a rewards banner image on the home screen and hides it when the state carries no image
 * URL. The view model comes from Koin. Once a lifecycle owner is attached, the view observes the
 * view model's banner LiveData and re-renders on each update, while initView renders any value the
 * view model already holds. Rendering loads the image and wires a click that opens the banner URL
 * and logs an analytics event.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.rewards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.content.catalog.newhome.sections.SectionView
import com.melvovan.mobile.content.catalog.newhome.sections.setFootBannerUrl
import org.json.JSONObject
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class RewardsBannerView(context: Context, attrs: AttributeSet?) : SectionView<RewardsBannerViewModel>(context, attrs) {

    private var isRewardsBannerShowed = false

    override val viewModel: RewardsBannerViewModel = KoinJavaComponent.inject(RewardsBannerViewModel::class.java).value

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.let {
            // The owner is stored on the view, and observation starts right after with that same
            // owner, so updates arrive only while it is active.
            this@RewardsBannerView.lifecycleOwner = it
            observeLiveData(it)
        }
    }

    override fun initView() {
        // A null current value renders nothing here; the banner then waits for the observer's
        // first update.
        viewModel.rewardsBannerLiveData.value?.apply {
            render(this)
        }
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        viewModel.rewardsBannerLiveData.observe(lifecycleOwner, Observer { viewState ->
            render(viewState)
        })
    }

    fun render(viewState: RewardsBannerViewState) {
        val view = findViewById<AppCompatImageView>(R.id.banner_rewards)
        // If the layout has no banner_rewards view, render does nothing and visibility stays
        // unchanged.
        if (view != null) {
            viewState.data?.banner?.imageUrl?.let{
                ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context, it, view)

                viewState.data?.banner?.url?.let { url ->
                    view.setOnClickListener {
                        try {
                            val activity = context
                            // Navigation happens only when the context is a BaseActivity; with any
                            // other context the click only logs analytics.
                            if (activity is BaseActivity) {
                                activity.handlePageInfoIntent(JSONObject(), null, url)
                            }
                        } catch (e: Exception) {
                            Timber.d("Sticky banner click exception")
                        }
                        // This runs after the try block, so the event is logged even when
                        // navigation threw.
                        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_SELECT_REWARDS_BANNER).withBundle(AnalyticsBundleFactory.getRewardsBannerEventParams(url)).build())
                    }
                    setFootBannerUrl(url)
                }
                view.visibility = View.VISIBLE
                // Returning here skips the hiding step below, which is reached only when there is
                // no image URL.
                return
            }
            // No banner image: hide the banner
            view.visibility = View.GONE
        }
    }
}

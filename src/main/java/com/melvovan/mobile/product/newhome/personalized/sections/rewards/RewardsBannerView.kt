/*
 * Custom view that renders the rewards banner section: once a lifecycle owner is attached, it
 * binds its layout, observes the view model's state and asks it to fetch. Each visible state that
 * has a banner image URL and a target URL loads the image, makes the whole view open the target on
 * click, and logs an impression. Clicks and impressions each log a rewards-specific event and a
 * generic promotion event.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.rewards

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.product.databinding.SectionNewRewardsBannerBinding
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.intent.RewardsBannerIntent
import com.melvovan.mobile.product.newhome.sections.SectionView
import org.json.JSONObject
import timber.log.Timber

class RewardsBannerView(context: Context, attrs: AttributeSet?) : SectionView<RewardsBannerViewModel>(context, attrs) {

    private var binding: SectionNewRewardsBannerBinding? = null
    /**
     * Resolved from the product component at construction; the !! throws if that lookup yields
     * null.
     */
    override val viewModel: RewardsBannerViewModel =
        ProductJavaComponent.inject(RewardsBannerViewModel::class.java).value!!

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.apply {
            this@RewardsBannerView.lifecycleOwner = this
            observeLiveData(this)
            // Bound before the fetch intent is sent; any render that runs while binding is still
            // null skips drawing, since the null lands in args below.
            binding = SectionNewRewardsBannerBinding.bind(this@RewardsBannerView)
            viewModel.processIntent(RewardsBannerIntent())
        }
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        viewModel.rewardsBannerLiveData.observe(lifecycleOwner) { viewState ->
            render(checkNotNull(viewState))
        }
    }

    private fun render(viewState: RewardsBannerViewState) {
        viewState.let {
            if (it.isVisible) {
                val target = it.data?.banner?.url
                val imageUrl = it.data?.banner?.imageUrl
                val args = arrayOf(binding?.bannerRewards, imageUrl, target)
                // Example: with imageUrl null, the three args filter to two, so nothing is drawn,
                // no click listener is set and no impression is logged.
                val isArgsAllNotNull = args.filterNotNull().size == args.size
                if (isArgsAllNotNull) {
                    binding?.bannerRewards?.loadImage(imageUrl)
                    // The listener is on the whole view, and each qualifying render replaces it
                    // and logs one more impression.
                    setOnClickListener {
                        try {
                            (context as? BaseActivityInterface)?.handlePageInfoIntent(JSONObject(), null, target)
                        } catch (_: Exception) {
                            Timber.d("Sticky banner click exception")
                        }
                        // Runs even if opening the page threw, since the exception is only logged;
                        // target was already checked non-null via args.
                        trackClick(checkNotNull(target))
                    }
                    trackImpression(checkNotNull(target))
                }
            }
        }
    }

    private fun trackClick(url: String) {
        AnalyticsUtil.getInstance().logEventExcludeFA(AnalyticsEvent.Builder().apply {
            asType(AnalyticsEvent.EventType.E_SELECT_REWARDS_BANNER)
            withBundle(AnalyticsBundleFactory.getRewardsBannerEventParams(url))
        }.build())
        logSimpleEvent(AnalyticsEvent.EventType.E_SELECT_PROMOTION, AnalyticsBundleFactory.getPromotionBannerEvent("reward banner", url))
    }

    private fun trackImpression(url: String) {
        AnalyticsBundleFactory.logEventExcludeFA(AnalyticsEvent.EventType.E_VIEW_REWARDS_BANNER, AnalyticsBundleFactory.getRewardsBannerEventParams(url))
        logSimpleEvent(AnalyticsEvent.EventType.E_VIEW_PROMOTION, AnalyticsBundleFactory.getPromotionBannerEvent("foot banner", url))
    }
}

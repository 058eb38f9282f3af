/*
 * Shows a full-width rewards banner image that opens a page when tapped, and logs analytics for
 * each view and tap. loadData sends a RewardsBannerIntent to the injected view model, and
 * SectionView draws the banner from that view model's rewardsBannerLiveData. SectionView draws
 * only when the data is marked visible and both the image URL and the target URL are non-empty.
 * The impression is logged through a LaunchedEffect. A tap passes the target URL to the hosting
 * BaseActivity and then logs the click.
 */
package com.melvovan.mobile.product.newhome.compose.sections

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.search.helper.getActivity
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.intent.RewardsBannerIntent
import com.melvovan.mobile.product.newhome.personalized.sections.rewards.RewardsBannerViewModel
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import org.json.JSONObject
import timber.log.Timber

class RewardsBannerSection : ISection, MelvovanSection {
    override fun getName(): String? = super<MelvovanSection>.getName()

    override fun getViewModel(): SectionViewModel?
        = rewardsViewModel

    /**
     * Starts true and changes only through setVisibility.
     */
    private var isVisible: Boolean = true

    /**
     * The view model is resolved once, when the section is constructed; if the injector yields
     * null, the !! throws and construction fails.
     */
    private val rewardsViewModel: RewardsBannerViewModel =
        ProductJavaComponent.inject(RewardsBannerViewModel::class.java).value!!

    /**
     * Only sends the intent; SectionView picks up whatever the view model later puts in
     * rewardsBannerLiveData.
     */
    override fun loadData() {
        rewardsViewModel.processIntent(RewardsBannerIntent())
    }

    override fun setVisibility(isVisible: Boolean) {
        this.isVisible = isVisible
    }

    override fun isVisible(): Boolean {
        return isVisible
    }

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    override fun SectionView() {
        // observeAsState is null until the LiveData holds a value, so nothing is drawn before the
        // first emission.
        val data = rewardsViewModel.rewardsBannerLiveData.observeAsState()
        val imageUrl = data.value?.data?.banner?.imageUrl
        val url = data.value?.data?.banner?.url
        // All three checks must pass: for example, data marked visible with an image URL but an
        // empty target URL draws nothing and logs no impression.
        if (data.value?.isVisible == true && !imageUrl.isNullOrEmpty() && !url.isNullOrEmpty()) {
            val context = LocalContext.current
            // Runs once each time the banner enters composition or its URL changes, not on every
            // recomposition of this branch or its parent.
            LaunchedEffect(url) {
                trackImpression(url)
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // A host activity that is not a BaseActivity makes the cast throw, and the
                        // catch below absorbs that as well as anything thrown by
                        // handlePageInfoIntent.
                        try {
                            ((context.getActivity()) as BaseActivity).handlePageInfoIntent(
                                JSONObject(),
                                null,
                                url
                            )
                        } catch (e: Exception) {
                            // Only the fixed message is logged; the exception itself is dropped.
                            Timber.d("Sticky banner click exception")
                        }
                        // The click is tracked even when opening the page failed
                        trackClick(url)
                    }.id("iCLHomePageRewardsBanner"),
                contentAlignment = Alignment.TopStart
            ) {
                // The banner has a fixed height of 72dp and is scaled to the full width. While the
                // image is loading, and if it fails, the same skeleton colour is shown. The image
                // URL doubles as the content description.
                GlideImage(
                    model = imageUrl,
                    contentDescription = imageUrl,
                    modifier = Modifier
                        .testTag("ICLProductImage")
                        .fillMaxWidth().height(72.dp),
                    contentScale = ContentScale.FillWidth,
                    loading = placeholder(
                        ColorDrawable(
                            ContextCompat.getColor(
                                context,
                                R.color.skeleton_color
                            )
                        )
                    ),
                    failure = placeholder(
                        ColorDrawable(
                            ContextCompat.getColor(
                                context,
                                R.color.skeleton_color
                            )
                        )
                    ),
                )
            }
        }
    }

    /**
     * Each tap sends two events: the rewards-specific select event, built with the URL parameters
     * and sent through logEventExcludeFA, and a generic select-promotion event labelled "reward
     * banner".
     */
    private fun trackClick(url: String) {
        AnalyticsUtil.getInstance().logEventExcludeFA(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_SELECT_REWARDS_BANNER)
                .withBundle(AnalyticsBundleFactory.getRewardsBannerEventParams(url)).build()
        )
        logSimpleEvent(
            AnalyticsEvent.EventType.E_SELECT_PROMOTION,
            AnalyticsBundleFactory.getPromotionBannerEvent("reward banner", url)
        )
    }

    /**
     * This mirrors trackClick with view events. The generic view-promotion event here is labelled
     * "foot banner", unlike the "reward banner" label in trackClick, so the two are reported under
     * different labels.
     */
    private fun trackImpression(url: String) {
        AnalyticsBundleFactory.logEventExcludeFA(
            AnalyticsEvent.EventType.E_VIEW_REWARDS_BANNER,
            AnalyticsBundleFactory.getRewardsBannerEventParams(url)
        )
        logSimpleEvent(
            AnalyticsEvent.EventType.E_VIEW_PROMOTION,
            AnalyticsBundleFactory.getPromotionBannerEvent("foot banner", url)
        )
    }
}

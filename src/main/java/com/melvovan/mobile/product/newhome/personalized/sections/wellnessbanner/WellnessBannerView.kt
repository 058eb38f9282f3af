/*
 * Section view that shows one wellness quiz banner image and opens the banner's link on tap.
 * initView binds the layout and caches the image view. onLifecycleOwnerAttached then observes the
 * view model's wellness banner LiveData and hands each emission to showContent. showContent loads
 * the first banner's image, sets the click handler and reveals the image. A tap logs a
 * select-content event, routes the URL through LinkRouter and applies a fade transition.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.wellnessbanner

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.SectionWellnessQuizBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.newhome.personalized.PhShopBannerModel
import com.melvovan.mobile.product.newhome.personalized.PhShopBannerViewModel
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.sections.SectionView
import org.koin.core.component.get

class WellnessBannerView constructor(
    context: Context,
    attrs: AttributeSet?

) : SectionView<PhShopBannerViewModel>(context, attrs),
    ProductComponent {
    /**
     * Resolved with Koin's get() while the view is being constructed.
     */
    override val viewModel: PhShopBannerViewModel = get()

    private var binding: SectionWellnessQuizBinding? = null
    /**
     * Stays null until initView succeeds; while null, showContent loads no image and sets no
     * listener.
     */
    private var bannerWellness: ImageView? = null

	override fun initView() {
		try {
			binding = SectionWellnessQuizBinding.bind(this)
			bannerWellness = binding?.bannerWellness

		} catch (e: Exception) {
			HandleExceptionUtils.handleException("initView", e)
		}
	}

	private fun showContent(data: List<PhShopBannerModel.WellnessQuizBanner>?) {
        try {
            // Only the first element is used, so a list of three banners shows index 0 only. A
            // null or empty list leaves the visibility and any earlier listener as they were.
            data?.getOrNull(0)?.let { item ->
                bannerWellness?.let {
                    // With no image URL, loading is skipped but the image is still made visible
                    // below.
                    item.mobile?.let { mobile: String ->
                        ImageLoadHolder
                            .instance
                            .loadImageWithoutPlaceHolder(context, mobile, it)
                    }
                    // The listener goes on the whole section view, not just the image. A null
                    // mobileUrl keeps whatever listener was set before.
                    item.mobileUrl?.let { url ->
                        setOnClickListener {
                            try {
                                openPageByLink(url, context)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("showContent\$lambda\$3\$lambda\$2\$lambda\$1",
                                    e)
                            }
                        }
                    }
                    it.isVisible = true
                } ?: run {
                    bannerWellness?.isVisible = false
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showContent", e)
        }
    }

    /**
     * runCatching catches failures from tracking or routing, such as a context that is not an
     * Activity, and logs them to AnalyticsUtil instead of throwing.
     */
    private fun openPageByLink(urlLink: String, context: Context) = runCatching {
        PersonalizedTracker.selectContent("wellness quiz",
                                          "banner",
                                          "hp in-page banner")

        (context as Activity).apply {
            LinkRouter().route(Uri.parse(urlLink), this)
            // Must follow the route call, so the fade applies to the screen change that routing
            // starts.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }.onFailure { AnalyticsUtil.getInstance().logException(it) }

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        try {
            this.lifecycleOwner = lifecycleOwner
            // A null LiveData means nothing is observed. A null emission passes null data, which
            // showContent ignores.
            viewModel.phWellnessBannerLiveData?.observe(
                lifecycleOwner) {
                try {
                    showContent(it?.data)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLifecycleOwnerAttached", e)
        }
    }
}

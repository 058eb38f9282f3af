/*
 * Hosts the home carousel section. The injected CarouselBannerViewModel's carouselBannerData is
 * observed once a lifecycle owner is attached, and each emission re-renders. initView sizes the
 * pager from the screen width. For a visible state, render sets up multi-screen paging with
 * ScaleTransformer, installs a fresh adapter from createAdapter and attaches the page indicator.
 * Exceptions are reported through handleException and never rethrown.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.HomeBannerV3
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.sections.SectionView

open class NewCarouselBannerView(context: Context, attrs: AttributeSet?) :
    SectionView<CarouselBannerViewModel>(context, attrs) {

    /**
     * value!! throws while the view is being constructed if the injected holder has no value.
     */
    private val carouselViewModel: CarouselBannerViewModel = ProductJavaComponent.inject(
        CarouselBannerViewModel::class.java
    ).value!!

    override val viewModel: CarouselBannerViewModel
        get() = carouselViewModel

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        try {
            observeLiveData(lifecycleOwner)
        } catch (e: Exception) {
            handleException("onLifecycleOwnerAttached", e)
        }
    }

    override fun initView() {
        try {
            // 设置view的高度
            val screenWidth = NonBusinessUtils.getScreenWidth(context)
            // The height is 140/375 of the screen width in integer arithmetic; a 1080 px screen
            // gives 1080*140/375 = 403 px.
            findViewById<EndlessViewPager>(R.id.endlessCarousel).layoutParams.height =
                screenWidth * 140 / 375
            requestLayout()
        } catch (e: Exception) {
            handleException("initView", e)
        }
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        try {
            carouselViewModel.carouselBannerData.observe(lifecycleOwner) {
                try {
                    render(it)
                } catch (e: Exception) {
                    handleException("invoke", e)
                }

            }
        } catch (e: Exception) {
            handleException("observeLiveData", e)
        }
    }

    protected open fun createAdapter(viewState: CarouselBannerViewState): HomeCarouseBannerAdapter? {
        return try {
            // Null data becomes a list with one default HomeBannerV3, so the pager still has one
            // page to show.
            HomeCarouseBannerAdapter(viewState.data ?: mutableListOf(HomeBannerV3()))
        } catch (e: Exception) {
            handleException("createAdapter", e)
            null
        }
    }

    private fun render(viewState: CarouselBannerViewState) {
        try {
            // A state that is not visible leaves the current pager, adapter and indicator
            // untouched.
            if (viewState.isVisible) {
                val vp = findViewById<EndlessViewPager>(R.id.endlessCarousel)
                val indicator = findViewById<NewPageIndicator>(R.id.homeBannerIndicator)
                // transformer
                vp.setMultiScreen(0.9066667f, NonBusinessUtils.dpToPx(8), ScaleTransformer(0.8f))

                // Every visible emission replaces the adapter. The indicator is then attached to
                // the pager again after the new adapter is set.
                vp.adapter = createAdapter(viewState)
                indicator.setViewPager(vp)
            }
        } catch (e: Exception) {
            handleException("render", e)
        }
    }
}

/*
 * Home page section that sizes a promo banner wrapper to the screen width and renders banner data
 * from a Koin-injected view model. Once a lifecycle owner is attached, each LiveData emission
 * re-renders the banner, with visible states timed through the event manager.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.melvovan.R
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.views.customview.legacy.CustomPromoBannerView
import com.melvovan.mobile.content.catalog.newhome.sections.SectionView
import org.koin.java.KoinJavaComponent

class CarouselBannerView(context: Context, attrs: AttributeSet?) : SectionView<CarouselBannerViewModel>(context, attrs) {

    /**
     * The injected Lazy is read at once, so the view model is resolved when the view is
     * constructed.
     */
    override val viewModel: CarouselBannerViewModel = KoinJavaComponent.inject(CarouselBannerViewModel::class.java).value

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        observeLiveData(lifecycleOwner)
    }

    override fun initView() {
        val screenWidth = NonBusinessUtils.getScreenWidth(context)
        // Banner spans the full screen width with a 375:163 aspect ratio
        findViewById<CarouselBannerView>(R.id.homepage_carousel_banner_wrapper).layoutParams = findViewById<CarouselBannerView>(R.id.homepage_carousel_banner_wrapper)
                .layoutParams.also {
                    it.width = screenWidth
                    // Multiplying before dividing keeps integer precision, e.g. 1080 * 163 / 375 =
                    // 469 after truncation.
                    it.height = screenWidth * 163 / 375
                }
        this.requestLayout()
    }

    private fun observeLiveData(owner: LifecycleOwner) {
        viewModel.carouselBannerData.observe(owner, Observer {
            render(it)
        })
    }

    private fun render(viewState: CarouselBannerViewState) {
        if (viewState.isVisible) {
            // Timing starts only for visible states; trackEnd runs whenever the banner invokes the
            // callback passed to setData.
            OptimizeEventManager.getInstance().trackStart(OptimizeEventManager.TrackPage.HomePageDisplayImage, System.currentTimeMillis())
            findViewById<CustomPromoBannerView>(R.id.banner).setData(viewState.data, null, CustomPromoBannerView.PageName.HomePage.name) {
                OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.HomePageDisplayImage, System.currentTimeMillis())
            }
        } else {
            // Hidden states pass null data and start no timing.
            findViewById<CustomPromoBannerView>(R.id.banner).setData(null, null)
        }
    }
}

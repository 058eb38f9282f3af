/*
 * Renders the store landing page's sticky banner and starts its fetch, both through a
 * PersistBannerViewModel obtained from ProductJavaComponent injection. SectionView logs a page
 * event and draws PersistBanner from the view model's sticky banner live data. loadData asks the
 * same view model to fetch the banners.
 */
package com.melvovan.mobile.product.storelanding.section.stickybanner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.plp.compose.PersistBannerViewModel
import com.melvovan.mobile.product.plp.compose.views.PersistBanner
import com.melvovan.mobile.product.storelanding.logStoreLandingPageEvent
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent

import org.koin.core.component.KoinComponent

class StickBannerSection: PageSection, KoinComponent {

    private val viewModelDelegate = ProductJavaComponent.inject(PersistBannerViewModel::class.java)

    /**
     * Reads the injected delegate on every access, and if that throws, reports the error under the
     * Product tag and returns null.
     */
    private val viewModel: PersistBannerViewModel? get() = try {
        viewModelDelegate.value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getViewModel", e, "Product")
        null
    }

    @Composable
    override fun SectionView() {
        // Keyed on Unit, so the event is logged once when the section enters composition and not
        // on each recomposition.
        LaunchedEffect(Unit) {
            logStoreLandingPageEvent("sticky banner section")
        }
        PersistBanner(viewModel!!.stickyBannerLiveData).ItemView("store landing persistent")
    }

    override fun loadData(intent: SectionIntent) {
        try {
            // The intent argument is not used. A null view model makes !! throw, and the catch
            // reports that failure instead of letting it propagate.
            viewModel!!.fetchStickyBanners()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e, "Product")
        }
    }

}

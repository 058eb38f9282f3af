package com.melvovan.mobile.product.storelanding.section.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.logStoreLandingPageEvent
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.view.SectionWebView

/**
 * The store's html banner, drawn full width at the height the view model derives from the screen
 * width and the banner's ratio. A tapped link opens through the UriHandler and is logged as a
 * banner interaction at indexOfRow (null is allowed).
 */
class BannerSection(private val indexOfRow: Int?) : PageSection {
    private val vm = StoreBannerViewModel()

    override fun loadData(intent: SectionIntent) {
        // Failures while dispatching are reported rather than rethrown, so one bad section does
        // not stop the page from loading.
        try {
            vm.dispatchIntent(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e, "Product")
        }
    }

    @Composable
    override fun SectionView() {
        val state by vm.state.collectAsState()
        // Nothing is drawn while loading or for a banner without html.
        if (state.isLoading || state.html.isNullOrBlank()) return
        LaunchedEffect(Unit) {
            logStoreLandingPageEvent("banner section")
        }
        SectionWebView(
            modifier = Modifier
                .background(state.backgroundColor ?: iclColors.primaryContainer)
                .fillMaxWidth()
                .height(state.height),
            htmlString = state.html,
            eventComponentName = StoreLandingEventComponentName.InteractionBanner,
            sectionRank = indexOfRow,
            baseUrl = "https://www.shop.example"
        )
    }
}

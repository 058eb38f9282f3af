package com.melvovan.mobile.product.storelanding.section.shopbyspecialty

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent

class SpecialtySection(
    private val indexOfRow: Int?
) : PageSection {

    /**
     * One view model per section instance, so each section keeps its own state.
     */
    val vm = SpecialtyViewModel()

    @Composable
    override fun SectionView() {
        val state = vm.state.collectAsState().value

        // While loading, the pill is not drawn, even if data is already set.
        if (state.isLoading) {
            ICLText("Loading")
        } else {
            ShopBySpecialtyPill(state.data, indexOfRow)
        }
    }

    override fun loadData(intent: SectionIntent) {
        // Forwards any SectionIntent unchanged.
        vm.dispatchIntent(intent)
    }
}

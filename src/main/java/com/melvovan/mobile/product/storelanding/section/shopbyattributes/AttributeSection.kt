package com.melvovan.mobile.product.storelanding.section.shopbyattributes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent

/**
 * class for being as root composable for the shop by attributes page
 */
class AttributeSection(private val indexOfRow: Int?) : PageSection {
    /**
     * Created per section instance, so each AttributeSection keeps its own state rather than
     * sharing one.
     */
    val vm = AttributeViewModel()

    @Composable
    override fun SectionView() {
        val state = vm.state.collectAsState().value

        // While isLoading is true only the placeholder text is drawn; ShopByAttributes may still
        // receive null data once loading ends.
        if (state.isLoading)
            ICLText("Loading")
        else
            ShopByAttributes(state.data, indexOfRow)
    }

    override fun loadData(intent: SectionIntent) {
        vm.dispatchIntent(intent)
    }


}

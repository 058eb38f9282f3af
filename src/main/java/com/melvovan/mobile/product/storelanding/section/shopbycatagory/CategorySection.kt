package com.melvovan.mobile.product.storelanding.section.shopbycatagory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent

/**
 * Each instance owns its own view model, so state is not shared between sections.
 */
class CategorySection(private val index: Int?): PageSection {
    private val vm  = CategoryViewModel()

    @Composable
    override fun SectionView() {
        val state = vm.state.collectAsState().value
        // Layout follows the type held in state, so a ShowMore intent can switch between pill and
        // logo at runtime.
        when(val type = state.type){
            is CategoryType.Pill ->{
                // Only the pill layout gets the view model, so it alone can dispatch intents.
                ShopByCategoryPill(vm, state.data, type, index)
            }
            is CategoryType.Logo ->{
                ShopByCategoryLogo(state.data, index)
            }
        }
    }

    /**
     * Intents go straight to the view model; the view updates through the collected state.
     */
    override fun loadData(intent: SectionIntent) {
        vm.dispatchIntent(intent)
    }

}

/*
 * Reducer carrying freshly fetched products and categories, which it writes into the state while
 * enabling the section.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

class RecommendProductsUpdate(
    private val sellingProduct: List<Any>,
    private val categories: List<Any>,
    private val viewModel: BestSellingViewModel
) : Function1<BestSellingViewState, BestSellingViewState> {

    /**
     * viewModel.currentIndex is read when the reducer runs, not when it is built, and the
     * requesting and allEnabled flags are cleared.
     */
    override fun invoke(state: BestSellingViewState): BestSellingViewState =
        state.copy(
            sectionEnabled = true,
            allEnabled = false,
            bestSellingRequesting = false,
            selectedIndex = viewModel.currentIndex,
            bestSellingProductList = sellingProduct,
            bestSellingCategoriesList = categories
        )
}

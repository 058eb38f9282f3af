/*
 * Turns a view state into the loading state shown while best sellers are being fetched.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

internal class BestSellingViewModelFetchBestSellers1(
    private val viewModel: BestSellingViewModel
) : Function1<BestSellingViewState, BestSellingViewState> {
    override fun invoke(viewState: BestSellingViewState): BestSellingViewState = viewState.copy(
        isLoading = true,
        isEmpty = viewModel.bestSellings == null,
        currentIndex = viewModel.currentIndex
    )
}

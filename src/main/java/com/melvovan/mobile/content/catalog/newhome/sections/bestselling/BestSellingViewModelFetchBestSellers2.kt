/*
 * A callback that passes each fetched best-selling model, unchanged, to the view model's success
 * handler.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

internal class BestSellingViewModelFetchBestSellers2(
    private val viewModel: BestSellingViewModel
) : Function1<BestSellingV3Model, Unit> {
    override fun invoke(model: BestSellingV3Model) {
        viewModel.onFetchBestSellingSuccess(model)
    }
}

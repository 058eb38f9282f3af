/*
 * A callback that passes any fetch failure, unchanged, to the view model's error handler.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

internal class BestSellingViewModelFetchBestSellers3(
    private val viewModel: BestSellingViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        viewModel.onFetchBestSellingError(error)
    }
}

/*
 * Reducer that returns a copy of the given trending state whose first three fields, by position,
 * become true, false and the held product list.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.trending

@Suppress("FunctionNaming")
internal class ConvertProductsUpdate(private val productList: List<BaseRowItemModel>) :
    (TrendingViewState) -> TrendingViewState {
    override fun invoke(state: TrendingViewState): TrendingViewState = state.copy(
        true,
        false,
        productList,
    )
}

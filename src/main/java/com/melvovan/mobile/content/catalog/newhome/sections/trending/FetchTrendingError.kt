/*
 * Callback that passes each fetch error unchanged to the view model's trending error handler.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.trending

@Suppress("FunctionNaming")
internal class FetchTrendingError(private val model: TrendingViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        model.onFetchTrendingError(e)
    }
}

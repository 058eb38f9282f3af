/*
 * Callback that passes each fetched list of recommendations, without filtering or conversion, to
 * the view model's trending success handler.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.trending

import com.melvovan.mobile.content.catalog.newhome.model.RecommendationModel

@Suppress("FunctionNaming")
internal class FetchTrendingSuccess(private val model: TrendingViewModel) : (List<RecommendationModel>) -> Unit {
    override fun invoke(p1: List<RecommendationModel>) {
        model.onFetchTrendingSuccess(p1)
    }
}

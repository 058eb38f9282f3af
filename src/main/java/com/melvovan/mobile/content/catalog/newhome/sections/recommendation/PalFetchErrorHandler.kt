/*
 * Forwards each throwable it is invoked with, unchanged, to the model's
 * onFetchPersonaLizedRecommendationsError.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.recommendation

internal class PalFetchErrorHandler(private val model: RecommendationViewModel) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        model.onFetchPersonaLizedRecommendationsError(e)
    }
}

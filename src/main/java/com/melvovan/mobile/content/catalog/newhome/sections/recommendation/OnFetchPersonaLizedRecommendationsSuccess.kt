/*
 * Turns a RecommendationViewModel into a one-argument function, so a recommendations result, which
 * may be null, reaches that view model's success handler; the name, owner and signature give
 * Kotlin reflection what it needs to describe the target.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.recommendation

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Bound function reference forwarding results to [RecommendationViewModel.onFetchPersonaLizedRecommendationsSuccess]. */
internal class OnFetchPersonaLizedRecommendationsSuccess(viewModel: RecommendationViewModel) : FunctionReference(1, viewModel), (PALRecommendationModel?) -> Unit {
    override val name: String
        get() = "onFetchPersonaLizedRecommendationsSuccess"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(RecommendationViewModel::class.java)

    /**
     * JVM descriptor for one PALRecommendationModel parameter and a void return.
     */
    override fun getSignature(): String =
        "onFetchPersonaLizedRecommendationsSuccess(Lcom/melvovan/mobile/content/catalog/newhome/sections/recommendation/PALRecommendationModel;)V"

    /**
     * receiver is the view model given to the constructor; a null result is passed on unchanged.
     */
    override fun invoke(p1: PALRecommendationModel?) {
        (receiver as RecommendationViewModel).onFetchPersonaLizedRecommendationsSuccess(p1)
    }
}

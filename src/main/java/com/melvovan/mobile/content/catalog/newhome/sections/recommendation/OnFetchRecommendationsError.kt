/*
 * Adapts a RecommendationViewModel into a (Throwable) -> Unit callback, so a failed fetch reaches
 * that view model's error handler, and exposes the handler to Kotlin reflection.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.recommendation

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Bound function reference forwarding errors to [RecommendationViewModel.onFetchRecommendationsError]. */
internal class OnFetchRecommendationsError(viewModel: RecommendationViewModel) : FunctionReference(1, viewModel), (Throwable) -> Unit {
    override val name: String
        get() = "onFetchRecommendationsError"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(RecommendationViewModel::class.java)

    /**
     * JVM descriptor for one Throwable parameter and a void return.
     */
    override fun getSignature(): String = "onFetchRecommendationsError(Ljava/lang/Throwable;)V"

    /**
     * Casts the bound receiver back to the view model.
     */
    override fun invoke(p1: Throwable) {
        (receiver as RecommendationViewModel).onFetchRecommendationsError(p1)
    }
}

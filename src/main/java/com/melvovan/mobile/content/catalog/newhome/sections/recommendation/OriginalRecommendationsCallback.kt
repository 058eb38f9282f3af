/*
 * Wraps a RecommendationViewModel as a one-argument function that passes a Recommendations value
 * to its onFetchRecommendationsSuccess, and reports that method's owner, name and signature to
 * Kotlin reflection.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.recommendation

import com.melvovan.mobile.core.models.legacy.Recommendations
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class OriginalRecommendationsCallback(model: RecommendationViewModel) :
    FunctionReference(1, model), Function1<Recommendations, Unit> {
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(RecommendationViewModel::class.java)

    override val name: String
        get() = "onFetchRecommendationsSuccess"

    override fun getSignature(): String = "onFetchRecommendationsSuccess(Lcom/melvovan/mobile/core/models/legacy/Recommendations;)V"

    /**
     * The cast always succeeds because the constructor stores the model as the receiver.
     */
    override fun invoke(value: Recommendations) {
        (this.receiver as RecommendationViewModel).onFetchRecommendationsSuccess(value)
    }
}

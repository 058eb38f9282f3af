/*
 * Forwards card data to the renderer's card component as a metadata request, returning null
 * instead of a Result when no card component exists.
 */
package com.garvatro.components.core

import com.garvatro.components.core.ui.FlowComponentViewRenderer

internal class SendCardMetadataLambda(private val renderer: FlowComponentViewRenderer) {
    suspend operator fun invoke(cardData: String): Result<Any?>? {
        val component = renderer.findCardComponent() ?: return null
        return component.onSendCardMetaDataRequest(cardData)
    }
}

/*
 * Suspending callable wrapper that runs the renderer's onReady when invoked.
 */
package com.garvatro.components.cardcvv

internal class CardCvvRendererLambda(private val renderer: CardCvvComponentViewRenderer) {
    suspend operator fun invoke() = renderer.onReady()
}

package com.garvatro.components.core

import com.garvatro.components.core.ui.FlowComponentViewRenderer

/**
 * Forwards a remember-me submit to the renderer's card component, if there is one.
 */
internal class RememberMeSubmitLambda(private val renderer: FlowComponentViewRenderer) {
    suspend operator fun invoke(cardId: String, rememberMe: Boolean, callback: () -> Unit) {
        // A silent no-op when there is no card component; the callback is then never invoked.
        renderer.findCardComponent()?.submitWithRememberMe(cardId, rememberMe, callback)
    }
}

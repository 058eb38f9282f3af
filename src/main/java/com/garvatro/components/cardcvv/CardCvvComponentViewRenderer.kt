/*
 * Draws the CVV input from the controller's observable style and state, and sends text and focus
 * events back to the controller.
 */
package com.garvatro.components.cardcvv

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.garvatro.components.interfaces.ui.ViewRenderer
import com.garvatro.components.ui.view.InputComponentContainerView

/**
 *
 * CardCvv component view renderer
 *
 */
class CardCvvComponentViewRenderer(
    private val inputController: CardCvvInputController,
    private val layoutDirection: LayoutDirection,
    private val onReady: () -> Unit = { },

    ) : ViewRenderer {

    @Composable
    override fun Render() {
        // Keyed on Unit, this effect runs once each time Render enters composition, so onReady
        // does not fire again on recomposition.
        LaunchedEffect(Unit) {
            onReady()
        }

        // Overrides the layout direction only for this input's subtree.
        CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
            InputComponentContainerView(
                inputComponentViewStyle = inputController.cvvComponent.state.style,
                inputComponentViewState = inputController.cvvComponent.state.state,
                onInputTextUpdate = inputController::onInputTextChanged,
                onFocusChanged = inputController::onFocusChanged,
                testTag = "card_cvv_input"
            )
        }
    }
}

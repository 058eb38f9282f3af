/*
 * Moves the flow to the Alternative screen, then removes the card config from the shared config
 * state.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.model.RememberMeScreen
import com.garvatro.components.rememberme.rememberme.RememberMeNavHostViewModel

internal object ResetCardConfigCoroutine {
    suspend operator fun invoke(viewModel: RememberMeNavHostViewModel) {
        viewModel.repository.emit(RememberMeScreen.Alternative)
        // A null config stays null; otherwise only cardConfig is cleared and the other fields are
        // kept.
        viewModel.configState.update { config ->
            config?.copy(cardConfig = null)
        }
    }
}

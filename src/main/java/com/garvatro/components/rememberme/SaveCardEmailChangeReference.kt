/*
 * Adapts the view model's email-change handler into a (String) -> Unit callback object.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.savecard.SaveCardViewModel

internal class SaveCardEmailChangeReference(private val viewModel: SaveCardViewModel) : (String) -> Unit {
    override fun invoke(email: String) = viewModel.onEmailChange(email = email)
}

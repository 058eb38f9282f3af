/*
 * Adapts the view model's email-edit click handler into a no-argument callback object.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.savecard.SaveCardViewModel

internal class SaveCardEmailEditClickReference(private val viewModel: SaveCardViewModel) : () -> Unit {
    override fun invoke() = viewModel.onEmailEditClick()
}

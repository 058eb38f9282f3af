/*
 * Adapts the view model's checked-change handler into a (Boolean) -> Unit callback object.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.savecard.SaveCardViewModel

internal class SaveCardCheckedChangeReference(private val viewModel: SaveCardViewModel) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) = viewModel.onCheckedChange(isChecked = isChecked)
}

/*
 * Adapts the view model's phone-number-change handler into a (String) -> Unit callback object.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.savecard.SaveCardViewModel

internal class SaveCardPhoneNumberChangeReference(private val viewModel: SaveCardViewModel) : (String) -> Unit {
    override fun invoke(phoneNumber: String) = viewModel.onPhoneNumberChange(phoneNumber = phoneNumber)
}

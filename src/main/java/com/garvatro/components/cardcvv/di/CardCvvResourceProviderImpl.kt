/*
 * Resource provider for the CVV component that tells its base class which translation key stands
 * behind each of the component's string resources.
 */
package com.garvatro.components.cardcvv.di

import android.content.Context

import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.R

internal class CardCvvResourceProviderImpl(
    context: Context,
    translation: Map<ComponentTranslationKey, String>?,
) : ResourceProvider(context, translation) {

    /**
     * Only the required, invalid-code and placeholder strings have keys; any other resource id
     * yields null.
     */
    override fun getTranslationKey(resId: Int): ComponentTranslationKey? = when (resId) {
        R.string.cko_form_required -> ComponentTranslationKey.FormRequired
        R.string.cko_card_security_code_invalid -> ComponentTranslationKey.CardSecurityCodeInvalid
        R.string.cko_card_security_code_placeholder -> ComponentTranslationKey.CardSecurityCodePlaceholder
        else -> null
    }
}

/*
 * Gathers every text label the authentication screen shows into one immutable value, built from a
 * DefaultStyleProvider by the extension function below. Callers convert the provider once, keep
 * the resulting style, and read its fields directly, except for the description, which is chosen
 * by hint type through descriptionItem.
 */
package com.garvatro.components.rememberme.model.authentication

import com.garvatro.components.rememberme.di.DefaultStyleProvider
import com.garvatro.components.ui.model.TextLabelViewItem

internal data class AuthenticationScreenStyle(
    val headingItem: TextLabelViewItem,
    val descriptionEmailItem: TextLabelViewItem,
    val descriptionPhoneItem: TextLabelViewItem,
    val descriptionWhatsappItem: TextLabelViewItem,
    val phoneDescriptionItem: TextLabelViewItem,
    val phoneButtonTextItem: TextLabelViewItem,
    val whatsappButtonTextItem: TextLabelViewItem,
    val resendEmailItem: TextLabelViewItem,
    val differentMethodItem: TextLabelViewItem,
    val emailItem: TextLabelViewItem,
    val changeItem: TextLabelViewItem,
    val otpErrorItem: TextLabelViewItem,
    val otpResendDescriptionItem: TextLabelViewItem,
    val otpResendCtaItem: TextLabelViewItem,
    val getToKnowUsItem: TextLabelViewItem,
    val continueWithoutSavedDetailsItem: TextLabelViewItem,
) {

    /**
     * Picks the description label for the hint's channel, so the screen can show, for example, the
     * phone wording when type is PHONE. The when has no else branch, so adding a HintType value
     * will not compile until it is mapped here.
     */
    fun descriptionItem(type: HintType) = when (type) {
        HintType.EMAIL -> descriptionEmailItem
        HintType.PHONE -> descriptionPhoneItem
        HintType.WHATSAPP -> descriptionWhatsappItem
    }
}

/**
 * Builds a new style on each call, calling each provider method exactly once and assigning its
 * result to the matching field; the heading and email labels come from differently named provider
 * methods.
 */
internal fun DefaultStyleProvider.toAuthenticationScreenStyle(): AuthenticationScreenStyle =
    AuthenticationScreenStyle(
        headingItem = useSavedDetailsHeadingViewItem(),
        descriptionEmailItem = otpDescriptionEmailViewItem(),
        descriptionPhoneItem = otpDescriptionPhoneViewItem(),
        descriptionWhatsappItem = otpDescriptionWhatsappViewItem(),
        phoneDescriptionItem = otpPhoneDescriptionViewItem(),
        phoneButtonTextItem = otpPhoneButtonTextViewItem(),
        whatsappButtonTextItem = otpWhatsappButtonTextViewItem(),
        resendEmailItem = otpResendEmailViewItem(),
        differentMethodItem = otpDifferentMethodViewItem(),
        emailItem = emailHeadingViewItem(),
        changeItem = changeLabelViewItem(),
        otpErrorItem = otpErrorViewItem(),
        otpResendDescriptionItem = otpResendDescriptionViewItem(),
        otpResendCtaItem = otpResendCtaViewItem(),
        getToKnowUsItem = getToKnowUsViewItem(),
        continueWithoutSavedDetailsItem = continueWithoutSavedDetailsViewItem()
    )

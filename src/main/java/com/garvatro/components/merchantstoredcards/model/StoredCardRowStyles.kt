/*
 * Builds the text labels, button captions and icon styles for a stored-card row from string
 * resources and optional design tokens. Every label goes through createLabelItem, which turns one
 * default text style into both the view style and the state of a TextLabelViewItem, so both are
 * derived from the same style. Colours and fonts come from the Utils token helpers, and some fonts
 * get a heavier weight. The unavailable label picks its message by reason, with a generic
 * fallback.
 */
package com.garvatro.components.merchantstoredcards.model

import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.interfaces.uicustomisation.font.Font
import com.garvatro.components.interfaces.uicustomisation.font.FontWeight
import com.garvatro.components.merchantstoredcards.R.string as stored_card
import com.garvatro.components.paymentmethods.R as PaymentMethodsR
import com.garvatro.components.ui.R
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper
import com.garvatro.components.ui.mapper.TextLabelStyleToViewStyleMapper
import com.garvatro.components.ui.model.TextLabelViewItem
import com.garvatro.components.ui.model.style.base.ImageStyle
import com.garvatro.components.ui.style.DefaultStyle
import com.garvatro.components.ui.utils.extensions.buildNotSupportedErrorMessage
import com.garvatro.components.ui.utils.extensions.displayName
import com.garvatro.components.ui.utils.extensions.Utils

/**
 * designTokens may be null and is passed as is to every Utils colour and font lookup.
 */
class StoredCardRowStyles(
    private val resourceProvider: ResourceProvider,
    private val designTokens: DesignTokens?
) {
    /**
     * Both mappers are created once per instance and reused by every label builder.
     */
    private val viewStyleMapper = TextLabelStyleToViewStyleMapper()
    private val stateMapper = TextLabelStyleToStateMapper()

    private fun createLabelItem(text: String, color: Long, font: Font): TextLabelViewItem {
        val textLabelStyle = DefaultStyle.textLabelStyle(text = text, color = color, font = font)
        return TextLabelViewItem(
            style = viewStyleMapper.map(textLabelStyle),
            state = stateMapper.map(textLabelStyle)
        )
    }

    /**
     * This is a getter, so the string is looked up from resourceProvider on each read rather than
     * being cached.
     */
    val payText: String
        get() =
            resourceProvider.getString(R.string.cko_pay_button)

    /**
     * The when has no else branch, so every PaymentState case must be listed, and a new state will
     * not compile until it is mapped here. Declined and null reuse the plain pay caption.
     */
    fun payButtonText(paymentState: PaymentState?): String =
        resourceProvider.getString(
            when (paymentState) {
                PaymentState.Completed -> R.string.cko_pay_button_payment_complete
                PaymentState.InProgress -> R.string.cko_pay_button_payment_processing
                PaymentState.Default, is PaymentState.Declined, null -> R.string.cko_pay_button
            }
        )

    /**
     * A null last4 is passed as an empty string into the mask format string.
     */
    fun cardNumberItem(last4: String?): TextLabelViewItem =
        createLabelItem(
            text = resourceProvider.getString(
                stored_card.cko_stored_card_number_mask,
                last4 ?: ""
            ),
            color = Utils.primaryColor(designTokens),
            font = Utils.subheadingFont(designTokens).copy(fontWeight = FontWeight.SemiBold)
        )

    /**
     * Uses the action colour and the button font, where the other labels use primary, secondary,
     * error or inverse colours.
     */
    fun changeItem(): TextLabelViewItem =
        createLabelItem(
            text = resourceProvider.getString(PaymentMethodsR.string.cko_change),
            color = Utils.actionColor(designTokens),
            font = Utils.buttonFont(designTokens).copy(fontWeight = FontWeight.SemiBold)
        )

    fun defaultLabelItem(): TextLabelViewItem =
        createLabelItem(
            text = resourceProvider.getString(PaymentMethodsR.string.cko_tag_default),
            color = Utils.primaryColor(designTokens),
            font = Utils.footnoteFont(designTokens).copy(fontWeight = FontWeight.Medium)
        )

    /**
     * The message is shown as passed, with no resource lookup, in the error colour and the
     * unmodified footnote font.
     */
    fun errorLabelItem(message: String): TextLabelViewItem =
        createLabelItem(
            text = message,
            color = Utils.errorColor(designTokens),
            font = Utils.footnoteFont(designTokens)
        )

    /**
     * Uses the inverse colour token rather than the primary one used by the default tag, with the
     * same footnote font at Medium weight.
     */
    fun expiredLabelItem(): TextLabelViewItem =
        createLabelItem(
            text = resourceProvider.getString(PaymentMethodsR.string.cko_tag_expired),
            color = Utils.inverseColor(designTokens),
            font = Utils.footnoteFont(designTokens).copy(fontWeight = FontWeight.Medium)
        )

    fun savedCardsHeaderItem(): TextLabelViewItem =
        createLabelItem(
            text = resourceProvider.getString(stored_card.cko_stored_card_saved_cards),
            color = Utils.primaryColor(designTokens),
            font = Utils.labelFont(designTokens)
        )

    /**
     * Builds the in-row error message for the unavailable state. When [reason] is a known
     * [StoredCardUnavailableReason] subclass the matching reason-specific string is used —
     * [StoredCardUnavailableReason.SchemeNotSupported] and [StoredCardUnavailableReason.CardTypeNotSupported]
     * render the "not supported" messages; [StoredCardUnavailableReason.BinRejected]
     * surfaces the rejection message, falling back to `cko_stored_card_unavailable` when that
     * message is missing or blank. When [reason] is null the generic
     * `cko_stored_card_unavailable` fallback string is used.
     */
    fun unavailableLabelItem(reason: StoredCardUnavailableReason? = null): TextLabelViewItem {
        // The when is an expression with no else, so it must cover every
        // StoredCardUnavailableReason subtype plus null. Adding a reason requires a new branch
        // here.
        val message = when (reason) {
            is StoredCardUnavailableReason.SchemeNotSupported -> {
                val displayName = reason.scheme.displayName()
                if (displayName != null) {
                    resourceProvider.getString(R.string.cko_card_number_not_supported, displayName)
                } else {
                    // No display name for the scheme — fall back to the generic unavailable message.
                    resourceProvider.getString(stored_card.cko_stored_card_unavailable)
                }
            }

            is StoredCardUnavailableReason.CardTypeNotSupported -> {
                // Falls back to `cko_stored_card_unavailable` when the card type is null or no
                // message is built.
                val resolvedMessage = reason.cardType?.let { cardType ->
                    buildNotSupportedErrorMessage(
                        cardType,
                        resourceProvider,
                    )
                }
                resolvedMessage
                    ?: resourceProvider.getString(stored_card.cko_stored_card_unavailable)
            }

            is StoredCardUnavailableReason.BinRejected -> {
                // A message of only whitespace counts as missing, so an empty or spaces-only
                // rejection text still shows the generic string.
                reason.message?.takeIf { it.isNotBlank() }
                    ?: resourceProvider.getString(stored_card.cko_stored_card_unavailable)
            }

            null -> resourceProvider.getString(stored_card.cko_stored_card_unavailable)
        }
        // Every reason renders in the secondary colour, not the error colour used by
        // errorLabelItem.
        return createLabelItem(
            text = message,
            color = Utils.secondaryColor(designTokens),
            font = Utils.footnoteFont(designTokens)
        )
    }

    fun useANewCardItem(): TextLabelViewItem =
        createLabelItem(
            text = resourceProvider.getString(stored_card.cko_stored_card_use_a_new_card),
            color = Utils.primaryColor(designTokens),
            font = Utils.subheadingFont(designTokens).copy(fontWeight = FontWeight.SemiBold)
        )

    /**
     * Both image styles are vals with initialisers, so their colours are resolved once from
     * designTokens at construction.
     */
    val infoImageStyle: ImageStyle = ImageStyle(
        drawableId = R.drawable.cko_ic_info,
        color = Utils.secondaryColor(designTokens)
    )

    /**
     * Only this icon sets an explicit width, SCHEME_ICON_WIDTH. The info icon passes no width.
     */
    val newCardImageStyle: ImageStyle = ImageStyle(
        drawableId = R.drawable.cko_ic_card,
        color = Utils.primaryColor(designTokens),
        width = SCHEME_ICON_WIDTH
    )

    companion object {
        /** Icon width used for the new-card placeholder. */
        const val SCHEME_ICON_WIDTH = 40
    }
}

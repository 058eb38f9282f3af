/*
 * Holds the string tags that UI tests use to find card form elements, such as the inputs, the pay
 * button, the scheme views, the checkboxes and the bottom sheet controls. Each tag is a
 * compile-time constant, and internal visibility keeps the tags within this module.
 */
package com.garvatro.components.card.utils.constants

internal object TestTags {
    const val CARD_NUMBER_INPUT = "card_number_input"
    const val CARD_HOLDER_NAME_INPUT = "card_holder_name_input"
    const val EXPIRY_DATE_INPUT = "expiry_date_input"
    const val CVV_INPUT = "cvv_input"
    const val PAY_BUTTON = "pay_button"
    const val SCHEME_COMPONENT_BELOW_CARD_NUMBER = "scheme_component_below_card_number"
    const val TRAILING_ICON_SCHEME_COMPONENT = "trailing_icon_scheme_component"
    const val ADDRESS_CHECKBOX = "address_checkbox"
    const val BOTTOM_SHEET_CLOSE_BUTTON = "bottom_sheet_close_button"
    const val INFO_VIEW = "info_view"
    const val SCHEME_CHOICE_VIEW = "scheme_choice_view"
    const val CARD_SCHEME_ITEM_SELECTED = "card_scheme_item_selected"
    const val INFO_BOTTOM_SHEET = "info_bottom_sheet"
    const val STORE_PAYMENT_DETAILS_CONSENT_CHECKBOX = "store_payment_details_consent_checkbox"
}

/*
 * Holds fixed string tags for wallet, sign-in, contact-edit, one-time-code and sheet UI elements,
 * so code that sets a tag and tests that look it up share one value.
 */
package com.garvatro.components.rememberme.utils

/**
 * Being internal, these tags are visible only within this module.
 */
internal object TestTags {
    // Wallet
    const val RM_WALLET_ADD_CARD = "rm_wallet_add_card"
    const val RM_WALLET_SCREEN = "rm_wallet_screen"
    /**
     * This value ends in an underscore and acts as a prefix, so a suffix is appended to give each
     * list item its own tag, for example rm_wallet_list_item_0.
     */
    const val RM_WALLET_LIST_ITEM = "rm_wallet_list_item_"
    const val RM_SET_DEFAULT_CARD_CHECKBOX = "rm_set_default_card_checkbox"
    const val RM_WALLET_CVV_INPUT = "rm_wallet_cvv_input"
    const val RM_WALLET_PAY_BUTTON = "rm_wallet_pay_button"
    const val RM_MENU_BUTTON = "rm_wallet_menu"
    const val RM_MENU_LOGOUT_BUTTON = "rm_wallet_menu_logout_button"
    const val RM_SAVE_CARD_CHECKBOX = "rm_save_card_checkbox"
    
    // Auth
    const val AUTH_EMAIL_BUTTON = "rm_auth_email_button"
    const val AUTH_SMS_BUTTON = "rm_auth_sms_button"
    const val AUTH_WHATSAPP_BUTTON = "rm_auth_whatsapp_button"
    const val AUTH_CHANGE_BUTTON = "rm_auth_close"
    const val AUTH_CONTINUE_WITHOUT_SAVED_DETAILS = "rm_continue_without_saved_details"

    // Auth edit
    const val RM_EDIT_PHONE_INPUT = "rm_edit_phone_input"
    const val RM_EDIT_EMAIL_INPUT = "rm_edit_email_input"
    const val RM_EDIT_PHONE_TEXT_BUTTON = "rm_edit_phone_text_button"
    const val RM_EDIT_EMAIL_TEXT_BUTTON = "rm_edit_email_text_button"

    // OTP/Challenge
    const val OTP_INPUT = "rm_otp_code_input_"
    const val OTP_RESEND_BUTTON = "rm_challenge_resend_button"
    const val OTP_DIFFERENT_METHOD_BUTTON = "rm_challenge_different_method_button"

    // Sheet
    const val GET_TO_KNOW_US_SHEET = "rm_get_to_know_us_sheet"
}

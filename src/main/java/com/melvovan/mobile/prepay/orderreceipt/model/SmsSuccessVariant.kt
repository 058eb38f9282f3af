/*
 * Chooses the body, button and toast strings for the SMS setup sheet from whether transactional
 * and marketing updates are on. Callers get a variant from from, read its three resource ids, and
 * SmsSetupResult carries it with the phone display.
 */
package com.melvovan.mobile.prepay.orderreceipt.model

import androidx.annotation.StringRes
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

/**
 * Copy selection for the SMS-setup sheet.
 *
 * Maps the two bind flags to user-facing strings.
 */
enum class SmsSuccessVariant(

    @param:StringRes val bodyRes: Int,

    @param:StringRes val ctaLabelRes: Int,

    @param:StringRes val toastRes: Int,
) {
    /**
     * Neither flag set: body and toast share the phone-added string.
     */
    NONE(
        bodyRes = R.string.ids_toast_phone_added_success,
        ctaLabelRes = R.string.ids_btn_phone_number_added,
        toastRes = R.string.ids_toast_phone_added_success,
    ),
    /**
     * The three opted-in variants share button and toast, differing only in body.
     */
    TRANSACTIONAL(
        bodyRes = R.string.ids_txt_order_updates_sent_to,
        ctaLabelRes = R.string.ids_btn_sms_updates_on,
        toastRes = R.string.ids_toast_signed_up_sms_updates,
    ),
    MARKETING(
        bodyRes = R.string.ids_txt_exclusive_deals_sent_to,
        ctaLabelRes = R.string.ids_btn_sms_updates_on,
        toastRes = R.string.ids_toast_signed_up_sms_updates,
    ),
    BOTH(
        bodyRes = R.string.ids_txt_order_updates_deals_sent_to,
        ctaLabelRes = R.string.ids_btn_sms_updates_on,
        toastRes = R.string.ids_toast_signed_up_sms_updates,
    );

    companion object {

        fun from(transactional: Boolean, marketing: Boolean): SmsSuccessVariant? {
            try {
                return when {
                    // Checked first so two true flags yield BOTH; from(true, false) falls to
                    // TRANSACTIONAL.
                    transactional && marketing -> BOTH
                    transactional -> TRANSACTIONAL
                    marketing -> MARKETING
                    else -> NONE
                }
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("from", ex, "Checkout")
                // Callers get null instead of a variant after a logged failure.
                return null
            }
        }
    }
}

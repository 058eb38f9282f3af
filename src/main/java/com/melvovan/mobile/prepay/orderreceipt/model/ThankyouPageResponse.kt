package com.melvovan.mobile.prepay.orderreceipt.model

/**
 * Every field is nullable and defaults to null, so a response missing any flag or text still
 * constructs; callers must decide what a null flag means rather than assuming false.
 */
data class ThankyouPageResponse(
    /** Show WhatsApp button. */
    val showWhatsAppButton: Boolean? = null,
    val showBindPhoneNumber: Boolean? = null,
    val isWhatsAppSubscribed: Boolean? = null,
    val showWhatsAppOptIn: Boolean? = null,
    val maskedPhoneNumber: String? = null,
    val phoneNumber: String? = null,
    val showKakaoButton: Boolean? = null,
    val kakaoUrl: String? = null,
    val showEmailButton: Boolean? = null,
    val showPhoneNumberCollection: Boolean? = null,
    val showShareButton: Boolean? = null,
    val canNpsSurvey: Boolean? = null,
    /** Prefix for phone number. */
    val phoneNumberPrefix: String? = null,
    /** True on the stand-in response used when the page info could not be loaded. */
    val state: Boolean? = null,
)

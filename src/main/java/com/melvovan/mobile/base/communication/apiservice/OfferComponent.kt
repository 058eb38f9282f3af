/*
 * Holds one offer component's display values as nullable strings: a lock status, a body amount, a
 * countdown badge and two text lines, with Dark-named variants beside most icon and color fields.
 */
package com.melvovan.mobile.base.communication.apiservice

/**
 * Every field defaults to null, so callers can set any subset by name; being a data class, it
 * compares by value and gets copy for changing single fields.
 */
data class OfferComponent(
    val lockStatusIcon: String? = null,
    val lockStatusDarkIcon: String? = null,
    val lockStatusBackgroundColor: String? = null,
    val lockStatusBackgroundDarkColor: String? = null,
    val bodyAmount: String? = null,
    val bodyAmountColor: String? = null,
    val bodyAmountDarkColor: String? = null,
    val bodyAmountIcon: String? = null,
    val bodyAmountDarkIcon: String? = null,
    val bodyAmountBackgroundColor: String? = null,
    val bodyAmountBackgroundDarkColor: String? = null,
    val bodyCountDownBadge: String? = null,
    val bodyCountDownBadgeBackgroundColor: String? = null,
    val bodyCountDownBadgeBackgroundDarkColor: String? = null,
    val bodyTextLine1: String? = null,
    val bodyTextLine2: String? = null,
)

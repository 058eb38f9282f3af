/*
 * Holds the display strings for one offer: lock status, amount, countdown badge and two text
 * lines, most with separate light and dark colors or icons.
 */
package com.melvovan.mobile.myaccount.retention.viewmodel

/**
 * Every field may be null except bodyAmountDarkIcon, which construction requires.
 */
data class OfferComponent(

    val lockStatusIcon : String?,
    val lockStatusDarkIcon : String?,
    val lockStatusBackgroundColor : String?,
    val lockStatusBackgroundDarkColor : String?,

    val bodyAmount : String?,
    val bodyAmountColor : String?,
    val bodyAmountDarkColor : String?,

    val bodyAmountIcon : String?,
    val bodyAmountDarkIcon : String,
    val bodyAmountBackgroundColor : String?,
    val bodyAmountBackgroundDarkColor : String?,

    val bodyCountDownBadge : String?,
    val bodyCountDownBadgeBackgroundColor : String?,
    val bodyCountDownBadgeBackgroundDarkColor : String?,

    val bodyTextLine1 : String?,
    val bodyTextLine2 : String?
    )

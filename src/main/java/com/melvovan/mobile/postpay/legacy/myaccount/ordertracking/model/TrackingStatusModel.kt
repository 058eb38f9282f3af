/*
 * Holds one order-tracking status entry, with two timestamp fields marked deprecated beside a
 * formatted delivery time string.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.model

import java.util.Date

/**
 * Each constructor argument is nullable and has no default, so callers must pass every field
 * explicitly, even as null.
 */
data class TrackingStatusModel(

    val formattedDeliveryDateTime: String?,
    @Deprecated(message = "deprecated") val timestamp: String?,
    @Deprecated(message = "deprecated") val timestampUTC: Date?,
    val statusCode: String?,
    val signature: String?,
    val location: String?,
    val comments: String?,

    )

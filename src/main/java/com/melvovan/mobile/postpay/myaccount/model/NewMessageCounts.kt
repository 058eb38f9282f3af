/*
 * Per-category message counts, each nullable and defaulting to null when omitted.
 */
package com.melvovan.mobile.postpay.myaccount.model

data class NewMessageCounts(
    val Account: Int? = null,
    val Important: Int? = null,
    val Order: Int?=null,
    val Reminder: Int? = null,
    val Deal: Int? = null)

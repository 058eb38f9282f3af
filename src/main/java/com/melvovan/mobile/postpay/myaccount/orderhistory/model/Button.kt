/*
 * Holds a button's text, URL, value and colour strings, each with a separate dark variant for
 * colours; every field is nullable and defaults to null.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.model

data class Button(
    val backgroundColor: String? = null,
    val backgroundDarkColor: String? = null,
    val borderColor: String? = null,
    val borderDarkColor: String? = null,
    val text: String? = null,
    val textColor: String? = null,
    val textDarkColor: String? = null,
    val url: String? = null,
    val value: String? = null
)

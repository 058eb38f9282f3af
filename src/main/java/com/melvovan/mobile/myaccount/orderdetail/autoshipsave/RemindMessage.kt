/*
 * Holds one reminder message: its type, plain and HTML text, icon URLs and colour strings; every
 * field is nullable and defaults to null.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

data class RemindMessage(
    val type: String? = null,
    val message: String? = null,
    val messageHtml: String? = null,
    val iConSvgUrl: String? = null,
    val iConPngUrl: String? = null,
    val iConDarkColor: String? = null,
    val iConLightColor: String? = null,
    val darkColor: String? = null,
    val lightColor: String? = null,
)

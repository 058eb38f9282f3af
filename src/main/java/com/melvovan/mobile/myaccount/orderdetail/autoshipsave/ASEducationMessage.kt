/*
 * Holds an education message's optional title, message and sub-messages, each defaulting to null.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

data class ASEducationMessage(
    val title: String? = null,
    val message: String? = null,
    val subMessages: List<String>? = null,
)

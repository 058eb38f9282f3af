/*
 * Holds one address input's key, title, regex text and error message, all nullable.
 */
package com.melvovan.mobile.myaccount.rewards.model

data class AddressField(
        val key: String? = null,
        val regexInfo: String? = null,
        val title: String? = null,
        val errorMessage: String? = null
)

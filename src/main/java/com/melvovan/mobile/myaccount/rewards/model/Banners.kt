/*
 * Holds one banner's content and type strings, both optional and null by default.
 */
package com.melvovan.mobile.myaccount.rewards.model

data class Banners(val content: String? = null, val type: String? = null)

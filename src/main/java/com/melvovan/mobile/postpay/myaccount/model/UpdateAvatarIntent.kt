/*
 * Intent carrying the imgBase64 string; data class equality and hashCode depend on that string
 * alone.
 */
package com.melvovan.mobile.postpay.myaccount.model

data class UpdateAvatarIntent(val imgBase64: String) : MyAccountIntent

/*
 * Holds an optional message and untyped reason list, both defaulting to null.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

data class UnavailNotes(val message:String? = null,
                        val reasons:List<Any>? = null)

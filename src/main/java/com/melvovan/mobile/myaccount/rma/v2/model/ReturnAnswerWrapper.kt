/*
 * Holds a return answer in mutable fields that all default to null, so an empty instance can be
 * filled in later.
 */
package com.melvovan.mobile.myaccount.rma.v2.model

data class ReturnAnswerWrapper(var message: String? = null,
                               var productId: Int? = null,
                               var quantity: Int? = null,
                               var returnReason: String? = null,
                               var photos: List<String>? = null,
                               var reasonCode: String? = null)

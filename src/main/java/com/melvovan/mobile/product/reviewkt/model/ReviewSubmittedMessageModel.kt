/*
 * Result of a review submission; all fields default to null, and rewardTipLocalized and pid stay
 * mutable after construction.
 */
package com.melvovan.mobile.product.reviewkt.model

data class ReviewSubmittedMessageModel (
   val isConfirmed : Boolean? = null,
   val reviewId : String? = null,
   var rewardTipLocalized : String? = null,
   val name : String? = null,
   val isDefault : Boolean? = null,
   val languageCode : String? = null,
   var pid : String? = null
)

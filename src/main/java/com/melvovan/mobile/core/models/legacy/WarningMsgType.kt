/*
 * Gives named integer codes for a warning's type, so callers compare against constants.
 */
package com.melvovan.mobile.core.models.legacy

class WarningMsgType {
  // Known values of WarningMessage.warningMsgType
  companion object {
    /**
     * Zero differs from a null type, which is written as an absent value.
     */
    const val Unknown = 0
    const val ExcludeBrand = 1
    const val Surcharge = 2
    const val PromoNotEligible = 3
    const val PromoEligibleNotApplied = 4
    const val IsHazardOrIced = 5
    const val TrialPurchased = 6
    const val SuperDealPurchased = 7
    const val SubscriptionDiscount = 8
  }
}

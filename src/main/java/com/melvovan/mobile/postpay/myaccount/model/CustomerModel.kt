/*
 * Mutable customer account holder with a no-argument constructor; every property is nullable and
 * starts null until it is assigned.
 */
package com.melvovan.mobile.postpay.myaccount.model

class CustomerModel() {
    var name: String? = null
    var rewardsAvailable: String? = null
    var rewardsCode: String? = null
    /**
     * A nullable Boolean gives three states, so null means unset and is distinct from false.
     */
    var hasRewardsCode: Boolean? = null
    var registerYearMonth: String?=null
    var displayMfaHint:Boolean?=null
    var hasPhoneNumber:Boolean?=null
    var hasEmail:Boolean?=null
    var storeBalance: List<StoreCredit>? = null
    var selectedHealthGoals: List<HealthGoal>? = null
    var smsStopMessage:String?=null
    var availableRewardsInLocal:String?=null
    var availableRewardExpireTime:String?=null
    var totalRewardsAvailable:TotalRewardsAvailable?=null
}

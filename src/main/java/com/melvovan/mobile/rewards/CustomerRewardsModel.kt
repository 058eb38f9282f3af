/*
 * Holds a customer's reward fields, all nullable and null by default, and exposes non-null getters
 * that return a fallback when a field is null: 0 for the status, "0.00" for the four amount
 * fields, and an empty string for codes, links and expiry times.
 */
package com.melvovan.mobile.rewards

data class CustomerRewardsModel(
        var couponStatus:Int?=null,
        var referralCode:String?=null,
        var customizedCouponCode:String?=null,
        var availableReward: String? = null,
        var pendingRewards: String? = null,
        var availableEssentialReward: String? = null,
        var availablePromotionalReward: String? = null,
        var availablePromotionalRewardExpireTime: String? = null,
        var availableEssentialRewardExpireTime: String? = null,
        var personalRewardsLink:String?=null,
        var codeForPersonalRewardsLink:String?=null
        ){
       /**
        * Returns 0 when couponStatus is null, so a stored 0 and a missing status read the same.
        */
       fun getStatus():Int{
         return couponStatus?:0
     }
    fun getCode():String{
        return referralCode?:""
    }
    fun getCouponCode():String{
        return customizedCouponCode?:""
    }
    /**
     * Amounts stay strings, so a null availableReward comes back as the text "0.00", with no
     * number parsed.
     */
    fun getARewards():String{
        return availableReward?:"0.00"
    }
    fun getPRewards():String{
        return pendingRewards?:"0.00"
    }
    fun getAEssentialReward():String{
        return availableEssentialReward?:"0.00"
    }
    fun getAPromotionalReward():String{
        return availablePromotionalReward?:"0.00"
    }
    /**
     * An empty result here means the expiry time is null.
     */
    fun getAPromotionalRewardExpireTime():String{
        return availablePromotionalRewardExpireTime?:""
    }
    fun getAEssentialRewardExpireTime():String{
        return availableEssentialRewardExpireTime?:""
    }
    /**
     * A null link comes back as an empty string, so an empty result means no link was set.
     */
    fun getRewardsLink():String{
        return personalRewardsLink?:""
    }
    fun getCodeRewardsLink():String{
        return codeForPersonalRewardsLink?:""
    }
}

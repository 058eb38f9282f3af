package com.melvovan.mobile.myaccount.communicationprefs.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Top-level flag for this module; the getter and setter fall back to false or a no-op if reporting
 * an exception, so reads never throw.
 */
internal var allTypePushHasShown: Boolean = false
    get() {
        try {
            return field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAllTypePushHasShown", e, "MyAccount")
            return false
        }
    }
    set(value) {
        try {
            field = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAllTypePushHasShown", e, "MyAccount")
        }
    }

/**
 * Each channel list pairs its general opt-in with the rewards opt-in for the same channel.
 */
private fun assembleOptInData(type: String): List<OptInAPIData>? {
    try {
        val optInPushPromotion = OptInAPIData(
            optInChannel = "push",
            optInType = "promotion",
        )
        val optInEmailMarketing = OptInAPIData(
            optInChannel = "email",
            optInType = "marketing"
        )
        val optInPushRewards = OptInAPIData(
            optInChannel = "push",
            optInType = "rewards",
        )
        val optInEmailRewards = OptInAPIData(
            optInChannel = "email",
            optInType = "rewards"
        )

        // "ALL" yields four entries (push promotion, email marketing, push rewards, email
        // rewards); an unknown type yields an empty list, and null is returned only when building
        // fails.
        return when (type) {
            "ALL" -> listOf(optInPushPromotion, optInEmailMarketing) + listOf(optInPushRewards, optInEmailRewards)
            "PUSH" -> listOf(optInPushPromotion) + listOf(optInPushRewards)
            "EMAIL" -> listOf(optInEmailMarketing) + listOf(optInEmailRewards)
            else -> emptyList()
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("assembleOptInData", e, "MyAccount")
        return null
    }
}

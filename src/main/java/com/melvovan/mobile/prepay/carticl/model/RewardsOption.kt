/*
 * Derives rewards-credit UI decisions from the raw integer option the cart carries. Raw ints go
 * through RewardsCreditOption.fromRawValue, then nullable-enum extensions decide checkbox
 * visibility, checked state, allocation need and toggling. The CartViewState extensions add one
 * rule: the checkbox and allocation apply only when a positive credit amount is available. Every
 * accessor catches exceptions, reports them to HandleExceptionUtils under the Checkout tag and
 * returns a fallback of false, null or 0.
 */
package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * The new checkbox is used only for [RewardsCreditOption.APPLY] and [RewardsCreditOption.NOT_APPLY].
 */
val RewardsCreditOption?.shouldShowNewCheckboxUi: Boolean
get() {
    try {
        return this == RewardsCreditOption.APPLY || this == RewardsCreditOption.NOT_APPLY
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getShouldShowNewCheckboxUi", e, "Checkout")
        return false
    }
}

val RewardsCreditOption?.isCheckboxChecked: Boolean
get() {
    try {
        return this == RewardsCreditOption.APPLY
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isCheckboxChecked", e, "Checkout")
        return false
    }
}

val RewardsCreditOption?.needsOptimizelyAllocation: Boolean
get() {
    try {
        return this == RewardsCreditOption.UNKNOWN
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getNeedsOptimizelyAllocation", e, "Checkout")
        return false
    }
}

fun RewardsCreditOption?.toggle(): RewardsCreditOption? {
    try {
        // Only NOT_APPLY toggles to APPLY; every other value, including null, DEFAULT_APPLY and
        // UNKNOWN, toggles to NOT_APPLY.
        return if (this == RewardsCreditOption.NOT_APPLY) {
            RewardsCreditOption.APPLY
        } else {
            RewardsCreditOption.NOT_APPLY
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toggle", e, "Checkout")
        return null
    }
}

fun Int?.toRewardsOption(): RewardsCreditOption? {
    try {
        return RewardsCreditOption.fromRawValue(this)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toRewardsOption", e, "Checkout")
        return null
    }
}

val CartViewState.showLegacyRewards: Boolean
get() {
    try {
        // Not gated by the credit amount. For example, raw 2 with zero credit gives false here and
        // also false from shouldShowNewCheckboxUi.
        return !rewardsCreditOption.toRewardsOption().shouldShowNewCheckboxUi
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getShowLegacyRewards", e, "Checkout")
        return false
    }
}

val CartViewState.shouldShowNewCheckboxUi: Boolean
get() {
    try {
        return availableRewardsCreditRawAmount > 0.0 && rewardsCreditOption.toRewardsOption().shouldShowNewCheckboxUi
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getShouldShowNewCheckboxUi", e, "Checkout")
        return false
    }
}

val CartViewState.needsOptimizelyAllocation: Boolean
get() {
    try {
        // UNKNOWN (raw 0) with credit above zero is the only case that asks for allocation;
        // unmatched raw values become NULL and do not.
        return availableRewardsCreditRawAmount > 0.0 && rewardsCreditOption.toRewardsOption().needsOptimizelyAllocation
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getNeedsOptimizelyAllocation", e, "Checkout")
        return false
    }
}

val Int.isCheckboxChecked: Boolean
get() {
    try {
        return toRewardsOption().isCheckboxChecked
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isCheckboxChecked", e, "Checkout")
        return false
    }
}

val Int.toggledRewardsOptionValue: Int
get() {
    try {
        // For example, 3 maps to NOT_APPLY, toggles to APPLY and yields 2, while 1 yields 3; the
        // !! fails only if toggle took its catch path.
        return toRewardsOption().toggle()!!.rawValue
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getToggledRewardsOptionValue", e, "Checkout")
        return 0
    }
}

/*
 * Groups nullable strings with non-null Compose Color values into one immutable record, compared
 * field by field through data-class equality.
 */
package com.melvovan.mobile.rewards.retention

import androidx.compose.ui.graphics.Color

/**
 * Any string field may be null, so readers must handle each missing value, while every color must
 * always be given.
 */
data class RetentionShowData(
    val usageLockStatusIcon: String?,
    val usageLockStatusBackgroundColor: Color,
    val usageBodyAmount: String?,
    val usageBodyAmountColor: Color,
    val usageBodyAmountIcon: String?,
    val usageBodyAmountBackgroundColor: Color,
    val usageBodyCountDownBadge: String?,
    val usageBodyCountDownBadgeBackgroundColor: Color,
    val usageBodyTextLine1: String?,
    val usageBodyTextLine2: String?,
)

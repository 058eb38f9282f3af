/*
 * Two-valued feedback direction, marking feedback as either positive or negative.
 */
package com.melvovan.mobile.product.pdp.comparison

enum class FeedbackType {
    Positive,
    Negative
}

/*
 * Maps three tag sentiment kinds to integer codes 0, 1 and 2.
 */
package com.melvovan.mobile.product.review.compose.model

enum class TagClassification(val type: Int) {
    Positive(0),
    Normal(1),
    Negative(2)
}

/*
 * Two-value selection mode: one choice or multiple choices.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

enum class ChoiceType {
    Single, Multiple
}

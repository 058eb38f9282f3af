/*
 * The two shape choices for a button's outline.
 */
package com.melvovan.android.compose.ui.button

enum class ButtonShape {
    ROUNDED_RECTANGLE,
    CIRCLE
}

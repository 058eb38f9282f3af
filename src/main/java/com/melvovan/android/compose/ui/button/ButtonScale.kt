/*
 * The three scales that icon sizing maps to dp values.
 */
package com.melvovan.android.compose.ui.button

enum class ButtonScale {
    LARGE,
    MEDIUM,
    SMALL
}

/*
 * Selects which DefaultColors palette the solid and stroke icon buttons use.
 */
package com.melvovan.android.compose.ui.button

enum class IconButtonType {
    GeneralWhite,
    GeneralBlack,
    Atc,
    Primary,
    Warning,
}

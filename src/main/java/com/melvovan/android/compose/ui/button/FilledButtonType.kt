// Colour type of the filled and stroke buttons, written from its uses in FilledButton.kt and callers.
package com.melvovan.android.compose.ui.button

enum class FilledButtonType {
    Primary,
    General,
    Atc,
    Warning,
    Info,
}

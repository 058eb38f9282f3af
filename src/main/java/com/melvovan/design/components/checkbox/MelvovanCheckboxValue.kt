package com.melvovan.design.components.checkbox

import androidx.compose.ui.state.ToggleableState

/**
 * The tri-state value of an [MelvovanCheckbox], modelled as a discriminated set
 * rather than a boolean plus a separate indeterminate flag; it maps onto
 * Compose's `ToggleableState` via [toToggleableState].
 */
enum class MelvovanCheckboxValue {
    Unchecked,
    Checked,
    Indeterminate,
}

/**
 * Returns the next value when the box is tapped: indeterminate and unchecked
 * both advance to checked, and checked returns to unchecked.
 */
fun MelvovanCheckboxValue.toggled(): MelvovanCheckboxValue = when (this) {
    MelvovanCheckboxValue.Unchecked -> MelvovanCheckboxValue.Checked
    MelvovanCheckboxValue.Checked -> MelvovanCheckboxValue.Unchecked
    MelvovanCheckboxValue.Indeterminate -> MelvovanCheckboxValue.Checked
}

/**
 * One-to-one mapping with no lossy case, so each value keeps its own ToggleableState for semantics
 * and drawing.
 */
internal fun MelvovanCheckboxValue.toToggleableState(): ToggleableState = when (this) {
    MelvovanCheckboxValue.Unchecked -> ToggleableState.Off
    MelvovanCheckboxValue.Checked -> ToggleableState.On
    MelvovanCheckboxValue.Indeterminate -> ToggleableState.Indeterminate
}

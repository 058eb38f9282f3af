/*
 * Renders MelvovanCheckbox in the Compose preview tooling, with one preview function for each part
 * of its API: value, visual state, size and label placement. Every preview wraps its content in
 * MelvovanDesignTheme, with darkTheme taken from isSystemInDarkTheme, so the theme follows the
 * dark-mode setting the preview is rendered with. Only the default preview keeps its own state and
 * flips it on tap. The others pass a null onCheckedChange and fixed values.
 */
package com.melvovan.design.components.checkbox

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme

@Preview(name = "MelvovanCheckbox · Default", showBackground = true)
@Composable
private fun PreviewDefault() {
    MelvovanDesignTheme(darkTheme = isSystemInDarkTheme()) {
        // remember keeps the Boolean across recompositions. Without it, each recomposition would
        // recreate the state as true, so a tap would seem to do nothing.
        val checked = remember { mutableStateOf(true) }
        MelvovanCheckbox(
            checkboxValue = if (checked.value) {
                MelvovanCheckboxValue.Checked
            } else {
                MelvovanCheckboxValue.Unchecked
            },
            onCheckedChange = { checked.value = !checked.value },
        )
    }
}

@Preview(name = "MelvovanCheckbox · Values", showBackground = true)
@Composable
private fun PreviewValues() {
    MelvovanDesignTheme(darkTheme = isSystemInDarkTheme()) {
        Column {
            // Shows each of the three MelvovanCheckboxValue entries, stacked in the Column so they
            // can be compared side by side.
            MelvovanCheckbox(checkboxValue = MelvovanCheckboxValue.Unchecked, onCheckedChange = null)
            MelvovanCheckbox(checkboxValue = MelvovanCheckboxValue.Checked, onCheckedChange = null)
            MelvovanCheckbox(checkboxValue = MelvovanCheckboxValue.Indeterminate, onCheckedChange = null)
        }
    }
}

@Preview(name = "MelvovanCheckbox · States", showBackground = true)
@Composable
private fun PreviewStates() {
    MelvovanDesignTheme(darkTheme = isSystemInDarkTheme()) {
        Column {
            // The first three states share the Checked value, so only the state differs between
            // these rows.
            MelvovanCheckbox(
                checkboxValue = MelvovanCheckboxValue.Checked,
                onCheckedChange = null,
                state = MelvovanCheckboxState.Default,
            )
            MelvovanCheckbox(
                checkboxValue = MelvovanCheckboxValue.Checked,
                onCheckedChange = null,
                state = MelvovanCheckboxState.Hovered,
            )
            MelvovanCheckbox(
                checkboxValue = MelvovanCheckboxValue.Checked,
                onCheckedChange = null,
                state = MelvovanCheckboxState.Disabled,
            )
            // Error and Skeleton are shown on an Unchecked box instead of a Checked one.
            MelvovanCheckbox(
                checkboxValue = MelvovanCheckboxValue.Unchecked,
                onCheckedChange = null,
                state = MelvovanCheckboxState.Error,
            )
            MelvovanCheckbox(
                checkboxValue = MelvovanCheckboxValue.Unchecked,
                onCheckedChange = null,
                state = MelvovanCheckboxState.Skeleton,
            )
        }
    }
}

@Preview(name = "MelvovanCheckbox · Sizes", showBackground = true)
@Composable
private fun PreviewSizes() {
    MelvovanDesignTheme(darkTheme = isSystemInDarkTheme()) {
        Column {
            // Shows both MelvovanCheckboxSize options on a Checked box, so the two box sizes can
            // be compared directly.
            MelvovanCheckbox(
                checkboxValue = MelvovanCheckboxValue.Checked,
                onCheckedChange = null,
                size = MelvovanCheckboxSize.Small,
            )
            MelvovanCheckbox(
                checkboxValue = MelvovanCheckboxValue.Checked,
                onCheckedChange = null,
                size = MelvovanCheckboxSize.Large,
            )
        }
    }
}

@Preview(name = "MelvovanCheckbox · Labeled", showBackground = true)
@Composable
private fun PreviewLabeled() {
    MelvovanDesignTheme(darkTheme = isSystemInDarkTheme()) {
        // Supplies label content styled with the theme's bodyMd typography and passes
        // MelvovanCheckboxPosition.Start as the position.
        MelvovanCheckbox(
            checkboxValue = MelvovanCheckboxValue.Checked,
            onCheckedChange = null,
            labelContent = { Text(text = "Remember me", style = MelvovanTheme.typography.bodyMd) },
            position = MelvovanCheckboxPosition.Start,
        )
    }
}

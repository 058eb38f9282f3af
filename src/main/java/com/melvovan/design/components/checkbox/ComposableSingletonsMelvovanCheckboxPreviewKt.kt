/*
 * Holds composable lambdas as fixed values of one object; each lambda lays out sample
 * MelvovanCheckbox calls whose onValueChange is an empty lambda, so each box keeps the value it
 * was given. The layout lambdas show the three values, every listed state, custom label content
 * and two sizes. The two Text lambdas near the end are not layouts of their own; the custom-label
 * lambda passes them in as labelContent. Because these are object properties, each read returns
 * the same lambda instance.
 */
package com.melvovan.design.components.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:property-naming")
internal object `ComposableSingletons$MelvovanCheckboxPreviewKt` {
    // All three values side by side.
    internal val `lambda$-986993205`: @Composable () -> Unit =
        @Composable {
            androidx.compose.foundation.layout.Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The value is a constant and the empty handler drops any new value, so clicking
                // never changes what is drawn.
                MelvovanCheckbox(value = MelvovanCheckboxValue.Unchecked, onValueChange = {}, label = "Unchecked")
                MelvovanCheckbox(value = MelvovanCheckboxValue.Checked, onValueChange = {}, label = "Checked")
                MelvovanCheckbox(value = MelvovanCheckboxValue.Indeterminate, onValueChange = {}, label = "Indeterminate")
            }
        }

    // One row of all values per state.
    internal val `lambda$1366986411`: @Composable () -> Unit =
        @Composable {
            // Six states times three values gives eighteen checkboxes; adding a state here adds
            // one more row of three.
            val states =
                listOf<MelvovanCheckboxState>(
                    MelvovanCheckboxState.Default,
                    MelvovanCheckboxState.Hovered,
                    MelvovanCheckboxState.Focused,
                    MelvovanCheckboxState.Disabled,
                    MelvovanCheckboxState.Error,
                    MelvovanCheckboxState.Skeleton,
                )
            androidx.compose.foundation.layout.Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each state gets its own Row, so the rows line up by value: unchecked first,
                // checked second, indeterminate third.
                for (state in states) {
                    androidx.compose.foundation.layout.Row(
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The loop's current state goes to all three boxes in the row, and the
                        // labels are single letters that match each box's value.
                        MelvovanCheckbox(value = MelvovanCheckboxValue.Unchecked, onValueChange = {}, label = "u", state = state)
                        MelvovanCheckbox(value = MelvovanCheckboxValue.Checked, onValueChange = {}, label = "c", state = state)
                        MelvovanCheckbox(value = MelvovanCheckboxValue.Indeterminate, onValueChange = {}, label = "i", state = state)
                    }
                }
            }
        }

    // Checkboxes with custom label content, one in error state.
    internal val `lambda$-2142488704`: @Composable () -> Unit =
        @Composable {
            androidx.compose.foundation.layout.Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                MelvovanCheckbox(
                    value = MelvovanCheckboxValue.Checked,
                    onValueChange = {},
                    labelContent = `lambda$872735364`,
                )
                // This is the only call in the object that sets errorMessage, and it pairs it with
                // the Error state.
                MelvovanCheckbox(
                    value = MelvovanCheckboxValue.Unchecked,
                    onValueChange = {},
                    state = MelvovanCheckboxState.Error,
                    errorMessage = "You must accept the terms",
                    labelContent = `lambda$771127021`,
                )
            }
        }

    // Small and large sizes.
    internal val `lambda$-239828097`: @Composable () -> Unit =
        @Composable {
            androidx.compose.foundation.layout.Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MelvovanCheckbox(
                    value = MelvovanCheckboxValue.Checked,
                    onValueChange = {},
                    label = "Small",
                    size = MelvovanCheckboxSizes.small(),
                )
                MelvovanCheckbox(
                    value = MelvovanCheckboxValue.Checked,
                    onValueChange = {},
                    label = "Large",
                    size = MelvovanCheckboxSizes.large(),
                )
            }
        }

    /**
     * This is the label content for the Checked box in the custom-label layout.
     */
    internal val `lambda$872735364`: @Composable () -> Unit =
        @Composable {
            Text(text = "I agree to the terms")
        }

    /**
     * This is the label content for the Unchecked box in the Error state.
     */
    internal val `lambda$771127021`: @Composable () -> Unit =
        @Composable {
            Text(text = "Required field")
        }

    // Single default checkbox.
    internal val `lambda$95152686`: @Composable () -> Unit =
        @Composable {
            // Only value, onValueChange and label are given here, so every other parameter keeps
            // its default.
            MelvovanCheckbox(value = MelvovanCheckboxValue.Unchecked, onValueChange = {}, label = "Option")
        }
}

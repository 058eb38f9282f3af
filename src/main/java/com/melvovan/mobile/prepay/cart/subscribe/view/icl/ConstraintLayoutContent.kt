/*
 * Builds the content of a ConstraintLayout for choosing a frequency. It shows an outlined field
 * with the current selection and lays a transparent box over the field that takes its clicks.
 * invoke resets the supplied scope and emits both children. It then compares the scope's helpers
 * hash with the value it had before the reset, and calls onHelpersChanged when they differ. A
 * click writes to the state shared through icl and records the list's scroll offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melvovan.mobile.prepay.cart.subscribe.view.icl

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens

class ConstraintLayoutContent(
        private val scope: ConstraintLayoutScope,
        private val changed: Int,
        private val onHelpersChanged: () -> Unit,
        private val icl: ChangeFrequencyFragmentICL,
        private val scrollState: LazyListState
    ) {
        @Composable
        operator fun invoke() {
            // Read before the reset so the check at the end can tell whether creating references
            // in this pass changed the scope's helpers.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()

            val composeObjectKey1: Modifier = Modifier
                .fillMaxWidth()
            // With no selected frequency, the field shows an empty string.
            val selectedFrequencyText = icl.selectedFrequency.value?.frequencyText ?: ""

            // The border colour is the same whether the field is focused or not, and the disabled
            // field draws its text in the primary text colour instead of the dimmed disabled
            // colour.
            val OutlinedTextFieldInstance = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = ICLTokens.colors.colorBorder,
                unfocusedBorderColor = ICLTokens.colors.colorBorder,
                disabledTextColor = ICLTokens.colors.colorTextPrimary
            )

            // Disabled, so it takes no typing or focus; the value-change handler ignores any text
            // it gets.
            OutlinedTextField(
                selectedFrequencyText,
                remember { NoOpTextChangeHandler },
                composeObjectKey1,
                enabled = false,
                readOnly = false,
                label = { Text(text = "Frequency") },
                trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
                singleLine = true,
                colors = OutlinedTextFieldInstance
            )

            // Transparent overlay that takes the clicks of the disabled text field
            val ref = scope.createRef()
            val boxModifier = with(scope) {
                // Links the box to all four parent edges and sizes it with fill-to-constraints, so
                // it covers the whole layout and the text field with it.
                Modifier.constrainAs(ref, remember { FillParentConstraintBlock })
            }.background(Color.Transparent)
            // Rebuilt only when icl or scrollState changes, so the same click action is reused
            // across recompositions.
            val onClick = remember(icl, scrollState) { ShowFrequencyClickAction(icl, scrollState) }
            // Emitted after the text field, so it is drawn on top and receives the clicks.
            Box(
                boxModifier
                    .clickable(onClick = onClick)
                    .id("tiFrequency")
            )

            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }

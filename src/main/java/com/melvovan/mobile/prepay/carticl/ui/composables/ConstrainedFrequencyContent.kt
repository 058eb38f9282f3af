/*
 * Supplies the content of a ConstraintLayout for the frequency picker. A disabled text field shows
 * the fragment's selected frequency, and a transparent clickable box is constrained over it to
 * catch the taps the field ignores. Each composition resets the scope, rebuilds its references and
 * notifies the owner if the layout helpers changed.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens

/**
 * Implements a composable function type, so an instance can be passed directly as ConstraintLayout
 * content.
 */
private class ConstrainedFrequencyContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val fragment: ChangeFrequencyFragmentICL,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The hash is read before reset and compared after all children are built. A difference
        // means the constraints changed and onHelpersChanged must run.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()

        // Delegated state read: this recomposes whenever selectedFrequency2 changes, and a null
        // selection shows an empty field.
        val selectedFrequency by fragment.selectedFrequency2
        val selectedFrequencyText = selectedFrequency?.frequencyText ?: ""
        
        val colorBorder = ICLTokens.colors.colorBorder

        // Disabled so it cannot take focus or input. The disabled text and border colors keep it
        // looking active.
        OutlinedTextField(
            value = selectedFrequencyText,
            onValueChange = FrequencyTextChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
            readOnly = false,
            label = { FrequencyLabel() },
            trailingIcon = { FrequencyTrailingIcon() },
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                disabledTextColor = ICLTokens.colors.colorTextPrimary,
                focusedBorderColor = colorBorder,
                unfocusedBorderColor = colorBorder,
                disabledBorderColor = colorBorder,
            ),
        )

        // Transparent box that takes the clicks meant for the disabled frequency field
        val frequencyBox = scope.createRef()
        Box(
            modifier = with(scope) {
                Modifier.constrainAs(frequencyBox, ConstrainFrequencyBox)
            }
                .background(Color.Transparent)
                .clickable(onClick = remember(fragment) { ClickFrequencyAction(fragment) })
                .id("tiFrequency")
        )

        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}

/*
 * Shows the selected frequency text, or an empty string when none is selected, in a disabled
 * single-line outlined field, and lays a transparent clickable box over it that fills the parent
 * so taps set the picker state and save the list scroll offset. The constraint scope is reset
 * before its children are declared, and its helpers hash is compared before and after, so the
 * caller learns when the helpers change.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens

@Composable
internal fun ASEducationContentLayout(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    icl: ChangeFrequencyFragmentICL,
    scrollState: LazyListState,
    label: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
) {
    // Read before the reset so that a helper set that differs on this pass shows up in the
    // comparison at the end.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    OutlinedTextField(
        value = icl.selectedFrequency.value?.frequencyText ?: "",
        onValueChange = IgnoreTextChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = false,
        readOnly = false,
        label = label,
        trailingIcon = trailingIcon,
        singleLine = true,
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = ICLTokens.colors.colorBorder,
            unfocusedBorderColor = ICLTokens.colors.colorBorder,
            disabledBorderColor = ICLTokens.colors.colorBorder,
            disabledTextColor = ICLTokens.colors.colorTextPrimary,
        ),
    )
    val reference = scope.createRef()
    // transparent overlay over the disabled field that opens the frequency picker
    Box(
        modifier = with(scope) { Modifier.constrainAs(reference, FillParentConstraints) }
            .background(Color.Transparent)
            .clickable(onClick = ShowFrequencyAndSaveScroll(icl, scrollState))
            .id("tiFrequency")
    )
    // Notify only when the hash has moved, so an unchanged layout does not call onHelpersChanged.
    if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}

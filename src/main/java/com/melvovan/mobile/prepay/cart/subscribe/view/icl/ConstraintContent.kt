/*
 * Fills a ConstraintLayout scope with a read-only outlined field that shows the selected frequency
 * text, plus a transparent overlay that turns taps into icl.onFrequencyClick(). The field is
 * disabled, so it never takes focus or opens a keyboard, and it also receives no clicks; the
 * overlay restores tapping. Each composition resets the scope before adding children. At the end
 * it calls onHelpersChanged only if the scope's helper hash changed, so the owner can react to new
 * constraints.
 */
package com.melvovan.mobile.prepay.cart.subscribe.view.icl

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Box
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

internal class ConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val icl: ChangeFrequencyFragmentICL
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This is read before reset() so that the final comparison shows whether this pass
        // produced different helpers than the previous one.
        val helpersHashCode = scope.helpersHashCode
        // Clears the references and helpers left by the last composition, so createRef() below
        // starts from a fresh scope.
        scope.reset()
        // The value falls back to an empty string when selectedFrequency2 holds null.
        // onValueChange is a no-op because the text never comes from typing.
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = icl.selectedFrequency2.value?.frequencyText ?: "",
            onValueChange = { },
            enabled = false,
            readOnly = false,
            label = { Text(text = stringResource(id = R.string.ids_lbl_deliver_every)) },
            trailingIcon = { Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null) },
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                disabledTextColor = ICLTokens.colors.colorTextPrimary,
                focusedBorderColor = ICLTokens.colors.colorBorder,
                unfocusedBorderColor = ICLTokens.colors.colorBorder,
                disabledBorderColor = ICLTokens.colors.colorBorder,
            )
        )
        // Transparent overlay that catches clicks on the disabled text field
        Box(
            modifier = Modifier
                .then(
                    with(scope) {
                        // Pinned to all four parent edges and filling them so the overlay covers
                        // the same area as the text field.
                        Modifier.constrainAs(createRef()) {
                            top.linkTo(anchor = parent.top)
                            bottom.linkTo(anchor = parent.bottom)
                            start.linkTo(anchor = parent.start)
                            end.linkTo(anchor = parent.end)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        }
                    }
                )
                .background(color = Color.Transparent)
                .clickable { icl.onFrequencyClick() }
                .id("tiFrequency"),
        )
        // Equal hashes mean the constraints are unchanged, so the callback is skipped.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }

}

/*
 * Draws the frequency field inside a ConstraintLayout scope and shows the view model's selected
 * frequency in it. A transparent box is laid over the whole parent, so a tap anywhere on the field
 * goes to the fragment's switchPage(false). The scope's helpers hash is saved before reset() and
 * checked again after the content is built, so the caller is told only when the helper set
 * changed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.melvovan.mobile.prepay.cart.subscribe.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.gray600
import com.melvovan.android.compose.ui.theme.primaryBlack

@Composable
internal fun ChangeFrequencyConstraintContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    fragment: ChangeFrequencyFragment,
) {
    // Read before reset() so the final comparison reflects only the helpers created during this
    // call.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    val tiFrequency = scope.createRef()

    // A null selection shows as empty text rather than failing.
    val frequencySelection = fragment.subscribeViewModel.selectedFrequencyState.value ?: ""

    // With enabled set to false the field takes no focus or input, and disabledTextColor keeps its
    // text primaryBlack.
    OutlinedTextField(
        value = frequencySelection,
        modifier = Modifier.fillMaxWidth(),
        enabled = false,
        readOnly = false,
        label = deliverEveryLabel,
        trailingIcon = dropDownIcon,
        singleLine = true,
        onValueChange = {},
        colors = OutlinedTextFieldDefaults.colors(
            disabledTextColor = primaryBlack,
            focusedBorderColor = gray600,
            unfocusedBorderColor = gray600,
        ),
        )

    // 使用透明区域拦截事件
    Box(
        modifier = with(scope) {
            Modifier
                .constrainAs(tiFrequency) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Linking all four edges to the parent and filling to the constraints makes
                    // the box cover the field completely.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
        }
            .background(Color.Transparent)
            .clickable {
                fragment.switchPage(false)
            }
            .id("tiFrequency")
    )

    // If nothing was added or changed since reset(), no callback is made.
    if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}

/*
 * Compose content for a constraint layout that draws a disabled outlined field showing the view
 * model's selected frequency, with a transparent clickable box on top that switches the fragment's
 * page. The value-change callback, constraint block and click handler sit in the composer's
 * remembered slots, so recompositions reuse them. The layout scope is reset before its children
 * are added, and if its helpers hash differs afterwards, onHelpersChanged runs.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.gray600
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.mobile.prepay.carticl.R

import kotlin.jvm.internal.Lambda

class FrequencyFieldContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val fragment: ChangeFrequencyFragment
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(c: Composer, i: Int) {
        // Skips only when bits 0, 1 and 3 of the change mask equal exactly 2 and the composer
        // allows skipping; for i = 2, (2 and 11) xor 2 = 0 so it skips, while i = 3 gives 1 and
        // the content is rebuilt.
        if (((i and 0b1011) xor 2) == 0 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            // The hash is read before reset so the check at the end can tell whether this pass
            // changed the layout's helpers.
            val helpersHash = scope.helpersHashCode
            scope.reset()
            c.startReplaceGroup(1918736083)

            val colors = OutlinedTextFieldDefaults.colors(
                disabledTextColor = primaryBlack,
                focusedBorderColor = gray600,
                unfocusedBorderColor = gray600
            )
            // Remembered slots are read in call order, so these three lookups must keep the same
            // sequence on every pass.
            var onValueChange = c.rememberedValue()
            if (onValueChange === Composer.Empty) {
                onValueChange = FrequencyValueChanged
                c.updateRememberedValue(onValueChange)
            }

            // The field is disabled and takes no typing; the empty string is shown when no
            // frequency is selected, and taps land on the box above it.
            OutlinedTextField(
                value = fragment.subscribeViewModel.selectedFrequencyState.value ?: "",
                onValueChange = onValueChange as (String) -> Unit,
                enabled = false,
                label = { Text(stringResource(R.string.how_often_you_like_to_receive_your_order)) },
                trailingIcon = { Icon(Icons.Default.KeyboardArrowDown, contentDescription = null) },
                readOnly = false,
                singleLine = true,
                modifier = Modifier
                    .fillMaxWidth(),
                colors = colors
            )

            val ref = scope.createRef()
            var constrainBlock = c.rememberedValue()
            if (constrainBlock === Composer.Empty) {
                constrainBlock = ConstrainToParent
                c.updateRememberedValue(constrainBlock)
            }
            val constrained = with(scope) {
                Modifier.constrainAs(ref, constrainBlock as ConstrainScope.() -> Unit)
            }
            val background = constrained.background(Color.Transparent)

            // Recreate the click handler when the fragment instance changes
            val changedInstance = c.changedInstance(fragment)
            var onClick = c.rememberedValue()
            // An empty slot on the first composition also forces the handler to be created.
            if (changedInstance || onClick === Composer.Empty) {
                onClick = ClickSwitchPage(fragment)
                c.updateRememberedValue(onClick)
            }
            Box(
                modifier = background
                    .clickable(onClick = onClick as () -> Unit)
                    .id("tiFrequency")
            )

            c.endReplaceGroup()
            if (scope.helpersHashCode != helpersHash) {
                onHelpersChanged()
            }
        }
    }

}

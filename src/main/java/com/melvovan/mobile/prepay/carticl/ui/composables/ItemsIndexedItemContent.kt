/*
 * Draws one frequency row of a lazy list. It looks up the Frequency at the given index and
 * highlights the row, with a selected background and bold text, when selectedIndex equals that
 * index. Taps go to onFrequencySelected. selectedIndex is a shared MutableIntState that is read
 * during composition, so a change made to it elsewhere recomposes the rows. This class only reads
 * it.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.Frequency
import com.melvovan.mobile.prepay.compose.common.CartText

// Renders one selectable row of the frequency list.
internal class ItemsIndexedItemContent(
    private val items: List<Any>,
    private val onFrequencySelected: (Frequency) -> Unit,
    private val selectedIndex: MutableIntState
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val PickerItemId = "PickerItem"

        // Every item must be a Frequency; any other type throws here during composition.
        val frequency = items[index] as Frequency
        // The clip comes before the background, so together with the background's own shape the
        // fill follows the 8dp rounded corners.
        val itemModifier =
            Modifier
                .clip(roundedCorners8)
                .run {
                    background(
                        color = if (selectedIndex.intValue == index) {
                            ICLTokens.colors.selectionColorBgHoverDropdownOptionSelected
                        } else {
                            ICLTokens.colors.colorBgWhite
                        },
                        shape = roundedCorners8
                    )
                }
        val itemTextStyle =
            if (selectedIndex.intValue == index) ICLTokens.typography.bodyDefaultB else ICLTokens.typography.bodyDefault
        // Any exception from the callback is reported through HandleExceptionUtils and swallowed,
        // so a failing handler does not end the click.
        val onClick = {
            try {
                onFrequencySelected(frequency)
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("invoke", ex, "Checkout")
            }
        }

        // The height is fixed at 48dp and the clickable area spans the whole row. The horizontal
        // padding sits inside it, and wrapContentHeight centres the single text line vertically.
        CartText(
            text = if (frequency.frequencyId == "unsubscribe") {
                stringResource(
                    R.string.ids_com_unsubscribe
                )
            } else {
                frequency.frequencyText.orEmpty()
            },
            modifier =
                itemModifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clickable(onClick = onClick)
                    .padding(horizontal = 16.dp)
                    .wrapContentHeight()
                    .id(PickerItemId),
            color = ICLTokens.colors.colorTextPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = itemTextStyle
        )
    }

}

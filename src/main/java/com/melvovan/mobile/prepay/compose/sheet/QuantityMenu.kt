/*
 * A bottom sheet that lists string choices, highlights the one at a given index, scrolls it into
 * view and reports the tapped index through callBack before closing. getInstance stores the items
 * and selected index in the fragment arguments, and ContentView reads them back. callBack is a
 * plain property outside the arguments, so it must be set after getInstance and is not restored
 * with the fragment. A sheet recreated from saved state closes itself.
 */
package com.melvovan.mobile.prepay.compose.sheet

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.R

internal class QuantityMenu : CheckoutBottomSheetDialogFragment() {

    /**
     * When null, tapping a row only dismisses the sheet.
     */
    var callBack: ((index: Int) -> Unit)? = null

    companion object {
        /**
         * Returns null if building the fragment or its arguments throws, so callers must handle a
         * null result.
         */
        fun getInstance(items: List<String>, selectedIndex: Int): QuantityMenu? {
            return try {
                QuantityMenu().apply {
                    arguments = Bundle().apply {
                        putStringArray("items", items.toTypedArray())
                        putInt("index", selectedIndex)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getInstance", e, "Checkout")
                null
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        try {
            super.onViewStateRestored(savedInstanceState)
            // A non-null bundle means the fragment was recreated, for example after a
            // configuration change. Its callBack would then be null, so the sheet dismisses
            // instead of showing.
            if (savedInstanceState != null) {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewStateRestored", e, "Checkout")
        }
    }

    @Composable
    override fun ContentView() {
        // With no arguments the list is empty and nothing is shown.
        val items = arguments?.getStringArray("items") ?: arrayOf<String>()
        // getInt returns 0 when the key is missing, so the first row is highlighted by default.
        val selectedIndex = arguments?.getInt("index") ?: 0

        val paddingValue = 20.dp
        val state = rememberLazyListState()

        // Keyed on selectedIndex, so the scroll runs once per index value and not on each
        // recomposition. A negative index skips scrolling and leaves the list at the top.
        LaunchedEffect(selectedIndex) {
            if (selectedIndex >= 0) {
                // Bring the selected item into view, shifted up by half the viewport height
                state.scrollToItem(
                    index = selectedIndex,
                    scrollOffset = -state.layoutInfo.viewportSize.height / 2
                )
            }
        }

        // Caps the sheet at 48 * 6 + 64 + 16 = 368dp; longer lists scroll inside it.
        val listHeight = 48.dp * 6 + 64.dp + 16.dp

        BottomSheetDialogListContent(
            title = stringResource(R.string.ids_requires_item_quantity),
            maxHeight = listHeight,
            listState = state,
            contentPadding = PaddingValues(start = paddingValue, end = paddingValue, bottom = paddingValue)
        ) {
            // Rows are keyed by position, so duplicate strings in items do not clash.
            itemsIndexed(
                items = items,
                key = { index, _ -> index },
                contentType = { _: Int, _: String -> "chip" }
            ) { index, it ->
                val (bgColor, textStyle) = if (selectedIndex == index) {
                    // Only the row whose index equals selectedIndex gets the selected background
                    // and text style.
                    ICLTokens.colors.selectionColorBgHoverDropdownOptionSelected to ICLTokens.typography.bodyDefaultB
                } else {
                    ICLTokens.colors.colorBgWhite to ICLTokens.typography.bodyDefault
                }
                // The click sits after clip and before padding, so the whole 48dp rounded row is
                // the tap target.
                Text(
                    text = it,
                    color = ICLTokens.colors.colorTextPrimary,
                    textAlign = null,
                    textDecoration = null,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle,
                    modifier = Modifier
                        .clip(roundedCorners8)
                        .background(bgColor, roundedCorners8)
                        .fillMaxWidth()
                        .height(48.dp)
                        .clickable {
                            // The callback runs before dismissal. If the callback throws, the
                            // dismiss is skipped and the sheet stays open.
                            try {
                                callBack?.invoke(index)
                                dismissAllowingStateLoss()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e, "Checkout")
                            }
                        }
                        .padding(horizontal = 16.dp)
                        .wrapContentHeight()
                        .id("PickerItem")
                )
            }
        }
    }
}

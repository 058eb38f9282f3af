/*
 * Draws two full-width, rounded, clickable sort options: price low to high and price high to low.
 * The option whose code equals sortExpression gets the success background and the other stays
 * white. Tapping an option scrolls the list back to its first item and reports that option's code
 * through onSort.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.mobile.prepay.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Sort codes: 4 = price low to high, 3 = price high to low
@Composable
private fun SortOptionsContent(sortExpression: Int, coroutineScope: CoroutineScope, scrollState: LazyListState, onSort: (Int) -> Unit) {
    // Each click lambda is remembered with coroutineScope, scrollState and onSort as keys, so it
    // is rebuilt only when one of those changes.
    Text(
        stringResource(R.string.ids_price_low_to_high),
        modifier = Modifier
            .fillMaxWidth()
            .clip(roundedCorners6)
            .background(
                if (sortExpression == 4) {
                    ICLTokens.colors.boxColorBgSuccess
                } else {
                    ICLTokens.colors.colorBgWhite
                },
                roundedCorners6
            )
            .clickable(
                onClick = remember(coroutineScope, scrollState, onSort) {
                    {
                        // The scroll is launched, not awaited, so onSort(4) runs before the scroll
                        // finishes.
                        coroutineScope.launch {
                            // scrollToItem jumps to index 0 without animation, so the re-sorted
                            // list shows from its start.
                            scrollState.scrollToItem(0)
                        }
                        onSort(4)
                    }
                }
            )
            .padding(12.dp)
            .melvovanId("price_low_to_high")
    )
    // Same layout as the option above, but this one is highlighted for code 3 and reports 3 when
    // tapped.
    Text(
        stringResource(R.string.ids_price_high_to_low),
        modifier = Modifier
            .fillMaxWidth()
            .clip(roundedCorners6)
            .background(
                if (sortExpression == 3) {
                    ICLTokens.colors.boxColorBgSuccess
                } else {
                    ICLTokens.colors.colorBgWhite
                },
                roundedCorners6
            )
            .clickable(
                onClick = remember(coroutineScope, scrollState, onSort) {
                    {
                        coroutineScope.launch {
                            scrollState.scrollToItem(0)
                        }
                        onSort(3)
                    }
                }
            )
            .padding(12.dp)
            .melvovanId("price_high_to_low")
    )
}

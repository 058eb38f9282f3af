/*
 * Draws shimmering placeholder lists shaped like product rows, built from fixed-size boxes in the
 * skeleton background colour inside a PaginationLazyColumn. Shimmer is added to the outermost
 * modifier, so a single animation sweeps across every box. Both composables build the same row
 * layout. The add-on variant stacks the list above a full-width text button. Callers supply only a
 * modifier, content padding and a row count.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v2.ButtonPaddings
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.R
import com.valentinilk.shimmer.shimmer

/**
 * Shows `count` placeholder rows in a scrolling list; with a count of 0 no rows are emitted and
 * only the empty list remains. The modifier has no default, so callers must supply sizing.
 */
@Composable
fun ProductListSkeleton(modifier: Modifier, values: PaddingValues = PaddingValues(), count: Int = 10) {
    // The scroll state is remembered here and never exposed, so callers cannot read or drive the
    // placeholder list's scrolling.
    val listState = rememberLazyListState()
    // Shimmer is chained after the caller's modifier, so the animation covers the list's whole
    // bounds rather than each box separately.
    PaginationLazyColumn(modifier = modifier.shimmer(), state = listState, contentPadding = values) {
        // Rows carry no data; the index is used only to detect the last row.
        items(count = count) { index ->
            Column(
                modifier = Modifier.padding(bottom = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // A 120dp square with 8dp corners stands in for the product image.
                    Box(modifier = Modifier
                        .size(120.dp)
                        .background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners8))
                    // The stacked placeholders are 16 + 4 + 48 + 4 + 16 + 8 + 16 + 12 + 32 = 156dp
                    // tall, so this column, not the 120dp image, sets each row's height.
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Box(modifier = Modifier
                            .width(80.dp)
                            .height(16.dp)
                            .background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners4))
                        // fillMaxWidth here takes only the width left in the Row after the 120dp
                        // image and the 12dp gap.
                        Box(modifier = Modifier
                            .padding(top = 4.dp)
                            .fillMaxWidth()
                            .height(48.dp)
                            .background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners4))
                        Row(modifier = Modifier.padding(top = 4.dp), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                            Box(modifier = Modifier
                                .width(80.dp)
                                .height(16.dp)
                                .background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners4))
                            Box(modifier = Modifier
                                .width(32.dp)
                                .height(16.dp)
                                .background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners4))
                        }
                        Box(modifier = Modifier
                            .padding(top = 8.dp)
                            .width(56.dp)
                            .height(16.dp)
                            .background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners4))
                        Box(modifier = Modifier
                            .padding(top = 12.dp)
                            .width(52.dp)
                            .height(32.dp)
                            .background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners6))
                    }
                }
                // The last row ends with a Spacer instead of a divider, so no line follows the
                // final item. For example, with count 10 only index 9 takes this branch.
                if(index == count-1){
                    Spacer(modifier = Modifier.fillMaxWidth())
                } else{
                    // The divider uses the skeleton colour so that it matches the placeholder
                    // boxes.
                    CartDivider(modifier = Modifier.fillMaxWidth(), color = MelvovanTheme.colors.bgSkeleton)
                }
            }
        }
    }

}

/**
 * Uses the same placeholder rows as ProductListSkeleton, with a fixed text button underneath the
 * list.
 */
@Composable
fun AddOnProductListSkeleton(modifier: Modifier, values: PaddingValues = PaddingValues(), count: Int = 10) {
    val listState = rememberLazyListState()
    // Shimmer sits on the outer Column here, so the button below the list shimmers along with the
    // rows.
    Column(modifier = modifier.shimmer()) {
        // weight(1f) gives the list whatever height remains after the button is measured. This
        // keeps the button at the bottom of the height the caller provides.
        PaginationLazyColumn(
            modifier = Modifier.weight(1f),
            state = listState,
            contentPadding = values) {
            // This row layout duplicates the one in ProductListSkeleton line for line, so a change
            // to either should be copied to the other to keep the two skeletons alike.
            items(count = count) { index ->
                Column(modifier = Modifier.padding(bottom = 12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
                        Box(modifier = Modifier.size(120.dp).background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners8))
                        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            Box(modifier = Modifier.width(80.dp).height(16.dp).background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners4))
                            Box(modifier = Modifier.padding(top = 4.dp).fillMaxWidth().height(48.dp).background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners4))
                            Row(modifier = Modifier.padding(top = 4.dp), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                                Box(modifier = Modifier.width(80.dp).height(16.dp).background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners4))
                                Box(modifier = Modifier.width(32.dp).height(16.dp).background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners4))
                            }
                            Box(modifier = Modifier.padding(top = 8.dp).width(56.dp).height(16.dp).background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners4))
                            Box(modifier = Modifier.padding(top = 12.dp).width(52.dp).height(32.dp).background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners6))
                        }
                    }
                    // The last-row rule matches ProductListSkeleton: no divider after the final
                    // placeholder.
                    if(index == count-1){
                        Spacer(modifier = Modifier.fillMaxWidth())
                    }else{
                        CartDivider(modifier = Modifier.fillMaxWidth(), color = MelvovanTheme.colors.bgSkeleton)
                    }
                }
            }
        }
        // Modifier order matters here. The white background is drawn before the padding, so it
        // fills the padded area. heightIn applies inside the 20dp padding, giving a minimum total
        // height of 48 + 20 + 20 = 88dp. The testId tags the button for UI tests.
        ICLTextButton(
            onClick = {},
            text = stringResource(R.string.ids_lnk_view_cart),
            enabled = true,
            modifier = Modifier
                .fillMaxWidth()
                .background(ICLTokens.colors.colorBgWhite)
                .padding(20.dp, 20.dp)
                .heightIn(48.dp),
            contentPadding = ButtonPaddings.none,
            testId = melvovanId("view_cart")
        )
    }

}

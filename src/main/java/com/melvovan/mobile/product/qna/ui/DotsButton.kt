/*
 * Provides a three-dots icon button and a menu built on it that lists Share and Report abuse in a
 * bottom drawer. MoreOptionsButton owns a local showMenu flag. The button's click sets it, the
 * drawer is composed only while it is true, and the drawer's dismiss clears it. Picking an entry
 * runs the callback stored in that OptionItem.
 */
package com.melvovan.mobile.product.qna.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.modal.BottomListDrawer
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.iclTextStyle
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey

@Composable
fun HorizontalDotsButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // Every instance carries the same "more_options" id, and the icon has no content description.
    IconButton(
        onClick = onClick,
        modifier = modifier.id("more_options"),
        content = {
            Icon(
                painter = rememberVectorPainter(image = Icons.Default.MoreHoriz),
                contentDescription = null,
                tint = iclColors.accent
            )
        }
    )
}

@Composable
fun MoreOptionsButton(
    modifier: Modifier = Modifier,
    onReportAbuse: () -> Unit = {},
    onShare: () -> Unit = {},
) {
    var showMenu by remember { mutableStateOf(false) }
    HorizontalDotsButton(modifier = modifier) {
        showMenu = true
    }
    if (showMenu) {
        // Built only while the menu is open, in display order Share then Report abuse.
        val items = listOf(
            OptionItem(
                title = stringResource(R.string.ids_lbl_share),
                icon = R.drawable.ic_share_v2,
                action = onShare
            ),
            OptionItem(
                title = stringResource(R.string.ids_btn_report_abuse),
                icon = R.drawable.flag,
                action = onReportAbuse
            ),
        )
        // The drawer title comes from a CMS key rather than a string resource. Rows show only the
        // item title. Tapping a row calls that item's action, and this lambda does not itself
        // clear showMenu.
        BottomListDrawer(
            onDismiss = { showMenu = false },
            title = stringFromCmsKey("IDS_APP_MORE_OPTIONS"),
            list = items,
            itemView = { item ->
                Text(
                    text = item.title,
                    modifier = Modifier.id("more_options_item"),
                    style = iclTextStyle.bodyBase500,
                    color = iclColors.primaryText,
                )
            },
            itemAction = { item -> item.action.invoke() }
        )
    }
}

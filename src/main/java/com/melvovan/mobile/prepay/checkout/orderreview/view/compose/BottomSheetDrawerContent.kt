/*
 * Builds the body of a bottom sheet with rounded top corners. A title row holds the caller's title
 * slot and a close icon that calls onClose, and the caller's content sits below it. The caller's
 * modifier styles only the outer column, and the title helper is private to this code.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.mobile.prepay.R

@Composable
fun BottomSheetDrawerContent(
    modifier: Modifier,
    onClose: () -> Unit = {},
    title: @Composable () -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    Column(
        modifier = modifier
            .background(
                colorResource(id = R.color.ColorBgWhite),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .setMargins(Margins(0, 0, 0, 20))
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // The title row gets a fresh modifier, so anything the caller's modifier carries, such as
        // size or padding, applies only to the sheet itself.
        BottomSheetDrawerTitle(Modifier, onClose) { title() }
        // The content area gets its own 20dp side padding, so the caller's content lines up with
        // the title's start margin without padding itself.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
        ) {
            content()
        }
    }
}

@Composable
private fun BottomSheetDrawerTitle(
    modifier: Modifier,
    onClose: () -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    // A 48dp minimum height keeps the row at least as tall as the close icon, even when the title
    // slot is empty.
    Row(
        modifier = modifier
            .heightIn(min = 48.dp)
            .setMargins(Margins(20, 8, 8, 8)),
        horizontalArrangement = Arrangement.spacedBy(4.dp, alignment = Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Giving the title box weight 1 makes it take all the width the icon leaves. This pins the
        // icon to the end, and the centered arrangement then has no spare space to center.
        Box(
            modifier = Modifier.weight(1f)
        ) { content() }
        // The click modifier comes before the size and padding modifiers, so the whole 48dp square
        // responds to taps. The drawn glyph is 24dp: 48 minus 12 on each side.
        Icon(
            painter = painterResource(id = R.drawable.ic_icl_close),
            contentDescription = "image description",
            modifier = Modifier
                .clickable(
                    onClick = { onClose() }
                )
                .width(48.dp)
                .height(48.dp)
                .padding(12.dp),
            tint = colorResource(id = R.color.ColorTextPrimary)
        )
    }
}

/*
 * Draws a popup header row with an optional leading slot, a title of up to two lines and an
 * optional trailing close icon, on a white background with rounded top corners. The leading and
 * trailing parts are each shown only when their parameters are supplied. The same checks also set
 * the row's start and end padding, so the chosen padding always matches what is drawn.
 */
package com.melvovan.mobile.prepay.compose.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.RoundedCorners4
import com.melvovan.android.compose.ui.theme.TopRoundedCorners16
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.R

@Composable
fun PopupTitleLayout(
    modifier: Modifier = Modifier,
    title: String,
    content: (@Composable () -> Unit)? = null,
    @DrawableRes iconRes: Int? = R.drawable.ic_icl_close,
    onClose: (() -> Unit)? = null,
) {
    // The leading box is spacing3xl wide and centres its content, so the start inset is reduced by
    // spacingXs when that box is present.
    val startPadding = if (content != null) {
        MelvovanTheme.measures.spacingLg - MelvovanTheme.measures.spacingXs
    } else {
        MelvovanTheme.measures.spacingLg
    }
    // The close icon has spacingXs of its own inner padding, so (spacingLg - spacingXs) +
    // spacingXs keeps the glyph spacingLg from the edge, matching the no-icon case.
    val endPadding = if (iconRes != null && onClose != null) {
        MelvovanTheme.measures.spacingLg - MelvovanTheme.measures.spacingXs
    } else {
        MelvovanTheme.measures.spacingLg
    }
    // Caller modifiers are applied first, outside the background and padding added after them.
    Row(
        modifier = Modifier.then(modifier)
            .consumeTouchEvents()
            .fillMaxWidth()
            .background(ICLTokens.colors.colorBgWhite, TopRoundedCorners16)
            .padding(
                start = startPadding,
                top = MelvovanTheme.measures.spacingSm,
                end = endPadding,
                bottom = MelvovanTheme.measures.spacingSm,
            ),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (content != null) {
            Box(modifier = Modifier.size(MelvovanTheme.measures.spacing3xl), contentAlignment = Alignment.Center) {
                content()
            }
        }
        // weight(1f) gives the title all remaining width, which keeps the icon at the end and lets
        // long titles ellipsize after two lines.
        AnnotatedHtmlText(
            modifier = Modifier.weight(1f).melvovanId("titleView"),
            text = title,
            color = MelvovanTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MelvovanTheme.typography.titleH4,
        )
        // Both values are required. Since iconRes defaults to the close drawable, passing only
        // onClose shows the icon, while iconRes = null hides it even when a handler is given.
        if (iconRes != null &&  onClose != null) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = "close",
                modifier = Modifier
                    .size(MelvovanTheme.measures.spacing3xl)
                    .clip(RoundedCorners4)
                    .singleClickable { onClose() }
                    .padding(MelvovanTheme.measures.spacingXs).melvovanId("iv_close"),
                colorFilter = ColorFilter.tint(MelvovanTheme.colors.textPrimary)
            )
        }
    }
}

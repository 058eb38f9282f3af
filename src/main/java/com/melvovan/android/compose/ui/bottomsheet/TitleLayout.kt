/*
 * Draws a full-width header row with a white background and rounded top corners, holding an
 * optional back icon, a title, and an optional close icon. Each icon appears only when its
 * callback is non-null, and that same null check also sets the horizontal padding on that side.
 * The title takes whatever width the icons leave.
 */
package com.melvovan.android.compose.ui.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.design.theme.MelvovanTheme

@Composable
fun NavHostTitleLayout(
    modifier: Modifier = Modifier,
    title: String,
    onBack: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null
) {
    // Icons carry their own inner padding, so the edge padding shrinks when an icon is shown
    val startPadding = if (onBack != null) {
        // The icon adds its own spacingXs inner padding, so the icon's glyph ends up spacingLg
        // from the edge, the same inset the title gets when no icon is shown.
        MelvovanTheme.measures.spacingLg - MelvovanTheme.measures.spacingXs
    } else {
        MelvovanTheme.measures.spacingLg
    }
    val endPadding = if (onClose != null) {
        MelvovanTheme.measures.spacingLg - MelvovanTheme.measures.spacingXs
    } else {
        MelvovanTheme.measures.spacingLg
    }
    // The background comes before the padding in the modifier chain, so the white rounded shape
    // covers the padded area as well.
    Row(
        modifier = modifier.consumeTouchEvents()
            .fillMaxWidth()
            .background(color = ICLTokens.colors.colorBgWhite, shape = topRoundedCorners16)
            .padding(
                start = startPadding, end = endPadding,
                top = MelvovanTheme.measures.spacingSm, bottom = MelvovanTheme.measures.spacingSm
            ),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (onBack != null) {
            // Clipping comes before the click handler and the padding comes after it. The
            // clickable area therefore fills the whole spacing3xl square, and only the drawn glyph
            // shrinks by spacingXs on each side.
            Image(
                painter = painterResource(R.drawable.ic_white_back),
                contentDescription = "back",
                modifier = Modifier
                    .size(MelvovanTheme.measures.spacing3xl)
                    .clip(roundedCorners4)
                    .singleClickable(onClick = onBack)
                    .padding(MelvovanTheme.measures.spacingXs)
                    .melvovanId("iv_back"),
                colorFilter = ColorFilter.tint(MelvovanTheme.colors.textPrimary)
            )
        }
        // With weight(1f), the title is measured after the fixed-size icons, so a long title wraps
        // to two lines and then ellipsizes instead of pushing the icons out.
        AnnotatedHtmlText(
            modifier = Modifier
                .weight(1f)
                .melvovanId("titleView"),
            text = title,
            color = MelvovanTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MelvovanTheme.typography.titleH4
        )
        if (onClose != null) {
            // This mirrors the back icon, and the tint forces textPrimary whatever colour the
            // drawable has.
            Image(
                painter = painterResource(R.drawable.ic_icl_close),
                contentDescription = "close",
                modifier = Modifier
                    .size(MelvovanTheme.measures.spacing3xl)
                    .clip(roundedCorners4)
                    .singleClickable(onClick = onClose)
                    .padding(MelvovanTheme.measures.spacingXs)
                    .melvovanId("iv_close"),
                colorFilter = ColorFilter.tint(MelvovanTheme.colors.textPrimary)
            )
        }
    }
}

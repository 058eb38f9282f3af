package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText

/**
 * Single-line message followed by a link text; the link only reacts to clicks when [onLinkClickListener] is set.
 */
@Composable
fun CartMessageWithDetailLink(
    modifier: Modifier = Modifier,
    text: String,
    linkText: String,
    style: TextStyle = LocalTextStyle.current,
    labelTestTag: String = melvovanId("label"),
    messageTestTag: String = melvovanId("message"),
    textColor: Color = ICLTokens.colors.colorTextPrimary,
    linkColor: Color = ICLTokens.colors.colorTextLink,
    onLinkClickListener: (() -> Unit)? = null,
) {
    // Items sit 2.dp apart and are centred vertically, so a link with a different line height
    // still lines up with the message.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The message takes weight(1f), so the link is measured first at its natural width and the
        // message fills the rest, ellipsizing instead of pushing the link off the row.
        AnnotatedHtmlText(
            Modifier
                .weight(1f)
                .id(messageTestTag),
            text,
            textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style,
        )
        // singleClickable is enabled only when a listener exists, so a null listener leaves the
        // link inert; the safe call inside keeps the lambda a no-op in that case.
        CartText(
            linkText,
            Modifier
                .singleClickable(onLinkClickListener != null) { onLinkClickListener?.invoke() }
                .id(labelTestTag),
            linkColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

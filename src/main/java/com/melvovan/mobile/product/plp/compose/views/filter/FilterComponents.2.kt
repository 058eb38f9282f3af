package com.melvovan.mobile.product.plp.compose.views.filter

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.mobile.product.R

/**
 * Pill with an optional leading slot, one line of text and an optional tappable end icon. Its look
 * depends only on selected.
 */
@Composable
fun IconPill(
    leadingIcon: @Composable (() -> Unit)? = null,
    @DrawableRes endIconRes: Int? = null,
    text: String? = null,
    selected: Boolean,
    onSelectedChange: ((Boolean) -> Unit) = {},
    onClick: () -> Unit = {},
    onEndIconClick: () -> Unit = {},
) {
    BasicPill(
        selected = selected,
        onSelectedChange = onSelectedChange,
        onClick = onClick,
        content = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // When selected, text and icon use different colors. Unselected, both use
                // ColorTextPrimary.
                val textColor = if (selected) {
                    colorResource(R.color.BoxColorTextStrongSuccess)
                } else {
                    colorResource(R.color.ColorTextPrimary)
                }
                val iconColor = if (selected) {
                    colorResource(R.color.ColorTextEmphasisTrial)
                } else {
                    colorResource(R.color.ColorTextPrimary)
                }

                leadingIcon?.invoke()
                // A null text becomes an empty string. Long text is cut to one ellipsized line.
                ICLText(
                    text = text ?: "",
                    style = TextStyle(
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                if (endIconRes != null) {
                    // The icon has its own clickable, so onEndIconClick handles taps on it rather
                    // than onClick. Clickable comes before padding, so the 4dp gap is part of the
                    // 16dp-tall touch area (20dp wide). The "removePill" tag lets tests find it.
                    Icon(
                        painter = painterResource(id = endIconRes),
                        contentDescription = "EndIcon",
                        modifier = Modifier
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = onEndIconClick,
                            )
                            .padding(start = 4.dp)
                            .size(16.dp)
                            .tag("removePill"),
                        tint = iconColor,
                    )
                }
            }
        },
    )
}

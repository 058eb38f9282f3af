package com.melvovan.mobile.product.plp.compose.views.filter

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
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
 * A pill with optional start, middle and end icons around a single-line label; the end icon
 * triggers onRemove.
 */
@Composable
fun CommonPill(
    @DrawableRes startIcon: Int? = null,
    @DrawableRes midIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    text: String? = null,
    selected: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
    onClick: () -> Unit = {},
    onRemove: () -> Unit = {},
) {
    BasicPill(
        checked = selected, onCheckedChange = onCheckedChange, onClick = onClick
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Selected state changes text color and weight, while icons use their own color pair;
            // both fall back to ColorTextPrimary when unselected.
            val color = if (selected) {
                colorResource(R.color.BoxColorTextStrongSuccess)
            } else {
                colorResource(R.color.ColorTextPrimary)
            }

            val iconColor = if (selected) {
                colorResource(R.color.ColorTextEmphasisTrial)
            } else {
                colorResource(R.color.ColorTextPrimary)
            }

            startIcon?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = "StartIcon",
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(20.dp),
                    tint = iconColor
                )
            }

            // A null text renders as an empty string, so an icon-only pill still lays out. Long
            // labels are cut to one line with an ellipsis.
            ICLText(
                text = text ?: "",
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = color, fontSize =  14.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                )
            )

            midIcon?.let {
                // Image, not Icon, so no tint is applied and the drawable keeps its own colors in
                // both states.
                Image(
                    painter = painterResource(id = it),
                    contentDescription = "MidIcon",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(16.dp)
                )
            }

            // clickable comes before padding, so taps on the 4dp gap also call onRemove rather
            // than the pill's onClick. A null indication shows no ripple.
            endIcon?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = "EndIcon",
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember {
                                MutableInteractionSource()
                            },
                            indication = null,
                            onClick = onRemove
                        )
                        .padding(start = 4.dp)
                        .size(16.dp)
                        .tag("removePill"),
                    tint = iconColor
                )
            }
        }
    }
}

package com.melvovan.mobile.product.plp.compose.views.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.buybox.buildInlineContent

/**
 * Pill chip with a fixed height and rounded shape whose fill and border follow checked; content is
 * supplied by the caller and centered.
 */
@Composable
fun BasicPill(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit) = { },
    onClick: (() -> Unit) = { },
    contentView: @Composable () -> Unit,
) {
    val backGroundColor = if (checked) colorResource(R.color.BoxColorBgSuccess)
    else colorResource(R.color.ColorBgGray)

    // Clip comes before background and the click handlers so the fill and the press ripple stay
    // inside the rounded shape. The pill is both clickable and toggleable, so a tap can reach
    // onClick and onCheckedChange; both default to no-ops.
    var pillModifier = modifier
        .height(32.dp)
        .clip(roundedCorners16)
        .background(
            backGroundColor,
            roundedCorners16
        )
        .clickable(onClick = onClick)
        .toggleable(
            value = checked,
            role = Role.Checkbox,
            onValueChange = onCheckedChange
        )

    // The border is added only when checked, after the click handlers and before the padding, so
    // it traces the outer 32dp rounded edge.
    if (checked) pillModifier =
        pillModifier.border(
            1.dp,
            color = colorResource(R.color.BoxColorBorderSelectedSuccess),
            shape = roundedCorners16
        )

    // The padding sits inside the fixed 32dp height, leaving 24dp of vertical room for
    // contentView.
    Box(
        modifier = pillModifier
            .padding(
                start = 8.dp,
                top = 4.dp,
                end = 8.dp,
                bottom = 4.dp
            )
            .tag("pill"),
        contentAlignment = Alignment.Center
    ) {
        contentView()
    }

}


@Preview
@Composable
fun PillsPreview() {
    Column(
        modifier = Modifier
            .width(200.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        BasicPill(checked = false, modifier = Modifier.width(60.dp)) {

        }
        BasicPill(checked = true, modifier = Modifier.width(60.dp)) {

        }

        CommonPill(
            label = "Test",
            icon = R.drawable.ic_compose_module_leaf,
            iconTint = null,
            iconEnd = R.drawable.ic_compose_module_leaf,
            checked = false
        )
        CommonPill(
            label = "Test",
            iconTint = ICLTokens.stars.full,
            iconEnd = R.drawable.ic_compose_module_leaf,
            checked = true
        )
        SelectionPill(label = "Test", icon = R.drawable.ic_compose_module_leaf, iconTint = null)
        IconPill(
            icon = {

            },
            label = "Quality pick",
            checked = true
        )
        RatingPill(checked = false)
        RatingPill(checked = true)


    }
}

@Composable
fun CountedText(
    modifier: Modifier = Modifier,
    title: String,
    count: Int,
    selected: Boolean,
    fontSize: TextUnit = 16.sp,
    countFontSize: TextUnit = 12.sp,
    onTooltipClick: (() -> Unit)? = null,
) {

    // Selected titles are bold and use the emphasis color; the count keeps the secondary color
    // either way.
    val text = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = colorResource(
                    if (selected) R.color.ColorTextEmphasisTrial else R.color.ColorTextPrimary
                ),
                fontSize = fontSize, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
            )
        ) {
            append(title)
        }

        // The "tooltip" placeholder is added only when a callback exists, and it lands between the
        // title and the count. It only draws if the map from buildInlineContent has a matching id.
        onTooltipClick?.let {
            appendInlineContent("tooltip")
        }

        withStyle(
            style = SpanStyle(
                color = colorResource(R.color.ColorTextSecondary),
                fontSize = countFontSize,
                fontWeight = FontWeight.Normal
            )
        ) {
            // Leading space separates the count, e.g. title "Vitamins", count 12 gives "Vitamins
            // (12)".
            append(" ($count)")
        }
    }

    ICLText(
        text = text,
        modifier = modifier,
        inlineContent = buildInlineContent({ onTooltipClick?.invoke() })
    )
}

/*
 * Builds the Compose pieces of a product-list filter: a row of removable selection pills, toggle
 * pills, checkbox rows with counts, section titles, a reset and apply button bar, and a tooltip
 * popup whose links open in-app or in the browser. Every pill funnels into BasicPill, which owns
 * the 32dp rounded shape, the selected background and border, and the checkbox toggle semantics,
 * while CommonPill and IconPill lay out icons and text inside it. Checkbox rows pair FrontCheckbox
 * or RearCheckbox with CountedText, which appends the option count in a smaller secondary style.
 * Selection state is not held here: each composable takes checked or selected from its caller and
 * reports taps through callbacks, so the caller must recompose with the new value for a change to
 * show.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.Dp
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.mobile.product.pdp.compose.buybox.buildInlineContent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.button.FlagType
import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.android.compose.ui.button.FlagShape
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.product.util.Utils
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.style.TextAlign
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.product.compose.ui.LoadingIcon
import android.net.Uri
import androidx.compose.ui.platform.LocalContext
import com.melvovan.android.compose.ui.modal.InfoToolTip
import com.melvovan.android.compose.ui.modal.ToolTipData
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.product.qna.findActivity

/**
 * Option id that ProgramsCheckboxView compares against programId to pick the logo, tooltip icon
 * and count layout.
 */
internal val FILTER_OPTION_ID_ITEST = "62962"
internal val FILTER_OPTION_ID_QUALITY = "62961"

@Composable
fun PillsView(modifier: Modifier, selections: List<FilterItem>, onRemoveClick: (FilterOption, FilterGroup) -> Unit) {
    // An empty list emits nothing, and because the list state is remembered inside this branch,
    // emptying the list forgets the scroll position, so the row starts at the first pill when
    // selections come back.
    if (selections.isNotEmpty()) {
        val listState: LazyListState = rememberLazyListState()
        LazyRow(
            modifier = modifier.tag("pillList"),
            horizontalArrangement = Arrangement.spacedBy(8.dp, alignment = Alignment.Start),
            state = listState
        ) {
            // The item comes from selections by index; each pill's 20dp end padding adds to the
            // 8dp arrangement spacing, so neighbouring pills sit 28dp apart.
            itemsIndexed(selections) { index, _ ->
                pillsViewItem(
                    item = selections[index],
                    endPadding = 20.dp,
                    onRemoveClick = onRemoveClick
                )
            }
        }
    }
}

/** One selected option of the pills row: a selection pill whose tap removes the option. */
@Composable
private fun pillsViewItem(
    item: FilterItem,
    endPadding: Dp,
    onRemoveClick: (FilterOption, FilterGroup) -> Unit
) {
    // The end padding is applied on a wrapping Box, so it widens the item's slot in the row
    // instead of the pill's coloured background.
    Box(modifier = Modifier.padding(end = endPadding)) {
        SelectionPill(
            title = item.option.title,
            onClick = { onRemoveClick(item.option, item.group) }
        )
    }
}

/** Pill for a selected filter option, shown with a close icon */
@Composable
fun SelectionPill(
    @DrawableRes iconId: Int? = null,
    @DrawableRes iconResource: Int? = null,
    title: String? = null,
    onClick: () -> Unit = {}
) {
    // The same callback is passed as both onClick and onRemove, so a tap on the close icon or on
    // the pill body reports a removal; the pill is always drawn as selected, since it only lists
    // options already applied.
    CommonPill(
        startIcon = iconId,
        midIcon = iconResource,
        endIcon = R.drawable.ic_pills_close,
        text = title,
        selected = true,
        onClick = onClick,
        onRemove = onClick
    )
}

/** Pill for a suggested filter option */
@Composable
fun SuggestedPill(
    @DrawableRes iconId: Int? = null,
    @DrawableRes iconResource: Int? = null,
    title: String? = null,
    isSelected: Boolean = false,
    onItemChanged: (Boolean) -> Unit = {}
) {
    // No end icon is passed, so the pill has no close icon; a tap toggles it and onItemChanged
    // receives the new checked value.
    CommonPill(
        startIcon = iconId,
        midIcon = iconResource,
        text = title,
        selected = isSelected,
        onCheckedChange = onItemChanged
    )
}

/**
 * Toggle pill with a fixed rating label: the text 4, a full star icon and a string resource,
 * styled bold in the success colour when selected.
 */
@Composable
fun RatingPill(
    selected: Boolean = false,
    onItemChanged: (Boolean) -> Unit = {}
) {
    BasicPill(checked = selected, onCheckedChange = onItemChanged) {
        // Text colour and weight switch together on selected, matching CommonPill so all pills in
        // a row share one selected look.
        val textColor = if (selected) colorResource(R.color.BoxColorTextStrongSuccess) else colorResource(R.color.ColorTextPrimary)
        val textStyle = TextStyle(textColor, fontSize = 14.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
        Row(verticalAlignment = Alignment.CenterVertically) {
            ICLText("4", style = textStyle)
            Image(
                painterResource(ICLTokens.stars.full),
                contentDescription = "",
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(16.dp)
            )
            ICLText(stringResource(R.string.ids_lbl_text_up), style = textStyle)
        }
    }
}

/**
 * Pill with a caller-drawn leading slot in place of a drawable start icon, plus an optional end
 * icon that has its own click handler.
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
        checked = selected,
        onCheckedChange = onSelectedChange,
        onClick = onClick,
        contentView = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Text uses the success colour when selected, while the end icon uses a separate
                // emphasis colour, as in CommonPill.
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

                // A null leadingIcon adds nothing, so the text starts at the pill's inner padding.
                leadingIcon?.invoke()
                // A null text becomes an empty string, and long text is cut to one line with an
                // ellipsis so the pill keeps its 32dp height.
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

                // The end icon appears only when a resource is given, and it carries the same
                // removePill tag as CommonPill's close icon.
                if (endIconRes != null) {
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

/**
 * Shared layout for SelectionPill and SuggestedPill: optional tinted start icon, one-line text,
 * optional untinted middle image, and optional end icon that calls onRemove.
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
            // Text and icons swap colours on selected; the middle image is not tinted, so token
            // images such as the star keep their own colours.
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

            // A null start icon is skipped and the text moves to the left edge of the content
            // area.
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

            // A null text becomes an empty string, so a pill of icons alone still lays out.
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
                Image(
                    painter = painterResource(id = it),
                    contentDescription = "MidIcon",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(16.dp)
                )
            }

            // The end icon gets its own clickable without ripple, so onRemove fires separately
            // from the pill's toggle and onClick.
            endIcon?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = "EndIcon",
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember {
                                // Remembered so the icon keeps one interaction source across
                                // recompositions instead of getting a new one each time.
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

/**
 * Base shape for all pills: a 32dp-high rounded box whose background and border reflect checked
 * and which behaves as a checkbox for accessibility.
 */
@Composable
fun BasicPill(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit) = { },
    onClick: (() -> Unit) = { },
    contentView: @Composable () -> Unit,
) {
    // Checked pills get the success background; unchecked ones get the gray background.
    val backGroundColor = if (checked) colorResource(R.color.BoxColorBgSuccess)
    else colorResource(R.color.ColorBgGray)

    // Clipping before the background and click modifiers keeps the fill and the press feedback
    // inside the rounded 16dp corners.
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
            onValueChange = { onClick(); onCheckedChange(it) }
        )

    // The border is added only when checked and sits after the background in the chain, so it is
    // drawn on top of the fill.
    if (checked) pillModifier =
        pillModifier.border(
            1.dp,
            color = colorResource(R.color.BoxColorBorderSelectedSuccess),
            shape = roundedCorners16
        )

    // Padding comes after the border, so the content is inset 8dp horizontally and 4dp vertically
    // inside it; with a 32dp height that leaves 24dp for the content.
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


/**
 * Preview of each pill type in selected and unselected states inside a 200dp column.
 */
@Preview
@Composable
fun PillsPreview() {
    Column(
        modifier = Modifier
            .width(200.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Empty content shows the bare background, with and without the selected border.
        BasicPill(checked = false, modifier = Modifier.width(60.dp)) {

        }
        BasicPill(checked = true, modifier = Modifier.width(60.dp)) {

        }

        CommonPill(
            text = "Test",
            startIcon = R.drawable.ic_compose_module_leaf,
            midIcon = null,
            endIcon = R.drawable.ic_compose_module_leaf,
            selected = false
        )
        CommonPill(
            text = "Test",
            midIcon = ICLTokens.stars.full,
            endIcon = R.drawable.ic_compose_module_leaf,
            selected = true
        )
        SelectionPill(title = "Test", iconId = R.drawable.ic_compose_module_leaf, iconResource = null)
        IconPill(
            leadingIcon = {

            },
            text = "Quality pick",
            selected = true
        )
        RatingPill(selected = false)
        RatingPill(selected = true)


    }
}

/**
 * One text with three parts: the title in the primary or emphasis colour, an optional inline
 * tooltip slot, then the count in parentheses in a smaller secondary style; for example, title
 * Vitamins and count 99 read Vitamins (99).
 */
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

    // A single AnnotatedString keeps title, tooltip and count on one text layout, so the count
    // wraps with the title instead of sitting in a separate column.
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

        // The tooltip placeholder is appended only when a click handler exists, so rows without
        // one have no gap between title and count.
        onTooltipClick?.let {
            // This id must match a key in the map passed as inlineContent below for the tooltip to
            // be drawn at this spot.
            appendInlineContent("tooltip")
        }

        withStyle(
            style = SpanStyle(
                color = colorResource(R.color.ColorTextSecondary),
                fontSize = countFontSize,
                fontWeight = FontWeight.Normal
            )
        ) {
            // The count is appended as a raw Int, with no locale grouping, unlike
            // ProgramsCheckboxView, which formats its counts through Utils.formatNumberByLocale.
            append(" ($count)")
        }
    }

    // The inline content is built even when onTooltipClick is null; the null-safe invoke keeps its
    // click from failing in that case.
    ICLText(
        text = text,
        modifier = modifier,
        inlineContent = buildInlineContent({ onTooltipClick?.invoke() })
    )
}

@Composable
fun CommonCheckboxView(modifier: Modifier, title: String, count: Int, checked: Boolean) {
    // Top alignment keeps the checkbox level with the first line when a long title wraps.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        FrontCheckbox(checked = checked)
        Spacer(modifier = Modifier.width(8.dp))
        // Weight 1f gives the text whatever width the checkbox and spacer leave, so it wraps
        // instead of pushing past the row.
        CountedText(
            modifier = Modifier.weight(1f),
            title = title,
            count = count,
            selected = checked,
        )
    }
}

/**
 * Checkbox row with the mark after the text; the mark appears only when checked.
 */
@Composable
fun RearCheckboxView(
    modifier: Modifier = Modifier,
    title: String,
    count: Int,
    checked: Boolean,
    fontSize: TextUnit = 16.sp,
) {
    // The outer Box centres the row inside whatever size the caller's modifier sets.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Row(verticalAlignment = Alignment.Top) {
            // The text takes the remaining width by weight, so the mark stays at the row's end
            // whatever the title length.
            CountedText(
                modifier = Modifier.weight(1f),
                title = title,
                count = count,
                selected = checked,
                fontSize = fontSize,
            )
            // This spacer stays even when unchecked, because RearCheckbox then draws nothing, so
            // the text leaves 8dp empty at the end.
            Spacer(modifier = Modifier.width(8.dp))
            RearCheckbox(modifier = Modifier, checked = checked)
        }
    }
}

/**
 * Checkbox row that can place a caller-drawn tooltip between the checkbox and the title and pass a
 * click handler into the text's inline tooltip.
 */
@Composable
fun TooltipCheckboxView(
    modifier: Modifier,
    tooltip: (@Composable () -> Unit)? = null,
    title: String,
    count: Int,
    checked: Boolean,
    onClick: (() -> Unit)? = null,
) {
    // Centre alignment here, unlike CommonCheckboxView, lines a wrapped title up with the middle
    // of the checkbox.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FrontCheckbox(checked = checked)
        Spacer(modifier = Modifier.width(8.dp))
        // When tooltip is null, the 4dp spacer is skipped too, so the text follows the checkbox at
        // the usual 8dp.
        if (tooltip != null) {
            tooltip.invoke()
            Spacer(modifier = Modifier.width(4.dp))
        }
        // onClick becomes onTooltipClick, so a null onClick also removes the inline tooltip slot
        // from the text.
        CountedText(
            modifier = Modifier.weight(1f),
            title = title,
            count = count,
            selected = checked,
            onTooltipClick = onClick,
        )
    }
}

/**
 * Checkbox row showing a star rating bar and, after it, the review count in parentheses.
 */
@Composable
fun RatingCheckboxView(
    modifier: Modifier = Modifier,
    rating: Int,
    reviewCount: Int,
    checked: Boolean
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FrontCheckbox(checked = checked)
        Spacer(modifier = Modifier.width(8.dp))
        // The Int rating becomes a Float, so the bar only ever gets whole-star values from this
        // row.
        ICLRatingBar(
            starCount = "",
            scale = ButtonScale.MEDIUM,
            rating = rating.toFloat()
        )
        // The count is shown unformatted, so 54321 appears as (54321) with no grouping.
        ICLText(
            text = "($reviewCount)",
            style = TextStyle(
                color = colorResource(R.color.ColorTextSecondary),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        )
    }
}

// Checkbox row for a program filter; the layout depends on the program id.
@Composable
fun ProgramsCheckboxView(
    modifier: Modifier,
    title: String,
    programId: String,
    count: Int,
    checked: Boolean,
    onClick: (String) -> Unit = {}
) {
    // Only the ITEST id and the literals 10, 7 and 13 have a layout; any other programId emits
    // nothing, so the caller gets an empty slot.
    when (programId) {
        FILTER_OPTION_ID_ITEST ->
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The padding is on the checkbox itself, giving 8dp before the logo without a
                // separate Spacer.
                FrontCheckbox(modifier = Modifier.padding(end = 8.dp), checked = checked)

                Image(
                    painter = painterResource(R.drawable.itested_logo_2020),
                    contentDescription = null,
                    modifier = Modifier.height(20.dp)
                )

                // The 24dp box around the 20dp icon enlarges the tap target beyond the drawn icon.
                Box(
                    modifier =
                        Modifier
                            .clickable(
                                onClick = remember(onClick, programId) {
                                    { onClick(programId) }
                                }
                            )
                            .size(24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_new_tooltip_default_v1),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                }

                // The count is formatted with Utils.formatNumberByLocale, after widening to Long,
                // and then wrapped in parentheses.
                val countText = "(${Utils.formatNumberByLocale(count.toLong())})"
                ICLText(
                    text = countText,
                    style =
                        TextStyle(
                            color = colorResource(R.color.ColorTextSecondary),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                )
            }

        "10" ->
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Checkbox with its own 8dp end padding, as in the other branches.
                FrontCheckbox(modifier = Modifier.padding(end = 8.dp), checked = checked)

                Image(
                    painter = painterResource(R.drawable.itested_logo_2020),
                    contentDescription = null,
                    modifier = Modifier.height(20.dp)
                )

                // Tooltip tap target: a 20dp icon inside a 24dp box that reports this row's
                // programId.
                Box(
                    modifier =
                        Modifier
                            .clickable(
                                onClick = remember(onClick, programId) {
                                    { onClick(programId) }
                                }
                            )
                            .size(24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_new_tooltip_default_v1),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                }

                // Count formatted by locale and wrapped in parentheses, as in the other branches.
                val countText = "(${Utils.formatNumberByLocale(count.toLong())})"
                ICLText(
                    text = countText,
                    style =
                        TextStyle(
                            color = colorResource(R.color.ColorTextSecondary),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                )
            }

        "7" ->
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                FrontCheckbox(modifier = Modifier.padding(end = 8.dp), checked = checked)

                // The flag's text is fixed here and does not use the title parameter.
                ICLFlag(
                    modifier = Modifier.id("flag"),
                    text = "melvoVan Brands",
                    type = FlagType.melvoVanBrand,
                    shape = FlagShape
                )

                // Tooltip tap target reporting this branch's programId through the remembered
                // lambda.
                Box(
                    modifier =
                        Modifier
                            .clickable(
                                onClick = remember(onClick, programId) {
                                    { onClick(programId) }
                                }
                            )
                            .size(24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_new_tooltip_default_v1),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                }

                // Count formatted by locale and wrapped in parentheses.
                val countText = "(${Utils.formatNumberByLocale(count.toLong())})"
                ICLText(
                    text = countText,
                    style =
                        TextStyle(
                            color = colorResource(R.color.ColorTextSecondary),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                )
            }

        "13" ->
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Checkbox with 8dp end padding before the inner row.
                FrontCheckbox(modifier = Modifier.padding(end = 8.dp), checked = checked)

                // The inner row keeps the title, tooltip icon and count together and leaves 8dp at
                // its end.
                Row(
                    modifier = Modifier.padding(end = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f, fill = false) lets the title shrink and wrap when space runs
                    // short but not stretch when short, so the icon and count follow right after
                    // the text.
                    ICLText(text = title, modifier = Modifier.weight(1f, fill = false))

                    // Tooltip tap target, kept at full size because only the title takes the
                    // weight.
                    Box(
                        modifier =
                            Modifier
                                .clickable(
                                    onClick = remember(onClick, programId) {
                                        { onClick(programId) }
                                    }
                                )
                                .size(24.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_new_tooltip_default_v1),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                    }

                    // Count formatted by locale, as in the other branches.
                    val countText = "(${Utils.formatNumberByLocale(count.toLong())})"
                    // softWrap false with one line keeps the count whole on one line, so a long
                    // title wraps instead of the count.
                    ICLText(
                        text = countText,
                        modifier = Modifier,
                        softWrap = false,
                        maxLines = 1,
                        style =
                            TextStyle(
                                color = colorResource(R.color.ColorTextSecondary),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal
                            )
                    )
                }
            }
    }
}

/**
 * Preview of the checkbox rows in a 250dp column, including long titles that show wrapping.
 */
@Preview
@Composable
fun FilterCheckboxViewPreview() {
    Column(
        modifier = Modifier.width(250.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        CommonCheckboxView(modifier = Modifier, title = "Advanced Orthomolecular Research AOR", count = 99, checked = true)
        RatingCheckboxView(modifier = Modifier, rating = 3, reviewCount = 54321, checked = false)
        // Program rows for ids 10, 7 and 13; the title given here appears only in the 13 row.
        ProgramsCheckboxView(modifier = Modifier, title = "Autoship & Save", programId = "10", count = 54321, checked = true)
        ProgramsCheckboxView(modifier = Modifier, title = "Autoship & Save", programId = "7", count = 54321, checked = false)
        ProgramsCheckboxView(modifier = Modifier, title = "Autoship & Save", programId = "13", count = 54321, checked = true)
        RearCheckboxView(modifier = Modifier, title = "Autoship & Save", count = 54321, checked = false)
        RearCheckboxView(modifier = Modifier, title = "Advanced Orthomolecular Research AOR ", count = 54321, checked = true)
    }
}

/**
 * 普通的checkbox，前面部分
 */
@Composable
fun FrontCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean
) {
    // The checked and unchecked drawables are swapped in; the image has no click handling of its
    // own, so taps must be handled by the caller.
    Image(
        painter = if (checked) {
            painterResource(id = R.drawable.ic_compose_pdp_checked)
        } else {
            painterResource(id = R.drawable.ic_checkbox_unchecked)
        },
        contentDescription = "Favorite Checkbox",
        modifier = modifier
    )
}

/**
 * 普通的checkbox，后面部分
 */
@Composable
fun RearCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean
) {
    // An unchecked rear checkbox draws nothing and takes no width, so only the checked state shows
    // a mark.
    if (checked) {
        Image(
            painter = painterResource(id = R.drawable.ic_compose_pdp_done),
            contentDescription = "Favorite Checkbox",
            modifier = modifier.size(20.dp)
        )
    }
}

/**
 * Preview of the front checkbox in both states.
 */
@Preview
@Composable
fun FilterCheckboxPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        FrontCheckbox(checked = true)
        FrontCheckbox(checked = false)
    }
}

/**
 * Section title, 16sp bold on a 24sp line; a caller's modifier replaces the default 16dp and 12dp
 * padding rather than adding to it.
 */
@Composable
fun MainTitle(
        title: String,
        modifier: Modifier = Modifier.padding(PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp))) =

    ICLText(
        title,
        modifier = modifier,
        style = TextStyle(
            color = colorResource(id = R.color.ColorTextPrimary),
            fontSize = 16.sp,
            fontWeight = FontWeight(700),
            lineHeight = 24.sp)
    )

/**
 * Smaller section title, 14sp bold on a 20sp line; a caller's modifier replaces the default
 * padding in the same way.
 */
@Composable
fun SubTitle(
        title: String,
        modifier: Modifier = Modifier.padding(PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp))) =

    ICLText(
        title,
        modifier = modifier,
        style = TextStyle(
            color = colorResource(id = R.color.ColorTextPrimary),
            fontSize = 14.sp,
            fontWeight = FontWeight(700),
            lineHeight = 20.sp
        )
    )

// This part of the file holds the filter's loading button and the pair of
// reset and apply buttons that use it.

@Composable
fun LoadingButtonsView(num: Int, showNumber: Boolean = false, showLoadingIcon: Boolean = false, onReset: () -> Unit, onApply: () -> Unit) {
    // Bar with a reset button and an apply button of equal weight and height; the apply button is
    // enabled only when num is above zero, so a count of 0 greys it out and ignores taps.
    Row(
        modifier = Modifier
            .background(colorResource(id = R.color.ColorBgWhite))
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The reset button is always enabled, so onReset can be called whatever the count.
        ICLTextButton(
            modifier = Modifier
                .weight(1f)
                .height(48.dp),
            enabled = true,
            colors = ICLButtonColors.outlinedSecondaryColors,
            text = stringResource(id = R.string.ids_btn_clear_a),
            onClick = onReset,
        )
        // showNumber and showLoadingIcon pass straight through, so the bar chooses between plain,
        // counted and loading labels.
        LoadingButton(
            modifier = Modifier
                .weight(1f)
                .height(48.dp),
            s = stringResource(id = R.string.ids_btn_apply),
            num = num,
            showNumber = showNumber,
            enable = num > 0,
            showLoadingIcon = showLoadingIcon,
            onClick = onApply
        )
    }
}

/**
 * Box-based button whose label can carry a count, or a spinner where the count would be, with the
 * background switched by enable.
 */
@Composable
fun LoadingButton(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(),
    shape: Shape = roundedCorners8,
    colors: ButtonColors = FilledButtonColors.primary,
    s: String = "",
    num: Int = 0,
    showNumber: Boolean = false,
    enable: Boolean = true,
    showLoadingIcon: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // The spinner is a 20sp by 20sp placeholder centred on the text line and tinted with the
    // content colour of colors.
    val inlineContent = mapOf(
        "placeholder" to InlineTextContent(
            Placeholder(
                width = 20.sp,
                height = 20.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
            )
        ) {
            LoadingIcon(color = colors.contentColor)
        }
    )
    // With s = Apply and num = 12: both flags true gives Apply ( spinner ), only showNumber gives
    // Apply (12), and otherwise just Apply; showLoadingIcon alone does not show the spinner.
    val annotatedString: AnnotatedString = buildAnnotatedString {
        if(showNumber && showLoadingIcon){
            // While loading, the spinner takes the place of the count in parentheses.
            append("$s (")
            appendInlineContent(id = "placeholder")
            append(")")
        }else if(showNumber){
            append("$s ($num)")
        }else {
            append(s)
        }
    }
    // clickable with enabled = enable stops taps when disabled, and the null-safe invoke lets a
    // null onClick make the button inert.
    Box(
        modifier = modifier
            .then(
                Modifier
                    .clickable(enabled = enable) { onClick?.invoke() }
                    .clip(shape)
            )
            .background(
                if (enable) {
                    ICLTokens.colors.buttonColorBgPrimary
                }else{
                    ICLTokens.colors.buttonColorBorderDisabled
                }, roundedCorners8)
            .padding(horizontal = 12.dp)
            .tag("apply"),
        contentAlignment = Alignment.TopStart
    ) {
        // The text is centred in the box, and inlineContent supplies the spinner for the
        // placeholder id used above.
        ICLText(
            modifier = Modifier.align(Alignment.Center),
            color = ICLTokens.colors.buttonColorText,
            fontSize = 16.sp,
            text = annotatedString,
            lineHeight = 24.sp,
            textAlign = TextAlign.Center,
            style = ICLTokens.typography.bodyDefaultB,
            inlineContent = inlineContent
        )
    }
}

/**
 * Shows InfoToolTip only while show is true; it builds the tooltip data from title and content and
 * routes taps on links inside it.
 */
@Composable
fun ToolTipPopup(
    show: Boolean = false,
    title: String,
    content: String,
    onDismiss: (() -> Unit)? = null
) {
    // The context is read before the show check, so the tooltip's link handler can reach the
    // browser helper or the activity.
    val context = LocalContext.current
    if (show) {
        InfoToolTip(
            data = ToolTipData(title, content, ""),
            onLinkClick = {
                var dlUrl = it
                if(it.contains("/info/autoship-save")) {
                    // Any link whose text contains this path is swapped for the URL from
                    // Paths.getAuthAndSaveFAQUrl before routing.
                    dlUrl = Paths.getAuthAndSaveFAQUrl()
                }
                // Links outside the melvoVan domain open in the browser, the rest go through the deep link router
                val authority = Uri.parse(dlUrl).authority
                if(authority != null && !authority.contains("melvovan")) {
                    NavigationUtil.openUrlInBrowser(context, dlUrl)
                } else {
                    // If no activity is found for the context, the link is dropped without any
                    // navigation.
                    context.findActivity()?.let { activity ->
                        LinkRouter().route(
                            Uri.parse(dlUrl),
                            activity
                        )
                    }
                }

            },
            content = {},
            onDismissRequest = onDismiss
        )
    }
}

/**
 * Preview of the tooltip popup, shown inside a 300dp column.
 */
@Preview(showBackground = false)
@Composable
fun PopupPreview() {
    Column(
        modifier = Modifier.size(300.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolTipPopup(show = true, title ="Title", content = "Content", onDismiss = {})
    }
}

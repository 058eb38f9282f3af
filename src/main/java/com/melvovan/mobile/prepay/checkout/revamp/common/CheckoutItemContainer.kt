/*
 * Composable layout helpers for checkout screens. They stack a title, content and footer in a
 * column, space item rows apart, and lay out section rows with a leading icon, a content slot and
 * an optional chevron. One section variant overlays the chevron on the content, behind a gradient
 * strip that fades the content out. The title-and-content overload of
 * CheckoutSectionContainerWithRightArrow delegates to the layout overload by composing both slots
 * into one. The only shared value is the 52dp default strip width.
 */
package com.melvovan.mobile.prepay.checkout.revamp.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.revamp.compose.orderReviewItemBkg

/**
 * Passes a CheckoutItemColumn with empty content and an empty footer, so the preview shows only
 * the item column's default background. There is no title and the red-and-green sample content is
 * not used.
 */
@Composable
@Preview
fun Preview() {
    CheckoutColumnWithTitle(
        content = {
            CheckoutItemColumn()
        },
        footer = {},
    )
}

/**
 * Passing any modifier replaces the default horizontal spacingMd padding, so callers who want that
 * inset must add it themselves. When content is omitted, a red sample column with three green rows
 * is shown.
 */
@Composable
fun CheckoutColumnWithTitle(
    modifier: Modifier =
        Modifier
            .padding(horizontal = ICLTokens.dimensions.spacingMd),
    title: String? = null,
    content: @Composable () -> Unit = {
        CheckoutItemColumn(
            modifier =
                Modifier
                    .background(Color.Red),
        ) {
            // Built once and applied to every sample row, so each row is full width and at least
            // 56dp tall.
            val itemModifier =
                Modifier
                    .background(Color.Green)
                    .fillMaxWidth()
                    .heightIn(min = 56.dp)
            // repeat hands the index 0, 1, 2 to the lambda, which gives the labels "xx0", "xx1"
            // and "xx2".
            repeat(3) {
                Box(
                    modifier = itemModifier,
                ) { Text("xx$it") }
            }
        }
    },
    footer: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // null, "" and "   " all skip the heading, so the content starts at the top of the column.
        // The check also smart-casts title to String for ICLText.
        if (!title.isNullOrBlank()) {
            ICLText(
                modifier =
                    Modifier
                        .padding(
                            vertical = ICLTokens.dimensions.spacingMd,
                        ),
                text = title,
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.titleH4,
            )
        }
        // Content and footer follow each other with no gap, because Arrangement.Top adds no
        // spacing.
        content()
        footer()
    }
}

/**
 * The same column with a composable title slot: the title is composed first, then the contents,
 * with no spacing between them.
 */
@Composable
fun CheckoutColumnWithTitle(
    modifier: Modifier =
        Modifier
            .padding(horizontal = ICLTokens.dimensions.spacingMd),
    title: @Composable () -> Unit,
    contents: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        title()
        contents()
    }
}

/**
 * spacedBy puts the gap only between children, never before the first or after the last. With
 * three items and spacingXxs, there are two gaps. A caller-supplied modifier drops the default
 * orderReviewItemBkg background.
 */
@Composable
fun CheckoutItemColumn(
    modifier: Modifier =
        Modifier
            .orderReviewItemBkg(),
    spacing: Dp = ICLTokens.dimensions.spacingXxs,
    content: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        content()
    }
}

@Composable
fun CheckoutSectionContainerWithRightArrow(
    modifier: Modifier = Modifier,
    showArrow: Boolean = true,
    leading: @Composable () -> Unit = {
        Icon(
            painterResource(id = R.drawable.ic_up_rectangle),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = ICLTokens.colors.colorTextPrimary,
        )
    },
    layout: @Composable () -> Unit,
) {
    // Top alignment keeps the leading icon level with the first line of the content rather than
    // centred on the whole block.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        leading()
        // The content column has weight 1f, so it takes whatever width the chevron leaves. This
        // keeps the chevron at the end even when the content is short. The chevron is centred
        // vertically against the content.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                layout()
            }
            // When false, no space is reserved, so the content column spans the whole remaining
            // width.
            if (showArrow) {
                // The 12dp start padding separates the chevron from the content; the 1dp padding
                // on the other sides is not enough to change its 20dp size.
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron),
                    contentDescription = "Icon",
                    modifier =
                        Modifier
                            .padding(top = 1.dp, end = 1.dp, bottom = 1.dp, start = 12.dp)
                            .size(20.dp),
                    tint = ICLTokens.colors.colorTextPrimary,
                )
            }
        }
    }
}

/**
 * Section container with a title slot above the content; a disabled (read-only) section hides the
 * chevron. showArrow comes last, so a call with a trailing lambda still picks the layout form above.
 */
@Composable
fun CheckoutSectionContainerWithRightArrow(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    title: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
    showArrow: Boolean = enabled,
) {
    // title and content are composed in that order inside the same weighted column, so the title
    // sits directly above the content.
    CheckoutSectionContainerWithRightArrow(
        modifier = modifier,
        showArrow = showArrow,
        layout = {
            title()
            content()
        },
    )
}

/**
 * Default width of the gradient strip that carries the chevron in the gradient variant.
 */
private val ORDER_LIST_SHADOW_WIDTH = 52.dp

/**
 * Returns the 52dp constant. If the read throws, the exception is reported through
 * HandleExceptionUtils with this function's name and "Checkout", and 0.dp is returned, which would
 * give a zero-width strip.
 */
fun getORDER_LIST_SHADOW_WIDTH(): Dp {
    try {
        return ORDER_LIST_SHADOW_WIDTH
    } catch (e: Exception) {
        HandleExceptionUtils
            .handleException(
                "getORDER_LIST_SHADOW_WIDTH",
                e,
                "Checkout",
            )
        return 0.dp
    }
}

/**
 * Unlike the plain variant, the chevron does not take space beside the content. The content keeps
 * the full weighted width, and its end is covered by the gradient strip. The row centres the
 * leading icon vertically.
 */
@Composable
fun CheckoutSectionContainerWithRightArrowAndGradient(
    modifier: Modifier = Modifier,
    showArrow: Boolean = true,
    gradientColor: Color = ICLTokens.colors.colorBgWhite,
    shadowWidth: Dp = ORDER_LIST_SHADOW_WIDTH,
    leading: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_car_rectangle),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = ICLTokens.colors.colorTextPrimary,
        )
    },
    layout: @Composable () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading()
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Children of a Box draw in order, so the overlay composed after layout is painted on
            // top of it.
            layout()
            if (showArrow) {
                // Read during composition, outside the draw lambda, which captures the resulting
                // Boolean.
                val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
                // matchParentSize sizes the overlay to the box that layout already measured,
                // without changing that size. So the strip is exactly as tall as the content.
                Box(
                    modifier = Modifier.matchParentSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Gradient fades the content out towards the arrow, mirrored in RTL layouts
                    Box(
                        modifier =
                            Modifier
                                .align(Alignment.CenterEnd)
                                .fillMaxHeight()
                                .width(shadowWidth)
                                .drawWithContent {
                                    // Gradient coordinates run from 0 to size.width in physical
                                    // pixels and are not mirrored automatically, hence the
                                    // explicit branch. In RTL, CenterEnd puts the strip on the
                                    // left, so it is opaque from 0 to 26dp of a 52dp strip and
                                    // fades out towards the content on the right.
                                    if (isRtl) {
                                        drawRect(
                                            brush =
                                                Brush.horizontalGradient(
                                                    0f to gradientColor,
                                                    0.5f to gradientColor,
                                                    1f to gradientColor.copy(alpha = 0f),
                                                    startX = 0f,
                                                    endX = size.width,
                                                ),
                                        )
                                    } else {
                                        // In LTR, with a 52dp strip, alpha rises from 0 at x=0 to
                                        // full at 26dp, then stays opaque under the chevron up to
                                        // 52dp.
                                        drawRect(
                                            brush =
                                                Brush.horizontalGradient(
                                                    0f to gradientColor.copy(alpha = 0f),
                                                    0.5f to gradientColor,
                                                    1f to gradientColor,
                                                    startX = 0f,
                                                    endX = size.width,
                                                ),
                                        )
                                    }
                                    // Called after the rectangle, so the chevron is drawn over the
                                    // gradient instead of under it.
                                    drawContent()
                                },
                        contentAlignment = Alignment.CenterEnd,
                    ) {
                        // The 3dp end padding keeps the 20dp chevron off the strip's edge; it is
                        // centred vertically by the strip's CenterEnd alignment.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_chevron),
                            contentDescription = "Icon",
                            modifier =
                                Modifier
                                    .padding(end = 3.dp)
                                    .size(20.dp),
                            tint = ICLTokens.colors.colorTextPrimary,
                        )
                    }
                }
            }
        }
    }
}

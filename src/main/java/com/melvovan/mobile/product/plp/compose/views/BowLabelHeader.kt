/*
 * Renders a brands-of-the-week promo header in a product list, shown only when the shared view
 * state holds a successful payload whose discount banner is flagged for that promo. ItemView reads
 * the state and draws the banner's discount message. It then passes a countdown label and a "view
 * all" link to BowMeasurePolicy, which sets them side by side with the link right-aligned, or
 * stacks them when they don't fit. Tapping the link hands an Action.BowClick carrying the banner
 * to the supplied handler.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.secondaryOrange
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData

class BowLabelHeader(
    private val viewState: State<ViewState<PlpViewData>>
) : PlpHeaderItem {
    @Composable
    override fun ItemView(handler: ProductListActionHandler) {
        // Any state other than ViewState.Success yields null, so loading or error states draw
        // nothing.
        val viewData: PlpViewData? = (viewState.value as? ViewState.Success)?.payload
        viewData?.aggregateProductList?.discountBanner?.let { discountBanner ->
            if (discountBanner.isBrandsOfTheWeekPromo == true) {
                Column(
                    modifier = Modifier
                        .padding(12.dp)
                        .fillMaxWidth()
                        .clip(roundedCorners4)
                        .background(productResources.bowBackground)
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null message or countdown text falls back to an empty string, so the text
                    // element still takes its place in the layout.
                    ICLText(
                        text = discountBanner.discountMessage ?: "",
                        modifier = Modifier.id("bowDiscountMessage"),
                        textStyle = TextStyle(
                            color = secondaryOrange,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    // Both children are measured and placed by BowMeasurePolicy, with 16dp used
                    // for the horizontal gap and for the gap between wrapped lines.
                    Layout(
                        content = {
                            ICLText(
                                text = discountBanner.countDownLabel ?: "",
                                modifier = Modifier.id("bowCountDownLabel"),
                                textStyle = TextStyle(
                                    color = iclColors.primaryGray,
                                    fontSize = 12.sp
                                )
                            )
                            ICLText(
                                text = stringResource(R.string.ids_lbl_view_all_brands_of_the_week),
                                modifier = Modifier
                                    .id("bowLink")
                                    .clickable {
                                        // The handler receives the whole banner object, not just a
                                        // link target.
                                        handler.handle(Action.BowClick(discountBanner))
                                    },
                                textStyle = TextStyle(
                                    color = productResources.link,
                                    fontSize = 12.sp
                                )
                            )
                        },
                        measurePolicy = BowMeasurePolicy(16.dp, 16.dp)
                    )
                }
            }
        }
    }

    /**
     * The header id is the enum position of BowLabel, so reordering HeaderOrder changes this
     * value.
     */
    override val id: Int get() = HeaderOrder.BowLabel.ordinal

    // Wraps children onto new lines when they don't fit; a following child that fits is right-aligned.
    private class BowMeasurePolicy(private val horizontalGap: Dp, private val verticalGap: Dp) :
        MeasurePolicy {

        /**
         * Each child is measured with the parent's full constraints, and line breaks are found
         * from a running line width.
         */
        override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints
        ): MeasureResult {
            val verticalGapPx = verticalGap.roundToPx()
            val horizontalGapPx = horizontalGap.roundToPx()
            var totalHeight = 0
            var lineHeight = 0
            var lineWidth = 0
            val placeables = measurables.map {
                val placeable = it.measure(constraints)
                // Only a child whose layoutId is "bowLink" adds the horizontal gap before it; any
                // other child adds nothing.
                val gap = if (it.layoutId == "bowLink") horizontalGapPx else 0
                lineWidth += placeable.width + gap
                // On overflow a new line starts: its width restarts at this child alone, without
                // the gap, and the finished line's height plus the vertical gap is added to
                // totalHeight. Example with maxWidth 300px and 16px gaps: a label 120 wide and a
                // link 140 wide give 120+140+16=276, so they share one line; a link 180 wide gives
                // 316, so it wraps.
                if (lineWidth > constraints.maxWidth) {
                    lineWidth = placeable.width
                    totalHeight += lineHeight + verticalGapPx
                    lineHeight = 0
                }
                lineHeight = maxOf(lineHeight, placeable.height)
                // The stored lineHeight is the running maximum of the current line so far;
                // placement uses it to step down.
                PriceElement(placeable, lineHeight, it.layoutId)
            }
            // Width is always maxWidth; height is the banked lines plus the last line. In the wrap
            // example, with a label 20 high and a link 18 high, that is 20+16+18=54.
            return layout(constraints.maxWidth, totalHeight + lineHeight) {
                var x = 0
                var y = 0
                // After placing each child, the loop decides where the next one goes, and it stops
                // after the last child.
                placeables.forEachIndexed { index, element ->
                    val previousPlaceable = element.placeable
                    previousPlaceable.placeRelative(x, y)
                    if (index == placeables.lastIndex) {
                        return@layout
                    } else {
                        val currentPlaceable = placeables[index + 1].placeable
                        // This check always counts the horizontal gap and includes the current x.
                        // On a wrap, the next child drops by this element's stored line height
                        // plus the vertical gap and starts at x 0; in the example, y becomes 36.
                        if (x + previousPlaceable.width + currentPlaceable.width + horizontalGapPx > constraints.maxWidth) {
                            y += element.lineHeight + verticalGapPx
                            x = 0
                        } else {
                            // When the next child fits, it is right-aligned: x = 300-140 = 160 in
                            // the example.
                            x = constraints.maxWidth - currentPlaceable.width
                        }
                    }

                }
            }
        }

        /**
         * Carries each measured child with its line height and layoutId from the measure pass to
         * the placement pass.
         */
        data class PriceElement(
            val placeable: Placeable,
            val lineHeight: Int,
            val layoutId: Any?
        )
    }
}

/*
 * Draws a fixed placeholder layout for the order tracking screen out of blank boxes, with no
 * parameters and no state. An outer Column stacks three parts: a padded header ConstraintLayout,
 * an 8dp full-width band, and a second padded ConstraintLayout. Inside the ConstraintLayouts every
 * block gets its position from constrainAs links to the parent or to an earlier sibling, so each
 * offset adds onto the one above it. Most blocks get their fill from backgroundShimmerEffect.
 * Dividers use a plain colour resource instead, and the timeline connectors use
 * skeletonBackground.
 */
package com.melvovan.mobile.myaccount.ordertracking.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.melvovan.mobile.myaccount.R

@Composable
fun OrderTrackingSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.ColorBgWhite)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The carrier logo sits at top-left, the name and label stack to its right, and a divider
        // and price bar span the full width below them.
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .padding(16.dp)
        ) {
            // createRefs hands out one reference per destructured name, and each one is bound by
            // exactly one Box below.
            val (carrierLogo, carrierName,
                label, divider, priceRef) = createRefs()
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .constrainAs(carrierLogo) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .backgroundShimmerEffect()
            )
            Box(
                modifier = Modifier
                    .constrainAs(carrierName) {
                        top.linkTo(parent.top)
                        // The 12dp margin after the 48dp logo puts the name and label 60dp in from
                        // the padded start edge.
                        start.linkTo(carrierLogo.end, 12.dp)
                    }
                    .size(60.dp, 24.dp)
                    .backgroundShimmerEffect()
            )
            Box(
                modifier = Modifier
                    .constrainAs(label) {
                        // The label starts 8dp under the 24dp name, so it runs from 32dp to 56dp.
                        top.linkTo(carrierName.bottom, 8.dp)
                        start.linkTo(carrierLogo.end, 12.dp)
                    }
                    .width(228.dp)
                    .height(24.dp)
                    .backgroundShimmerEffect()
            )

            Box(
                modifier = Modifier
                    .constrainAs(divider) {
                        // The divider hangs from the label rather than the logo. The label's
                        // bottom edge, at 56dp, is lower than the logo's at 48dp, so the divider
                        // lands at 56 + 16 = 72dp.
                        top.linkTo(label.bottom, 16.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(
                        color = colorResource(R.color.ColorDivider)
                    )
            )
            Box(
                modifier = Modifier
                    .constrainAs(priceRef) {
                        // The price bar begins 16dp under the 1dp divider, at 89dp, and it is the
                        // lowest child, so it decides this section's height.
                        top.linkTo(divider.bottom, 16.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
                    .height(24.dp)
                    .backgroundShimmerEffect()
            )
        }

        // The band lies between the two ConstraintLayouts in the outer Column, so it needs no
        // constraints.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(
                    colorResource(R.color.ColorSkeleton)
                )
        )

        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .padding(16.dp)
        ) {
            // This divider name is scoped to this lambda and stands apart from the header's
            // divider reference.
            val (estimatedDelivery,
                estimatedDeliveryDate,
                prodImages,
                divider,
                trackingDetailStatusRef) = createRefs()

            Box(
                modifier = Modifier
                    .width(96.dp)
                    .height(16.dp)
                    .constrainAs(estimatedDelivery) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }.backgroundShimmerEffect()
            )
            Box(
                modifier = Modifier
                    .width(217.dp)
                    .height(24.dp)
                    .constrainAs(estimatedDeliveryDate) {
                        start.linkTo(parent.start)
                        // The date sits 4dp under the 16dp caption, so its top edge is at 20dp.
                        top.linkTo(estimatedDelivery.bottom, 4.dp)
                    }.backgroundShimmerEffect()
            )

            // The thumbnail row starts at 20 + 24 + 16 = 60dp. Four 72dp squares with three 8dp
            // gaps make it 312dp wide.
            Row(
                modifier = Modifier
                    .constrainAs(prodImages) {
                        top.linkTo(estimatedDeliveryDate.bottom, margin = 16.dp)
                        start.linkTo(parent.start)
                    }
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                repeat(4){
                    Box(
                        modifier = Modifier
                            .size(72.dp)
                            .backgroundShimmerEffect()
                    )
                }
            }

            Box(
                modifier = Modifier
                    .constrainAs(divider) {
                        // The thumbnails end at 60 + 72 = 132dp, so the divider falls at 156dp and
                        // the timeline starts at 181dp.
                        top.linkTo(prodImages.bottom, margin = 24.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(
                        color = colorResource(R.color.ColorDivider)
                    )
            )

            // Each timeline row gets its own ConstraintLayout, so its refs are separate per row
            // and the rows stack with no spacing between them.
            Column(
                modifier = Modifier.constrainAs(trackingDetailStatusRef) {
                    top.linkTo(divider.bottom, 24.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // There are always five rows. The index serves only to leave the connector off the
                // last row.
                repeat(5){ index ->
                    ConstraintLayout(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                    ) {
                        // On the last row dotVerticalSpacerRef stays unbound, and ConstraintLayout
                        // accepts that.
                        val (dot, deliveryStats, deliveryDateTimeRef, dotVerticalSpacerRef) = createRefs()
                        Box(
                            modifier = Modifier
                                .size(12.dp)
                                .backgroundShimmerEffect(shape = CircleShape)!!
                                .constrainAs(dot) {
                                    // The 12dp dot spans 8dp to 20dp, inside the 0 to 24dp height
                                    // of the status bar next to it.
                                    top.linkTo(parent.top, margin = 8.dp)
                                    start.linkTo(parent.start)
                                }
                        )
                        Box(
                            modifier = Modifier
                                .width(220.dp)
                                .height(24.dp)
                                .constrainAs(deliveryStats) {
                                    start.linkTo(dot.end, margin = 8.dp)
                                    top.linkTo(parent.top)
                                }
                                .backgroundShimmerEffect()
                        )
                        Box(
                            modifier = Modifier
                                .width(96.dp)
                                .height(16.dp)
                                .constrainAs(deliveryDateTimeRef) {
                                    // Aligning to the status bar's start puts the date at the same
                                    // x as the status bar: 12dp dot + 8dp margin = 20dp.
                                    start.linkTo(deliveryStats.start)
                                    top.linkTo(deliveryStats.bottom, 4.dp)
                                }
                                .backgroundShimmerEffect()
                        )

                        // the last entry has no connector line below its dot
                        if (index != 4) {
                            // The connector starts at 8 + 12 + 8 = 28dp and ends at 76dp. It is
                            // taller than the 44dp of text, so it sets the row height. The next
                            // row's dot then begins 8dp below the connector. Linking both start
                            // and end to the dot centres the 2dp line under it.
                            Box(
                                modifier = Modifier
                                    .height(48.dp)
                                    .width(2.dp)
                                    .constrainAs(dotVerticalSpacerRef) {
                                        top.linkTo(dot.bottom, 8.dp)
                                        start.linkTo(dot.start)
                                        end.linkTo(dot.end)
                                    }
                                    .skeletonBackground()
                            )
                        }
                    }
                }
            }
        }
    }
}

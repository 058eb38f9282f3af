package com.melvovan.mobile.prepay.carticl.view.promoaddon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.R

// Skeleton placeholder for the promo add-on recommendation list: three rows of grey blocks.

@Composable
fun RecommendationListSkeleton() {
    // With 8dp vertical padding on each row, the rows sit 16dp apart.
    Column(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp, top = 8.dp, bottom = 21.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The placeholder always shows exactly three rows, whatever the real list size.
        repeat(3) {
            Row(
                modifier = Modifier.padding(vertical = 8.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The Float overload of RoundedCornerShape takes pixels, not dp, so these corners
                // look smaller on denser screens.
                Box(
                    modifier = Modifier
                        .background(
                            colorResource(R.color.ColorSkeleton),
                            RoundedCornerShape(6f)
                        )
                        .size(72.dp)
                )

                // weight(1f) gives this column whatever width is left after the 72dp thumbnail and
                // its 12dp start padding.
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // fillMaxWidth stretches across the weighted column, so this block follows the
                    // screen width.
                    Box(
                        modifier = Modifier
                            .background(colorResource(R.color.ColorSkeleton))
                            .fillMaxWidth()
                            .height(72.dp)
                    )

                    Row(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .width(120.dp)
                            .height(16.dp),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // fillMaxHeight takes the parent Row's fixed 16dp, so both bars are 16dp
                        // tall.
                        Spacer(
                            modifier = Modifier
                                .background(
                                    colorResource(R.color.ColorSkeleton),
                                    RoundedCornerShape(4f)
                                )
                                .width(80.dp)
                                .fillMaxHeight()
                        )
                        // Padding comes before background, so the 8dp gap stays uncoloured and the
                        // grey block is 31dp wide, taking 39dp of the row. With the first block
                        // that is 80 + 39 = 119dp, inside the 120dp row.
                        Spacer(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .background(
                                    colorResource(R.color.ColorSkeleton),
                                    RoundedCornerShape(4f)
                                )
                                .width(31.dp)
                                .fillMaxHeight()
                        )
                    }

                    // The top padding is applied before the background, so the 8dp gap above this
                    // 24dp bar is not painted.
                    Spacer(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .background(
                                colorResource(R.color.ColorSkeleton),
                                RoundedCornerShape(4f)
                            )
                            .width(80.dp)
                            .height(24.dp)
                    )
                }
            }
        }
    }
}

package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.ksa.CartAdditionalDataSource
import com.melvovan.mobile.prepay.carticl.ksa.model.CartWaterfallModel

internal class CartRecommendedView {

    fun LazyListScope.drawWaterfallState(recommendedModel: CartAdditionalDataSource) {
        item {
            // Reading the state inside the item makes this item recompose whenever the waterfall
            // load state changes, so the spinner appears and disappears with the load.
            val loadState: DataState<CartWaterfallModel> =
                recommendedModel.waterfallLoadState.value

            when (loadState) {
                is DataState.Loading -> {

                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Center,
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth()
                    ) {

                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier = Modifier
                                .padding(vertical = 16.dp)
                                .clip(CircleShape)
                                .background(ICLTokens.colors.buttonColorBgPrimary, CircleShape)
                                .size(32.dp)
                                .padding(6.dp)
                        ) {
                            // Leaf icon flips back and forth while the waterfall data is loading
                            val toState = remember {
                                mutableStateOf(false)
                            }
                            // With an infinite repeatable spec, flipping the target once is enough
                            // to keep the rotation running between 0 and 180 degrees, reversing
                            // every 600 ms, for as long as this branch stays composed.
                            val rotation by animateFloatAsState(
                                if (toState.value) 180f else 0f,
                                infiniteRepeatable(
                                    tween(
                                        600,
                                        easing = LinearEasing
                                    ),
                                    RepeatMode.Reverse
                                ), label = ""
                            )
                            Image(
                                painter = painterResource(id = R.drawable.ic_compose_module_leaf),
                                contentDescription = "",
                                colorFilter = ColorFilter.tint(Color.White),
                                modifier =
                                Modifier.graphicsLayer {
                                    // The pivot is in pixels, not a fraction, so the leaf swings
                                    // around a point far outside its own bounds rather than
                                    // spinning in place.
                                    transformOrigin = TransformOrigin(10f, 230f)
                                    rotationZ = rotation
                                })
                            // Keyed on Unit, this runs once per entry into the loading branch. It
                            // flips the target after the first composition so the animation has a
                            // new value to move to. Setting true in the initial state instead
                            // would start the leaf at 180 with nothing to animate.
                            LaunchedEffect(Unit) {
                                toState.value = !toState.value
                            }

                        }
                    }
                }

                is DataState.Error -> {
                    // Error and every other state leave an empty, zero-size item, so the list
                    // keeps the same item count in every state.
                    Spacer(Modifier)
                }

                else -> {
                    Spacer(Modifier)
                }
            }

        }
    }
}

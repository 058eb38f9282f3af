package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.melvovanShadow
import com.melvovan.android.compose.ui.theme.topRoundedCorners8
import com.melvovan.mobile.prepay.R

/**
 * Full-screen loading state with a flipping leaf, on the same gray background as the error and
 * empty states.
 */
@Composable
fun ShareCartLoading() = Column(
    modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .background(colorResource(id = R.color.ColorBgGray))
        .padding(horizontal = 20.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The remembered flag keeps its value across recompositions, so the flip is not repeated or
    // undone while the loader stays on screen. If the loader leaves composition and comes back,
    // the flag starts false again.
    val state = remember { mutableStateOf(false) }
    // 进入后切换一次目标角度，无限往返动画让叶子持续翻转
    val angle =
        animateFloatAsState(
            targetValue = if (state.value) 180f else 0f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(durationMillis = 600, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse
                ),
            label = ""
        )

    // One half-turn, 0 to 180, takes 600 ms with linear easing. Reverse mode brings it back in
    // another 600 ms, so a full cycle is 1200 ms.
    Image(
        painter = painterResource(id = R.drawable.ic_compose_module_leaf),
        contentDescription = "leaf",
        modifier =
            Modifier
                .graphicsLayer {
                    // The angle is read inside the graphicsLayer block rather than in the
                    // composable body. Each animation frame then only updates the layer, without
                    // recomposing the Column.
                    rotationY = angle.value
                    // Rotating about the Y axis adds perspective. Changing this distance changes
                    // how much the leaf appears to stretch toward the viewer mid-flip. At 90
                    // degrees the leaf is edge-on, and at 180 it shows mirrored.
                    cameraDistance = 10f
                }
                .size(96.dp)
    )

    // Keyed on Unit, so this runs once each time the loader enters composition. It flips the
    // target from 0 to 180 after the first frame. Until then the target equals the start value and
    // nothing moves. After the flip, the infinite spec keeps the animation going back and forth.
    LaunchedEffect(Unit) {
        state.value = !state.value
    }
}

/**
 * Error state for the shared cart. The retry callback is optional.
 */
@Composable
fun ShareErrorCart(onClickRetry: (() -> Unit)? = null) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(colorResource(id = R.color.ColorBgGray))
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is tinted with the disabled text color, so its own colors are replaced.
        Image(
            painter = painterResource(id = R.drawable.ic_compose_share_cart_warnings),
            contentDescription = "ic_compose_share_cart_warnings",
            modifier = Modifier
                .size(120.dp)
                .melvovanId("ic_compose_share_cart_warnings"),
            colorFilter = ColorFilter.tint(
                colorResource(id = R.color.ColorTextDisabled)
            )
        )
        ICLText(
            modifier = Modifier
                .padding(top = 24.dp)
                .melvovanId("compose_share_cart_warnings_text"),
            text = stringResource(R.string.ids_txt_timeout),
            textAlign = TextAlign.Center,
            textStyle =
                TextStyle(
                    color = colorResource(id = R.color.ColorTextSecondary),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
        )

        // Only this refresh text is clickable. The icon and the timeout message are not.
        ICLText(
            modifier = Modifier
                .padding(top = 24.dp)
                .clickable {
                    // When no callback is passed, the text still takes clicks but does nothing.
                    onClickRetry?.invoke()
                }
                .melvovanId("compose_share_cart_refresh"),
            text = stringResource(R.string.ids_omf_refresh_the_page),
            textStyle =
                TextStyle(
                    color = colorResource(id = R.color.ButtonColorTextPlain),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
        )
    }
}

/**
 * Empty state for the shared cart, with a full-width button to start shopping.
 */
@Composable
fun ShareEmptyCart(onClickShopping: (() -> Unit)? = null) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(colorResource(id = R.color.ColorBgGray))
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_compose_share_cart_empty),
            contentDescription = "ic_compose_share_cart_empty",
            modifier = Modifier
                .size(120.dp)
                .melvovanId("ic_compose_share_cart_empty"),
            colorFilter = ColorFilter.tint(
                colorResource(id = R.color.ColorTextDisabled)
            )
        )
        ICLText(
            modifier = Modifier
                .padding(top = 24.dp)
                .melvovanId("compose_share_cart_empty_text"),
            text = stringResource(R.string.ids_shared_cart_is_empty),
            textAlign = TextAlign.Center,
            textStyle =
                TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
        )
        // A null callback leaves the button visible and tappable but without effect.
        ICLTextButton(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .melvovanId("compose_share_cart_shopping"),
            text = stringResource(R.string.ids_app_onboard_welcome_start_shop),
            onClick = {
                onClickShopping?.invoke()
            }
        )
    }
}

/**
 * Preview-only layout built from fixed sample strings and no-op click handlers.
 */
@Composable
@Preview
fun AddToCartPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Bottom add-to-cart bar. Its shadow and background both use the same top-rounded shape,
        // so the shadow follows the rounded corners.
        ICLTextButton(
            onClick = {},
            modifier = Modifier.consumeTouchEvents()
                .melvovanShadow(
                    shape = topRoundedCorners8,
                    elevation = 16.dp
                )
                .background(
                    color = colorResource(id = R.color.ColorBgWhite),
                    shape = topRoundedCorners8,
                )
                .padding(PaddingValues(horizontal = 16.dp, vertical = 12.dp))
                .fillMaxWidth(),
            tag = "com.melvovan:id/share_cart_add_to_cart",
            colors = ICLButtonColors.filledAtcColors,
            text = stringResource(id = R.string.ids_btn_add_to_cart),
        )
        // horizontalAlignment End pushes each child to the right edge of the full-width column.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            com.melvovan.android.compose.ui.common.ICLText(
                modifier =
                    Modifier
                        .padding(top = 4.dp)
                        .id(tag = "com.melvovan:id/product_card_brand_name"),
                text = "vita",
                textStyle =
                    TextStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        lineHeight = 24.sp
                    )
            )

            // sizeIn sets only a minimum width of 82 dp, so a long label can make the pill wider.
            ICLTextButton(
                onClick = {},
                modifier =
                    Modifier
                        .padding(top = 16.dp)
                        .sizeIn(
                            minWidth = 82.dp,
                        ),
                shape = CircleShape,
                colors = OutlinedButtonColors.general,
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 2.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                content = {
                    ICLText(
                        modifier = Modifier.weight(1f),
                        text = "xxxMonthly Subscription $14.5",
                        textStyle =
                            TextStyle(
                                color = colorResource(id = R.color.ColorTextPrimary),
                                fontSize = 12.sp,
                                fontWeight = FontWeight(400),
                                textAlign = TextAlign.Center
                            )
                    )
                }
            )

            PriceSection(
                price = "14.5$",
                bookedPrice = "$12.3"
            )
        }
    }
}

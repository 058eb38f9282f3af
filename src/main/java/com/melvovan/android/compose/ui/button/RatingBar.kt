/*
 * Draws a row of star icons that fill in quarter steps and, when enabled, turns taps and
 * horizontal drags into a new rating. RatingBar keeps the measured width and a local rating.
 * Pointer x offsets go through calculateRatingValue, which splits the width evenly per star and
 * snaps the fraction with roundToRatingValue; the local value is then redrawn and a clamped value
 * is reported. ICLRatingBar adds a count label, and the ButtonScale picks its layout, star size,
 * spacing and font. ICLReviewRatingBar puts poor and great labels under a fixed five-star bar, and
 * both wrappers show fixed-size skeleton blocks while the state is LOADING.
 */
package com.melvovan.android.compose.ui.button

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.stars
import java.text.NumberFormat
import kotlin.math.max
import kotlin.math.min

/**
 * Shared drawing and input core; value is a star count such as 3.25, not a 0..1 fraction, and it
 * is only clamped per star when drawn.
 */
@Composable
fun RatingBar(
    modifier: Modifier,
    value: Float = 0f,
    numOfStars: Int = 5,
    starPadding: Dp = 0.dp,
    starSize: Dp = 32.dp,
    enable: Boolean = false,
    onValueChanged: ((Float) -> Unit)? = null
) {
    // Measured row width in pixels; it stays 0 until the first layout pass, and touch offsets are
    // divided over this span.
    var width by remember { mutableStateOf(0) }
    // Local copy, so a tap redraws the stars at once even when the caller does not feed the new
    // value back through value.
    var ratingValue by remember { mutableFloatStateOf(value) }

    // Keyed on value, so a new value from the caller replaces the local rating; if the caller
    // passes the same value as before, the effect does not rerun and the value set by touch stays.
    LaunchedEffect(value) {
        ratingValue = value
    }

    // In right-to-left layout the Row places the first star at the right edge, so
    // calculateRatingValue measures offsets from the right side.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    Row(
        modifier = modifier
            .id("iCLRatingBar")
            .onSizeChanged {
                // This is the whole Row width, star padding included.
                width = it.width
            }
            .ratingModifier(
                enable = enable
            ) { offset ->
                val ratingIntValue = calculateRatingValue(
                    isRtl = isRtl,
                    offset = offset,
                    width = width,
                    numOfStars = numOfStars,
                )
                // Example: a 160 px row with 5 stars gives 32 px per star; a tap at x = 70 is
                // 2.1875 units, which becomes 2 plus a snapped 0.25, so 2.25.
                ratingValue = ratingIntValue
                // The value is clamped to 0..numOfStars before reporting. The local
                // ratingValue keeps the uncapped number, and drawing clamps each star on its own.
                onValueChanged?.invoke(
                    ratingIntValue.coerceIn(
                        0f,
                        numOfStars.toFloat()
                    )
                )
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Stars are numbered from 1, so star i shows the part of ratingValue between i - 1 and i.
        for (i in 1..numOfStars) {
            // Fill for this star, clamped to 0..1 and snapped; with ratingValue 3.25, star 3 gets
            // 1.25 → 1 (full), star 4 gets 0.25 (quarter) and star 5 gets -0.75 → 0 (empty).
            val res = roundToRatingValue(
                (max(0.0f, min(1.0f, ratingValue - i + 1)))
            )

            // Exact float matching in the when below works because roundToRatingValue only returns
            // the five literals 0, 0.25, 0.5, 0.75 and 1.
            val painter: Painter = rememberVectorPainter(
                image = ImageVector.vectorResource(
                    id = when (res) {
                        0f -> stars.init
                        0.25f -> stars.quarter
                        0.5f -> stars.half
                        0.75f -> stars.threeQuarter
                        else -> stars.full
                    }
                )
            )
            // The first star gets no start padding, so starPadding appears only between stars:
            // five 32 dp stars with 16 dp padding span 224 dp.
            Canvas(modifier = Modifier
                .padding(start = if (i == 1) 0.dp else starPadding)
                .size(starSize)) {
                with(painter) {
                    // Draws the painter scaled to the full star square, converted to pixels for
                    // the current density.
                    draw(
                        size = Size(
                            starSize.toPx(),
                            starSize.toPx()
                        )
                    )
                }
            }
        }
    }
}

/**
 * LOADING short-circuits to a skeleton; otherwise LARGE stacks the stars over the raw starCount
 * text, while SMALL and MEDIUM put the label to the right of the stars and run it through number
 * formatting.
 */
@Composable
fun ICLRatingBar(
    modifier: Modifier = Modifier,
    state: ICLState = ICLState.DEFAULT,
    starCount: String,
    color: Color? = null,
    scale: ButtonScale = ButtonScale.SMALL,
    rating: Float = 0f,
    numOfStars: Int = 5,
    enable: Boolean = false,
    onValueChanged: ((Float) -> Unit)? = null
) {
    if (state == ICLState.LOADING) {
        RatingBarSkeleton(
            modifier = modifier,
            buttonScale = scale
        )
        return
    }
    // Only LARGE uses a Column and leaves starCount unformatted, so it can hold free text such as
    // a sentence with a number in it.
    if (scale == ButtonScale.LARGE) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            RatingBar(
                modifier = Modifier,
                value = rating,
                numOfStars = numOfStars,
                starPadding = starPadding(scale),
                starSize = starSize(scale),
                enable = enable,
                onValueChanged = onValueChanged
            )
            ICLText(
                modifier = Modifier.id("iCLRatingBarLabel"),
                text = starCount,
                style = TextStyle(
                    color = color ?: ratingTextColor(),
                    fontSize = fontSize(scale).sp,
                    fontWeight = FontWeight(400),
                )
            )
        }
    } else {
        // Read during composition, so the label follows the current locale.
        val localeTag = Locale.current.toLanguageTag()
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RatingBar(
                modifier = Modifier,
                value = rating,
                numOfStars = numOfStars,
                starPadding = starPadding(scale),
                starSize = starSize(scale),
                enable = enable,
                onValueChanged = onValueChanged
            )
            // The 4 dp start padding leaves a gap between the last star and the count.
            ICLText(
                modifier = Modifier
                    .id("iCLRatingBarLabel")
                    .padding(
                        start = 4.dp
                    ),
                text = formatStartCountV2(
                    numberString = starCount,
                    languageTag = localeTag
                ),
                style = TextStyle(
                    color = color ?: ratingTextColor(),
                    fontSize = fontSize(scale).sp,
                    fontWeight = FontWeight(400),
                )
            )
        }
    }
}

/**
 * Parses the count as a whole Int and groups its digits for the locale; any text that does not
 * parse, such as "1,234" or a sentence, comes back unchanged.
 */
private fun formatStartCountV2(numberString: String, languageTag: String): String {
    val number = numberString.toIntOrNull()
    return if (number != null) {
        // A plain substring check on the whole tag: a tag containing "ar" or "fa" anywhere is
        // formatted with US rules, and every other tag uses its own locale.
        val locale = if (languageTag.contains("ar") || languageTag.contains("fa")) {
            java.util.Locale.US
        } else {
            java.util.Locale.forLanguageTag(languageTag)
        }
        // For "5678", en-US gives "5,678" and de-DE gives "5.678".
        NumberFormat.getInstance(locale).format(number)
    } else {
        numberString
    }
}


@Composable
private fun ratingTextColor() = iclColors.primaryGray

/**
 * Grey blocks that take the place of the stars and label at each scale while loading.
 */
@Composable
private fun RatingBarSkeleton(
    modifier: Modifier,
    buttonScale: ButtonScale
) {
    when (buttonScale) {
        ButtonScale.SMALL -> {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .size(
                            width = 115.dp,
                            height = 16.dp
                        )
                        .background(
                            color = iclColors.skeleton,
                            shape = roundedCorners4
                        )
                )
                // Padding comes after size, so the 4 dp start gap lies inside the 31 dp box and
                // the grey fill covers only the remaining 27 dp.
                Box(
                    modifier = Modifier
                        .size(
                            width = 31.dp,
                            height = 16.dp
                        )
                        .padding(
                            start = 4.dp
                        )
                        .background(
                            color = iclColors.skeleton,
                            shape = roundedCorners4
                        )
                )
            }
        }

        ButtonScale.MEDIUM -> {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .size(
                            width = 140.dp,
                            height = 20.dp
                        )
                        .background(
                            color = iclColors.skeleton,
                            shape = roundedCorners4
                        )
                )
                Box(
                    modifier = Modifier
                        .size(
                            width = 36.dp,
                            height = 20.dp
                        )
                        .padding(
                            start = 4.dp
                        )
                        .clip(RoundedCornerShape(4.dp))
                        .background(
                            color = iclColors.skeleton,
                            shape = roundedCorners4
                        )
                )
            }
        }

        ButtonScale.LARGE -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .size(
                            width = 128.dp,
                            height = 24.dp
                        )
                        .background(
                            color = iclColors.skeleton,
                            shape = roundedCorners4
                        )
                )
                // Same order here: the 4 dp top padding sits inside the 16 dp height, which leaves
                // a 12 dp grey bar under the star block.
                Box(
                    modifier = Modifier
                        .size(
                            width = 154.dp,
                            height = 16.dp
                        )
                        .padding(
                            top = 4.dp
                        )
                        .background(
                            color = iclColors.skeleton,
                            shape = roundedCorners4
                        )
                )
            }
        }
    }
}

/**
 * Unlike ICLRatingBar, input is enabled by default, and the star count, size and spacing are fixed
 * rather than set by a scale.
 */
@Composable
fun ICLReviewRatingBar(
    modifier: Modifier = Modifier,
    state: ICLState = ICLState.DEFAULT,
    poorText: String,
    greatText: String,
    value: Float = 0f,
    enable: Boolean = true,
    onValueChanged: ((Float) -> Unit)? = null
) {
    if (state == ICLState.LOADING) {
        // The 224 dp width matches the star row below: five 32 dp stars plus four 16 dp gaps.
        Box(
            modifier = modifier
                .size(
                    width = 224.dp,
                    height = 52.dp
                )
                .background(
                    color = iclColors.skeleton,
                    shape = roundedCorners4
                )
        )
        return
    }
    // poor is pinned under the start edge of the stars and great under the end edge, so the labels
    // line up with the two ends of the star row.
    ConstraintLayout(
        modifier = modifier
    ) {
        val (
            ration,
            poor,
            great
        ) = createRefs()
        RatingBar(
            modifier = Modifier.constrainAs(ration) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            value = value,
            numOfStars = 5,
            starPadding = 16.dp,
            starSize = 32.dp,
            enable = enable,
            onValueChanged = onValueChanged
        )
        ICLText(
            modifier = Modifier.constrainAs(poor) {
                top.linkTo(ration.bottom)
                start.linkTo(ration.start)
            },
            text = poorText,
            style = TextStyle(
                color = ratingTextColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
            )
        )
        ICLText(
            modifier = Modifier.constrainAs(great) {
                top.linkTo(ration.bottom)
                end.linkTo(ration.end)
            },
            text = greatText,
            style = TextStyle(
                color = ratingTextColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
            )
        )
    }
}

/**
 * Returns the modifier unchanged when disabled, so a disabled bar takes no touches; when enabled,
 * taps and horizontal drags both report the pointer x in pixels relative to the bar.
 */
private fun Modifier.ratingModifier(
    enable: Boolean,
    onOffsetChanged: (Float) -> Unit
) = if (enable) this.pointerInput(onOffsetChanged) {
    // Tap and drag detection each get their own pointerInput block because each detector keeps its
    // block busy while it runs; both blocks are keyed by the callback, so a new callback instance
    // restarts them.
    detectTapGestures {
        onOffsetChanged(it.x)
    }
}.pointerInput(onOffsetChanged) {
    detectHorizontalDragGestures { change, _ ->
        onOffsetChanged(change.position.x)
    }
} else this

/**
 * Divides the width into equal slices, one per star, then keeps the whole part and snaps the rest
 * to a quarter.
 */
private fun calculateRatingValue(
    isRtl: Boolean,
    offset: Float,
    width: Int,
    numOfStars: Int,
): Float {
    val valueInRange = width / numOfStars.toFloat()
    // In RTL the distance is taken from the right edge: width 160 and x = 150 give 10 / 32 =
    // 0.3125 units.
    val ratingUnits = if (isRtl) (width - offset) / valueInRange else offset / valueInRange
    // toInt truncates toward zero, so a drag past the start edge at -0.5 units gives 0 here, and
    // the fraction -0.5 then snaps to 0.
    val ratingIntValue = ratingUnits.toInt().toFloat()
    // For 0.3125 units this gives 0 + 0.25 = 0.25.
    return ratingIntValue + roundToRatingValue(ratingUnits - ratingIntValue)
}

// Snaps a fractional star fill to the nearest quarter step.
private fun roundToRatingValue(unit: Float): Float {
    val value = unit.toDouble()
    return when {
        // Each step takes the range up to the midpoint with its neighbours: 0.125 and below go to
        // 0, so a touch near a star's start leaves it empty, and anything above 0.875 becomes
        // full.
        value > 0.125 && value <= 0.375 ->
            0.25f

        value > 0.375 && value <= 0.625 ->
            0.5f

        value > 0.625 && value <= 0.875 ->
            0.75f

        value > 0.875 ->
            1.0f

        else ->
            0.0f
    }
}

/**
 * Star edge length per scale; at SMALL a 5-star row is 80 dp wide with no gaps.
 */
private fun starSize(buttonScale: ButtonScale) = when (buttonScale) {
    ButtonScale.SMALL ->
        16.dp

    ButtonScale.MEDIUM ->
        20.dp

    ButtonScale.LARGE ->
        24.dp
}

/**
 * Only LARGE spaces its stars apart.
 */
private fun starPadding(buttonScale: ButtonScale) = when (buttonScale) {
    ButtonScale.SMALL ->
        0.dp

    ButtonScale.MEDIUM ->
        0.dp

    ButtonScale.LARGE ->
        2.dp
}

/**
 * Label size in sp; MEDIUM and LARGE share 14.
 */
private fun fontSize(buttonScale: ButtonScale) = when (buttonScale) {
    ButtonScale.SMALL ->
        12

    ButtonScale.MEDIUM,
    ButtonScale.LARGE ->
        14
}

/**
 * Preview of all three scales and the review bar; the LARGE case uses text that would not parse as
 * a number, and it is shown as is.
 */
@Composable
@Preview
fun JetPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ICLRatingBar(
            modifier = Modifier.padding(top = 16.dp),
            starCount = "5678",
            scale = ButtonScale.SMALL,
            rating = 4.25f
        )
        ICLRatingBar(
            modifier = Modifier.padding(top = 16.dp),
            starCount = "5678",
            scale = ButtonScale.MEDIUM,
            rating = 4.25f
        )
        ICLRatingBar(
            modifier = Modifier.padding(top = 16.dp),
            starCount = "Based on 1,234 Ratings",
            scale = ButtonScale.LARGE,
            rating = 3.25f
        )
        ICLReviewRatingBar(
            modifier = Modifier.padding(top = 16.dp),
            poorText = "poor",
            greatText = "great",
            value = 4.7f
        )
    }
}

package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.common.melvovanShadow
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.lineHeight24
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.prepay.R

// Order Total Section
@Composable
fun OrderTotalSection(
    isTextLargeState: MutableState<Boolean> = mutableStateOf(false),
    textValue: String? = null,
    eventIconClick: (() -> Unit)? = null,
    paddingValues: PaddingValues = PaddingValues(horizontal = 20.dp),
    hasDiscount: Boolean = false
) {

    val cornerRadius = 8.dp

    val shape = RoundedCornerShape(
        topStart = cornerRadius,
        topEnd = cornerRadius
    )

    val isTextLarge = isTextLargeState.value
    // The height animates between 48dp when collapsed and 62dp when expanded.
    val targetHeight = animateDpAsState(
        targetValue = if (isTextLarge) 62.dp else 48.dp,
        label = "targetHeight"
    )

    // Tapping works only when there is a discount and the section is collapsed. This matches the
    // condition that shows the chevron, so the bar is never tappable without its icon.
    val baseModifier = Modifier
        .clickable(
            enabled = hasDiscount && !isTextLargeState.value
        ) {
            eventIconClick?.invoke()
        }

    // The collapsed bar has rounded top corners, a shadow, a 4dp bottom margin and fixed 16dp
    // padding. The expanded bar is flat and uses the caller's paddingValues.
    val rootModifier = if (isTextLarge.not()) {
        // The shadow comes before clip in the chain, so it is drawn outside the rounded shape
        // rather than cut off by it.
        baseModifier
            .setMargins(Margins(bottomDp = 4))
            .fillMaxWidth()
            .height(targetHeight.value)
            .melvovanShadow(
                dpShadowRadius = 16.dp,
                shape = shape,
            )
            .background(colorResource(R.color.ColorBgWhite), shape)
            .clip(shape)
            .padding(PaddingValues(horizontal = 16.dp))
    } else {
        baseModifier
            .fillMaxWidth()
            .height(targetHeight.value)
            .background(colorResource(R.color.ColorBgWhite))
            .padding(paddingValues)
    }.id("com.melvovan:id/bottom_open_order_summary")


    Row(
        modifier = rootModifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val configuration = LocalConfiguration.current
        // Half of the screen width less 40dp, the default 20dp horizontal padding on each side,
        // for the label and value columns. For example, 360dp gives (360 - 40) / 2 = 160dp each.
        val availableWidthDp = (configuration.screenWidthDp - 40) / 2
        val labelFontSizeTarget =
            if (isTextLarge.not())
                getFontSize(
                    text = stringResource(R.string.ids_lbl_order_total),
                    minSize = 12.sp,
                    maxSize = 16.sp,
                    desiredWidth = availableWidthDp
                )
            else 20f

        // This animates the label between its fitted size and 20sp when the state flips, instead
        // of jumping.
        val labelFontSize = animateFloatAsState(
            targetValue = labelFontSizeTarget,
            label = "labelFontSize"
        )

        AnnotatedHtmlText(
            text = if (isTextLarge) stringResource(R.string.ids_lbl_total)
            else stringResource(R.string.ids_lbl_order_total),
            modifier = Modifier.weight(1f)
                .id("com.melvovan:id/bottom_discount_price_label"),
            style = TextStyle(
                fontSize = labelFontSize.value.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.ColorTextPrimary),
                lineHeight = if (isTextLarge) 30.sp else lineHeight24
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        Spacer(modifier = Modifier.width(8.dp))
        // Calculate font size only when necessary
        val valueFontSizeTarget = if (isTextLarge.not())
            // The value is fitted to 20dp less than the label, so 140dp on a 360dp screen.
            getFontSize(
                text = textValue ?: "",
                minSize = 12.sp,
                maxSize = 16.sp,
                desiredWidth = availableWidthDp - 20
            )
        else {
            // The expanded state skips measuring and always uses 20sp.
            20f
        }

        val valueFontSize = animateFloatAsState(
            targetValue = valueFontSizeTarget,
            label = "textFontSizePrice"
        )


        // When textValue is null, an empty string is shown and measured.
        AnnotatedHtmlText(
            text = textValue ?: "",
            modifier = Modifier.weight(1f)
                .id("com.melvovan:id/bottom_discount_price"),

            style = TextStyle(
                fontSize = valueFontSize.value.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.ColorTextPrimary),
                lineHeight = if (isTextLarge) 30.sp else lineHeight24
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.End
        )

        AnimatedVisibility(
            visible = hasDiscount && (isTextLarge.not()),
            content = {
                ConstraintLayout {

                    val (icon) = createRefs()

                    // Create the image from the vector resource
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_up),
                        tint = colorResource(R.color.ColorTextDefault),
                        contentDescription = null,
                        modifier = Modifier
                            .id("com.melvovan:id/bottom_expand_icon")
                            .constrainAs(icon) {
                                start.linkTo(parent.start)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            }
                    )
                }
            }
        )
    }
}

// Shrinks the font size in 2sp steps from maxSize until the text fits on one line
// within desiredWidth (dp), stopping at minSize.
@Composable
fun getFontSize(
    text: String,
    minSize: TextUnit,
    maxSize: TextUnit,
    desiredWidth: Int
): Float {
    var currentFontSize = maxSize
    // If maxSize is not above minSize, no measuring happens and maxSize is returned as is. The
    // result is a raw sp value that callers wrap again with .sp.
    while (currentFontSize > minSize) {
        val paragraph = Paragraph(
            text = text,
            style = TextStyle(
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = currentFontSize,
                fontWeight = FontWeight.Bold,
            ),
            constraints = Constraints(maxWidth = desiredWidth.px),
            density = LocalDensity.current,
            fontFamilyResolver = LocalFontFamilyResolver.current,
        )
        if (paragraph.lineCount == 1) {
            break
        }
        // Sizes step down by 2sp, so 16sp to 12sp tries 16, then 14, then stops at 12. The last
        // size is never measured, so 12sp comes back even if the text still wraps.
        currentFontSize = (currentFontSize.value - 2).sp
    }
    return currentFontSize.value
}

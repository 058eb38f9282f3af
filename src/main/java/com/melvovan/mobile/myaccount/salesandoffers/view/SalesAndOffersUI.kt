/*
 * Compose pieces for the sales-and-offers screens: a remote image, a text block, a promo-code row
 * with a copy button, and a modal dialog. The image, the text and the promo-code row take an
 * ICLState; when it is LOADING they draw a plain skeleton-colored box instead of real content, so
 * a screen can use the same calls before its data arrives. The promo-code row reuses the text
 * composable and passes its state down. Colors are chosen from Config.isDarkMode.value each time
 * these composables compose. The modal sends every way of closing it to one onDismissRequest
 * callback.
 */
package com.melvovan.mobile.myaccount.salesandoffers.view

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.button.ICLButtonColumnGroup
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.gray500
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.android.compose.ui.theme.primaryDarkMode
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.skeleton
import com.melvovan.mobile.commons.utils.ClipUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.salesandoffers.view.type.getSAOTypography

/**
 * Only ICLState.LOADING shows the skeleton; DEFAULT, any other state and null all load imageUrl
 * through Glide. The URL is also used as the content description. Loading and failure share one
 * gray ColorDrawable, so a failed load looks the same as one still in progress.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun CustomerComposeImage(
    modifier: Modifier,
    imageUrl: String,
    state: ICLState? = ICLState.DEFAULT,
    scale: ContentScale = ContentScale.FillBounds
) {
    // The skeleton Box has no content, so its size comes only from the caller's modifier and the
    // incoming constraints; a modifier without a size can leave it with nothing visible.
    if (state == ICLState.LOADING) {
        Box(
            modifier = modifier
                .background(color = if (Config.isDarkMode.value) primaryBlack else skeleton)
        )
    } else {
        // LocalContext is read here because ContextCompat.getColor needs a Context to resolve
        // R.color.compose_gray into the ARGB int that ColorDrawable takes.
        val context = LocalContext.current
        GlideImage(
            model = imageUrl,
            contentDescription = imageUrl,
            modifier = modifier,
            contentScale = scale,
            loading = placeholder(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.compose_gray
                    )
                )
            ),
            failure = placeholder(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.compose_gray
                    )
                )
            ),
        )
    }
}

/**
 * Text shown with ellipsis after maxLine lines, ten by default, or a skeleton box while loading. A
 * null text is drawn as an empty string rather than being skipped.
 */
@Composable
internal fun SAOComposeText(
    modifier: Modifier = Modifier,
    text: String?,
    style: TextStyle,
    state: ICLState? = ICLState.DEFAULT,
    maxLine: Int = 10
) {
    // The skeleton always fills the width and is a fixed 48dp tall, whatever the text or maxLine
    // would take. fillMaxWidth is chained after the caller's modifier, so it applies inside
    // whatever that modifier sets.
    if (state == ICLState.LOADING) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(color = if (Config.isDarkMode.value) primaryBlack else skeleton)
        )
    } else {
        ICLText(
            text = text.orEmpty(), modifier = modifier, style = style, maxLines = maxLine,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Bordered row with the promo code on the left and a round copy button on the right. The state
 * only affects the text, which turns into a skeleton while loading. The button is drawn in every
 * state.
 */
@Composable
internal fun SAOCopyPromoCode(
    modifier: Modifier = Modifier,
    promoCode: String? = null,
    state: ICLState? = ICLState.DEFAULT
) {
    // The context is captured during composition because the onClick lambda is not composable and
    // cannot read LocalContext itself.
    val context = LocalContext.current
    // Modifier order matters here. The border is drawn at the outer bounds, then the padding
    // insets what follows, so the white rounded background fills only the padded inner area. The
    // text's weight(1f) takes all the space left after the fixed 40dp button.
    Row(
        modifier = modifier
            .border(
                width = 1.dp,
                color = Color(0xFFCCCCCC),
                shape = RoundedCornerShape(size = 8.dp)
            )
            .wrapContentHeight()
            .padding(start = 16.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
            .background(
                color = Color(0xFFFFFFFF), shape = RoundedCornerShape(size = 8.dp)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null promoCode is shown as an empty string, and the copy button copies an empty
        // string for the same null, so the displayed and copied values match.
        SAOComposeText(
            text = promoCode,
            modifier = Modifier.weight(1f),
            style = getSAOTypography()!!.bodyMedium.copy(
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            ),
            state = state
        )
        // The click is not disabled while loading, so a tap during LOADING still copies the
        // current promoCode, or an empty string when it is null. It passes the
        // R.string.ids_lbl_promo_code_copied resource along to ClipUtil.copyToClipboard.
        ICLIconButton(
            onClick = {
                ClipUtil.copyToClipboard(
                    context,
                    promoCode.orEmpty(),
                    R.string.ids_lbl_promo_code_copied
                )
            }, modifier = Modifier.size(40.dp), colors = ICLButtonColors.outlinedSecondaryColors.copy(
                containerColor = Color.Transparent
            ), res = painterResource(id = R.drawable.vector_drawable_lined_copy),
            shape = CircleShape
        )
    }
}

/**
 * Dialog with a title, a close icon, caller-supplied content and a column of two buttons.
 * Dismissing from outside or with back, the close icon and the second button all call
 * onDismissRequest. The first button calls only onConfirmation. The Dialog stays on screen while
 * this composable is composed, so the caller has to stop composing it to close it.
 */
@Composable
fun ShopNowModal(
    content: @Composable BoxScope.() -> Unit,
    title: String,
    onConfirmText: String,
    onCancelText: String,
    onConfirmation: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null
) {
    Dialog(onDismissRequest = { onDismissRequest?.invoke() }) {
        Card(
            modifier = Modifier.wrapContent(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = if (Config.isDarkMode.value) primaryDarkMode else Color.White
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 10.dp
            )
        ) {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // The four references lay out the title and the close icon in a top row, the
                // content below the icon, and the button group pinned to the bottom.
                val (closeButton, titleRef, contentRef, button) = createRefs()
                val style =
                    TextStyle(
                        color = if (Config.isDarkMode.value) gray500 else primaryBlack,
                        fontSize = 20.sp,
                        fontWeight = FontWeight(700)
                    )
                // The title fills the space from 24dp after the parent's start to 10dp before the
                // close icon. It is limited to one line with ellipsis, so a long title cannot push
                // the icon out.
                ICLText(
                    text = title,
                    modifier = Modifier.constrainAs(titleRef) {
                        top.linkTo(parent.top, 10.dp)
                        start.linkTo(parent.start, 24.dp)
                        end.linkTo(closeButton.start, 10.dp)
                        width = Dimension.fillToConstraints
                    },
                    style = style,
                    maxLines = 1,
                    textAlign = TextAlign.Justify,
                    overflow = TextOverflow.Ellipsis
                )
                // The padding comes before constrainAs, so the icon's 40dp box sits 4dp down from
                // the top and 12dp in from the end of the card.
                ICLIconButton(
                    modifier = Modifier
                        .padding(top = 4.dp, end = 12.dp)
                        .size(40.dp)
                        .constrainAs(closeButton) {
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                        },
                    res = painterResource(R.drawable.ic_icl_close),
                    shape = roundedCorners4,
                    colors = ButtonColors(
                        borderColor = ICLTokens.colors.colorBgWhite,
                        contentColor = ICLTokens.colors.colorTextPrimary
                    ),
                    onClick = { onDismissRequest?.invoke() }
                )
                // The content's top is linked to the bottom of the close icon rather than the
                // title, so it starts below the icon and its padding. It is inset 24dp on both
                // sides and bounded below by the buttons.
                Box(
                    modifier = Modifier
                        .setMargins(Margins(top = 16, bottom = 16))
                        .wrapContentHeight()
                        .constrainAs(contentRef) {
                            top.linkTo(closeButton.bottom)
                            start.linkTo(parent.start, 24.dp)
                            end.linkTo(parent.end, 24.dp)
                            bottom.linkTo(button.top)
                            width = Dimension.fillToConstraints
                        }
                ) {
                    content()
                }
                // Pressing the confirm button does not dismiss the dialog by itself;
                // onConfirmation must close it if that is wanted. With either callback null, its
                // button does nothing.
                ICLButtonColumnGroup(
                    onConfirmText,
                    onCancelText,
                    onClick1 = { onConfirmation?.invoke() },
                    onClick2 = { onDismissRequest?.invoke() },
                    modifier = Modifier
                        .padding(horizontal = 24.dp, vertical = 24.dp)
                        .constrainAs(button) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }
                )
            }
        }
    }
}

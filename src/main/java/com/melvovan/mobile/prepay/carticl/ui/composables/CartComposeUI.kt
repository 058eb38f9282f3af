/*
 * Compose building blocks for the cart screens: an option row for pickers, two dialog layouts, a
 * round add-to-cart button with a loading state, and an image frame that loads through Coil. Both
 * dialogs are built on CheckoutRawDialog and stack a title, a body that takes only the height left
 * over, and a group of buttons. CartAlertModal shows an HTML body, and linkUriHandler sends tapped
 * links to the caller's callback instead of opening them. ImageComponent keeps one state flag,
 * which Coil's success and error callbacks change, and the flag picks the frame's background
 * colour.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import coil.imageLoader

import com.melvovan.android.compose.ui.CoilBgColorRemoveTransformation
import com.melvovan.android.compose.ui.animation.FlipAnimation
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButton
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.gray300
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.android.compose.ui.theme.MelvoVanIcons
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.common.CheckoutLazyColumn
import com.melvovan.mobile.prepay.compose.dialog.CheckoutRawDialog
import com.melvovan.mobile.prepay.compose.theme.LocalCartImageLoader

/**
 * An option row for a picker. Because selected is nullable, only true counts as selected and gives
 * weight 700; false and null both give 400.
 */
@Composable
fun PickerItem(modifier: Modifier, text: String, selected: Boolean? = false, onClick: () -> Unit) {
    // clickable comes before padding, so the touch area includes the padding. The 24dp minimum
    // applies inside the top and bottom padding, so a one-line row is at least 12 + 24 + 12 = 48dp
    // tall. There is no end padding.
    ICLText(
        text,
        modifier
            .clickable(onClick = onClick)
            .padding(start = 12.dp, top = 12.dp, bottom = 12.dp)
            .heightIn(min = 24.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
        style = TextStyle(
            color = colorResource(R.color.ColorTextPrimary),
            fontSize = 16.sp,
            fontWeight = FontWeight(if (selected == true) 700 else 400),
            lineHeight = 24.sp
        )
    )
}

/**
 * A dialog with caller-supplied composable content and two stacked full-width buttons. colors
 * applies only to the confirm button. The cancel button always uses the outlined general colours.
 */
@Composable
fun ConfirmModal(
    content: @Composable BoxScope.() -> Unit,
    title: String,
    onConfirmText: String,
    onCancelText: String,
    onConfirm: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    colors: com.melvovan.android.compose.ui.button.v3.ButtonColors = FilledButtonColors.warning
) {
    // The dismiss handler is empty, so a dismiss request from the dialog runs no code here.
    // Closing is left to whatever the caller does in onConfirm or onCancel.
    CheckoutRawDialog(onDismiss = { }) {
        Column(modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 20.dp)) {
            // The title row is skipped when the title is empty or only whitespace, and the content
            // then starts right at the top padding.
            if (title.isNotNullOrBlank()) {
                CartText(
                    text = title,
                    modifier = Modifier.id("DialogTitle"),
                    textAlign = TextAlign.Justify,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ICLTokens.typography.titleH3.copy(color = ICLTokens.colors.colorTextPrimary)
                )
            }
            var modifier2 = Modifier
                .padding(top = 20.dp)
            // weight(1f, fill = false) gives the content no more than the height left after the
            // title and buttons, and does not stretch short content. Long content is therefore cut
            // down before the buttons are pushed off.
            Box(modifier = modifier2.weight(1f, fill = false), contentAlignment = Alignment.TopStart) {
                content()
            }
            Column(modifier = Modifier.padding(top = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The wrapper lambda is remembered per callback instance, so it is rebuilt only
                // when onConfirm changes. When the callback is null, a tap does nothing.
                ICLTextButton(onClick = remember(onConfirm) {
                    { onConfirm?.invoke() }
                }, Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp), testId = "OK", text = onConfirmText, colors = colors, contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp))
                ICLTextButton(onClick = remember(onCancel) {
                    { onCancel?.invoke() }
                }, Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp), testId = "NO", text = onCancelText, colors = OutlinedButtonColors.general, contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp))
            }
        }
    }
}

/**
 * An alert dialog with a one-line title, a scrollable HTML body and two equal buttons in a row.
 * Each Pair holds the button label first and its click handler second. Unlike ConfirmModal, this
 * dialog shows the title even when it is blank, and it passes onDismissRequest through to the
 * dialog.
 */
@Suppress("KotlinConstantConditions")
@Composable
fun CartAlertModal(
    onLinkClick: ((link: String)-> Unit)? = null,
    title: String,
    content: String,
    positive: Pair<String, () -> Unit>,
    negative: Pair<String, () -> Unit>,
    onDismissRequest: () -> Unit
) {
    CheckoutRawDialog(onDismiss = onDismissRequest) {
        Column(modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 20.dp)) {
            CartText(
                text = title,
                modifier = Modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ICLTokens.typography.titleH3.copy(color = ICLTokens.colors.colorTextPrimary)
            )

            // The lazy column is weighted without fill, so a long HTML body scrolls inside the
            // height that is left, and the button row stays on screen.
            CheckoutLazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                item {
                    // Links in the HTML go to linkUriHandler instead of the platform handler. With
                    // no onLinkClick, tapping a link has no effect.
                    AnnotatedHtmlText(
                        modifier = Modifier.padding(top = 12.dp),
                        text = content,
                        style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary),
                        linkStyles = TextLinkStyles(SpanStyle(color = ICLTokens.colors.colorTextLink)),
                        uriHandler = linkUriHandler(onLinkClick = onLinkClick)
                    )
                }
            }

            // Each button takes weight(1f), so the two split the row width equally with an 8dp
            // gap. maxLines = 1 keeps long labels from changing the row height.
            Row(modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                ICLTextButton(onClick = positive.second,
                    Modifier
                        .weight(1f)
                        .heightIn(min = 48.dp), text = positive.first, colors = OutlinedButtonColors.secondary, maxLines = 1, testId = melvovanId("btn_cancel"))
                ICLTextButton(onClick = negative.second,
                    Modifier
                        .weight(1f)
                        .heightIn(min = 48.dp), text = negative.first, colors = FilledButtonColors.primary, maxLines = 1, testId = melvovanId("btn_confirm"))
            }
        }
    }
}

/**
 * A round add-to-cart button. While isLoading is true, the caller's click handler is withheld and
 * a flipping leaf icon replaces the cart icon.
 */
@Composable
fun ICLAddToCart(
    modifier: Modifier = Modifier,
    vector: Painter = MelvoVanIcons.addToCart,
    contentDescription: String? = null,
    contentPadding: PaddingValues = PaddingValues(MelvovanTheme.measures.spacing2xs),
    shape: Shape = CircleShape,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // This local shadows the onClick parameter. During loading ICLButton receives null, and the
    // caller's handler is never passed on.
    val onClick = when (isLoading) {
        true -> null
        else -> onClick
    }
    // The disabled colours match the enabled ones, so enabled = false does not change how the
    // button looks.
    ICLButton(modifier = modifier, enabled = enabled, onClick = onClick, shape = shape, contentPadding = contentPadding, colors = ButtonColors(
        containerColor = MelvovanTheme.colors.bgAtc,
        contentColor = Color.White,
        disabledContainerColor = MelvovanTheme.colors.bgAtc,
        disabledContentColor = Color.White
    ), textStyle = LocalTextStyle.current
    ) {
        if (isLoading) {
            // FlipAnimation supplies the modifier that carries the flip. The leaf fills the
            // button's content area and is tinted white so it matches the content colour.
            FlipAnimation { flipModifier ->
                Image(
                    painter = painterResource(id = R.drawable.ic_compose_module_leaf),
                    contentDescription = "",
                    modifier = flipModifier.fillMaxSize(),
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
        } else {
            Icon(
                painter = vector,
                contentDescription = contentDescription
            )
        }
    }
}

/**
 * Shows a remote image inside a clipped, padded frame. The frame shows placeholderColor until an
 * image loads and backgroundColor after that. Optionally the image can be greyed out, or have a
 * background-colour removal transformation applied.
 */
@Suppress("KotlinConstantConditions")
@Composable
fun ImageComponent(
    modifier: Modifier,
    shape: Shape = roundedCorners6,
    removeBgColor: Boolean = false,
    backgroundColor: Color = Color.White,
    placeholderColor: Color = gray300,
    padding: PaddingValues = PaddingValues(ICLTokens.dimensions.spacingXxs),
    tag: String = melvovanId("product_card_image"),
    grayScale: Boolean = false,
    imageUrl: String?,
) {
    // Starts as false and becomes true on the first successful load. It goes back to false if a
    // later request fails.
    var backgroundState by remember { mutableStateOf(false) }
    // Loader priority: the CompositionLocal first, then AppImageLoader.get. If both give null,
    // Coil's context loader is used further down.
    val imageLoader = LocalCartImageLoader.current ?: AppImageLoader.get(LocalContext.current)
    // For example, while loading or after an error the padding ring shows gray300. After success
    // it shows White, with the default arguments.
    val background1 = if (backgroundState) backgroundColor else placeholderColor

    Box(modifier = modifier
        .clip(shape)
        .background(color = background1, shape = shape)
        .padding(padding)
    ) {
        // Grayscale mode dims the image to 60% opacity. Together with the zero-saturation colour
        // filter below, this gives a faded grey look.
        val modifier2 = if (grayScale) Modifier.alpha(0.6f) else Modifier.alpha(1f)
        // This shadows the modifier parameter, which applies only to the outer Box. This inner
        // modifier fills the padded area and clips to the same shape.
        val modifier = Modifier
            .fillMaxSize()
            .clip(shape)
            .then(modifier2)
            .background(color = background1, shape = shape)
            .id(tag)
        // Only the removeBgColor path builds a full request with crossfade and the removal
        // transformation. Otherwise the plain URL is the model, and it gets neither.
        AsyncImage(
            model = if (removeBgColor) ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .transformations(CoilBgColorRemoveTransformation())
                .build() else imageUrl,
            contentDescription = tag,
            imageLoader = imageLoader ?: LocalContext.current.imageLoader,
            modifier = modifier,
            placeholder = ColorPainter(placeholderColor),
            error = ColorPainter(placeholderColor),
            onSuccess = remember { { _: AsyncImagePainter.State.Success -> if (!backgroundState) backgroundState = true } },
            onError = remember { { _: AsyncImagePainter.State.Error -> if (backgroundState) backgroundState = false } },
            colorFilter = if (grayScale) ColorFilter.colorMatrix(ColorMatrix().apply {
                // Saturation 0 removes all colour, leaving only brightness.
                setToSaturation(0f)
            }) else null
        )
    }
}

// Routes links opened from the HTML text to the given callback.
private fun linkUriHandler(onLinkClick: ((link: String) -> Unit)?): UriHandler {
    // The returned handler never opens the URI itself. It only forwards the raw string to
    // onLinkClick.
    return object : UriHandler {
        override fun openUri(uri: String) {
            onLinkClick?.invoke(uri)
        }
    }
}

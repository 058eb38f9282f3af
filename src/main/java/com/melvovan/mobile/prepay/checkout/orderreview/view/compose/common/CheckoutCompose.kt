/*
 * Shared Compose building blocks for the checkout screens: panel titles with optional logo, cold
 * and tooltip icons, drawer and dialog frames with a close row, product and gift thumbnails with
 * quantity badges, a bottom sheet, a toast overlay and a lazy-list scrollbar. Most composables are
 * slot containers: callers pass title and body lambdas, and the frame composes them in a fixed
 * order. Drawer variants all share DrawerTitle, and dialog content shares
 * CheckoutDialogTitleSection. ToastDialog reads and resets a caller-owned MutableState, so the
 * caller controls when the toast appears. itemsIndexedWithDivider and scrollbar work with a
 * LazyColumn's scope and LazyListState.
 */
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.compose.ui.composed
import com.bumptech.glide.integration.compose.GlideImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.commons.views.toast.dp2px
import com.melvovan.mobile.content.mylist.view.OnDismissListener
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getDeliverDate
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.CheckoutSectionDivider
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.taxandduty.inlineMap

/**
 * renders the Estimate date and the estimated fee
 */
@Composable
fun EddAndFee(spacing: Int = 4, textStyle: TextStyle, shippingMethod: ShippingMethod) {
    // Fills the "{0}" placeholder of the resource text with the delivery date; a null date leaves
    // an empty gap rather than the literal placeholder.
    val eisWindow = stringResource(R.string.ids_txt_get_it_by_date).replace("{0}", shippingMethod.getDeliverDate() ?: "")
    // Swaps in the localized "free" text when checkIfZero accepts the formatted cost; otherwise
    // the formatted cost is shown as given and may be null.
    val displayShippingCost =
        if (checkIfZero(shippingMethod.formattedShippingCost)) stringResource(R.string.ids_txt_free) else shippingMethod.formattedShippingCost

    // Date above fee, left aligned, with `spacing` dp between them (4 dp by default).
    Column(
        verticalArrangement = Arrangement.spacedBy(spacing.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ICLText(
            text = eisWindow,
            modifier = Modifier.melvovanId("shipping_carrier_detail_edd"),
            style = textStyle
        )

        // Falls back to an empty string because formattedShippingCost can be null here.
        ICLText(
            text = displayShippingCost ?: "",
            modifier = Modifier.melvovanId("shipping_carrier_detail_fee"),
            style = textStyle
        )
    }
}

/**
 * renders panel titles with optional icons (cold) and optional info icon (with tooltip click)
 */
@SuppressLint("UseKtx")
@Composable
fun CheckoutPanelTitle(
    title: String = "",
    isCold: Boolean = false,
    logo: String = "",
    hasTip: Boolean = false,
    onPositioned: ((Offset) -> Unit)? = null,
    tipClick: (() -> Unit)? = null
) {
    // Density is needed to turn the 16 dp inset into pixels for the window coordinates reported to
    // onPositioned.
    val density = LocalDensity.current
    val logoSize = 20.dp
    val coldSize = 24.dp
    val sectionPadding = 16.dp
    val spacing = 4.dp

    // Distance in px subtracted from the row's right edge for the reported position
    val logoIconSpacingPx = with(density) { sectionPadding.toPx() }

    // The positioning callback runs on every layout pass that places the row, so the caller gets a
    // fresh anchor after scrolling or resizing.
    Row(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                if (onPositioned != null) {
                    // Window coordinates are used, not parent-local ones, so the point can anchor
                    // a popup or tooltip anywhere on screen.
                    val position = coordinates.localToWindow(Offset.Zero)
                    // Reports a point 16 dp in from the row's right edge at its top. For example,
                    // with the row at x = 32 px, width 600 px and density 2, the inset is 32 px,
                    // so x = 32 + 600 − 32 = 600.
                    onPositioned(Offset(position.x + coordinates.size.width - logoIconSpacingPx, position.y))
                }
            },
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A blank logo URL skips the image entirely, so no empty 20 dp slot is reserved in the
        // row.
        if (logo.isNotBlank()) {
            // Glide loads the remote logo; the tint recolors it to the primary text color whatever
            // its original colors.
            GlideImage(
                model = logo,
                contentDescription = "shipping logo",
                modifier = Modifier
                    .padding(1.dp)
                    .size(logoSize),
                colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary)
            )
        }
        // The cold icon sits on a blue circle; the 4 dp inner padding shrinks the glyph inside the
        // 24 dp circle.
        if (isCold) {
            Icon(
                painter = painterResource(R.drawable.ic_cold),
                contentDescription = "icon",
                modifier = Modifier
                    .size(coldSize)
                    .background(ICLTokens.colors.containerColorBgBlue, shape = CircleShape)
                    .padding(4.dp),
                tint = ICLTokens.colors.tagColorTextInfo
            )
        }
        // With a tip, the info icon is placed inline at the end of the title text, so it wraps
        // with the last word instead of sitting in a separate column.
        if (hasTip) {
            val inlineContentId = "imageId"
            // The map returned by inlineMap must have an entry under the same id appended below,
            // or the placeholder renders with no content.
            val inlineContent = inlineMap(tipClick)
            ICLText(
                text = buildAnnotatedString {
                    append(title)
                    // The id must match the key of inlineContent; the title is appended first so
                    // the icon follows it.
                    appendInlineContent(inlineContentId)
                },
                inlineContent = inlineContent,
                style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextPrimary))
        }else{
            ICLText(text = title, style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextPrimary))
        }
    }
}

/**
 * Drawer header row: caller content on the left, taking all remaining width, and a close button on
 * the right. The row is at least 48 dp tall.
 */
@Composable
fun DrawerTitle(modifier: Modifier, closeAction: () -> Unit ={},
                content: @Composable () -> Unit = {
                    ICLText("",style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary))
                },) {
    Row(
        modifier = modifier.heightIn(48.dp)
            .padding(horizontal = ICLTokens.dimensions.spacingXs,
                vertical = ICLTokens.dimensions.spacingXxs
            ).wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the title take every pixel the close icon does not use, which keeps the
        // icon pinned to the right edge.
        Box(modifier = Modifier.padding(start = ICLTokens.dimensions.spacingSm).weight(1f),
            contentAlignment = Alignment.TopStart){
            content()
        }
        // Width and height of 48 dp with 12 dp padding give a 48 dp touch target around a 24 dp
        // glyph.
        Icon(
            painter = painterResource(R.drawable.ic_icl_close),
            contentDescription = "image description",
            modifier = Modifier
                .clickable { closeAction() }
                .width(48.dp)
                .height(48.dp)
                .padding(12.dp),
            tint = colorResource(R.color.ColorTextPrimary)
        )
    }
}

/**
 * Drawer body without a height limit: header row first, then content, with bottom padding so the
 * content clears the navigation bar.
 */
@Composable
fun CheckoutDrawerContent(modifier: Modifier, closeAction: () -> Unit = {},
                          titleSection: @Composable () -> Unit = {
                              ICLText("",style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary))
                          },
                          content: @Composable () -> Unit = {},){
    Column(modifier = modifier.navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){
        // The title lambda is wrapped so DrawerTitle composes it inside its weighted box.
        DrawerTitle(modifier = Modifier, closeAction = closeAction, content = { titleSection() })
        content()
    }
}

/**
 * Same layout as CheckoutDrawerContent, but capped so a tall drawer cannot exceed the window
 * height minus the navigation bar and a further 88 dp.
 */
@Composable
fun CheckoutDrawerContentWithMaxHeight(
    modifier: Modifier, closeAction: () -> Unit = {},
    titleSection: @Composable () -> Unit = {
        ICLText("",style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary))
    }, content: @Composable () -> Unit = {},
) {
    val density = LocalDensity.current
    // The inset is in pixels, so it is converted to Dp before being combined with the dp values
    // below.
    val navBarHeight = WindowInsets.navigationBars.getBottom(density).toDp()

    // Calculate available height (screen height - navigation bar)
    val windowInfo = LocalWindowInfo.current
    // Uses the window container size, so the cap follows the window the composable is in, not the
    // physical display.
    val screenHeight = windowInfo.containerSize.height.toDp()

    // For example, an 800 dp window with a 48 dp navigation bar gives 800 − 48 − 88 = 664 dp as
    // the maximum height.
    val availableHeight = screenHeight - navBarHeight - 88.dp

    // heightIn comes before navigationBarsPadding, so the inset padding is counted inside the cap
    // rather than added on top of it.
    Column(
        modifier = modifier
            .heightIn(max = availableHeight)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DrawerTitle(
            modifier = Modifier,
            closeAction = closeAction,
            content = { titleSection() }
        )
        content()
    }
}

/**
 * White, full-width drawer surface that wraps its content height; used where no rounded top is
 * wanted.
 */
@Composable
fun Modifier.defaultCheckoutDrawerModifier() = this.background(ICLTokens.colors.colorBgWhite)
    .fillMaxWidth()
    .wrapContentHeight()


/**
 * Same surface as defaultCheckoutDrawerModifier, with the top corners rounded by spacingMd and
 * square bottom corners that meet the screen edge.
 */
@Composable
fun Modifier.topRoundCornerCheckoutDrawerModifier() = this.background(colorResource(R.color.ColorBgWhite),shape =
    RoundedCornerShape(
        topStart = ICLTokens.dimensions.spacingMd,
        topEnd = ICLTokens.dimensions.spacingMd,
        bottomStart = 0.dp,
        bottomEnd = 0.dp))
    .fillMaxWidth()
    .wrapContentHeight()


/**
 * Side and bottom padding for drawer content; top is zero so the content sits right under the
 * DrawerTitle row.
 */
@Composable
fun Modifier.drawerContentModifier() = this.padding(
    start = ICLTokens.dimensions.spacingLg,
    top = 0.dp,
    end = ICLTokens.dimensions.spacingLg,
    bottom = ICLTokens.dimensions.spacingLg)

/**
 * Slot container for one shipment block with `sectionRowSpacing` between slots; any slot left at
 * its default composes nothing.
 */
@Composable
fun CheckoutPanelOfShipmentItem(
    modifier: Modifier,
    sectionRowSpacing: Dp = 8.dp,
    delivery: @Composable () -> Unit = {},
    carrier: @Composable () -> Unit = {},
    title: @Composable () -> Unit = {},
    paymentMethod: @Composable () -> Unit = {},) {
    Column(modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(sectionRowSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // The slots are composed as title, delivery, carrier, payment method, whatever order the
        // parameters are declared in.
        title()
        delivery()
        carrier()
        paymentMethod()
    }
}

/**
 * 64 dp product thumbnail. When showQuantity is false the image is dimmed and greyed out to mark
 * the item as unavailable.
 */
@Composable
fun ProductListItem (
    modifier: Modifier,
    showQuantity: Boolean,
    imageUrl: String,
    quantity: Int) {
    // The outer padding shrinks the image area inside the fixed 64 dp box, which leaves a margin
    // for the badge's border.
    Box(
        modifier = modifier
            .size(64.dp)
            .padding(ICLTokens.dimensions.spacingXxs),
        contentAlignment = Alignment.TopStart
    ) {
        val adjusterSize = 20.dp
        // Alpha 0.6 when showQuantity is false; this combines with the grayscale filter below to
        // give the unavailable look.
        val imageModifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .fillMaxSize()
            .alpha(if (showQuantity) 1f else 0.6f).melvovanId("cart_unavailable_prod_image")
        val colorFilter = if (!showQuantity) {
            // Saturation 0 removes all color and keeps brightness, which gives the grayscale
            // image.
            ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) }) // grayscale
        } else null

        GlideImage(
            model = imageUrl,
            contentDescription = "image",
            modifier = imageModifier,
            colorFilter = colorFilter
        )

        // A quantity of zero or less shows no badge, even if showQuantity is true.
        if( quantity > 0) {
            // The badge is at least a 20 dp circle at the bottom start. The white border comes
            // before the background so it rings the colored fill; the horizontal padding lets the
            // badge widen for multi-digit counts.
            ICLText(
                text = quantity.toString(),
                modifier = Modifier.align(Alignment.BottomStart)
                    .border(width = 1.dp, color = Color.White, shape = CircleShape)
                    .padding(1.dp)
                    .sizeIn(minWidth = adjusterSize, minHeight = adjusterSize)
                    .background(colorResource(R.color.ProgressColorBgBase), shape = CircleShape)
                    .padding(horizontal = 5.dp)
                    .wrapContentHeight()
                    .melvovanId("product_quantity"),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

/**
 * Gift variant of ProductListItem: the image is never dimmed, there is the same quantity badge,
 * and a gift glyph sits at the bottom end.
 */
@Composable
fun GiftListItem(modifier: Modifier, quantity: Int, imageUrl: String) {
    Box(
        modifier = modifier
            .size(64.dp)
            .padding(ICLTokens.dimensions.spacingXxs),
        contentAlignment = Alignment.TopStart
    ) {
        val adjusterSize = 20.dp
        GlideImage(
            model = imageUrl,
            contentDescription = "image",
            modifier =
                Modifier
                    .clip(RoundedCornerShape(6.dp))
                .fillMaxSize().melvovanId("cart_unavailable_prod_image")
        )

        if( quantity > 0) {
            ICLText(
                text = quantity.toString(),
                modifier = Modifier.align(Alignment.BottomStart)
                    .border(width = 1.dp, color = Color.White, shape = CircleShape)
                    .padding(1.dp)
                    .sizeIn(minWidth = adjusterSize, minHeight = adjusterSize)
                    .background(colorResource(R.color.ProgressColorBgBase), shape = CircleShape)
                    .padding(horizontal = 5.dp)
                    .wrapContentHeight()
                    .melvovanId("product_quantity"),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        // Drawn last, so the gift icon paints over the image in the opposite corner from the
        // badge.
        Image(
            painter = painterResource(R.drawable.ic_lined_gift),
            contentDescription = "icon",
            modifier = Modifier
                .padding(4.dp)
                .size(16.dp)
                .align(Alignment.BottomEnd),
            colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextEmphasisTrial)
        )
    }
}

/**
 * Emits one lazy item per list element with a divider before each item except the first; three
 * items give two dividers, placed before index 1 and index 2.
 */
inline fun <T> LazyListScope.itemsIndexedWithDivider(
    items: List<T>,
    crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit
) {HandleExceptionUtils.handleException("itemsIndexedWithDivider", "Checkout") {
    // Items are registered by count and looked up by index, so `items` must not change size
    // between registration and composition.
    items(items.size) { index ->
        if (index != 0) CheckoutSectionDivider()
        itemContent(index, items[index])
    }
} }

/**
 * Modal sheet that opens fully expanded; skipPartiallyExpanded removes the half-height stop, so a
 * swipe down goes straight to dismissal.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckoutBottomSheet(onDismissRequest: () -> Unit, contentSection: @Composable () -> Unit) {
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Dismissal by swipe or scrim tap is forwarded to the caller, which owns the flag that removes
    // this composable.
    ModalBottomSheet(onDismissRequest = { onDismissRequest() },
        sheetState = bottomSheetState,
        shape = topRoundedCorners16) {
        contentSection()
    }

}

/**
 * Shows a toast message as a full-screen, transparent, non-dimming dialog while toastState reports
 * isShow. Inside that branch toastState is known to be non-null.
 */
@Suppress("LambdaParameterInRestartableEffect")
@Composable
fun ToastDialog(
    toastState: MutableState<ToastState>?, onDismissRequest: () -> Unit,
) {
    if (toastState?.value?.isShow == true) {
        val context = LocalContext.current
        // Tracks whether the dialog window has already been stripped of its background and dim, so
        // the window changes are made only once per showing.
        val actuallyShown = remember { mutableStateOf(false) }
        // usePlatformDefaultWidth false lets the dialog span the full width, so the toast can sit
        // at the top-end corner.
        Dialog(
            onDismissRequest = {
                actuallyShown.value = false
                onDismissRequest()
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false
            )
        ) {
            val view = LocalView.current
            // Once the window changes succeed, this block is skipped on later recompositions.
            if (!actuallyShown.value) {
                // Removes the dialog window background and dimming once the window is available
                SideEffect {
                    // The dialog's root view parent exposes the window through
                    // DialogWindowProvider; before the window exists the cast yields null and the
                    // flag stays false, so a later composition tries again.
                    val window = (view.parent as? DialogWindowProvider)?.window
                    if (window != null) {
                        window.setBackgroundDrawable(null)
                        // Removing FLAG_DIM_BEHIND stops the screen behind the toast from
                        // darkening.
                        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

                        actuallyShown.value = true
                    }
                }
            }

            // Full-size, transparent host; top-end alignment places the hosted view at the upper
            // right.
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Transparent),
                contentAlignment = Alignment.TopEnd
            ) {
                    // The toast is a classic View, so it is hosted in a LinearLayout whose gravity
                    // END matches the corner alignment of the Box.
                    AndroidView(
                        factory = {
                            LinearLayout(it).apply {
                                orientation = LinearLayout.VERTICAL
                                gravity = Gravity.END
                                layoutParams =
                                    ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                            }
                        },
                        modifier = Modifier.fillMaxSize(),
                        update = { linearLayout ->
                            linearLayout.post {
                                // update can run again on recomposition; the container tag marks
                                // that a ToastMessageView was already shown in it.
                                if (linearLayout.tag == null && linearLayout.isAttachedToWindow && linearLayout.height > 0) {
                                    // Set before the toast is shown, so a second posted update
                                    // finds the tag and does nothing.
                                    linearLayout.tag = true
                                    // Uses the context captured outside the Dialog, that is the
                                    // composable's own context, rather than the dialog view's
                                    // context.
                                    val toast = ToastMessageView(context)
                                    toast.setOnDismissListener(object : OnDismissListener {
                                        override fun onDismiss() {
                                            // When the toast dismisses itself, the shared state is
                                            // replaced with a default ToastState, which lets the
                                            // caller's recomposition drop this dialog.
                                            toastState.value = ToastState()
                                        }
                                    })
                                    // Type and message are read from the state when the toast is
                                    // created; later changes to the state do not reach a toast
                                    // that is already showing.
                                    toast.toastVariation = toastState.value.type
                                    toast.setMessage(toastState.value.message)
                                    // A tap anywhere in the full-size container hides the toast,
                                    // which then reports through the dismiss listener above.
                                    linearLayout.setOnClickListener { toast.hide(linearLayout) }
                                    // The 78 dp value is converted to pixels before being passed
                                    // to show along with the container.
                                    toast.show(linearLayout, 78.dp2px.toInt())
                                }
                            }
                        }
                    )
                }
        }
    }
}

/**
 * Dialog body: a padded title row followed by column-scoped content. Unlike the drawer frames,
 * there is no close button and no navigation-bar padding.
 */
@Composable
fun CheckoutDialogContent(
    modifier: Modifier,
    closeAction: () -> Unit = {},
    titleSection: @Composable () -> Unit = { },
    content: @Composable ColumnScope.() -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CheckoutDialogTitleSection(
            modifier = Modifier,
            titleSection = { titleSection() }
        )
        // content is a ColumnScope lambda, so callers can use weight or align inside this column.
        content()
    }
}

@Composable
fun CheckoutDialogTitleSection(
    modifier: Modifier,
    titleSection: @Composable () -> Unit = { },
) {
    // Padding on each side is spacingSm plus spacingXs; the row is top-aligned so multi-line
    // titles start level with any leading icon.
    Row(
        modifier = modifier.padding(
            horizontal = ICLTokens.dimensions.spacingSm + ICLTokens.dimensions.spacingXs,
            vertical = ICLTokens.dimensions.spacingSm + ICLTokens.dimensions.spacingXs
        ).wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs, Alignment.Start),
        verticalAlignment = Alignment.Top,
    ) {
        titleSection()
    }
}

/**
 * Variant of CheckoutPanelTitle in the bolder bodyDefaultB style. It does not report its position,
 * and it builds its own tooltip icon instead of using inlineMap.
 */
@SuppressLint("UseKtx")
@Composable
fun CheckoutPanelTitleRevamp(
    title: String = "",
    isCold: Boolean = false,
    logo: String = "",
    hasTip: Boolean = false,
    tipClick: (() -> Unit)? = null
) {
    val logoSize = 20.dp
    val coldSize = 24.dp
    val helpSize = 20.dp
    val spacing = 4.dp
    // An empty modifier means the row's size comes only from its children.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (logo.isNotBlank()) {
            GlideImage(
                model = logo,
                contentDescription = "shipping logo",
                modifier = Modifier
                    .padding(1.dp)
                    .size(logoSize),
                colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary)
            )
        }
        if (isCold) {
            Icon(
                painter = painterResource(R.drawable.ic_cold),
                contentDescription = "icon",
                modifier = Modifier
                    .size(coldSize)
                    .background(ICLTokens.colors.containerColorBgBlue, shape = CircleShape)
                    .padding(4.dp),
                tint = ICLTokens.colors.tagColorTextInfo
            )
        }
        if (hasTip) {
            val inlineContentId = "imageId"
            // The 24 sp square placeholder reserves text space for the icon; the icon itself is 20
            // dp plus 2 dp padding and scales with the font size only through this placeholder.
            val inlineContent = mapOf(
                inlineContentId to InlineTextContent(
                    placeholder = Placeholder(24.sp, 24.sp, PlaceholderVerticalAlign.TextCenter)
                ){
                    Icon(
                        painter = painterResource(R.drawable.ic_new_tooltip_default_v1),
                        contentDescription = "icon",
                        modifier = Modifier.clickable {
                            // Safe call, so a tip shown without a click handler is simply inert.
                            tipClick?.invoke()
                        }.padding(2.dp).size(helpSize),
                        tint = ICLTokens.colors.colorTextPrimary
                    )
                }
            )
            ICLText(
                text = buildAnnotatedString {
                    append(title)
                    appendInlineContent(inlineContentId)
                },
                inlineContent = inlineContent,
                style = ICLTokens.typography.bodyDefaultB.copy(color = ICLTokens.colors.colorTextPrimary))
        }else{
            ICLText(text = title, style = ICLTokens.typography.bodyDefaultB.copy(color = ICLTokens.colors.colorTextPrimary))
        }
    }
}

/**
 * Draws a thin rounded scrollbar at the right edge of a lazy list. It is fully opaque while
 * scrolling and fades out over 500 ms once scrolling stops; sizes are based on item counts, not
 * pixel offsets.
 */
fun Modifier.scrollbar(
    state: LazyListState,
    width: Dp = 4.dp,
    color: Color = Color.Gray.copy(alpha = 0.5f),
    cornerRadius: Dp = 2.dp
) =  HandleExceptionUtils.handleException("scrollbar-wF9YR7Y", "Checkout"){composed {
    // The target alpha flips between 1 and 0 on scroll state, and tween(500) turns each flip into
    // a half-second fade.
    val animatedAlpha by animateFloatAsState(
        targetValue = if (state.isScrollInProgress) 1f else 0f, animationSpec = tween(500),
        label = "scrollbar_alpha"
    )

    drawWithContent {
        // List content is drawn first so the bar paints on top of it.
        drawContent()
        val layoutInfo = state.layoutInfo
        val items = layoutInfo.visibleItemsInfo
        // With nothing visible there is nothing to measure, and this also avoids dividing by a
        // zero total below.
        if (items.isEmpty()) return@drawWithContent

        val total = layoutInfo.totalItemsCount
        val firstVisibleIndex = items.first().index
        // Counts partially visible items at both ends, so the bar can be slightly longer than the
        // exact visible fraction.
        val visibleCount = items.last().index - items.first().index + 1

        // For example, with 20 items, items 5 to 9 visible and a 1000 px height, visibleCount is
        // 5, so the bar is 1000 / 20 × 5 = 250 px tall.
        val barHeight = size.height / total * visibleCount
        // Continuing the example, the offset is 5 / 20 × 1000 = 250 px from the top. Using the
        // item index ignores how far the first item is scrolled, so the bar moves in whole-item
        // steps.
        val barOffset = firstVisibleIndex / total.toFloat() * size.height

        // The bar is right-aligned by placing its left edge one bar width in from the right side
        // of the list.
        drawRoundRect(
            color = color,
            topLeft = Offset(size.width - width.toPx(), barOffset),
            size = androidx.compose.ui.geometry.Size(width.toPx(), barHeight),
            cornerRadius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx()),
            alpha = if (state.isScrollInProgress) 1f else animatedAlpha
        )
    }
} } ?: this

/*
 * Shows combo offers in a modal bottom sheet, where each offer is a pair of products side by side
 * with a plus icon between them, and also draws a one-row combo discount banner.
 * ICLComboOfferDrawer finds or adds a tagged ComposeView on the activity's decor view and sets
 * ComboOfferDrawer as its content. One remembered ModalBottomSheetState links them: a
 * LaunchedEffect shows the sheet, the close icon, the exclusions link and the back key hide it,
 * and each later settle on Hidden calls the dismiss listener. Inside the sheet,
 * ComboOfferBottomSheetContent stacks a title row, a height-capped list of ComboOfferCompose rows,
 * a divider and a link, and each row splits into two ComboOfferItem columns.
 */
package com.melvovan.mobile.prepay.cart.view.icl

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.children
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.common.ICLHyperText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.theme.gray1100
import com.melvovan.android.compose.ui.theme.gray1400
import com.melvovan.android.compose.ui.theme.gray200
import com.melvovan.android.compose.ui.theme.gray500
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.primaryGreen
import com.melvovan.android.compose.ui.theme.red500
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.prepay.R
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Renders the drawer with sample data: two identical pairs, so the same row appears twice. The
 * sheet starts Expanded and both callbacks are null, so tapping close or the link does nothing.
 */
@Composable
private fun ComposeComboOfferDrawer() {
    val p1 = ComboOfferProduct(
        "26939",
        "https://images.example/image/upload/f_auto,q_auto:eco/images/pal/pal04071/v/3.jpg",
        "3",
        "Palmer's, Cocoa Butter Formula with Vitamin E, Baby Butter Gentle Daily Lotion, 8.5 fl oz (250 ml)",
        "$10"
    )

    val p2 = ComboOfferProduct(
        "61892",
        "https://images.example/image/upload/f_auto,q_auto:low,e_blur:500/images/nbh/nbh10204/v/13.jpg",
        "4",
        "Nubian Heritage, Body Lotion, Lemongrass & Tea Tree, 13 fl oz (384 ml)",
        "$8"
    )

    val pair = Pair(p1, p2)
    val pair1 = Pair(p1, p2)

    val list = listOf(pair, pair1)
    val data = ComboOfferData(
        "Discount details",
        "Here are the combo offers you have enjoyed. Please note that only the highest discount will be applied if a product is eligible for multiple combo offers.",
        list
    )

    val sheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Expanded, skipHalfExpanded = false)

    ComboOfferDrawer(
        Modifier, data,
        sheetState,
        null, null
    )
}

/**
 * Puts ComboOfferBottomSheetContent in a ModalBottomSheetLayout whose screen-content slot is
 * empty, so the layout draws only the sheet and its scrim. The caller's sheetState decides whether
 * the sheet is visible.
 */
@Suppress("FunctionName")
@Composable
fun ComboOfferDrawer(
    modifier: Modifier = Modifier,
    combo: ComboOfferData,
    sheetState: ModalBottomSheetState,
    onLinkClick: (() -> Unit)?,
    onCloseBtnClick: (() -> Unit)?,
) {
    // The 48dp bottom padding and the test id go on the layout itself, while the sheet content
    // gets the caller's modifier without them.
    val modifier0 = modifier.padding(bottom = 48.dp).id("ComboOfferDrawerPicker")
    ModalBottomSheetLayout(
        {
            ComboOfferBottomSheetContent(modifier, combo, onLinkClick, onCloseBtnClick)
        },
        modifier = modifier0,
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetBackgroundColor = iclColors.primaryContainer
    ) {}
}


/**
 * Builds the sheet body top to bottom: a title with a close icon, the scrolling list of offers, a
 * 1dp divider and the exclusions link. Either callback may be null, and a null callback makes that
 * tap do nothing.
 */
@Composable
fun ComboOfferBottomSheetContent(
    modifier: Modifier = Modifier,
    combo: ComboOfferData,
    linkClick: (() -> Unit)?,
    onClose: (() -> Unit)?
) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .setMargins(Margins(20, 0, 0, 20)),
        verticalArrangement = Arrangement.spacedBy(0.dp, alignment = Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .heightIn(min = 48.dp)
                .setMargins(Margins(0, 8, 8, 8)),
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight makes the title take whatever width the 48dp close icon leaves, and a
            // long title is cut to one line with an ellipsis.
            ICLText(
                text = combo.title,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Justify,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight(700),
                    color = iclColors.primaryBlack
                )
            )
            // The unbounded ripple has a 24dp radius, half of the 48dp icon size, so the ripple
            // circle just covers the icon.
            Image(
                painter = painterResource(id = R.drawable.ic_icl_close),
                contentDescription = "image description",
                modifier = Modifier
                    .width(48.dp)
                    .height(48.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(
                            bounded = false,
                            radius = 24.dp,
                            color = colorResource(id = R.color.primary_green)
                        ),
                        onClick = { onClose?.let { it() } }
                    ),
                contentScale = ContentScale.None
            )
        }
        // The list is capped at three quarters of the screen height, for example 600dp on an
        // 800dp-tall screen, and scrolls past that. The interop connection passes its nested
        // scrolling to the View hierarchy that hosts the ComposeView.
        LazyColumn(
            modifier =
            Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
                .wrapContentHeight().heightIn(max = (LocalConfiguration.current.screenHeightDp * 0.75).dp)
                .setMargins(Margins(0, 20, 0, 0))
        ) {
            // Each pair in combo.combo becomes one row, and the index is ignored.
            itemsIndexed(combo.combo) { _, item ->
                ComboOfferCompose(item)
            }
        }
        Spacer(
            Modifier
                .setMargins(Margins(0, 20))
                .fillMaxWidth()
                .height(1.dp)
                .background(gray500)
        )

        // A tap runs onClose before linkClick, so in ICLComboOfferDrawer the sheet starts hiding
        // before the link callback runs.
        ICLHyperText(
            text = stringResource(R.string.ids_promo_code_rule_exclusions),
            modifier = Modifier.setMargins(Margins(0, 0, 16)),
            style = TextStyle(
                color = gray1100
            ),
            onClick = {
                onClose?.let { it() }
                linkClick?.let { it() }
            }
        )
    }
}

/**
 * Both products get weight 1f, so they split the row width equally around the plus icon. Only the
 * first product gets showSave = true, so only the left side shows the "you save" label and amount.
 */
@Composable
fun ComboOfferCompose(pair: Pair<ComboOfferProduct, ComboOfferProduct>) {
    Row(
        Modifier
            .setMargins(Margins(0, 0, 0, 16))
            .wrapContent()
            .background(gray200, roundedCorners8),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ComboOfferItem(Modifier.weight(1f), pair.first, true)
        Image(
            painter = painterResource(id = R.drawable.icon_lined_plus_grey_7),
            contentDescription = "plus",
            colorFilter = ColorFilter.tint(gray1100),
            modifier = Modifier.setMargins(Margins(0, 0, 0, 60))
        )
        ComboOfferItem(Modifier.weight(1f), pair.second)
    }
}

/**
 * showSave is nullable, and only an exact true shows the save line. Both null and false render an
 * empty SaveTextCompose, so every column still holds the same three rows.
 */
@Composable
fun ComboOfferItem(modifier: Modifier = Modifier, product: ComboOfferProduct, showSave: Boolean? = false) {
    Column(
        modifier = modifier.setMargins(Margins(0, 0, 12, 12)),
        verticalArrangement = Arrangement.spacedBy(4.dp, alignment = Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                Modifier
                    .wrapContent()
            ) {
                ICLImage(
                    Modifier
                        .wrapContent()
                        .background(Color.White, RoundedCornerShape(4.dp))
                        .padding(8.dp),
                    product.imageUrl,
                    ImageSize.xxSmall
                )
                // The count badge appears only when the parsed count is above 1. For example, "3"
                // draws a "3" badge at the image's bottom-start corner, while "1" draws none.
                if (NumberUtil.parseString2Int(product.count) > 1) {
                    // Modifiers apply from the outside in: a 1dp white circular border, 1dp of
                    // padding, then a gray circle of at least 20dp with 5dp of side padding. A
                    // two-digit count therefore widens the badge and leaves a white ring around
                    // it.
                    ICLText(
                        text = product.count,
                        modifier = Modifier
                            .setMargins(Margins(4, 0, 0, 4))
                            .align(Alignment.BottomStart)
                            .border(1.dp, Color.White, CircleShape)
                            .padding(1.dp)
                            .sizeIn(minWidth = 20.dp, minHeight = 20.dp)
                            .background(gray500, CircleShape)
                            .padding(horizontal = 5.dp)
                            .wrapContentHeight(),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            color = iclColors.primaryBlack
                        )
                    )
                }
            }
        }

        // The product description wraps to at most three lines and ends with an ellipsis when
        // longer.
        ICLText(
            text = product.desc,
            modifier = Modifier.padding(horizontal = 12.dp),
            textAlign = TextAlign.Justify,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                color = gray1400
            )
        )
        if (showSave == true) {
            SaveTextCompose(stringResource(id = R.string.ids_lbl_you_save), product.save)
        } else {
            SaveTextCompose("", "")
        }
    }
}

/**
 * The label takes the free width through its weight, which pushes the value to the row's end. Both
 * texts are red and wrap to at most three lines.
 */
@Composable
fun SaveTextCompose(save: String, value: String) {
    Row(
        Modifier.padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ICLText(
            text = save,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Justify,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                color = red500
            )
        )

        ICLText(
            text = value,
            textAlign = TextAlign.Justify,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                color = red500
            )
        )
    }
}

/**
 * A fixed 64dp white row holding the combo label, the price and a clickable detail text. Any null
 * string is drawn as an empty text.
 */
@Composable
fun ComboDiscountBanner(
    price: String? = null,
    discountPrice: String? = null,
    combo: String? = null,
    detail: String? = null,
    cb: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(Color.White)
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, alignment = Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The combo label is drawn in white on a green background with rounded corners.
        ICLText(
            text = combo ?: "",
            modifier = Modifier
                .wrapContent()
                .background(
                    primaryGreen,
                    RoundedCornerShape(4.dp)
                ),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                color = colorResource(id = R.color.white),
                lineHeight = 20.sp
            )
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp, alignment = Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ICLText(
                text = price ?: "",
                modifier = Modifier
                    .wrapContent(),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    color = colorResource(id = R.color.off_black),
                    lineHeight = 20.sp
                )
            )

            // Only the detail text reacts to taps, and it calls cb when cb is set.
            ICLText(
                text = detail ?: "",
                modifier = Modifier
                    .wrapContent()
                    .clickable {
                        cb?.let { it0 ->
                            it0()
                        }
                    },
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    color = colorResource(id = R.color.text_hyperlink_color),
                    lineHeight = 20.sp
                )
            )

        }
    }
}

/**
 * Shows the drawer over the whole activity window instead of inside the caller's layout. Its own
 * sheet state starts Hidden, and skipHalfExpanded makes show() go straight to fully expanded.
 */
@Suppress("FunctionName")
@Composable
fun ICLComboOfferDrawer(
    modifier: Modifier = Modifier,
    combo: ComboOfferData,
    isShown: Boolean,
    onDismissListener: (() -> Unit)? = null, onLinkClick: (() -> Unit)? = null
) {
    val sheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // If the context is not an Activity, parentLayout is null: no view is attached and the dismiss
    // listener is never called.
    val activity = LocalContext.current as? Activity
    val decorView = activity?.window?.decorView
    val parentLayout = decorView as? ViewGroup
    LaunchedEffect(Unit) {
        // Collects every change of the sheet's settled value; the listener fires on each return to
        // Hidden, and the initial Hidden value when the effect starts is skipped.
        snapshotFlow { sheetState.currentValue }
            .drop(1)
            .collect { value ->
                if (value == ModalBottomSheetValue.Hidden && parentLayout != null) {
                    // The effect is keyed on Unit, so it keeps the onDismissListener and
                    // parentLayout from the first composition, and a listener passed in a later
                    // composition is not used.
                    onDismissListener?.invoke()
                }
            }

    }
    // When isShown is false, no view is attached or updated here, but a ComposeView added earlier
    // stays on the decor view.
    if (parentLayout != null && isShown) {
        // The drawer lives in a ComposeView attached to the window's decor view, reused via its tag
        val composeTagValue = "iCL_Modal_Container_Combo_offer"

        // The listener returns true for any event with the back key code, both key down and key
        // up, so it consumes the back press and starts a hide on each event. Every other key
        // passes through.
        val hideOnBackKey = View.OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                coroutineScope.launch { sheetState.hide() }
                return@OnKeyListener true
            }
            false
        }
        // The container is looked up by tag among the decor view's direct children only.
        val composeView: ComposeView? =
            parentLayout.children.firstOrNull { it.tag == composeTagValue } as? ComposeView
        // Reusing the tagged view replaces its content, so repeated showings do not pile up extra
        // views on the decor view.
        if (composeView != null) {
            composeView.run {
                setContent {
                    ComboOfferDrawer(
                        modifier,
                        combo,
                        sheetState,
                        { onLinkClick?.invoke() },
                        { coroutineScope.launch { sheetState.hide() } }
                    )
                }
                // Focus and the key listener are set so a back press is intercepted here.
                isFocusableInTouchMode = true
                requestFocus()
                setOnKeyListener(hideOnBackKey)
            }

        } else {
            // The new view is added before its tag is set, and a later composition finds it by
            // that tag and reuses it.
            ComposeView(parentLayout.context).run {
                parentLayout.addView(this)
                tag = composeTagValue
                setContent {
                    ComboOfferDrawer(
                        modifier,
                        combo,
                        sheetState,
                        { onLinkClick?.invoke() },
                        { coroutineScope.launch { sheetState.hide() } }
                    )
                }
                // Same as in the reuse branch: the view needs focus in touch mode, or its key
                // listener does not get the back press.
                isFocusableInTouchMode = true
                requestFocus()
                setOnKeyListener(hideOnBackKey)
            }
        }
    }

    // Keyed on the current time so the sheet is shown again on every composition while isShown is set
    LaunchedEffect(System.nanoTime()) { if (isShown) sheetState.show() }
}

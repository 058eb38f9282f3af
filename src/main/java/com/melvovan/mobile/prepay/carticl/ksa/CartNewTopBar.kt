/*
 * Draws the cart's top bar in Compose: a header row with the shipping destination, a share button
 * and a menu button, plus an optional banner for the cart's special note. CartNewTopBar keeps
 * local show/hide flags and uses them to draw up to three overlays: the note sheet
 * (SpecialNotePopup), the options sheet (CartBottomMenu) and a remove-all confirmation alert. User
 * actions leave as CartTopBarAction values through the handler. The menu's remove-all row only
 * raises a flag, so DeleteAll reaches the handler only after the alert is confirmed. On each
 * layout pass, the bar's window position and height are also written into shared fields on
 * ToastMessageHelper2.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.BoxDarkColors
import com.melvovan.android.compose.ui.common.BoxLightColors
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.modal.BottomDrawerTitleLayout
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.openUrl
import com.melvovan.mobile.prepay.cart.refactor.ToastMessageHelper2
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.GLNoteModel
import com.melvovan.mobile.prepay.carticl.view.common.CartAlertModal

import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

import timber.log.Timber

/**
 * Has no state of its own beyond the overlay flags. Everything shown comes from cartViewState, and
 * every outward action goes through handler.handle, except opening note links, which calls openUrl
 * directly.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CartNewTopBar(
    modifier: Modifier,
    cartViewState: CartViewState,
    handler: CartTopBarActionHandlerV3
) {
    // The palette is chosen again on every recomposition from the current dark-mode value. Only
    // the special-note banner uses it.
    val infoBoxColors = if (Config.isDarkMode().value) {
        BoxDarkColors
    } else {
        BoxLightColors
    }

    // Two flags keep the automatic popup apart from the one opened by tapping the banner or a link in its text.
    // rememberSaveable keys keep both across configuration changes; either flag shows the same
    // popup.
    val showSpecialNote = rememberSaveable("CartSpecialNote") { mutableStateOf(false) }
    val showSpecialNoteManual = rememberSaveable("CartSpecialNoteManual") { mutableStateOf(false) }

    // The effect restarts when cartViewState changes by equality or when showSpecialNote flips. A
    // restart cancels the running coroutine. When the popup's dismiss sets the flag back to false,
    // this rule runs again against the current state.
    LaunchedEffect(key1 = cartViewState, showSpecialNote.value) {
        // yield() suspends once before the flag is read. Because it is a cancellation point, a
        // restart that arrives in the meantime drops this run before it writes anything.
        yield()
        if (!showSpecialNote.value) {
            cartViewState.glNote?.let {
                Timber.i("check glNote country, specialNote, standBy: ${it.isStandby()} showGlPopupMsg" +
                        "----countryCode: ${cartViewState.shippingRegionalInfo.countryCode}, specialNote: ${cartViewState.specialNote}, showGlPopupMsg: ${cartViewState.showGLPopupMsg}")
                // For example, a standby note with available products gives true, while a standby
                // note with an empty available list gives false. A null glNote skips this block
                // and leaves the flag false.
                showSpecialNote.value = it.isStandby() && !cartViewState.isAvailableProductListEmpty
            }
            // Runs even when glNote is null, so the model is told false in that case.
            GLNoteModel.updateShowStatus(showSpecialNote.value)
        } else {
            // While the automatic popup is open, a new state without a glNote closes it. The
            // manual flag is not touched here.
            showSpecialNote.value = cartViewState.glNote != null
        }
    }

    // Plain remember, so the menu and alert flags reset on configuration changes, unlike the
    // saveable note flags.
    val showMenu = remember {
        mutableStateOf(false)
    }

    val showDeleteAll = remember {
        mutableStateOf(false)
    }

    // Stores the column's top edge in window pixels as statusBarHeight and its pixel height, which
    // includes the banner when shown, as actionBarHeight. For example, a column at y=72 that is
    // 150 px tall stores 72 and 150. These are global fields that any later layout pass
    // overwrites.
    Column(modifier=modifier.onGloballyPositioned {
        ToastMessageHelper2.statusBarHeight = it.positionInWindow().y.toInt()
        ToastMessageHelper2.actionBarHeight = it.size.height
    }) {

        // The row is at least 56dp tall and grows if the header content needs more.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .background(ICLTokens.colors.headerColorPrimary)
                .melvovanId("toolbar"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_vector_location_solid),
                contentDescription = "ic_location",
                modifier = Modifier
                    .padding(start = 16.dp, end = 4.dp)
                    .size(16.dp)
                    .melvovanId("ic_location"),
                colorFilter = ColorFilter.tint(color = Color.White)
            )
            // weight(1f) gives the header all the width left over by the fixed icons. Because
            // padding comes before clickable, the 4dp horizontal padding sits outside the tap
            // area.
            CartEddWithShippingInfoHeader(
                Modifier
                    .weight(1f)
                    .padding(horizontal = 4.dp)
                    .clickable {
                        handler.handle(
                            CartTopBarAction.ChangeDestinationAction
                        )
                    }
                    .melvovanId("action_bar_title"),
                ICLTokens.typography.bodySmallB,
                Color.White,
                cartViewState.cartHeaderMarqueeList
            )
            // clip comes before clickable, so the ripple stays inside the rounded 40dp box. The
            // padding after clickable shrinks the drawn icon but not the touch target.
            Image(
                painter = painterResource(id = R.drawable.ic_share_v2),
                contentDescription = "share",
                modifier = Modifier
                    .size(40.dp)
                    .clip(roundedCorners6)
                    .clickable {
                        handler.handle(
                            CartTopBarAction.ShareAction
                        )
                    }
                    .padding(horizontal = 8.dp)
                    .melvovanId("action_share")
            )
            // Opens the options sheet locally; no action is sent to the handler here.
            Image(
                painter = painterResource(id = R.drawable.ic_vector_checkout_dots),
                contentDescription = "action_menu",
                modifier = Modifier
                    .padding(end = 2.dp)
                    .size(40.dp)
                    .clip(roundedCorners6)
                    .clickable {
                        showMenu.value = true
                    }
                    .padding(horizontal = 8.dp)
                    .melvovanId("action_menu")
            )
        }

        // The banner needs note text that is not just whitespace and a non-empty available product
        // list, the same product condition that gates the automatic popup. The if has no braces
        // and covers only this Row.
        if (cartViewState.specialNote.isBlank().not() && cartViewState.isAvailableProductListEmpty.not())
        Row(
            modifier = Modifier
                .background(infoBoxColors.objectBoxBoxColorBgInfo)
                .clickable { showSpecialNoteManual.value = true }
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .melvovanId("cvSpecialNote"),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(id = R.drawable.ic_vector_info),
                contentDescription = "info",
                colorFilter = ColorFilter.tint(infoBoxColors.strongInfo)
            )

            // The label and the note share one line, and the note is cut off with an ellipsis
            // after a single line.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                ICLText(text = stringResource(id = R.string.ids_cart_special_note_title) + " ", style = TextStyle(color = colorResource(id = R.color.ColorTextPrimary), fontSize = 12.sp, fontWeight = FontWeight.Normal))
                // A link tapped in this one-line preview opens the full popup instead of following
                // the link.
                ICLHtmlText(
                    text = cartViewState.specialNote,
                    modifier = Modifier
                        .weight(1f),
                    style = TextStyle(color = colorResource(id = R.color.ColorTextPrimary), fontSize = 12.sp, fontWeight = FontWeight.Normal),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    onLinkClick = {
                        showSpecialNoteManual.value = true
                    }
                )
            }

            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(id = R.drawable.icon_arrow_right),
                contentDescription = "arrow-right",
                colorFilter = ColorFilter.tint(colorResource(id = R.color.ColorTextPrimary))
            )
        }
    }

    // The context is read during composition because the link callback below runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // Either flag shows a single popup. Its body is specialNote from the state, not the glNote
    // object.
    if (showSpecialNote.value || showSpecialNoteManual.value) {
        SpecialNotePopup(
            modifier = Modifier.background(colorResource(id = R.color.ColorBgWhite)),
            specialNote = cartViewState.specialNote,
            onClick = {
                if (it != "-1") {
                    // Reached only for link values other than "-1", which are ignored. Any other
                    // string is passed to openUrl.
                    context.openUrl(it)
                }
            }
        ) {
            // Both flags are cleared because either one may have opened the popup. Clearing
            // showSpecialNote also restarts the effect above.
            showSpecialNoteManual.value = false
            showSpecialNote.value = false
        }
    }

    // The sheet's dismiss callback clears showMenu; the remove-all row's doubleConfirm raises
    // showDeleteAll first.
    if (showMenu.value) {
        CartBottomMenu(cartViewState = cartViewState,handler = handler, doubleConfirm = {
            showDeleteAll.value = true
        }) {
            showMenu.value = false
        }
    }

    // Cancel, confirm and outside dismissal all close the alert. Only confirm sends DeleteAll,
    // after clearing the flag.
    if(showDeleteAll.value){
        CartAlertModal(
            title = stringResource(id = R.string.ids_btn_remove_all_items_a),
            content = stringResource(id = R.string.ids_msg_remove_all_items_confirmation),
            negative = Pair(first = stringResource(id = R.string.ids_app_btn_cancel), second = {
                showDeleteAll.value = false
            }),
            positive = Pair(first = stringResource(id = R.string.ids_btn_confirm_a), second = {
                showDeleteAll.value = false
                handler.handle(CartTopBarAction.DeleteAll)
            }),
            onDismissRequest = {
                showDeleteAll.value = false
            }
        )
    }

}


/**
 * Shows a fully expanded modal options sheet. Each row runs its action and then calls
 * onDismissRequest, so the caller must clear its own visibility flag in that callback or the sheet
 * stays composed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CartBottomMenu(
    modifier: Modifier = Modifier,
    cartViewState: CartViewState,
    handler: CartTopBarActionHandlerV3,
    doubleConfirm:() ->Unit,
    onDismissRequest: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        ),
        shape = topRoundedCorners16
    ) {
        Column(
            modifier = Modifier
                .background(ICLTokens.colors.colorBgWhite)
                .padding(bottom = 20.dp),
        ) {
            BottomDrawerTitleLayout(
                title = stringResource(id = R.string.ids_app_more_options),
                onCloseClick = onDismissRequest
            )
            // The remove-all row appears only when allLineItems is not empty. The wishlist row
            // always appears.
            if(cartViewState.allLineItems.isNotEmpty())
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .clickable {
                        // doubleConfirm runs before the dismiss. Both are state writes in the
                        // caller, so the next recomposition shows the alert with the menu already
                        // gone.
                        doubleConfirm()
                        onDismissRequest()
                    }
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_vector_delete),
                    contentDescription = "delete",
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(color = ICLTokens.colors.colorTextPrimary)
                )

                Text(
                    text = stringResource(id = R.string.ids_btn_remove_all),
                    style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary)
                )
            }

            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .clickable {
                        // The wishlist action goes straight to the handler, with no confirmation
                        // step.
                        handler.handle(CartTopBarAction.WishlistAction)
                        onDismissRequest()
                    }
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.lined_wish_list_icl),
                    contentDescription = "delete",
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(color = ICLTokens.colors.colorTextPrimary)
                )

                Text(
                    text = stringResource(id = R.string.ids_lbl_my_lists),
                    style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary)
                )
            }
        }
    }
}

/**
 * Shows the full special note, rendered from HTML, in a modal sheet with a title, a scrollable
 * body and a close button. Link taps pass the link string to onClick. Closing by button, swipe or
 * outside tap all end in onDismissRequest.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SpecialNotePopup(modifier: Modifier = Modifier,
                     specialNote: String,
                     onClick:(String) ->Unit ,
                     onDismissRequest: () -> Unit) {
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = topRoundedCorners16
    ) {
        Column(
            modifier = modifier.padding(horizontal = 20.dp)
        ) {
            ICLText(
                text = stringResource(id = R.string.ids_cart_special_note_drawer_title),
                modifier = Modifier
                    .height(64.dp)
                    .wrapContentHeight()
                    .melvovanId("gl_note_title"),
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            )

            // The body is capped at 400dp and scrolls, so a long note cannot push the close button
            // off the sheet.
            Column(modifier = Modifier
                .heightIn(max = 400.dp)
                .verticalScroll(
                    rememberScrollState()
                )) {
                // Link taps pass the raw link string to onClick unchanged; filtering is left to
                // the caller.
                ICLHtmlText(
                    text = specialNote,
                    modifier = Modifier
                        .melvovanId("gl_note_content"),
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 16.sp,
                    ),
                    hyperlinkTextStyle = HyperlinkTextStyle(
                        colorResource(id = R.color.ColorTextLink)
                    ),
                    onLinkClick = onClick
                )

            }

            ICLFilledButton(
                text = stringResource(id = R.string.ids_lbl_close),
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth(),
                testTag = melvovanId("button_close_gl_note"),
            ) {
                // hide() first animates the sheet closed, and invokeOnCompletion then calls
                // onDismissRequest. The completion handler also runs if the coroutine is
                // cancelled, so the caller is told either way. Swipes and outside taps call
                // onDismissRequest through ModalBottomSheet directly.
                scope.launch {
                    sheetState.hide()
                }.invokeOnCompletion {
                    onDismissRequest()
                }
            }
        }
    }
}

/*
 * Draws the cart header: either a blank white strip for an empty cart or a select-all row with a
 * manage button, followed by error and warning banners that appear only outside edit mode.
 * HeaderViewComposeSection takes error messages and state restrictions from a CartDetail and hands
 * them, with the mode state and callbacks, to ErrorWarningBatchEditSection. That function picks
 * between the strip and SelectAllCompose. SelectAllCompose places CommonEditSelectAll, whose icon
 * and clickability follow the passed state, next to EditButtonArea, which asks the caller to enter
 * edit mode. BatchEditSelectAll instead reads and changes the selection held by a CartViewModelICL
 * fetched from the Koin root scope.
 */
package com.melvovan.mobile.prepay.carticl.view.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.refactor.model.CartDetail
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.carticl.view.common.CartErrorMessage
import com.melvovan.mobile.prepay.carticl.view.common.CartWarningMessage
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

/**
 * Sample header built from fixed data. Traced through the code, the edit-mode flag read by
 * ErrorWarningBatchEditSection is true here, so SelectAllCompose returns at once and the banner
 * column is skipped. The sample errors and restriction are therefore not drawn, and only the
 * manage button below, which has no click action, is visible.
 */
@Composable
fun PreviewHeaderSectionICL() {
        Column {
            val errorMessages = listOf("e 1", "e 2")
            val editModeState = EditModeState(true, SelectAllButtonState.All)
            ErrorWarningBatchEditSection(
                errorMessages = errorMessages,
                stateRestrictions = listOf(
                    Cart.IHBStateRestriction(1, "res", "detail"),
                ),
                editModeState = editModeState
            )
            // No callback is passed, so tapping this button does nothing beyond the ripple from
            // clickable.
            EditButtonArea()
        }
}

/**
 * Adapter from a CartDetail to ErrorWarningBatchEditSection. The call is positional and must
 * follow the callee's parameter order, which puts normalModeSelectedAll before normalModeEnabled
 * and selectAllCb before editCb. This is the reverse of the order used in this function's own
 * signature.
 */
@Composable
fun HeaderViewComposeSection(
    cartDetail: CartDetail,
    isCartEmpty: Boolean = false,
    editModeState: EditModeState,
    normalModeEnabled: Boolean = false,
    normalModeSelectedAll: SelectAllButtonState = SelectAllButtonState.None,
    editCb: ((newEditMode: Boolean?) -> Unit)? = null,
    selectAllCb: (() -> Unit)? = null

    ) {
        val errorMessages = cartDetail.errorMessages
        // The safe-call chain yields null when either cart level is missing, and the callee treats
        // null the same as an empty list.
        val stateRestrictions = cartDetail.cart?.cart?.stateRestrictions
        ErrorWarningBatchEditSection(
            isCartEmpty,
            errorMessages, stateRestrictions,
            editModeState, normalModeSelectedAll,normalModeEnabled, selectAllCb, editCb)
}

/**
 * Stacks the header row above the banners with no gap between them. All callbacks are passed
 * through unchanged to SelectAllCompose.
 */
@Composable
fun ErrorWarningBatchEditSection(
    isCartEmpty: Boolean = false,
    errorMessages: List<String>,
    stateRestrictions: List<Cart.IHBStateRestriction?>?,
    editModeState: EditModeState,
    normalModeSelectedAll: SelectAllButtonState = SelectAllButtonState.None,
    normalModeEnabled: Boolean = false,
    selectAllCb: (() -> Unit)? = null,
    editCb: ((newEditMode: Boolean?) -> Unit)? = null
) {
        Column(
            verticalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            // For an empty cart, a 48dp white strip takes the place of the 48dp select-all row, so
            // the header keeps the same height.
            if (isCartEmpty) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.ColorBgWhite))
                        .height(48.dp)
                        .padding(PaddingValues(horizontal = 8.dp))
                )
            } else {
                SelectAllCompose(editModeState, normalModeSelectedAll, normalModeEnabled, selectAllCb, editCb)
            }
            // Banners are hidden entirely while editing, whatever the messages contain.
            if (!editModeState.editMode) {
                var errorWarningHeight = 0
                // The 8dp top gap is added only when at least one banner branch below will run.
                // For example, with no errors and restrictions equal to [null], the list is not
                // null-or-empty, so the gap is 8dp. CartWarningMessage is still composed, but it
                // receives an empty list after mapNotNull.
                if (errorMessages.isNotEmpty() || (!stateRestrictions.isNullOrEmpty())) {
                    errorWarningHeight = 8
                }
                // One value serves both as the vertical gap between the two banners and as their
                // horizontal inset.
                val verticalSpaceBetween = 8f
                Column(
                    modifier = Modifier.padding(PaddingValues(top = errorWarningHeight.dp)),
                    verticalArrangement = Arrangement.spacedBy(verticalSpaceBetween.dp)
                ) {
                    if (errorMessages.isNotEmpty()) {
                        CartErrorMessage(
                            modifier = Modifier
                                .padding(PaddingValues(horizontal = verticalSpaceBetween.dp)),
                            errors = errorMessages
                        )
                    }
                    if (!stateRestrictions.isNullOrEmpty()) {
                        // mapNotNull drops null restriction entries and entries whose message is
                        // null, so the warning list can be shorter than the input.
                        CartWarningMessage(
                            modifier = Modifier
                                .padding(PaddingValues(horizontal = verticalSpaceBetween.dp)),
                            warnings = stateRestrictions.mapNotNull { stateRestriction ->
                                stateRestriction?.message
                            }
                        )
                    }
                }
            }
        }
}

@Composable
fun PreviewSelectAll() {
    try {
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name.orEmpty(), e)
    }
}

/**
 * Header row for normal mode. The select-all control sits at the start and the manage button at
 * the end, pushed apart by SpaceBetween.
 */
@Composable
fun SelectAllCompose(
    editModeState: EditModeState,
    normalModeSelectedAll: SelectAllButtonState = SelectAllButtonState.None,
    normalModeEnabled: Boolean = false,
    selectAllCb: (() -> Unit)? = null,
    editCb: ((newEditMode: Boolean?) -> Unit)? = null
) {
        // In edit mode nothing is composed, so the row and its 48dp height vanish from the header.
        if (editModeState.editMode) return
        // The direction comes from LangUtils rather than the surrounding composition. Providing it
        // locally makes the start/end padding and the SpaceBetween order mirror under RTL: the 2dp
        // start padding moves to the right edge.
        val layoutDirection = if (LangUtils.isRTL()) {
            LayoutDirection.Rtl
        } else {
            LayoutDirection.Ltr
        }

        CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
            Row(
                modifier = Modifier
                    .background(color = colorResource(id = R.color.ColorBgGray))
                    .height(48.dp)
                    .padding(PaddingValues(start = 2.dp, end = 8.dp))
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                CommonEditSelectAll(normalModeSelectedAll,normalModeEnabled, selectAllCb)
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The lambda is wrapped in its own try/catch even though EditButtonArea also
                    // catches around modeClick, so an exception from editCb is handled here first.
                    EditButtonArea({
                        try {
                            // The manage button always switches into edit mode
                            editCb?.invoke(true)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name.orEmpty(), e)
                        }
                    })
                }
            }
        }

}

/**
 * Select-all bound directly to the view model instead of to parameters. The view model is looked
 * up from the Koin root scope on every composition.
 */
@Composable
fun BatchEditSelectAll() {
        val koin = CheckoutKoinContext.get()
        val icl = koin.scopeRegistry.rootScope.get(CartViewModelICL::class, null, null)
        Row(
            modifier = Modifier
                .clickable {
                    try {
                        // The click toggles against a snapshot of the selection. With 3 of 5
                        // products selected, the selection is cleared and refilled with all 5;
                        // with 5 of 5, it is cleared. If the selection were larger than the full
                        // set, neither branch runs and nothing changes.
                        val selectProducts =
                            icl.selectedProducts.toSet()
                        val allCount = icl.getAllProductSet().size
                        if (selectProducts.size == allCount) {
                            icl.selectedProducts.clear()
                        } else if (selectProducts.size < allCount) {
                            icl.selectedProducts.clear()
                            icl.selectedProducts.addAll(icl.getAllProductSet())
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod?.name.orEmpty(), e)
                    }
                }
                .heightIn(40.dp)
                .padding(end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Branches are checked in order, so an empty selection always shows unchecked, even
            // when the full product set is also empty. A partial count shows half-checked, and
            // anything else shows checked.
            val selectIcon = when {
                icl.selectedProducts.size == 0 -> {
                    R.drawable.ic_check_box_unchecked_icl
                }

                icl.selectedProducts.size < icl.getAllProductSet().size -> {
                    R.drawable.ic_check_box_half_checked
                }

                else -> {
                    R.drawable.ic_cart_checked_v2
                }
            }

            Image(
                painter = painterResource(id = selectIcon),
                contentDescription = "",
                modifier = Modifier
                    .size(36.dp)
                    .setMargins(Margins(top = 12))
            )
            ICLText(
                text = stringResource(id = R.string.ids_lbl_select_all),
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 24.sp
                )
            )
        }
}

/**
 * normalModeEnabled is nullable, and only true counts as enabled: null and false both give a row
 * that cannot be clicked and shows the disabled icon and text colour.
 */
@Composable
fun CommonEditSelectAll(
    normalModeSelectedAll: SelectAllButtonState = SelectAllButtonState.None,
    normalModeEnabled: Boolean? = true,
    selectAllCb: (() -> Unit)? = null,
) {
        // Fixed identifier attached to the row through the id modifier below.
        val rannerId = "com.melvovan:id/select_all_button"
        Row(
            modifier = Modifier
                .let {
                    if (normalModeEnabled == true) {
                        it.clickable {
                            try {
                                selectAllCb?.invoke()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    object {}.javaClass.enclosingMethod?.name.orEmpty(), e
                                )
                            }
                        }
                    } else {
                        it
                    }
                }
                .id(rannerId)
                .height(48.dp)
                .padding(end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When disabled, the uneditable icon is used whatever normalModeSelectedAll says. When
            // enabled, All maps to checked, Half to half-checked, and every other state to
            // unchecked.
            val selectIcon = if (normalModeEnabled == true) {
                when (normalModeSelectedAll) {
                    SelectAllButtonState.All -> {
                        R.drawable.ic_cart_checked_v2
                    }

                    SelectAllButtonState.Half -> {
                        R.drawable.ic_check_box_half_checked
                    }

                    else -> {
                        R.drawable.ic_check_box_unchecked_icl
                    }
                }
            } else {
                R.drawable.ic_check_box_uneditable_icl
            }

            // The 48dp box with 12dp padding on each side leaves 24dp for the icon, while keeping
            // a 48dp area inside the clickable row.
            Image(
                painter = painterResource(id = selectIcon),
                contentDescription = "checkbox",
                modifier = Modifier
                    .size(48.dp)
                    .padding(12.dp)
            )
            ICLText(
                text = stringResource(id = R.string.ids_lbl_select_all),
                style = TextStyle(
                    color = if (normalModeEnabled == true) colorResource(id = R.color.ColorTextPrimary) else colorResource(
                        id = R.color.ColorTextDisabled
                    ),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 24.sp
                )
            )
        }
}

/**
 * The row is always clickable. When modeClick is null the tap is a no-op, and any exception it
 * throws is passed to HandleExceptionUtils with a name taken from the anonymous object's enclosing
 * method, or an empty string if there is none.
 */
@Composable
fun EditButtonArea(modeClick: (() -> Unit)? = null) {
        Row(
            modifier = Modifier
                .clickable {
                    try {
                        modeClick?.invoke()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            object {}.javaClass.enclosingMethod?.name.orEmpty(), e
                        )
                    }
                }
                .heightIn(min = 48.dp)
                .padding(PaddingValues(horizontal = 8.dp))
                .id("com.melvovan:id/cart_header_edit_btn"),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ICLText(
                text = stringResource(id = R.string.ids_btn_manage),
                textAlign = TextAlign.End,
                style = TextStyle(
                    color = colorResource(R.color.ColorTextLink),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700),
                    lineHeight = 20.sp,
                )
            )
        }
}

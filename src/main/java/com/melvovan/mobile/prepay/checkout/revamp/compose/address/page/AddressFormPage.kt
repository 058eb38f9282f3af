/*
 * Builds the Compose screen for editing a checkout address, plus the form rows and text inputs it
 * uses. AddressFormPage shows the form list only after the form data loads. Info banners go before
 * the fields and a default-address switch after them. Save and delete buttons are hidden while the
 * keyboard is open. formListScope turns each field in AddressViewState into a lazy item whose user
 * actions reach a FormActionHandler as FormAction values. Saving sends an AddressEvent to
 * AddressViewModel. Deleting and popups go through AddressModalEffects. The two
 * CheckoutFormTextField overloads each keep a local TextFieldValue next to a String value owned by
 * the caller.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.CheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressViewState
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel.AddressViewModel
import com.melvovan.mobile.prepay.checkout.revamp.form.FormList
import com.melvovan.mobile.prepay.checkout.revamp.form.rememberFormActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.isExpress
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.compose.common.CTALoadingButton
import com.melvovan.mobile.prepay.compose.common.IHBSwitch
import com.melvovan.mobile.prepay.mvi.LifecycleEffect
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressEvent
import com.melvovan.mobile.service.prepay.model.Address
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.melvovan.android.compose.ui.common.ICLTextField
import com.melvovan.android.compose.ui.common.ICLTextFieldData
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.revamp.LocalCheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormAction
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormActionHandler
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.GroupingVisualTransformation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.State

// Lays out the address form, its list, the save and delete actions and the popups.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AddressFormPage(
    state: LazyListState = rememberLazyListState(),
    viewState: AddressViewState,
    viewModel: AddressViewModel,
    handler: CheckoutHandler,
    checkoutFlow: CheckoutFlow
) {
    // Anything other than DataState.Success leaves the column empty, so no list and no buttons are
    // shown while the form loads or after it fails.
    val addressFormState = viewState.addressFormState
    val address = viewState.address
    // Read on each composition. While the keyboard is shown, the bottom button column is left out
    // and the weighted list takes its height.
    val imeInsets = WindowInsets.isImeVisible
    // Asks the view model, through LifecycleEffect, to check whether the order is in a
    // subscription, passing the checkout handler along.
    LifecycleEffect({
        viewModel.checkOrderInSubscription(handler)
    })

    // The list is given weight 1F inside this column, so it fills whatever height the bottom
    // buttons leave.
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) {
        if (addressFormState is DataState.Success) {
            // Built once per composition site from the view model and checkout handler, then
            // handed to FormList so each field action reaches both.
            val formActionHandler = rememberFormActionHandler(viewModel = viewModel, handler = handler)
            // itemsBeforeForm and itemsAfterForm add extra lazy items around the form fields: the
            // banner first, the default switch last.
            FormList(modifier = Modifier.weight(1F), state = state, viewState = viewState, actionHandler = formActionHandler, itemsBeforeForm = {
                item {
                    // addressFormState is smart-cast to Success here, which the cast inside
                    // addressFormPageItem relies on.
                    addressFormPageItem(address, addressFormState, viewModel)
                }
            }, itemsAfterForm = {

                item {
                    // The default-shipping switch appears only outside the express flow. In
                    // express checkout this item is still added but renders nothing.
                    if (!checkoutFlow.isExpress) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 48.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // weight(1f) lets a long label wrap while the switch keeps its size at
                            // the row's end.
                            Text(
                                text = stringResource(R.string.ids_txt_set_as_default_shipping_address),
                                modifier = Modifier
                                    .weight(1f)
                                    .melvovanId("default_label"),
                                color = ICLTokens.colors.colorTextPrimary,
                                style = ICLTokens.typography.bodyDefault,
                            )
                            // A null isDefault shows as off, because only true checks the switch.
                            // A toggle writes the new value into view state through setState and
                            // copy. toggleEnabled can lock the switch.
                            IHBSwitch(
                                checked = (viewState.isDefault == true),
                                enabled = viewState.toggleEnabled,
                                onCheckedChange = {
                                    viewModel.setState { copy(isDefault = it) }
                                },
                                modifier = Modifier.padding(start = 8.dp)
                            )
                        }
                    }
                }
            })

            // Hidden while the IME is visible, so the buttons never sit above the keyboard over
            // the fields being edited.
            if (!imeInsets) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 20.dp)
                        .padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Column is inline, so this return leaves AddressFormPage itself. With no
                    // order in LocalOrderState, neither the buttons nor AddressFormPopups further
                    // down are composed.
                    val order = LocalOrderState.current ?: return
                    // The spinner follows AddressModalEffects.showAddressSubmitLoading. A click
                    // captures the order read above and hands it to addressFormPageSubmit.
                    CTALoadingButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .melvovanId("saveAndContinue"),
                        text = stringResource(R.string.ids_txt_save_and_continue),
                        isLoading = AddressModalEffects.showAddressSubmitLoading,
                        onClick = {
                            addressFormPageSubmit(checkoutFlow, viewModel, order, handler)
                        }
                    )

                    // A null address gives a null addressId, and isNullOrBlank() is then true. So
                    // this branch runs only for a non-null address with a non-blank id, which the
                    // address!! below depends on.
                    if (address?.addressId.isNullOrBlank().not()) {
                        // Clicking only raises the delete-dialog flag; the dialog itself comes
                        // from the popups. The button is disabled only when orderSubscriptionUsed
                        // is exactly true, so null leaves it enabled.
                        ICLTextButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .melvovanId("delete"),
                            onClick = {
                                AddressModalEffects.setShowDeleteDialog(true)
                            },
                            colors = ICLButtonColors.outlinedWarningMinorColors,
                            enabled = address!!.orderSubscriptionUsed != true,
                            text = stringResource(R.string.ids_btn_delete),
                        )
                    }
                }
            }
        }
    }


    // Placed outside the Column, so popups are composed even while the form is still loading. The
    // early return above is the only case that skips them.
    AddressFormPopups(viewModel, address, handler)
}



/**
 * Takes the notes from the loaded form model and shows the info banner. The cast throws unless
 * data is DataState.Success, so callers must pass only a loaded state.
 */
@Composable
private fun LazyItemScope.addressFormPageItem(
    address: Address?,
    data: DataState<AddressFormModel>,
    model: AddressViewModel
) {
    // The payload cast is to AddressFormModel, matching the DataState type parameter. notes may be
    // null, and the banner handles that.
    val notes = ((data as DataState.Success).payload as AddressFormModel).notes
    AddressFormInfoBanner(address, notes, model)
}

/**
 * Turns a save click into a view-model event. The order supplies the shipping country code, and
 * the checkout handler travels inside the event.
 */
private fun addressFormPageSubmit(
    checkoutFlow: CheckoutFlow,
    model: AddressViewModel,
    curOrder: Order,
    orderHandler: CheckoutHandler
) {
    // The flow chooses the event type. Express sends SubmitExpressEditedAddress and every other
    // flow sends SubmitEditedAddress. Both carry the same country code and handler, for example
    // the order's current shipping country code with the page's handler.
    when {
        checkoutFlow.isExpress() -> model.setEvent(
            AddressEvent.SubmitExpressEditedAddress(
                curOrder.curShippingCountryCode,
                orderHandler
            )
        )

        else -> model.setEvent(
            AddressEvent.SubmitEditedAddress(
                curOrder.curShippingCountryCode,
                orderHandler
            )
        )
    }
}

/**
 * Stacks up to two InfoBoxes 12dp apart: a warning when the address is used by a subscription,
 * then an info box with the form notes. With a null address and blank notes it renders an empty
 * column.
 */
@Composable
fun AddressFormInfoBanner(
    address: Address?,
    notes: String?,
    model: AddressViewModel
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The warning appears only when orderSubscriptionUsed is exactly true. A null address or a
        // null flag shows nothing.
        if (address?.orderSubscriptionUsed == true) {
            // Read here so that the remembered click lambda can open subscription management with
            // a valid Context.
            val context = LocalContext.current
            InfoBox(
                modifier = Modifier.fillMaxWidth(),
                message = stringResource(id = R.string.ids_txt_as_cannot_remove_address),
                properties = InfoBoxDefaults.warning,
                columnContent = {
                    val openManage = remember(model, context) {
                        {
                            // Runs before navigating: the view model validates the subscription
                            // order first, then AddressModalEffects opens subscription management.
                            // The lambda is remembered on model and context, so recomposition does
                            // not rebuild it.
                            model.validateOrderInSubscription()
                            AddressModalEffects.manageSubscriptions(context)
                        }
                    }
                    ICLText(
                        modifier = Modifier.clickable(onClick = openManage)
                            .melvovanId("manageSubscriptions"),
                        text = stringResource(id = R.string.ids_cart_autoship_subscription_manage),
                        textStyle = ICLTokens.typography.bodyDefaultB,
                        textDecoration = TextDecoration.Underline,
                        color = ICLTokens.colors.colorTextPrimary,
                    )
                },
                linkStyles = TextLinkStyles(),
            )
        }
        // Null, empty or whitespace-only notes add no box. Long notes are cut at four lines.
        if (!notes.isNullOrBlank()) {
            InfoBox(
                modifier = Modifier.fillMaxWidth(),
                message = notes,
                properties = InfoBoxDefaults.info,
                maxLines = 4,
            )
        }
    }
}



/**
 * Adds one lazy item per form field, keyed by the field key as a string. Each item may show a
 * current-location link, or a contextual expand link in place of the input, or a text field with a
 * suggestion dropdown and an optional pickup link. Every user action is passed to handler as a
 * FormAction.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun LazyListScope.formListScope(
    viewState: AddressViewState,
    handler: FormActionHandler,
) {
    // The try covers only registering the items. Item content composes later, when the lazy list
    // lays items out, so that code runs outside this try.
    try {
        val formFields = viewState.formFieldList

        // Keys come from item.key.toString(), so two fields whose keys print the same text get the
        // same key. LazyList requires keys to be unique.
        itemsIndexed(
            items = formFields,
            key = { _, item -> item.key.toString() },
        ) { _, field ->
            val requester = remember { BringIntoViewRequester() }
            // Tied to this item's composition. It launches the scroll that brings the item into
            // view when its dropdown opens.
            val scope = rememberCoroutineScope()

            // The requester sits on the whole item column, so bringIntoView scrolls the full
            // field, including its links, into the visible area.
            Column(
                modifier = Modifier.fillMaxWidth().bringIntoViewRequester(requester),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Nullable: null sets no length limit on the text field data below.
                val maxlength: Int? = field.raw.maxlength
                // Both conditions must hold. The field must be flagged as the location entrance,
                // and its raw key must match the anchor key ignoring case, so "Zip" matches "ZIP".
                // Only that field shows the use-current-location link.
                if (field.isCurrentLocationEntrance && field.raw.key.equals(viewState.useCurrentLocationAnchorKey, ignoreCase = true)) {
                    Row(
                        modifier = Modifier.clickable {
                            // Passes the whole field along so the handler knows which field asked
                            // for the device location.
                            handler.handle(FormAction.CurrentLocation(field))
                        }.melvovanId("locationEntranceContainer"),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Tinted with the link colour, so icon and text read as one link.
                        Image(
                            painter = painterResource(id = R.drawable.icon_current_location),
                            contentDescription = "locator",
                            modifier = Modifier.size(20.dp),
                            colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextLink),
                        )
                        ICLText(
                            text = stringResource(id = R.string.ids_btn_use_current_location),
                            modifier = Modifier.melvovanId("switchToPickup"),
                            color = ICLTokens.colors.colorTextLink,
                            style = ICLTokens.typography.bodySmall,
                        )
                    }
                }
                // A field with an active contextual link shows only a link, not an input. The
                // fallback link text is the ids_btn_add string, a space and the raw title.
                // Clicking sends a copy with showContextualLink false and both flags false, so the
                // next state renders the real input.
                if (field.isContextualLinkEnabled()) {
                    val expandLinkText = field.raw.expandLinkText ?: (stringResource(id = R.string.ids_btn_add) + " " + field.raw.title)
                    ICLText(
                        text = expandLinkText,
                        modifier = Modifier.clickable { handler.handle(FormAction.NotifyFormChanged(field.copy(showContextualLink = false), false, false)) }.melvovanId("expandLink"),
                        color = ICLTokens.colors.colorTextLink,
                        style = ICLTokens.typography.bodySmall,
                    )
                } else {
                    // Read once when the item composes and passed to the box. The content lambda
                    // reads and writes field.showDropDownMenu directly.
                    val showDropDownMenu = field.showDropDownMenu
                    // Holds the field and its suggestion menu. expandedChange is the only path
                    // that opens the menu and scrolls to it. Focusing the text field closes the
                    // menu by clearing the same flag.
                    val menuContent: @Composable (ExposedDropdownMenuBoxScope.() -> Unit) = {
                        val expandedChange = { expanded: Boolean ->
                            field.showDropDownMenu = expanded
                            if (expanded) {
                                // Scrolls asynchronously in the item's own coroutine scope, so the
                                // opened suggestions are not left under the list edge.
                                scope.launch {
                                    requester.bringIntoView()
                                }
                            }
                        }
                        ICLTextField(
                            field = ICLTextFieldData(
                                value = field.value,
                                label = field.label,
                                placeholder = field.placeholder,
                                errorText = field.errMsg,
                                onValueChange = {
                                    if (it != field.value) {
                                        // Only real text changes are sent, so selection-only
                                        // callbacks do nothing. The copy clears errMsg, isWarning
                                        // and warningMsg, so typing removes an old error or
                                        // warning until validation runs again.
                                        handler.handle(FormAction.NotifyFormChanged(field.copy(value = it, errMsg = null, isWarning = false, warningMsg = null), true))
                                    }
                                },
                            ).also {
                                // Set on the data object after construction, because
                                // ICLTextFieldData takes them as mutable properties rather than as
                                // constructor arguments.
                                it.maxLength = maxlength
                                // The field grows to at most three lines for long address text.
                                it.maxLines = 3
                            },
                            leadingIcon = if (field.hasLeadingContent) {
                                { field.LeadingContent(Modifier) }
                            } else null,
                            trailingIcon = if (field.hasTailingContent) {
                                { field.TrailingContent(Modifier.size(40.dp).padding(8.dp)) }
                            } else null,
                            modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable, true),
                            enabled = field.isEditable,
                            onFocusChanged = { if (it) field.showDropDownMenu = false },
                        )
                        ExposedDropdownMenu(
                            expanded = field.showDropDownMenu,
                            onDismissRequest = { expandedChange(false) },
                            modifier = Modifier.heightIn(max = 300.dp),
                        ) {
                            // A null captureAddress list gives an empty menu. Each hint shows its
                            // text, and a click sends SelectMenu with both the field and the
                            // chosen hint.
                            field.captureAddress.orEmpty().forEach { hintItem ->
                                DropdownMenuItem(
                                    text = {
                                        ICLText(
                                            text = hintItem.text?.toString(),
                                            modifier = Modifier.melvovanId("hintItem"),
                                        )
                                    },
                                    onClick = {
                                        handler.handle(FormAction.SelectMenu(field, hintItem))
                                    },
                                )
                            }
                        }
                    }
                    // Expansion is driven by the field's own state inside the menu content
                    ExposedDropdownMenuBox(
                        expanded = showDropDownMenu,
                        onExpandedChange = {},
                        modifier = Modifier,
                        content = menuContent,
                    )
                    // return@Column ends only this item's column. Without a LocalCheckoutFlow the
                    // pickup link is skipped, while the rest of the list still renders.
                    val flow = LocalCheckoutFlow.current ?: return@Column
                    // The switch-to-pickup link is offered for pickup-capable fields, but never in
                    // the express flow.
                    if (field.isPickupFlow && !flow.isExpress) {
                        // The order is needed for its shipping country code. Without one, the link
                        // is left out.
                        val order = LocalOrderState.current ?: return@Column
                        Row(
                            modifier = Modifier.clickable {
                                // Sends the order's current country code along with the field, so
                                // pickup can start for that country.
                                handler.handle(FormAction.SwitchToPickup(order.curShippingCountryCode, field))
                            }.melvovanId("switchToPickupContainer"),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_melvovan_map_locator_solid),
                                contentDescription = "locator",
                                modifier = Modifier.size(20.dp),
                                colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextLink),
                            )
                            ICLText(
                                text = stringResource(id = R.string.ids_lbl_switch_to_pickup),
                                modifier = Modifier.melvovanId("switchToPickup"),
                                color = ICLTokens.colors.colorTextLink,
                                style = ICLTokens.typography.bodySmall,
                            )
                        }
                    }
                }
            }
        }
    } catch (e: Exception) {
        // An exception raised while items are registered is reported with the "formListScope" and
        // "Checkout" labels and not rethrown, so the screen keeps composing.
        HandleExceptionUtils.handleException("formListScope", e, "Checkout")
    }
}



/**
 * A custom bordered input built on BasicTextField. It keeps a local TextFieldValue in sync with
 * the caller's value, controls the cursor on focus changes, and adds a floating label, a
 * placeholder, error and helper text. A read-only field with onClick acts as a tappable field.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CheckoutFormTextField(
    value: String,
    onValueChange: (String) -> Unit,
    tag: String = melvovanId("text_input"),
    modifier: Modifier = Modifier,
    selection: Int? = null,
    focusRequester: FocusRequester = remember { FocusRequester() },
    label: String = "Label",
    placeholder: String? = null,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    supportingError: String? = null,
    helperText: String? = null,
    minWidth: Dp = 120.dp,
    isError: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isLoading: Boolean = false,
    error: String? = null,
    onFocusChanged: (Boolean) -> Unit = {},
    groupSizes: List<Int>? = null,
    groupSeparator: String? = null,
    maxLength: Int = Int.MAX_VALUE,
    visualTransformation: VisualTransformation? = null,
    singleLine: Boolean = true,
    isNumeric: Boolean = false,
    isPasswordField: Boolean = false,
    isSecureKeyboard: Boolean = isPasswordField,
    imeAction: ImeAction = ImeAction.Unspecified,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onClick: (() -> Unit)? = null,
    onKeyboardDismissed: (() -> Unit)? = null,
) {
    // Shows a 48dp skeleton and returns before any remember call. When loading ends, all local
    // state starts fresh from the current value.
    if (isLoading) {
        Box(
            modifier = modifier.fillMaxWidth().height(48.dp)
                .background(ICLTokens.colors.colorSkeleton, RoundedCornerShape(8.dp))
        )
        return
    }

    // Remembers the last selection argument that was applied, so a given selection moves the
    // cursor once and not on every effect run.
    var textSelection by remember { mutableStateOf<Int?>(null) }
    val interactionSource = remember { MutableInteractionSource() }
    val isInteractionFocused by interactionSource.collectIsFocusedAsState()
    // Focus counts only when the field is enabled and editable. The enabled and readOnly keys
    // rebuild the derived state when either changes.
    val isFocused by remember(enabled, readOnly) {
        derivedStateOf { enabled && !readOnly && isInteractionFocused }
    }
    // Stays false until the first real focus, so an unfocused field on first composition never
    // reports onFocusChanged(false).
    var hasBeenFocused by remember { mutableStateOf(false) }
    val isKeyboardVisible = WindowInsets.isImeVisible

    val focusManager = LocalFocusManager.current

    // Keep IME keyboard status in sync with textfield status
    LaunchedEffect(isKeyboardVisible) {
        // Runs on every IME visibility change. If the keyboard goes away while the field still has
        // focus, for example dismissed with back, the caller is told and focus is cleared, so the
        // field is no longer shown as focused.
        if (!isKeyboardVisible && isFocused) {
            onKeyboardDismissed?.invoke()
            focusManager.clearFocus()
        }
    }

    // Starts with the cursor at the end of the initial value. Later changes to value arrive
    // through the effects below, not through this initializer.
    var textFieldValue by remember {
        mutableStateOf(TextFieldValue(text = value, selection = TextRange(value.length)))
    }

    // No transformation is applied while the IME is composing text.
    val transformation = remember(
        visualTransformation,
        textFieldValue.composition,
        isPasswordField,
        groupSizes,
        groupSeparator,
    ) {
        when {
            // Precedence after the composition check: an explicit transformation, then password
            // masking, then grouping, which needs both groupSizes and groupSeparator. For example,
            // groupSizes [4, 4] with separator " " and no password gives a
            // GroupingVisualTransformation.
            textFieldValue.composition != null -> VisualTransformation.None
            visualTransformation != null -> visualTransformation
            isPasswordField -> PasswordVisualTransformation()
            groupSizes != null && groupSeparator != null -> {
                GroupingVisualTransformation(groupSizes, groupSeparator)
            }

            else -> VisualTransformation.None
        }
    }

    // Keep text in sync with text from argument.
    LaunchedEffect(value) {
        // Copying only on a difference keeps the current selection when the caller just echoes
        // back typed text. TextFieldValue clamps a kept selection to the new text length.
        if (value != textFieldValue.text) {
            textFieldValue = textFieldValue.copy(text = value)
        }
    }

    // Handle the cursor position when field losing and getting focus
    LaunchedEffect(selection, isFocused) {
        // Gaining focus puts the cursor after the caller's value, for example at 5 for "12345".
        // Losing focus after an earlier focus notifies the caller and moves the cursor to 0.
        if (isFocused) {
            hasBeenFocused = true
            onFocusChanged(true)
            textFieldValue = textFieldValue.copy(selection = TextRange(value.length))
        } else {
            if (hasBeenFocused) {
                onFocusChanged(false)
                textFieldValue = textFieldValue.copy(selection = TextRange.Zero)
            }
        }

        // Runs after the focus handling in the same pass, so a newly given selection wins. With
        // selection 2 on focus gain, the cursor ends at 2 and not at the end. A null selection
        // moves nothing.
        if (textSelection != selection) {
            textSelection = selection
            if (selection != null) {
                textFieldValue = textFieldValue.copy(selection = TextRange(selection))
            }
        }
    }


    // Reset the cursor position when the value changes from the outside.
    LaunchedEffect(value) {
        // Shares the value key with the sync effect above. Each outside change to an unfocused
        // field puts the cursor back at 0, while a focused field keeps its cursor.
        if (!isFocused) {
            textFieldValue = textFieldValue.copy(selection = TextRange.Zero)
        }
    }

    // A non-null error turns on error styling even when isError is false. The shown message
    // prefers error over supportingError.
    val currentIsError by rememberUpdatedState(isError || error != null)
    val currentError by rememberUpdatedState(error ?: supportingError)
    val currentIsDisabled by rememberUpdatedState(!enabled)
    // Disabled fields get a filled background. Enabled fields stay transparent, whatever their
    // error state.
    val currentBgColor by rememberUpdatedState(
        if (currentIsDisabled) ICLTokens.colors.selectionColorBgDisable
        else Color.Transparent
    )
    val focusColor = ICLTokens.colors.colorFocusOutter
    // Error colour wins over the normal border. The focus colour replaces either one inside the
    // decoration box while focused.
    val currentBorderColor by rememberUpdatedState(
        if (currentIsError) ICLTokens.colors.selectionColorError
        else ICLTokens.colors.colorBorder
    )
    // Disabled fields draw no border. They keep the filled background and the overlaid label.
    val currentFieldBorderColor by rememberUpdatedState(
        if (currentIsDisabled) Color.Transparent else currentBorderColor
    )
    // Disabled beats error, and error beats the default, so a disabled field with an error still
    // uses the disabled text colour.
    val currentTextColor by rememberUpdatedState(
        when {
            !enabled -> ICLTokens.colors.colorTextDisabled
            currentIsError -> ICLTokens.colors.selectionColorError
            readOnly -> ICLTokens.colors.colorTextPrimary
            else -> ICLTokens.colors.colorTextPrimary
        }
    )

    // Show the label when the field is focused or has text.
    val showLabel by rememberUpdatedState(isFocused || value.isNotEmpty())

    // Outer column: the bordered field box on top, then an optional row of error and helper text.
    Column(modifier = modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // A read-only field with a click handler takes clicks instead of focus.
            val textFieldModifier = remember(onClick, readOnly, enabled) {
                val baseModifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minWidth = minWidth, minHeight = 48.dp)
                // Needs all three conditions. A read-only, enabled field with a click handler
                // cannot take focus and fires onClick on tap. Any other combination gets the focus
                // requester.
                if (onClick != null && readOnly && enabled) {
                    baseModifier
                        .focusProperties { canFocus = false }
                        .pointerInput(onClick) {
                            // onClick fires only when the press is released.
                            // waitForUpOrCancellation returns null when the gesture is cancelled
                            // or another handler consumes it, and nothing fires then.
                            awaitEachGesture {
                                awaitFirstDown()
                                if (waitForUpOrCancellation() != null) {
                                    onClick()
                                }
                            }
                        }
                } else {
                    // Lets callers move focus into the field through the FocusRequester they
                    // supplied or the default one.
                    baseModifier.focusRequester(focusRequester)
                }
            }

            // With isNumeric, non-digits are stripped first. An edit whose text would exceed
            // maxLength is dropped whole, not cut: with maxLength 5, pasting "123456" leaves the
            // field unchanged. onValueChange also fires for selection-only changes, with the same
            // text.
            BasicTextField(
                value = textFieldValue,
                onValueChange = { newValue ->
                    val newText = if (isNumeric) newValue.text.filter { it.isDigit() } else newValue.text
                    if (newText.length <= maxLength) {
                        textFieldValue = newValue.copy(text = newText)
                        onValueChange(newText)
                    }
                },
                modifier = textFieldModifier.id(tag),
                enabled = enabled,
                readOnly = readOnly,
                textStyle = ICLTokens.typography.bodyDefault.copy(color = currentTextColor),
                keyboardOptions = KeyboardOptions(
                    keyboardType = when {
                        // A secure keyboard combined with numeric input picks NumberPassword. Each
                        // flag alone picks Password or Number, and neither picks Text.
                        isSecureKeyboard && isNumeric -> KeyboardType.NumberPassword
                        isSecureKeyboard -> KeyboardType.Password
                        isNumeric -> KeyboardType.Number
                        else -> KeyboardType.Text
                    },
                    imeAction = imeAction
                ),
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                visualTransformation = transformation,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(ICLTokens.colors.colorTextPrimary),
                decorationBox = { innerTextField ->
                    Row(
                        modifier = Modifier
                            .background(currentBgColor, RoundedCornerShape(8.dp))
                            .border(
                                width = 1.dp,
                                color = if (isFocused) focusColor else currentFieldBorderColor,
                                shape = RoundedCornerShape(8.dp),
                            )
                            .padding(horizontal = 12.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The prefix and suffix sit outside the weighted middle column, so they
                        // keep their own width at the two ends.
                        prefix?.invoke()
                        Column(
                            modifier = Modifier.weight(1f),
                        ) {
                            // The small label shows above the text once focused or non-empty, but
                            // never on a disabled field, which draws its label over the border
                            // instead.
                            if (showLabel && !currentIsDisabled) {
                                ICLText(
                                    text = label,
                                    style = ICLTokens.typography.bodyTiny,
                                    color = ICLTokens.colors.colorTextDisabled,
                                )
                            }
                            Box {
                                // Checks the caller's value, not the local text, so the
                                // placeholder hides as soon as the caller has any text.
                                if (value.isEmpty() && placeholder != null) {
                                    ICLText(
                                        text = placeholder,
                                        style = ICLTokens.typography.bodyDefault,
                                        color = ICLTokens.colors.colorTextDisabled,
                                    )
                                }
                                innerTextField()
                            }
                        }
                        suffix?.invoke()
                    }
                }
            )

            // On a disabled field, which has no visible border, the label moves up by 6dp to sit
            // on the top edge.
            if (currentIsDisabled) {
                ICLText(
                    text = label,
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .offset(y = (-6).dp)
                        .padding(horizontal = 4.dp),
                    color = ICLTokens.colors.colorTextDisabled,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ICLTokens.typography.bodyTiny,
                )
            }
        }

        // Supporting/helper text and error
        if (!currentError.isNullOrBlank() || !helperText.isNullOrBlank()) {
            // The row appears only when there is a non-blank error or helper text to show.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 4.dp, top = 4.dp, end = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Both texts take the error-discount colour while in error, otherwise the
                // secondary colour.
                val textColor = if (currentIsError) ICLTokens.colors.colorTextErrorDiscount
                else ICLTokens.colors.colorTextSecondary
                val textStyle = ICLTokens.typography.bodyTiny

                // Without an error, an empty weighted Box still fills the left side, so the helper
                // text stays at the end of the row.
                if (!currentError.isNullOrBlank()) ICLText(
                    text = currentError ?: "",
                    color = textColor,
                    style = textStyle,
                    modifier = Modifier
                        .weight(1f)
                        .melvovanId("textinput_error")
                ) else Box(modifier = Modifier.weight(1f))

                // The helper text is right-aligned and follows the same error colouring as the
                // message.
                if (!helperText.isNullOrBlank()) {
                    ICLText(
                        text = helperText,
                        modifier = Modifier.melvovanId("helper_right"),
                        color = textColor,
                        style = textStyle,
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    }
}



/**
 * A single-line input using the Material outlined decoration. Digit filtering and maxLength are
 * applied inside the field itself. The local TextFieldValue starts from text, while the
 * decoration's value, the clear buttons and the warning icon read the caller's text.
 */
@Composable
internal fun CheckoutFormTextField(
    text: String,
    label: String,
    containerColor: Color,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    digitsOnly: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    focusRequester: FocusRequester = remember { FocusRequester() },
    visualTransformationForRender: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    var textFieldValue by remember { mutableStateOf(TextFieldValue(text)) }

    // The clear button may show only while the field is focused, enabled and editable. The keys
    // rebuild the derived state when enabled or readOnly changes.
    val isClearButtonVisible by remember(enabled, readOnly) {
        derivedStateOf { isFocused && enabled && !readOnly }
    }
    // Holds isError. It drives the error colours and picks between the warning icon and the red
    // clear button.
    val hasFocusFlag by rememberUpdatedState(isError)
    // True while the field is unfocused and empty: the label text is then rendered as placeholder.
    val isLabelShown by remember { derivedStateOf { !isFocused && textFieldValue.text.isEmpty() } }
    val isFocusedBorder by remember { derivedStateOf { isFocused } }

    BasicTextField(
        value = textFieldValue,
        onValueChange = { newTextFieldValue ->
            val newText = newTextFieldValue.text
            val filteredText =
                if (digitsOnly) {
                    // Filters before cutting: with digitsOnly and maxLength 4, "12a345" becomes
                    // "1234". Without digitsOnly only the length is cut.
                    newText.filter { it.isDigit() }.take(maxLength)
                } else {
                    newText.take(maxLength)
                }

            // Keep the cursor after the characters that survived filtering.
            val newSelection =
                if (filteredText.length != newText.length) {
                    // Places the cursor after the kept characters that came before it. With
                    // "12a3", the cursor at 3 and digitsOnly, the text before the cursor "12a"
                    // filters to "12", so the cursor lands at 2. Unchanged text keeps the given
                    // selection.
                    val cursorPos = newTextFieldValue.selection.min
                    var textBeforeCursor = newText.substring(0, cursorPos)
                    if (digitsOnly) {
                        textBeforeCursor = textBeforeCursor.filter { it.isDigit() }
                    }
                    TextRange(textBeforeCursor.take(maxLength).length)
                } else {
                    newTextFieldValue.selection
                }

            if (filteredText != textFieldValue.text) {
                // Only real text changes reach the caller. Selection moves and rejected characters
                // update the local state silently.
                onValueChange(filteredText)
            }
            textFieldValue =
                newTextFieldValue.copy(text = filteredText, selection = newSelection)
        },
        modifier = modifier.focusRequester(focusRequester),
        enabled = enabled,
        readOnly = readOnly,
        singleLine = true,
        visualTransformation = visualTransformationForRender,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = text,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = true,
                visualTransformation = visualTransformationForRender,
                interactionSource = interactionSource,
                label =
                    if (!isLabelShown) {
                        {
                            // The label is given only when focused or non-empty. When unfocused
                            // and empty it is null, and the placeholder slot shows placeholder, or
                            // the label if placeholder is null.
                            ICLText(
                                text = label,
                                modifier =
                                    Modifier.offset(
                                        y = if (isFocusedBorder) 2.dp else 0.dp,
                                    ),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    } else {
                        // With no label, the outlined decoration draws no floating label, so the
                        // placeholder text fills the field.
                        null
                    },
                isError = hasFocusFlag,
                contentPadding = PaddingValues(horizontal = 16.dp),
                colors =
                    OutlinedTextFieldDefaults.colors(
                        focusedLabelColor = ICLTokens.colors.colorTextSecondary,
                        unfocusedLabelColor = ICLTokens.colors.colorTextSecondary,
                        errorLabelColor = ICLTokens.colors.selectionColorError,
                        disabledLabelColor = ICLTokens.colors.colorTextDisabled,
                        focusedPlaceholderColor = ICLTokens.colors.colorTextSecondary,
                        unfocusedPlaceholderColor = ICLTokens.colors.colorTextSecondary,
                        errorPlaceholderColor = ICLTokens.colors.selectionColorError,
                        disabledPlaceholderColor = ICLTokens.colors.colorTextDisabled,
                    ),
                trailingIcon =
                    trailingContent
                        ?: if (hasFocusFlag) {
                            // trailingContent, when given, replaces all of this. In error an empty
                            // field gets a warning icon, while a non-empty one gets a red clear
                            // button that empties the text, reports "" and keeps focus.
                            if (text.isEmpty()) {
                                {
                                    Icon(
                                        imageVector = Icons.Filled.Warning,
                                        contentDescription = null,
                                        tint = ICLTokens.colors.selectionColorError,
                                    )
                                }
                            } else {
                                {
                                    // Clearing empties the local value and reports the empty text
                                    // through onValueChange.
                                    IconButton(
                                        onClick = {
                                            textFieldValue = TextFieldValue("")
                                            onValueChange("")
                                            focusRequester.requestFocus()
                                        },
                                    ) {
                                        Icon(
                                            imageVector = Icons.Filled.Close,
                                            contentDescription = null,
                                            tint = ICLTokens.colors.selectionColorError,
                                        )
                                    }
                                }
                            }
                        } else if (isClearButtonVisible && text.isNotEmpty() && !readOnly) {
                            {
                                // The plain clear button shows outside the error state, and only
                                // when focused, editable and the caller's text is non-empty.
                                IconButton(
                                    onClick = {
                                        textFieldValue = TextFieldValue("")
                                        onValueChange("")
                                        focusRequester.requestFocus()
                                    },
                                ) {
                                    Icon(
                                        imageVector = Icons.Filled.Close,
                                        contentDescription = null,
                                    )
                                }
                            }
                        } else {
                            // No trailing icon otherwise, so the text gets the full width.
                            null
                        },
                placeholder = {
                    ICLText(
                        text = placeholder ?: label,
                        modifier = Modifier.fillMaxWidth(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                },
                leadingIcon = leadingIcon,
                container = {
                    OutlinedTextFieldDefaults.Container(
                        enabled = enabled,
                        isError = hasFocusFlag,
                        interactionSource = interactionSource,
                        colors =
                            OutlinedTextFieldDefaults.colors(
                                focusedContainerColor = containerColor,
                                unfocusedContainerColor = containerColor,
                            ),
                    )
                },
            )
        },
    )
}



// Container of the checkout form text field: the outlined box itself and,
// while focused, an outer ring drawn around it with a small gap.
@Composable
private fun CheckoutFormTextFieldContainer(
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    focusRingColor: Color,
    isError: State<Boolean>,
    isFocused: State<Boolean>,
    borderColor: State<Color>,
    containerColor: State<Color>,
    suppressFocusRing: State<Boolean>
) {
    // Draws the outlined field box and, while focused, a 2dp ring around it. The field box shrinks
    // to leave room for the ring.
    Box(modifier = Modifier.fillMaxSize()) {
        val cornerRadius = 8.dp
        val focusRingCornerRadius = 10.dp
        // Focus shrinks the field by 2.5dp on each side, the 2dp ring plus a 0.5dp gap. The ring's
        // 10dp corner surrounds the field's 8dp corner.
        val focusRingWidth = 2.0.dp
        val focusRingGap = 0.5.dp
        val borderWidth = 1.dp
        // Every enabled border state uses the same caller-given borderColor, so the colour does
        // not change with focus or error. Disabled fields get a transparent border.
        OutlinedTextFieldDefaults.Container(
            enabled = enabled,
            isError = isError.value,
            interactionSource = interactionSource,
            // Leaves room for the focus ring outside the field
            modifier = Modifier
                .fillMaxSize()
                .padding(if (isFocused.value) focusRingWidth + focusRingGap else 0.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = borderColor.value,
                unfocusedBorderColor = borderColor.value,
                errorBorderColor = borderColor.value,
                disabledBorderColor = Color.Transparent,
                focusedContainerColor = containerColor.value,
                unfocusedContainerColor = containerColor.value,
                disabledContainerColor = containerColor.value,
                errorContainerColor = containerColor.value
            ),
            shape = RoundedCornerShape(cornerRadius),
            focusedBorderThickness = borderWidth,
            unfocusedBorderThickness = borderWidth
        )
        // suppressFocusRing hides only the ring. The field still shrinks by 2.5dp while focused,
        // because the padding above does not check it.
        if (isFocused.value && !suppressFocusRing.value) {
            // A transparent container drawn at full size, so only the focus-coloured 2dp border
            // shows around the inset field.
            OutlinedTextFieldDefaults.Container(
                enabled = enabled,
                isError = isError.value,
                interactionSource = interactionSource,
                modifier = Modifier.fillMaxSize(),
                colors = OutlinedTextFieldDefaults.colors(
                    disabledBorderColor = Color.Transparent,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                    focusedBorderColor = focusRingColor,
                    unfocusedBorderColor = focusRingColor,
                    errorBorderColor = focusRingColor
                ),
                shape = RoundedCornerShape(focusRingCornerRadius),
                focusedBorderThickness = focusRingWidth,
                unfocusedBorderThickness = focusRingWidth
            )
        }
    }
}

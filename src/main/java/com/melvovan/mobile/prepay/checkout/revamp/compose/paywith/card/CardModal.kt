/*
 * Renders the checkout card-payment bottom sheet and routes its exits, effects and toasts.
 * CardDrawer reads the current page, country-picker state and pending delete or update from the
 * shared CardModalEffects object, ties a CardViewModel to it, and picks the title, back handler
 * and body from that page. User actions go to the view model as CardEvents or to CardModalEffects
 * navigation calls, and view-model effects come back through observeAddressUIEffect, which
 * dispatches checkout actions, hides the sheet or scrolls a form. Dismiss, drag-hide,
 * navigate-back and some back cases go through leave, which either runs the exit at once or stores
 * it in confirmAndLeaveOnCardForm so that a ConfirmationDialog asks first. CardToasts shows the
 * error toasts held in CardModalEffects against the sheet's dialog window.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.AddressSkeleton
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.getCardStatus
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isAfterpay
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isTamara
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardEffect
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardPage
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardStatus
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardViewState
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel.CardViewModel
import com.melvovan.mobile.prepay.compose.common.AnimatedTargetContainer
import com.melvovan.mobile.prepay.compose.common.CheckoutTransparentDialog
import com.melvovan.mobile.prepay.compose.common.DrawerConfig
import com.melvovan.mobile.prepay.compose.common.isExist
import com.melvovan.mobile.prepay.compose.dialog.ConfirmationDialog
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.mvi.LifecycleEffect
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.CountryRegionPureUI
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Notifies the caller that an error occurred, if a callback is set
 */
internal fun notifyErrorOccurred(onErrorOccurred: (() -> Unit)?) {
    onErrorOccurred?.invoke()
}

/**
 * Hide drawer utility functions
 * Hides the drawer, then hides the card modal on the main dispatcher
 */
internal suspend fun hideCardDrawerFirst(dragState: BottomSheetDraggableState) {
    dragState.hide { withContext(Dispatchers.Main) { CardModalEffects.hideCardModal() } }
}

/**
 * Same body as hideCardDrawerFirst: hides the drawer with a lambda that switches to the main
 * dispatcher to hide the card modal.
 */
internal suspend fun hideCardDrawerSecond(dragState: BottomSheetDraggableState) {
    dragState.hide { withContext(Dispatchers.Main) { CardModalEffects.hideCardModal() } }
}

/**
 * Same body as the two functions above, taking the same drag state.
 */
internal suspend fun hideCardDrawerThird(dragState: BottomSheetDraggableState) {
    dragState.hide { withContext(Dispatchers.Main) { CardModalEffects.hideCardModal() } }
}



/**
 * Log tag used when observeAddressUIEffect catches a failure.
 */
private const val TAG_CARD_LIST_MODAL = "CardListModal"

/**
 * Builds the card bottom sheet. It draws nothing and starts no effects when either the
 * order-review action handler or the order state composition local is missing. onErrorOccurred
 * runs only after a card-list load fails with a Throwable payload, once the sheet has been told to
 * hide. The opt-in covers WindowInsets.isImeVisible, which the country picker uses.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CardDrawer(onErrorOccurred: (() -> Unit)? = null) {
    val cardViewModel = viewModel<CardViewModel>()

    // With no card stack, the drawer starts on the card list.
    val currentCardPage = CardModalEffects.cardStack?.currentPage ?: CardPage.CardList

    // A null previous stack together with a closed picker means dlgOnBack is null, so the sheet
    // gets no back action.
    val prevStack = CardModalEffects.cardStack?.prevStack

    val bottomSheetState = rememberBottomSheetDraggableState()

    val coroutineScope = rememberCoroutineScope()

    val navController = rememberNavController()

    // Shared by both card form screens and the effect observer, which scrolls this list on
    // CardEffect.ScrollToField.
    val localCardVerifyCodeListState = rememberLazyListState()

    // Passed only to the external payment card list page.
    val localCardFormListState = rememberLazyListState()

    // A non-null value means the country picker is open. It then drives the title, the back
    // handler and the content of the countryPicker route.
    val countryCityList = CardModalEffects.countryPicker

    // Returning here exits before any effect below is registered, so the drawer needs both
    // composition locals to do anything.
    val checkoutHandler = LocalOrderReviewActionHandler.current ?: return

    val localOrder = LocalOrderState.current ?: return

    val lastErrorData = localOrder.selectedPaymentType.cardErrorData

    val creditCardCurrentOrderStatus = localOrder.creditCardCurrentOrderStatus

    // Missing order data, wrapper or models give an empty list rather than null.
    val paymentModels =
        LocalOrderState.current?.payWithData?.paymentWrapper?.paymentMethodModels.orEmpty()

    // When getCardStatus finds nothing, a default CardStatus is used, so card form events always
    // carry a status.
    val cardStatus = paymentModels.getCardStatus() ?: CardStatus()

    val context = LocalContext.current
    // Is null when the context is not an Activity, and then the secure flag is neither set nor
    // cleared.
    val window = (context as? Activity)?.window

    // keep the card screens out of screenshots while the drawer is shown
    DisposableEffect(Unit) {
        window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Runs when the drawer leaves composition, so the flag is cleared when the sheet is
        // removed.
        onDispose {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    // Keyed on Unit, so it runs once while the drawer stays in composition, seeding state from the
    // page that was current at first composition.
    LaunchedEffect(Unit) {
        // Attaches the view model and nav controller first, before the state is seeded and data is
        // loaded.
        CardModalEffects.attach(cardViewModel, navController)

        // Keeps the order's card status but takes hasCreateCardError from the page. For example, a
        // starting CardEditForm whose status has hasCreateCardError = true gives true, and a
        // starting CardList gives false.
        cardViewModel.setState {
            copy(
                currentOrderStatus = creditCardCurrentOrderStatus.copy(
                    hasCreateCardError = (currentCardPage as? CardPage.CardEditForm)
                        ?.currentOrderStatus?.hasCreateCardError ?: false
                )
            )
        }

        cardViewModel.loadData(currentCardPage, localOrder, checkoutHandler)
    }

    // collectLatest cancels the handling of an effect that is still suspended when a newer effect
    // arrives.
    LaunchedEffect(Unit) {
        cardViewModel.effect.collectLatest {
            observeAddressUIEffect(
                effect = it,
                { hideCardDrawerFirst(bottomSheetState) },
                checkoutHandler,
                localCardVerifyCodeListState,
                coroutineScope
            )
        }
    }

    // The view model's state flow. collectAsStateWithLifecycle below turns it into a value that
    // recomposes the drawer.
    val cardPageState = cardViewModel.uiState

    val cardState = cardPageState.collectAsStateWithLifecycle().value

    // Restarts on every new state. Only a card-list Error whose payload is a Throwable hides the
    // sheet, waits 300 ms and then calls onErrorOccurred on the main dispatcher. An Error with any
    // other payload does nothing.
    LaunchedEffect(cardState) {
        if ((cardState.cardListState as? DataState.Error)?.payload is Throwable) {
            bottomSheetState.hide {}
            delay(300)
            withContext(Dispatchers.Main) {
                onErrorOccurred?.invoke()
            }
        }
    }

    // The picker's hint takes priority over any page title. Each page type maps to its own string,
    // and an unmatched page gets an empty title.
    val title = when {
        countryCityList != null -> countryCityList.hint

        currentCardPage is CardPage.ExternalPaymentCardList ->
            currentCardPage.paymentMethod?.paymentTypeDisplayName ?: ""

        currentCardPage is CardPage.ExternalPaymentCardForm -> {
            getExternalPaymentTitle(
                cardState.curPaymentMethodAccount,
                cardState.curPaymentMethod
            )
        }

        currentCardPage is CardPage.CardList -> stringResource(R.string.ids_txt_card_payment)

        currentCardPage is CardPage.CardNewForm -> stringResource(R.string.ids_txt_add_card_payment)

        currentCardPage is CardPage.CardEditForm -> stringResource(R.string.ids_txt_edit_card_payment)
        else -> ""
    }
    // When it is non-null, the lambda picks the back behaviour at the time it is invoked, checking
    // the open picker first and then the page type.
    val dlgOnBack: (() -> Unit)? = when {
        prevStack == null && countryCityList == null -> null

        else -> {
            {
                when {
                    // Closing the picker clears its state and pops the countryPicker route back to
                    // payment without going through leave.
                    countryCityList != null -> {
                        CardModalEffects.countryPicker = null
                        navController.popBackStack()
                    }

                    // The external form always goes through leave, so any confirmation it needs is
                    // handled there before going back.
                    currentCardPage is CardPage.ExternalPaymentCardForm -> {
                        //go back to the parent page
                        leave(cardViewModel) {
                            CardModalEffects.goBack {
                                CardModalEffects.hideCardModal()
                            }
                        }
                    }

                    // When the new form needs confirmation, isConfirmToHide is reset to false only
                    // after leave lets the exit proceed, and then the stack goes back one page.
                    cardViewModel.needConfirmForNewForm() && currentCardPage is CardPage.CardNewForm -> {
                        leave(cardViewModel) {
                            cardViewModel.setState {
                                copy(
                                    currentOrderStatus = this.currentOrderStatus,
                                    isConfirmToHide = false
                                )
                            }
                            CardModalEffects.goBack {
                                CardModalEffects.hideCardModal()
                            }
                        }
                    }

                    // Mirrors the new-form branch for the edit form, using needConfirmForEditForm.
                    cardViewModel.needConfirmForEditForm() && currentCardPage is CardPage.CardEditForm -> {
                        leave(cardViewModel) {
                            cardViewModel.setState {
                                copy(
                                    currentOrderStatus = this.currentOrderStatus,
                                    isConfirmToHide = false
                                )
                            }
                            CardModalEffects.goBack {
                                CardModalEffects.hideCardModal()
                            }
                        }
                    }

                    else -> {
                        // The remaining cases, including new or edit forms that need no
                        // confirmation and any other page with a previous stack, jump straight to
                        // the card list with the order's status and skip leave.
                        CardModalEffects.showCardList(creditCardCurrentOrderStatus)
                    }
                }
            }
        }
    }

    // The sheet cannot be dragged while isConfirmToHide is set. Dismiss, drag-hide and
    // navigate-back all pass through leave, so a form with pending edits can ask before the sheet
    // closes.
    DraggableBottomSheet(
        title = title,
        onBack = dlgOnBack,
        onDismiss = {
            leave(cardViewModel) {
                coroutineScope.launch {
                    bottomSheetState.hide {}
                }
            }
        },
        topPadding = DrawerConfig.paddingTop,
        dragState = bottomSheetState,
        isDraggable = !cardState.isConfirmToHide,
        onTriggerHide = {
            leave(cardViewModel) {
                coroutineScope.launch {
                    bottomSheetState.hide {}
                }
            }
        },
        onNavigate = {
            CardModalEffects.hideCardModal()
            cardViewModel.setState {
                // Resets the list to Loading and restores the address form's initial state when
                // one was recorded, otherwise keeping the current one.
                copy(
                    cardListState = DataState.Loading,
                    addressViewState = addressViewState.addressFormInitState ?: addressViewState
                )
            }
            CardModalEffects.countryPicker = null
        },
        onNavigateBack = {
            leave(cardViewModel) {
                // A list still Loading at this point is requested again before going back.
                if (cardViewModel.uiState.value.cardListState is DataState.Loading) {
                    cardViewModel.setEvent(CardEvent.LoadCardList)
                }
                CardModalEffects.goBack {
                    coroutineScope.launch {
                        bottomSheetState.hide {}
                    }
                }
            }
        }
    ) {
        CheckoutComposeTheme {
            // Placed inside the sheet content so that its LocalView belongs to the sheet, whose
            // parent chain it searches for a dialog window.
            CardToasts()
            val focusManager = LocalFocusManager.current
            // Read during composition. The picker's onSelected uses it to decide whether to clear
            // focus first and then pop in a coroutine.
            val keyboardVisible = WindowInsets.isImeVisible

            LaunchedEffect(currentCardPage) {
                cardViewModel.setState { this }
            }

            // On lifecycle stop, the whole view-model state is replaced with a default
            // CardViewState.
            LifecycleEffect(onStop = {
                cardViewModel.setState { CardViewState() }
            })

            // rememberUpdatedState keeps these flags current for the animated containers below
            // without recreating them.
            val isListPage by rememberUpdatedState(
                currentCardPage is CardPage.CardList || currentCardPage is CardPage.ExternalPaymentCardList
            )
            // True only when both loads are Loading. For example, a card list in Success with
            // external data still Loading gives false.
            val isListLoading by rememberUpdatedState(
                cardState.cardListState is DataState.Loading &&
                    cardState.externalPaymentDataState is DataState.Loading
            )

            // Two routes. payment holds every card page and switches between them by
            // currentCardPage, not by navigation, while countryPicker shows the picker. All
            // transitions are 500 ms fades.
            NavHost(
                navController = navController,
                startDestination = "payment",
                enterTransition = { fadeIn(tween(500)) },
                exitTransition = { fadeOut(tween(500)) },
                popEnterTransition = { fadeIn(tween(500)) },
                popExitTransition = { fadeOut(tween(500)) }
            ) {
                composable("payment") {
                    Box(Modifier.wrapContentHeight(), contentAlignment = Alignment.TopStart) {
                        // The outer container is keyed by isListPage and holds the list pages in
                        // primary and the form pages in the trailing block. The inner one is keyed
                        // by isListLoading and has an empty primary.
                        AnimatedTargetContainer(
                            Modifier,
                            isListPage,
                            primary = {
                                AnimatedTargetContainer(
                                    Modifier,
                                    isListLoading,
                                    primary = {}
                                ) {
                                    if (currentCardPage is CardPage.CardList) {
                                        // Callbacks in order: add a card (LoadCardForm plus
                                        // showCardNewForm), select a card (SelectCard with the
                                        // handler), and edit a card (LoadCardForm with that card
                                        // plus showCardForm with the order status).
                                        CardListPageScreen(
                                            cardState.cardListState,
                                            creditCardCurrentOrderStatus.selectedCardId,
                                            lastErrorData,
                                            {
                                                cardViewModel.setEvent(
                                                    CardEvent.LoadCardForm(cardStatus = cardStatus)
                                                )
                                                CardModalEffects.showCardNewForm(cardStatus)
                                            },
                                            { card ->
                                                cardViewModel.setEvent(
                                                    CardEvent.SelectCard(card, checkoutHandler)
                                                )
                                            },
                                            { card ->
                                                cardViewModel.setEvent(
                                                    CardEvent.LoadCardForm(card, cardStatus)
                                                )
                                                CardModalEffects.showCardForm(
                                                    card,
                                                    creditCardCurrentOrderStatus,
                                                    cardStatus
                                                )
                                            }
                                        )
                                    }

                                    if (currentCardPage is CardPage.ExternalPaymentCardList) {
                                        ExternalPaymentCardListPageScreen(
                                            Modifier,
                                            localCardFormListState,
                                            currentCardPage.paymentMethod,
                                            cardViewModel
                                        )
                                    }
                                }
                            }
                        ) {
                            // The external form shows a shimmering skeleton while
                            // isExternalLoading is set, and the form once it clears.
                            if (currentCardPage is CardPage.ExternalPaymentCardForm) {
                                if (cardState.isExternalLoading) {
                                    AddressSkeleton(
                                        Modifier.shimmer()
                                            .padding(horizontal = 20.dp)
                                            .padding(bottom = 20.dp)
                                            .fillMaxSize(),
                                        8
                                    )
                                } else {
                                    ExternalCardFormPage(
                                        cardState.curPaymentMethod,
                                        cardState.curPaymentMethodAccount,
                                        cardViewModel
                                    )
                                }
                            } else {
                                // Both card forms show the skeleton while the address form state
                                // is Loading.
                                if (cardState.addressViewState.addressFormState is DataState.Loading) {
                                    AddressSkeleton(
                                        Modifier.shimmer()
                                            .padding(horizontal = 20.dp)
                                            .padding(bottom = 20.dp)
                                            .fillMaxSize(),
                                        8
                                    )
                                } else {
                                    if (currentCardPage is CardPage.CardEditForm) {
                                        // The edit form gets a copy of the state whose
                                        // hasCreateCardError comes from the page, not the view
                                        // model. A null currentOrderStatus stays null.
                                        CardFormPageScreen(
                                            currentCardPage.creditCardsItem,
                                            localCardVerifyCodeListState,
                                            cardState.copy(
                                                currentOrderStatus = cardState.currentOrderStatus?.copy(
                                                    hasCreateCardError = currentCardPage.currentOrderStatus.hasCreateCardError
                                                )
                                            ),
                                            cardViewModel,
                                            checkoutHandler
                                        )
                                    }

                                    if (currentCardPage is CardPage.CardNewForm) {
                                        // A null card item means a new card is being entered.
                                        CardFormPageScreen(
                                            null,
                                            localCardVerifyCodeListState,
                                            cardState,
                                            cardViewModel,
                                            checkoutHandler
                                        )
                                    }
                                }
                            }
                        }

                        // The card list gets a bottom-aligned Add Card button whose container is
                        // keyed by the card-list Loading state, with a duration of 300.
                        if (currentCardPage is CardPage.CardList) {
                            AnimatedTargetContainer(
                                Modifier.align(Alignment.BottomStart)
                                    .background(ICLTokens.colors.colorBgWhite),
                                cardState.cardListState is DataState.Loading,
                                300,
                                {}
                            ) {
                                AddCard(
                                    Modifier.background(ICLTokens.colors.colorBgWhite)
                                        .padding(horizontal = 20.dp)
                                        .padding(top = 16.dp, bottom = 20.dp)
                                        .fillMaxWidth(),
                                ) {
                                    cardViewModel.setEvent(
                                        CardEvent.LoadCardForm(cardStatus = cardStatus)
                                    )
                                    CardModalEffects.showCardNewForm(cardStatus)
                                }
                            }
                        }

                        if (currentCardPage is CardPage.ExternalPaymentCardList) {
                            // Without a handler, this returns from the Box content and skips the
                            // external Add Card button.
                            val localCheckoutHandler = LocalOrderReviewActionHandler.current ?: return@Box
                            AnimatedTargetContainer(
                                Modifier.align(Alignment.BottomStart)
                                    .background(ICLTokens.colors.colorBgWhite),
                                isListLoading,
                                300,
                                {}
                            ) {
                                AddCard(
                                    Modifier.background(ICLTokens.colors.colorBgWhite)
                                        .padding(horizontal = 20.dp)
                                        .padding(top = 16.dp, bottom = 20.dp)
                                        .fillMaxWidth(),
                                    localOrder.curDrawPaymentMethod
                                ) {
                                    // Order of steps: initialise external state for the current
                                    // payment method with no account, request its form, then open
                                    // the external form page with a null account.
                                    cardViewModel.initExternalPaymentState(
                                        localOrder,
                                        localOrder.curDrawPaymentMethod,
                                        null,
                                        localCheckoutHandler
                                    )
                                    cardViewModel.setEvent(
                                        CardEvent.LoadExternalCardForm(
                                            localOrder.curDrawPaymentMethod,
                                            null
                                        )
                                    )
                                    CardModalEffects.showExternalFormPage(
                                        localOrder.curDrawPaymentMethod,
                                        null,
                                        true
                                    )
                                }
                            }
                        }
                    }
                }
                // The picker UI appears only while countryPicker is set. With no picker data, the
                // route renders nothing.
                composable("countryPicker") {
                    countryCityList?.also { drawerData ->
                        CountryRegionPureUI(
                            selectedCode = drawerData.selectedCode,
                            type = drawerData.type,
                            dataList = drawerData.models,
                            label = drawerData.hint ?: "",
                            onSelected = { name, code ->
                                if (keyboardVisible) {
                                    focusManager.clearFocus()
                                    coroutineScope.launch {
                                        if (navController.isExist("countryPicker")) {
                                            CardModalEffects.countryPicker = null
                                            navController.popBackStack()
                                            // Null name or code from the picker are sent as empty
                                            // strings for the stored form field.
                                            cardViewModel.setEvent(
                                                CardEvent.ChangeCountryState(
                                                    drawerData.formField,
                                                    code.orEmpty(),
                                                    name.orEmpty()
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    if (navController.isExist("countryPicker")) {
                                        CardModalEffects.countryPicker = null
                                        navController.popBackStack()
                                        cardViewModel.setEvent(
                                            CardEvent.ChangeCountryState(
                                                drawerData.formField,
                                                code.orEmpty(),
                                                name.orEmpty()
                                            )
                                        )
                                    }
                                }
                            })
                    }
                }
            }
        }
    }

    // Read during composition so that the effect below restarts when a deletion is recorded.
    val deletedCardID = CardModalEffects.deletedCardId

    // Handles a pending delete or update once the card list is showing, after a 500 ms wait. For a
    // delete, the card-list state held at that moment decides what happens next: a Success list of
    // exactly one card closes the modal, and a list of 3 cards (or any non-Success state) triggers
    // LoadCardList. Both branches can run in the same pass.
    LaunchedEffect(currentCardPage, deletedCardID) {
        if (currentCardPage is CardPage.CardList && !CardModalEffects.deletedCardId.isNullOrBlank()) {
            delay(500L)

            checkoutHandler.dispatch(CheckoutAction.DeleteCard(CardModalEffects.deletedCardId ?: ""))
            CardModalEffects.deletedCardId = null
            CardModalEffects.hideDeleteDialog()
            val cardList = cardViewModel.uiState.value.cardListState
            if ((cardList as? DataState.Success)?.payload?.size == 1) {
                //this is the last card, close the modal
                CardModalEffects.hideCardModal()

            } else {
                cardViewModel.setEvent(CardEvent.LoadCardList)
            }
        }

        // A recorded card update is cleared and the list is reloaded.
        if (currentCardPage is CardPage.CardList && CardModalEffects.updatedCreditCard != null) {
            delay(500L)
            CardModalEffects.updatedCreditCard = null
            cardViewModel.setEvent(CardEvent.LoadCardList)
        }
    }

    // While the UI is frozen, a transparent dialog is shown, and its lambda clears the freeze
    // flag.
    if (CardModalEffects.isCardUIFrozen) {
        CheckoutTransparentDialog {
            CardModalEffects.isCardUIFrozen = false
        }
    }

    // A leave parked by leave shows this dialog. The edit form and an external form with an
    // account say that information will be lost. An external form without an account, and any
    // other page (including the new form, because the cast yields null), use the info-filled-lost
    // text.
    CardModalEffects.confirmAndLeaveOnCardForm?.also { confirmLeaveEvent ->

        val title = stringResource(R.string.ids_txt_sure_to_leave)
        val info = when {

            currentCardPage is CardPage.CardEditForm -> {
                stringResource(R.string.ids_txt_confirm_information_lost)
            }

            (currentCardPage as? CardPage.ExternalPaymentCardForm)?.account == null -> {
                stringResource(R.string.ids_txt_info_filled_lost)
            }

            else -> stringResource(R.string.ids_txt_confirm_information_lost)
        }
        val confirm = stringResource(R.string.ids_lbl_leave)
        // Leave runs the parked exit and then clears it. Cancel only clears it, so the user stays
        // on the page.
        ConfirmationDialog(
            title,
            info,
            confirm,
            onPositiveAction = {
                confirmLeaveEvent.invoke()
                CardModalEffects.confirmAndLeaveOnCardForm = null
            },
            onNegativeAction = {
                //clear the flag on cancel
                CardModalEffects.confirmAndLeaveOnCardForm = null
            })
    }
}

/**
 * Acts on one view-model effect. Both select effects launch the payment dispatch and the sheet
 * hide as children of withContext, so they run concurrently and withContext returns only after
 * both finish. A failure in either is caught by runCatching and logged. ScrollToField launches in
 * the composable's scope without waiting, so its own runCatching handles scroll failures. Other
 * effects are ignored.
 */
internal suspend fun observeAddressUIEffect(
    effect: CardEffect,
    onCardListModalHide: suspend () -> Unit,
    handler: CheckoutHandler,
    formScrollState: LazyListState,
    coroutineScope: CoroutineScope
) {
    runCatching {
        when (effect) {

            is CardEffect.SelectCard -> {
                withContext(Dispatchers.Default) {
                    launch {
                        handler.dispatch(
                            CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                                PaymentTypeWrapper(isCreditCard = true, creditCardsItem = effect.creditCardsItem)
                            )
                        )
                    }
                    launch {
                        onCardListModalHide()
                    }
                }
            }

            is CardEffect.SelectCardUpdated -> {
                withContext(Dispatchers.Default) {
                    launch {
                        handler.dispatch(
                            CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                                PaymentTypeWrapper(isCreditCard = true, creditCardsItem = effect.creditCardsItem)
                            )
                        )
                    }
                    launch {
                        onCardListModalHide()
                    }
                }
            }

            is CardEffect.ScrollToField -> {
                coroutineScope.launch {
                    runCatching {
                        formScrollState.scrollToItem(effect.index)
                    }
                }
            }

            else -> {}
        }
    }.onFailure {
        Timber.tag(TAG_CARD_LIST_MODAL).i("error occurs: ${it.message} with $effect")
    }
}

/**
 * Runs action now or stores it in confirmAndLeaveOnCardForm for the confirmation dialog. A stored
 * lambda clears that field before running action. An open picker is checked before the page type.
 */
fun leave(
    viewModel: CardViewModel,
    action: () -> Unit,
) {
    val cur = CardModalEffects.cardStack?.currentPage
    val state = viewModel.uiState.value

    when {
        CardModalEffects.countryPicker != null -> {
            if (state.isConfirmToHide) {
                CardModalEffects.confirmAndLeaveOnCardForm = {
                    CardModalEffects.confirmAndLeaveOnCardForm = null
                    action()
                }
            } else {
                CardModalEffects.confirmAndLeaveOnCardForm = null
                action()
            }
        }

        cur is CardPage.CardNewForm -> {
            val status = state.currentOrderStatus
            // Runs at once only when both parts hold. Not confirming-to-hide, not MADA flow: the
            // second part is true because isMADAFlow is not true, so it leaves. Confirming-to-hide
            // with a non-MADA status fails the first part and asks. MADA flow with nothing edited
            // and madaFlowConfirmedToHide false leaves, but the same MADA flow with one field
            // edited asks.
            if ((!state.isConfirmToHide || status == null || status.isMADAFlow) &&
                (!state.cardStatus.madaFlowConfirmedToHide && !state.addressViewState.isAnyFieldEdited() ||
                    state.currentOrderStatus?.isMADAFlow != true)
            ) {
                CardModalEffects.confirmAndLeaveOnCardForm = null
                action()
            } else {
                CardModalEffects.confirmAndLeaveOnCardForm = {
                    CardModalEffects.confirmAndLeaveOnCardForm = null
                    action()
                }
            }

        }

        cur is CardPage.CardEditForm -> {
            // Asks only when both isConfirmToHide and needConfirmForEditForm hold. Otherwise the
            // stored confirmation is cleared and the exit runs.
            if (state.isConfirmToHide && viewModel.needConfirmForEditForm()) {
                CardModalEffects.confirmAndLeaveOnCardForm = {
                    CardModalEffects.confirmAndLeaveOnCardForm = null
                    action()
                }
            } else {
                CardModalEffects.confirmAndLeaveOnCardForm = null
                action()
            }
        }

        cur is CardPage.ExternalPaymentCardForm -> {
            // Afterpay and Tamara forms only ask for confirmation once a field was edited
            val manager = cur.account?.paymentType
            // A form with no account, and any payment type other than the two named ones, always
            // asks.
            val needConfirm = when {
                cur.account == null -> {
                    true
                }

                manager?.isAfterpay() == true -> {
                    state.addressViewState.isAnyFieldEdited()
                }

                manager?.isTamara() == true -> {
                    state.addressViewState.isAnyFieldEdited()
                }

                else -> {
                    true
                }
            }
            Timber.i("ExternalPaymentCardForm leave needConfirm=$needConfirm")

            if (needConfirm) {
                CardModalEffects.confirmAndLeaveOnCardForm = {
                    CardModalEffects.confirmAndLeaveOnCardForm = null
                    action()
                }
            } else {
                action()
            }
        }

        else -> {
            // List pages and any other page leave at once.
            action()
        }
    }
}

/**
 * Shows the CMS-key and plain error toasts from CardModalEffects and keeps the soft keyboard
 * hidden on the enclosing dialog window.
 */
@Composable
fun CardToasts() {
    val view: View = LocalView.current
    // Walks up the view parents to the first DialogWindowProvider and keeps its window for later
    // compositions. It is null when no dialog encloses the view.
    val dialogWindow by remember {
        mutableStateOf(
            generateSequence(view.parent) { it.parent }
                .filterIsInstance<DialogWindowProvider>()
                .firstOrNull()?.window
        )
    }

    // Runs on every composition while a dialog window was found.
    dialogWindow?.also {
        it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    val context = LocalContext.current

    // Reading both values here makes them the keys, so the effect restarts when either toast
    // changes.
    val errorKey = CardModalEffects.errorCmsKeyToast
    val errorMsg = CardModalEffects.errorToast

    // Each toast that is set is shown on the main dispatcher with the dialog window, so both are
    // shown in turn when both are set.
    LaunchedEffect(errorKey, errorMsg) {
        CardModalEffects.errorCmsKeyToast?.also {
            withContext(Dispatchers.Main) {
                context.showToast(it, dialogWindow)
            }
        }

        CardModalEffects.errorToast?.also {
            withContext(Dispatchers.Main) {
                context.showToast(it, dialogWindow)
            }
        }
    }
}

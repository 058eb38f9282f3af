/*
 * Holds the card-payment modal's checkout state in one process-wide singleton, mostly as Compose
 * mutable state, so composables that read these properties recompose when the values change.
 * Navigation inside the modal is a chain of CardStack entries, each holding a current page and an
 * optional previous entry. The show methods open the modal and either push a page on top of the
 * current chain or start a new chain with no back entry. goBack pops one entry, and hideCardModal
 * resets the modal to the card list. attach must run first to supply the CardViewModel and
 * NavController; every member catches its own exceptions and reports them under the "Checkout"
 * tag.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.CountryListModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.CountryCityList
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel.CardViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isAccountPayNeedForm
import com.melvovan.mobile.prepay.compose.common.isExist
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.service.MyAccountService
import java.lang.ref.WeakReference
import org.koin.core.context.GlobalContext

/**
 * Because this is an object, its state outlives any single screen and is only reset by attach,
 * hideCardModal or explicit assignment.
 */
object CardModalEffects {
    private val showGiftCardDrawerState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Each flag pairs a private MutableState with a public property. Reading the property inside a
     * composable subscribes to changes, and a failed read yields false rather than throwing.
     */
    var showGiftCardDrawer: Boolean
        get() {
            return try {
                showGiftCardDrawerState.value
            } catch (e: Exception) {
                handleException("getShowGiftCardDrawer", e)
                false
            }
        }
        set(new) {
            try {
                showGiftCardDrawerState.value = new
            } catch (e: Exception) {
                handleException("setShowGiftCardDrawer", e)
            }
        }
    private val isCardModalShownState = mutableStateOf(false)
    var isCardModalShown: Boolean
        get() {
            return try {
                isCardModalShownState.value
            } catch (e: Exception) {
                handleException("isCardModalShown", e)
                false
            }
        }
        set(it) {
            try {
                isCardModalShownState.value = it
            } catch (e: Exception) {
                handleException("setCardModalShown", e)
            }
        }
    /**
     * The initial chain is a lone CardList page with no previous entry, so a goBack at this point
     * falls through to the caller's callback.
     */
    private val cardStackState = mutableStateOf<CardStack?>(CardStack(CardPage.CardList))
    /**
     * Only this object's methods write the chain; the public cardStack below exposes it read-only.
     */
    private var _cardStack: CardStack?
        get() {
            return try {
                cardStackState.value
            } catch (e: Exception) {
                handleException("get_cardStack", e)
                null
            }
        }
        set(it) {
            try {
                cardStackState.value = it
            } catch (e: Exception) {
                handleException("set_cardStack", e)
            }
        }

    val cardStack: CardStack?
        get() {
            return try {
                _cardStack
            } catch (e: Exception) {
                handleException("getCardStack", e)
                null
            }
        }

    /**
     * Replaces the whole chain with the external list as its root, so goBack from here invokes the
     * fallback. Unlike showCardList, it leaves the view model untouched.
     */
    fun showExternalPaymentList(type: PaymentMethodModel) {
        try {
            isCardModalShown = true
            _cardStack = CardStack(CardPage.ExternalPaymentCardList(type))
        } catch (e: Exception) {
            handleException("showExternalPaymentList", e)
        }
    }

    /**
     * Records the order status and clears orderNeedUpdateAccount before switching pages. The
     * view-model update is skipped while cardViewModel is null, that is before attach. The chain
     * is replaced, so earlier pages are discarded.
     */
    fun showCardList(currentOrderStatus: CurrentOrderStatus?) {
        try {
            cardViewModel?.setState {
                copy(currentOrderStatus = currentOrderStatus, orderNeedUpdateAccount = false)
            }
            isCardModalShown = true
            _cardStack = CardStack(CardPage.CardList)
        } catch (e: Exception) {
            handleException("showCardList", e)
        }
    }

    /**
     * Pushes the edit form onto the existing chain, so goBack returns to whatever page was showing
     * before.
     */
    fun showCardForm(
        creditCardsItem: CreditCardsItem,
        currentOrderStatus: CurrentOrderStatus,
        cardStatus: CardStatus,
        prev: CardPage? = CardPage.CardList,
    ) {
        try {
            isCardModalShown = true
            _cardStack = CardStack(
                CardPage.CardEditForm(creditCardsItem, currentOrderStatus, cardStatus),
                _cardStack
            )
        } catch (e: Exception) {
            handleException("showCardForm", e)
        }
    }

    /**
     * Pushes the new-card form on top of the current chain, keeping a back entry.
     */
    fun showCardNewForm(cardStatus: CardStatus) {
        try {
            isCardModalShown = true
            _cardStack = CardStack(CardPage.CardNewForm(cardStatus), _cardStack)
        } catch (e: Exception) {
            handleException("showCardNewForm", e)
        }
    }

    /**
     * Starts a fresh chain with the new-card form as root, so goBack runs the caller's fallback
     * instead of showing an earlier page.
     */
    fun showCardNewFormNoBack(cardStatus: CardStatus) {
        try {
            isCardModalShown = true
            _cardStack = CardStack(CardPage.CardNewForm(cardStatus), null)
        } catch (e: Exception) {
            handleException("showCardNewFormNoBack", e)
        }
    }

    /**
     * Sets orderNeedUpdateAccount to true. goBack resets it to false when it returns to an
     * ExternalPaymentCardList.
     */
    fun showExternalFormPage(
        paymentMethodModel: PaymentMethodModel?,
        account: PaymentAccountsModel?,
        showBack: Boolean? = null,
    ) {
        try {
            cardViewModel?.setState {
                this.copy(orderNeedUpdateAccount = true)
            }
            isCardModalShown = true
            // An explicit showBack wins. When it is null, the payment type decides: if
            // isAccountPayNeedForm returns true, the current chain is kept as the back entry;
            // otherwise the form becomes the root.
            val prev = when (showBack) {
                true -> _cardStack
                false -> null
                null -> if (isAccountPayNeedForm(paymentMethodModel?.paymentType)) _cardStack else null
            }
            _cardStack = CardStack(
                CardPage.ExternalPaymentCardForm(account),
                prev
            )
        } catch (e: Exception) {
            handleException("showExternalFormPage", e)
        }
    }

    /**
     * Same edit form as showCardForm, but as the root of a new chain, so there is no back entry.
     */
    fun showCardEditFormNoBack(
        creditCardsItem: CreditCardsItem,
        cardStatus: CardStatus,
        currentOrderStatus: CurrentOrderStatus,
    ) {
        try {
            isCardModalShown = true
            _cardStack = CardStack(
                CardPage.CardEditForm(creditCardsItem, currentOrderStatus, cardStatus),
                null
            )
        } catch (e: Exception) {
            handleException("showCardEditFormNoBack", e)
        }
    }

    /**
     * Resets picker data, visibility and the page chain, and detaches from navigation. The view
     * model reference, loading flags and toasts are left as they are.
     */
    fun hideCardModal() {
        try {
            countryPicker = null
            isCardModalShown = false
            _cardStack = CardStack(CardPage.CardList)
            // The listener must be removed before the reference is cleared, because the controller
            // is unreachable through the reference afterwards.
            navControllerRef?.get()?.removeOnDestinationChangedListener(listener)
            navControllerRef?.clear()
        } catch (e: Exception) {
            handleException("hideCardModal", e)
        }
    }

    private val showLoadingState = mutableStateOf(false)
    var showLoading: Boolean
        get() {
            return try {
                showLoadingState.value
            } catch (e: Exception) {
                handleException("getShowLoading", e)
                false
            }
        }
        set(it) {
            try {
                showLoadingState.value = it
            } catch (e: Exception) {
                handleException("setShowLoading", e)
            }
        }

    private val showDeleteDialogState = mutableStateOf(false)
    var showDeleteDialog: Boolean
        get() {
            return try {
                showDeleteDialogState.value
            } catch (e: Exception) {
                handleException("getShowDeleteDialog", e)
                false
            }
        }
        set(it) {
            try {
                showDeleteDialogState.value = it
            } catch (e: Exception) {
                handleException("setShowDeleteDialog", e)
            }
        }

    private val showCTADeleteLoadingState = mutableStateOf(false)
    var showCTADeleteLoading: Boolean
        get() {
            return try {
                showCTADeleteLoadingState.value
            } catch (e: Exception) {
                handleException("getShowCTADeleteLoading", e)
                false
            }
        }
        set(it) {
            try {
                showCTADeleteLoadingState.value = it
            } catch (e: Exception) {
                handleException("setShowCTADeleteLoading", e)
            }
        }

    private val showCTALoadingState = mutableStateOf(false)
    var showCTALoading: Boolean
        get() {
            return try {
                showCTALoadingState.value
            } catch (e: Exception) {
                handleException("getShowCTALoading", e)
                false
            }
        }
        set(it) {
            try {
                showCTALoadingState.value = it
            } catch (e: Exception) {
                handleException("setShowCTALoading", e)
            }
        }

    /**
     * The function and the property of the same name are separate members. Calling this function
     * also freezes the card UI, while assigning the property only toggles the spinner.
     */
    fun showCTALoading() {
        try {
            isCardUIFrozen = true
            showCTALoading = true
        } catch (e: Exception) {
            handleException("showCTALoading", e)
        }
    }

    /**
     * Undoes both effects of showCTALoading, so the two calls should be paired.
     */
    fun hideCTALoading() {
        try {
            isCardUIFrozen = false
            showCTALoading = false
        } catch (e: Exception) {
            handleException("hideCTALoading", e)
        }
    }

    /**
     * Only sets the delete spinner. It does not freeze the UI, and there is no matching hide
     * function, so callers clear it through the property.
     */
    fun showCTADeleteLoading() {
        try {
            showCTADeleteLoading = true
        } catch (e: Exception) {
            handleException("showCTADeleteLoading", e)
        }
    }

    fun hideDeleteDialog() {
        try {
            showDeleteDialog = false
        } catch (e: Exception) {
            handleException("hideDeleteDialog", e)
        }
    }

    /**
     * Must be called before the methods that update the view model or navigate, and it should be
     * paired with hideCardModal, which removes the listener. The controller is held weakly so this
     * singleton does not keep it alive, but the view model is held strongly until the next attach.
     */
    fun attach(cardViewModel: CardViewModel, navController: NavController) {
        try {
            this.cardViewModel = cardViewModel
            navControllerRef = WeakReference(navController)
            // Start from a fresh view state for each attachment
            cardViewModel.setState {
                CardViewState()
            }
            // NavController calls a newly added listener at once if it already has a destination.
            // A stale countryPicker is therefore dropped here unless the picker route is on the
            // back stack.
            navController.addOnDestinationChangedListener(listener)
        } catch (e: Exception) {
            handleException("attach", e)
        }
    }

    private val deletedCardIdState = mutableStateOf<String?>(null)
    /**
     * Holds a callback in Compose state, so screens observing it recompose when it is set or
     * cleared. It starts as null.
     */
    var confirmAndLeaveOnCardForm: (() -> Unit)?
        get() {
            return try {
                confirmAndLeaveOnCardFormState.value
            } catch (e: Exception) {
                handleException("getConfirmAndLeaveOnCardForm", e)
                null
            }
        }
        set(action) {
            try {
                confirmAndLeaveOnCardFormState.value = action
            } catch (e: Exception) {
                handleException("setConfirmAndLeaveOnCardForm", e)
            }
        }

    private val isSaveAndContinueLoadingState = mutableStateOf(false)
    var isSaveAndContinueLoading: Boolean
        get() {
            return try {
                isSaveAndContinueLoadingState.value
            } catch (e: Exception) {
                handleException("isSaveAndContinueLoading", e)
                false
            }
        }
        set(loading) {
            try {
                isSaveAndContinueLoadingState.value = loading
            } catch (e: Exception) {
                handleException("setSaveAndContinueLoading", e)
            }
        }


    /**
     * Looks one entry back. If the previous page is the external payment list, it resets
     * orderNeedUpdateAccount, undoing what showExternalFormPage set. For example, a chain of
     * ExternalPaymentCardForm over ExternalPaymentCardList returns to the list with the flag
     * false.
     */
    fun goBack(goBack: (() -> Unit)? = null) {
        try {
            val backStack = _cardStack?.prevStack
            if (backStack?.currentPage is CardPage.ExternalPaymentCardList) {
                cardViewModel?.setState {
                    this.copy(orderNeedUpdateAccount = false)
                }
            }
            // The assignment lambda yields Unit, which is non-null, so the caller's goBack runs
            // only when there is no previous entry. In that case the chain is left unchanged.
            backStack?.let { _cardStack = it } ?: run { goBack?.invoke() }
        } catch (e: Exception) {
            handleException("goBack", e)
        }
    }

    private val confirmAndLeaveOnCardFormState = mutableStateOf<(() -> Unit)?>(null)
    /**
     * Starts as null and is only changed by assignment from outside this object.
     */
    var deletedCardId: String?
        get() {
            return try {
                deletedCardIdState.value
            } catch (e: Exception) {
                handleException("getDeletedCardId", e)
                null
            }
        }
        set(cardId) {
            try {
                deletedCardIdState.value = cardId
            } catch (e: Exception) {
                handleException("setDeletedCardId", e)
            }
        }

    /**
     * Starts as null. Like deletedCardId, it is snapshot state, so observers recompose on change.
     */
    private val updatedCreditCardState = mutableStateOf<CreditCardsItem?>(null)
    var updatedCreditCard: CreditCardsItem?
        get() {
            return try {
                updatedCreditCardState.value
            } catch (e: Exception) {
                handleException("getUpdatedCreditCard", e)
                null
            }
        }
        set(item) {
            try {
                updatedCreditCardState.value = item
            } catch (e: Exception) {
                handleException("setUpdatedCreditCard", e)
            }
        }

    /**
     * This is a plain field, not snapshot state. Writing it does not trigger recomposition;
     * readers only see the new value when they next read it.
     */
    private var refreshCardListFlag = false
    var refreshCardList: Boolean
        get() {
            return try {
                refreshCardListFlag
            } catch (e: Exception) {
                handleException("getRefreshCardList", e)
                false
            }
        }
        set(refresh) {
            try {
                refreshCardListFlag = refresh
            } catch (e: Exception) {
                handleException("setRefreshCardList", e)
            }
        }

    /**
     * Toggled together with the CTA spinner by showCTALoading and hideCTALoading, and it can also
     * be assigned directly.
     */
    private val isCardUIFrozenState = mutableStateOf(false)
    var isCardUIFrozen: Boolean
        get() {
            return try {
                isCardUIFrozenState.value
            } catch (e: Exception) {
                handleException("isCardUIFrozen", e)
                false
            }
        }
        set(frozen) {
            try {
                isCardUIFrozenState.value = frozen
            } catch (e: Exception) {
                handleException("setCardUIFrozen", e)
            }
        }

    /**
     * Starts as null, as does errorToast below.
     */
    private val errorCmsKeyToastState = mutableStateOf<Int?>(null)
    var errorCmsKeyToast: Int?
        get() {
            return try {
                errorCmsKeyToastState.value
            } catch (e: Exception) {
                handleException("getErrorCmsKeyToast", e)
                null
            }
        }
        set(it) {
            try {
                errorCmsKeyToastState.value = it
            } catch (e: Exception) {
                handleException("setErrorCmsKeyToast", e)
            }
        }

    private val errorToastState = mutableStateOf<String?>(null)
    var errorToast: String?
        get() {
            return try {
                errorToastState.value
            } catch (e: Exception) {
                handleException("getErrorToast", e)
                null
            }
        }
        set(it) {
            try {
                errorToastState.value = it
            } catch (e: Exception) {
                handleException("setErrorToast", e)
            }
        }

    /**
     * Holds the data shown by the picker destination. It is cleared by hideCardModal and by the
     * destination listener.
     */
    private val countryPickerState = mutableStateOf<CountryCityList?>(null)
    var countryPicker: CountryCityList?
        get() {
            return try {
                countryPickerState.value
            } catch (e: Exception) {
                handleException("getCountryPicker", e)
                null
            }
        }
        set(value) {
            try {
                countryPickerState.value = value
            } catch (e: Exception) {
                handleException("setCountryPicker", e)
            }
        }


    /**
     * The picker state is set even when no controller is attached or the controller has been
     * collected. In that case no navigation happens.
     */
    fun showCountryList(
        formField: FormField,
        models: List<CountryListModel>,
        selectedCode: String? = null,
    ) {
        try {
            countryPicker = CountryCityList(
                formField,
                models,
                selectedCode,
                formField.title
            )
            navControllerRef?.get()?.let { navController ->
                // Navigate only when the picker is not already on the back stack
                if (runCatching {
                        navController.getBackStackEntry("countryPicker")
                        true
                    }.getOrNull() != true
                ) {
                    navController.navigate("countryPicker")
                }
            }
        } catch (e: Exception) {
            handleException("showCountryList", e)
        }
    }

    /**
     * MyAccountService is looked up in Koin's global container at call time. A missing binding or
     * an unstarted Koin throws, and that is reported like any other failure here.
     */
    fun manageSubscriptions(context: Context) {
        try {
            context.startActivity(GlobalContext.get().get<MyAccountService>().provideSubscribeListActivityIntent(context))
        } catch (e: Exception) {
            handleException("manageSubscriptions", e)
        }
    }

    private var cardViewModel: CardViewModel? = null
    private var navControllerRef: WeakReference<NavController>? = null

    // Clears the picker state once its destination is gone from the back stack
    private val listener = NavController.OnDestinationChangedListener { controller, _, _ ->
        try {
            if (!controller.isExist("countryPicker")) {
                countryPicker = null
            }
        } catch (e: Exception) {
            handleException("listener\$lambda\$0", e)
        }
    }

    /**
     * Every catch in this object passes its member label and the fixed "Checkout" tag here.
     * Nothing is rethrown, so callers never see these exceptions.
     */
    private fun handleException(name: String, e: Exception) {
        HandleExceptionUtils.handleException(name, e, "Checkout")
    }
}

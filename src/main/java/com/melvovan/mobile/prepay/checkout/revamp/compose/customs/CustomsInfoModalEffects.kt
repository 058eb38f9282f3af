/*
 * Holds the customs-info modal's UI state in one process-wide singleton backed by Compose
 * MutableState, so composables that read these properties recompose when they change. attach
 * stores the view model and a weak NavController reference, and registers a destination listener.
 * The show methods set picker or popup state and then navigate to a matching route.
 * hideCustomsInfoModal clears the pickers, drops the view model and unregisters the listener. The
 * listener keeps picker and popup state in step with the back stack when routes are popped without
 * going through these methods, and goBack walks the immutable CustomsInfoStack backward.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import com.melvovan.mobile.prepay.carticl.model.CountryListModel
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.Option
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.CountryCityList
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField
import com.melvovan.mobile.prepay.compose.common.isExist
import java.lang.ref.WeakReference

object CustomsInfoModalEffects {
    // --- States ---
    private val isCustomsInfoModalShownState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Starts on the form page with no previous page, the same state that showCustomsInfoForm
     * restores.
     */
    private val customsFormStackState: MutableState<CustomsInfoStack> =
        mutableStateOf(CustomsInfoStack(
            currentPage = CustomsInfoPage.CustomsInfoForm
        ))

    private val showLoadingState: MutableState<Boolean> = mutableStateOf(false)

    private val confirmAndLeaveOnCardFormState: MutableState<(() -> Unit)?> =
        mutableStateOf(null)

    private val errorCmsKeyToastState: MutableState<Int?> = mutableStateOf(null)

    private val errorToastState: MutableState<String?> = mutableStateOf(null)

    private val countryPickerState: MutableState<CountryCityList?> = mutableStateOf(null)

    private val documentTypePickerState: MutableState<DocumentOptions?> = mutableStateOf(null)

    private val changeNamePopupState: MutableState<Boolean> = mutableStateOf(false)

    // --- ViewModel reference ---
    private var customsInfoViewModel: CustomsInfoViewModel? = null

    // Weak reference để tránh leak NavController
    private var navControllerRef: WeakReference<NavController>? = null

    var isCustomsInfoModalShown: Boolean
        get() = isCustomsInfoModalShownState.value
        set(value) {
            isCustomsInfoModalShownState.value = value
        }


    /**
     * The whole property is private, so only showCustomsInfoForm and goBack replace the stack;
     * outside code reads it through getCardStack.
     */
    private var customsFormStack: CustomsInfoStack
        get() = customsFormStackState.value
        set(value) {
            customsFormStackState.value = value
        }


    var showLoading: Boolean
        get() = showLoadingState.value
        set(value) {
            showLoadingState.value = value
        }


    var confirmAndLeaveOnCardForm: (() -> Unit)?
        get() = confirmAndLeaveOnCardFormState.value
        set(value) {
            confirmAndLeaveOnCardFormState.value = value
        }


    var errorCmsKeyToast: Int?
        get() = errorCmsKeyToastState.value
        set(value) {
            errorCmsKeyToastState.value = value
        }


    var errorToast: String?
        get() = errorToastState.value
        set(value) {
            errorToastState.value = value
        }

    var countryPicker: CountryCityList?
        get() = countryPickerState.value
        set(value) {
            countryPickerState.value = value
        }

    var documentTypePicker: DocumentOptions?
        get() = documentTypePickerState.value
        set(value) {
            documentTypePickerState.value = value
        }

    var changeNamePopup: Boolean
        get() = changeNamePopupState.value
        set(value) {
            changeNamePopupState.value = value
        }

    fun attach(
        cardViewModel: CustomsInfoViewModel,
        navController: NavController
    ) {
        customsInfoViewModel = cardViewModel
        // Reads the old reference before it is overwritten below; swapping these steps would leave
        // the listener registered on the previous controller.
        navControllerRef?.get()?.removeOnDestinationChangedListener(listener)
        navControllerRef = WeakReference(navController)

        // Every attach resets the view model to a fresh CustomsInfoViewState.
        cardViewModel.setState { CustomsInfoViewState() }

        // The listener is removed from the previous controller above, so each attach leaves a
        // single registration.
        navController.addOnDestinationChangedListener(listener)
    }

    fun getCardStack() = customsFormStack

    fun showCustomsInfoForm() {
        isCustomsInfoModalShown = true
        // Replaces the whole stack with a single form page, discarding any earlier history.
        customsFormStack = CustomsInfoStack(
            currentPage = CustomsInfoPage.CustomsInfoForm
        )
    }

    fun showChangeNameForm() {
        changeNamePopup = true
        // Uses the same route name the listener checks, so changeNamePopup is reset once that
        // route leaves the back stack.
        navControllerRef?.get()?.navigate("changeNamePopup")
    }

    /**
     * Hide the customs info modal and clear the picker states
     */
    fun hideCustomsInfoModal() {
        // clear sheet states
        countryPicker = null
        documentTypePicker = null

        isCustomsInfoModalShown = false
        // With the view model and reference dropped, later navigate calls and goBack's state reset
        // do nothing until attach runs again.
        customsInfoViewModel = null
        // Removal happens before clear(), because get() on the cleared reference returns null and
        // the listener would stay registered.
        navControllerRef?.get()?.removeOnDestinationChangedListener(listener)
        navControllerRef?.clear()
    }

    fun goBack(goBack: (() -> Unit)? = null) {
        // Pops one page. For example, a change-name page whose prevStack is the form page returns
        // to the form and resets isRequesting. On the bottom page prevStack is null, and the
        // caller's goBack callback runs instead if one is given.
        val prevPage = customsFormStack.prevStack

        if (prevPage?.currentPage is CustomsInfoPage.CustomsInfoForm) {
            customsInfoViewModel?.setState { copy(isRequesting = false) }
        }

        if (prevPage != null) {
            customsFormStack = prevPage
        } else {
            goBack?.invoke()
        }
    }

    fun showCountryList(
        formField: FormField,
        models: List<CountryListModel>,
        selectedCode: String? = null,
    ) {
        // The hint comes from the field title; the listener clears this state once the
        // countryPicker route leaves the back stack.
        countryPicker = CountryCityList(
            formField = formField,
            models = models,
            selectedCode = selectedCode,
            hint = formField.title,
        )
        navControllerRef?.get()?.navigate("countryPicker")
    }

    fun showDocumentPicker(
        formField: FormField,
        models: List<Option>,
        selectedDisplay: String? = null,
    ) {
        // Mirrors showCountryList for document options, keyed by display text instead of a code.
        documentTypePicker = DocumentOptions(
            formField = formField,
            models = models,
            selectedDisplay = selectedDisplay,
            hint = formField.title,
        )
        navControllerRef?.get()?.navigate("documentTypePicker")
    }

    /**
     * NavController listener
     */
    private val listener = NavController.OnDestinationChangedListener { controller, _, _ ->

        // Tự động clear nếu ai đó pop back stack mà không gọi hideCustomsInfoModal()
        if (!controller.isExist("countryPicker"))
            // Each check runs on every destination change, so a picker or popup state survives
            // only while isExist still reports its route.
            countryPicker = null

        if (!controller.isExist("documentTypePicker"))
            documentTypePicker = null

        if (!controller.isExist("changeNamePopup"))
            changeNamePopup = false
    }
}

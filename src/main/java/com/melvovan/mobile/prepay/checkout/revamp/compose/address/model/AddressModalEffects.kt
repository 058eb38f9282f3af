/*
 * Holds app-wide Compose state for an address modal: a stack of pages (list, edit form, new form),
 * loading and dialog flags, the country picker data and whether the popup is shown. A screen calls
 * attach with its view model and NavController, and hideAddressModal undoes that, resets the pages
 * and clears the flags. Opening a form pushes a new AddressStack that links to the current one,
 * and goBack pops one level or, at the root, hands off to the caller. The loading helpers pick the
 * list spinner or the submit overlay based on the current page, and two helpers start subscription
 * management or location permission flows.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.model

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.melvovan.mobile.commons.tools.permission.PermissionHelper
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactory
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.CountryListModel
import com.melvovan.mobile.prepay.checkout.findActivity
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.DoubleConfirmModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel.AddressViewModel
import com.melvovan.mobile.prepay.compose.common.isExist
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.prepay.model.Address
import java.lang.ref.WeakReference
import org.koin.core.context.GlobalContext

object AddressModalEffects {

   /**
    * Set only by attach and nulled by hideAddressModal; while null, every
    * addressViewModel?.setState call here does nothing.
    */
   private var addressViewModel : AddressViewModel? = null
    var expressAddress : Address? = null

    /**
     * A weak reference, so this long-lived object does not keep the NavController reachable; once
     * it is collected or cleared, the navigate and listener calls are skipped.
     */
    private var navControllerRef: WeakReference<NavController>? = null

    /**
     * A plain field rather than Compose state, so changing it does not trigger recomposition.
     */
    var isCTALoadingEnabled = false

    // Clears the country picker once its destination is no longer on the back stack
    private val listener = NavController.OnDestinationChangedListener { controller, _, _ ->
        if (!controller.isExist("countryPicker")) {
            setCountryPicker(null)
        }
    }

    /**
     * The stack starts at the list page with no previous entry; opening the edit form from there
     * gives AddressStack(AddressForm, prev = AddressStack(AddressList)).
     */
    private var _addressStack by mutableStateOf(AddressStack(AddressPage.AddressList))

    val addressStack: AddressStack get() = _addressStack

    /**
     * The listener stays registered until hideAddressModal removes it, so each attach should be
     * paired with a later hideAddressModal.
     */
    fun attach(viewModel: AddressViewModel, navController: NavController) {
        addressViewModel = viewModel
        navControllerRef = WeakReference(navController)
        navController.addOnDestinationChangedListener(listener)
    }

    fun showAddressBook(expressPayAddress: Address? = null){
        addressViewModel?.setState { copy(addressUpdateCount = false) }
        isAddressPopup = true
        expressAddress = expressPayAddress
        // Replaces the whole stack with a fresh list page and drops any pushed forms, so the next
        // goBack reaches the caller's callback.
        _addressStack = AddressStack(AddressPage.AddressList)
    }

    private var _showLoading by mutableStateOf(false)
    val showLoading get() = _showLoading
    fun setShowLoading(show : Boolean){
        _showLoading = show
    }

    private var _showDeleteDialog by mutableStateOf(false)
    val showDeleteDialog get() = _showDeleteDialog
    fun setShowDeleteDialog(show : Boolean){
        _showDeleteDialog = show
    }

    private var _showAddressSubmitLoading by mutableStateOf(false)
    val showAddressSubmitLoading get() = _showAddressSubmitLoading
    fun setShowAddressSubmitLoading(show : Boolean){
        _showAddressSubmitLoading = show
    }

    private var _confirmAndLeaveOnAddressForm by mutableStateOf<DoubleConfirmModel?>(null)
    val confirmAndLeaveOnAddressForm get() = _confirmAndLeaveOnAddressForm
    fun setConfirmAndLeaveOnAddressForm(model: DoubleConfirmModel?){
        _confirmAndLeaveOnAddressForm = model
    }

    /**
     * A String paired with a callback; null means nothing is pending.
     */
    private var _proceedToCart by mutableStateOf<Pair<String, () -> Unit>?>(null)
    val proceedToCart get() = _proceedToCart
    fun setProceedToCart(model: Pair<String, () -> Unit>?){
        _proceedToCart = model
    }

    //countryPicker
    private var _countryPicker by mutableStateOf<CountryCityList?>(null)
    val countryPicker get() = _countryPicker
    fun setCountryPicker(cityList: CountryCityList?) {
        _countryPicker = cityList
    }


    fun showAddressForm(address: Address) {
        // Pushes only when the top page is not already an edit form, so a second call is ignored
        // along with its address and one goBack still returns to the list.
        if (addressStack.current !is AddressPage.AddressForm) {
            isAddressPopup = true
            _addressStack = AddressStack(AddressPage.AddressForm(address), addressStack)
        }
    }

    fun showAddressNewForm() {
        if (addressStack.current !is AddressPage.AddressNewForm) {
            isAddressPopup = true
            _addressStack = AddressStack(AddressPage.AddressNewForm, addressStack)
        }
    }

    fun showCountryList(formField: FormField, models: List<CountryListModel>, selectedCode : String? = null) {
        // The picker data is stored before navigating, so it is already set when the destination
        // appears; without a live NavController the data is set but no navigation happens.
        setCountryPicker(CountryCityList(formField, models, selectedCode, formField.title))
        navControllerRef?.get()?.let { navController ->
            navController.navigate("countryPicker")
        }
    }

    /**
     * Pops one page when there is a previous stack; only at the root is the callback invoked. For
     * list→form, the first call shows the list and the second runs goBack.
     */
    fun goBack(goBack: (() -> Unit)? = null) {
        val prevStack = _addressStack.prev
        if (prevStack != null) {
            _addressStack = prevStack
            return
        }
        goBack?.invoke()
    }


    private var _isAddressModalTransparent by mutableStateOf(false)
    val isAddressModalTransparent: Boolean get() = _isAddressModalTransparent
    fun setAddressModalTransparent(value: Boolean) {
        _isAddressModalTransparent = value
    }

    private var _isAddressUIFrozen by mutableStateOf(false)
    val isAddressUIFrozen: Boolean
        get() = _isAddressUIFrozen

    fun setAddressUIFrozen(value: Boolean) {
        _isAddressUIFrozen = value
    }

    /**
     * Resolved from the Koin root scope when this object is first initialized, so Koin must
     * already be started by then.
     */
    private val _permissionHelper: PermissionHelper  = GlobalContext.get().scopeRegistry.rootScope.get()
    val permissionHelper get() = _permissionHelper

    private var _isAddressPopup by  mutableStateOf(false)
    var isAddressPopup: Boolean get() = _isAddressPopup
        set(value) {  _isAddressPopup = value }

    private var _pendingInvalidAddress by mutableStateOf<Address?>(null)
    var pendingInvalidAddress: Address? get() = _pendingInvalidAddress
        set(value) {
            _pendingInvalidAddress = value
        }

    fun hideAddressModal() {
        isAddressPopup = false
        _addressStack = AddressStack(AddressPage.AddressList)
        // Restores addressInitState when it is non-null, otherwise keeps the current state.
        addressViewModel?.setState { addressInitState ?: this }
        setCountryPicker(null)
        setAddressModalTransparent(false)
        // The listener is removed before the reference is cleared, because after clear() the
        // NavController can no longer be reached to unregister it.
        navControllerRef?.get()?.removeOnDestinationChangedListener(listener)
        navControllerRef?.clear()
        addressViewModel = null
        setShowDeleteDialog(false)
        setShowAddressSubmitLoading(false)
        setAddressUIFrozen(false)
    }

    /**
     * The overlay and the UI freeze are set together, and hideSubmitLoading clears both.
     */
    fun showSubmitLoading() {
        setShowAddressSubmitLoading(true)
        setAddressUIFrozen(true)
    }

    fun hideSubmitLoading() {
        setShowAddressSubmitLoading(false)
        setAddressUIFrozen(false)
    }

    fun hideDeleteConfirmDialog() {
        setShowDeleteDialog(false)
    }

    @SuppressLint("CheckResult")
    fun manageSubscriptions(context: Context) {
        val intent: Intent? =
            GlobalContext.get().get<MyAccountService>().provideSubscribeListActivityIntent(context)
        // When the service returns no intent, nothing is started.
        intent?.let { context.startActivity(it) }

    }

    @SuppressLint("CheckResult")
    fun useLocation(context: Context) {
        // Any exception in this block, such as a failed cast of the system service, is caught and
        // dropped without notice.
        runCatching {
            val act = context.findActivity() as? FragmentActivity

            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isLocationEnabled =
                locationManager.isLocationEnabled

            // When location is on, both permissions are requested together; when it is off, the
            // settings dialog is shown only if the context resolves to a FragmentActivity.
            if (isLocationEnabled) {
                permissionHelper.permit(
                    context, listOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
            } else {
                if (act != null)
                    PermissionDialogFactory.getPermissionSettingDialog(
                        context.getString(R.string.ids_title_location_access_required),
                        context.getString(R.string.ids_txt_location_access_required)
                    )
                        .show(act.supportFragmentManager, null)
            }
        }
    }

    /**
     * The list page gets the plain spinner, and form pages get the submit overlay with the UI
     * frozen.
     */
    fun showAddressLoading() {
        if (addressStack.current is AddressPage.AddressList) {
            setShowLoading(true)
        } else {
            showSubmitLoading()
        }
    }

    /**
     * Checks the page at call time, so it clears the same flag as showAddressLoading only if the
     * page has not changed in between.
     */
    fun hideAddressLoading() {
        if (addressStack.current is AddressPage.AddressList) {
            setShowLoading(false)
        } else {
            hideSubmitLoading()
        }
    }


}

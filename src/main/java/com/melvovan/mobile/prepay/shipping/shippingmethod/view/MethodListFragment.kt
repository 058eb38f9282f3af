/*
 * Shows the shipping methods a user can pick from in a RecyclerView and returns the choice to the
 * hosting activity. onViewCreated sets up the adapter and the banner, registers the observers,
 * then asks ShippingMethodViewModel for methods in one of three ways: from the list stored by
 * newInstance, by address id, or by country and zip code. Each success swaps the adapter list and
 * adds a delivery-info link whose click fetches a country description and shows it in a dialog.
 * Continuing, or coming back from the address book or address form, sets RESULT_OK with the chosen
 * method and address and finishes the activity. Nearly every callback body is wrapped in a
 * try/catch that passes the exception to HandleExceptionUtils instead of crashing.
 */
package com.melvovan.mobile.prepay.shipping.shippingmethod.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.commons.views.dialog.ToolTipDialogFragment
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartViewModel
import com.melvovan.mobile.prepay.databinding.FragmentShippingMethodsListBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormActivity
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook.AddressBookActivity
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodError
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingMethodViewModel
import com.melvovan.mobile.service.prepay.model.Address
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * A fragment that lists out the available shipping service methods
 * and supports the selection.
 *
 */
open class MethodListFragment : BaseFragment(), MethodListAdapter.ShippingMethodListCallback, CheckoutComponent {

    /**
     * Assigned in onCreateView, so any use before inflation throws, and the surrounding try/catch
     * swallows that.
     */
    lateinit var viewBinding: FragmentShippingMethodsListBinding
    /**
     * Stays null if onViewCreated had no context; it holds the current selection that
     * onContinueClick and exitActivityWithMethodId read.
     */
    private var shippingMethodAdapter: MethodListAdapter? = null
    /**
     * Set by newInstance before the fragment is attached; a non-empty list makes onViewCreated
     * skip every argument-based lookup.
     */
    var shippingMethodList: List<ShippingMethodModel> = emptyList()
    val shippingMethodViewModel by viewModel<ShippingMethodViewModel>()
    private val shippingAddressViewModel by viewModel<ShippingAddressViewModel>()
    /**
     * Read from the arguments only when the EXTRA_SHIPPING_ADDRESS_ID key is present. Its
     * addressId picks the lookup path, gates gotoAddressForm, is sent to the address book, is
     * returned in the result and feeds the country property.
     */
    private var shippingAddress: Address? = null
    /**
     * The method the user acted on when leaving for the address book or the address form, kept so
     * it can be returned once that activity reports back.
     */
    private var realShippingMethod: ShippingMethodModel? = null
    /**
     * Timestamp of the last onResume; it stays -1 until the first resume, and onPause measures the
     * stay from it.
     */
    private var startEnterPage = -1L

    /**
     * If inflation throws, the exception is handled and null is returned, so the fragment has no
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try{
            super.onCreateView(inflater, container, savedInstanceState)
            viewBinding = FragmentShippingMethodsListBinding.inflate(inflater, container, false)
            with(viewBinding) {
                // The continue button routes through onContinueClick, which checks for a selection
                // before it exits.
                shippingMethodBtnContinue.setOnClickListener {
                    try{
                        onContinueClick()
                    }catch (e : Exception){
                        HandleExceptionUtils.handleException("onCreateView\$lambda\$0", e, "Checkout")
                    }
                }
            }
            return viewBinding.root
        }catch (e : Exception){
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try{
            super.onViewCreated(view, savedInstanceState)
            // Dismisses any keyboard left open by the previous screen before the list is shown.
            hideInput()

            val args = arguments
            // Marks when data loading for this page began, for the event manager's timing.
            OptimizeEventManager.getInstance().trackStart(OptimizeEventManager.TrackPage.CheckoutShippingMethodPageLoadData, System.currentTimeMillis())

            // Without a context no adapter is built, so results cannot be displayed and continuing
            // always finds no selection.
            context?.let {
                val layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
                viewBinding.shippingMethodRecylerview.layoutManager = layoutManager
                // The adapter starts with no data and only the preselected method id from the
                // "shippingMethod" argument; the list arrives later through setList in the
                // observer.
                shippingMethodAdapter = MethodListAdapter(it, shippingMethodList = null, methodListCallback = this,
                    countryCode = null, selectedMethodId = arguments?.getString("shippingMethod"))
                viewBinding.shippingMethodRecylerview.adapter = shippingMethodAdapter
            }

            // The banner shows only when a message is given. Type 1 shows the warning container
            // with plain text; any other value, including a missing key that reads as 0, shows the
            // info container with the text converted to spanned form.
            val shippingBannerMessage = args?.getString("shippingBannerMessage")
            if (shippingBannerMessage != null) {
                val shippingBannerMessageType = arguments?.getInt("shippingBannerMessageType") ?: 0
                if (shippingBannerMessageType == 1) {
                    viewBinding.shippingBannerInfoContainer.root.visibility = View.GONE
                    viewBinding.shippingBannerWarningContainer.root.visibility = View.VISIBLE
                    viewBinding.shippingBannerWarningContainer.shippingBannerWarningMessage.text =
                        shippingBannerMessage
                } else {
                    viewBinding.shippingBannerWarningContainer.root.visibility = View.GONE
                    viewBinding.shippingBannerInfoContainer.root.visibility = View.VISIBLE
                    viewBinding.shippingBannerInfoContainer.shippingBannerInfoMessage.text =
                        shippingBannerMessage.toSpannedString()
                }
            }
            // Observers are registered before any load is started below, so every result reaches
            // the UI.
            observeViewModel()

            // A preview list wins. Otherwise the arguments decide the lookup, and with neither a
            // list nor arguments nothing is requested.
            if (shippingMethodList.isNotEmpty()) {
                shippingMethodViewModel.getShippingMethodModelsFromPreview(shippingMethodList)
            } else if (args != null) {
                // The presence check uses the id key, but the parcelable is read from a different
                // key, EXTRA_SHIPPING_ADDRESS.
                if (args.get("EXTRA_SHIPPING_ADDRESS_ID") != null) {
                    shippingAddress = args.getParcelable("EXTRA_SHIPPING_ADDRESS")
                }

                // The option is stored on the view model before the request is started; a missing
                // key reads as 0.
                shippingMethodViewModel.option = args.getInt(EXTRA_OPTION)
                // Without an address id, the methods are looked up by country code and zip code.
                if (shippingAddress?.addressId.isNullOrBlank()) {
                    // Both values must be non-null and non-empty. For example, country "US" with
                    // an empty zip leaves 1 of 2 entries after the filter, so no request is made
                    // and the screen stays empty without an error. The return stops the address-id
                    // lookup from running.
                    val normalZipArray = arrayOf(args.getString(EXTRA_COUNTRY_CODE), args.getString(EXTRA_ZIP_CODE))
                    val normalZipCodeValid = normalZipArray.filter { !it.isNullOrEmpty() }.size == normalZipArray.size
                    if (normalZipCodeValid) {
                        shippingMethodViewModel.getShippingMethodListByCountryCode(args.getString(EXTRA_COUNTRY_CODE), args.getString(EXTRA_ZIP_CODE))
                    }
                    return
                }

                // Address-id lookup, passing the "realtimeProduct" argument along with the id.
                shippingMethodViewModel.getShippingMethodListByAddressId(shippingAddress?.addressId, args.getString("realtimeProduct"))
            }
        }catch (e : Exception){
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    /**
     * Restarts the stay timer on every resume, so each resume-pause pair is logged as its own
     * visit.
     */
    override fun onResume() {
        try{
            super.onResume()
            startEnterPage = System.currentTimeMillis()
        }catch (e : Exception){
            HandleExceptionUtils.handleException("onResume", e, "Checkout")
        }
    }

    override fun onPause() {
        try{
            super.onPause()
            runCatching {
                // The stay is measured in seconds. For example, a resume at 10000 ms and a pause
                // at 12500 ms log 2.5. Any failure in logging is only written to the debug log.
                val duration = (System.currentTimeMillis() - startEnterPage) / 1000.0
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("page_stay_on").withBundle(
                        Bundle().also {
                            it.putString("page_name", "shipping method list")
                            it.putDouble("page_duration", duration)
                        }
                    ).build()
                )
            }.onFailure { Timber.d("Failure For Track Page Duration") }
        }catch (e : Exception){
            HandleExceptionUtils.handleException("onPause", e, "Checkout")
        }
    }

    /**
     * Returns early with no observers registered when there is no activity, and then no results
     * are ever shown. Both observers are tied to viewLifecycleOwner, so they stop when the view is
     * destroyed.
     */
    private fun observeViewModel() {
        try{
            val shippingActivity = activity ?: return
            shippingMethodViewModel.getMethodsResult.observe(viewLifecycleOwner,
                object : BaseObserver<List<ShippingMethodModel?>, ShippingMethodError>(shippingActivity) {
                    // Null data is ignored. An empty list hides the list and shows the no-methods
                    // error panel. Otherwise the list is shown, the adapter gets the data and the
                    // delivery-info link is composed.
                    override fun onSuccess(data: List<ShippingMethodModel?>?) {
                        data?.let {
                            if (it.isEmpty()) {
                                viewBinding.shippingMethodLeverError.root.visibility = View.VISIBLE
                                viewBinding.shippingMethodRecylerview.visibility = View.GONE
                                viewBinding.shippingMethodLeverError.productCardErrorMessage.setText(getString(R.string.ids_err_no_shipping_methods))
                            } else {
                                viewBinding.shippingMethodLeverError.root.visibility = View.GONE
                                viewBinding.shippingMethodRecylerview.visibility = View.VISIBLE
                                shippingMethodAdapter?.setList(it)
                                // Each successful result replaces the Compose content of this view
                                // with the same link row.
                                viewBinding.methodOrderDeliveryView.setContent {
                                    val context = LocalContext.current
                                    Row(
                                        modifier = Modifier
                                            .padding(vertical = 18.dp)
                                            .clickable(
                                                onClick = remember(this@MethodListFragment, context) {
                                                    {
                                                        // The cart view model comes from the checkout Koin
                                                        // root scope. Its description lookup is given the
                                                        // country property, which is the address country or
                                                        // else the account country, and a callback that
                                                        // receives the text.
                                                        CheckoutKoinContext.get()
                                                            .scopeRegistry.rootScope.get<CartViewModel>()
                                                            .fetchCountryDescription(
                                                                country,
                                                                {
                                                                    // The callback can run later, so the dialog is built
                                                                    // and shown only while the fragment is still added.
                                                                    if (isAdded) {
                                                                        val importantErrorMessage =
                                                                            context.getString(R.string.ids_lbl_important_message)
                                                                        // A blank description falls back to a no-content
                                                                        // message, so the dialog never shows an empty body.
                                                                        val message = if (it.isBlank()) {
                                                                            context.getString(R.string.ids_msg_no_content)
                                                                        } else {
                                                                            it
                                                                        }
                                                                        // Builds dialog type 104 with the message and an
                                                                        // important-message title. Only the third button
                                                                        // does anything, dismissing the dialog; the first
                                                                        // two are left empty.
                                                                        val alertDialogForceButton =
                                                                            DialogFactory.getDialogWithBundle(
                                                                                104,
                                                                                Bundle().also {
                                                                                    it.putString(
                                                                                        "message",
                                                                                        message
                                                                                    )
                                                                                    it.putString(
                                                                                        "messageTitle",
                                                                                        importantErrorMessage
                                                                                    )
                                                                                },
                                                                                object : OnDialogAction {
                                                                                    override fun onButton1(dialogFragment: DialogFragment) {
                                                                                    }

                                                                                    override fun onButton2(dialogFragment: DialogFragment) {
                                                                                    }

                                                                                    override fun onButton3(dialogFragment: DialogFragment) {
                                                                                        dialogFragment.dismiss()
                                                                                    }
                                                                                })
                                                                        // The dialog is shown through the host activity
                                                                        // using DialogUtil's forced-dialog helper.
                                                                        DialogUtil.showForceDialog(
                                                                            activity,
                                                                            alertDialogForceButton
                                                                        )
                                                                    }
                                                                }
                                                            )
                                                    }
                                                }
                                            ),
                                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                                        verticalAlignment = Alignment.Top,
                                    ) {
                                        Icon(
                                            painter = painterResource(id = R.drawable.cart_dest_car),
                                            modifier = Modifier
                                                .size(16.dp),
                                            contentDescription = "car",
                                            tint = colorResource(R.color.ColorTextLink)
                                        )
                                        Text(
                                            stringResource(R.string.ids_shipping_info_entry),
                                            style = TextStyle(
                                                color = colorResource(R.color.ColorTextLink),
                                                fontSize = 12.sp,
                                                fontWeight = FontWeight(400),
                                                lineHeight = 16.sp,
                                            ),
                                            textAlign = TextAlign.Center,
                                            modifier = Modifier
                                                .defaultMinSize(minHeight = 16.dp)
                                                .wrapContentHeight()
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // Load failures are shown only as a toast with the error's message, and the
                    // current list stays as it was.
                    override fun onGetErrorMessage(msg: ShippingMethodError) {
                        try{
                            Utils.showToastMessage(activity, msg.message)
                        }catch (e : Exception){
                            HandleExceptionUtils.handleException("onGetErrorMessage", e, "Checkout")
                        }
                    }
                })

            // The address fetched by gotoAddressForm is opened in AddressFormActivity with request
            // code 1, sliding in from the bottom. Its result comes back in onActivityResult. A
            // null address does nothing.
            shippingAddressViewModel.getSingleAddressResult.observe(viewLifecycleOwner,
                object : BaseObserver<Address, String>(shippingActivity) {
                    override fun onSuccess(data: Address?) {
                        try {
                            data?.let {
                                val intent = Intent(context, AddressFormActivity::class.java)
                                val bundle = Bundle()
                                bundle.putParcelable("ADDRESS_ID", it)
                                intent.putExtras(bundle)
                                startActivityForResult(
                                    intent,
                                    REQUEST_ADDRESS_FORM_ACTIVITY
                                )
                                activity?.overridePendingTransition(
                                    R.anim.slide_in_bottom,
                                    R.anim.stay
                                )
                            }
                        }catch (e : Exception){
                            HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
                        }
                    }
                })
        }catch (e : Exception){
            HandleExceptionUtils.handleException("observeViewModel", e, "Checkout")
        }
    }

    /**
     * A null note shows the tooltip without content being set. Without a fragment manager the
     * method returns before showing it.
     */
    private fun showTooltipDialog(specialNote: String?) {
        try{
            val toolTipDialog = ToolTipDialogFragment.newInstance()
            if (specialNote != null) {
                toolTipDialog.setTipContent(specialNote)
            }
            toolTipDialog.show(fragmentManager ?: return, "ToolTipDialogFragment")
        }catch (e : Exception){
            HandleExceptionUtils.handleException("showTooltipDialog", e, "Checkout")
        }
    }

    /**
     * Rebinds only the tapped row so that its expanded or collapsed state is redrawn.
     */
    override fun onViewLessOrMore(position: Int) {
        try{
            shippingMethodAdapter?.notifyItemChanged(position)
        }catch (e : Exception){
            HandleExceptionUtils.handleException("onViewLessOrMore", e, "Checkout")
        }
    }

    /**
     * Goto the Address Book to let user pick the address
     *
     * @param shippingMethodModel the selected method
     */
    override fun gotoAddressBook(shippingMethodModel: ShippingMethodModel) {
        // The method is remembered before the address book opens, and the current address id is
        // passed along. If newIntent returns null, nothing starts, but realShippingMethod is
        // already updated.
        try{
            activity?.let { activity ->
                realShippingMethod = shippingMethodModel
                val bundle = Bundle()
                bundle.putString("EXTRA_SHIPPING_ADDRESS_ID", shippingAddress?.addressId)
                AddressBookActivity.newIntent(activity, bundle)?.let { intent ->
                    startActivityForResult(
                        intent,
                        REQUEST_ADDRESS_BOOK_ACTIVITY
                    )
                }
            }
        }catch (e : Exception){
            HandleExceptionUtils.handleException("gotoAddressBook", e, "Checkout")
        }
    }

    /**
     * Does nothing when there is no address id. Otherwise it remembers the method and loads the
     * address, and the getSingleAddressResult observer then opens the form.
     */
    override fun gotoAddressForm(shippingMethodModel: ShippingMethodModel) {
        try{
            shippingAddress?.addressId?.let {
                realShippingMethod = shippingMethodModel
                shippingAddressViewModel.getAddressById(it)
            }
        }catch (e : Exception){
            HandleExceptionUtils.handleException("gotoAddressForm", e, "Checkout")
        }
    }

    /**
     * Opens the tooltip with the method's special note.
     */
    override fun onTipClick(method: ShippingMethodModel) {
        try{
            showTooltipDialog(method.specialNote)
        }catch (e : Exception){
            HandleExceptionUtils.handleException("onTipClick", e, "Checkout")
        }
    }

    /**
     * Acts only while the fragment is added and has a context. With no selection, including when
     * the adapter is null, it shows a prompt toast; otherwise it returns the selection.
     */
    fun onContinueClick() {
        try{
            if (isAdded && context != null) {
                if (shippingMethodAdapter?.selectedMethod == null) {
                    Utils.showToastMessage(context, getString(R.string.ids_txt_select_shipping_method_deliver))
                } else {
                    exitActivityWithMethodId(shippingMethodAdapter?.selectedMethod)
                }
            }
        }catch (e : Exception){
            HandleExceptionUtils.handleException("onContinueClick", e, "Checkout")
        }
    }

    /**
     * Hides the keyboard using the decor view's window token, and does nothing when the window has
     * no decor view yet.
     */
    private fun hideInput(){
        try{
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            var v = activity?.window?.peekDecorView()
            if (v != null) {
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }catch (e : Exception){
            HandleExceptionUtils.handleException("hideInput", e, "Checkout")
        }
    }

    /**
     * Return data with selected shipping method, this may be NULL when cancel
     *
     * @param service the selected shipping method
     */
    open fun exitActivityWithMethodId(service: ShippingMethodModel?) {
        // Returns the service id plus the matching method object found in the adapter's list by
        // serviceId. The address goes under the "address" key, while the two-argument overload
        // uses "EXTRA_SHIPPING_ADDRESS". It is open, so a subclass can change what the continue
        // button returns. The result is set only when there is an activity, but finishActivity is
        // always called.
        try{
            val serviceId = service?.serviceId
            val intent = Intent()
            intent.putExtra("EXTRA_SHIPPING_SERVICE_ID", serviceId)

            var shippingMethod: ShippingMethodModel? = null
            if (shippingMethodAdapter != null) {
                shippingMethod = shippingMethodAdapter!!.getDataList()?.firstOrNull { shippingMethodModel: ShippingMethodModel? -> shippingMethodModel?.serviceId == serviceId }
            }
            if (shippingMethod != null) {
                intent.putExtra("EXTRA_SHIPPING_METHOD", shippingMethod)
            }
            intent.putExtra("address", shippingAddress)

            if (activity != null) {
                activity!!.setResult(Activity.RESULT_OK, intent)
            }
            finishActivity()
        }catch (e : Exception){
            HandleExceptionUtils.handleException("exitActivityWithMethodId", e, "Checkout")
        }
    }

    /**
     * Return data with selected shipping method, this may be NULL when cancel
     *
     * @param service the selected shipping method
     * @param shippingAddress the address to return with it
     */
    fun exitActivityWithMethodId(service: ShippingMethodModel?, shippingAddress: Address?) {
        // Used after the address screens. It puts the given method in directly without looking it
        // up in the adapter, and returns the address from that screen instead of the field.
        try{
            val intent = Intent()
            intent.putExtra("EXTRA_SHIPPING_SERVICE_ID", service?.serviceId)
            intent.putExtra("EXTRA_SHIPPING_METHOD", service)
            intent.putExtra("EXTRA_SHIPPING_ADDRESS", shippingAddress)
            if (activity != null) {
                activity!!.setResult(Activity.RESULT_OK, intent)
            }
            finishActivity()
        }catch (e : Exception){
            HandleExceptionUtils.handleException("exitActivityWithMethodId", e, "Checkout")
        }
    }

    /**
     * Request code 1 is the address form and 2 is the address book. Any other request code is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try{
            super.onActivityResult(requestCode, resultCode, data)
            when (requestCode) {
                REQUEST_ADDRESS_FORM_ACTIVITY -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // The returned address is rebuilt with only addressId and countryCode, and
                        // every other Address field keeps its default. For example, id "a1" and a
                        // map with countryCode "DE" become Address(addressId="a1",
                        // countryCode="DE").
                        val addressId = data?.getStringExtra("ADDRESS_ID")
                        val newAddress = data?.getSerializableExtra("address") as? Map<*, *>
                        val address =
                            Address(addressId = addressId, countryCode = newAddress?.get("countryCode") as String?)
                        exitActivityWithMethodId(realShippingMethod, address)
                    } else if (resultCode == 8) {
                        activity?.setResult(Activity.RESULT_OK)
                        finishActivity()
                    }
                }
                REQUEST_ADDRESS_BOOK_ACTIVITY -> {
                    // The address book result is used only when it carries an address. Its back
                    // press returns RESULT_OK (closeAction -1) without one, and then the method
                    // list stays open.
                    val address = data?.getParcelableExtra<Address>("EXTRA_SHIPPING_ADDRESS")
                    if (address != null) {
                        exitActivityWithMethodId(realShippingMethod, address)
                    }
                }
            }
        }catch (e : Exception){
            HandleExceptionUtils.handleException("onActivityResult", e, "Checkout")
        }
    }

    /**
     * The fallback order is the address's countryCode, then the account's country code. The
     * first value that is non-null and not blank is used.
     */
    protected open val country: String
        get() =
            if (shippingAddress?.countryCode?.isNotNullOrBlank() == true) shippingAddress!!.countryCode!!
            else MelvoVanAccountManager.getCountryCode()


    /**
     * Argument keys shared with callers that build the bundle, and request codes that
     * onActivityResult uses to tell the two address screens apart.
     */
    companion object {
        const val EXTRA_OPTION = "EXTRA_OPTION"
        const val EXTRA_ZIP_CODE_FOR_LOCKER = "EXTRA_ZIP_CODE_FOR_LOCKER"
        const val EXTRA_ZIP_CODE = "EXTRA_ZIP_CODE"
        const val EXTRA_COUNTRY_CODE = "EXTRA_COUNTRY_CODE"
        const val REQUEST_ADDRESS_FORM_ACTIVITY = 1
        const val REQUEST_ADDRESS_BOOK_ACTIVITY = 2

        // The bundle may be null. With a null bundle and an empty list, onViewCreated requests
        // nothing and the screen stays empty.
        fun newInstance(bundle: Bundle?, shippingMethodList: List<ShippingMethodModel>): MethodListFragment {
            val fragment = MethodListFragment()
            fragment.arguments = bundle
            // The list passed in is stored here, so a non-empty list is shown without loading
            // the methods from the arguments.
            fragment.shippingMethodList = shippingMethodList
            return fragment
        }
    }
}

/*
 * Lists the user's saved shipping addresses and lets them move an existing order to one of them.
 * On create it reads the order number and current address id from the extras, loads the addresses
 * asynchronously, converts them to AddressModel rows and inflates one radio-button row per
 * address; tapping a row stores its id. Saving asks for confirmation, then sends order number,
 * address id and service id to the order-modify endpoint. The reply may show an error, open
 * ShippingMethodsActivity (whose choice comes back through onActivityResult and is resent), or
 * finish with RESULT_OK. The three mutable fields carry state between these asynchronous steps.
 */
package com.melvovan.mobile.myaccount.legacy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.core.models.legacy.shipping.ShippingMethodListModel
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.dialog.SaveChangesConfirmationDialog
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.postpay.legacy.myaccount.ModifyOrderModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.Address
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.ShippingType
import com.melvovan.mobile.service.CheckoutService

import org.koin.core.context.GlobalContext

import retrofit2.Call
import retrofit2.Response

class ShippingAddressesActivity : BaseActivity(), MyAccountComponent {

    /**
     * Read from the "orderNumber" extra and parsed with toIntOrNull when saving, so a non-numeric
     * value is sent as null.
     */
    private var orderNumber: String? = null
    /**
     * Selected address id kept as a string; it comes from the "addrID" extra, a row tap, or the
     * new-address result. Null and "0" both count as no usable selection.
     */
    private var addrIDSelected: String? = null
    /**
     * Set only when ShippingMethodsActivity returns a service id and cleared when the server
     * reports an error; while null, the request sends service id 0.
     */
    private var selectedServiceID: String? = null
    /**
     * Resolved from the global Koin context when the activity object is built, so Koin must
     * already be started by then.
     */
    private val checkoutService: CheckoutService = GlobalContext.get().get()


    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_shipping_addresses)


            intent.extras?.let { bundle ->
                orderNumber = bundle.getString("orderNumber")
                addrIDSelected = bundle.getString("addrID", null)

                // An incoming id of "0" is treated like a missing one, so the subtitle switches to
                // the modify text only for a real existing address.
                if (addrIDSelected != null && addrIDSelected != "0") {
                    findViewById<TextView>(R.id.shipping_address_subtitle)?.let {
                        it.text = getString(R.string.ids_txt_modify_shipping_address_a)
                    }
                }
            }

            // The continue button is relabelled as save; its click runs continue_OnClick.
            findViewById<TextView>(R.id.continue_btn)?.let {
                it.text = getString(R.string.ids_btn_save)
            }


            // Rows appear later, when the network call in callGetShipAddresses returns.
            getShippingAddrList()
        }
        catch (ex: Exception) {
            HandleExceptionUtils.handleException("onCreate", ex, "MyAccount")
        }
    }

    override fun onBackPressed() {
        try {
            super.onBackPressed()
            // Uses the same slide-out-bottom transition as the other ways this screen closes.
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
        }
        catch (ex: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", ex, "MyAccount")
        }
    }

    private fun getShippingAddrList() {
        try {
            val addrContainer = findViewById<LinearLayout>(R.id.shipaddr_list_container)

            // Old rows are removed before reloading, so repeated loads do not duplicate the list.
            addrContainer?.removeAllViews()
            callGetShipAddresses()
        }
        catch (ex: Exception) {
            HandleExceptionUtils.handleException("getShippingAddrList", ex, "MyAccount")
        }
    }

    /**
     * Does nothing when the list is null or empty. Each row's radio button gets the address id as
     * its tag, which addrItem_OnClick reads back. For example, addrID 42 is stored as tag 42 and
     * later becomes the string "42".
     */
    fun showShipAddresses(shipAddressList: List<AddressModel>?) {
        try {
            if (shipAddressList != null && shipAddressList.isNotEmpty()) {
                val addrContainer = findViewById<LinearLayout>(R.id.shipaddr_list_container)

                addrContainer?.removeAllViews()

                val totalItems = shipAddressList.size

                for (i in 0 until totalItems) {
                    // Each row has its own try, so a row that fails to build is logged and skipped
                    // while the rest are still shown.
                    try {
                        val inflater = LayoutInflater.from(this)
                        val parent: ViewGroup? = addrContainer
                        // attachToRoot is false because the row is added to the container
                        // explicitly once it is fully set up.
                        val itemLayout = inflater.inflate(R.layout.addr_item_layout, parent, false)
                        val item = shipAddressList[i]
                        val newItem = item.populateViewItem(itemLayout)
                        val newRadioButton = newItem.findViewById<View>(R.id.radio_btn)

                        newRadioButton.visibility = View.VISIBLE
                        newRadioButton.tag = item.addrID

                        // The ids are compared as strings: an addrIDSelected of "42" pre-checks
                        // the row whose addrID is 42.
                        if (addrIDSelected != null && item.addrID != null) {
                            if (addrIDSelected == item.addrID.toString()) {
                                newItem.findViewById<RadioButton>(R.id.radio_btn)?.isChecked = true
                            }
                        }

                        // The per-row action button is hidden, so rows here can only be selected.
                        newItem.findViewById<View>(R.id.action_btn)?.visibility = View.GONE

                        // convertAddress sets isDefault to false for every row it builds, so rows
                        // loaded by this screen never show the ribbon.
                        if (item.isDefault) {
                            newItem.findViewById<View>(R.id.addr_default_ribbon)?.visibility = View.VISIBLE
                        }

                        addrContainer?.addView(newItem)
                    }
                    catch (ex: Exception) {
                        NonBusinessUtils.handleException(ex)
                        Utils.setLog(
                            "ShippingAddressesActivity",
                            "ShowShipAddresses",
                            ex.message
                        )
                    }
                }
            }
        }
        catch (ex: Exception) {
            HandleExceptionUtils.handleException("showShipAddresses", ex, "MyAccount")
        }
    }

    // When press New Address
    fun newAddress_OnClick(v: View?) {
        // The flags mark the form as a shipping, not billing, address opened from the account
        // page. Its result returns to onActivityResult under NEW_ADDRESS_REQUEST. If the service
        // returns no intent, the !! throws, the catch below handles it, and nothing opens.
        try {
            val intent = checkoutService.createAddressFormActivityIntent(context = this)!!
            val bundle = Bundle()

            bundle.putBoolean("IS_BILLING_ADDRESS_PAGE", false)
            bundle.putBoolean("IS_FROM_ME_PAGE", true)
            intent.putExtras(bundle)
            startActivityForResult(intent, NEW_ADDRESS_REQUEST)
            overridePendingTransition(
                R.anim.slide_in_bottom,
                R.anim.stay
            )
        }
        catch (ex: Exception) {
            HandleExceptionUtils.handleException("newAddress_OnClick", ex, "MyAccount")
        }
    }

    /**
     * Expects the clicked view to be a whole row that contains radio_btn. The rows are separate
     * layouts inside a LinearLayout, not one radio group, so single selection is kept by hand:
     * every row is unchecked, then the tapped one is checked.
     */
    fun addrItem_OnClick(v: View?) {
        if (v == null) return

        try {
            val container = findViewById<LinearLayout>(R.id.shipaddr_list_container)
            val childrenCount = container.childCount

            for (i in 0 until childrenCount) {
                val childNode = container.getChildAt(i)

                childNode.findViewById<RadioButton?>(R.id.radio_btn)?.isChecked = false
            }

            val radioButton = v.findViewById<RadioButton>(R.id.radio_btn)

            radioButton?.isChecked = true
            // Reads back the address id stored as the tag in showShipAddresses.
            addrIDSelected = radioButton?.tag.toString()

            // The continue button is shown once a row is picked. onActivityResult hides it again
            // when a new address brings no usable id.
            findViewById<View>(R.id.continue_btn).visibility = View.VISIBLE
        }
        catch (ex: Exception) {
            HandleExceptionUtils.handleException("addrItem_OnClick", ex, "MyAccount")
        }
    }

    /**
     * Only delegates to the base class, and returns false if the base call throws.
     */
    override fun dialogButton_OnClick(btnIndex: Int, data: String?, requestCode: Int): Boolean {
        try {


            return super.dialogButton_OnClick(btnIndex, data, requestCode)
        }
        catch (ex: Exception) {
            HandleExceptionUtils.handleException("dialogButton_OnClick", ex, "MyAccount")
        }

        return false
    }

    /**
     * If an address is selected, a confirmation dialog opens: button 2 saves and button 1 only
     * dismisses. If nothing is selected, the screen just closes without setting a result.
     */
    fun continue_OnClick(v: View?) {
        try {
            if (addrIDSelected != null) {
                val dialog = DialogFactory.getDialog(
                    SaveChangesConfirmationDialog::class.java,
                    object : OnDialogAction {
                        override fun onButton1(dialog: DialogFragment) {
                            try {
                                dialog.dismiss()
                            }
                            catch (ex: Exception) {
                                HandleExceptionUtils.handleException("onButton1", ex, "MyAccount")
                            }
                        }

                        override fun onButton2(dialog: DialogFragment) {
                            try {
                                dialog.dismiss()
                                modifyToSelectedAddress()
                            }
                            catch (ex: Exception) {
                                HandleExceptionUtils.handleException("onButton2", ex, "MyAccount")
                            }
                        }

                        override fun onButton3(dialog: DialogFragment) {
                            try {

                            }
                            catch (ex: Exception) {
                                HandleExceptionUtils.handleException("onButton3", ex, "MyAccount")
                            }
                        }
                    })

                dialog.show(supportFragmentManager, null)
            }
            else {
                finish()
                overridePendingTransition(
                    R.anim.stay,
                    R.anim.slide_out_bottom
                )
            }
        }
        catch (ex: Exception) {
            HandleExceptionUtils.handleException("continue_OnClick", ex, "MyAccount")
        }
    }

    /**
     * Reached from the confirmation dialog and from a new-address result. A null or "0" id shows
     * the make-a-selection alert instead of sending a request.
     */
    fun modifyToSelectedAddress() {
        try {
            if (addrIDSelected != null && addrIDSelected != "0") {
                callPutShipAddrByOrder()
            }
            else {
                alert(
                    resources.getString(R.string.ids_lbl_alert_a),
                    resources.getString(R.string.ids_msg_make_a_selection_a), false
                )
            }
        }
        catch (ex: Exception) {
            // Logging is wrapped in its own try, so a failure while reporting is handled as well.
            try {
                NonBusinessUtils.handleException(ex)
                Utils.setLog("ShippingAddressesActivity", "Save_OnClick", ex.message)
            }
            catch (ex: Exception) {
                HandleExceptionUtils.handleException("modifyToSelectedAddress", ex, "MyAccount")
            }
        }
    }

    /**
     * Handles two child screens. ShippingMethodsActivity returns the chosen service id in
     * "result", and the save is resent with it. The address form returns the new "ADDRESS_ID",
     * which becomes the selection and is saved at once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)

            if (requestCode == SELECT_SHIP_ADDR_REQUEST) {
                if (resultCode == Activity.RESULT_OK) {
                    val serviceID = data!!.getStringExtra("result")

                    // The service id is stored before the resend because callPutShipAddrByOrder
                    // reads it from the field.
                    if (addrIDSelected != null && serviceID != null) {
                        try {
                            selectedServiceID = serviceID
                            callPutShipAddrByOrder()
                        }
                        catch (ex: java.lang.Exception) {
                            NonBusinessUtils.handleException(ex)
                            Utils.setLog(
                                "ShippingAddressesActivity",
                                "Save_OnClick",
                                ex.message
                            )
                        }
                    }
                }
            }
            else if (requestCode == NEW_ADDRESS_REQUEST && resultCode == Activity.RESULT_OK) {
                addrIDSelected = data!!.getStringExtra("ADDRESS_ID")

                if (addrIDSelected == null || addrIDSelected == "0") {
                    // With no usable id, continue is hidden, and the following
                    // modifyToSelectedAddress call shows the make-a-selection alert.
                    findViewById<View>(R.id.continue_btn).visibility = View.GONE
                }

                modifyToSelectedAddress()
            }
        }
        catch (ex: Exception) {
            HandleExceptionUtils.handleException("onActivityResult", ex, "MyAccount")
        }
    }

    /**
     * Requests only shipping-type addresses. The activity is passed to BaseCallback, and
     * super.onResponse runs before the body is examined.
     */
    private fun callGetShipAddresses() {
        try {
            val bzApiService = getKoin().get<ApiService>()

            bzApiService.getAddressApi()!!.getAllAddressByTypeCall(ShippingType.Shipping, true)
                .enqueue(object : BaseCallback<List<Address>>(this@ShippingAddressesActivity) {
                    override fun onResponse(
                        call: Call<List<Address>>,
                        response: Response<List<Address>>
                    ) {
                        try {
                            super.onResponse(call, response)

                            // If the call fails or has no body, nothing more happens and the list
                            // stays empty.
                            if (response.isSuccessful && response.body() != null) {
                                val list = response.body()

                                val orderAddrList = mutableListOf<AddressModel>()

                                if (list != null) {
                                    convertAddress(list, orderAddrList)
                                }

                                // When no usable address comes back, for example when every entry
                                // lacks an addressId, the address form is opened through
                                // loginService and this screen finishes. It therefore gets no
                                // NEW_ADDRESS_REQUEST result from that form.
                                if (orderAddrList.isNotEmpty()) {
                                    showShipAddresses(orderAddrList)
                                }
                                else {
                                    // No saved address yet: open the address form instead
                                    val intent = checkoutService.createAddressFormActivityIntent(context = this@ShippingAddressesActivity)!!
                                    val bundle = Bundle()

                                    bundle.putBoolean("IS_BILLING_ADDRESS_PAGE", false)
                                    bundle.putBoolean("IS_FROM_ME_PAGE", true)
                                    intent.putExtras(bundle)
                                    loginService.launchSecureActivity(this@ShippingAddressesActivity, intent)
                                    finish()
                                }
                            }
                        }catch (ex:Exception){
                            HandleExceptionUtils.handleException("onResponse", ex, "MyAccount")
                        }
                    }
                })
        }
        catch (ex: Exception) {
            HandleExceptionUtils.handleException("callGetShipAddresses", ex, "MyAccount")
        }
    }

    /**
     * Appends to the caller's list and skips null entries and entries without addressId. If an
     * exception occurs partway through, rows already added are kept, the rest are dropped, and the
     * exception goes to analytics.
     */
    private fun convertAddress(
        retrofitList: List<Address?>,
        shipAddressList: MutableList<AddressModel>
    ) {
        try {
            for (address in retrofitList) {
                if (address?.addressId != null) {
                    val orderAddress = AddressModel()

                    orderAddress.firstName = address.firstName
                    orderAddress.lastName = address.lastName
                    orderAddress.addr1 = address.addressLine1
                    orderAddress.addr2 = address.addressLine2
                    orderAddress.addr3 = address.addressLine3
                    orderAddress.city = address.city
                    orderAddress.region = address.regionName
                    orderAddress.postalCode = address.postalCode
                    orderAddress.country = address.countryName
                    orderAddress.countryCode = address.countryCode
                    orderAddress.isDefault = false
                    orderAddress.addrID = address.addressId?.toInt()

                    shipAddressList.add(orderAddress)
                }
            }
        }
        catch (ex: java.lang.Exception) {
            try {
                AnalyticsUtil.getInstance().logException(ex)
            }
            catch (e: java.lang.Exception) {
                HandleExceptionUtils.handleException("convertAddress", e, "MyAccount")
            }
        }
    }

    /**
     * Builds the request from the three fields and shows the gray overlay before the call is sent.
     * A missing or non-numeric value becomes null, except the service id.
     */
    private fun callPutShipAddrByOrder() {
        try {
            // A null or non-numeric service id is given -1 here. For example, null becomes -1
            // while "12" becomes 12.
            val modifyOrderModel = ModifyOrderModel(orderNumber?.toIntOrNull(), selectedServiceID?.toIntOrNull() ?: -1,   addrIDSelected?.toIntOrNull(), null)

            showGrayOverlayDialog()

            // The -1 placeholder is sent as 0, so the first save, made before any method is
            // chosen, carries service id 0.
            if (modifyOrderModel.serviceID == -1) {
                modifyOrderModel.serviceID = 0
            }

            val bzApiService = getKoin().get<ApiService>()

            bzApiService.getOrdersOrderApi()!!.modifyOrderShippingAddress(modifyOrderModel)
                .enqueue(object : BaseCallback<ShippingMethodListModel>(this@ShippingAddressesActivity) {
                    override fun onResponse(
                        call: Call<ShippingMethodListModel>,
                        response: Response<ShippingMethodListModel>
                    ) {
                        try {
                            super.onResponse(call, response)
                            handleResponse(response)
                        }catch (ex:Exception){
                            HandleExceptionUtils.handleException("onResponse", ex, "MyAccount")
                        }
                    }
                })
        }
        catch (ex: java.lang.Exception) {
            HandleExceptionUtils.handleException("callPutShipAddrByOrder", ex, "MyAccount")
        }
    }

    /**
     * Three outcomes when the response is successful and has a body: show the server's error, ask
     * for a shipping method, or finish as saved. An unsuccessful response or a null body does
     * nothing.
     */
    fun handleResponse(response: Response<ShippingMethodListModel>) {
        try {
            if (response.isSuccessful) {
                val shippingMethodListModel = response.body()

                if (shippingMethodListModel != null) {
                    if (!StringUtil.isNullOrEmpty(shippingMethodListModel.errMsg)) {
                        // Clearing the rejected service id means the next save sends 0 again.
                        selectedServiceID = null

                        // A one-button dialog shows the server's message; only the close button
                        // dismisses it, and the other two handlers do nothing.
                        DialogUtil.showDialog(
                            this,
                            DialogFactory.getCustomDialog(object :
                                OnDialogAction {
                                override fun onButton1(dialog: DialogFragment) {
                                    try {
                                        dialog.dismiss()
                                    }
                                    catch (ex: Exception) {
                                        HandleExceptionUtils.handleException("onButton1", ex, "MyAccount")
                                    }
                                }

                                override fun onButton2(dialog: DialogFragment) {

                                }

                                override fun onButton3(dialog: DialogFragment) {

                                }
                            }, null, shippingMethodListModel.errMsg,
                                getString(R.string.ids_lnk_close),
                                null, null)
                        )
                    }
                    else if (shippingMethodListModel.shipMethodList != null && shippingMethodListModel.shipMethodList.isNotEmpty()) {
                        // When the server returns shipping methods, the user picks one in
                        // ShippingMethodsActivity. The pick comes back under
                        // SELECT_SHIP_ADDR_REQUEST and is resent with the same address.
                        val intent = Intent(this, ShippingMethodsActivity::class.java)
                            .putExtra("orderNumber", orderNumber)
                            .putParcelableArrayListExtra("shippingMethodList", shippingMethodListModel.shipMethodList)

                        startActivityForResult(intent, SELECT_SHIP_ADDR_REQUEST)
                        overridePendingTransition(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )
                    }
                    else {
                        // An empty intent with RESULT_OK tells the caller the order's address was
                        // changed.
                        setResult(Activity.RESULT_OK, Intent())
                        showToastMessage(getString(R.string.ids_msg_saved_successively_a))
                        finish()
                        overridePendingTransition(
                            R.anim.stay,
                            R.anim.slide_out_bottom
                        )
                    }
                }
            }
        }
        catch (ex: java.lang.Exception) {
            HandleExceptionUtils.handleException("handleResponse", ex, "MyAccount")
        }
    }

    /**
     * Request codes that let onActivityResult tell the shipping-method screen and the address form
     * apart.
     */
    companion object {
        const val NEW_ADDRESS_REQUEST = 2
        const val SELECT_SHIP_ADDR_REQUEST = 1
    }
}

/*
 * Lets the user choose a shipping address for an existing order and send that choice to the
 * server. On creation it reads the order number and the current address ID from the intent extras,
 * then fetches every shipping address and shows each as a row with a radio button tagged with its
 * ID. Tapping a row stores that ID in m_sAddrIDSelected. Save opens a dialog whose second button
 * sends the order, address and service ID as a modify request. The reply either shows a server
 * error, opens a shipping-method picker whose result resends the request with the chosen service
 * ID, or ends the screen with RESULT_OK.
 */
package com.melvovan.mobile.postpay.legacy.myaccount

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.melvovan.R
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.myaccount.legacy.AddressModel
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.core.models.legacy.shipping.ShippingMethodListModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.Address
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.ShippingType
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormActivity
import org.koin.java.KoinJavaComponent
import retrofit2.Call
import retrofit2.Response

class ShippingAddressesActivity : BaseActivity() {
    /**
     * Kept as text and parsed with toIntOrNull only when the request is built, so a non-numeric
     * order number is sent as null.
     */
    private var m_sOrderNumber: String? = null
    /**
     * Null means nothing is chosen. The value "0" also counts as no address, both for the subtitle
     * and in modifyToSelectedAddress.
     */
    private var m_sAddrIDSelected: String? = null
    /**
     * Null until the shipping-method screen returns an ID, and cleared again when the server
     * answers with an error message.
     */
    private var m_sSelectedServiceID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shipping_addresses)
        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            m_sOrderNumber = extras.getString("orderNumber")
            m_sAddrIDSelected = extras.getString("addrID", null)
            // The subtitle changes only when the order already has a real address ID, so it reads
            // as modifying an existing address.
            if (m_sAddrIDSelected != null && m_sAddrIDSelected != "0") {
                // If it needs to change the shipping address for order.
                val tv = findViewById<TextView>(R.id.shipping_address_subtitle)
                tv?.text = getString(R.string.modify_ship_addr_msg)
            }
        }

        val tvCont = findViewById<TextView>(R.id.continue_btn)
        tvCont?.text = getString(R.string.save)
        getShippingAddrList()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
    }

    private fun getShippingAddrList() {
        val containerLayout = findViewById<LinearLayout>(R.id.shipaddr_list_container)
        // Clears old rows before the asynchronous fetch, so stale addresses are not shown while
        // the request runs.
        containerLayout?.removeAllViews()

        callGetShipAddresses()
    }

    /**
     * An empty or null list returns at once, which leaves the container empty because
     * getShippingAddrList already cleared it.
     */
    fun showShipAddresses(shipAddr: List<AddressModel>?) {
        if (shipAddr.isNullOrEmpty()) return
        val containerLayout = findViewById<LinearLayout>(R.id.shipaddr_list_container)
        containerLayout?.removeAllViews()
        for (i in shipAddr.indices) {
            try {
                val itemLayout =
                    LayoutInflater.from(this).inflate(R.layout.addr_item_layout, containerLayout, false)
                val addrItem = shipAddr[i]
                val rootView = addrItem.populateViewItem(itemLayout)

                val chkBoxView = rootView.findViewById<RadioButton>(R.id.item_chkbox)
                chkBoxView.visibility = View.VISIBLE
                // The tag carries the address ID so addrItem_OnClick can read the selection from
                // the tapped row alone.
                chkBoxView.tag = addrItem.addrID
                // Check the currently selected address.
                if (m_sAddrIDSelected != null && addrItem.addrID != null
                    && m_sAddrIDSelected == addrItem.addrID.toString()
                ) {
                    rootView.findViewById<RadioButton>(R.id.item_chkbox)?.setChecked(true)
                }

                val toolBar = rootView.findViewById<View>(R.id.action_btn)
                toolBar?.visibility = View.GONE

                // convertAddress always sets isDefault to false, so rows built from the fetch
                // never show the ribbon.
                if (addrItem.isDefault) {
                    val tvDefault = rootView.findViewById<View>(R.id.addr_default_ribbon)
                    tvDefault?.visibility = View.VISIBLE
                }

                containerLayout?.addView(rootView)
            } catch (e: Exception) {
                NonBusinessUtils.handleException(e)
                Utils.setLog(ShippingAddressesActivity::class.java.simpleName, "ShowShipAddresses", e.message)
            }
        }
    }

    /**
     * Opens the address form in shipping mode. The new address's ID comes back in onActivityResult
     * under NEW_ADDRESS_REQUEST.
     */
    fun newAddress_OnClick(v: View?) {
        val intent = Intent(this, AddressFormActivity::class.java)
        val params = Bundle()

        params.putBoolean("IS_BILLING_ADDRESS_PAGE", false)
        params.putBoolean("IS_FROM_ME_PAGE", true)

        intent.putExtras(params)
        startActivityForResult(intent, NEW_ADDRESS_REQUEST)
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
    }

    /**
     * Enforces single selection by hand. It unchecks the radio in every child row, checks the one
     * in the tapped view v, and reads the address ID from that radio's tag. It then shows the
     * continue button.
     */
    fun addrItem_OnClick(v: View?) {
        if (v == null) return
        val containerLayout = findViewById<LinearLayout>(R.id.shipaddr_list_container)
        // Select the radio button
        val len = containerLayout.childCount
        for (i in 0 until len) {
            val res = containerLayout.getChildAt(i).findViewById<RadioButton>(R.id.item_chkbox)
            res?.setChecked(false)
        }
        var chkBoxView = v.findViewById<RadioButton>(R.id.item_chkbox)
        chkBoxView?.setChecked(true)
        // Trace the address
        chkBoxView = v.findViewById<RadioButton>(R.id.item_chkbox)
        m_sAddrIDSelected = chkBoxView?.tag.toString()
        val btnCont = findViewById<View>(R.id.continue_btn)
        btnCont.visibility = View.VISIBLE
    }

    override fun dialogButton_OnClick(btnIndex: Int, data: String?, requestCode: Int): Boolean {
        return super.dialogButton_OnClick(btnIndex, data, requestCode)
    }

    fun delete_OnClick(v: View?) {}
    fun edit_OnClick(v: View?) {}
    fun makeDefault_OnClick(v: View?) {}


    /**
     * With no selection the screen closes without a request and without setting a result.
     */
    fun continue_OnClick(v: View?) {
        if (m_sAddrIDSelected == null) {
            finish()
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
            return
        }
        // The first button only dismisses the dialog. The second dismisses it and then submits the
        // selected address.
        DialogFactory.getDialog(30, object : OnDialogAction {
            override fun onButton1(dialog: DialogFragment) {
                dialog.dismiss()
            }

            override fun onButton2(dialog: DialogFragment) {
                dialog.dismiss()
                modifyToSelectedAddress()
            }

            override fun onButton3(dialog: DialogFragment) {}
        }).show(supportFragmentManager, null)
    }

    fun modifyToSelectedAddress() {
        try {
            // Null or "0" gives an alert instead of a request, so a request is only built from a
            // non-zero address ID.
            if (m_sAddrIDSelected != null && m_sAddrIDSelected != "0") {
                callPutShipAddrByOrder()
            } else {
                alert(resources.getString(R.string.alert), resources.getString(R.string.select_item), false)
            }
        } catch (e: Exception) {
            NonBusinessUtils.handleException(e)
            Utils.setLog(ShippingAddressesActivity::class.java.simpleName, "Save_OnClick", e.message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The shipping-method screen returns the chosen service ID as "result". The same address
        // is then resent with that ID, which may end the flow in handleResponse.
        if (requestCode == SELECT_SHIP_ADDR_REQUEST && resultCode == RESULT_OK) {
            val res = data!!.getStringExtra("result")
            if (m_sAddrIDSelected != null && res != null) {
                try {
                    m_sSelectedServiceID = res
                    callPutShipAddrByOrder()
                } catch (e: Exception) {
                    NonBusinessUtils.handleException(e)
                    Utils.setLog(ShippingAddressesActivity::class.java.simpleName, "Save_OnClick", e.message)
                }
            }
        } else if (requestCode == NEW_ADDRESS_REQUEST && resultCode == RESULT_OK) {
            // If the form returns no ID or "0", the continue button is hidden and
            // modifyToSelectedAddress shows the select-item alert.
            m_sAddrIDSelected = data!!.getStringExtra("ADDRESS_ID")
            if (m_sAddrIDSelected == null || m_sAddrIDSelected == "0") {
                findViewById<View>(R.id.continue_btn).visibility = View.GONE
            }
            modifyToSelectedAddress()
        }
    }

    /*------------------------------------- private method ----------------------------------*/
    private fun callGetShipAddresses() {
        // Runs asynchronously. A null body becomes an empty list, which renders nothing because
        // showShipAddresses returns early.
        KoinJavaComponent.inject(ApiService::class.java).value.addressApi
                .getAllAddressByTypeCall(ShippingType.Shipping, true)
                .enqueue(object : BaseCallback<List<Address>>(this) {
                    override fun onResponse(call: Call<List<Address>>, response: Response<List<Address>>) {
                        val shipAddressList = ArrayList<AddressModel>()
                        convertAddress(response.body() ?: emptyList(), shipAddressList)
                        showShipAddresses(shipAddressList)
                    }
                })
    }

    /**
     * Skips null entries and addresses without an addressId. If an exception is thrown partway
     * through, it is logged and the entries already added stay in result.
     */
    private fun convertAddress(addressList: List<Address?>, result: MutableList<AddressModel>) {
        try {
            addressList.forEach {
                if (it?.addressId != null) {
                    with(AddressModel()) {
                        this.firstName = it.firstName
                        this.lastName = it.lastName
                        this.addr1 = it.addressLine1
                        this.addr2 = it.addressLine2
                        this.addr3 = it.addressLine3
                        this.city = it.city
                        this.region = it.regionName
                        this.postalCode = it.postalCode
                        this.country = it.countryName
                        this.countryCode = it.countryCode
                        this.isDefault = false
                        this.addrID = it.addressId?.toInt()
                        result.add(this)
                    }
                }
            }
        } catch (e: Exception) {
            AnalyticsUtil.getInstance().logException(e)
        }
    }

    private fun callPutShipAddrByOrder() {
        getApiManager().getSecureMyAccountApi()
        // A missing or non-numeric service ID becomes -1 and is then turned into 0 below. For
        // example, null gives -1 and then 0, while "7" gives 7.
        val model = ModifyOrderModel(
                m_sOrderNumber?.toIntOrNull(),
                m_sSelectedServiceID?.toIntOrNull() ?: -1,
                m_sAddrIDSelected?.toIntOrNull(),
                null
        )
        showGrayOverlayDialog()
        if (model.serviceID == -1) {
            model.serviceID = 0
        }
        KoinJavaComponent.inject(ApiService::class.java).value.ordersOrderApi
                .modifyOrderShippingAddress(model)
                .enqueue(object : BaseCallback<ShippingMethodListModel>(this) {
                    override fun onResponse(
                        call: Call<ShippingMethodListModel>,
                        response: Response<ShippingMethodListModel>
                    ) {
                        handleResponse(response)
                    }
                })
    }

    /**
     * Handles only a successful response with a body. A failed call or a null body does nothing
     * here.
     */
    fun handleResponse(response: Response<ShippingMethodListModel>) {
        if (response.isSuccessful) {
            response.body()?.let { model ->
                if (!StringUtil.isNullOrEmpty(model.errMsg)) {
                    // The service ID is cleared so that the next submit starts without a method
                    // choice.
                    m_sSelectedServiceID = null
                    DialogUtil.showDialog(this,  DialogFactory.getCustomDialog(object : OnDialogAction {
                        override fun onButton1(dialog: DialogFragment) {
                            dialog.dismiss()
                        }

                        override fun onButton2(dialog: DialogFragment) {}
                        override fun onButton3(dialog: DialogFragment) {}
                    }, null, model.errMsg, getString(R.string.close), null, null))
                } else if (model.shipMethodList?.isNotEmpty() == true) {
                    // Shipping options are returned when the address change needs one chosen. The
                    // picker's result returns under SELECT_SHIP_ADDR_REQUEST.
                    val newIntent = Intent(this, ShippingMethodsActivity::class.java)
                            .putExtra("orderNumber", m_sOrderNumber)
                            .putParcelableArrayListExtra("shippingMethodList", model.shipMethodList)
                    startActivityForResult(newIntent, SELECT_SHIP_ADDR_REQUEST)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                } else {
                    // When there is no error and no methods to pick, the change is treated as
                    // saved, and the caller gets RESULT_OK with an empty intent.
                    setResult(RESULT_OK, Intent())
                    showToastMessage(getString(R.string.saved_successively))
                    finish()
                    overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
                }
            }
        }
    }

    companion object {
        /**
         * Request code for the shipping-method screen started in handleResponse.
         */
        const val SELECT_SHIP_ADDR_REQUEST = 1
        /**
         * Request code for the address form started by newAddress_OnClick.
         */
        const val NEW_ADDRESS_REQUEST = 2
    }
}

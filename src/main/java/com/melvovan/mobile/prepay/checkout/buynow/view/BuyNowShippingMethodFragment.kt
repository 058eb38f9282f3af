/*
 * Lets the user pick a shipping option for a buy-now checkout and stores the choice in a view
 * model shared with the host activity. On view creation it builds the list, subscribes to shipping
 * method results, then asks for methods by the order's address id or by country plus postal code.
 * Results become wrapper rows sorted by availableStatus and reach the adapter with the stored
 * selected position. Taps write the position back, and closing the drawer resets it to -1, warning
 * first when continuing. Almost every method catches its own exceptions, reports them through
 * HandleExceptionUtils, and returns null or does nothing.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ui.views.CarrierOptionAdapter
import com.melvovan.mobile.prepay.cart.view.sections.destination.ShippingMethodWrapper
import com.melvovan.mobile.prepay.checkout.buynow.BuyNowViewModel
import com.melvovan.mobile.prepay.databinding.BuyNowCarrierOptionDrawerBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodError
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingMethodViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class BuyNowShippingMethodFragment  : BaseFragment(), CheckoutComponent {

    companion object {
        const val EXTRA_SHIPPING_ADDRESS_ID = "EXTRA_SHIPPING_ADDRESS_ID"

        /**
         * Returns null instead of a fragment if construction or setting the arguments throws, so
         * callers must handle a null result.
         */
        fun newInstance(bundle : Bundle? ) = try {
            BuyNowShippingMethodFragment().apply { arguments=bundle }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e, "Checkout")
            null
        }

    }

    /**
     * Scoped to the host activity, so the order data, product id, quantity and selected position
     * are shared with the rest of the buy-now flow.
     */
    private val buyNowViewModel: BuyNowViewModel by sharedViewModel()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: BuyNowCarrierOptionDrawerBinding? = null

    private var adapter: CarrierOptionAdapter? = null

    private var shippingAddressId: String? = null

    var zipCode: String? = null

    var countryCode: String? = null

    /**
     * Throws if read outside the view's lifetime, and callers' try blocks catch that.
     */
    private val binding: BuyNowCarrierOptionDrawerBinding
        get() = _binding!!


    /**
     * Scoped to this fragment, so each new fragment instance starts its own shipping method
     * requests.
     */
    val shippingMethodViewModel: ShippingMethodViewModel by viewModel()



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        try {
            _binding = BuyNowCarrierOptionDrawerBinding.inflate(inflater, container, false)
            binding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
            null
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
            try {
        super.onViewCreated(view, savedInstanceState)

        // initViews must run before initData because it fills in the address id, postal code and
        // country code that initData reads.
        initViews()
        initObserver()
        initData()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
            }

    private fun initViews() {
        try {
            // With no context the adapter stays null, and the later adapter?. calls silently do
            // nothing.
            adapter = context?.let { context ->
                CarrierOptionAdapter(
                        context,
                        ArrayList(),
                        {
                            // The adapter passes the tapped row's position, which is stored rather
                            // than acted on here.
                            notifySelected(it)
                        }
                )
            }
            binding.carrierOptionListRecyclerview.adapter = adapter
            binding.carrierOptionListRecyclerview.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            zipCode = buyNowViewModel.orderReviewResult?.shippingAddress?.postalCode
            countryCode = buyNowViewModel.orderReviewResult?.shippingAddress?.countryCode
            shippingAddressId = buyNowViewModel.orderShippingAddressId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initViews", e, "Checkout")
        }
    }

    fun notifySelected(selectedPosition: Int) {
        try {
           buyNowViewModel.shippingMethodSelectedPosition = selectedPosition
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("notifySelected", e, "Checkout")
        }
    }

    private fun initObserver() {
        try {
        // Observes with viewLifecycleOwner, so updates stop when the view is destroyed.
        activity?.let { activity ->
            shippingMethodViewModel.getMethodsResult.observe(viewLifecycleOwner,
                    object : BaseObserver<List<ShippingMethodModel?>, ShippingMethodError>(activity) {

                        override fun onSuccess(data: List<ShippingMethodModel?>?) {
                            try {
                            data?.let {
                                // A null or empty result leaves the adapter's current rows
                                // unchanged.
                                if (it.isNotEmpty()) {
                                  getShippingMethodsV2(it)?.sortedBy { it.availableStatus }?.let { list -> adapter?.setData(list,  buyNowViewModel.shippingMethodSelectedPosition) }
                                }
                            }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
                            }
                        }

                        override fun onGetErrorMessage(msg: ShippingMethodError) {
                            try {
                                Utils.showToastMessage(this@BuyNowShippingMethodFragment.activity, msg.message)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onGetErrorMessage", e, "Checkout")
                            }
                        }
                    })
        }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initObserver", e, "Checkout")
        }
    }

    private fun initData() {
        try {
        when {
            // The address id takes priority; the product argument joins id and quantity with a
            // comma, e.g. product 42 and quantity 2 give "42,2".
            !shippingAddressId.isNullOrBlank() -> {
                shippingMethodViewModel.getShippingMethodListByAddressId(shippingAddressId, "${buyNowViewModel.productId},${buyNowViewModel.quantity}")
            }
            // Both values must be non-empty, e.g. country "US" with no postal code gives a size of
            // 1 and no request; if neither branch matches, nothing is requested and the list stays
            // empty.
            arrayOf(countryCode, zipCode).filter {
                !it.isNullOrEmpty()
            }.size == 2 ->
                shippingMethodViewModel.getShippingMethodListByCountryCode(countryCode, zipCode)
        }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initData", e, "Checkout")
        }
    }

    private fun getShippingMethodsV2(model: List<ShippingMethodModel?>): List<ShippingMethodWrapper>? = try {
        // Null models, and any model whose conversion threw, are dropped by mapNotNull before
        // wrapping.
        model.mapNotNull { getShippingMethod(it) }.map { ShippingMethodWrapper(it) }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getShippingMethodsV2", e, "Checkout")
        null
    }
    private fun getShippingMethod(shippingMethodModel: ShippingMethodModel?): Cart.ShippingMethodV2? = try {
        // Null when the fragment has no context, so the unavailable note then carries no message.
        val unAvailableMsg = context?.getString(R.string.ids_txt_shipping_method_not_available)
        shippingMethodModel?.let {
            Cart.ShippingMethodV2(
                serviceId = it.serviceId,
                displayName = it.serviceDisplayName,
                fromDatePst = it.orderDeliveryRangeFrom,
                toDatePst = it.orderDeliveryRangeTo,
                hideServiceLogo = it.hideServiceLogo,
                availableStatus = getAvailbaleStatus(it),
                isSelected = it.serviceId == buyNowViewModel.orderShippingServiceId,
                isFree = it.isFree,
                shippingFreeDisplayName = it.shippingFreeDisplayName,
                shippingRules = getRules(it),
                unavailNotes = Cart.UnavailNote(unAvailableMsg, it.shippingErrors),
                prepaidShippingCost = getprepaidShippingCost(it),
                isClimateControl = it.isClimateControl,
                serviceName = it.serviceName

            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getShippingMethod", e, "Checkout")
        null
    }

    /**
     * A blank or missing description gives null; otherwise the description becomes a single-item
     * rule list.
     */
    private fun getRules(it: ShippingMethodModel): List<String>? = try {
        it.serviceDescription?.let {
            if (it.isNotBlank()) listOf(it) else null
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getRules", e, "Checkout")
        null
    }

    private fun getAvailbaleStatus(it: ShippingMethodModel): Int? = try {
        // Only an explicit false marks a method unavailable (1); true or null both give 0.
        if (it.isAvailable == false) 1 else 0
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getAvailbaleStatus", e, "Checkout")
        null
    }

    fun getSelectedMethodID(): String? = try {
        // The selected row's id is used when it has no reasons, which includes no selection,
        // giving null; only a selected row with reasons falls back to the order's current shipping
        // service id.
        if (adapter?.getSelected()?.reasons.isNullOrEmpty())
            adapter?.getSelected()?.id
        else buyNowViewModel.orderShippingServiceId
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSelectedMethodID", e, "Checkout")
        null
    }

    private fun getprepaidShippingCost(it: ShippingMethodModel): String? = try {
        // Free wins first; otherwise an unavailable method or a finalCost of exactly 0.0 shows
        // "--", e.g. available with finalCost 5.0 shows its cost string.
        if (it.isFree == true) {
            "Free!"
        } else {
            if (it.isAvailable == false || it?.finalCost == 0.0) {
                "--"
            } else
                it.cost
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getprepaidShippingCost", e, "Checkout")
        null
    }

    // Warns when the selected method can't deliver (only when continuing), then resets the selected position
    fun closeDrawerCheck(isFromContinue: Boolean) {
        try {
        // The warning appears only when continuing and the selected row has at least one reason.
        if (adapter?.getSelected()?.reasons?.isNotEmpty() == true && isFromContinue) {
            Toast.makeText(activity, getString(R.string.ids_txt_select_shipping_method_deliver)
                    ,Toast.LENGTH_SHORT).show()
        }
        // Reset on every close, so the next time data is loaded the adapter gets -1 as its
        // selected position.
        buyNowViewModel.shippingMethodSelectedPosition = -1
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("closeDrawerCheck", e, "Checkout")
        }

    }
    override fun onBackPressed() {
        try {
        // reset the selection without showing a warning
        closeDrawerCheck(false)
        // Resets the selection before the base class handles the back press.
        super.onBackPressed()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "Checkout")
        }
    }
    /**
     * Null when there is no adapter, nothing is selected, or the lookup throws.
     */
    fun getSelectedItem() = try {
        adapter?.getSelected()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSelectedItem", e, "Checkout")
        null
    }

}

/*
 * Shows the shipping services for a country and zip code, lets the user pick one, saves that
 * choice through the cart view model and closes the host activity with the chosen id as its
 * result. onViewCreated reads the arguments, requests the list from ShippingServiceViewModel,
 * builds the adapter with any earlier selection and then registers observers. The save button
 * checks the selection and the network, then calls setShippingMethod. When the cart view model
 * signals onSetShippingMethod, the observer returns the adapter's selectedId to the caller. The
 * binding is usable only between onCreateView and onDestroyView.
 */
package com.melvovan.mobile.prepay.cart.shippingmethod.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.extentions.observe
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.shippingmethod.CartShippingMethodListAdapter
import com.melvovan.mobile.prepay.cart.shippingmethod.ShippingServiceViewModel
import com.melvovan.mobile.prepay.databinding.FragmentCartShippingMethodsListBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.koin.core.component.inject

class CartMethodListFragment : BaseFragment(), CheckoutComponent {

    var _binding: FragmentCartShippingMethodsListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding: FragmentCartShippingMethodsListBinding get() = _binding!!
    private val cartViewModelRefactored: CartViewModel by inject()
    private val shippingServiceViewModel: ShippingServiceViewModel by inject()
    private var shippingCartMethodListAdapter: CartShippingMethodListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentCartShippingMethodsListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideInput()

        var countryCode: String? = null
        var zipCode: String? = null
        var selectedId: String? = null
        var fromTest = false
        // With no arguments every value stays null or false, and the request below goes out with
        // empty strings.
        if (arguments != null) {
            countryCode = this.arguments?.getString(EXTRA_COUNTRY_CODE)
            zipCode = this.arguments?.getString(EXTRA_ZIP_CODE)
            selectedId = this.arguments?.getString(EXTRA_SELECTED_ID, null)
            fromTest = this.arguments?.getBoolean(EXTRA_FROM_TEST, false) ?: false
        }
        // orEmpty turns a missing country or zip into "", so the list request is always made.
        shippingServiceViewModel.getShippingServiceList(countryCode.orEmpty(), zipCode.orEmpty())
        // If context is null no adapter is created, and the later adapter calls do nothing because
        // they go through ?.
        context?.also {context ->
            binding.rvItems.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            shippingCartMethodListAdapter = CartShippingMethodListAdapter(context, null).apply {
                // Gives the adapter the id passed in by the caller, but only when one was
                // supplied.
                selectedId?.let { restoreSelectedId(it) }
            }
            binding.rvItems.adapter = shippingCartMethodListAdapter
        }
        // Observers are registered after the adapter exists, so the first list that arrives
        // reaches it.
        observeViewModel()

        binding.btnSaveShipmentMethod.setOnClickListener {
            saveShipmentMethod()
        }
    }

    /**
     * Observe the responses of the associated ViewModel and update the ui.
     */
    private fun observeViewModel() {
        // Observers are bound to the host activity, cast as LifecycleOwner, not to the fragment's
        // view lifecycle. If the context is not a LifecycleOwner, nothing is observed.
        if (activity != null) {
            (context as? LifecycleOwner)?.let { owner ->
                owner.observe(shippingServiceViewModel.getShippingServiceList()) { listShippingMethod ->
                    shippingCartMethodListAdapter?.setList(listShippingMethod)
                }
                // Fires after setShippingMethod completes in the cart view model, and returns
                // whatever selectedId the adapter holds at that moment.
                cartViewModelRefactored.onSetShippingMethod.on(owner)?.plusAssign {
                    exitActivityWithMethodId(shippingCartMethodListAdapter?.selectedId)
                }
            }
        }
    }

    /**
     * Checks run in this order: attached, selection made, network available. Each failure shows a
     * toast and sends nothing.
     */
    fun saveShipmentMethod() {

        if (isAdded && context != null) {
            if (shippingCartMethodListAdapter?.selectedId == null) {
                Utils.showToastMessage(
                    context,
                    getString(R.string.ids_txt_select_shipping_method_deliver))
            } else {
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    Utils.showToastMessage(
                        context,
                        resources.getString(R.string.ids_global_app_check_connection)
                    )
                } else {
                    shippingCartMethodListAdapter?.let { adapter ->

                        val shipMethodV2 = getKoin().get<CartViewModel>().cartLiveData.value?.cart?.cart?.shippingMethodList?.find {
                            it?.serviceId == adapter.selectedId
                        }

                        var freeShipping = false
                        // Free shipping is set only when availableStatus converts to 0. For
                        // example, with no matching entry shipMethodV2 is null, the comparison is
                        // null == 0, and freeShipping stays false.
                        if (shipMethodV2?.availableStatus?.toInt() == 0) {
                            freeShipping = true
                        }
                        // If the adapter has no selected object, no save request is sent even
                        // though selectedId passed the check above.
                        adapter.selected?.let { shipMethod ->
                            cartViewModelRefactored.setShippingMethod(
                                shipMethod.serviceID?: "",
                                shipMethod.serviceName?: "",
                                freeShipping
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the soft keyboard.
     */
    private fun hideInput() {
        // Dismisses any keyboard still open from the previous screen. peekDecorView returns null
        // before the window's decor exists, and then nothing is hidden.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = activity?.window?.peekDecorView()
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun exitActivityWithMethodId(methodId: String?) {
        val intent = Intent()
        // The caller reads the chosen id from the result under EXTRA_SHIPPING_SERVICE_ID, and the
        // id may be null.
        intent.putExtra(EXTRA_SHIPPING_SERVICE_ID, methodId)
        activity?.setResult(Activity.RESULT_OK, intent)
        finishActivity()
    }

    /**
     * Argument and result keys. Callers must use these constants because several string values
     * differ from their names.
     */
    companion object {
        const val EXTRA_COUNTRY_CODE = "EXTRA_COUNTRY_CODE"
        const val EXTRA_ZIP_CODE = "EXTRA_ZIP_CODE"
        const val EXTRA_SELECTED_ID = "EXTRA_selectedId"
        const val EXTRA_FROM_TEST = "fromTest"
        const val EXTRA_SHIPPING_SERVICE_ID = "EXTRA_SHIPPING_SERVICE_ID"

        /**
         * The bundle becomes the fragment arguments that onViewCreated reads.
         */
        fun newInstance(bundle: Bundle): CartMethodListFragment =
            CartMethodListFragment().apply {
                this.arguments = bundle
            }
    }
}

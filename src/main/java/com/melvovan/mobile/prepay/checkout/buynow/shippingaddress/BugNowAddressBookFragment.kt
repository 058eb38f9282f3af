/*
 * Builds a BuyNowAddressBookAdapter, watches the address book result, then starts the load with
 * getAddressBook(false). Each successful result replaces the list and re-applies a selection. The
 * user's current choice wins over the order's address, and either is kept only if the new list
 * contains it. Adding and editing both hand off to the BuyNowDrawer's simple checkout with the
 * AddressForm action; editing also passes the tapped address.
 */
package com.melvovan.mobile.prepay.checkout.buynow.shippingaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.buynow.view.AlternativeFlowAction
import com.melvovan.mobile.prepay.checkout.buynow.view.BuyNowContainerDrawer
import com.melvovan.mobile.prepay.checkout.buynow.view.BuyNowDrawer
import com.melvovan.mobile.prepay.databinding.FragmentBuyNowAddressbookBinding
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.service.prepay.model.ViewData
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Shipping address book shown inside [com.melvovan.mobile.prepay.checkout.buynow.view.BuyNowShippingAddressDrawer]:
 * the account's shipping addresses for the current country (default first), preselecting the
 * order's address ("EXTRA_SHIPPING_ADDRESS_ID"), with an "add new address" footer. Adding or
 * editing an address continues in the full (simple) checkout.
 */
class BugNowAddressBookFragment : Fragment(), BuyNowAddressBookAdapter.BuyNowAddressListCallback {

    /**
     * The binding is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentBuyNowAddressbookBinding? = null

    /**
     * Scoped to this fragment, so each instance loads the address book again.
     */
    private val shippingAddressViewModel: BuyNowShippingAddressViewModel by viewModel()

    /**
     * The adapter is created in onViewCreated, so selectedAddress is null before then.
     */
    private var adapter: BuyNowAddressBookAdapter? = null

    /** The address the user has selected, read by the drawer when the user continues. */
    val selectedAddress: Address?
        get() = adapter?.getSelected()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            _binding = FragmentBuyNowAddressbookBinding.inflate(inflater, container, false)
            _binding?.root
        } catch (e: Exception) {
            // On failure the fragment has no view, and onViewCreated is not called.
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // A fragment with no context returns here without an adapter, observer or load.
            val context = context ?: return
            adapter = BuyNowAddressBookAdapter(context, null, this)
            _binding?.buyNowAddressBookRecyclerview?.let {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = adapter
            }
            // Read once. When the argument is missing, nothing is preselected on the first load.
            val initialAddressId = arguments?.getString("EXTRA_SHIPPING_ADDRESS_ID")
            shippingAddressViewModel.getShippingAddressBookResult.observe(viewLifecycleOwner) { viewData ->
                if (viewData?.status == ViewData.Status.SUCCESS) {
                    // The selection made so far is kept; the order's address is selected on the
                    // first load.
                    val selected = adapter?.selectedId ?: initialAddressId
                    // The list is set before the selection, so the id can refer to a row of the
                    // new list.
                    adapter?.setList(viewData.data)
                    // Example: with "A" selected and a reloaded list that lacks A, the selection
                    // becomes null. If A is still in the list, A stays selected.
                    adapter?.setSelectedAddressId(
                        selected.takeIf { id -> viewData.data?.any { it.addressId == id } == true }
                    )
                }
            }
            // The observer is already registered, so the result of this load reaches the adapter.
            shippingAddressViewModel.getAddressBook(false)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    /**
     * Null when the parent or its previous dialog is not the expected type; the add and edit taps
     * then do nothing.
     */
    private val buyNowDrawer: BuyNowDrawer?
        get() = (parentFragment as? BuyNowContainerDrawer)?.previousDialog as? BuyNowDrawer

    override fun onAddNewAddress() {
        try {
            // A new address is opened with no address, so the form starts empty.
            buyNowDrawer?.gotoSimpleCheckout(action = AlternativeFlowAction.AddressForm)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAddNewAddress", e, "Checkout")
        }
    }

    override fun onAddressEdit(address: Address) {
        try {
            // The tapped address is passed so the form opens filled in for editing.
            buyNowDrawer?.gotoSimpleCheckout(action = AlternativeFlowAction.AddressForm, address = address)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAddressEdit", e, "Checkout")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the view is not held after it is destroyed.
        _binding = null
    }

    companion object {
        /**
         * The bundle becomes the arguments, where onViewCreated looks for
         * EXTRA_SHIPPING_ADDRESS_ID.
         */
        fun newInstance(bundle: Bundle?): BugNowAddressBookFragment =
            BugNowAddressBookFragment().apply { arguments = bundle }
    }
}

/*
 * Shows the user's saved payment methods and switches between a list, an empty layout and an error
 * layout depending on what the view model's payment method list holds. createView inflates the
 * binding, and bindData requests the methods only when none are cached yet. initViewModelObserver
 * then sends each list change to switchStatus, which sets the visibilities and hands the list to
 * the adapter. A second view model's payment list also feeds the adapter. Success and fail event
 * strings trigger reloads, edit button changes and toasts after delete or set-as-default
 * operations.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer

import com.melvovan.databinding.CommonServerErrorBinding
import com.melvovan.databinding.FragmentPaymentMethodsBinding
import com.melvovan.databinding.PaymentMethodsEmptyBinding
import com.melvovan.databinding.PaymentMethodsErrorBinding
import com.melvovan.mobile.postpay.myaccount.paymentmethods.viewmodel.PaymentMethodsViewModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel.ShippingAddressViewModel

import org.koin.android.viewmodel.ext.android.viewModel

class PaymentMethodsFragment : BaseFragment() {
    lateinit var binding: FragmentPaymentMethodsBinding

    lateinit var serverErrorBinding: CommonServerErrorBinding

    lateinit var networkErrorBinding: PaymentMethodsErrorBinding

    lateinit var emptyBinding: PaymentMethodsEmptyBinding

    lateinit var mPaymentMethodsAdapter: PaymentMethodsAdapter

    /**
     * Both view models are resolved lazily through Koin, so neither exists until first accessed.
     */
    private val paymentMethodsViewModel: PaymentMethodsViewModel by viewModel()

    private val addressViewModel: ShippingAddressViewModel by viewModel()

    /*************
     *       Override methods
     */
    override fun attachBeforeOnCreate(context: Context?) {

    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentMethodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun bindData(rootView: View?) {
        // Skips the request when the view model already holds entries, so rebuilding the view does
        // not fetch again.
        if (paymentMethodsViewModel.getPaymentMethodList().isEmpty()) {
            paymentMethodsViewModel.getPaymentMethods()
        }
    }

    override fun bindAction(rootView: View?) {
        binding.toolbarPaymentMethods.setBackClickListener {
            activity?.onBackPressed()
        }
        binding.toolbarPaymentMethods.setAddClickListener {
            activity?.launchPagerFragment(PaymentPager.EDIT_CONTENTS, object : FragmentCallback {
                override fun onCallback(data: Bundle?) {
                    data?.let {
                        // The edit pager returns a bundle with a name and a flag, which are passed
                        // into the reload. A null bundle means no reload happens.
                        paymentMethodsViewModel.getPaymentMethods(it.getString(Constants.BUNDLE_PAYMENT_NAME), it.getBoolean(Constants.BUNDLE_PAYMENT_FROM_PAYMENT_PAGER))
                    }
                }
            })
        }
    }

    /**
     * Requires paymentMethodsPage to hold a value before this is called; otherwise the !! throws a
     * NullPointerException.
     */
    override fun getPageName(): String = paymentMethodsViewModel.paymentMethodsPage.value!!.pageName

    /***********
     *        Observer and lifecycle override methods
     */

    override fun successObserver(): Observer<String> {
        return Observer {
            when (it) {
                Constants.Event.EVENT_PAYMENT_METHODS_OPERATION_DELETE -> {
                    binding.btnEdit.visibility = View.VISIBLE
                    // Passes the view model's current list to the adapter after a delete. If that
                    // list is now null or empty, removePaymentMethod switches to the empty state.
                    mPaymentMethodsAdapter.updatePaymentMethodList(paymentMethodsViewModel.paymentMethodList.value)
                    if (paymentMethodsViewModel.paymentMethodList.value.isNullOrEmpty()) {
                        removePaymentMethod()
                    }
                }

                Constants.Event.EVENT_PAYMENT_METHODS_OPERATION_DEFAULT -> {
                    // After a new default is set, the whole list is fetched again instead of the
                    // adapter being patched in place.
                    paymentMethodsViewModel.getPaymentMethods()
                }
            }
        }
    }

    override fun failObserver(): Observer<String> {
        return Observer {
            showToast(it)
            binding.btnEdit.visibility = View.VISIBLE
        }
    }

    override fun initViewModelObserver() {
        // A null value means the request failed and an empty list means the server returned none;
        // switchStatus tells these cases apart.
        paymentMethodsViewModel.paymentMethodList.observe(viewLifecycleOwner, Observer {
            switchStatus(it)
        })

        // Each emission replaces the adapter's payment list and logs the base end analytics event.
        addressViewModel.paymentList.observe(viewLifecycleOwner, Observer {
            mPaymentMethodsAdapter.setPaymentList(it)

            //**********  AnalyticEvent - Base End  ***************//
            logBaseEndEvent()
            //************ AnalyticEvent - Base End  ***************//
        })
    }

    /***********
     *        Private methods
     */
    private fun switchStatus(list: List<PaymentMethod>?) {
        // For example, null shows the error layout, an empty list shows the empty layout, and a
        // list of two items shows the recycler view.
        if (list == null) {
            //Request error or network error
            networkErrorBinding.root.visibility = View.VISIBLE
            binding.recyclerViewPaymentMethods.visibility = View.GONE
            emptyBinding.root.visibility = View.GONE
        } else if (list.isEmpty()) {
            //server empty
            networkErrorBinding.root.visibility = View.GONE
            binding.recyclerViewPaymentMethods.visibility = View.GONE
            emptyBinding.root.visibility = View.VISIBLE
        } else {
            //server data has been loaded
            networkErrorBinding.root.visibility = View.GONE
            binding.recyclerViewPaymentMethods.visibility = View.VISIBLE
            emptyBinding.root.visibility = View.GONE
        }
        (activity as MainActivity).addMemberListener {
            mPaymentMethodsAdapter.updatePaymentMethodList(list)
        }
        // A null list leaves the selected page and the edit button unchanged.
        if (list != null) {
            //All the data is requested, close the progress bar
            selectPage(0)
            //close edit button
            binding.btnEdit.visibility = View.GONE
        }
    }

    /**
     * Uses emptyStatus inside the main binding, not emptyBinding, which switchStatus controls.
     */
    private fun removePaymentMethod() {
        binding.recyclerViewPaymentMethods.visibility = View.GONE
        binding.btnEdit.visibility = View.VISIBLE
        binding.emptyStatus.visibility = View.VISIBLE
    }
}

/*
 * Shows shipping-method information for a country as formatted HTML text. The country code in the
 * fragment arguments starts a lookup on ShippingMethodViewModel. The fragment then observes that
 * view model's getShippingInfo LiveData and writes each successful string into the bound text
 * view. onCreateView sets the binding before onActivityCreated runs, so the observer can use it.
 * Each step catches exceptions and reports them to HandleExceptionUtils, returning null where a
 * value is expected.
 */
package com.melvovan.mobile.prepay.shipping.shippingmethod.view

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.prepay.databinding.FragmentShippingMethodInfoBinding
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingMethodViewModel

import org.koin.android.viewmodel.ext.android.viewModel

class MethodInfoFragment : BaseFragment() {
    companion object {
        /**
         * Returns null instead of throwing if creation fails; the bundle should carry a
         * "countryCode" string.
         */
        fun newInstance(
            bundle: Bundle
        ): MethodInfoFragment? {
            try {
                val fragment = MethodInfoFragment()
                fragment.arguments = bundle
                return fragment
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("newInstance", ex)
                return null
            }
        }
    }

    private val shippingMethodViewModel: ShippingMethodViewModel by viewModel()
    private lateinit var viewBinding: FragmentShippingMethodInfoBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            viewBinding = FragmentShippingMethodInfoBinding.inflate(inflater, container, false)
            return viewBinding.root
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onCreateView", ex)
            return null
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        try {
            super.onActivityCreated(savedInstanceState)
            // No lookup starts when "countryCode" is absent. A non-String value throws
            // ClassCastException, which the catch below handles, and observeViewModel is then
            // skipped.
            arguments?.get("countryCode")?.let {
                shippingMethodViewModel.getShippingMethodInfoByCountryCode(it as String)
            }
            observeViewModel()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onActivityCreated", ex)
        }
    }

    private fun observeViewModel() {
        try {
            // BaseObserver takes the activity, so nothing is observed while detached;
            // viewLifecycleOwner ends the subscription with the view.
            activity?.let {
                shippingMethodViewModel.getShippingInfo.observe(viewLifecycleOwner, object :
                    BaseObserver<String, Void>(it) {
                    override fun onSuccess(data: String?) {
                        try {
                            // Null data leaves the existing text unchanged.
                            data?.let {
                                viewBinding.shippingMethodInfo.text = Html.fromHtml(it)
                            }
                        } catch (ex: Exception) {
                            HandleExceptionUtils.handleException("onSuccess", ex)
                        }
                    }
                })
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("observeViewModel", ex)
        }
    }
}

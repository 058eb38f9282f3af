/*
 * Shows the MESSAGE argument as HTML text in the tax reward drawer layout. The view binding exists
 * only between onCreateView and onDestroyView. The binding getter turns a null binding into a
 * reported exception and a null result. Callers then apply !! again, so a missing view ends in
 * their own catch.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.prepay.databinding.BuyNowTaxRewardDrawerBinding

class BuyNowTaxToolTipFragment : BaseFragment() {

    private var _binding: BuyNowTaxRewardDrawerBinding? = null
    private val binding: BuyNowTaxRewardDrawerBinding?
        get() = try {
            // Outside the view lifetime _binding is null, so this throws and the getter returns
            // null after reporting it.
            _binding!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBinding", e, "Checkout")
            null
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try {
            _binding = BuyNowTaxRewardDrawerBinding.inflate(inflater, container, false)
            binding!!.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
            null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so no view reference is kept once the view is gone. Any later binding
        // read then goes through the getter's failure path.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // The binding was set in onCreateView, so initViews can reach the message view here.
            initViews()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    private fun initViews() {
        try {
            // With no MESSAGE argument, the text keeps whatever the layout sets.
            arguments?.getString(MESSAGE)?.let {
                // Markup in the message is parsed, so tags appear as styled text rather than
                // literal characters.
                binding!!.message.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initViews", e, "Checkout")
        }
    }

    companion object {
        const val MESSAGE = "MESSAGE"

        fun newInstance(bundle: Bundle?) = try {
            BuyNowTaxToolTipFragment().apply {
                // The bundle is stored as given. A null bundle means no arguments, so initViews
                // leaves the message unset.
                arguments = bundle
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e, "Checkout")
            null
        }
    }
}

package com.melvovan.mobile.prepay.checkout.buynow.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.prepay.checkout.buynow.BuyNowViewModel
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderDetailSectionContent
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.databinding.FragmentBuyNowOrderSummaryIclBinding
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * Order summary content of [OrderSummaryDrawer] (the ICL variant of [OrderSummaryFragment]): the
 * buy-now order's item total and subtotal, composed into the layout's order summary panel.
 */
class OrderSummaryFragmentICL : BaseFragment() {

    private val viewModelDelegate = lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to the host activity, so this fragment shares the BuyNowViewModel instance the
        // rest of the buy-now flow uses.
        getViewModel<BuyNowViewModel>(owner = { ViewModelOwner.from(requireActivity()) })
    }

    private var _binding: FragmentBuyNowOrderSummaryIclBinding? = null

    val viewModel: BuyNowViewModel? get() = try { viewModelDelegate.value } catch (e: Exception) { HandleExceptionUtils.handleException("getViewModel", e, "Checkout"); null }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBuyNowOrderSummaryIclBinding.inflate(LayoutInflater.from(activity), container, false)
        val viewModel = viewModel ?: return _binding?.root
        _binding?.orderSummaryPanel?.setContent {
            CheckoutComposeTheme {
                // Draws nothing until the order is loaded.
                OrderDetailSectionContent(
                    modifier = Modifier.fillMaxWidth(),
                    viewModel = viewModel,
                )
            }
        }
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

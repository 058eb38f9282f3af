package com.melvovan.mobile.prepay.checkout.buynow.view

import com.melvovan.mobile.prepay.checkout.buynow.BuyNowViewModel
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderPreviewDetailFragment
import org.koin.android.viewmodel.ext.android.sharedViewModel

/**
 * Only the view model source changes; all screen behavior comes from OrderPreviewDetailFragment.
 */
class AltFlowOrderPreviewDetailFragment : OrderPreviewDetailFragment() {

  // Shared with the hosting activity so the buy-now flow uses a single view model instance.
  override val viewModel: BuyNowViewModel by sharedViewModel()
}

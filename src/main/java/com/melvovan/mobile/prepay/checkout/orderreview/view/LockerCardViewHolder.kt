/*
 * Wraps an inflated locker-card binding so LockerAdapter can reach its views; the getter only
 * returns the stored binding and reports and rethrows any exception under "Checkout".
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.databinding.ItemNearbyLockerBinding

class LockerCardViewHolder(private val viewBinding: ItemNearbyLockerBinding):RecyclerView.ViewHolder(viewBinding.root) {
	val binding: ItemNearbyLockerBinding
		get(){
			try {
				return viewBinding
			} catch (e: Exception) {
				HandleExceptionUtils.handleException("getBinding", e, "Checkout")
				throw e
			}
		}
}

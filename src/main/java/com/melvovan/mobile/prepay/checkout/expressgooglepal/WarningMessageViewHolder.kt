/*
 * RecyclerView holder that keeps the inflated ItemProp65WarningBinding and exposes it so the
 * adapter can fill the row's views.
 */
package com.melvovan.mobile.prepay.checkout.expressgooglepal

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.BusinessCatch
import com.melvovan.mobile.prepay.databinding.ItemProp65WarningBinding

@BusinessCatch("Checkout")
class WarningMessageViewHolder(private val viewBinding: ItemProp65WarningBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    fun getViewBinding(): ItemProp65WarningBinding = viewBinding
}

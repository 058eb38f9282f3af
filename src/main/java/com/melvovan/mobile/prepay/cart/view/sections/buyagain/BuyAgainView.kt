package com.melvovan.mobile.prepay.cart.view.sections.buyagain

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.observe
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartItemDecoration
import com.melvovan.mobile.prepay.cart.CartProductAdapter
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.melvovan.mobile.prepay.cart.base.CartBaseSectionView
import com.melvovan.mobile.prepay.cart.model.CartProductInterface
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.view.sections.mylist.ProductAdapter
import com.melvovan.mobile.prepay.databinding.CartSectionBuyAgainBinding
import org.koin.core.component.inject

/**
 * Root view of the cart_section_buy_again layout: the "buy it again" row of the legacy cart, a
 * horizontal list of previously bought products, built like the recommendation row beside it.
 */
open class BuyAgainView(
    context: Context, attributeSet: AttributeSet?
) : CartBaseSectionView(context, attributeSet) {

    private lateinit var viewBinding: CartSectionBuyAgainBinding

    private val mBuyAgainList: MutableList<CartProductInterface> = mutableListOf()

    val limit: Int = 15

    private val cartViewModelRefactored: CartViewModel by inject()

    override fun initView() {
        try {
            super.initView()
            viewBinding = CartSectionBuyAgainBinding.bind(this)

            viewBinding.cartSectionBuyAgain.cartSectionTitle.text = context.getString(R.string.ids_lbl_buy_it_again)
            viewBinding.cartSectionBuyAgain.cartSectionRecyclerview.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            viewBinding.cartSectionBuyAgain.cartSectionRecyclerview.isVerticalScrollBarEnabled = false
            // The adapter holds a reference to mBuyAgainList, so updates change that list in place
            // and only notify the adapter.
            viewBinding.cartSectionBuyAgain.cartSectionRecyclerview.adapter =
                CartProductAdapter(context, "cart buy again", mBuyAgainList, emptyList(), limit)
            viewBinding.cartSectionBuyAgain.cartSectionRecyclerview.addItemDecoration(CartItemDecoration(CartSectionType.BuyAgain))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e)
        }
    }

    /**
     * Rebinds the list every time buyAgainLiveData emits; each emission replaces the shown
     * products.
     */
    override fun onLifeCycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        try {
            lifecycleOwner.observe(cartViewModelRefactored.buyAgainLiveData) { buyAgain ->
                try {
                    renderList(buyAgain.products.map { ProductAdapter(it) })
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLifeCycleOwnerAttached", e)
        }
    }

    private fun renderList(buyAgainList: List<CartProductInterface>) {
        try {
            mBuyAgainList.clear()
            mBuyAgainList.addAll(buyAgainList)
            viewBinding.cartSectionBuyAgain.cartSectionRecyclerview.adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderList", e)
        }
    }
}

/*
 * Cart section view that shows recommended products in a horizontal list fed by the shared
 * CartViewModel. initView binds the layout, sets the title, layout manager and item decoration,
 * and installs an adapter built on mRecommendationList. Once a lifecycle owner is attached, each
 * recommendedLiveData emission is wrapped product by product and handed to renderList. renderList
 * swaps the list contents in place and refreshes the adapter. Every step catches its own
 * exceptions and reports them to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.cart.view.sections.recomendation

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
import com.melvovan.mobile.prepay.databinding.CartSectionRecommendationBinding
import org.koin.core.component.inject

open class RecommendationView(
    context: Context, attributeSet: AttributeSet?
) : CartBaseSectionView(context, attributeSet) {

    /**
     * Assigned only in initView; reading it earlier throws, which renderList catches, so initView
     * must run before data arrives or that refresh is lost.
     */
    private lateinit var viewBinding: CartSectionRecommendationBinding

    /**
     * Only cleared and refilled, never reassigned, since the adapter is constructed with this
     * instance.
     */
    private val mRecommendationList: MutableList<CartProductInterface> = mutableListOf()

    val limit: Int = 15

    /**
     * Resolved lazily through Koin on first use, which is the observe call in
     * onLifeCycleOwnerAttached.
     */
    private val cartViewModelRefactored: CartViewModel by inject()

    override fun initView() {
        try {
            super.initView()
            viewBinding = CartSectionRecommendationBinding.bind(this)

            viewBinding.cartSectionRecommendation.cartSectionTitle.text = context.getString(R.string.ids_txt_recommended_for_you)
            viewBinding.cartSectionRecommendation.cartSectionRecyclerview.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            viewBinding.cartSectionRecommendation.cartSectionRecyclerview.isVerticalScrollBarEnabled = false
            // If the factory fails it returns null, leaving the RecyclerView without an adapter,
            // so the safe call in renderList skips later refreshes.
            viewBinding.cartSectionRecommendation.cartSectionRecyclerview.adapter =
                createCartProductAdapter(context, "cart recommendations", mRecommendationList, limit)

            viewBinding.cartSectionRecommendation.cartSectionRecyclerview.addItemDecoration(CartItemDecoration(CartSectionType.Recommendation))

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e)
        }
    }

    override fun onLifeCycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        try {
            lifecycleOwner.observe(cartViewModelRefactored.recommendedLiveData) { recommendedModel ->
                try {
                    // Each product is wrapped in ProductAdapter to match the CartProductInterface
                    // list that renderList takes; an emission with three products yields three
                    // entries.
                    recommendedModel.products.map { ProductAdapter(it) }.let {
                        renderList(it)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLifeCycleOwnerAttached", e)
        }
    }

    private fun renderList(recommendationList: List<CartProductInterface>) {
        try {
            // Clearing before adding replaces rather than appends, so an emission of 5 products
            // after one of 15 leaves exactly 5.
            mRecommendationList.clear()
            mRecommendationList.addAll(recommendationList)
            viewBinding.cartSectionRecommendation.cartSectionRecyclerview.adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderList", e)
        }
    }

    // The adapter is always backed by the shared recommendation list.
    protected open fun createCartProductAdapter(
        context: Context,
        eventSource: String,
        list: List<CartProductInterface>,
        limit: Int
    ): CartProductAdapter? {
        return try {
            CartProductAdapter(context, "cart recommendations", mRecommendationList, emptyList(), limit)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createCartProductAdapter", e)
            null
        }
    }
}

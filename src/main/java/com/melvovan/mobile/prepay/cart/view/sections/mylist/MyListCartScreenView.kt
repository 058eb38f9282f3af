/*
 * Horizontal cart section that lists the user's my-list products. initView binds the layout, sets
 * the title and builds a horizontal RecyclerView whose adapter holds mMyList. Once a lifecycle
 * owner is attached, each my-list LiveData emission replaces the list contents and refreshes the
 * adapter. initView must run before the first emission, because renderList reads the lateinit
 * binding.
 */
package com.melvovan.mobile.prepay.cart.view.sections.mylist

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.mobile.commons.extentions.observe
import com.melvovan.mobile.prepay.cart.CartItemDecoration
import com.melvovan.mobile.prepay.cart.CartProductAdapter
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.melvovan.mobile.prepay.cart.base.CartBaseSectionView
import com.melvovan.mobile.prepay.cart.model.CartProductInterface
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.databinding.CartSectionMyListBinding
import org.koin.core.component.inject
import com.melvovan.mobile.prepay.R

internal open class MyListCartScreenView @JvmOverloads constructor(
    context: Context, attr: AttributeSet?
) : CartBaseSectionView(context, attr) {
    private lateinit var viewBinding: CartSectionMyListBinding
    /**
     * The same instance is handed to the adapter, so renderList clears and refills it in place
     * instead of replacing it.
     */
    private val mMyList: MutableList<CartProductInterface> = mutableListOf()
    private val cartViewModelRefactored: CartViewModel by inject()

    /**
     * Passed to the adapter as its limit argument.
     */
    val limit = 15

    override fun initView() {
        super.initView()
        viewBinding = CartSectionMyListBinding.bind(this)

        viewBinding.cartSectionMyList.cartSectionTitle.text = context.getString(R.string.ids_lbl_mylists)

        with(viewBinding.cartSectionMyList.cartSectionRecyclerview) {
            layoutManager = LinearLayoutManager(this@MyListCartScreenView.context, LinearLayoutManager.HORIZONTAL, false)
            isVerticalScrollBarEnabled = false
            adapter = createCartProductAdapter(this@MyListCartScreenView.context, "cart my lists", mMyList, limit)
            addItemDecoration(CartItemDecoration(CartSectionType.MyList))
        }
    }

    /**
     * Open so subclasses can supply another adapter; initView calls it once.
     */
    protected open fun createCartProductAdapter(context: Context, eventSource: String, list: List<CartProductInterface>, limit: Int) =
        CartProductAdapter(context, "cart my lists", mMyList, emptyList(), limit)

    override fun onLifeCycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.observe(cartViewModelRefactored.myListLiveData) {
            // Each product is wrapped in a ProductAdapter so that it fits the CartProductInterface
            // list.
            renderList(it.products.map { product -> ProductAdapter(product) })
        }
    }

    private fun renderList(myList: List<CartProductInterface>) {
        mMyList.clear()
        mMyList.addAll(myList)
        // Redraws the whole list, and does nothing if no adapter is set.
        viewBinding.cartSectionMyList.cartSectionRecyclerview.adapter?.notifyDataSetChanged()
    }
}

/*
 * Adapter that turns a list of product infos into product cards, all of the single card type it
 * was built with. Card views come from createProductView, which subclasses can replace. Each new
 * card gets the adapter's click actions wired in before it is wrapped in a ProductViewHolder.
 */
package com.melvovan.mobile.product.newhome.personalized.sections

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.product.components.CardType
import com.melvovan.mobile.product.components.ProductCardView
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface

open class HomeProductAdapter(
    protected val cardType: CardType,
    protected var addToCartAction: ((productInfo: ProductInfoInterface, position: Int) -> Unit)? = null,
    protected var goToProductDetailAction:
    ((productInfo: ProductInfoInterface, position: Int, productImageContainer: View) -> Unit)? = null
) : RecyclerView.Adapter<ProductViewHolder>() {
    /**
     * Setting a new list redraws every row through notifyDataSetChanged. A null list shows as
     * empty, because getItemCount then returns 0.
     */
    var data: List<ProductInfoInterface>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    protected open fun createProductView(parent: ViewGroup): ProductCardView = ProductCardView(parent.context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return createProductView(parent).run {
            // Cards report a nullable index. Null becomes RecyclerView.NO_POSITION (-1), so the
            // adapter's callbacks always receive an Int, and a null action stays null on the card.
            setAddToCartAction(this@HomeProductAdapter.addToCartAction?.let { action -> { p, i -> action(p, i ?: RecyclerView.NO_POSITION) } })
            setGoToProductDetailAction(this@HomeProductAdapter.goToProductDetailAction?.let { action -> { p, i, v -> action(p, i ?: RecyclerView.NO_POSITION, v) } })
            return ProductViewHolder(this, this@HomeProductAdapter.cardType)
        }
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // Cards are numbered from 1, so the item at position 0 is bound with index 1.
        data?.get(position)?.also { holder.bindData(it, position + 1) }
    }

    override fun getItemCount(): Int = data?.size ?: 0
}

/*
 * Shows a fixed list of related products as cards in a RecyclerView. onCreateViewHolder inflates
 * one card binding per holder, and onBindViewHolder passes the product at that position to the
 * holder's setContent, which fills in the name, price, stock label, image and rating. Clicks carry
 * no product object: the card view is tagged with the product's part number and id and handed to
 * the listener, which reads them back from those tags.
 */
package com.melvovan.mobile.content.pdp.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.databinding.ProductShopHListItemForRvBinding
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.content.pdp.model.RecommendationRelatedProduct

class PdpRelatedProductAdapter(val mContext: Context,
                               private val relatedProducts: List<RecommendationRelatedProduct>,
                               val productClickListener: ProductClickListener
) : RecyclerView.Adapter<PdpRelatedProductAdapter.ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.setContent(relatedProducts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToParent is false because RecyclerView adds the holder's view to the parent
        // itself.
        val binding = ProductShopHListItemForRvBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    /**
     * Return the size of your dataset (invoked by the layout manager)
     */
    override fun getItemCount(): Int {
        return relatedProducts.size
    }

    interface ProductClickListener {
        fun onProductClicked(v: View)
    }

    inner class ItemViewHolder(val binding : ProductShopHListItemForRvBinding) : RecyclerView.ViewHolder(binding.root){
        fun setContent(productModel: RecommendationRelatedProduct) {
            // The tags keyed by R.id.prod_part_num and R.id.prod_id are how a ProductClickListener
            // learns which product was tapped. They are rewritten on every bind, so a recycled
            // card never reports the previous product.
            binding.productInfoItem.setTag(R.id.prod_part_num, productModel.partNumber)
            binding.productInfoItem.setTag(R.id.prod_id, productModel.id)
            binding.productInfoItem.setOnClickListener {
                productClickListener.onProductClicked(it)
            }
            binding.productInfoText.text = productModel.name
            // A null ratingCount sets null text, which clears the count instead of leaving the one
            // from a recycled item.
            binding.rating.text = productModel.ratingCount?.toString()

            // PriceModel bundles the discounted price, list price and discount type, and
            // updatePriceView redraws the price container from it on each bind.
            val priceModel = PriceModel(productModel.discountedPrice, productModel.listPrice,productModel.discountType)
            binding.cardPriceContainer.updatePriceView(priceModel)

            // Holders are recycled, and stockStatus is never hidden for a discontinued product.
            // For any other product it is hidden first, so a label from the previous item
            // does not remain.
            if (productModel.discontinued==true) {
                binding.stockStatus.text = binding.stockStatus.resources.getString(R.string.discontinued)
                binding.stockStatus.setVisibility(View.VISIBLE)
            } else {
                binding.stockStatus.setVisibility(View.GONE)
            }
            // A true outOfStock replaces the discontinued label with the out-of-stock one.
            if (productModel.outOfStock != null) {
                if (productModel.outOfStock==true) {
                    binding.stockStatus.text = binding.stockStatus.resources.getString(R.string.out_of_stock)
                    binding.stockStatus.setVisibility(View.VISIBLE)
                }
            }
            ImageLoadHolder.instance.loadImageWithPlaceHolder(mContext, productModel.productImageMobile, binding.prodInfoImg)
            // INVISIBLE rather than GONE keeps the star area's space, so cards with a null or zero
            // ratingCount keep the same layout as rated ones.
            binding.ratingImg.setVisibility(if(productModel.ratingCount == null || productModel.ratingCount == 0) View.INVISIBLE else View.VISIBLE)

            // The new style draws stars as the background, so the image drawable is cleared first.
            // Otherwise a recycled holder last bound with the old style would show both.
            if (isNewRatingStarEnable()) {
                binding.ratingImg.setImageDrawable(null)
                binding.ratingImg.setBackground(
                    StarUtil.getNewRatingDrawable(binding.ratingImg.context, productModel.rating.toString())
                        ?.starSize(16)
                )
            } else {
                // In the old style, a missing rating falls back to the stars_0 drawable, so no
                // star image from an earlier item remains.
                if (productModel.rating != null) {
                    binding.ratingImg.setImageDrawable(StarUtil.getRatingDrawable(mContext, productModel.rating.toString()))
                } else {
                    binding.ratingImg.setImageDrawable(Utils.getDrawable(mContext, R.drawable.stars_0))
                }
            }
        }
    }
}

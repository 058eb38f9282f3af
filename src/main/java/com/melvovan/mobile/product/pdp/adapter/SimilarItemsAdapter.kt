/*
 * Shows a list of similar products in a RecyclerView. Each row has an image, a name, an optional
 * star rating, an optional price block and an add-to-cart button. Callers replace the whole list
 * through updateItems. onBindViewHolder then fills a row by calling the image, name, rating, price
 * and cart helpers in turn. Row taps and cart taps are passed out through the nullable callbacks
 * onItemClick and onAddToCart, and taps before these are set go unreported.
 */
package com.melvovan.mobile.product.pdp.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.SeePriceInCartUtils
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.LinearProductListSimilarItemBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.ext.addToCart
import com.melvovan.mobile.product.ext.isPriceContainerVisible
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel
import com.melvovan.mobile.product.track.MelvovanTrackingManger

class SimilarItemsAdapter : RecyclerView.Adapter<SimilarItemsAdapter.Holder>(),
  ProductComponent {

  /**
   * Receives the tapped item and its 1-based position, so the third row reports index 3.
   */
  var onItemClick: ((SimilarProductJsonModel, index: Int) -> Unit)? = null
  var onAddToCart: (() -> Unit)? = null
  /**
   * Only the value "pdp" changes behaviour: it turns on the tracking call when an item is added to
   * the cart.
   */
  var tag: String? = null
  /**
   * Resolved from Koin when the adapter is constructed, so the container must already provide a
   * ProductDetailViewModel at that point.
   */
  var productDetailViewModel: ProductDetailViewModel = getKoin().get()

  /**
   * The adapter's own list: updateItems copies the caller's elements into it rather than keeping
   * the caller's list.
   */
  private val items = mutableListOf<SimilarProductJsonModel>()

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): Holder {
    val binding = LinearProductListSimilarItemBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    // The listener is attached once per view holder, not on each bind, so it reads adapterPosition
    // at tap time to find the current item. getOrNull ignores taps when the position is -1 or past
    // the end of the list.
    return Holder(binding).also { holder ->
      binding.root.setOnClickListener {
        items.getOrNull(holder.adapterPosition)?.let { item ->
          onItemClick?.invoke(item, holder.adapterPosition + 1)
        }
      }
    }
  }

  /**
   * Replaces the contents and redraws every row, with no diffing, so all visible rows bind again.
   */
  @SuppressLint("NotifyDataSetChanged")
  fun updateItems(items: List<SimilarProductJsonModel>) {
    this.items.clear()
    this.items.addAll(items)
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: Holder, position: Int) {
    // A position outside the list returns without binding anything.
    val item = items.getOrNull(position) ?: return
    with(holder.binding) {
      loadProductImage(this, item)
      setProductName(this, item)
      setRating(this, item)
      setPrice(this, item)
      setAddToCartAction(this, item, position)
    }
  }

  private fun setAddToCartAction(
    binding: LinearProductListSimilarItemBinding,
    item: SimilarProductJsonModel,
    position: Int
  ) {
    // A new debounced listener is set on each bind and captures this row's item and position, so a
    // recycled view always acts on the item it currently shows.
    binding.ivAddToCart.onClickWithDebounce {
      if (tag == "pdp") {
        // The position is made 1-based, matching onItemClick.
        MelvovanTrackingManger.addToCart("oos pdp similar items modal", item, position + 1)
      }
      (binding.root.context as? FragmentActivity)?.addToCart(item, productDetailViewModel)
      onAddToCart?.invoke()
    }
  }

  private fun setPrice(
    binding: LinearProductListSimilarItemBinding,
    item: SimilarProductJsonModel
  ) {
    val discountedPrice = item.discountedPrice
    val listPrice = item.listPrice
    val context = binding.customPriceContainer.context

    // This check is given no discount type, so only the discounted and list prices decide whether
    // the block appears.
    if (context.isPriceContainerVisible(
        PriceModel(
          discountedPrice,
          listPrice,
          null
        )
      )
    ) {
      binding.priceContainer.visibility = View.VISIBLE
      // A special deal without a discount is shown as discount type 1
      val discountType =
        if (item.discountType == 0 && item.specialDealInfo != null) 1 else item.discountType
      // True whenever the local switch is on, whatever the item says; otherwise the remote switch
      // and the item's own flag must both be true.
      val isInCartDiscount =
        (SeePriceInCartUtils.switchFeatureOfSeePriceInCartLocally() || (SeePriceInCartUtils.switchFeatureOfSeePriceInCartOnLD() && item.isInCartDiscount == true))

      val priceModel = PriceModel(
        discountedPrice,
        listPrice,
        discountType,
        isInCartDiscount,
        discountDisplayType = item.discountDisplayType
      )
      binding.customPriceContainer.apply {
        this.setShowMessageOfSeePriceInCart(isInCartDiscount)
        this.updatePriceView(
          priceModel,
          NonBusinessUtils.getColor(context, R.color.heavy_red)
        )
      }
    } else {
      binding.priceContainer.visibility = View.GONE
    }
  }

  private fun setRating(
    binding: LinearProductListSimilarItemBinding,
    item: SimilarProductJsonModel
  ) {
    val rating = item.rating
    val reviewCount = NumberUtil.parseString2Int(item.ratingCount)

    val ratingContainer = binding.ratingContainer
    // FIRST_REVIEW_COUNT is 0, so a row needs at least one review and a non-empty rating. For
    // example, ratingCount "12" with rating "4.5" shows the stars, while "0" hides the whole
    // container.
    if (reviewCount > FIRST_REVIEW_COUNT && !StringUtil.isNullOrEmpty(rating)) {
      val context = ratingContainer.context
      if (isNewRatingStarEnable()) {
        val newRatingDrawable = StarUtil.getNewRatingDrawable(context, rating)
        // The new-style stars go in the background, so clearing the image source removes old-style
        // stars left on a recycled view.
        binding.ratingImg.setImageDrawable(null)
        binding.ratingImg.background = newRatingDrawable
      } else {
        val ratingDrawable = StarUtil.getRatingDrawable(context, rating)
        binding.ratingImg.setImageDrawable(ratingDrawable)
      }
      // Shows the raw count string, not the parsed number.
      binding.rating.text = item.ratingCount
      ratingContainer.visibility = View.VISIBLE
    } else {
      ratingContainer.visibility = View.GONE
    }
  }

  private fun setProductName(
    binding: LinearProductListSimilarItemBinding,
    item: SimilarProductJsonModel
  ) {
    binding.productInfoText.text = item.name
  }

  private fun loadProductImage(
    binding: LinearProductListSimilarItemBinding,
    item: SimilarProductJsonModel
  ) {
    binding.prodInfoImg.apply {
      // Resetting to the placeholder first stops a recycled row from showing the previous
      // product's image. The URL is loaded only when both the part number and the image index are
      // non-null.
      setImageResource(R.drawable.icon_placeholder_small)
      setLoadingState()
      ifAllNotNull(item.partNumber, item.primaryImageIndex) { pn: String, index: String ->
        val url = ImageUtil.assembleImageURLFromPartNumberAndIndex(pn, index)
        setImageUrl(context, url)
      }
    }
  }

  override fun getItemCount(): Int = items.size

  class Holder(binding: LinearProductListSimilarItemBinding) :
    BindingViewHolder<LinearProductListSimilarItemBinding>(binding)

  companion object {
    private const val FIRST_REVIEW_COUNT = 0
  }
}

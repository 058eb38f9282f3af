/*
 * Shows a list of similar products, each row with an image, name, rating, price and an add-to-cart
 * icon, and passes row taps and cart adds on to other code. The caller fills the list through
 * updateItems, which replaces the whole backing list and redraws every row. onBindViewHolder then
 * runs the image, name, rating, price and cart-icon steps for the item at the bound position. A
 * row tap goes to onItemClick with a 1-based position. The cart icon sends the product to
 * CartUtils.addToCart together with a tracking event that carries the current location. Most steps
 * catch their own exceptions and hand them to HandleExceptionUtils with a label, so one failing
 * part leaves the rest of the row drawn.
 */
package com.melvovan.mobile.prepay.cart.similarproduct

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.getDiscountPriceViewInfo
import com.melvovan.mobile.commons.extentions.setDiscountInfo
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.refactor.model.Product
import com.melvovan.mobile.prepay.cart.view.sections.mylist.ProductAdapter
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.databinding.ItemSimilarProductListBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.util.setDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CartSimilarItemsAdapter(val context: Context?, location: String) :
    RecyclerView.Adapter<CartSimilarItemsAdapter.Holder>(),
    CheckoutComponent {

    /**
     * The toast check and the tracking event read this property when the icon is tapped, not when
     * the row is bound, so a new value also applies to rows already on screen.
     */
    var location: String = location
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setLocation", e, "Checkout")
            }
        }


    /**
     * Receives the tapped item and its 1-based position; while it is null, row taps do nothing.
     */
    var onItemClick: ((SimilarItemModel, Int) -> Unit)? = null
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setOnItemClick", e, "Checkout")
            }
        }


    /**
     * Owned by the adapter: updateItems copies the caller's elements into it, so later adds or
     * removes on the caller's list don't reach the rows.
     */
    private val items: MutableList<SimilarItemModel> = mutableListOf()

    /**
     * Replaces the contents instead of diffing, so notifyDataSetChanged rebinds every visible row;
     * an empty list leaves no rows.
     */
    fun updateItems(items: List<SimilarItemModel>) {
        try {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateItems", e, "Checkout")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemSimilarProductListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is set once per holder and looks up the item only at tap time, so a
        // recycled holder reports the item it shows now.
        val holder = Holder(binding).also { viewHolder ->
            binding.root.setOnClickListener {
                try {
                    // getOrNull drops taps whose position is -1 or past the end, for example while
                    // the list is being replaced; a tap on the first row reports position 1.
                    items.getOrNull(viewHolder.adapterPosition)
                        ?.let { item -> onItemClick?.invoke(item, viewHolder.bindingAdapterPosition + 1) }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateViewHolder\$lambda\$0", e, "Checkout")
                }
            }
        }
        return holder
    }


    override fun getItemCount(): Int {
        try {
            return items.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "Checkout")
        }
        // Reached only if reading the size threw, so no rows are shown.
        return 0
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        try {
            // An out-of-range position leaves the row as it was last bound.
            items.getOrNull(position)?.let { item ->
                holder.binding.also { binding ->
                    loadProductImage(binding, item)
                    setProductName(binding, item)
                    setRating(binding, item)
                    setPrice(binding, item)
                    // The position is captured at bind time and is used only for tracking, as
                    // index + 1.
                    setClickListener(binding, item, holder.bindingAdapterPosition)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "Checkout")
        }
    }

    private fun setClickListener(
        binding: ItemSimilarProductListBinding,
        item: SimilarItemModel,
        index: Int
    ) {
        try {
            // A recycled row may still show the in-cart icon of the product it held before.
            binding.cartImage.setDrawable(R.drawable.icon_wish_list_add_to_cart_filled)
            // Each bind replaces the listener, so it always captures the item and index of the
            // current bind.
            binding.cartImage.setOnClickListener {
                try {
                    // The similar item is wrapped first as a cart Product and then as a
                    // ProductAdapter, only to obtain the productId passed to addToCart.
                    val result = Product(item)
                    val product = ProductAdapter(result)

                    // The icon switches to the in-cart image as soon as it is tapped, before
                    // addToCart runs, and keeps it until the row is bound again.
                    binding.cartImage.setDrawable(R.drawable.icon_in_cart)
                    val cartUtils = CartUtils
                    val productId = product.productId
                    // Two events travel with the add: a callback that may show a toast, and the
                    // tracking event.
                    val events = mutableListOf<CartEvents>().also {
                        it.add(
                            CartEvents.CartEventCallback { _, response ->
                                // Only the wishlist out-of-stock flow confirms the add with a toast
                                if (response != null && location == "wishlist oos similar items") {
                                    // The callback runs as suspending code that may be off the
                                    // main thread, so showing the toast is switched to
                                    // Dispatchers.Main.
                                    withContext(Dispatchers.Main) {
                                        binding.cartImage.context?.apply {
                                            Utils.showGreenHouseToast(
                                                this,
                                                getString(R.string.ids_msg_item_added_to_cart),
                                                ToastGeneral
                                            )
                                        }
                                    }
                                }
                            })
                        // A null id is tracked as an empty string, and the position is 1-based: a
                        // row bound at position 2 is reported as 3.
                        it.add(
                            CartEvents.CartAddToCartTrackingEvent(
                                item.id?.toString() ?: "",
                                location,
                                index + 1
                            )
                        )
                    }
                    // The origin is always "SimilarDrawer" whatever location is set; the events
                    // are spread into the vararg parameter.
                    cartUtils.addToCart(
                        productId, eventOrigin = "SimilarDrawer",
                        *events.toTypedArray()
                    )

                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setClickListener\$lambda\$1", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setClickListener", e, "Checkout")
        }
    }

    private fun setPrice(binding: ItemSimilarProductListBinding, item: SimilarItemModel) {
        try {
            binding.priceContainer.also {
                val discountedPrice = item.discountedPrice
                val listPrice = item.listPrice

                val context = it.context
                // The first check uses a PriceModel with no discount type, and the container is
                // hidden only when both the list and discount texts come out empty.
                if (isPriceContainerVisible(
                        context,
                        PriceModel(
                            discountedPrice,
                            listPrice,
                            null
                        )
                    )
                ) {
                    it.visibility = View.VISIBLE
                    // A zero discount type with special deal info present is shown as type 1; for
                    // example, type 0 with specialDealInfo null stays 0, and any other type passes
                    // through unchanged.
                    val discountType =
                        if (item.discountType == 0 && item.specialDealInfo != null) {
                            1
                        } else {
                            item.discountType
                        }
                    val model =
                        PriceModel(discountedPrice, listPrice, discountType)
                    // Builds the styled texts for both price views from the final model, using the
                    // primary text colour.
                    val priceViewInfo = context.getDiscountPriceViewInfo(
                        model,
                        NonBusinessUtils.getColor(
                            context,
                            R.color.ColorTextPrimary
                        ),
                        4
                    )
                    binding.discountPrice.setDiscountInfo(priceViewInfo.discountInfo)
                    binding.listPrice.setDiscountInfo(priceViewInfo.listInfo)
                } else {
                    it.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setPrice", e, "Checkout")
        }
    }

    private fun setRating(binding: ItemSimilarProductListBinding, item: SimilarItemModel) {
        try {
            val rating = item.rating
            // The rating row shows only when the parsed count is above zero and the rating text is
            // non-empty; a count of "0" hides it.
            val ratingCount = NumberUtil.parseString2Int(item.ratingCount)
            binding.ratingContainer.also {
                if (ratingCount > 0 && !StringUtil.isNullOrEmpty(
                        rating
                    )
                ) {
                    val context = it.context
                    // The new style draws the stars as the view background and clears the image
                    // drawable, so stars from an earlier bind don't cover them; the older style
                    // sets the image drawable instead.
                    if (isNewRatingStarEnable()) {
                        StarUtil.getNewRatingDrawable(context, rating)
                            .apply {
                                binding.ratingImg.setImageDrawable(null)
                                binding.ratingImg.background = this
                            }
                    } else {
                        binding.ratingImg.setImageDrawable(StarUtil.getRatingDrawable(context, rating))
                    }
                    // Shows the count string as received, not the parsed number.
                    binding.rating.text = item.ratingCount
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRating", e, "Checkout")
        }
    }

    private fun setProductName(binding: ItemSimilarProductListBinding, item: SimilarItemModel) {
        try {
            binding.productInfoText.text = item.name
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setProductName", e, "Checkout")
        }
    }

    private fun loadProductImage(binding: ItemSimilarProductListBinding, item: SimilarItemModel) {
        try {
            binding.prodInfoImg.also { imgView ->
                imgView.setImageResource(R.drawable.icon_placeholder_small)
                imgView.setLoadingState()
                ifAllNotNull(
                    item.partNumber,
                    item.primaryImageIndex
                ) { partNumber, primaryImgIdx ->
                    try {
                        // The image URL is built from the part number and the primary image index,
                        // then loaded into the same view.
                        ImageUtil.assembleImageURLFromPartNumberAndIndex(
                            partNumber,
                            primaryImgIdx
                        )
                            .apply {
                                imgView.setImageUrl(
                                    imgView.getContext(),
                                    this
                                )
                            }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("loadProductImage\$lambda\$3", e, "Checkout")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadProductImage", e, "Checkout")
        }
    }

    /**
     * Calls getDiscountPriceViewInfo without a colour, only to see whether any price text would be
     * produced.
     */
    private fun isPriceContainerVisible(context: Context, data: PriceModel): Boolean {
        try {
            val info = context.getDiscountPriceViewInfo(data)
            return !(TextUtils.isEmpty(info.listInfo?.text) && TextUtils.isEmpty(info.discountInfo?.text))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isPriceContainerVisible", e, "Checkout")
        }
        // Reached only when the check threw, which hides the price container.
        return false
    }

    /**
     * Adds nothing of its own: rows reach their views through the binding held by
     * BindingViewHolder.
     */
    class Holder(binding: ItemSimilarProductListBinding) : BindingViewHolder<ItemSimilarProductListBinding>(binding) {

    }
}

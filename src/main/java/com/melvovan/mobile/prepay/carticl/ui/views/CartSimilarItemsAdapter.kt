/*
 * Shows a list of similar products in a RecyclerView, where each row gets an image, a name, a
 * rating, a price and a cart icon that adds the product through CartUtils.addToCart with toast and
 * tracking events. updateItems replaces the whole list and redraws it, and onBindViewHolder then
 * runs the image, name, rating, price and click helpers in that order for the row's item. location
 * is shared state that is read when a cart icon is tapped, not when the row is bound. Almost every
 * member wraps its body in runCatching and reports failures to HandleExceptionUtils under
 * "Checkout", so an error in one helper leaves that part of the row unset while later helpers
 * still run.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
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
import com.melvovan.mobile.content.mylist.view.ToastSuccess
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.model.Product
import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel
import com.melvovan.mobile.prepay.databinding.ItemSimilarProductListBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.util.setDrawable
import timber.log.Timber

class CartSimilarItemsAdapter(
    context: Context?,
    location: String
) : RecyclerView.Adapter<CartSimilarItemsAdapter.Holder>(), CheckoutComponent {

    val context: Context? = kotlin.runCatching {
        context
    }.getOrElse {
        HandleExceptionUtils.handleException("getContext", it, "Checkout")
        null
    }

    /**
     * Read when a cart icon is tapped, so a new value also applies to rows already on screen. The
     * exact value "wishlist oos similar items" changes which toast is shown, and the value is
     * always sent in the tracking event.
     */
    var location: String = location
        set(value) {
            kotlin.runCatching {
                field = value
            }.onFailure {
                HandleExceptionUtils.handleException("setLocation", it, "Checkout")
            }
        }

    /**
     * Called with the tapped item and a 1-based position. Null means taps on a row do nothing.
     */
    var onItemClick: ((item: SimilarItemModel, position: Int) -> Unit)? = kotlin.runCatching {
        null
    }.getOrElse {
        HandleExceptionUtils.handleException("getOnItemClick", it, "Checkout")
        null
    }
        set(value) {
            kotlin.runCatching {
                field = value
            }.onFailure {
                HandleExceptionUtils.handleException("setOnItemClick", it, "Checkout")
            }
        }

    /**
     * Owned by the adapter and changed only by updateItems.
     */
    private val items = mutableListOf<SimilarItemModel>()

    /**
     * Copies the elements instead of keeping the caller's list, so later changes to that list show
     * up only after another call. notifyDataSetChanged rebinds every visible row.
     */
    fun updateItems(items: List<SimilarItemModel>) = runCatching {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }.getOrElse {
        HandleExceptionUtils.handleException("updateItems", it, "Checkout")
    }

    /**
     * If inflation throws, the error is reported and thrown on, since RecyclerView needs a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = runCatching {
        val binding = ItemSimilarProductListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        Holder(binding).apply {
            // Set once per holder, so the item is looked up at tap time from the holder's current
            // position. getOrNull turns NO_POSITION (-1) into a no-op.
            binding.root.setOnClickListener {
                runCatching {
                    items.getOrNull(adapterPosition)?.let {
                        // The callback gets bindingAdapterPosition + 1, so the first row is
                        // reported as 1.
                        onItemClick?.invoke(it, bindingAdapterPosition + 1)
                    }
                }.getOrElse {
                    HandleExceptionUtils.handleException("onCreateViewHolder\$lambda\$0", it, "Checkout")
                }
            }
        }
    }.getOrElse {
        HandleExceptionUtils.handleException("onCreateViewHolder", it, "Checkout")
        throw it
    }

    override fun onBindViewHolder(holder: Holder, position: Int) = runCatching {
        // A position past the end leaves the row showing whatever it was bound to before.
        val item = items.getOrNull(position) ?: return@runCatching
        val binding = holder.binding
        loadProductImage(binding, item)
        setProductName(binding, item)
        setRating(binding, item)
        setPrice(binding, item)
        // The index is captured at bind time. For example, the third row passes 2 and is tracked
        // as position 3.
        setClickListener(binding, item, holder.bindingAdapterPosition)
        // Makes the block's result Unit, matching onBindViewHolder's return type.
        Unit
    }.getOrElse {
        HandleExceptionUtils.handleException("onBindViewHolder", it, "Checkout")
    }

    private fun setClickListener(binding: ItemSimilarProductListBinding, item: SimilarItemModel, index: Int) = runCatching {
        // A recycled row may still show the in-cart icon of the product it held before.
        binding.cartImage.setDrawable(R.drawable.icon_wish_list_add_to_cart_filled)
        binding.cartImage.setOnClickListener {
            runCatching {
                val context = it.context
                // Converts the similar item to a cart Product, and ProductAdapter wraps it to
                // supply the productId passed to addToCart.
                val cartProduct = Product(item)
                val product = ProductAdapter(cartProduct)
                // Switches the icon at tap time, before addToCart calls either callback.
                binding.cartImage.setDrawable(R.drawable.icon_in_cart)
                // The first lambda is the success callback and the second is the failure callback.
                // listOfNotNull drops the null entry, so the wishlist location sends only the
                // tracking event while other locations send the toast effect and the tracking
                // event. The tracking id falls back to "" when item.id is null.
                CartUtils.addToCart(
                    product.productId,
                    "SimilarDrawer",
                    {
                        runCatching {
                            Timber.tag("CartSimilar").i("add to cart: %s", location)
                            // Only the wishlist location shows a toast here, because the toast
                            // effect is left out of its events.
                            if (location == "wishlist oos similar items") {
                                Utils.showGreenHouseToast(context,
                                    context.getString(R.string.ids_msg_item_added_to_cart),
                                    ToastGeneral
                                )
                            }
                        }.getOrElse {
                            HandleExceptionUtils.handleException("setClickListener\$lambda\$0\$0", it, "Checkout")
                        }
                    },
                    {
                        runCatching {
                            // Failure shows the same try-again toast for every location.
                            Utils.showGreenHouseToast(context,
                                context.getString(R.string.ids_try_again), ToastGeneral
                            )
                        }.getOrElse {
                            HandleExceptionUtils.handleException("setClickListener\$lambda\$0\$1", it, "Checkout")
                        }
                    },
                    *listOfNotNull(
                        // The wishlist location shows its own toast from the success callback instead
                        if (location != "wishlist oos similar items")
                            CartEvents.CartToastEffect(R.string.ids_msg_item_added_to_cart_a, ToastSuccess)
                        else
                            null,
                        CartEvents.CartAddToCartTrackingEvent((item.id?.toString() ?: ""), location, index + 1)
                    ).toTypedArray()
                )
            }.getOrElse {
                HandleExceptionUtils.handleException("setClickListener\$lambda\$0", it, "Checkout")
            }
        }
    }.getOrElse {
        HandleExceptionUtils.handleException("setClickListener", it, "Checkout")
    }

    private fun setPrice(binding: ItemSimilarProductListBinding, item: SimilarItemModel) = runCatching {
        val finalPrice = item.discountedPrice
        val listPrice = item.listPrice
        val priceContainer = binding.priceContainer
        val context = priceContainer.context
        // Hides the container and skips the remaining steps when neither a list price nor a
        // discount price would have text.
        if (isPriceContainerVisible(context, PriceModel(finalPrice, listPrice, null))) {
            priceContainer.visibility = View.VISIBLE
        } else {
            priceContainer.visibility = View.GONE
            return@runCatching
        }
        val discountType = item.discountType
        // A discountType of 0 that has specialDealInfo is treated as 1. For example, 0 with no
        // special deal stays 0, and 2 stays 2.
        val type = if (discountType == 0 && item.specialDealInfo != null) 1 else item.discountType
        // Price info is built a second time here, now with the type, the primary text colour and
        // 4, and its parts fill the two price views.
        val discount = getDiscountPriceViewInfo(context, PriceModel(finalPrice, listPrice, type),
            NonBusinessUtils.getColor(context, R.color.ColorTextPrimary), 4)
        binding.discountPrice.setDiscountInfo(discount?.discountInfo)
        binding.listPrice.setDiscountInfo(discount?.listInfo)
    }.getOrElse {
        HandleExceptionUtils.handleException("setPrice", it, "Checkout")
    }

    private fun setRating(binding: ItemSimilarProductListBinding, item: SimilarItemModel) = runCatching {
        val rating = item.rating
        val ratingNum = NumberUtil.parseString2Int(item.ratingCount)
        val ratingContainer: LinearLayout = binding.ratingContainer
        // The rating row is shown only when ratingCount parses to a positive number and the rating
        // string is not empty. Otherwise the whole container is hidden.
        if (ratingNum > 0 && !StringUtil.isNullOrEmpty(rating)) {
            ratingContainer.visibility = View.VISIBLE
            val context = ratingContainer.context
            // The new style puts the stars in the background and clears the image drawable. The
            // old style sets the image drawable instead.
            if (isNewRatingStarEnable()) {
                val ratingDrawable = StarUtil.getNewRatingDrawable(context, rating)
                binding.ratingImg.setImageDrawable(null)
                binding.ratingImg.background = ratingDrawable
            } else {
                val ratingDrawable = StarUtil.getRatingDrawable(context, rating)
                binding.ratingImg.setImageDrawable(ratingDrawable)
            }
            // Shows the raw ratingCount string, not the parsed number.
            binding.rating.text = item.ratingCount
        } else {
            ratingContainer.visibility = View.GONE
        }
    }.getOrElse {
        HandleExceptionUtils.handleException("setRating", it, "Checkout")
    }

    private fun setProductName(binding: ItemSimilarProductListBinding, item: SimilarItemModel) = runCatching {
        binding.productInfoText.text = item.name
    }.getOrElse {
        HandleExceptionUtils.handleException("setProductName", it, "Checkout")
    }

    private fun loadProductImage(binding: ItemSimilarProductListBinding, item: SimilarItemModel) = runCatching {
        val imgView = binding.prodInfoImg
        // Resets to the placeholder and loading state first, so a recycled row does not keep the
        // previous product's image.
        imgView.setImageResource(R.drawable.icon_placeholder_small)
        imgView.setLoadingState()
        // The URL is built only when partNumber and primaryImageIndex are both non-null. Otherwise
        // the placeholder stays.
        ifAllNotNull(item.partNumber, item.primaryImageIndex) { pn, index ->
            runCatching {
                val uri = ImageUtil.assembleImageURLFromPartNumberAndIndex(pn, index)
                imgView.setImageUrl(imgView.context, uri)
            }.getOrElse {
                HandleExceptionUtils.handleException("loadProductImage\$lambda\$0", it, "Checkout")
            }
        }
    }.getOrElse {
        HandleExceptionUtils.handleException("loadProductImage", it, "Checkout")
    }

    override fun getItemCount(): Int = runCatching {
        items.size
    }.getOrElse {
        HandleExceptionUtils.handleException("getItemCount", it, "Checkout")
        // Reports no rows if the size cannot be read.
        0
    }

    /**
     * True when either the list text or the discount text is non-empty. A null info makes both
     * checks see empty text, so the result is false. An exception also gives false, which hides
     * the container.
     */
    private fun isPriceContainerVisible(context: Context, data: PriceModel): Boolean = runCatching {
        val info = getDiscountPriceViewInfo(context, data)
        !TextUtils.isEmpty(info?.listInfo?.text) || !TextUtils.isEmpty(info?.discountInfo?.text)
    }.getOrElse {
        HandleExceptionUtils.handleException("isPriceContainerVisible", it, "Checkout")
        false
    }

    /**
     * Wraps the row binding so that binding helpers can reach its views through holder.binding.
     */
    class Holder(binding: ItemSimilarProductListBinding) : BindingViewHolder<ItemSimilarProductListBinding>(binding)
}

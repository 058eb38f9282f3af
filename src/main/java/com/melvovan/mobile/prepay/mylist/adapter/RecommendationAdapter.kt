/*
 * Lists recommended products, each row showing an image, a description, a star rating, a review
 * count and a price, and offering a row tap and a cart tap. Data enters only through updateData,
 * which replaces items. onBindViewHolder hands each item to ItemViewHolder.onBind, which wires
 * both click listeners and calls setRating, setRatingCount and updatePrice. A row tap sends the
 * pid as a string, the current adapter position and the item to onItemClicked. A cart tap sends
 * one unit of the product to the view model's addItemToCart with a 1-based position. Every method
 * reports exceptions to HandleExceptionUtils with the "Checkout" tag.
 */
package com.melvovan.mobile.prepay.mylist.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ItemWishlistRecommendationBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.adapter.ListDiffCallback.Companion.applyChangeTo
import com.melvovan.mobile.prepay.mylist.ext.isPriceContainerVisible
import com.melvovan.mobile.prepay.mylist.model.WishlistRecommendationItem
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel
import com.melvovan.mobile.service.prepay.model.AddToCartProduct

/**
 * RecommendationAdapter
 * @property context Context
 * @property myListItemsViewModel MyListItemsViewModel
 * @property onItemClicked Function3<[@kotlin.ParameterName] String, [@kotlin.ParameterName] Int, [@kotlin.ParameterName] WishlistRecommendationItem, Unit>
 * @property items MutableList<WishlistRecommendationItem>
 * @constructor
 */
class RecommendationAdapter(
    private val context: android.content.Context? = null,
    private val myListItemsViewModel: MyListItemsViewModel,
    private val onItemClicked: (
        String,
        Int,
        WishlistRecommendationItem
    ) -> Unit,
) : RecyclerView.Adapter<RecommendationAdapter.ItemViewHolder>(), CheckoutComponent {

    /**
     * The list is empty until updateData fills it, and getItemCount reports its size.
     */
    private val items = mutableListOf<WishlistRecommendationItem>()



    fun getContext(): android.content.Context? {
        return try {
            context
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "getContext",
                ex,
                "Checkout"
            )
            null
        }
    }



    /**
     * The cart listener in ItemViewHolder reaches the view model through this getter rather than
     * the field.
     */
    fun getMyListItemsViewModel(): MyListItemsViewModel? {
        return try {
            myListItemsViewModel
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "getMyListItemsViewModel",
                ex,
                "Checkout"
            )
            null
        }
    }

    fun getOnItemClicked(): ((String, Int, WishlistRecommendationItem) -> Unit)? {
        return try {
            onItemClicked
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "getOnItemClicked",
                ex,
                "Checkout"
            )
            null
        }
    }

    /**
     * ONCREATEVIEWHOLDER
     * @param parent ViewGroup
     * @param viewType Int
     * @return ItemViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        return try {
            ItemViewHolder(
                ItemWishlistRecommendationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "onCreateViewHolder",
                ex,
                "Checkout"
            )
            // The exception is rethrown after reporting because a holder must be returned and
            // there is no fallback view.
            throw ex
        }
    }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        try {
            // An out-of-range position throws inside the try. The catch reports it, and the holder
            // keeps whatever it showed before.
            holder.onBind(items[position])
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", ex, "Checkout")
        }
    }

    /**
     * GETITEMCOUNT
     * @return Int
     */
    override fun getItemCount(): Int {
        return try {
            items.size
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "getItemCount",
                ex,
                "Checkout"
            )
            0 // Return 0 as a safe default
        }
    }


    /**
     * UPDATEDATA
     * @param data List<WishlistRecommendationItem>?
     */
    fun updateData(data: List<WishlistRecommendationItem>?) {
        try {
            // A null list leaves items empty. notifyDataSetChanged runs inside the lambda after
            // the swap, so every row rebinds to the new contents.
            items.applyChangeTo(this) {
                try {
                    clear()
                    if (data != null)
                        addAll(data)
                    notifyDataSetChanged()
                } catch (ex: Exception) {
                    HandleExceptionUtils.handleException(
                        "updateData\$lambda\$0",
                        ex,
                        "Checkout"
                    )
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "updateData",
                ex,
                "Checkout"
            )
        }
    }

    /**
     * Declared inner so it can use the adapter's onItemClicked, context and
     * getMyListItemsViewModel.
     */
    inner class ItemViewHolder(private val productBinding: ItemWishlistRecommendationBinding) :
        RecyclerView.ViewHolder(productBinding.root) {

        /**
         * getBinding
         * @return ItemWishlistRecommendationBinding
         */
        fun getBinding(): ItemWishlistRecommendationBinding? {
            return try {
                productBinding
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(
                    "getBinding",
                    ex,
                    "Checkout"
                )
                null
            }
        }

        /**
         * onBind
         * @param item WishlistRecommendationItem
         */
        fun onBind(item: WishlistRecommendationItem) {
            try {
                productBinding.run {
                    // The item is captured at bind time, but bindingAdapterPosition is read when
                    // the tap happens. The position therefore reflects where the row sits at click
                    // time, and it can be NO_POSITION (-1) for a row that is no longer in the
                    // adapter.
                    root.setOnClickListener {
                        try {
                            onItemClicked?.invoke(
                                item.pid.toString(),
                                bindingAdapterPosition,
                                item
                            )
                        } catch (ex: Exception) {
                            HandleExceptionUtils.handleException(
                                "onBind\$lambda\$0\$0",
                                ex,
                                "Checkout"
                            )
                        }
                    }

                    // The image is loaded into productImage with no placeholder drawable.
                    ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                        root.context,
                        item.imageUrl,
                        productImage
                    )

                    cartImage.setOnClickListener {
                        try {
                            // The quantity is fixed at 1, and the position is 1-based: a tap on
                            // the first row sends 1.
                            getMyListItemsViewModel()?.addItemToCart(
                                listOf(
                                    AddToCartProduct(
                                        item.pid.toString(),
                                        1,
                                        imgUrl = item.imageUrl,
                                        displayName = item.des
                                    )
                                ),
                                bindingAdapterPosition + 1
                            )
                        } catch (ex: Exception) {
                            HandleExceptionUtils.handleException(
                                "onBind\$lambda\$0\$1",
                                ex,
                                "Checkout"
                            )
                        }
                    }

                    productDes.text = item.des

                    // Rating, review count and price are all reset on every bind. A recycled row
                    // therefore never keeps values from its previous item.
                    setRating(item.rating)
                    setRatingCount(
                        item.ratingCount
                    )

                    updatePrice(
                        item.listPrice,
                        item.discountPrice,
                        item.discountType,
                        item.discountMsg
                    )
                }
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(
                    "onBind",
                    ex,
                    "Checkout"
                )
            }
        }

        /**
         * Shows or hides the price block and the discount message, and colors the message by
         * discountType. Colors come from the adapter's optional constructor context; when that is
         * null, each call falls back to the fixed Color.parseColor value.
         */
        private fun updatePrice(
            listPrice: String, discountPrice: String,
            discountType: Int, discountMessage: String?,
        ) {
            try {
                // Rendering failures are passed on to the outer handler
                run {
                    // PriceModel takes the discount price first and the list price second, the
                    // reverse of this method's parameter order.
                    val priceModel = PriceModel(discountPrice, listPrice, discountType)

                    // isPriceContainerVisible makes the visibility decision; when it is false, the
                    // whole wrapContainer is hidden and updatePriceView is not called.
                    if (isPriceContainerVisible(itemView.context, priceModel)) {
                        productBinding.wrapContainer.visibility = (View.VISIBLE)
                        productBinding.customPriceContainer.updatePriceView(
                            priceModel,
                            context?.getColor(R.color.ColorTextErrorDiscount) ?: Color.parseColor(
                                "#333333"
                            )
                        )
                    } else {
                        productBinding.wrapContainer.visibility = (View.GONE)
                    }

                    if (discountMessage.isNotNullOrBlank()) {
                        productBinding.discountMsg.visibility = (View.VISIBLE)
                        // discountType 102 colors the message with ButtonColorBgAtc, and every
                        // other type uses ColorTextPrimary.
                        if (discountType == 102) {
                            productBinding.discountMsg.setTextColor(
                                context?.getColor(R.color.ButtonColorBgAtc) ?: Color.parseColor(
                                    "#F38A00"
                                )
                            )
                        } else {
                            productBinding.discountMsg.setTextColor(
                                context?.getColor(R.color.ColorTextPrimary) ?: Color.parseColor(
                                    "#333333"
                                )
                            )
                        }
                        productBinding.discountMsg.text = discountMessage
                    } else {
                        productBinding.discountMsg.visibility = (View.GONE)
                        // The color is reset even while the message is hidden. Otherwise a
                        // recycled row that last showed type 102 would keep that color the next
                        // time a message appears.
                        productBinding.discountMsg.setTextColor(
                            context?.getColor(R.color.ColorTextPrimary) ?: Color.parseColor(
                                "#333333"
                            )
                        )
                    }
                }
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(
                    "updatePrice",
                    ex,
                    "Checkout"
                )
            }
        }

        private fun setRatingCount(ratingCount: String) {
            try {
                // The count is shown only when it is non-empty and checkIfZero is false. The text
                // is set to the value when it parses as an Int, and cleared otherwise.
                if (ratingCount.isNotEmpty() && !ratingCount.checkIfZero()) {
                    if (ratingCount.toIntOrNull() != null) {
                        ratingCount.toInt()
                        productBinding.reviewCount.text = ratingCount
                    } else {
                        productBinding.reviewCount.text = ""
                    }
                    productBinding.reviewCount.visibility = (View.VISIBLE)
                } else {
                    productBinding.reviewCount.text = ""
                    // The text is cleared as well as hidden, so a recycled row never keeps the
                    // previous item's count.
                    productBinding.reviewCount.visibility = (View.GONE)
                }
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(
                    "setRatingCount",
                    ex,
                    "Checkout"
                )
            }
        }


        /**
         * The rating is passed to StarUtil as its string form, for example 4.5 becomes "4.5". With
         * the new style, the image drawable is cleared first so an old-style image does not sit
         * over the new background. The background is sized with starSize 16 and starSpace 1. With
         * the old style, a null drawable from StarUtil falls back to stars_0.
         */
        private fun setRating(rating: Double) {
            try {
                productBinding.reviewStars.run {
                    if (isNewRatingStarEnable()) {
                        this.setImageDrawable(null)
                        background = StarUtil.getNewRatingDrawable(
                            this.context,
                            rating.toString()
                        )?.starSize(16)?.starSpace(1)
                    } else {
                        setImageDrawable(
                            StarUtil.getRatingDrawable(
                                context,
                                rating.toString()
                            ) ?: Utils.getDrawable(context, R.drawable.stars_0)
                        )
                    }
                }
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(
                    "setRating",
                    ex,
                    "Checkout"
                )
            }
        }
    }
}

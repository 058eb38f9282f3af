/*
 * Shows a list's saved products in a RecyclerView, one row per MyListItem, and sends taps on each
 * row back to the host through the ItemActions callback. The adapter owns the items list, and
 * every public method changes that list before it posts the matching RecyclerView notification, so
 * positions and the list stay in step. ItemViewHolder.onBind fills each row in a fixed order:
 * rating, price, name and list links, stock state, then click listeners. Rows are recycled, so
 * every bind step sets each view's visibility, text and styling on every branch instead of relying
 * on layout defaults. Almost every method catches its own exceptions and reports them to
 * HandleExceptionUtils instead of throwing.
 */
package com.melvovan.mobile.product.mylist.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.content.mylist.model.MyListItem
import com.melvovan.mobile.content.mylist.model.NotifyMeUpdate
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.adapters.ListDiffCallback
import com.melvovan.mobile.product.databinding.FavoriteItemBinding
import com.melvovan.mobile.product.ext.isPriceContainerVisible

class MyListItemsAdapter : RecyclerView.Adapter<MyListItemsAdapter.ItemViewHolder>() {

    /**
     * The single source of truth for positions. Callers change it only through the methods below,
     * which post the matching notification after each edit.
     */
    private var items = mutableListOf<MyListItem>()

    /**
     * Hides the move and copy links when true. The setter rebinds every row, because
     * updateMyListItem reads this flag only while a row is being bound.
     */
    var isOnlyOneList = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Read when a click happens, not when the row is bound, so a callback set after binding still
     * takes effect. While it is null, taps do nothing.
     */
    var itemActions: ItemActions? = null

    /**
     * Callbacks the host implements. Each one receives the MyListItem that was bound to the tapped
     * row.
     */
    interface ItemActions {
        fun addToCart(item: MyListItem)
        fun moveToList(item: MyListItem)
        fun copyToList(item: MyListItem)
        fun remove(item: MyListItem)
        fun removeNotification(item: MyListItem)
        fun showSimilarItemsDrawer(item: MyListItem)
        fun onItemClick(item: MyListItem)
        fun notifyMe(item: MyListItem)
    }

    /**
     * Applies notify-me changes that arrive by product id. Rows whose id is not in the list are
     * skipped. Because the try wraps the whole loop, an exception stops the remaining updates from
     * being applied.
     */
    fun notifyItemChangedByIds(triggers: List<NotifyMeUpdate>) {
        try {
            triggers.forEach { update ->
                // Lookup item carrying only the product id
                val targetItem = MyListItem(update.productId)
                // indexOf compares with equals and returns -1 when nothing matches. The range
                // check below then skips the update.
                val exitsIdx = items.indexOf(targetItem)
                if(exitsIdx >= 0 && exitsIdx < itemCount) {
                    items[exitsIdx].willNotify = update.willNotify
                    // Rebinding just this row lets updateOOSStatus pick the branch that fits the
                    // new willNotify value.
                    notifyItemChanged(exitsIdx)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "notifyItemChangedByIds",
                e
            )
        }
    }

    /**
     * Removes only the first row that matches the given id, then animates that single removal. An
     * id that is not in the list leaves everything unchanged.
     */
    fun notifyItemRemovedById(removedId: Int) {
        try {
            val targetItem = MyListItem(removedId)
            val exitsIdx = items.indexOf(targetItem)
            if(exitsIdx >= 0 && exitsIdx < itemCount) {
                items.removeAt(exitsIdx)
                notifyItemRemoved(exitsIdx)
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "notifyItemRemovedById",
                e
            )
        }
    }

    /**
     * Replaces the whole list. The lambda clears items and refills it in the same call, and a null
     * argument leaves the list empty.
     */
    fun updateData(data: List<MyListItem>?) {
        try {
            with(ListDiffCallback) { items.applyChangeTo(this@MyListItemsAdapter) { it.clear(); it.addAll(data.orEmpty()) } }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "updateData",
                e
            )
        }
    }

    /**
     * Adds rows to the end. Entries already in items, compared with equals, are dropped first, but
     * duplicates inside the incoming list are kept.
     */
    fun appendData(data: List<MyListItem>) {
        try {
            val data = data.filterNot { it in items }
            if (data.isNotEmpty()) {
                items.addAll(data)
                // The new rows start at the old size. For example, with 5 rows and 3 new ones,
                // itemCount is 8, so the insert starts at position 3 and spans 3 rows.
                notifyItemRangeInserted(itemCount - data.size, data.size)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "appendData",
                e
            )
        }
    }

    /**
     * Looks the row up by id directly instead of building a lookup item. Only the first row with
     * that id is changed and rebound.
     */
    fun updateItemNotifyMeStatus(pid: Int, notifyMe: Boolean) {
        try {
            items.firstOrNull { it.id == pid }?.let { item ->
                item.willNotify = notifyMe
                notifyItemChanged(items.indexOf(item))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "updateItemNotifyMeStatus",
                e
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        try {
            val binding = FavoriteItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ItemViewHolder(binding)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "onCreateViewHolder",
                e
            )
            // Rethrown because the method must return a holder and has nothing to fall back on.
            throw e
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        try {
            // A position at or past the list size leaves the holder unbound instead of letting the
            // index fail.
            if (items.size <= position) return
            holder.onBind(items[position])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "onBindViewHolder",
                e
            )
        }
    }

    override fun getItemCount(): Int {
        return try {
            items.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getItemCount",
                e
            )
            // Reporting zero rows on failure keeps RecyclerView from asking to bind any position.
            0
        }
    }

    inner class ItemViewHolder(val binding: FavoriteItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each step sets its own views, so the order matters only for readability. A failure in
         * one step stops the steps after it for this bind.
         */
        fun onBind(item: MyListItem) {
            try {
                // A null rating is passed on as "0", so the star helpers always receive a string.
                setRatingImage(item.rating ?: "0")
                setRatingCount(item.ratingCount)
                updatePrice(item)
                updateMyListItem(item)
                updateOOSStatus(item)
                setClickActions(item)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "onBind",
                    e
                )
            }
        }

        private fun updatePrice(item: MyListItem) {
            try {
                with(binding) {
                    // Null and empty flag lists are treated the same and hide the label list.
                    if(item.flags.isNullOrEmpty()) {
                        productDiscountLabelList.isVisible = false
                    } else {
                        productDiscountLabelList.setList(item.flags)
                        productDiscountLabelList.isVisible = true
                    }

                    val priceModel = PriceModel(
                        item.discountPrice,
                        item.price,
                        item.discountType
                    )
                    // isPriceContainerVisible decides whether the row shows a price at all. The
                    // price view is updated only when it is shown.
                    if (isPriceContainerVisible(itemView.context, priceModel)) {
                        wrapContainer.isVisible = true
                        customPriceContainer.updatePriceView(priceModel)
                    } else {
                        wrapContainer.isVisible = false
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "updatePrice",
                    e
                )
            }
        }

        /**
         * Picks exactly one stock state per bind. Discontinued is checked first, so a discontinued
         * item that is also out of stock shows the discontinued text. For example, outOfStock true
         * with willNotify null takes the third branch, because null is not true. outOfStock null
         * or false takes the last branch.
         */
        private fun updateOOSStatus(item: MyListItem) {
            try {
                with(binding) {
                    // Seasonally unavailable is checked with == true, so null falls back to the
                    // plain out-of-stock message.
                    val outOfStockString =
                        if (item.isSeasonallyUnavailable == true) {
                            root.context.getString(R.string.ids_lbl_seasonally_unavailable)
                        } else {
                            root.context.getString(R.string.ids_msg_out_of_stock)
                        }

                    when {
                        item.discontinued -> {
                            ivAddToCart.isVisible = false
                            tvNotifyMe.isVisible = true
                            tvOutOfStock.setText(R.string.ids_plp_discontinued)
                            tvOutOfStock.isVisible = true
                            tvNotifyMe.setText(R.string.ids_app_lbl_similar_items)
                            tvNotifyMe.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.green_pdp
                                )
                            )
                            tvNotifyMe.drawUnderline()
                            tvNotifyMe.setTypeface(null, Typeface.NORMAL)

                            // In this state the link opens the similar-items drawer instead of
                            // subscribing.
                            tvNotifyMe.setOnClickListener {
                                try {
                                    itemActions?.showSimilarItemsDrawer(item)
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException(
                                        "updateOOSStatus\$lambda\$3\$lambda\$1",
                                        e
                                    )
                                }
                            }
                        }
                        item.outOfStock == true && item.willNotify == true -> {
                            // Each branch sets typeface, underline and color again, because a
                            // recycled row may carry another branch's styling.
                            tvNotifyMe.setTypeface(null, Typeface.BOLD)
                            ivAddToCart.isVisible = false
                            tvNotifyMe.isVisible = true
                            tvOutOfStock.isVisible = true
                            tvNotifyMe.deleteUnderline()
                            tvNotifyMe.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.zep_grey_2
                                )
                            )
                            tvNotifyMe.text = itemView.context.getString(R.string.ids_txt_we_notifyu)
                            // The listener is cleared so a tap on "we'll notify you" cannot reuse
                            // a listener left over from an earlier bind.
                            tvNotifyMe.setOnClickListener(null)
                            tvOutOfStock.setText(outOfStockString)
                        }
                        item.outOfStock == true && item.willNotify != true -> {
                            tvNotifyMe.setTypeface(null, Typeface.NORMAL)
                            ivAddToCart.isVisible = false
                            tvNotifyMe.isVisible = true
                            tvOutOfStock.isVisible = true
                            tvNotifyMe.setText(R.string.ids_gen_notify_me)
                            tvNotifyMe.drawUnderline()
                            tvNotifyMe.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.green_pdp
                                )
                            )
                            // The listener captures this item, and the next bind replaces it.
                            tvNotifyMe.setOnClickListener {
                                try {
                                    itemActions?.notifyMe(item)
                                } catch (e: Exception) { HandleExceptionUtils.handleException(
                                    "updateOOSStatus\$lambda\$3\$lambda\$2",
                                    e
                                )
                                }
                            }
                            tvOutOfStock.setText(outOfStockString)
                        }
                        else -> {
                            // The link is hidden here, but its underline and normal typeface are
                            // still reset so a later branch starts from a known style.
                            tvNotifyMe.drawUnderline()
                            tvNotifyMe.setTypeface(null, Typeface.NORMAL)
                            tvNotifyMe.isVisible = false
                            tvOutOfStock.isVisible = false
                            ivAddToCart.isVisible = true
                        }
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "updateOOSStatus",
                    e
                )
            }
        }

        private fun updateMyListItem(item: MyListItem) {
            try {
                with(binding) {
                    // Both list links get the same width cap before text is set, so long labels
                    // wrap instead of pushing the row wider.
                    tvMoveToList.setMaxWidth(root.context)
                    tvCopyToList.setMaxWidth(root.context)
                    ImageLoadHolder.instance
                        .loadImageWithoutPlaceHolder(root.context, item.imageUrl, ivProduct)
                    // A null folderText hides the label. An empty string still shows the label,
                    // with no text.
                    item.folderText?.let {
                        tvFolderText.text = it
                        tvFolderText.isVisible = true
                    } ?: run { tvFolderText.isVisible = false }
                    tvName.text = item.name
                    tvMoveToList.drawUnderline()
                    tvCopyToList.drawUnderline()
                    tvRemoveFromList.drawUnderline()
                    // The move and copy links depend on isOnlyOneList, while remove is always
                    // offered.
                    tvMoveToList.isVisible = !isOnlyOneList
                    tvRemoveFromList.isVisible = true
                    tvCopyToList.isVisible = !isOnlyOneList
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "updateMyListItem",
                    e
                )
            }
        }

        /**
         * Listeners capture the item bound now. Because each bind replaces them, a recycled row
         * never acts on its previous item.
         */
        private fun setClickActions(item: MyListItem) {
            try {
                with(binding) {
                    ivAddToCart.setOnClickListener {
                        try {
                            itemActions?.addToCart(item)
                        } catch (e: Exception) { HandleExceptionUtils.handleException(
                            "setClickActions\$lambda\$12\$lambda\$7",
                            e
                        )
                        }
                    }
                    tvMoveToList.setOnClickListener {
                        try {
                            itemActions?.moveToList(item)
                        } catch (e: Exception) { HandleExceptionUtils.handleException(
                            "setClickActions\$lambda\$12\$lambda\$8",
                            e
                        )
                        }
                    }
                    tvCopyToList.setOnClickListener {
                        try {
                            itemActions?.copyToList(item)
                        } catch (e: Exception) { HandleExceptionUtils.handleException(
                            "setClickActions\$lambda\$12\$lambda\$9",
                            e
                        )
                        }
                    }
                    tvRemoveFromList.setOnClickListener {
                        try {
                            itemActions?.remove(item)
                        } catch (e: Exception) { HandleExceptionUtils.handleException(
                            "setClickActions\$lambda\$12\$lambda\$10",
                            e
                        )
                        }
                    }
                    // The whole row opens the item. The inner links handle their own taps.
                    root.setOnClickListener {
                        try {
                            itemActions?.onItemClick(item)
                        } catch (e: Exception) { HandleExceptionUtils.handleException(
                            "setClickActions\$lambda\$12\$lambda\$11",
                            e
                        )
                        }
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "setClickActions",
                    e
                )
            }
        }

        /**
         * Two rendering paths, chosen by isNewRatingStarEnable.
         */
        private fun setRatingImage(averageRating: String) {
            try {
                with(binding) {
                    if (isNewRatingStarEnable()) {
                        // In the new-star path the image is cleared and the stars go on the
                        // background, so an image left from the old path does not overlap them.
                        ivRating.setImageDrawable(null)
                        val newDrawable =
                            StarUtil.getNewRatingDrawable(ivRating.context, averageRating)
                        ivRating.background = newDrawable?.starSize(16)?.starSpace(1)
                    } else {
                        val userRatingdrawable =
                            StarUtil.getRatingDrawable(ivRating.context, averageRating)
                        // If no drawable comes back for this rating, the stars_0 drawable is shown
                        // instead.
                        ivRating.setImageDrawable(
                            userRatingdrawable
                                ?: Utils.getDrawable(ivRating.context, R.drawable.stars_0)
                        )
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "setRatingImage",
                    e
                )
            }
        }

        private fun setRatingCount(ratingCount: String?) {
            try {
                with(binding) {
                    // A null, empty or zero count hides the stars and the whole rating container.
                    if (!ratingCount.isNullOrEmpty() && !checkIfZero(ratingCount)) {
                        // The count text is set only when the string parses as an Int, and
                        // cleared otherwise.
                        tvRatingCount.text = if (ratingCount.toIntOrNull() != null) ratingCount else ""
                        // A count that fails to parse, such as "12+", still shows the stars, but
                        // with empty count text.
                        ivRating.isVisible = true
                        ratingContainer.isVisible = true
                    } else {
                        tvRatingCount.text = ""
                        ivRating.isVisible = false
                        ratingContainer.isVisible = false
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "setRatingCount",
                    e
                )
            }
        }

        private fun AppCompatTextView.drawUnderline() {
            try {
                // Setting the flags replaces any existing paint flags with underline plus
                // anti-aliasing.
                paintFlags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "drawUnderline",
                    e
                )
            }
        }

        private fun AppCompatTextView.deleteUnderline() {
            try {
                // Zero clears every paint flag, anti-aliasing included, not only the underline.
                paintFlags = 0
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "deleteUnderline",
                    e
                )
            }
        }

        /**
         * Caps the view at half of what remains after subtracting 150 converted by dip2px from the
         * screen width. For example, a 1080 width and a 450 result give (1080 - 450) / 2 = 315.
         */
        private fun  TextView.setMaxWidth(context: Context) {
            try {
                val maxWidth = (NonBusinessUtils.getScreenWidth(context) - NonBusinessUtils.dip2px(context, 150.0f)) / 2
                (layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintMaxWidth = maxWidth
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "setMaxWidth",
                    e
                )
            }
        }

    }

}

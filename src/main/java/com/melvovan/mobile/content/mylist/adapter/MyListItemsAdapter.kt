/*
 * Shows the items of a saved list in a RecyclerView, with one card per item holding its image,
 * stars, price, labels and link-style actions. The item data lives only in the adapter's own list,
 * which callers replace, extend, shrink or patch through the update methods, each sending the
 * matching RecyclerView notification. ItemViewHolder reads one item and the shared isOnlyOneList
 * flag to set every view's text and visibility. All user taps go out through the optional
 * ItemActions listener.
 */
package com.melvovan.mobile.content.mylist.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.databinding.FavoriteItemBinding
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.content.mylist.model.MyListItem
import com.melvovan.mobile.content.mylist.model.NotifyMeUpdate
import androidx.appcompat.widget.AppCompatTextView

class MyListItemsAdapter : RecyclerView.Adapter<MyListItemsAdapter.ItemViewHolder>() {
    private val items: MutableList<MyListItem> = ArrayList()

    /**
     * The setter rebinds every row, because each bind reads this flag to hide or show the move and
     * copy links.
     */
    var isOnlyOneList: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Read only when a tap happens, so it can be set or swapped after binding; while it is null,
     * taps do nothing.
     */
    var itemActions: ItemActions? = null

    /**
     * A null list empties the adapter.
     */
    fun updateData(data: List<MyListItem>?) {
        items.clear()
        data?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun appendData(data: List<MyListItem>) {
        // Drops entries already shown; the caller's list is left as it is
        val data = data.filterNot { it in items }
        if (data.isNotEmpty()) {
            items.addAll(data)
            // The new rows sit at the end, so with 5 rows shown and 3 new ones, itemCount is 8 and
            // the range starts at 5 with 3 rows.
            notifyItemRangeInserted(itemCount - data.size, data.size)
        }
    }

    fun notifyItemRemovedById(removedId: Int) {
        // Finds the row through equality with a MyListItem built from the id alone, so it only
        // matches when that equality lets an id-only instance equal a full entry; indexOf's -1
        // fails the range check and the call does nothing.
        val indexOfRemoved = items.indexOf(MyListItem(id = removedId))
        if (indexOfRemoved in 0 until itemCount) {
            items.removeAt(indexOfRemoved)
            notifyItemRemoved(indexOfRemoved)
        }
    }

    /**
     * Triggers whose product id is not shown are skipped. A match has willNotify changed in place
     * and only that row rebound, which switches it between the notify-me and remove-notification
     * states.
     */
    fun notifyItemChangedByIds(triggers: List<NotifyMeUpdate>) {
        for (trigger in triggers) {
            val indexOfChanged = items.indexOf(MyListItem(id = trigger.productId))
            if (indexOfChanged in 0 until itemCount) {
                items[indexOfChanged].willNotify = trigger.willNotify
                notifyItemChanged(indexOfChanged)
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A position past the end of the list returns early and leaves the holder showing what it
        // had before.
        if (items.size <= position) return
        holder.onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            FavoriteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    inner class ItemViewHolder(val binding: FavoriteItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are reused across items, so each section sets visibility in both directions
         * rather than relying on what the layout starts with.
         */
        fun onBind(item: MyListItem) = with(binding) {
            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                binding.root.context,
                item.imageUrl,
                binding.ivProduct
            )

            item.folderText?.let {
                binding.tvFolderText.text = it
                binding.tvFolderText.visibility = View.VISIBLE
            } ?: run { binding.tvFolderText.visibility = View.GONE }

            binding.tvName.text = item.name
            // A missing rating is drawn as "0".
            setRatingImage(item.rating ?: "0")
            setRatingCount(item.ratingCount)

            binding.customPriceContainer.updatePriceView(
                PriceModel(item.discountPrice, item.price, item.discountType)
            )

            drawUnderline(binding.tvNotifyMe)
            drawUnderline(binding.tvMoveToList)
            drawUnderline(binding.tvCopyToList)
            drawUnderline(binding.tvRemoveFromList)

            // A discontinued item hides the cart, notify and price views whatever its stock or
            // notify values are.
            if (item.discontinued) {
                binding.ivAddToCart.visibility = View.GONE
                binding.llNotifyMe.visibility = View.GONE
                binding.customPriceContainer.visibility = View.GONE
                binding.tvOutOfStock.setText(R.string.ids_plp_discontinued)
                binding.tvOutOfStock.visibility = View.VISIBLE
            } else {
                // An outOfStock of null counts as in stock and falls through to the last branch.
                if (item.outOfStock == true && item.willNotify == true) {
                    binding.ivAddToCart.visibility = View.GONE
                    binding.ivNotifyMe.visibility = View.GONE
                    binding.tvNotifyMe.setText(R.string.ids_lbl_rm_notification)
                    binding.tvNotifyMe.setOnClickListener { itemActions?.removeNotification(item) }
                    binding.llNotifyMe.visibility = View.VISIBLE
                    binding.customPriceContainer.visibility = View.VISIBLE
                    binding.tvOutOfStock.setText(R.string.ids_txt_we_notifyu)
                    binding.tvOutOfStock.visibility = View.VISIBLE
                } else if (item.outOfStock == true && item.willNotify != true) {
                    binding.ivAddToCart.visibility = View.GONE
                    binding.ivNotifyMe.visibility = View.VISIBLE
                    binding.tvNotifyMe.setText(R.string.ids_v3_pd_notify_me)
                    binding.tvNotifyMe.setOnClickListener { itemActions?.notifyMe(item) }
                    binding.llNotifyMe.visibility = View.VISIBLE
                    binding.customPriceContainer.visibility = View.VISIBLE
                    binding.tvOutOfStock.setText(R.string.out_of_stock)
                    binding.tvOutOfStock.visibility = View.VISIBLE
                } else {
                    binding.llNotifyMe.visibility = View.GONE
                    binding.tvOutOfStock.visibility = View.GONE
                    binding.ivAddToCart.visibility = View.VISIBLE
                    binding.customPriceContainer.visibility = View.VISIBLE
                }
            }

            if (item.flags.isNullOrEmpty()) {
                binding.productDiscountLabelList.visibility = View.GONE
            } else {
                binding.productDiscountLabelList.setList(item.flags)
                binding.productDiscountLabelList.visibility = View.VISIBLE
            }

            binding.tvMoveToList.visibility = if (isOnlyOneList) View.GONE else View.VISIBLE
            binding.tvRemoveFromList.visibility = View.VISIBLE
            binding.tvCopyToList.visibility = if (isOnlyOneList) View.GONE else View.VISIBLE

            // Listeners are set again on every bind so that they capture the item now shown rather
            // than an earlier one.
            binding.ivAddToCart.setOnClickListener { itemActions?.addToCart(item) }
            binding.tvMoveToList.setOnClickListener { itemActions?.moveToList(item) }
            binding.tvCopyToList.setOnClickListener { itemActions?.copyToList(item) }
            binding.tvRemoveFromList.setOnClickListener { itemActions?.remove(item) }
            binding.root.setOnClickListener { itemActions?.onItemClick(item) }
        }

        private fun setRatingImage(averageRating: String) {
            binding.ivRating.apply {
                // The new stars are set as the background, and the image is cleared first so an
                // older star drawable does not show on top of them.
                if (isNewRatingStarEnable()) {
                    setImageDrawable(null)
                    background = StarUtil.getNewRatingDrawable(context, averageRating)
                        ?.starSize(16)
                        ?.starSpace(1)
                } else {
                    // If StarUtil gives no drawable for the value, the zero-star image is shown.
                    setImageDrawable(
                        StarUtil.getRatingDrawable(context, averageRating) ?: Utils.getDrawable(
                            context,
                            R.drawable.stars_0
                        )
                    )
                }
            }
        }

        private fun setRatingCount(ratingCount: String?) {
            // A null, empty or zero count hides the stars as well as the count; for example, "12"
            // shows both, while "1.2k" shows the stars with empty text.
            if (ratingCount == null || ratingCount.isEmpty() || checkIfZero(ratingCount)) {
                binding.tvRatingCount.text = ""
                binding.ivRating.visibility = View.GONE
            } else {
                // A count that isn't a plain integer clears the text while still showing
                // the stars.
                binding.tvRatingCount.text = if (ratingCount.toIntOrNull() != null) ratingCount else ""
                binding.ivRating.visibility = View.VISIBLE
            }
        }

        private fun drawUnderline(view: AppCompatTextView) {
            // Sets the flags outright instead of adding to them, so any other paint flag already
            // on the view is dropped.
            view.paintFlags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
    }

    /**
     * Each callback receives the item that was bound when the tap happened.
     */
    interface ItemActions {
        fun onItemClick(item: MyListItem)
        fun moveToList(item: MyListItem)
        fun copyToList(item: MyListItem)
        fun remove(item: MyListItem)
        fun addToCart(item: MyListItem)
        fun removeNotification(item: MyListItem)
        fun notifyMe(item: MyListItem)
    }
}

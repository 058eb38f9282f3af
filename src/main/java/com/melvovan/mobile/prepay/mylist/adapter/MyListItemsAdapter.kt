/*
 * Shows a wishlist as a RecyclerView with up to three row kinds: one row per item, one empty-state
 * row when there are no items, and an optional recommendation footer at the end. getItemCount,
 * getItemViewType and onBindViewHolder share one position layout, driven only by whether items is
 * empty and whether recommendationList has been set. Item rows read selection state from the view
 * model's selectPids, cart membership from CartViewModel and similar-product data from
 * viewSimilarState. User actions go out through the ItemActions callbacks. The update methods
 * change items or flags first and then notify the adapter, so the three methods above agree on the
 * new layout.
 */
package com.melvovan.mobile.prepay.mylist.adapter

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartViewModel
import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel
import com.melvovan.mobile.prepay.databinding.CheckoutFavoriteItemBinding
import com.melvovan.mobile.prepay.databinding.ItemFooterWishListRecommendationBinding
import com.melvovan.mobile.prepay.databinding.ItemWishListEmptyViewBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.adapter.ListDiffCallback.Companion.applyChangeTo
import com.melvovan.mobile.prepay.mylist.ext.isPriceContainerVisible
import com.melvovan.mobile.prepay.mylist.model.MyListItem
import com.melvovan.mobile.prepay.mylist.model.NotifyMeUpdate
import com.melvovan.mobile.prepay.mylist.model.WishlistRecommendationItem
import com.melvovan.mobile.prepay.mylist.view.ItemBottomActionsDrawer
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel
import com.melvovan.mobile.prepay.util.setDrawable
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

open class MyListItemsAdapter(
    val context: Context? = null,
    var keyword: String,
    val myListItemsViewModel: MyListItemsViewModel,
    val onEmptyClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CheckoutComponent {


    /**
     * Row kinds as RecyclerView view-type ints; onCreateViewHolder turns any value other than
     * WISHLIST_PRODUCT or RECOMMENDATION into the empty view.
     */
    enum class ViewType(val type: Int) {
        EMPTY_VIEW(3),
        WISHLIST_PRODUCT(0),
        RECOMMENDATION(1)
    }

    /**
     * Callbacks for item-row taps and selection changes; the adapter only calls them, and a null
     * itemActions drops every event.
     */
    interface ItemActions {
        fun onItemClick(index: Int, item: MyListItem)
        fun moveToList(item: MyListItem)
        fun copyToList(item: MyListItem)
        fun addToCart(item: MyListItem)
        fun remove(item: MyListItem)
        fun removeNotification(item: MyListItem)
        fun notifyMe(item: MyListItem)
        fun showDetailItemMoreOption(item: MyListItem)
        fun onLongItem(view: View, item: MyListItem)
        fun manageItem(manageDrawer: ItemBottomActionsDrawer? = null, item: MyListItem)
        fun onInSelectAll(isSelectAll: Boolean, selectProductSet: MutableSet<Int>)
        fun showSimilarItemsDrawer(item: MyListItem, response: List<SimilarItemModel>?)
    }

    /**
     * Any change rebinds every row, including rows that do not read this flag.
     */
    var isOnlyOneList = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var itemActions: ItemActions? = null
    /**
     * Rows are read straight from this list by position, so direct changes need a matching notify
     * call to keep the rows in step.
     */
    var items: MutableList<MyListItem> = mutableListOf()
    /**
     * Resolved through Koin once, when the adapter is built; each item bind reads its cart ids.
     */
    val cartViewModel = get<CartViewModel>()
    var recommendationAdapter: RecommendationAdapter? = null
    /**
     * Null means no footer row at all; any non-null list, even an empty one, adds the footer.
     */
    private var recommendationList: List<WishlistRecommendationItem>? = null
    /**
     * Looked up per item by pid when a row binds; null or no match hides that row's view-similar
     * button.
     */
    var viewSimilarState: List<CartViewModel.SimilarProducts>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        // A view type of 3, or any unknown value, falls to the last branch and builds an
        // empty-view holder.
        return if (viewType == ViewType.WISHLIST_PRODUCT.type) {
            ItemViewHolder(CheckoutFavoriteItemBinding.inflate(layoutInflater, parent, false))
        } else if (viewType == ViewType.RECOMMENDATION.type) {
            RecommendationViewHolder(
                ItemFooterWishListRecommendationBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        } else {
            EmptyViewHolder(
                ItemWishListEmptyViewBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The safe casts make a mismatched holder a no-op rather than a crash, e.g. if a rebind
        // reaches a holder of another kind before the item counts settle.
        if (items.isEmpty()) {
            if (position == 0) {
                (holder as? EmptyViewHolder)?.onBind()
            } else {
                (holder as? RecommendationViewHolder)?.onBind()
            }
        } else {
            if (position < items.size) {
                (holder as? ItemViewHolder)?.onBind(position, items[position])
            } else {
                (holder as? RecommendationViewHolder)?.onBind()
            }
        }
    }

    /**
     * Mirrors onBindViewHolder: with 4 items, positions 0 to 3 are products and position 4 is the
     * footer; with no items, 0 is the empty view and 1 the footer.
     */
    override fun getItemViewType(position: Int) =
        if (items.isEmpty()) {
            if (position == 0) {
                ViewType.EMPTY_VIEW.type /*empty view */
            } else ViewType.RECOMMENDATION.type /* recommendation */
        } else {
            if (position < items.size) {
                ViewType.WISHLIST_PRODUCT.type
            } else {
                ViewType.RECOMMENDATION.type
            }
        }

    // the recommendation footer takes one extra row once its data is set
    override fun getItemCount(): Int {
        // Examples: no items and no recommendations gives 1 (empty view only); no items with
        // recommendations gives 2; 5 items without recommendations gives 5.
        if (items.isEmpty()) {
            return if (recommendationList != null) 2 else 1
        }
        return items.size + if (recommendationList != null) 1 else 0
    }

    fun updateRecommendationData(list: List<WishlistRecommendationItem>?) {
        // A full refresh is used because the footer row may appear, disappear or change content.
        recommendationList = list
        notifyDataSetChanged()
    }

    fun updateData(data: List<MyListItem>?) {
        // The old contents are cleared and a null list leaves items empty, so the empty-view row
        // is shown next.
        items.applyChangeTo(this) {
            clear()
            if (data != null) {
                addAll(data)
            }
        }
        // Selection flags on the new item objects start from the view model's selectPids, so a
        // reload keeps ticked items ticked.
        setItemSelectStatus()
        notifyDataSetChanged()
    }

    fun updateViewSimilarState(state: List<CartViewModel.SimilarProducts>) {
        viewSimilarState = state
        notifyDataSetChanged()
    }

    fun setItemSelectStatus() {
        // The view model is non-null by its type, so this block always runs.
        myListItemsViewModel?.let {
            items.forEach { item ->
                if (it.selectPids.contains(item.id)) {
                    item.isSelected = true
                } else {
                    item.isSelected = false
                }
            }
        }
    }

    fun appendData(data: List<MyListItem>) {
        // Items already shown are dropped from a copy of the incoming list so a repeated page adds
        // no duplicate rows; the list the caller passed in is left as it is.
        val temp = data.filterNot { it in items }
        if (temp.isNotEmpty()) {
            // Items start at the old end, so the inserted range begins at the old size.
            val start = items.size
            val wasEmpty = items.isEmpty()
            items.addAll(temp)
            // With no items, row 0 was the empty view; it is removed first so the new items can be
            // inserted from position 0. For example, appending 3 items to an empty list removes
            // row 0 and inserts rows 0 to 2.
            if (wasEmpty) notifyItemRemoved(0)
            notifyItemRangeInserted(start, temp.size)
        }
    }


    fun updateSelectMode(selectModeStatus: Boolean = false) {
        myListItemsViewModel?.let { vm ->
            if (vm.isInSelectMode) {
                items.forEach { item ->
                    if (vm.selectPids.contains(item.id)) {
                        item.isSelected = true
                    } else {
                        item.isSelected = false
                    }
                }
            } else {
                items.forEach { item -> item.isSelected = false }/* clear the previous status */
                vm.selectPids.clear()
            }
            notifyDataSetChanged()
        }
    }

    fun updateSelectAll(isSelectAll: Boolean = false) {
        if (isSelectAll) {
            // Every item is marked selected, but only items with a non-null id reach selectPids.
            items.forEach {
                it.isSelected = true
                it.id?.let { id ->
                    myListItemsViewModel?.selectPids?.add(id)
                }
            }
        } else {
            items.forEach { it.isSelected = false }
            myListItemsViewModel?.selectPids?.clear()
        }
        notifyDataSetChanged()
    }

    fun notifyItemChangedByIds(triggers: List<NotifyMeUpdate>) {
        triggers.forEach {
            val index = items.indexOfFirst { item -> item.id == it.productId }
            // indexOfFirst gives -1 when no item matches, which this range check skips; only the
            // first item with a matching id is updated.
            if (index in 0 until itemCount) {
                items[index].willNotify = it.willNotify
                notifyItemChanged(index)
            }
        }
    }

    fun updateItemNotifyMeStatus(pid: Int, notifyMe: Boolean) {
        // The row index comes from indexOf on the found object, so the rebind targets the first
        // equal item.
        items.find {
            it.id == pid
        }?.let {
            it.willNotify = notifyMe
            notifyItemChanged(items.indexOf(it))
        }
    }

    fun notifyItemRemovedById(removedId: Int) {
        val index = items.indexOfFirst { item -> item.id == removedId }
        // A missing id gives -1 and nothing happens.
        if (index in 0 until itemCount) {
            items.removeAt(index)
            // Removing the last item leaves the count at one row, the empty view at position 0, so
            // that row is changed and rebound as the empty view rather than removed.
            if (items.isEmpty()) notifyItemChanged(index) else notifyItemRemoved(index)
        }
    }

    /**
     * Opens the shop activity from the global Koin ProductService and passes the home destination
     * id as the navigation root extra; open so subclasses can route differently.
     */
    protected open fun gotoHomePage(context: Context) {
        context.startActivity(
            GlobalContext.get().get<ProductService>().getShopActivityIntent(context)
                .putExtra(
                    "navigation_task_root_id",
                    R.id.home_dest
                )
        )
    }

    inner class ItemViewHolder(val binding: CheckoutFavoriteItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The order matters: updateOOSStatus hides the view-similar button and sets add-to-cart
         * visibility, then updateViewSimilarButton and updateInCartStatus apply their own state on
         * top. Swapping them would always hide the similar-items button.
         */
        fun onBind(index: Int, item: MyListItem) {
            setRatingImage(item.rating ?: "0")
            setRatingCount(item.ratingCount)
            updatePrice(item)
            updateMyListItem(item)
            updateOOSStatus(item)
            setClickActions(index, item)
            updateViewSimilarButton(item)
            updateInCartStatus(item)
            updateItemModeStatus(item)
        }

        private fun updateInCartStatus(item: MyListItem) {
            // Exceptions thrown here are caught and dropped, leaving the button as the previous
            // bind left it.
            runCatching {
                val view = binding.ivAddToCart
                if (cartViewModel.getCartItemIds().value?.contains(item.id) == true) {
                    view.setDrawable(R.drawable.icon_in_cart)
                    // Replacing the listener with an empty one stops a recycled row from keeping
                    // an earlier add-to-cart click.
                    view.setOnClickListener { } // disable
                } else {
                    view.setDrawable(R.drawable.icon_wish_list_add_to_cart_filled)
                    view.setOnClickListener {
                        itemActions?.addToCart(item)
                    }
                }
            }
        }

        private fun updateViewSimilarButton(item: MyListItem) {
            runCatching {
                val view = binding.viewSimilarItem
                val similarItems =
                    viewSimilarState?.firstOrNull { it.pid == item.id?.toString() }
                // Shown only when the matched entry has a non-empty response list.
                view.isVisible = similarItems?.response.isNullOrEmpty().not()
                view.setOnClickListener {
                    itemActions?.showSimilarItemsDrawer(item, similarItems?.response)
                }
            }
        }

        private fun updatePrice(item: MyListItem) {
            runCatching {
                // update discount labels
                if (item.flags.isNullOrEmpty().not()) {
                    binding.productDiscountLabelList.setList(item.flags)
                    binding.productDiscountLabelList.isVisible = true
                } else {
                    binding.productDiscountLabelList.isVisible = false
                }

                // update prices
                val customPriceModel =
                    PriceModel(item.discountPrice, item.price, item.discountType)
                // When the price container is hidden the price view is not updated and keeps
                // whatever a recycled row last showed.
                val show = isPriceContainerVisible(itemView.context, customPriceModel)
                binding.wrapContainer.isVisible = show
                if (show) {
                    binding.customPriceContainer.updatePriceView(customPriceModel)
                }

                // update discount messages
                item.discountMessage.isNotNullOrBlank().let {
                    binding.discountMsg.isVisible = it
                    if (it) {
                        // A discount type of 102 colours the message like the add-to-cart button;
                        // any other type uses the primary text colour.
                        if (item.discountType == 102) {
                            binding.discountMsg.setTextColor(
                                ContextCompat.getColor(
                                    binding.discountMsg.context,
                                    R.color.ButtonColorBgAtc
                                )
                            )
                        } else {
                            binding.discountMsg.setTextColor(
                                ContextCompat.getColor(
                                    binding.discountMsg.context,
                                    R.color.ColorTextPrimary
                                )
                            )
                        }
                        binding.discountMsg.text = item.discountMessage
                    } else {
                        // The colour is reset even while the message is hidden, so a recycled row
                        // does not carry over the highlighted colour.
                        binding.discountMsg.setTextColor(
                            ContextCompat.getColor(
                                binding.discountMsg.context,
                                R.color.ColorTextPrimary
                            )
                        )
                    }
                }
            }
        }

        private fun updateOOSStatus(item: MyListItem) {
            val context = binding.root.context
            // Only an explicit true picks the seasonal label; null or false uses the out-of-stock
            // text.
            val outOfStock = if (item.isSeasonallyUnavailable == true) {
                context.getString(R.string.ids_lbl_seasonally_unavailable)
            } else {
                context.getString(R.string.ids_msg_out_of_stock)
            }
            if (this@MyListItemsAdapter.context != null) binding.tvNotifyMe.setCompoundDrawablesRelative(null, null, null, null)
            // Starts hidden on each bind; updateViewSimilarButton, run after this method, decides
            // the final visibility.
            binding.viewSimilarItem.isVisible = false
            // Branches are tried in order: an item that is both discontinued and out of stock
            // shows the discontinued state. A null outOfStock skips both stock branches and falls
            // through to the availability check.
            when {
                item.discontinued -> {
                    binding.ivAddToCart.isVisible = false
                    binding.tvOutOfStock.setText(R.string.ids_plp_discontinued)
                    binding.tvOutOfStock.isVisible = true
                    binding.tvNotifyMe.isVisible = false
                }

                // Already subscribed: grey bold confirmation text at 12sp, with the click listener
                // removed so it cannot be tapped again.
                item.outOfStock == true && item.willNotify == true -> {
                    binding.tvNotifyMe.setTypeface(null, Typeface.BOLD)
                    binding.ivAddToCart.isVisible = false
                    binding.tvNotifyMe.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.ColorTextSecondary
                        )
                    )
                    binding.tvNotifyMe.text =
                        itemView.context.getString(R.string.ids_txt_we_notifyu)
                    binding.tvNotifyMe.textSize = 12f
                    binding.tvOutOfStock.text = outOfStock
                    binding.tvNotifyMe.isVisible = true
                    binding.tvOutOfStock.isVisible = true
                    binding.tvNotifyMe.deleteUnderline()
                    binding.tvNotifyMe.setOnClickListener(null)
                }

                item.outOfStock == true && item.willNotify != true -> {
                    binding.ivAddToCart.isVisible = false
                    binding.tvOutOfStock.isVisible = true
                    binding.tvOutOfStock.text = outOfStock
                    // Only logged-in users are offered the notify-me link; for others the link is
                    // hidden and only the stock label shows.
                    if (MelvoVanAccountManager.isLoggedIn()) {
                        binding.tvNotifyMe.setTypeface(null, Typeface.BOLD)
                        binding.tvNotifyMe.isVisible = true
                        binding.tvNotifyMe.setText(R.string.ids_gen_notify_me)
                        binding.tvNotifyMe.textSize = 14f
                        binding.tvNotifyMe.setTextColor(
                            ContextCompat.getColor(
                                binding.discountMsg.context,
                                R.color.ColorTextLink
                            )
                        )
                        binding.tvNotifyMe.setOnClickListener {
                            itemActions?.notifyMe(item)
                        }
                    } else {
                        binding.tvNotifyMe.isVisible = false
                    }
                }

                item.isAvailable == false -> {
                    binding.ivAddToCart.isVisible = false
                    binding.tvOutOfStock.setText(R.string.ids_cart_unavailable)
                    binding.tvOutOfStock.isVisible = true
                    binding.tvNotifyMe.isVisible = false
                }

                else -> {
                    // Each branch sets the visibility of every view it touches, because a recycled
                    // row may have been in any other state.
                    binding.tvNotifyMe.setTypeface(null, Typeface.NORMAL)
                    binding.tvNotifyMe.isVisible = false
                    binding.tvOutOfStock.isVisible = false
                    binding.ivAddToCart.isVisible = true
                }
            }
        }

        private fun updateMyListItem(item: MyListItem) {
            // update image
            ImageLoadHolder.instance
                .loadImageWithoutPlaceHolder(binding.root.context, item.imageUrl, binding.ivProduct)
            // Only an explicit true restores full colour; false and null both grey the image.
            if (item.isAvailable == true) {
                binding.ivProduct.colorFilter = null
            } else {
                // grey out the image of an unavailable item
                binding.ivProduct.colorFilter =
                    ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
            }

            //update folder text
            item.folderText?.let {
                binding.tvFolderText.text = it
                binding.tvFolderText.isVisible = true
            } ?: run {
                // A null folder text hides the label; a non-null empty string still shows it.
                binding.tvFolderText.isVisible = false
            }

            // update name
            binding.tvName.text = item.name
        }

        private fun setClickActions(pos: Int, item: MyListItem) {
            binding.ivDetailItemMoreOption.setOnClickListener {
                itemActions?.showDetailItemMoreOption(item)
            }
            binding.root.setOnClickListener {
                // adapterPosition is read when the tap happens, so it reflects any move since the
                // row was bound.
                itemActions?.onItemClick(adapterPosition, item)
                item.id?.let {
                    myListItemsViewModel.onItemSelected(it.toString())
                }
            }

            binding.root.setOnLongClickListener {
                itemActions?.onLongItem(binding.root, item)
                true
            }
            // Tapping the start area flips the checkbox by hand before the shared handler runs; a
            // tap on the checkbox itself toggles it on its own first.
            binding.clStart.setOnClickListener {
                binding.cbButtonViewInModeSelect.isChecked =
                    binding.cbButtonViewInModeSelect.isChecked.not()
                handleSelectItem(item)
            }
            binding.cbButtonViewInModeSelect.setOnClickListener {
                handleSelectItem(item)
            }
        }

        private fun handleSelectItem(item: MyListItem) {
            // The item's flag is flipped on its own rather than read from the checkbox; selectPids
            // gets the id added or removed to match. Items with a null id change flag but never
            // enter the set.
            item.isSelected = !item.isSelected
            if(item.isSelected) item.id?.let {
                myListItemsViewModel.selectPids.add(it)
            }
            else item.id?.let {
                myListItemsViewModel.selectPids.remove(it)
            }
            updateSelectAllStatus(item.isSelected)
        }

        /**
         * Reports select-all true only when this change selected an item and no item is left
         * unselected. With 3 items and 2 already selected, selecting the third reports true; any
         * deselection reports false.
         */
        private fun updateSelectAllStatus(selected: Boolean) {
            if (selected) {
                val notAllSelected = items.firstOrNull { it.isSelected == false }
                if (notAllSelected == null) {
                    myListItemsViewModel?.let {
                        itemActions?.onInSelectAll(true, it.selectPids)
                    }
                    return
                }
            }
            myListItemsViewModel?.let {
                itemActions?.onInSelectAll(false, it.selectPids)
            }
        }

        private fun setRatingImage(averageRating: String?) {
            val view = binding.ivRating
            // The new-star path draws the stars as the background at star size 16 and spacing 1,
            // so the image source is cleared to keep the old stars from drawing over it.
            if (isNewRatingStarEnable()) {
                view.setImageDrawable(null) //clear the image source anyway.
                view.background =
                    StarUtil.getNewRatingDrawable(
                        view.context,
                        averageRating
                    )?.starSize(16)?.starSpace(1)
            } else {
                // When StarUtil gives no drawable for the rating, the stars_0 drawable is shown
                // instead.
                view.setImageDrawable(
                    StarUtil.getRatingDrawable(view.context, averageRating)
                        ?: Utils.getDrawable(view.context, R.drawable.stars_0)
                )
            }
        }

        private fun setRatingCount(ratingCount: String?) {
            // Null, empty or zero counts, as judged by checkIfZero, hide the whole rating block,
            // stars included.
            if (ratingCount.isNullOrEmpty() || ratingCount.checkIfZero()) {
                binding.tvRatingCount.text = ""
                binding.ivRating.isVisible = false
                binding.ratingContainer.isVisible = false
                return
            }
            // A count that is not an integer clears the text.
            binding.tvRatingCount.text = if (ratingCount.toIntOrNull() != null) ratingCount else ""
            binding.ivRating.isVisible = true
            binding.ratingContainer.isVisible = true
        }

        private fun AppCompatTextView.deleteUnderline() {
            // Setting paintFlags to 0 drops every paint flag on the view, underline included.
            paintFlags = 0
        }

        private fun setMaxWidth(textView: TextView, context: Context) {
            // Half of what is left after taking dip2px(150) from the screen width: a 1080 width
            // with dip2px giving 450 yields (1080 - 450) / 2 = 315.
            val maxWidth =
                (NonBusinessUtils.getScreenWidth(context) - NonBusinessUtils.dip2px(
                    context,
                    150f
                )) / 2
            (textView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                matchConstraintMaxWidth = maxWidth
            }
        }

        private fun updateItemModeStatus(item: MyListItem) {
            myListItemsViewModel?.let { vm ->
                if (vm.isInSelectMode) {
                    binding.clStart.isVisible = true
                    binding.cbButtonViewInModeSelect.isChecked = item.isSelected
                    // Each bind in select mode reports the select-all state again, so the callback
                    // may fire many times during a refresh.
                    updateSelectAllStatus(item.isSelected)
                } else {
                    binding.clStart.isVisible = false
                }
            }
        }
    }

    inner class RecommendationViewHolder(val binding: ItemFooterWishListRecommendationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Each new footer holder builds a fresh inner adapter and stores it in the shared
            // field, replacing any earlier one.
            recommendationAdapter =
                RecommendationAdapter(context, myListItemsViewModel, onItemClicked = { pid, index, item ->
                    myListItemsViewModel.logItemClickedEvent(context, item, index.toLong() + 1L)
                })
            binding.wishlistRecommendation.let {
                it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
                it.adapter = recommendationAdapter
            }
        }

        fun onBind() {
            // Passes the current list, which may be null, to the inner adapter on every bind.
            recommendationAdapter?.updateData(recommendationList)
        }
    }

    inner class EmptyViewHolder(val binding: ItemWishListEmptyViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            // Three cases: the view model reports the whole list empty, the current filter or
            // search left no items, or items exist and every placeholder is hidden.
            if (myListItemsViewModel.isEmpty) {
                binding.emptySearch.hide()
                binding.noItemsPlaceholderSearch.root.isVisible = false
                binding.noItemsPlaceholder.also {
                    it.root.isVisible = true
                    it.placeholderRoot.apply {
                        // An empty listener makes the placeholder consume taps so they do not
                        // reach views behind it.
                        setOnClickListener { }
                        isVisible = true
                    }
                }
            } else if (items.isEmpty()) {
                binding.emptySearch.hide()
                binding.noItemsPlaceholder.root.isVisible = false
                if(keyword.isBlank()) binding.noItemsPlaceholderSearch.cantFoundText.isVisible = false
                else {
                    binding.noItemsPlaceholderSearch.cantFoundText.isVisible = true
                    binding.noItemsPlaceholderSearch.cantFoundText.text =
                        context?.getText(R.string.ids_txt_mylist_no_result_body)?.toString()
                            ?.replace("{0}", keyword)
                }
                // The empty-list button shows only when the hide-unavailable or on-sale filter is
                // on.
                binding.noItemsPlaceholderSearch.emptyMylistButton.isVisible = (myListItemsViewModel?.hideUnavailable == true || myListItemsViewModel?.showOnSale == true)
                binding.noItemsPlaceholderSearch.also {
                    it.placeholderRoot.apply {
                        setOnClickListener { }
                        isVisible = true
                    }
                }
            } else {
                binding.noItemsPlaceholder.placeholderRoot.isVisible = false
                binding.noItemsPlaceholderSearch.root.isVisible = false
                binding.emptySearch.hide()
            }

            binding.noItemsPlaceholder.startShoppingButton.setOnClickListener {
                // Without an adapter context the button does nothing.
                context?.let { ctx ->
                    gotoHomePage(ctx)
                }
            }

            binding.noItemsPlaceholderSearch.emptyMylistButton.setOnClickListener {
                // Handled by the caller's onEmptyClick lambda.
                onEmptyClick()
            }
        }
    }
}

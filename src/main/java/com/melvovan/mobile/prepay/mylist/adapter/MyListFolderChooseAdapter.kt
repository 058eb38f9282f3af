/*
 * A RecyclerView adapter that lists wishlist folders, each row with a Compose checkbox, and keeps
 * the chosen folder ids in one shared mutable set. updateData swaps in a new list through
 * applyChangeTo, rebuilds the set from folders that already hold currentProductId, can add one
 * more folder id, then rebinds every row and reports the set. When isNeedPreSelect is on, onBind
 * reads the set to set a row's checked state. Taps on the checkbox or the row container change
 * both that state and the set, set anyChange and pass the set to onItemSelectListener.
 */
package com.melvovan.mobile.prepay.mylist.adapter

import com.melvovan.mobile.prepay.mylist.adapter.ListDiffCallback.Companion.applyChangeTo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ItemCheckoutViewWishlistFolderBinding

class MyListFolderChooseAdapter(
    folders: List<UgcFavoriteFolder>,
    val currentProductId: Int? = null,
    val isNeedPreSelect: Boolean = true,
) : RecyclerView.Adapter<MyListFolderChooseAdapter.ViewHolder>() {

    /**
     * Ids of the chosen folders. Listeners get this same mutable instance, not a snapshot, so
     * later taps change what they were handed.
     */
    val favoriteFolderIds = mutableSetOf<String>()
    /**
     * Becomes true on any user toggle or when updateData gets a foldId. Nothing here sets it back
     * to false.
     */
    var anyChange = false

    val foldersStorage: ArrayList<UgcFavoriteFolder> = arrayListOf()

    init {
        // 初始化数据
        favoriteFolderIds.clear()
        // onItemSelectListener is declared below this block, so it is still null here. The first
        // selection report reaches no one, and a listener set later must read favoriteFolderIds
        // itself.
        updateData(folders)
    }

    fun updateData(
        newFolders: List<UgcFavoriteFolder>,
        foldId: String? = null,
        checkListIfExist: Boolean = true
    ) {
        foldersStorage.applyChangeTo(this) {
            clear()
            addAll(newFolders)
            // 全部刷新,以当前列表为准
            favoriteFolderIds.clear()

            // Example: folder A has an item with productId 5, folder B only has productId 7, and
            // currentProductId is 5. The set becomes {A.id}. Folders with a null id are skipped.
            if (checkListIfExist && currentProductId != null) {
                // 初始选择,还要检查当前商品和列表的匹配情况
                newFolders.filter {
                    // A null items list makes any() yield null, and null == true is false, so such
                    // folders are never preselected.
                    it.items?.any { items ->
                        items?.productId == currentProductId
                    } == true
                }.forEach {
                    it.id?.also { id ->
                        if (favoriteFolderIds.contains(id).not()) {
                            // 不重复加入
                            favoriteFolderIds.add(id)
                        }
                    }
                }
            }
        }
        // 顺序很重要
        if (foldId != null) {
            // The block above clears the set, so foldId is added only after the rebuild. Adding it
            // earlier would wipe it out.
            favoriteFolderIds.add(foldId)
            anyChange = true
        }
        // Rows the diff finds unchanged are rebound too, so their checks follow the rebuilt set.
        notifyItemRangeChanged(0, itemCount)
        // Fires on every updateData call, even when the set is unchanged.
        onItemSelectListener?.onItemSelectChanged(favoriteFolderIds)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = ItemCheckoutViewWishlistFolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (itemCount < position) {
            return
        }
        holder.onBind(foldersStorage[position])
    }

    override fun getItemCount(): Int {
        return foldersStorage.size
    }

    inner class ViewHolder(val binding: ItemCheckoutViewWishlistFolderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled across folders, so onBind overwrites this value for each item.
         * Writing it recomposes cvCheck.
         */
        var checked: MutableState<Boolean> = mutableStateOf(false)

        fun onBind(item: UgcFavoriteFolder) {
            binding.run {
                // shareType 1 or 2 shows the unlocked icon. Any other value, including null, shows
                // the locked one.
                val iconRes = when (item.shareType) {
                    1, 2 -> R.drawable.icon_wish_list_unlocked
                    else -> R.drawable.icon_wish_list_locked
                }

                if (isNeedPreSelect) {
                    // 只是预选中,点击后仍可切换选择
                    item.id?.apply {
                        if (favoriteFolderIds.contains(this)) {
                            checked.value = true
                        } else {
                            checked.value = false
                        }
                    }
                } else {
                    // 如果是false,要重置
                    checked.value = false
                }

                // Reading checked.value here makes the content recompose when it flips. It then
                // swaps between the checked image and the empty bordered box, and each one only
                // handles the tap that moves it to the other state.
                cvCheck.setContent {
                    if (checked.value) {
                        Image(
                            modifier = Modifier
                                .size(24.dp)
                                .clickable {
                                    // Unchecking removes the id from the set. A folder with a null
                                    // id only changes its look.
                                    checked.value = false
                                    item.id?.also { folderId ->
                                        if (favoriteFolderIds.contains(folderId)) {
                                            // 存在就移除
                                            favoriteFolderIds.remove(folderId)
                                        }
                                    }
                                    anyChange = true
                                    onItemSelectListener?.onItemSelectChanged(favoriteFolderIds)
                                },
                            painter = painterResource(id = if (Config.isDarkMode().value) R.drawable.ic_cart_checked_night else R.drawable.ic_cart_checked),
                            contentDescription = ""
                        )
                    } else {
                        // Unchecked look: a 24dp rounded box with a border and no image. Tapping
                        // it checks the row and adds the id.
                        Box(modifier = Modifier
                            .size(24.dp)
                            .clip(roundedCorners4)
                            .border(
                                width = 1.dp,
                                color = colorResource(id = R.color.SelectionColorBorder),
                                shape = roundedCorners4,
                            )

                            .clickable {
                                checked.value = true
                                item.id?.also {
                                    if (favoriteFolderIds.contains(it).not()) {
                                        // 不存在就加入
                                        favoriteFolderIds.add(it)
                                    }
                                }
                                anyChange = true
                                onItemSelectListener?.onItemSelectChanged(favoriteFolderIds)
                            })
                    }
                }
                // Tapping the row toggles the same state as the checkbox. If the id is null,
                // nothing toggles, but anyChange is still set and the listener still fires.
                itemWishlistFolderContainer.setOnClickListener {
                    anyChange = true
                    item.id?.also {
                        checked.value = !checked.value
                        if (checked.value) {
                            if (favoriteFolderIds.contains(it).not()) {
                                // 不存在就加入
                                favoriteFolderIds.add(it)
                            }
                        } else {
                            if (favoriteFolderIds.contains(it)) {
                                // 存在就移除
                                favoriteFolderIds.remove(it)
                            }
                        }
                    }
                    onItemSelectListener?.onItemSelectChanged(favoriteFolderIds)
                }

                imageLock.visibility = View.VISIBLE
                imageLock.setImageResource(iconRes)
                titleView.text = item.name
                // A null itemCount shows as 0 in the count text.
                countView.text = itemView.context.getString(
                    R.string.items_count_placeholder,
                    (item.itemCount ?: 0).toString()
                )
            }
        }
    }

    /**
     * Called with favoriteFolderIds after each user toggle and each updateData call made after
     * this is assigned.
     */
    var onItemSelectListener: OnItemSelectListener? = null

    interface OnItemSelectListener {
        fun onItemSelectChanged(favoriteFolderIds: Set<String>)
    }
}

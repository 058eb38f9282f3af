/*
 * Shows wishlist folders as single-choice radio rows and tracks which one the user picked. The
 * folders live in foldersStorage, and updateData replaces them through applyChangeTo and
 * preselects the folder whose name equals currentList. Each bound row reads and writes
 * checkedPosition, whose setter notifies onItemSelectListener only when the index changes.
 * getSelectedItem maps the folder at that index to a Folder, or returns null while nothing is
 * checked.
 */
package com.melvovan.mobile.product.mylist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.melvovan.mobile.content.mylist.model.Folder
import com.melvovan.mobile.content.mylist.model.mapToFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.adapters.ListDiffCallback.Companion.applyChangeTo
import com.melvovan.mobile.product.databinding.ItemViewWishlistFolderBinding

class MyListFolderChooseAdapter constructor(
    folders: List<UgcFavoriteFolder>,
    internal val currentList: String?,
) : RecyclerView.Adapter<MyListFolderChooseAdapter.ViewHolder>() {
    val foldersStorage = arrayListOf<UgcFavoriteFolder>()

    /**
     * A value of -1 means no row is checked, and getOrNull in getSelectedItem then yields null.
     */
    internal var checkedPosition = -1
        set(value) {
            val previousCheckedPosition = field
            field = value
            if (previousCheckedPosition != field) {
                // Setting the same index again stays silent. During init the listener is still
                // null, so preselecting currentList reports nothing.
                onItemSelectListener?.onItemSelectChanged(value)
            }
        }

    private var selectedItem: Folder? = null

    fun getSelectedItem() = foldersStorage.getOrNull(checkedPosition)?.mapToFolder()

    var onItemSelectListener: OnItemSelectListener? = null

    init {
        updateData(folders)
    }

    fun updateData(newFolders: List<UgcFavoriteFolder>) {
        foldersStorage.applyChangeTo(this) {
            foldersStorage.clear(); foldersStorage.addAll(newFolders)
            newFolders.forEach {
                if (it.name == currentList) {
                    selectedItem = it.mapToFolder()
                    // If several folders match currentList, each later match overwrites the
                    // earlier one, so the last matching folder ends up checked.
                    checkedPosition = newFolders.indexOf(it)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        @Suppress("MagicNumber")
        if (itemCount < position) return
        holder.onBind(foldersStorage[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ItemViewWishlistFolderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).let {
            ViewHolder(it)
        }

    override fun getItemCount(): Int = foldersStorage.size

    inner class ViewHolder(val binding: ItemViewWishlistFolderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: UgcFavoriteFolder) {
            val imgRes = if (item.shareType == 1) R.drawable.lined_lock_open else R.drawable.lined_lock

            // A tap anywhere in the row goes through the radio button's click, so both paths share
            // one checked-change handler.
            binding.itemWishlistFolderContainer.setOnClickListener {
                binding.radioButtonView.performClick()
            }

            with(binding.radioButtonView) {
                // The listener is detached before isChecked is set, so restoring state on a
                // recycled view cannot fire the old row's handler and move the selection.
                setOnCheckedChangeListener(null)
                isChecked = checkedPosition == adapterPosition
                setOnCheckedChangeListener { _, _ ->
                    if (checkedPosition == adapterPosition) return@setOnCheckedChangeListener

                    // Refresh the previously checked row before moving the selection
                    if (checkedPosition > -1) this.post {
                        // For example, with row 2 checked and row 5 tapped, the posted block marks
                        // row 2 changed and sets checkedPosition to 5, so row 2 rebinds unchecked.
                        notifyItemChanged(checkedPosition)
                        checkedPosition = adapterPosition
                    } else {
                        checkedPosition = adapterPosition
                    }
                }
            }

            with(binding.imageLock) {
                visibility = View.VISIBLE
                FS.Resources_setImageResource(this, imgRes)
            }

            with(binding.titleView) {
                text = item.name
            }

            with(binding.countView) {
                // A null itemCount is shown as 0.
                text = itemView.context.getString(R.string.items_count_placeholder, (item.itemCount ?: 0).toString())
            }

            // Only the last row hides its underline.
            binding.bottomUnderline.isVisible = adapterPosition != foldersStorage.lastIndex
        }
    }

    interface OnItemSelectListener {
        fun onItemSelectChanged(checkedPosition: Int)
    }
}

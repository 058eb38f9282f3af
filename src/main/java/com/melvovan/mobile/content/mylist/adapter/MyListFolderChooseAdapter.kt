/*
 * Shows favorite folders as radio-button rows and keeps one selected row. The constructor loads
 * the folders through updateData, which also preselects the folder whose id equals currentList.
 * Clicks move the selection, and the checkedPosition setter reports each change to
 * onItemSelectListener. getSelectedItem maps the selected stored folder to a Folder, or returns
 * null when no row is selected.
 */
package com.melvovan.mobile.content.mylist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.databinding.ItemViewWishlistFolderBinding
import com.melvovan.mobile.content.mylist.model.Folder
import com.melvovan.mobile.content.mylist.model.mapToFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder

class MyListFolderChooseAdapter(folders: List<UgcFavoriteFolder>, private val currentList: String?) : RecyclerView.Adapter<MyListFolderChooseAdapter.ViewHolder>() {
    var onItemSelectListener: OnItemSelectListener? = null
    val foldersStorage = arrayListOf<UgcFavoriteFolder>()

    /**
     * -1 means no row is selected, and getOrNull then makes getSelectedItem return null.
     */
    private var _checkedPosition = -1

    // Notifies the listener only when the selection actually changes
    private var checkedPosition: Int
        get() = _checkedPosition
        set(value) {
            val previousPosition = _checkedPosition
            _checkedPosition = value
            if (previousPosition != value) {
                onItemSelectListener?.onItemSelectChanged(value)
            }
        }

    init {
        updateData(folders)
    }

    fun getSelectedItem(): Folder? {
        return foldersStorage.getOrNull(checkedPosition)?.mapToFolder()
    }

    fun updateData(newFolders: List<UgcFavoriteFolder>) {
        foldersStorage.clear()
        foldersStorage.addAll(newFolders)

        // When currentList is null, checkedPosition keeps its previous value.
        currentList?.let {
            // With currentList "a" and ids ["b", "a"], this gives 1; with no match it gives -1,
            // which clears the selection.
            val pinnedFolderIndex = foldersStorage.indexOfFirst { product -> product.id == currentList }
            checkedPosition = pinnedFolderIndex
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ItemViewWishlistFolderBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ).let { ViewHolder(it) }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (itemCount < position) {
            return
        }
        holder.onBind(foldersStorage[position])
    }

    override fun getItemCount(): Int = foldersStorage.size

    interface OnItemSelectListener {
        fun onItemSelectChanged(checkedPosition: Int)
    }

    inner class ViewHolder(val binding: ItemViewWishlistFolderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: UgcFavoriteFolder) {
            // A shareType of 1 shows the open lock, and any other value shows the closed lock.
            val image = when(item.shareType) {
                1 -> R.drawable.lined_lock_open
                else -> R.drawable.lined_lock
            }

            // A tap anywhere on the row goes through the radio button, so one listener handles
            // both kinds of tap.
            binding.itemWishlistFolderContainer.setOnClickListener { binding.radioButtonView.performClick() }

            with(binding.radioButtonView) {
                // The listener is detached first so that setting isChecked while rebinding does
                // not run the selection logic.
                setOnCheckedChangeListener(null)
                isChecked = checkedPosition == adapterPosition

                setOnCheckedChangeListener { _, _ ->
                    if (checkedPosition == adapterPosition) return@setOnCheckedChangeListener

                    if (checkedPosition > -1) {
                        // Refresh the previously checked row once the current click has been handled
                        post {
                            notifyItemChanged(checkedPosition)
                            // The old row is refreshed before checkedPosition moves, so that row
                            // rebinds as unchecked.
                            checkedPosition = adapterPosition
                        }
                    } else {
                        checkedPosition = adapterPosition
                    }
                }
            }

            binding.imageLock.visibility = View.VISIBLE
            binding.imageLock.setImageResource(image)
            binding.titleView.text = item.name
            // A null itemCount is shown as 0.
            binding.countView.text = itemView.context.getString(R.string.items_count_placeholder, (item.itemCount ?: 0).toString())
            // Only the last row hides its underline.
            binding.bottomUnderline.visibility = if (adapterPosition != foldersStorage.lastIndex) View.VISIBLE else View.GONE
        }
    }
}

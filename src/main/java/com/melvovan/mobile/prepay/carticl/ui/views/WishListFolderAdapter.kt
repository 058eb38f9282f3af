/*
 * Shows wish-list folders as a checkable list and keeps the selected folder ids in one list, which
 * it hands to checkedCallback after each change. onBindViewHolder passes each row to
 * ViewHolder.onBind, which sets the checkbox from checkedIds and attaches the listeners that edit
 * that list. Every edit rebinds all rows so the boxes follow checkedIds again. At most five ids
 * can be added, a lone folder is pre-selected once per adapter, and updateData swaps the rows
 * without clearing the selection.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.WishListFolderViewModel
import com.melvovan.mobile.prepay.carticl.model.WishListFolder
import com.melvovan.mobile.prepay.databinding.ItemWishListFolderBinding

/**
 * updateData edits folders in place, so a mutable list passed in by the caller changes along with
 * the adapter.
 */
internal class WishListFolderAdapter(private val folders: MutableList<WishListFolder>, val wishListViewModel: WishListFolderViewModel , val checkedCallback: (ArrayList<String>) -> Unit): RecyclerView.Adapter<WishListFolderAdapter.ViewHolder>() {

    /**
     * Selected folder ids in the order they were chosen; the callback and getCheckedIds receive
     * this list itself, not a copy, so later edits show up in it.
     */
    private val checkedIds = arrayListOf<String>()

    /**
     * Cleared after the first single-folder bind and never set again, so the automatic selection
     * happens only once per adapter.
     */
    private var firstEnter = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return try {
            ViewHolder(ItemWishListFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } catch (e: Exception) {
            // Unlike the other methods, a failure here is reported and then rethrown, since there
            // is no view holder to return.
            HandleExceptionUtils.handleException("onCreateViewHolder", (e), "Checkout")
            throw e
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            if (itemCount < position) return
            holder.onBind(folders[position], position)

        } catch (e: Exception) {
            // Errors are reported and swallowed, so the row keeps whatever the recycled holder
            // showed before.
            HandleExceptionUtils.handleException("onBindViewHolder", (e), "Checkout")
        }

    }

    override fun getItemCount(): Int {
        return try {
            folders.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", (e), "Checkout")
            // On failure the list is treated as empty.
            0
        }
    }

    inner class ViewHolder(val binding: ItemWishListFolderBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: WishListFolder, position: Int) {
            try {
                var id = folders[position].folderId
                binding.apply {
                    if (folders.size == 1 && firstEnter) {
                        // A single folder is pre-selected the first time it is shown
                        firstEnter = false
                        itemWishListCheckbox.isEnabled = true
                        // The old listener is removed before isChecked is set, otherwise a
                        // recycled holder's listener would fire for its previous row and edit
                        // checkedIds.
                        itemWishListCheckbox.setOnCheckedChangeListener(null)
                        itemWishListCheckbox.isChecked = true
                        if (!checkedIds.contains(folders[position].folderId)) {
                            checkedIds.add(folders[position].folderId)
                        }
                        // The callback runs during binding here, so the caller learns of the
                        // automatic selection without a tap.
                        checkedCallback.invoke(checkedIds)
                    } else {
                        if (checkedIds.contains(id)) {
                            itemWishListCheckbox.isEnabled = true
                            itemWishListCheckbox.setOnCheckedChangeListener(null)
                            itemWishListCheckbox.isChecked = true
                        } else {
                            itemWishListCheckbox.setOnCheckedChangeListener(null)
                            itemWishListCheckbox.isChecked = false
                        }
                    }

                    if( binding.itemWishListCheckbox.isEnabled){
                        // Tapping the row toggles the box, and that change goes through the
                        // checked listener below.
                        itemWishlistFolderContainer.setOnClickListener {
                            try {
                                itemWishListCheckbox.isChecked =!binding.itemWishListCheckbox.isChecked
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onBind\$lambda\$0\$0" , (e), "Checkout")
                            }
                        }

                        itemWishListCheckbox.setOnCheckedChangeListener { _, isChecked ->
                            try {
                                if (isChecked) {
                                    // Example: with five ids held, checking a sixth shows the
                                    // toast and adds nothing; the box looks checked until
                                    // notifyDataSetChanged rebinds it as unchecked, because its id
                                    // is missing.
                                    if (checkedIds.size >= 5) {
                                        wishListViewModel.onToastMessage.invoke(
                                                wishListViewModel.application.getString(
                                                        R.string.ids_cart_list_select_max_5
                                                )
                                        )
                                    } else if (!checkedIds.contains(folders[position].folderId)) {
                                        checkedIds.add(folders[position].folderId)
                                    }
                                } else
                                    checkedIds.remove(folders[position].folderId)

                                // This also fires when the limit refused a selection, with the
                                // list unchanged.
                                checkedCallback.invoke(checkedIds)
                                notifyDataSetChanged()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onBind\$lambda\$0\$1" , (e), "Checkout")
                            }
                        }
                    }

                    itemWishListFolderName.text = item.folderName
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onBind", (e), "Checkout")
            }
        }
    }


    fun updateData(newFolders: List<WishListFolder>) {
        try {
            // checkedIds is left as it is, so ids of folders no longer shown stay selected and
            // still count toward the limit of five.
            folders.clear()
            folders.addAll(newFolders)
            notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateData", (e), "Checkout")
        }
    }

    fun getCheckedIds(): ArrayList<String> = checkedIds
}

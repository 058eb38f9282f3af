/*
 * Shows wish-list folders as rows with checkboxes and tracks which folder ids the user has
 * checked, up to five. Each bind sets its checkbox from checkedIds. Each user toggle edits
 * checkedIds, hands the list to checkedCallback, and rebinds every row with notifyDataSetChanged.
 * The view model supplies the toast hook and the application used for the limit message.
 * updateData swaps the folder list but keeps checkedIds and firstEnter as they are.
 */
package com.melvovan.mobile.prepay.cart.wishlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ItemWishListFolderBinding

class WishListFolderAdapter(
    private val folders: MutableList<WishListFolder>,
    val wishListViewModel: WishListFolderViewModel,
    val checkedCallback: (list: ArrayList<String>) -> Unit,
) : RecyclerView.Adapter<WishListFolderAdapter.ViewHolder>() {

    // ids of the checked folders
    private val checkedIds = ArrayList<String>()
    /**
     * Cleared after the single-folder auto-check runs once. A sole folder that the user later
     * unchecks then takes the else branch on rebind and stays unchecked.
     */
    private var firstEnter = true

    inner class ViewHolder(val binding: ItemWishListFolderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: WishListFolder, position: Int) {
            val folderId = folders[position].folderId
            val binding = binding
            // a single folder is checked automatically the first time it is bound
            if (folders.size == 1 && firstEnter) {
                firstEnter = false
                binding.itemWishListCheckbox.isEnabled = true
                // The old listener is removed before isChecked is set. This keeps the programmatic
                // change from running the toggle logic, which would edit checkedIds and call
                // notifyDataSetChanged from inside a bind.
                binding.itemWishListCheckbox.setOnCheckedChangeListener(null)
                binding.itemWishListCheckbox.isChecked = true
                if (!checkedIds.contains(folders[position].folderId)) {
                    checkedIds.add(folders[position].folderId)
                }

                // Receives the adapter's own checkedIds list, not a copy, so later toggles change
                // the list the callback already holds.
                checkedCallback.invoke(checkedIds)
            } else {
                if (checkedIds.contains(folderId)) {
                    binding.itemWishListCheckbox.isEnabled = true
                    binding.itemWishListCheckbox.setOnCheckedChangeListener(null)
                    binding.itemWishListCheckbox.isChecked = true
                } else {
                    binding.itemWishListCheckbox.setOnCheckedChangeListener(null)
                    binding.itemWishListCheckbox.isChecked = false
                }
            }
            // The click and toggle listeners are attached only to enabled checkboxes. The
            // unchecked branch above leaves isEnabled as it was.
            if (binding.itemWishListCheckbox.isEnabled) {
                binding.itemWishlistFolderContainer.setOnClickListener {
                    binding.itemWishListCheckbox.isChecked = !binding.itemWishListCheckbox.isChecked
                }
                binding.itemWishListCheckbox.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
                    if (isChecked) {
                        // With five ids already checked, a sixth check shows the limit toast and
                        // adds nothing. The rebind below then finds that id absent and unchecks
                        // the box again.
                        if (checkedIds.size >= 5) {
                            wishListViewModel.onToastMessage.invoke(
                                wishListViewModel.application.getString(R.string.ids_cart_list_select_max_5),
                            )
                        } else {
                            if (!checkedIds.contains(folders[position].folderId)) {
                                checkedIds.add(folders[position].folderId)
                            }
                        }
                    } else {
                        // Removing an id that is not in the list changes nothing.
                        checkedIds.remove(folders[position].folderId)
                    }

                    checkedCallback.invoke(checkedIds)
                    // Rebinds every row so that each checkbox again matches checkedIds, including
                    // a box refused by the five-id limit.
                    notifyDataSetChanged()
                }
            }
            binding.itemWishListFolderName.text = item.folderName
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWishListFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return folders.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (itemCount < position) return
        holder.onBind(folders[position], position)
    }

    /**
     * Only the folder list is replaced. Ids checked earlier stay in checkedIds even if their
     * folders are not in newFolders.
     */
    fun updateData(newFolders: List<WishListFolder>) {
        folders.clear()
        folders.addAll(newFolders)
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, so any change the caller makes alters the adapter's selection state.
     */
    fun getCheckedIds(): ArrayList<String> {
        return checkedIds
    }
}

/*
 * Shows wishlist folders as rows and keeps a single-choice selection in the shared
 * FolderPair.checked flags. onCreateViewHolder inflates each row, and onBindViewHolder hands the
 * matching FolderPair to ViewHolder.setContent. setContent fills the name and share-type views and
 * wires the two click handlers. Tapping the row passes its folder to modifyCallback, while tapping
 * the radio button passes it to selectCallback and then rewrites the checked flags across the
 * whole list and redraws every row. isEditMode decides at bind time whether radio buttons appear
 * at all.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.content.wishlistfolder.model.FolderPair
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.SelectFolderItemRBinding

class WishListFolderAdapter(val context: Context, var isEditMode: Boolean, val list: List<FolderPair>, val selectCallback: (UgcFavoriteFolder) -> Unit, val modifyCallback: (UgcFavoriteFolder) -> Unit) : RecyclerView.Adapter<WishListFolderAdapter.ViewHolder>() {

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        // Each row keeps the binding of its own item view
        private val binding = SelectFolderItemRBinding.bind(view)

        fun setContent(pair: FolderPair){
            view.let { itemView ->
                binding?.apply {
                    // An empty name falls back to the default list label, but a null name stays
                    // null and leaves the text blank.
                    folderName?.text = pair.ugcFavoriteFolder.name?.ifEmpty { itemView.context.getString(R.string.ids_lbl_my_list) }
                }
                // A missing share type is treated as 0, so it shows as private.
                setShareType(pair.ugcFavoriteFolder.shareType ?: 0, binding?.shareTypeText, binding?.shareTypeImage)

                binding?.rowBtn?.setOnClickListener {
                    modifyCallback.invoke(pair.ugcFavoriteFolder)
                }

                binding?.radioBtn?.setOnClickListener {
                    selectCallback.invoke(pair.ugcFavoriteFolder)
                    // Clearing every flag before setting this one keeps at most one folder
                    // checked, and notifyDataSetChanged then rebinds all rows so the previously
                    // checked radio button turns off.
                    list.forEach { folderPair ->
                        folderPair.checked = false
                    }
                    pair.checked = true
                    notifyDataSetChanged()
                }
                if(isEditMode){
                    // The default folder can't be picked in edit mode: its radio button is hidden
                    // and the row stops taking taps.
                    if(pair.ugcFavoriteFolder.isDefault == true){
                        binding?.rowBtn?.isClickable = false
                        binding?.radioBtn?.setVisibility(View.GONE)
                    } else {
                        binding?.radioBtn?.setVisibility(View.VISIBLE)
                        binding?.radioBtn?.setChecked(pair.checked)
                    }
                } else {
                    binding?.radioBtn?.setVisibility(View.GONE)
                    // Outside edit mode any selection is dropped, and this repeats each time a row
                    // binds.
                    list.forEach { folderPair ->
                        folderPair.checked = false
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setContent(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.select_folder_item_r, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun setShareType(shareType: Int, shareTypeText: TextView?, shareTypeImage: ImageView?) {
        // Values other than 0, 1 and 2 match no branch and leave the text and icon as they were.
        when (shareType) {
            0 -> {
                shareTypeText?.setText(context.getString(R.string.ids_lbl_private))
                shareTypeImage?.setImageResource(R.drawable.locked)
            }
            1 -> {
                shareTypeText?.setText(context.getString(R.string.ids_lbl_shared))
                shareTypeImage?.setImageResource(R.drawable.unlocked)
            }
            2 -> {
                shareTypeText?.setText(context.getString(R.string.ids_lbl_public))
                shareTypeImage?.setImageResource(R.drawable.unlocked)
            }
        }
    }
}

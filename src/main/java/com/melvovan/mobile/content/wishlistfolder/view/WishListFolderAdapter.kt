/*
 * Shows each folder pair as a row in a RecyclerView list, with the folder name, a share-type label
 * with a lock icon, a row tap and a radio button. The list's checked flags are shared by all rows,
 * and each bind reads them and writes them. Tapping a row passes its folder to ModifyCallback.
 * Tapping a radio button passes its folder to selectCallback and makes that row the only checked
 * one. isEditMode decides whether the radio buttons show at all.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView
import com.melvovan.mobile.content.wishlistfolder.model.FolderPair
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder

class WishListFolderAdapter(val context: Context, var isEditMode: Boolean, val list: List<FolderPair>, val selectCallback: (UgcFavoriteFolder) -> Unit, val ModifyCallback: (UgcFavoriteFolder) -> Unit) : RecyclerView.Adapter<WishListFolderAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setContent(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishListFolderAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.select_folder_item_r, null, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    // 0 = private, 1 = shared, 2 = public
    private fun setShareType(shareType: Int, shareTypeText: TextView?, shareTypeImage: ImageView?) {
        // Any other value leaves the label and icon as they already were.
        when (shareType) {
            0 -> {
                shareTypeText?.apply { text = context.getString(R.string.private_label) }
                shareTypeImage?.apply { setImageResource(R.drawable.locked) }
            }
            1 -> {
                shareTypeText?.apply { text = context.getString(R.string.shared) }
                shareTypeImage?.apply { setImageResource(R.drawable.unlocked) }
            }
            2 -> {
                shareTypeText?.apply { text = context.getString(R.string.public_label) }
                shareTypeImage?.apply { setImageResource(R.drawable.unlocked) }
            }
            else -> {}
        }
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun setContent(pair: FolderPair) {
            view.run {
                findViewById<CustomTextView>(R.id.folder_name)?.apply {
                    // An empty name falls back to the my_list string, while a null name stays null
                    // and clears the text.
                    text = pair.ugcFavoriteFolder.name?.ifEmpty { view.context.getString(R.string.my_list) }
                }

                // A missing share type is shown as private (0).
                setShareType(pair.ugcFavoriteFolder.shareType ?: 0,
                    findViewById(R.id.share_type_text), findViewById(R.id.share_type_image))

                findViewById<LinearLayout>(R.id.row_btn).apply {
                    setOnClickListener {
                        ModifyCallback(pair.ugcFavoriteFolder)
                    }
                }

                findViewById<RadioButton>(R.id.radio_btn)?.apply {
                    setOnClickListener {
                        selectCallback(pair.ugcFavoriteFolder)
                        // Clearing every flag before setting this one keeps at most one folder
                        // checked.
                        for (item in list) { item.checked = false }
                        pair.checked = true
                        // Rebinding every row makes the other radio buttons show their now-cleared
                        // flags.
                        notifyDataSetChanged()
                    }
                }

                if (isEditMode) {
                    // A null isDefault counts as not default.
                    if (pair.ugcFavoriteFolder.isDefault ?: false) {
                        findViewById<LinearLayout>(R.id.row_btn).apply {
                            // This must come after setOnClickListener above, because setting a
                            // click listener makes the view clickable again.
                            isClickable = false
                        }
                        findViewById<RadioButton>(R.id.radio_btn)?.visibility = View.GONE
                    } else {
                        findViewById<RadioButton>(R.id.radio_btn)?.apply {
                            visibility = View.VISIBLE
                            // The button shows the shared checked flag, so a row that is rebound
                            // after a selection shows the right state.
                            isChecked = pair.checked
                        }
                    }
                } else {
                    findViewById<RadioButton>(R.id.radio_btn)?.visibility = View.GONE
                    // Outside edit mode, each bind clears all checked flags, so no selection is
                    // kept once the list is shown this way.
                    for (item in list) { item.checked = false }
                }
            }
        }
    }
}

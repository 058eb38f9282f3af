/*
 * Displays the selected folder's name, item count and share-state icon, inflating its layout
 * directly into this frame.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.CheckoutFolderSelectedViewBinding
import com.melvovan.mobile.prepay.mylist.model.Folder

class FolderSelectedView : FrameLayout {

    var binding: CheckoutFolderSelectedViewBinding

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding = CheckoutFolderSelectedViewBinding.inflate(
            context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater,
            this,
            true
        )
    }

    /**
     * Setting a folder refreshes the views at once: a folder with 5 items shows "(5)", while null
     * clears the name and shows "0" without brackets.
     */
    var selectedFolder: Folder? = null
        set(value) {
            field = value

            binding.run {
                tvName.text = value?.name
                tvCount.text = value?.let {
                    "(${it.itemsCount})"
                } ?: "0"
                // A shareType of 1 or 2 selects the unlocked icon and any other value selects the
                // locked one; a null shareType leaves the current icon unchanged.
                value?.shareType?.let {
                    ivSecurity.setImageResource(
                        when (it.toInt()) {
                            1, 2 -> R.drawable.icon_wish_list_unlocked
                            else -> R.drawable.icon_wish_list_locked
                        }
                    )
                }
            }
        }
}

/*
 * Shows one chosen folder: setting selectedFolder writes its name, item count and lock icon into
 * the inflated child views.
 */
package com.melvovan.mobile.content.mylist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.melvovan.R
import com.melvovan.databinding.FolderSelectedViewBinding
import com.melvovan.mobile.content.mylist.model.Folder

class FolderSelectedView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(
        context, attributeSet
    ) {

    /**
     * Attaches to this layout, so the inflated views become its children.
     */
    private val binding = FolderSelectedViewBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    var selectedFolder: Folder? = null
        set(value) {
            field = value

            binding.tvName.text = value?.name
            // Null shows a bare 0; itemsCount 5 shows (5).
            val countStr = if (value == null) "0" else "(${value.itemsCount})"
            binding.tvCount.text = countStr

            // A null folder or shareType leaves the icon unchanged.
            value?.shareType?.let { shareType ->
                binding.ivSecurity.setImageResource(
                    when (shareType) {
                        // 1 gives the open lock, any other value the closed one.
                        1 -> R.drawable.lined_lock_open
                        else -> R.drawable.lined_lock
                    }
                )
            }
        }

}

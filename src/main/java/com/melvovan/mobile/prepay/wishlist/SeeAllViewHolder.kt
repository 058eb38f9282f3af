/*
 * Holds the trailing see-all row. Tapping anywhere on the row opens MyListActivity with the folder
 * attached as a Parcelable extra under the key "folder". The listener is set once in init, so the
 * folder stays fixed for the holder's lifetime.
 */
package com.melvovan.mobile.prepay.wishlist

import android.content.Intent
import android.os.Parcelable

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.prepay.databinding.ItemWishListSeeAllBinding
import com.melvovan.mobile.prepay.mylist.model.Folder
import com.melvovan.mobile.prepay.mylist.view.MyListActivity

open class SeeAllViewHolder(viewBinding: ItemWishListSeeAllBinding, private val folder: Folder) :
    RecyclerView.ViewHolder(viewBinding.root) {
    init {
        itemView.setOnClickListener {
            val intent = Intent(itemView.context, MyListActivity::class.java)
            // The cast selects the Parcelable overload of putExtra.
            intent.putExtra("folder", folder as Parcelable)
            itemView.context.startActivity(intent)
        }
    }
}

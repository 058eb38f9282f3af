package com.melvovan.mobile.prepay.homerefactor

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.MelvoVanNavigation
import com.melvovan.mobile.prepay.databinding.ItemWishListSeeAllBinding
import com.melvovan.mobile.prepay.mylist.model.Folder
import com.melvovan.mobile.prepay.wishlist.SeeAllViewHolder

class SeeAllViewHolderHome(
    viewBinding: ItemWishListSeeAllBinding,
    folder: Folder
): SeeAllViewHolder(viewBinding, folder) {
    init {
        // Only navigates when the view's context is an MelvoVanNavigation; otherwise the click is
        // ignored. A null itemsCount becomes -1 in the MyList bundle.
        itemView.setOnClickListener {
            try {
                (it.context as? MelvoVanNavigation)?.navigate(CartDestination.MyList(folder.id, folder.itemsCount).getDest())
            } catch (err: Exception) {
                HandleExceptionUtils.handleException("_init_\$lambda\$0", err, "Checkout")
            }
        }
    }
}

/*
 * Base view model holding a wish list folders service, sort order index codes and paging constants
 * for folder lists.
 */
package com.melvovan.mobile.content.wishlistfolder.viewmodel

import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.content.wishlistfolder.model.IWishListFoldersService

open class WishListFoldersViewModel(val wishListFoldersService: IWishListFoldersService): LifecycleViewModel() {
    enum class OrderEnum(val index: Int){
        PostedDate(2),
        Name(1)
    }
    companion object {
        /**
         * Page numbering starts at 1, not 0.
         */
        const val initialPage = 1
        const val pageSize = 20
        const val dialogPageSize = 100
    }

}

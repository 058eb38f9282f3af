/*
 * Adds or removes a product by pid in wishlist folders, reporting each outcome through optional
 * callbacks that take Spanned messages.
 */
package com.melvovan.mobile.service.prepay

import android.text.Spanned
import androidx.fragment.app.FragmentActivity

interface IWishListServiceForPdp {
    fun addProductToDefaultFolder(
        activity: FragmentActivity,
        pid: Int,
        onResponseSuccess: ((Spanned, Set<String>) -> Unit)? = null,
        onResponseFail: ((Spanned) -> Unit)? = null
    )

    /**
     * Removal needs an explicit folderId, while adding always targets the default folder.
     */
    fun removeProductFromFolder(
        activity: FragmentActivity,
        pid: Int,
        folderId: String,
        onResponseSuccess: ((Spanned) -> Unit)? = null,
        onResponseFail: ((Spanned) -> Unit)? = null
    )
}

/*
 * Abstract base for a wishlist fragment that joins the fragment base with click, set, editing,
 * product-list and wishlist-view contracts, leaving every list action to subclasses to implement.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import android.view.View
import com.melvovan.mobile.base.legacy.classes.Editable
import com.melvovan.mobile.base.legacy.classes.ProductListActionInterface
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.views.dialog.OnSetInterface

abstract class BaseWishListFragment : BaseFragment(), Editable, View.OnClickListener, OnSetInterface, ProductListActionInterface, WishListView {

    abstract fun move_OnClick(v: View)

    abstract fun delete_OnClick(v: View)

    abstract fun copy_OnClick(v: View)

    /**
     * Unlike the three handlers above, it takes no View, so the caller passes no clicked control.
     */
    abstract fun sortBy_OnClick()

    abstract fun addListToCart()

    abstract fun shareList()
}

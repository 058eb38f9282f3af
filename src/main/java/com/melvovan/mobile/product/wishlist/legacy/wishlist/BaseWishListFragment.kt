/*
 * Abstract fragment base that joins BaseFragment with the Editable, click, OnSetInterface,
 * product-list and WishListView contracts, leaving each wish-list action handler for subclasses to
 * implement.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import android.view.View
import com.melvovan.mobile.base.legacy.classes.Editable
import com.melvovan.mobile.base.legacy.classes.ProductListActionInterface
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.views.dialog.OnSetInterface

abstract class BaseWishListFragment : BaseFragment(), Editable, View.OnClickListener, OnSetInterface, ProductListActionInterface, WishListView {

    /**
     * Move, copy and delete take a nullable View, so implementations must accept null.
     */
    abstract fun moveOnclick(v: View?)
    abstract fun copyOnclick(v: View?)
    abstract fun deleteOnclick(v: View?)
    abstract fun sortByOnclick()
    abstract fun addListToCart()
    abstract fun shareList()

}

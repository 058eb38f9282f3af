/*
 * Click listener that opens the fragment's bottom folder menu, whatever view was clicked.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import android.view.View

internal class MyListFragmentInitClickListeners1(
    private val fragment: MyListFragment
) : View.OnClickListener {

    override fun onClick(it: View?) {
        fragment.showBottomFolderMenu()
    }
}

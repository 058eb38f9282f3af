/*
 * Subclasses MyListItemsAdapter without changes and passes every argument through;
 * MyListFragmentHome supplies onEmptyClick to reset its filter toggles.
 */
package com.melvovan.mobile.prepay.homerefactor

import android.content.Context
import com.melvovan.mobile.prepay.mylist.adapter.MyListItemsAdapter
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel

class MyListItemsAdapterHome(
    context: Context? = null,
    keyword: String,
    myListItemsViewModel: MyListItemsViewModel,
    onEmptyClick: (() -> Unit)
): MyListItemsAdapter(context, keyword, myListItemsViewModel, onEmptyClick)

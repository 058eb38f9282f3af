/*
 * A no-argument callback that, when invoked, asks the fragment's actions view model to delete the
 * folder with the captured id.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment

internal class SelectListActionLambda(
    private val id: String,
    private val fragment: MyListFragment
) : () -> Unit {

    override fun invoke() {
        fragment.myListActionsViewModel.deleteFolder(id)
    }
}

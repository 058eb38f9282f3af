/*
 * Answers every folder search by loading product items, ignoring scrollToTop.
 */
package com.melvovan.mobile.prepay.mylist.viewmodel

class SharedItemsViewModel : SharedListViewModel() {

    override fun searchFolder(scrollToTop: Boolean) {
        getProductItems();
    }
}

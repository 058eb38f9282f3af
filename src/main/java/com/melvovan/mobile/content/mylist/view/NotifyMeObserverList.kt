/*
 * Takes a list of NotifyMeUpdate results from the lifecycle observer base and asks the fragment's
 * items adapter to refresh the rows that match them.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.mylist.model.NotifyMeUpdate

class NotifyMeObserverList(private val fragment: MyListFragment,
                           activity: BaseActivity)
    : BaseAndroidLifecycleObserver<List<NotifyMeUpdate>, Throwable>(activity) {

    override fun onComplete(triggers: List<NotifyMeUpdate>) {
        // Does nothing while the adapter is null.
        fragment.myListItemsAdapter?.notifyItemChangedByIds(triggers)
    }
}

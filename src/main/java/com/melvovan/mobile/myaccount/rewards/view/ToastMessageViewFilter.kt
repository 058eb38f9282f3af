/*
 * A predicate that is true only for ToastMessageView instances, so null gives false.
 */
package com.melvovan.mobile.myaccount.rewards.view

import com.melvovan.mobile.content.mylist.view.ToastMessageView

internal object ToastMessageViewFilter : (Any?) -> Boolean {

    override fun invoke(view: Any?): Boolean = view is ToastMessageView
}

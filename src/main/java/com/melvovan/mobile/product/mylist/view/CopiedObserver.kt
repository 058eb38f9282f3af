/*
 * Shows an items-copied toast, placed using the fragment's screen top offset, when a copy
 * operation completes.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.product.R

internal class CopiedObserver(private val fragment: MyListFragment, baseActivity: BaseActivity) :
  BaseAndroidLifecycleObserver<Boolean, Throwable>(baseActivity) {

  /**
   * The flag isn't checked: true and false both show the same message.
   */
  override fun onComplete(success: Boolean) {
    ToastMessageView(fragment.requireContext()).apply {
      setMessage(R.string.ids_msg_items_copied_a)
    }.show(fragment.activity, fragment.getScreenTopOffset())
  }
}

/*
 * Handles a finished add-list-to-cart result by refreshing the host activity's cart count and
 * showing a toast placed using the fragment's screen top offset.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.mylist.model.AddToCartSuccess
import com.melvovan.mobile.product.R

internal class AddListToCartObserver(private val fragment: MyListFragment, baseActivity: BaseActivity) :
  BaseAndroidLifecycleObserver<AddToCartSuccess, Throwable>(baseActivity) {

  override fun onComplete(addToCartSuccess: AddToCartSuccess) {
    // Cart count is updated only when the host activity is a BaseActivity; the toast shows
    // regardless.
    if (fragment.activity is BaseActivity) {
      (fragment.activity as BaseActivity).setCartCount(addToCartSuccess.newCount, false)
    }
    (addToCartSuccess.failedCount ?: 0).let {
      ToastMessageView(fragment.requireContext()).apply {
        // A null failedCount becomes 0, so null or 0 shows success, while 2 shows the error-styled
        // toast.
        if (it == 0) {
          setMessage(R.string.ids_msg_items_added)
        } else {
          setMessage(R.string.ids_err_one_or_more_items_failed_added)
          toastVariation = ToastError
        }
      }.show(fragment.requireActivity(), fragment.getScreenTopOffset())
    }
  }
}

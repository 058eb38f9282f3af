/*
 * Turns each in-app message update into UI: a successful update carrying a message is shown
 * through the hosting activity, which must be a BaseToolBarActivity for the cast to succeed, and
 * an error is logged as a warning.
 */
package com.melvovan.mobile.content.catalog.newhome

import androidx.lifecycle.Observer
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.content.catalog.home.viewmodel.data.InAppMessageViewData
import timber.log.Timber

/**
 * Shows a loaded in-app message as an Iterable card, or logs the error when loading failed.
 */
internal class InAppMessageObserver(private val fragment: NewHomeFragment) : Observer<InAppMessageViewData> {

    override fun onChanged(data: InAppMessageViewData?) {
        // Null data gives a null status, so it reaches the empty else branch.
        when (data?.status) {
            STATUS.SUCCESS -> {
                if (data.message != null) {
                    (fragment.activity as BaseToolBarActivity).showIterableCard(fragment.activity, data.message)
                }
            }
            STATUS.ERROR -> Timber.w(data.errorMessage)
            else -> {
            }
        }
    }
}

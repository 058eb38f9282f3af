/*
 * Forwards a click to the fragment's error callback as a retry; nothing happens while that
 * callback is null.
 */
package com.melvovan.mobile.content.explore.view

import android.view.View

internal class RetryClickListener(private val fragment: NewNetworkErrorFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.errorCallback?.retry()
    }
}

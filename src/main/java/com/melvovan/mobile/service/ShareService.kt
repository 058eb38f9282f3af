/*
 * Contract for opening a share panel over an activity, configured by a map of nullable values.
 */
package com.melvovan.mobile.service

import android.app.Activity

interface ShareService  {
    fun launchSharePanel(activity: Activity, params: Map<String, Any?>)
}

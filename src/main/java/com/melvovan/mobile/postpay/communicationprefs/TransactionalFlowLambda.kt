/*
 * Callback taking a preference key: it sets the manager's current key, then launches notification
 * settings from the owner fragment.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.NotificationUtil

internal class TransactionalFlowLambda(private val manager: CommunicationPrefsManager, private val owner: BaseFragment) : (String) -> Unit {
    override operator fun invoke(key: String) {
        // Each call overwrites the previously stored key.
        manager.currentKey = key
        NotificationUtil.startNotificationSetting(owner)
    }
}

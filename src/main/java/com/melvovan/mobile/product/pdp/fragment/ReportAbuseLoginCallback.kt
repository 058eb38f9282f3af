/*
 * Runs after a login attempt. When the login succeeded, it asks the Q&A fragment's view model for
 * the abuse report status of the given id and type.
 */
package com.melvovan.mobile.product.pdp.fragment

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.service.LoginCallback

class ReportAbuseLoginCallback(
    private val fragment: BaseFragment,
    private val pdpQnaFragment: PdpQnaFragment,
    private val abuseId: String,
    private val type: String
) : LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) {
        try {
            // Nothing happens if the login failed or the fragment is no longer added, so a
            // detached fragment triggers no request.
            if (fragment.isAdded && isSuccessful) {
                pdpQnaFragment.viewModel.getAbuseReportStatus(abuseId, type)
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onLoginCallback", e)
        }
    }
}

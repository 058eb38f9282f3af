/*
 * Resolves WhatsTheIssueViewModel from Koin each time it is invoked. It passes the optional
 * qualifier and parameters through and lets the owner function decide which store keeps the
 * instance, for example ViewModelOwnerProvider tying it to a fragment.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import androidx.fragment.app.Fragment
import com.melvovan.mobile.myaccount.rma.v2.viewmodel.WhatsTheIssueViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WhatsTheIssueViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> WhatsTheIssueViewModel {
    override fun invoke(): WhatsTheIssueViewModel {
        return fragment.getViewModel(qualifier, owner, WhatsTheIssueViewModel::class, parameters)
    }
}

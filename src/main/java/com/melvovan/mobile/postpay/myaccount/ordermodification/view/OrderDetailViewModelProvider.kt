/*
 * Builds an OrderDetailViewModel through Koin each time the provider is called as a function. The
 * stored qualifier, owner supplier and parameters reach getViewModel unchanged, so the owner
 * lambda (a ViewModelOwnerProvider fits that type) decides which store holds the instance.
 */
package com.melvovan.mobile.postpay.myaccount.ordermodification.view

import androidx.appcompat.app.AppCompatActivity

import com.melvovan.mobile.postpay.myaccount.orderdetails.viewmodel.OrderDetailViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

//Passes the owner, qualifier and parameters to getViewModel() of Koin
//to obtain the OrderDetailViewModel
class OrderDetailViewModelProvider(private val activity: AppCompatActivity,
                                   private val qualifier: Qualifier?,
                                   private val owner: () -> ViewModelOwner,
                                   private val parameters: ParametersDefinition?): () -> OrderDetailViewModel {
    override fun invoke(): OrderDetailViewModel {
        // A null qualifier or parameters selects Koin's unqualified definition with no injected
        // parameters.
        return activity.getViewModel(
            qualifier,
            owner,
            OrderDetailViewModel::class,
            parameters
        )
    }
}

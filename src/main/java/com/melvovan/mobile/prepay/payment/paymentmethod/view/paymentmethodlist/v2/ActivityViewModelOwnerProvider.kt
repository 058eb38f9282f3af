/*
 * Hands Koin the fragment's host activity as the view-model owner, so view models resolved through
 * it are scoped to the activity.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

import org.koin.android.viewmodel.ViewModelOwner

class ActivityViewModelOwnerProvider(
    private val fragment: Fragment
) : Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner {
        // requireActivity throws if the fragment is not attached, so this must only be invoked
        // after attachment.
        return ViewModelOwner.from(fragment.requireActivity())

    }

}

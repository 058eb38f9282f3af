package com.melvovan.mobile.postpay.myaccount.mfa.view

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

// Scopes the shared view model to the hosting activity.
class ActivityViewModelOwner(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        // Throws if called before the fragment is attached to an activity.
        return ViewModelOwner.from(fragment.requireActivity())
    }
}

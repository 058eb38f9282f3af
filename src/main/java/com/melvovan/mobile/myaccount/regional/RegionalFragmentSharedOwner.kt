package com.melvovan.mobile.myaccount.regional

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

// Scopes the shared view model to the fragment's host activity
internal class RegionalFragmentSharedOwner(private val fragment: Fragment) :
   Function0<ViewModelOwner> {
   /**
    * requireActivity throws if the fragment is not attached, so this must only be invoked after
    * attachment.
    */
   override operator fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment.requireActivity())
}

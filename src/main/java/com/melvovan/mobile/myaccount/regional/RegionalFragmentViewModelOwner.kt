package com.melvovan.mobile.myaccount.regional

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

// Scopes the view model to the fragment itself
internal class RegionalFragmentViewModelOwner(private val fragment: Fragment) :
   Function0<ViewModelOwner> {
   /**
    * The view model lives and is cleared with this fragment, not shared with the activity.
    */
   override operator fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}

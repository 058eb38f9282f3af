/*
 * Calling an instance returns a ViewModelOwner built from the fragment's activity, so view models
 * resolved with it live at activity scope; with no attached activity, requireActivity throws and
 * null is returned after reporting.
 */
package com.melvovan.mobile.myaccount.regional.viewmodel.onboarding

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils

import org.koin.android.viewmodel.ViewModelOwner

class OnBoardingRegionalFragmentViewModelOwner(private val thisSharedViewModel: Fragment) :
    Function0<ViewModelOwner?> {
    override fun invoke(): ViewModelOwner? {
        return try {
            ViewModelOwner.from(thisSharedViewModel.requireActivity())
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex, "MyAccount")
            null
        }
    }
}

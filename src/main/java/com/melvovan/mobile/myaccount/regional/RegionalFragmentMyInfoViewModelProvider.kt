/*
 * Resolves MyInfoViewModel lazily through Koin for a fragment, and the owner function chooses
 * whether the fragment or its activity holds it.
 */
package com.melvovan.mobile.myaccount.regional

import androidx.fragment.app.Fragment

import com.melvovan.mobile.myaccount.myinfo.MyInfoViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class RegionalFragmentMyInfoViewModelProvider(
   private val fragment: Fragment,
   private val qualifier: Qualifier?,
   private val owner: Function0<ViewModelOwner>,
   private val parameters: Function0<DefinitionParameters>?
) : Function0<MyInfoViewModel> {
   /**
    * Each call performs the Koin lookup, and the owner's ViewModelStore returns the same instance
    * for a repeated owner and class.
    */
   override operator fun invoke(): MyInfoViewModel = fragment.getViewModel(qualifier, owner, MyInfoViewModel::class, parameters)
}

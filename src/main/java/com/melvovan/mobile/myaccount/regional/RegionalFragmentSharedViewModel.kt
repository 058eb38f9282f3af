/*
 * Resolves RegionalViewModel through Koin on demand, so that with RegionalFragmentSharedOwner as
 * owner a fragment gets the activity's shared instance.
 */
package com.melvovan.mobile.myaccount.regional

import androidx.fragment.app.Fragment

import com.melvovan.mobile.myaccount.regional.viewmodel.RegionalViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class RegionalFragmentSharedViewModel(
   private val fragment: Fragment,
   private val qualifier: Qualifier?,
   private val owner: Function0<ViewModelOwner>,
   private val parameters: Function0<DefinitionParameters>?
) : Function0<RegionalViewModel> {
   /**
    * Each call repeats the lookup, but the owner's ViewModelStore keeps returning one instance per
    * owner and class.
    */
   override operator fun invoke(): RegionalViewModel = fragment.getViewModel(qualifier, owner, RegionalViewModel::class, parameters)
}

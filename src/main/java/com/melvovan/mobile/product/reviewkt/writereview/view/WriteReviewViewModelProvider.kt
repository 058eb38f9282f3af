/*
 * Fetches the fragment's WriteReviewViewModule view model through Koin, passing the qualifier,
 * owner supplier and optional parameter supplier through unchanged, and each invoke repeats the
 * lookup.
 */
package com.melvovan.mobile.product.reviewkt.writereview.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.mobile.product.reviewkt.WriteReviewViewModule
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class WriteReviewViewModelProvider(
  private val thisViewModel: Fragment,
  private val qualifier: Qualifier?,
  private val owner: () -> ViewModelOwner,
  private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {

  override fun invoke(): ViewModel {
    // The owner supplier, such as FragmentViewModelOwnerProvider, decides which store holds the
    // instance.
    return thisViewModel.getViewModel(qualifier, owner, WriteReviewViewModule::class, parameters)
  }
}

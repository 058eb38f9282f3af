/*
 * Contract for views that expose a ViewModel and receive a LifecycleOwner once one is known.
 */
package com.melvovan.mobile.product.newhome.sections

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

interface LifecycleAttachable<out T : ViewModel> {
    fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner)
    val viewModel: T
}

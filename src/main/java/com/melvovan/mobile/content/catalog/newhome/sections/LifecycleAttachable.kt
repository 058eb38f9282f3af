/*
 * Contract for sections that expose a ViewModel and receive a LifecycleOwner once attached.
 */
package com.melvovan.mobile.content.catalog.newhome.sections

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

interface LifecycleAttachable<out T : ViewModel> {

    val viewModel: T

    fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner)

}

/*
 * A single-method contract for receiving the LifecycleOwner a component is attached to.
 */
package com.melvovan.mobile.prepay.carticl.domain

import androidx.lifecycle.LifecycleOwner

interface ILifeCycle {
    fun onLifeCycleOwnerAttached(lifecycleOwner: LifecycleOwner)
}

/*
 * Lets a component receive the LifecycleOwner it is attached to.
 */
package com.melvovan.mobile.prepay.cart

import androidx.lifecycle.LifecycleOwner

interface ILifeCycle {
    fun onLifeCycleOwnerAttached(lifecycleOwner: LifecycleOwner)
}

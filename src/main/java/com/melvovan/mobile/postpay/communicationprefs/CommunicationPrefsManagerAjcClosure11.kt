/*
 * Lets AspectJ around advice proceed into checkAllTypeOrPromotionPush_aroundBody10 using the saved
 * state array.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `CommunicationPrefsManager$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        // The slots must hold the manager, the BaseFragment and the JoinPoint in that order, or a
        // cast throws ClassCastException.
        CommunicationPrefsManager.checkAllTypeOrPromotionPush_aroundBody10(state[0] as CommunicationPrefsManager, state[1] as BaseFragment, state[2] as JoinPoint)
        return null
    }
}

/*
 * Holds only a JoinPoint, in slot zero, and passes it alone to the annotations body, which takes
 * no fragment. run returns null.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ProductDetailFragmentV3RKt$AjcClosure15`(it: Array<out Any?>) : AroundClosure(it) {

    override public fun run(args: Array<Any>): Any? {
        ProductDetailFragmentV3RKt.`selectedSubscriptionItem$annotations_aroundBody14`(this.state[0] as JoinPoint?)
        return null
    }

}

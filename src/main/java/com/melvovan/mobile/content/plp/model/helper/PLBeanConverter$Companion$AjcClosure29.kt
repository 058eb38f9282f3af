/*
 * Lets an AspectJ around advice proceed into the Companion's convertProductItem body with the
 * stored Product, and returns that body's result unchanged.
 */
package com.melvovan.mobile.content.plp.model.helper

import com.melvovan.mobile.content.plp.model.Product
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PLBeanConverter$Companion$AjcClosure29`(args: Array<Any?>?) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        // The order in state is fixed: receiver at 0, Product at 1, JoinPoint at 2; the args
        // parameter is not used.
        return PLBeanConverter.Companion.`convertProductItem_aroundBody28`(this.state[0] as PLBeanConverter.Companion?, this.state[1] as Product?, this.state[2] as JoinPoint?)
    }
}

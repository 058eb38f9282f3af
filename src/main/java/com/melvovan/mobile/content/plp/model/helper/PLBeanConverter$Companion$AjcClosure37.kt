/*
 * Lets an AspectJ around advice proceed into the Companion's convertHomeBannerV3 body with the
 * stored Banners, and returns that body's result.
 */
package com.melvovan.mobile.content.plp.model.helper

import com.melvovan.mobile.content.plp.model.banner.Banners
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PLBeanConverter$Companion$AjcClosure37`(args: Array<Any?>?) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        // Reads the receiver, the Banners and the JoinPoint from state in that fixed order; args
        // is not used.
        return PLBeanConverter.Companion.`convertHomeBannerV3_aroundBody36`(this.state[0] as PLBeanConverter.Companion?, this.state[1] as Banners?, this.state[2] as JoinPoint?)
    }
}

/*
 * Lets an around advice proceed to ProductInfo's copy$default body: run reads 43 values from the
 * state array given to the constructor, turns two of them into primitive ints and returns the
 * result of copy$default_aroundBody154.
 */
package com.melvovan.mobile.content.wishlistfolder.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductInfo$AjcClosure155`(args: Array<Any?>) : AroundClosure(args) {
    /**
     * Java callers see run as throwing Throwable, so whatever the called body throws passes
     * straight out through run.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        // Slots 0 to 38 follow the layout used in ProductInfo$AjcClosure153: the receiver, then 38
        // arguments, each cast nullable so that null passes and a wrong type throws
        // ClassCastException. Slots 39 and 40 go through Conversions.intValue because the callee
        // takes primitive ints there. Slot 41 is passed uncast as Any?, and the JoinPoint sits at
        // slot 42.
        val result = this.state.let { state ->
            ProductInfo.`copy$default_aroundBody154`(
                state[0] as ProductInfo?,
                state[1] as List<AttributeInfo>?,
                state[2] as Float?,
                state[3] as String?,
                state[4] as String?,
                state[5] as String?,
                state[6] as Boolean?,
                state[7] as Boolean?,
                state[8] as Float?,
                state[9] as String?,
                state[10] as Int?,
                state[11] as String?,
                state[12] as List<String>?,
                state[13] as Boolean?,
                state[14] as Int?,
                state[15] as Boolean?,
                state[16] as Boolean?,
                state[17] as Boolean?,
                state[18] as Boolean?,
                state[19] as Boolean?,
                state[20] as Boolean?,
                state[21] as Float?,
                state[22] as String?,
                state[23] as Int?,
                state[24] as String?,
                state[25] as Int?,
                state[26] as Int?,
                state[27] as String?,
                state[28] as String?,
                state[29] as String?,
                state[30] as Float?,
                state[31] as Int?,
                state[32] as List<PriceInfo>?,
                state[33] as Boolean?,
                state[34] as String?,
                state[35] as String?,
                state[36] as Int?,
                state[37] as Boolean?,
                state[38] as Boolean?,
                Conversions.intValue(state[39]),
                Conversions.intValue(state[40]),
                state[41],
                state[42] as JoinPoint?
            )
        }

        return result
    }

}

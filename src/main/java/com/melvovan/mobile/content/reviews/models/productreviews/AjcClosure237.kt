/*
 * Resumes a copy of an ItemsItem through ItemsItem.copy$default_aroundBody236, taking its 50
 * arguments from the array that AroundClosure stores as state. Slots 0 to 45 are read exactly as
 * in the copy_aroundBody234 closure, followed by two ints in slots 46 and 47, an untyped value in
 * slot 48 and the JoinPoint in slot 49.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ItemsItem$AjcClosure237`(os: Array<Any?>?) : AroundClosure(os) {
    /**
     * Declaring Throwable lets any exception raised by the body method reach Java callers of run
     * unchanged; run adds no handling of its own.
     */
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>?): Any? {
        // Only the stored state is read here, not the os parameter.
        val state = getState()
        // Slots 4, 26, 46 and 47 are unboxed to int and slot 43 to boolean, and slot 48 is passed
        // on without any cast.
        return ItemsItem.`copy$default_aroundBody236`(state[0] as ItemsItem?, state[1] as Boolean?,
                state[2] as VendorComments?, state[3] as Boolean?, Conversions.intValue(state[4]), state[5] as Int?,
                state[6] as String?, state[7] as String?, state[8] as Boolean?, state[9] as Float?,
                state[10] as Boolean?, state[11] as Boolean?, state[12] as MutableList<Translation>?,
                state[13] as String?, state[14] as Boolean?, state[15] as String?,
                state[16] as String?, state[17] as MutableList<String>?, state[18] as Boolean?,
                state[19] as String?, state[20] as Int?, state[21] as ProfileInfo?,
                state[22] as String?, state[23] as Int?, state[24] as String?, state[25] as Boolean?,
                Conversions.intValue(state[26]), state[27] as String?, state[28] as Boolean?, state[29] as String?,
                state[30] as String?, state[31] as ProductInfo?, state[32] as String?,
                state[33] as Boolean?, state[34] as Int?, state[35] as Int?, state[36] as Int?,
                state[37] as String?, state[38] as String?, state[39] as Boolean?,
                state[40] as Int?, state[41] as Boolean?, state[42] as Int?, Conversions.booleanValue(state[43]),
                state[44] as Boolean?, state[45] as Boolean?, Conversions.intValue(state[46]),
                Conversions.intValue(state[47]), state[48], state[49] as JoinPoint?);
    }
}

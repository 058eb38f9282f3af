/*
 * Replays a CustomsIdValidation copy-with-defaults call. Slot 0 holds the instance, slots 1 to 9
 * the strings, slot 10 the default mask, slot 11 an extra object and slot 12 the JoinPoint. All of
 * them are forwarded in that order to copy$default_aroundBody38.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.data

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomsIdValidation$AjcClosure39`(args: Array<Any?>) : AroundClosure(args) {
    /**
     * Declares Throwable for Java callers. As in the other closures, the args parameter is ignored
     * and the captured state is used instead.
     */
    @Throws(Throwable::class)
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        val customsIdValidation: com.melvovan.mobile.prepay.checkout.customsinfo.model.data.CustomsIdValidation? = state.get(0) as com.melvovan.mobile.prepay.checkout.customsinfo.model.data.CustomsIdValidation?
        val addressId: String? = state.get(1) as String?
        val countryCode: String? = state.get(2) as String?
        val customerName: String? = state.get(3) as String?
        val idValidationType: String? = state.get(4) as String?
        val idValidationValue: String? = state.get(5) as String?
        val passportCountry: String? = state.get(6) as String?
        val qqId: String? = state.get(7) as String?
        val tokenId: String? = state.get(8) as String?
        val wechatId: String? = state.get(9) as String?
        // bit mask of the arguments left at their default values
        val defaultMask: Int = Conversions.intValue(state.get(10))
        // Slot 11 goes through with no cast, so it reaches the body exactly as stored.
        val marker: Any? = state.get(11)
        return CustomsIdValidation.`copy$default_aroundBody38`(customsIdValidation, addressId, countryCode, customerName, idValidationType, idValidationValue, passportCountry, qqId, tokenId, wechatId, defaultMask, marker, state.get(12) as JoinPoint?)
    }
}

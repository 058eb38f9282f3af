/*
 * Replays a CustomsIdValidation copy call from stored arguments. run reads the instance from state
 * slot 0, nine strings from slots 1 to 9 and the JoinPoint from slot 10, then passes them in that
 * order to copy_aroundBody36 and returns its result.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.data

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomsIdValidation$AjcClosure37`(args: Array<Any?>) : AroundClosure(args) {
    /**
     * Only the captured state is used, not args. A null slot passes the nullable casts, while a
     * value of another type throws ClassCastException.
     */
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
        return CustomsIdValidation.copy_aroundBody36(customsIdValidation, addressId, countryCode, customerName, idValidationType, idValidationValue, passportCountry, qqId, tokenId, wechatId, state.get(10) as JoinPoint?)
    }
}

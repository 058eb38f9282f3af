/*
 * Replays a BoxberryInfo copy call from stored arguments. The constructor keeps the argument array
 * as the closure state. run reads the receiver, eighteen strings and a JoinPoint from fixed slots
 * and passes them in that same order to BoxberryInfo.copy_aroundBody72, returning its result.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.data

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BoxberryInfo$AjcClosure73`(args: Array<Any?>) : AroundClosure(args) {
    /**
     * The args parameter is not read; every value comes from the state array captured at
     * construction, so that array must have at least twenty slots.
     */
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        // Slot 0 is the instance being copied. Each nullable cast lets a null slot through but
        // throws ClassCastException if the slot holds another type.
        val boxberryInfo: com.melvovan.mobile.prepay.checkout.customsinfo.model.data.BoxberryInfo? = state.get(0) as com.melvovan.mobile.prepay.checkout.customsinfo.model.data.BoxberryInfo?
        val customerId: String? = state.get(1) as String?
        val referenceNumberCustomerCode: String? = state.get(2) as String?
        val idValueCode: String? = state.get(3) as String?
        val idValueName: String? = state.get(4) as String?
        val idValueBirthdate: String? = state.get(5) as String?
        val passportSeries: String? = state.get(6) as String?
        val passportNumber: String? = state.get(7) as String?
        val passportDateOfIssue: String? = state.get(8) as String?
        val passportIssuedBy: String? = state.get(9) as String?
        val passportSubdivisionCode: String? = state.get(10) as String?
        val termsOfUseVersion: String? = state.get(11) as String?
        val notificationDate: String? = state.get(12) as String?
        val notificationEmail: String? = state.get(13) as String?
        val value14: String? = state.get(14) as String?
        val value15: String? = state.get(15) as String?
        val value16: String? = state.get(16) as String?
        val value17: String? = state.get(17) as String?
        val value18: String? = state.get(18) as String?
        return BoxberryInfo.copy_aroundBody72(boxberryInfo, customerId, referenceNumberCustomerCode, idValueCode, idValueName, idValueBirthdate, passportSeries, passportNumber, passportDateOfIssue, passportIssuedBy, passportSubdivisionCode, termsOfUseVersion, notificationDate, notificationEmail, value14, value15, value16, value17, value18, state.get(19) as JoinPoint?)
    }
}

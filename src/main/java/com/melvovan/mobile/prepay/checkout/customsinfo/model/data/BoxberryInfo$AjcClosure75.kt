/*
 * Replays a BoxberryInfo copy-with-defaults call from stored arguments. run takes the receiver and
 * eighteen strings from slots 0 to 18, the default mask from slot 19, an extra object from slot 20
 * and the JoinPoint from slot 21. It passes them in that order to
 * BoxberryInfo.copy$default_aroundBody74.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.data

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `BoxberryInfo$AjcClosure75`(args: Array<Any?>) : AroundClosure(args) {
    /**
     * Declares Throwable for Java callers. The args parameter is not read, only the captured
     * state.
     */
    @Throws(Throwable::class)
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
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
        // bit mask of the arguments left at their default values
        val defaultMask: Int = Conversions.intValue(state.get(19))
        // Slot 20 is forwarded as an untyped object with no cast, so whatever was stored there
        // reaches the body as is.
        val marker: Any? = state.get(20)
        // The JoinPoint sits at slot 21, two places later than in the plain copy closure, because
        // the mask and the extra object come before it.
        return BoxberryInfo.`copy$default_aroundBody74`(boxberryInfo, customerId, referenceNumberCustomerCode, idValueCode, idValueName, idValueBirthdate, passportSeries, passportNumber, passportDateOfIssue, passportIssuedBy, passportSubdivisionCode, termsOfUseVersion, notificationDate, notificationEmail, value14, value15, value16, value17, value18, defaultMask, marker, state.get(21) as JoinPoint?)
    }
}

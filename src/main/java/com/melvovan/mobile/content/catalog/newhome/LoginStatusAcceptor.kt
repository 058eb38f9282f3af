/*
 * Reacts to a CustomerLocalesAndCountryCodeModel as an RxJava Consumer, passing it on to the view
 * model's cclSubject only when the country codes disagree. accept builds an AspectJ join point and
 * gives CrashHandleAspect a closure, which calls accept_aroundBody0 in the companion. That
 * function upper-cases every code with Locale.US before comparing, so the comparisons ignore
 * letter case.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.content.catalog.newhome.model.CustomerLocalesAndCountryCodeModel
import io.reactivex.functions.Consumer
import java.util.Locale
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class LoginStatusAcceptor<T>(val consumer: LoginStatusConsumer) : Consumer<CustomerLocalesAndCountryCodeModel?> {
    // The body runs through CrashHandleAspect, which wraps it in its try/catch.
    override fun accept(t: CustomerLocalesAndCountryCodeModel?) {
        val point = Factory.makeJP(acceptStaticPart, this, this, t)
        val aspect = CrashHandleAspect.aspectOf()
        // LoginStatusAcceptorAjcClosure1 reads this acceptor, the model and the join point back at
        // indices 0, 1 and 2.
        val state = arrayOf<Any?>(this, t, point)
        aspect.interceptTryAndCatch(LoginStatusAcceptorAjcClosure1(state)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private var acceptStaticPart: JoinPoint.StaticPart? = null
        private fun initStaticParts() {
            val factory = Factory("NewHomeViewModel.kt", LoginStatusAcceptor::class.java)
            acceptStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.content.catalog.newhome.NewHomeViewModel\$loginStatusConsumer\$1\$1", "com.melvovan.mobile.content.catalog.newhome.model.CustomerLocalesAndCountryCodeModel", "it", "", "void"), 80)
        }

        // Publishes the model only when the request country differs from the IP country
        // and the customer's country differs from the stored one.
        @JvmStatic
        @JvmName(name = "accept_aroundBody0")
        internal fun accept_aroundBody0(acceptor: LoginStatusAcceptor<*>, model: CustomerLocalesAndCountryCodeModel?, joinPoint: JoinPoint) {
            // Example: request "ca", IP "us", customer "ca", stored "US" gives "CA" versus "US"
            // twice, so the model is emitted. With request "us" and IP "US" nothing happens. A
            // null model makes both codes null and equal, so nothing is emitted.
            val requestCountryCode: String? = model?.countryCodeFromRequest?.toUpperCase(Locale.US)
            val ipCountryCode: String? = model?.customerLocales?.ipCountryCode?.toUpperCase(Locale.US)
            if (requestCountryCode != ipCountryCode) {
                val customerCountryCode: String? = model?.customerLocales?.countryCode?.toUpperCase(Locale.US)
                // When no "countryCode" preference is stored, the comparison falls back to "US".
                val storedCountryCode: String? = PreferenceManager.getInstance().getStringValue("countryCode", "US")?.toUpperCase(Locale.US)
                if (customerCountryCode != storedCountryCode) {
                    // This check narrows model to a non-null type so that it can be passed to
                    // onNext.
                    if (model == null) {
                        return
                    }
                    acceptor.consumer.viewModel.cclSubject.onNext(model)
                }
            }
        }

        init {
            initStaticParts()
        }
    }
}

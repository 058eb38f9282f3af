/*
 * Wires reactive callbacks for the home view model. A Boolean consumer reacts to a true status by
 * requesting customer locales and country code, tracking the subscription in the view model's
 * compositeDisposable and logging failures to analytics. Two function-reference classes expose
 * processIntent and onError as one-argument functions bound to a view model, reporting name, owner
 * and JVM signature for Kotlin reflection.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.utils.TimeUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.catalog.newhome.intent.HomeIntent
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

class NewHomeViewModel {

    private class LoginStatusConsumer(val viewModel: NewHomeViewModel) : Consumer<Boolean> {
        override fun accept(status: Boolean) {
            // Fetch the customer's locales only once the 7-day popup period has passed
            if (status && TimeUtils.isOutOfPeriodByDay("PROPERTY_CCL_POPUP", 7L)) {
                    // If compositeDisposable is null, the safe call skips evaluating the argument,
                    // so no request is subscribed at all.
                    viewModel.compositeDisposable?.addSafely(viewModel.homeService.
                        getCustomerLocalesAndCountryCode().	compose(schedulers()).subscribe(CustomerLocalesConsumer(this),
                        {AnalyticsUtil.getInstance().logException(it)}))
            }
        }
    }
    /**
     * The view model is stored as the bound receiver with arity 1 and cast back on each invoke.
     */
    private class ProcessIntentReference(viewModel: NewHomeViewModel) : FunctionReference(1, viewModel), Function1<HomeIntent, Unit> {
        override fun invoke(intent: HomeIntent) {
            (this.receiver as NewHomeViewModel).processIntent(intent)
        }
        override val name: String
            get() {
                return "processIntent"
            }
        override fun getOwner(): KDeclarationContainer {
            return NewHomeViewModel::class
        }
        override fun getSignature(): String {
            // JVM descriptor: one HomeIntent argument, void return; it must match the real method
            // for reflection lookups.
            return "processIntent(Lcom/melvovan/mobile/content/catalog/newhome/intent/HomeIntent;)V"
        }
    }

    private class OnErrorReference(viewModel: NewHomeViewModel) : FunctionReference(1, viewModel), Function1<Throwable, Unit> {
        override fun invoke(throwable: Throwable) {
            (this.receiver as NewHomeViewModel).onError(throwable)
        }
        override val name: String
            get() {
                return "onError"
            }
        override fun getOwner(): KDeclarationContainer {
            return NewHomeViewModel::class
        }
        override fun getSignature(): String {
            return "onError(Ljava/lang/Throwable;)V"
        }
    }

}

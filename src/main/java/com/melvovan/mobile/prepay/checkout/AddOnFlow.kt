/*
 * Decides whether to show a recommended add-on dialog before checkout or to go straight to
 * checkout. The variation value and two stored preferences, the last dismiss time and a
 * do-not-show-again-today flag, choose between calling onCheckout at once and running showAddOn.
 * showAddOn fetches recommendations on an IO coroutine scope that is cancelled when the activity
 * is destroyed. An empty result or a failure calls onCheckout on the main thread, while products
 * trigger onNewAddOn and a dialog that receives onCheckout to go on with checkout.
 */
package com.melvovan.mobile.prepay.checkout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.withStarted
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.optimizely.cartAddOnVariation
import com.melvovan.mobile.prepay.api.PALApi
import com.melvovan.mobile.prepay.api.request.AddOnRequest
import com.melvovan.mobile.prepay.checkout.cart.view.CheckoutRecommendedDialog
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.util.DateUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

object AddOnFlow {
    fun execute(
        context: AppCompatActivity?,
        onCheckout: (() -> Unit)? = null,
        onNewAddOn: (() -> Unit)? = null
    ) {
        try {
            val lastDiaTime =
                PreferenceManager.getInstance().getLongValue("AddOnDismissTime")
            val doNotShowAgain =
                PreferenceManager.getInstance().getBooleanValue("DoNotShowAgainToady")
            // This is a lambda so that three branches below can start the same fetch; its return
            // value is ignored.
            val showAddOn = {
                try {
                    CheckoutKoinContext.get().get<PALApi>().let { api ->
                        CoroutineScope(SupervisorJob() + Dispatchers.IO).let { scope ->
                            context?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                                if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
                            })
                            scope.launch {
                                // runCatching turns request errors into a failed Result handled
                                // below; the surrounding try only catches errors thrown while
                                // setting up the scope.
                                kotlin.runCatching {
                                    api.getRecommendationProducts(
                                        AddOnRequest(mutableListOf())
                                    )
                                }.apply {
                                    if (isSuccess) {
                                        // A null response, null data or null products counts the
                                        // same as an empty list.
                                        val products = getOrNull()?.data?.products
                                        if (products.isNullOrEmpty()) {
                                            scope.launch(Dispatchers.Main) {
                                                onCheckout?.invoke()
                                            }
                                        } else {
                                            // onNewAddOn runs on the IO dispatcher thread, unlike
                                            // onCheckout, which is posted to Main.
                                            onNewAddOn?.invoke()
                                            scope.launch(Dispatchers.Main) {
                                                context?.supportFragmentManager?.let { fragment ->
                                                    // Waits until the activity is started again, so
                                                    // the dialog is not shown after its state is saved.
                                                    context.lifecycle.withStarted {
                                                        CheckoutRecommendedDialog.newInstance(products)
                                                            .apply {
                                                                // The dialog gets onCheckout so it can go on with
                                                                // checkout itself; this path does not call
                                                                // onCheckout directly.
                                                                this.onCheckout = onCheckout
                                                            }.show(
                                                                fragment,
                                                                "CheckoutRecommendedDialog"
                                                            )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // For a Result, isSuccess and a non-null exception never occur
                                    // together, so only one of the two branches runs.
                                    exceptionOrNull()?.run {
                                        Timber.tag("CheckoutRecommendedDialog").e(this)
                                        scope.launch(Dispatchers.Main) {
                                            onCheckout?.invoke()
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // This reports setup failures such as the Koin lookup; no callback runs in
                    // that case.
                    HandleExceptionUtils.handleException("execute\$lambda\$0", e, "Checkout")
                    null
                }
            }
            // "disabled" skips the fetch entirely, and any variation containing ".unlimited"
            // fetches every time, ignoring the stored dismissal data.
            if (cartAddOnVariation == "disabled") {
                onCheckout?.invoke()
            } else if (cartAddOnVariation.contains(".unlimited")) {
                showAddOn()
            } else {
                // With the flag set, the add-on stays hidden for the rest of the calendar day of
                // the last dismissal; for example, a dismissal at 23:50 lets it show again at
                // 00:05 the next day.
                if (doNotShowAgain) {
                    // 当选择不再以今日
                    if (!DateUtil.isSameDay(lastDiaTime, System.currentTimeMillis())) {
                        showAddOn()
                    } else onCheckout?.invoke()
                } else {
                    // 当时间大于一小时
                    if (lastDiaTime == 0L || (System.currentTimeMillis() - lastDiaTime) / 1000 / 60 >= 60) {
                        // The add-on shows when no dismissal is recorded or at least 60 whole
                        // minutes have passed; 59m59s divides down to 59 and goes to checkout.
                        showAddOn()
                    } else onCheckout?.invoke()
                }
            }
        } catch (e: Exception) {
            // This catches preference or variation errors; in that case neither callback is
            // invoked.
            HandleExceptionUtils.handleException("execute", e, "Checkout")
        }
    }
}

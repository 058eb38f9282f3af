/*
 * Keeps two composable lambdas with empty bodies. Each one is exposed through a getter that
 * returns it. If the read throws, the getter reports the exception under the "Checkout" group and
 * returns null instead.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose

import androidx.compose.runtime.Composable
import com.melvovan.aop.plugin.HandleExceptionUtils

// Empty composable slots used by the checkout shipping section.
object ComposableSingletonsCheckoutShippingSectionKt{
    private var emptySlot: (@Composable (() -> Unit))? = @Composable
    {
                    
                }
    
    val getEmptySlot: (@Composable (() -> Unit))?
        get() {
            try 
            {
                return emptySlot
            }
            catch (e: Exception) 
            {
                // This reported tag does not match the property name getEmptySlot, so search for
                // this string rather than the property when tracing a report.
                HandleExceptionUtils.handleException("getLambda\$778464478\$checkout_release", e,
                            "Checkout")
                return null
            }
        }
    private var secondEmptySlot: (@Composable (() -> Unit))? = @Composable
    {
                    
                }
    
    val getSecondEmptySlot: (@Composable (() -> Unit))?
        get() {
            try 
            {
                return secondEmptySlot
            }
            catch (e: Exception) 
            {
                // This tag also differs from its property name, secondEmptySlot.
                HandleExceptionUtils.handleException("getLambda\$-397915544\$checkout_release", e,
                            "Checkout")
                return null
            }
        }
}

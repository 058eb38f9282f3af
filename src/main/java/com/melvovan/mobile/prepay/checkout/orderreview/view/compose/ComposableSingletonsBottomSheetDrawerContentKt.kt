/*
 * Holds three composable lambdas with empty bodies, so invoking any of them draws nothing. Each
 * lambda is exposed through a read-only getter that returns the stored instance. Each getter wraps
 * its read in try/catch. On an Exception it reports to HandleExceptionUtils.handleException with a
 * getter-specific tag and the "Checkout" group, then returns null. Nothing in the object reassigns
 * the private vars, so a successful read returns the same lambda on every call.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose

import androidx.compose.runtime.Composable
import com.melvovan.aop.plugin.HandleExceptionUtils

// Empty composable slots used by the bottom sheet drawer content.
object `ComposableSingletons$BottomSheetDrawerContentKt`{
    /**
     * The body is empty, so placing this slot in a layout emits no UI.
     */
    private var `lambda$-1667358354`: (@Composable (() -> Unit))? = @Composable
    {
                    
                }
    
    /**
     * The type is nullable because the catch path returns null, so callers have to handle a
     * missing slot.
     */
    val `lambda$-1667358354$checkout_release`: (@Composable (() -> Unit))?
        get() {
            try 
            {
                return `lambda$-1667358354`
            }
            catch (e: Exception) 
            {
                // The tag string names this getter, so reports can tell the three slots apart.
                HandleExceptionUtils.handleException("getLambda\$-1667358354\$checkout_release", e,
                            "Checkout")
                return null
            }
        }
    private var `lambda$-1379567157`: (@Composable (() -> Unit))? = @Composable
    {
                    
                }
    
    val `lambda$-1379567157$checkout_release`: (@Composable (() -> Unit))?
        get() {
            try 
            {
                return `lambda$-1379567157`
            }
            catch (e: Exception) 
            {
                HandleExceptionUtils.handleException("getLambda\$-1379567157\$checkout_release", e,
                            "Checkout")
                return null
            }
        }
    private var `lambda$-1143259537`: (@Composable (() -> Unit))? = @Composable
    {
                    
                }
    
    val `lambda$-1143259537$checkout_release`: (@Composable (() -> Unit))?
        get() {
            try 
            {
                return `lambda$-1143259537`
            }
            catch (e: Exception) 
            {
                HandleExceptionUtils.handleException("getLambda\$-1143259537\$checkout_release", e,
                            "Checkout")
                return null
            }
        }
}

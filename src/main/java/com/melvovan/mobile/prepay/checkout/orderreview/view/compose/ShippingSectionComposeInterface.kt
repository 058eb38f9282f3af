/*
 * Declares the callbacks the shipping section reacts to, each with a default, so an implementer
 * overrides only the ones it handles. Every callback property has a getter that returns a lambda
 * whose body does nothing. That lambda is wrapped so that an Exception inside it is reported to
 * HandleExceptionUtils under "Checkout". If producing the lambda itself throws, the getter reports
 * under its own tag and returns null. The plain methods at the end are also no-op defaults, so a
 * class can implement the interface without overriding anything.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose

import com.melvovan.aop.plugin.HandleExceptionUtils

// Callbacks of the shipping section; each defaults to a no-op.
interface ShippingSectionComposeInterface{
    /**
     * The nullable type lets callers write changeEmailCb?.invoke(). The default getter returns
     * null only when its own body throws.
     */
    val changeEmailCb: (() -> Unit)?
        get() {
            try 
            {
                // Calling the returned lambda runs an empty try block, so it has no effect.
                return {
                    try 
                    {
                        
                    }
                    catch (e: Exception) 
                    {
                        // The inner tag follows the _get_<name>_$lambda$0 pattern, which is
                        // distinct from the getter's tag below. This lets a report show whether
                        // the failure came from running the callback or from producing it.
                        HandleExceptionUtils.handleException("_get_changeEmailCb_\$lambda\$0", e, "Checkout")
                    }
                }
                
            }
            catch (e: Exception) 
            {
                HandleExceptionUtils.handleException("getChangeEmailCb", e, "Checkout")
                // A null result means no handler is available, so callers must null-check before
                // invoking.
                return null
            }
        }
    /**
     * This has the same shape as changeEmailCb: a no-op lambda by default, and null only if the
     * getter's own body throws.
     */
    val changeToHomeDeliveryCb: (() -> Unit)?
        get() {
            try 
            {
                return {
                    try 
                    {
                        
                    }
                    catch (e: Exception) 
                    {
                        HandleExceptionUtils.handleException("_get_changeToHomeDeliveryCb_\$lambda\$0", e,
                                    "Checkout")
                    }
                }
                
            }
            catch (e: Exception) 
            {
                HandleExceptionUtils.handleException("getChangeToHomeDeliveryCb", e, "Checkout")
                return null
            }
        }
    /**
     * Note the capital B in NearBy here, compared with selectNearbyForError below. They are
     * separate members, and overriding one leaves the other a no-op.
     */
    val selectNearByPickupCb: (() -> Unit)?
        get() {
            try 
            {
                return {
                    try 
                    {
                        
                    }
                    catch (e: Exception) 
                    {
                        HandleExceptionUtils.handleException("_get_selectNearByPickupCb_\$lambda\$0", e,
                                    "Checkout")
                    }
                }
                
            }
            catch (e: Exception) 
            {
                HandleExceptionUtils.handleException("getSelectNearByPickupCb", e, "Checkout")
                return null
            }
        }
    /**
     * By default, taps on the empty section are ignored. An implementer supplies the real handler
     * by overriding this property.
     */
    val emptySectionClickCb: (() -> Unit)?
        get() {
            try 
            {
                return {
                    try 
                    {
                        
                    }
                    catch (e: Exception) 
                    {
                        HandleExceptionUtils.handleException("_get_emptySectionClickCb_\$lambda\$0", e, "Checkout")
                    }
                }
                
            }
            catch (e: Exception) 
            {
                HandleExceptionUtils.handleException("getEmptySectionClickCb", e, "Checkout")
                return null
            }
        }
    /**
     * The default does nothing, so without an override the home-delivery error state gets no
     * action from this callback.
     */
    val homeDeliveryErrorCb: (() -> Unit)?
        get() {
            try 
            {
                return {
                    try 
                    {
                        
                    }
                    catch (e: Exception) 
                    {
                        HandleExceptionUtils.handleException("_get_homeDeliveryErrorCb_\$lambda\$0", e,
                                    "Checkout")
                    }
                }
                
            }
            catch (e: Exception) 
            {
                HandleExceptionUtils.handleException("getHomeDeliveryErrorCb", e, "Checkout")
                return null
            }
        }
    /**
     * This is a no-op unless overridden, and it returns null only if building the lambda throws.
     */
    val onPickupLocationClickCb: (() -> Unit)?
        get() {
            try 
            {
                return {
                    try 
                    {
                        
                    }
                    catch (e: Exception) 
                    {
                        HandleExceptionUtils.handleException("_get_onPickupLocationClickCb_\$lambda\$0", e,
                                    "Checkout")
                    }
                }
                
            }
            catch (e: Exception) 
            {
                HandleExceptionUtils.handleException("getOnPickupLocationClickCb", e, "Checkout")
                return null
            }
        }
    /**
     * This follows the same default and failure rules as the callbacks above.
     */
    val onShippingMethodClickCb: (() -> Unit)?
        get() {
            try 
            {
                return {
                    try 
                    {
                        
                    }
                    catch (e: Exception) 
                    {
                        HandleExceptionUtils.handleException("_get_onShippingMethodClickCb_\$lambda\$0", e,
                                    "Checkout")
                    }
                }
                
            }
            catch (e: Exception) 
            {
                HandleExceptionUtils.handleException("getOnShippingMethodClickCb", e, "Checkout")
                return null
            }
        }
    /**
     * This is the only callback here that takes arguments, two Strings. The default ignores both
     * of them.
     */
    val showTooltipCb: ((String, String) -> Unit)?
        get() {
            try 
            {
                return {
                    // The underscores discard both parameters while keeping the lambda's (String,
                    // String) shape.
                    _, _ ->  
                    try 
                    {
                        
                    }
                    catch (e: Exception) 
                    {
                        HandleExceptionUtils.handleException("_get_showTooltipCb_\$lambda\$0", e, "Checkout")
                    }
                }
                
            }
            catch (e: Exception) 
            {
                HandleExceptionUtils.handleException("getShowTooltipCb", e, "Checkout")
                return null
            }
        }
    /**
     * This property and the onShippingAddressClick method are independent defaults, so overriding
     * one does not change the other.
     */
    val homeDeliveryAddressClickCb: (() -> Unit)?
        get() {
            try 
            {
                return {
                    try 
                    {
                        
                    }
                    catch (e: Exception) 
                    {
                        HandleExceptionUtils.handleException("_get_homeDeliveryAddressClickCb_\$lambda\$0", e,
                                    "Checkout")
                    }
                }
                
            }
            catch (e: Exception) 
            {
                HandleExceptionUtils.handleException("getHomeDeliveryAddressClickCb", e, "Checkout")
                return null
            }
        }
    /**
     * This is separate from selectNearByPickupCb despite the similar name, and each must be
     * overridden on its own.
     */
    val selectNearbyForError: (() -> Unit)?
        get() {
            try 
            {
                return {
                    try 
                    {
                        
                    }
                    catch (e: Exception) 
                    {
                        HandleExceptionUtils.handleException("_get_selectNearbyForError_\$lambda\$0", e, "Checkout")
                    }
                }
                
            }
            catch (e: Exception) 
            {
                HandleExceptionUtils.handleException("getSelectNearbyForError", e, "Checkout")
                return null
            }
        }
    /**
     * The tag strings of each callback repeat its property name. Renaming a property without
     * updating them leaves its reports filed under the old name.
     */
    val mergeLockerSectionClickCb: (() -> Unit)?
        get() {
            try 
            {
                return {
                    try 
                    {
                        
                    }
                    catch (e: Exception) 
                    {
                        HandleExceptionUtils.handleException("_get_mergeLockerSectionClickCb_\$lambda\$0", e, "Checkout")
                    }
                }
                
            }
            catch (e: Exception) 
            {
                // The getter tag is the property name with a get prefix, like the other getters.
                HandleExceptionUtils.handleException("getMergeLockerSectionClickCb", e, "Checkout")
                return null
            }
        }

    /** Opens the address book; a no-op by default. */
    fun onOpenAddressBookClick() {}

    /** Shows the restriction modal of the section; a no-op by default. */
    fun onShowModalClicked() {}

    /** A tap on the shipping address; a no-op by default. */
    fun onShippingAddressClick() {}

    /** A tap on "add a new shipping address"; a no-op by default. */
    fun onAddNewShippingClick() {}
}

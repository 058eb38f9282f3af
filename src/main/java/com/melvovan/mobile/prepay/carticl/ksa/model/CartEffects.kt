/*
 * Holds the cart screen's UI flags as Compose mutable state inside a singleton object, so any
 * composable that reads a value recomposes when a show, hide, toggle or set call changes it.
 * Callers change state only through the named methods or the two public vars. Readers get either
 * plain values or read-only State handles. Every accessor and action wraps its work in try/catch,
 * reports failures to HandleExceptionUtils under the "Checkout" tag with its own name, and falls
 * back to false, null or doing nothing.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.SelectedProperty

object CartEffects {
    /**
     * These states start false and, being held by a singleton, keep their values between screens
     * until reset() or the matching hide call sets them back.
     */
    private val _showOrderSummary = mutableStateOf(false)
    private val _expandOrderSummaryDiscounts = mutableStateOf(false)
    private val _showLoading = mutableStateOf(false)

    /**
     * Starts as the same value that reset() and clearBOGOTermsCondition() write back.
     */
    private val _bogoTermsCondition = mutableStateOf("")
    private val _showPriceSortMenuState = mutableStateOf(false)
    private val _showASDiscountDetailState =  mutableStateOf<Boolean>(false)

    /**
     * Starts null, and reset() puts null back.
     */
    private val morePropertiesState =  mutableStateOf<SelectedProperty?>(null)

    private val _isCarrierListExpandedState = mutableStateOf(false)

    /**
     * Whether the shipping estimates card shows its whole carrier list instead of the first two
     * methods; the card's expand/collapse button flips it. A failed read counts as collapsed.
     */
    var isCarrierListExpanded: Boolean
        get() {
            try {
                return _isCarrierListExpandedState.value
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("getIsCarrierListExpanded", exception, "Checkout")
            }
            return false
        }
        set(value) {
            try {
                _isCarrierListExpandedState.value = value
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("setIsCarrierListExpanded", exception, "Checkout")
            }
        }

    /**
     * Private wrapper so the show/hide methods and reset() write through one guarded setter;
     * outside code reads it only through showPriceSortMenu.
     */
    private var _showPriceSortMenu: Boolean
        get() {
            try {

                return _showPriceSortMenuState.value
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("get_showPriceSortMenu", exception, "Checkout")
            }
            return false
        }
        set(value) {
            try {

                _showPriceSortMenuState.value = value
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("set_showPriceSortMenu", exception, "Checkout")
            }
        }


    /**
     * Same wrapper pattern as the sort menu, serving showBogoASDiscountDetail(),
     * hideBogASDiscountDetail() and reset(); outside readers use showASDiscountDetail.
     */
    private var _showASDiscountDetail: Boolean
        get() {
            try {

                return _showASDiscountDetailState.value
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("get_showASDiscountDetail", exception, "Checkout")
            }
            return false
        }
        set(value) {
            try {

                _showASDiscountDetailState.value = value
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("set_showASDiscountDetail", exception, "Checkout")
            }
        }

    /**
     * Unlike the other flags, this is public for both read and write, so callers assign it
     * directly; a failed read yields null, which looks the same as no value.
     */
    var moreProperties: SelectedProperty?
        get() {
            try {

                return morePropertiesState.value
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("getMoreProperties", exception, "Checkout")
            }
            return null
        }
        set(value) {
            try {

                morePropertiesState.value = value
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("setMoreProperties", exception, "Checkout")
            }
        }

    /**
     * Reads through the private wrapper, whose own catch reports a failure as
     * get_showASDiscountDetail first; this outer catch only sees what that one lets through.
     */
    val showASDiscountDetail: Boolean
        get() {
            try {

                return _showASDiscountDetail
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("getShowASDiscountDetail", exception, "Checkout")
            }
            return false
        }
    /**
     * Shares its name with the showPriceSortMenu() function, which Kotlin allows; reading it reads
     * the state's value, so a composable doing so recomposes when the menu opens or closes.
     */
    val showPriceSortMenu: Boolean
        get() {
            try {

                return _showPriceSortMenu
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("getShowPriceSortMenu", exception, "Checkout")
            }
            return false
        }
    /**
     * Hands out the MutableState typed as read-only State, so callers can observe .value but must
     * use showOrderSummary() or hideOrderSummary() to change it; the nullable type comes from the
     * catch fallback, so readers need null-safe access.
     */
    val showOrderSummary: State<Boolean>?
        get() {
            try {

                return _showOrderSummary
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("getShowOrderSummary", exception, "Checkout")
            }
            return null
        }
    /**
     * Set true by showOrderSummary() and flipped by switchSummaryDiscountsVisibleStatus().
     */
    val expandOrderSummaryDiscounts: State<Boolean>?
        get() {
            try {

                return _expandOrderSummaryDiscounts
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("getExpandOrderSummaryDiscounts", exception, "Checkout")
            }
            return null
        }
    /**
     * Only showLoading() and hideLoading() change this; reset() leaves it as it is.
     */
    val showLoading: State<Boolean>?
        get() {
            try {

                return _showLoading
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("getShowLoading", exception, "Checkout")
            }
            return null
        }

    /**
     * Written only by setBOGOTermsCondition(), clearBOGOTermsCondition() and reset().
     */
    val bogoTermsCondition: State<String>?
        get() {
            try {

                return _bogoTermsCondition
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("getBogoTermsCondition", exception, "Checkout")
            }
            return null
        }
    
    /**
     * Restores order summary, discount expansion, BOGO text, sort menu, AS discount detail and
     * more-properties selection; the loading flag and carrier list expansion keep their values.
     * All steps share one try, so a step that throws here skips every step after it.
     */
    fun reset() {
        try {
            _showOrderSummary.value = false
            _expandOrderSummaryDiscounts.value = false
            _bogoTermsCondition.value = ""
            // Goes through the wrapper's setter, which catches its own errors, so a failure here
            // is reported as set_showPriceSortMenu and reset() carries on.
            _showPriceSortMenu = false
            _showASDiscountDetail = false
            moreProperties = null
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("reset", exception, "Checkout")
        }
    }

    fun showPriceSortMenu() {
        try {
            _showPriceSortMenu = true
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("showPriceSortMenu", exception, "Checkout")
        }
    }

    fun hidePriceSortMenu() {
        try {
            _showPriceSortMenu = false
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("hidePriceSortMenu", exception, "Checkout")
        }
    }

    /**
     * Opening the summary expands its discounts every time, whatever state the user left them in.
     */
    fun showOrderSummary() {
        try {
            _showOrderSummary.value = true
            _expandOrderSummaryDiscounts.value = true
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("showOrderSummary", exception, "Checkout")
        }
    }

    /**
     * Leaves the discount flag alone; the next showOrderSummary() sets it true again anyway.
     */
    fun hideOrderSummary() {
        try {
            _showOrderSummary.value = false
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("hideOrderSummary", exception, "Checkout")
        }
    }

    /**
     * Reads the current value and writes its opposite: true becomes false, false becomes true.
     */
    fun switchSummaryDiscountsVisibleStatus() {
        try {
            _expandOrderSummaryDiscounts.value = !_expandOrderSummaryDiscounts.value
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("switchSummaryDiscountsVisibleStatus", exception, "Checkout")
        }
    }

    /**
     * Plain setters with no counting, so after two showLoading() calls a single hideLoading()
     * already hides it.
     */
    fun showLoading() {
        try {
            _showLoading.value = true
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("showLoading", exception, "Checkout")
        }
    }

    fun hideLoading() {
        try {
            _showLoading.value = false
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("hideLoading", exception, "Checkout")
        }
    }

    /**
     * Writes through the private wrapper, whose setter reports its own failures as
     * set_showASDiscountDetail.
     */
    fun showBogoASDiscountDetail() {
        try {
            _showASDiscountDetail = true
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("showBogoASDiscountDetail", exception, "Checkout")
        }
    }

    fun hideBogASDiscountDetail() {
        try {
            _showASDiscountDetail = false
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("hideBogASDiscountDetail", exception, "Checkout")
        }
    }

    /**
     * Stores the message as given, without checks; composables reading bogoTermsCondition see it
     * on their next recomposition.
     */
    fun setBOGOTermsCondition(message:String) {
        try {
            _bogoTermsCondition.value = message
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("setBOGOTermsCondition", exception, "Checkout")
        }
    }

    /**
     * Writes back the starting value, the same one reset() uses.
     */
    fun clearBOGOTermsCondition() {
        try {
            _bogoTermsCondition.value = ""
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("clearBOGOTermsCondition", exception, "Checkout")
        }
    }

}

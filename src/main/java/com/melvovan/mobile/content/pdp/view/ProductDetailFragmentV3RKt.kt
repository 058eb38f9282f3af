/*
 * Adapts AspectJ around-advice to the fragment's methods. Each nested class extends AroundClosure
 * and keeps the advised call's arguments in its state array. Its run() casts those values back to
 * their types and calls the matching aroundBody function. Every closure uses the same layout:
 * index 0 holds the ProductDetailFragmentV3RKt instance, the middle slots hold the call's
 * arguments in declaration order, and the last slot holds the JoinPoint. The array passed to run()
 * is never read, only state is. AjcClosure21, AjcClosure225 and AjcClosure241 return the body's
 * result, and the rest discard it and return null.
 */
package com.melvovan.mobile.content.pdp.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.melvovan.mobile.content.pdp.model.ProductVideoModelKt
import com.melvovan.mobile.content.pdp.model.discount.SelectedSubscriptionItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * AspectJ around-advice closures: each one unpacks its captured state and
 * forwards to the matching woven method body.
 */
class ProductDetailFragmentV3RKt {
    /**
     * Rebuilds the setSelectedSubscriptionItem call from three slots. Each nullable cast lets null
     * through but throws ClassCastException if a slot holds a value of another type, so the order
     * in which state is filled must match these indices exactly.
     */
    class AjcClosure19(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            `setSelectedSubscriptionItem$com_melvovan_app_aroundBody18`(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as SelectedSubscriptionItem?,
                this.state[2] as JoinPoint?
            )
            // Null is the value handed back to the advice, so callers of this path get nothing,
            // whatever the body produced.
            return null
        }
    }

    /**
     * state[1] arrives as a boxed Int and Conversions.intValue unboxes it before the call; for a
     * call initQuantitySelector(5) the state would be [fragment, 5, joinPoint].
     */
    class AjcClosure191(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            initQuantitySelector_aroundBody190(
                this.state[0] as ProductDetailFragmentV3RKt?,
                Conversions.intValue(this.state[1]),
                this.state[2] as JoinPoint?
            )
            return null
        }
    }

    /**
     * Follows Kotlin's default-argument convention. state[1] is the explicit int argument,
     * state[2] is the bitmask saying which parameters take their defaults, and state[3] is passed
     * through untouched as an untyped value, so it is not cast.
     */
    class AjcClosure193(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            `initQuantitySelector$default_aroundBody192`(
                this.state[0] as ProductDetailFragmentV3RKt?,
                Conversions.intValue(this.state[1]),
                Conversions.intValue(this.state[2]),
                this.state[3],
                this.state[4] as JoinPoint?
            )
            return null
        }
    }

    /**
     * The free-shipping value travels as a String, so state[1] must hold text or null.
     */
    class AjcClosure195(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            setFreeShippingValue_aroundBody194(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as String?,
                this.state[2] as JoinPoint?
            )
            return null
        }
    }

    /**
     * The maximum quantity is also a String here rather than an int. A boxed number in state[1]
     * would fail the cast instead of being converted.
     */
    class AjcClosure197(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            setMaxProductQuantity_aroundBody196(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as String?,
                this.state[2] as JoinPoint?
            )
            return null
        }
    }

    /**
     * Click-handler shape: the clicked View sits in state[1], followed by the JoinPoint.
     * AjcClosure199 through AjcClosure221 all share this shape except AjcClosure201.
     */
    class AjcClosure199(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            addBothToCart_OnClick_aroundBody198(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as View?,
                this.state[2] as JoinPoint?
            )
            return null
        }
    }

    /**
     * Takes a Context and two Strings. Both Strings have the same type, so swapping state[2] and
     * state[3] would not raise a cast error; it would silently pass the values in the wrong order.
     */
    class AjcClosure201(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            trackDSAddToCartEvent_aroundBody200(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as Context?,
                this.state[2] as String?,
                this.state[3] as String?,
                this.state[4] as JoinPoint?
            )
            return null
        }
    }

    /**
     * expand and collapse below take only the View to act on.
     */
    class AjcClosure203(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            expand_aroundBody202(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as View?,
                this.state[2] as JoinPoint?
            )
            return null
        }
    }

    class AjcClosure205(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            collapse_aroundBody204(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as View?,
                this.state[2] as JoinPoint?
            )
            return null
        }
    }

    /**
     * The following closures repeat the click-handler shape, differing only in which aroundBody
     * they call.
     */
    class AjcClosure207(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            btImage_OnClick_aroundBody206(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as View?,
                this.state[2] as JoinPoint?
            )
            return null
        }
    }

    class AjcClosure209(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            rateIt_OnClick_aroundBody208(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as View?,
                this.state[2] as JoinPoint?
            )
            return null
        }
    }

    /**
     * Unlike the setter closure AjcClosure23, this one returns the body's result, so the advice
     * can give the adapter back to the getter's caller.
     */
    class AjcClosure21(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            return `getAdapter$com_melvovan_app_aroundBody20`(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as JoinPoint?
            )
        }
    }

    class AjcClosure211(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            allQuestions_OnClick_aroundBody210(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as View?,
                this.state[2] as JoinPoint?
            )
            return null
        }
    }

    class AjcClosure213(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            allReviews_OnClick_aroundBody212(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as View?,
                this.state[2] as JoinPoint?
            )
            return null
        }
    }

    class AjcClosure215(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            writeReview_OnClick_aroundBody214(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as View?,
                this.state[2] as JoinPoint?
            )
            return null
        }
    }

    class AjcClosure217(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            productInfo_OnClick_aroundBody216(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as View?,
                this.state[2] as JoinPoint?
            )
            return null
        }
    }

    class AjcClosure219(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            specificationItem_OnClick_aroundBody218(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as View?,
                this.state[2] as JoinPoint?
            )
            return null
        }
    }

    /**
     * The discount-message click handler uses the same View-then-JoinPoint layout as the others.
     */
    class AjcClosure221(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            discountMessage_OnClick_aroundBody220(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as View?,
                this.state[2] as JoinPoint?
            )
            return null
        }
    }

    /**
     * The list is cast with a star projection, so its element type is not checked here. The flag
     * in state[2] is unboxed with Conversions.booleanValue.
     */
    class AjcClosure223(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            inflateProductOptionsKt_aroundBody222(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as List<*>?,
                Conversions.booleanValue(this.state[2]),
                this.state[3] as JoinPoint?
            )
            return null
        }
    }

    /**
     * Returns whatever addVideoToImageVideoContainer produces rather than null, so the advice can
     * return it to the original caller.
     */
    class AjcClosure225(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            return addVideoToImageVideoContainer_aroundBody224(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as ProductVideoModelKt?,
                this.state[2] as JoinPoint?
            )
        }
    }

    /**
     * Mirrors Fragment.onActivityResult. state[1] is the request code, state[2] the result code
     * and state[3] the returned Intent, which may be null.
     */
    class AjcClosure227(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            onActivityResult_aroundBody226(
                this.state[0] as ProductDetailFragmentV3RKt?,
                Conversions.intValue(this.state[1]),
                Conversions.intValue(this.state[2]),
                this.state[3] as Intent?,
                this.state[4] as JoinPoint?
            )
            return null
        }
    }

    /**
     * onDestroy has no arguments, so the JoinPoint moves up to state[1]; only two slots are read.
     */
    class AjcClosure229(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            onDestroy_aroundBody228(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as JoinPoint?
            )
            return null
        }
    }

    /**
     * Setter for the adapter: state[1] must be a MultipleOptionsAdapterKt or null.
     */
    class AjcClosure23(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            `setAdapter$com_melvovan_app_aroundBody22`(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as MultipleOptionsAdapterKt?,
                this.state[2] as JoinPoint?
            )
            return null
        }
    }

    /**
     * The next three closures each hand one view reference to its setter: a TextView, an
     * ImageButton and then a plain View.
     */
    class AjcClosure231(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            setAddToCartButton_aroundBody230(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as TextView?,
                this.state[2] as JoinPoint?
            )
            return null
        }
    }

    class AjcClosure233(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            setAddToWishiListButton_aroundBody232(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as ImageButton?,
                this.state[2] as JoinPoint?
            )
            return null
        }
    }

    class AjcClosure235(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            setBottomButtonContainer_aroundBody234(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as View?,
                this.state[2] as JoinPoint?
            )
            return null
        }
    }

    /**
     * The success and error callbacks both take a single int in state[1], unboxed the same way as
     * in AjcClosure191.
     */
    class AjcClosure237(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            onListAddedSuccess_aroundBody236(
                this.state[0] as ProductDetailFragmentV3RKt?,
                Conversions.intValue(this.state[1]),
                this.state[2] as JoinPoint?
            )
            return null
        }
    }

    class AjcClosure239(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            onListAddedError_aroundBody238(
                this.state[0] as ProductDetailFragmentV3RKt?,
                Conversions.intValue(this.state[1]),
                this.state[2] as JoinPoint?
            )
            return null
        }
    }

    /**
     * Returns the private paging-item count through its accessor. The value comes back boxed as
     * Any?, so the advice or its caller has to unbox it.
     */
    class AjcClosure241(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            return `access$getMNumberOfPagingItems$p_aroundBody240`(
                this.state[0] as ProductDetailFragmentV3RKt?,
                this.state[1] as JoinPoint?
            )
        }
    }

    /**
     * Writes the paging-item count. The new value is unboxed from state[1], and the closure
     * returns null even though it is paired with the getter above.
     */
    class AjcClosure243(os: Array<Any?>) : AroundClosure(os) {
        override fun run(os: Array<out Any?>?): Any? {
            `access$setMNumberOfPagingItems$p_aroundBody242`(
                this.state[0] as ProductDetailFragmentV3RKt?,
                Conversions.intValue(this.state[1]),
                this.state[2] as JoinPoint?
            )
            return null
        }
    }
}

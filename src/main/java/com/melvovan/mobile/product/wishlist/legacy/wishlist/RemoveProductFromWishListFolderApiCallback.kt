/*
 * Reacts to a login attempt by removing one product from one wishlist folder. On success it shows
 * loading UI, gets ApiService from Koin, runs the delete request on an IO thread and handles the
 * outcome on the main thread. Each entry point (the callback, both subscription lambdas and both
 * result lambdas) builds an AspectJ join point and an around closure and hands them to
 * CrashHandleAspect's product-module interception. The companion's aroundBody methods then either
 * wrap the next layer in legacy- or service-module interception or hold the real work. Static
 * join-point parts are made once in the companion init blocks and read on every call.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.service.LoginCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Lambda
import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import org.koin.core.component.KoinComponent

/**
 * A LoginCallback that holds the activity used for progress UI and messages, the product id as
 * text, and the target folder id. onLoginCallback_aroundBody0 reads all three through the
 * instance, so they must be set before login completes.
 */
class `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1` internal constructor(
    private val activity: BaseActivity,
    private val productId: String,
    private val folderId: String
) : LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) {
        // The body runs through the crash handling aspect of the product module.
        val point = Factory.makeJP(tjp0, this, this, Conversions.booleanObject(isSuccessful))
        val aspect = CrashHandleAspect.aspectOf()
        // The closure state holds the receiver, the boxed flag and the join point, so a proceed
        // from the advice can replay the call with the same inputs.
        val closure: AroundClosure = `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$AjcClosure5`(
            arrayOf<Any?>(this, Conversions.booleanObject(isSuccessful), point)
        )
        // Linking pushes the closure onto the AspectJ runtime's per-thread stack and returns the
        // proceeding join point that the advice receives.
        val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            // Unlink runs on both the normal and the throwing path, so the per-thread closure
            // stack stays balanced. Any throwable from the advice is rethrown unchanged after
            // unlinking.
            aspect.interceptTryAndCatchForProductModule(proceedingPoint)
            closure.unlink()
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
    }

    companion object {
        /**
         * Describes the execution of onLoginCallback. It stays null until the companion init block
         * runs, which happens when the class is initialized and so before any instance method can
         * read it.
         */
        private var tjp0: JoinPoint.StaticPart? = null
        /**
         * The static part for the success lambda, used with null caller and target because that
         * lambda method is static.
         */
        private var tjp1: JoinPoint.StaticPart? = null
        /**
         * The static part for the error lambda, set up the same way as tjp1.
         */
        private var tjp2: JoinPoint.StaticPart? = null

        /**
         * Builds the three static parts once from one Factory. Each signature names the method,
         * its parameter types and names, and a void return, so the advice can report which method
         * it wraps.
         */
        init {
            val factory = Factory(
                "WishlistUtilR.kt",
                `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1`::class.java
            )
            tjp0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onLoginCallback",
                    "com.melvovan.mobile.product.wishlist.legacy.wishlist.WishlistUtilR\$Factory\$callRemoveProductFromWishListFolderApi\$1",
                    "boolean", "isSuccessful", "", "void"
                ), 214
            )
            tjp1 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1a", "onLoginCallback\$lambda\$0",
                    "com.melvovan.mobile.product.wishlist.legacy.wishlist.WishlistUtilR\$Factory\$callRemoveProductFromWishListFolderApi\$1",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"
                ), 0
            )
            tjp2 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1a", "onLoginCallback\$lambda\$1",
                    "com.melvovan.mobile.product.wishlist.legacy.wishlist.WishlistUtilR\$Factory\$callRemoveProductFromWishListFolderApi\$1",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"
                ), 0
            )
        }

        /**
         * The actual login-result work. When isSuccessful is false it does nothing: no UI changes
         * and no request.
         */
        @JvmStatic
        fun onLoginCallback_aroundBody0(
            callback: `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1`,
            isSuccessful: Boolean,
            point: JoinPoint?
        ) {
            if (isSuccessful) {
                try {
                    // The loading bar and the gray overlay are shown before the request is sent.
                    // Both the success lambda and the error lambda dismiss them, so every
                    // completed request takes them down.
                    callback.activity.showLoadingBar()
                    callback.activity.showGrayOverlayDialog()
                    // The id is parsed from text and sent as a one-element list, so only this
                    // product is deleted from callback.folderId.
                    val productIdValue = NumberUtil.parseString2Int(callback.productId)
                    // ApiService is looked up through WishlistUtilR.Factory's Koin container on
                    // every call. subscribeOn puts the network call on the IO scheduler, and
                    // observeOn delivers results on the Android main thread, where the lambdas
                    // touch the activity's views.
                    val observable = (WishlistUtilR.Factory as KoinComponent).getKoin().get<ApiService>()
                        .ugcApiV2
                        .deleteProductsFromWishList(
                            callback.folderId,
                            listOf(productIdValue)
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    // The success handler gets the activity it needs to dismiss progress and show
                    // a toast.
                    val onSuccess: Function1<Any?, Any?> =
                        `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$1`(callback.activity)
                    // Each emitted value gets its own join point from tjp1 with no caller or
                    // target and goes through product-module interception with the handler and
                    // value stored in AjcClosure9.
                    val successConsumer = Consumer<Any?> { value ->
                        val lambdaPoint = Factory.makeJP(tjp1, null, null, onSuccess, value)
                        val aspect = CrashHandleAspect.aspectOf()
                        val closure: AroundClosure = `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$AjcClosure9`(
                            arrayOf<Any?>(onSuccess, value, lambdaPoint)
                        )
                        val proceedingPoint = closure.linkStackClosureAndJoinPoint(65536)
                        try {
                            aspect.interceptTryAndCatchForProductModule(proceedingPoint)
                            closure.unlink()
                        } catch (e: Throwable) {
                            closure.unlink()
                            throw e
                        }
                    }
                    // The error handler gets the same activity, so failures still clear the
                    // progress UI.
                    val onError: Function1<Any?, Any?> =
                        `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$2`(callback.activity)
                    // Errors follow the success path's pattern but use tjp2 and AjcClosure13, with
                    // the throwable as the value.
                    observable.subscribe(successConsumer, Consumer<Any?> { value ->
                        val lambdaPoint = Factory.makeJP(tjp2, null, null, onError, value)
                        val aspect = CrashHandleAspect.aspectOf()
                        val closure: AroundClosure = `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$AjcClosure13`(
                            arrayOf<Any?>(onError, value, lambdaPoint)
                        )
                        val proceedingPoint = closure.linkStackClosureAndJoinPoint(65536)
                        try {
                            aspect.interceptTryAndCatchForProductModule(proceedingPoint)
                            closure.unlink()
                        } catch (e: Throwable) {
                            closure.unlink()
                            throw e
                        }
                    })
                } catch (e: Exception) {
                    // Any Exception thrown while preparing or subscribing is reported under the
                    // method name instead of propagating into the login flow.
                    HandleExceptionUtils.handleException("onLoginCallback", e)
                }
            }
        }

        /**
         * The legacy-module layer for onLoginCallback. It stores the callback, boxed flag and join
         * point in AjcClosure1 and hands the proceeding join point to the legacy-module
         * interception.
         */
        @JvmStatic
        fun onLoginCallback_aroundBody2(
            callback: `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1`,
            isSuccessful: Boolean,
            point: JoinPoint?
        ) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure = `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$AjcClosure1`(
                arrayOf<Any?>(callback, Conversions.booleanObject(isSuccessful), point)
            )
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
                closure.unlink()
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }

        /**
         * The service-module layer for onLoginCallback. It uses the same pattern with AjcClosure3
         * and the service-module interception.
         */
        @JvmStatic
        fun onLoginCallback_aroundBody4(
            callback: `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1`,
            isSuccessful: Boolean,
            point: JoinPoint?
        ) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure = `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$AjcClosure3`(
                arrayOf<Any?>(callback, Conversions.booleanObject(isSuccessful), point)
            )
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForServiceModule(proceedingPoint)
                closure.unlink()
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }

        /**
         * The real body of the success subscription lambda. It passes the value to the handler and
         * reports any Exception under the lambda's name, so RxJava never sees it.
         */
        @JvmStatic
        fun `onLoginCallback$lambda$0_aroundBody6`(function: Function1<Any?, Any?>, value: Any?, point: JoinPoint?) {
            try {
                function.invoke(value)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onLoginCallback\$lambda\$0", e)
            }
        }

        /**
         * Wraps the success lambda body in legacy-module interception through AjcClosure7, storing
         * the handler, value and join point.
         */
        @JvmStatic
        fun `onLoginCallback$lambda$0_aroundBody8`(function: Function1<Any?, Any?>, value: Any?, point: JoinPoint?) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure = `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$AjcClosure7`(
                arrayOf<Any?>(function, value, point)
            )
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(65536)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
                closure.unlink()
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }

        /**
         * The real body of the error subscription lambda. It mirrors the success body but reports
         * under its own name.
         */
        @JvmStatic
        fun `onLoginCallback$lambda$1_aroundBody10`(function: Function1<Any?, Any?>, value: Any?, point: JoinPoint?) {
            try {
                function.invoke(value)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onLoginCallback\$lambda\$1", e)
            }
        }

        /**
         * The legacy-module layer for the error lambda, using AjcClosure11.
         */
        @JvmStatic
        fun `onLoginCallback$lambda$1_aroundBody12`(function: Function1<Any?, Any?>, value: Any?, point: JoinPoint?) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure = `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$AjcClosure11`(
                arrayOf<Any?>(function, value, point)
            )
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(65536)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
                closure.unlink()
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }
    }
}

/**
 * The success handler for the delete request. It keeps only the activity, so it can outlive
 * onLoginCallback without holding the callback.
 */
internal class `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$1`(
    private val activity: BaseActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The generic bridge casts the value to ResponseBody?. A value of another type throws
     * ClassCastException, which is reported, and the bridge returns null instead of Unit.
     */
    override fun invoke(body: Any?): Any? {
        return try {
            invoke(body as ResponseBody?)
            Unit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
            null
        }
    }

    /**
     * The typed entry point. Its AjcClosure3 run continues into invoke_aroundBody2 once
     * product-module advice proceeds.
     */
    fun invoke(body: ResponseBody?) {
        val point = Factory.makeJP(tjp0, this, this, body)
        val aspect = CrashHandleAspect.aspectOf()
        val closure: AroundClosure = `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$1$AjcClosure3`(
            arrayOf<Any?>(this, body, point)
        )
        val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingPoint)
            closure.unlink()
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
    }

    companion object {
        /**
         * Static part for the typed invoke, set once in init below.
         */
        private var tjp0: JoinPoint.StaticPart? = null

        init {
            val factory = Factory(
                "WishlistUtilR.kt",
                `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$1`::class.java
            )
            tjp0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.product.wishlist.legacy.wishlist.WishlistUtilR\$Factory\$callRemoveProductFromWishListFolderApi\$1\$onLoginCallback\$1",
                    "okhttp3.ResponseBody", "it", "", "void"
                ), 224
            )
        }

        /**
         * Dismisses the overlay, then the loading bar, whatever the body holds. The removal toast
         * is shown only for a non-null body, so a null body clears the UI silently.
         */
        @JvmStatic
        fun invoke_aroundBody0(
            lambda: `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$1`,
            body: ResponseBody?,
            point: JoinPoint?
        ) {
            try {
                lambda.activity.dismissGrayOverlayDialog()
                lambda.activity.dismissLoadingBar()
                if (body != null) {
                    val activity = lambda.activity
                    activity.showToastMessage(activity.getString(R.string.ids_lbl_item_removed_from_wishlist))
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
            }
        }

        /**
         * The legacy-module layer between the product-module closure and the body. It stores the
         * lambda, body and join point in AjcClosure1 and hands them to legacy-module interception.
         */
        @JvmStatic
        fun invoke_aroundBody2(
            lambda: `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$1`,
            body: ResponseBody?,
            point: JoinPoint?
        ) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure = `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$1$AjcClosure1`(
                arrayOf<Any?>(lambda, body, point)
            )
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
                closure.unlink()
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }
    }
}

/**
 * The error handler for the delete request, holding only the activity.
 */
internal class `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$2`(
    private val activity: BaseActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The generic bridge casts to Throwable?. A failed cast is reported under "invoke", and the
     * bridge returns null.
     */
    override fun invoke(throwable: Any?): Any? {
        return try {
            invoke(throwable as Throwable?)
            Unit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
            null
        }
    }

    /**
     * Starts the chain: AjcClosure3 runs invoke_aroundBody2 under product-module advice, and that
     * method's AjcClosure1 runs invoke_aroundBody0 under legacy-module advice.
     */
    fun invoke(throwable: Throwable?) {
        val point = Factory.makeJP(tjp0, this, this, throwable)
        val aspect = CrashHandleAspect.aspectOf()
        val closure: AroundClosure = `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$2$AjcClosure3`(
            arrayOf<Any?>(this, throwable, point)
        )
        val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingPoint)
            closure.unlink()
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
    }

    companion object {
        /**
         * Static part for the typed invoke, set in init.
         */
        private var tjp0: JoinPoint.StaticPart? = null

        init {
            val factory = Factory(
                "WishlistUtilR.kt",
                `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$2`::class.java
            )
            tjp0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.product.wishlist.legacy.wishlist.WishlistUtilR\$Factory\$callRemoveProductFromWishListFolderApi\$1\$onLoginCallback\$2",
                    "java.lang.Throwable", "it", "", "void"
                ), 232
            )
        }

        /**
         * Only clears the overlay and loading bar. The throwable is neither shown to the user nor
         * passed on, so a failed removal looks the same as an ended request.
         */
        @JvmStatic
        fun invoke_aroundBody0(
            lambda: `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$2`,
            throwable: Throwable?,
            point: JoinPoint?
        ) {
            try {
                lambda.activity.dismissGrayOverlayDialog()
                lambda.activity.dismissLoadingBar()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
            }
        }

        /**
         * Stores the lambda, throwable and join point in AjcClosure1 in the slot order its run
         * reads, then hands them to legacy-module interception.
         */
        @JvmStatic
        fun invoke_aroundBody2(
            lambda: `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$2`,
            throwable: Throwable?,
            point: JoinPoint?
        ) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure = `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1$onLoginCallback$2$AjcClosure1`(
                arrayOf<Any?>(lambda, throwable, point)
            )
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
                closure.unlink()
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }
    }
}

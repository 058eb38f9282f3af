/*
 * Shows a message that matches the network error type in the order-detail error view and wires its
 * refresh button to reload. onError builds a join point and runs
 * OrderDetailFragmentNetworkErrorClosure under the crash aspect. That closure passes the same
 * callback, error type and join point back to onErrorBody. onErrorBody changes the view only for
 * an added fragment hosted by OrderDetailActivityKT. It then installs
 * OrderDetailFragmentRetryClickListener, which reaches the fragment through this callback.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.widget.Button
import android.widget.TextView
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.myaccount.orderdetail.view.OrderDetailFragmentKT
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class OrderDetailFragmentNetworkErrorCallback(val fragment: OrderDetailFragmentKT) :
        BaseCallback.ErrorCallback
{
    override fun onError(errorType: BaseCallback.NetworkErrorType?)
    {
        // The body runs inside the crash-handling aspect
        val point = Factory.makeJP(onErrorStaticPart, this, this, errorType)
        // The closure's arguments go in the order callback, error type, join point, because its
        // run casts state by those indices.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                OrderDetailFragmentNetworkErrorClosure(this, errorType, point).linkClosureAndJoinPoint(69648))
    }

    companion object
    {
        // Join point description handed to the crash-handling aspect
        private val onErrorStaticPart: JoinPoint.StaticPart =
                Factory("OrderDetailFragmentKT.kt", OrderDetailFragmentNetworkErrorCallback::class.java).let { factory ->
                    factory.makeSJP("method-execution",
                            factory.makeMethodSig("11", "onError",
                                    "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$onNetworkError\$1",
                                    "com.melvovan.mobile.base.legacy.tasks.BaseCallback\$NetworkErrorType", "errorType", "",
                                    "void"), 221)
                }

        @JvmStatic
        fun onErrorBody(callback: OrderDetailFragmentNetworkErrorCallback, errorType: BaseCallback.NetworkErrorType?,
                point: JoinPoint)
        {
            with(callback)
            {
                // Returns early for a detached fragment, so none of the view lookups below run.
                if (!fragment.isAdded || fragment.activity == null) return
                // Only OrderDetailActivityKT hosts get the error text and retry button; a null
                // error type skips both.
                if (fragment.activity is OrderDetailActivityKT && errorType != null)
                {
                    when (errorType)
                    {
                        BaseCallback.NetworkErrorType.NO_INTERNET ->
                        {
                            // The layout must contain title_network_error and
                            // description_network_error, since each branch sets both texts through
                            // requireView.
                            fragment.requireView().findViewById<TextView>(R.id.title_network_error).text =
                                    fragment.getText(R.string.network_error_no_internet)
                            fragment.requireView().findViewById<TextView>(R.id.description_network_error).text =
                                    fragment.getText(R.string.network_error_check_connection)
                        }
                        BaseCallback.NetworkErrorType.SERVER_ERROR ->
                        {
                            fragment.requireView().findViewById<TextView>(R.id.title_network_error).text =
                                    fragment.getText(R.string.oops_something_went_wrong)
                            fragment.requireView().findViewById<TextView>(R.id.description_network_error).text =
                                    fragment.getText(R.string.network_error_server_unavailable)
                        }
                        else ->
                        {
                        }
                    }

                    // This runs for every non-null error type, including ones the when leaves
                    // untouched, and each call replaces the button's previous listener.
                    fragment.requireView().findViewById<Button>(R.id.button_refresh).setOnClickListener(
                            OrderDetailFragmentRetryClickListener(this))
                }
            }
        }
    }
}

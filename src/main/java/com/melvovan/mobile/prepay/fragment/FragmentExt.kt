/*
 * Fragment extension helpers for checkout. addFragment and pop change the back stack unless the
 * host activity is finishing. The two add-to-cart handlers share one sequence: optionally show a
 * toast, push the new count to the cart badge, then open the intermediary page for requested
 * products the server returned. onAddToCartSuccess takes a ready AddToCartSuccess, while
 * onAddToCartSuccess2 first builds one from the light response and the requested list. Failures
 * are swallowed: inner ones are logged with Timber, outer ones go to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.utils.legacy.isAddToCartIntermediaryEnabled
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.mylist.model.AddToCartSuccess
import com.melvovan.mobile.prepay.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.mylist.view.ToastMessageView
import com.melvovan.mobile.prepay.mylist.view.ToastVariation
import com.melvovan.mobile.prepay.mylist.view.ToastWarning
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.prepay.model.AddToCartProduct
import com.melvovan.mobile.service.product.AddToCartLightResponse

import org.koin.core.context.GlobalContext

import timber.log.Timber

/**
 * Add fragment
 */
fun Fragment.addFragment(container: Int, fragment: Fragment) {
    try {
        try {
            // A null activity does not count as finishing, so the transaction is still attempted,
            // and any resulting exception is caught below.
            if (activity?.isFinishing == true) {
                return
            }
            // Adds to this fragment's child manager, using this fragment's own tag as both the new
            // fragment's tag and the back-stack name; commit is asynchronous.
            childFragmentManager.beginTransaction().add(container, fragment, this.tag).addToBackStack(tag).commit()
        }
        catch (ex : Exception) {
            Timber.d("addFragment exception")
        }
    }
    catch (e:Exception) {
        HandleExceptionUtils.handleException("addFragment", e, "Checkout")
    }
}

/**
 * pop fragment
 */
fun Fragment.pop(manager: FragmentManager) {
    try {
        try {
            if (activity?.isFinishing == true) {
                return
            }
            // Pops the supplied manager synchronously. The receiver fragment is used only for the
            // finishing check, and the boolean result is ignored.
            manager.popBackStackImmediate()
        }
        catch (ex : Exception) {
            Timber.d("pop exception")
        }
    }
    catch (e:Exception) {
        HandleExceptionUtils.handleException("pop", e, "Checkout")
    }
}

fun Fragment.onAddToCartSuccess(addToCartSuccess: AddToCartSuccess, offset: Int = 0) {
    try {
        // The toast appears only when the intermediary flag is off; the badge update and
        // intermediary-page check below run either way.
        if (!isAddToCartIntermediaryEnabled()) {
            val message: String
            val type: ToastVariation
            // A succeedCount of 0 gives a warning toast. A count of 1 gives the singular text with
            // "{0}" replaced by "1", and 3 gives the plural text with "3", matched
            // case-sensitively.
            if (addToCartSuccess.succeedCount == 0) {
                type = ToastWarning
                message = getString(R.string.ids_msg_wishlist_unavailable_add_to_cart)
            } else {
                type = ToastGeneral
                message = if (addToCartSuccess.succeedCount == 1) {
                    getString(R.string.ids_msg_item_add_to_cart)
                        .replace("{0}",  addToCartSuccess.succeedCount.toString(), false)
                } else {
                    getString(R.string.ids_msg_items_add_to_cart)
                        .replace("{0}", addToCartSuccess.succeedCount.toString(), false)
                }
            }
            // requireContext and requireActivity throw when the fragment is detached, and the
            // outer catch absorbs that.
            ToastMessageView (requireContext()).apply {
                setMessage(message)
                this.toastVariation = type
            }.show(requireActivity(), offset)
        }

        (activity as? BaseActivityInterface)?.setCartCount(addToCartSuccess.newCount, false, null)

        var activity = this.activity
        // Null entries are dropped; a missing response or product list gives an empty list.
        val prodList = addToCartSuccess.addToCartLightResponse?.let {
            it.prodList?.filterNotNull()
        } ?: emptyList()
        // Keeps only requested products whose pid matches, as a string, the pid of a product the
        // response returned. For example, a returned pid 123 matches a requested pid "123".
        val addToProductList = addToCartSuccess.addToProductList?.filter { product ->
            prodList.any { it.pid?.toString() == product.pid }
        } ?: emptyList()
        // The intermediary page opens only when there is a response, an attached activity and at
        // least one matched product.
        if (addToCartSuccess.addToCartLightResponse != null && activity != null && addToProductList.isNotEmpty()) {
            // ProductService is looked up from Koin's global context at call time, so Koin must
            // already be started.
            GlobalContext.get().get<ProductService>().startIntermediaryPage(
                activity,
                addToProductList,
                addToCartSuccess.addToCartLightResponse!!,
                CartUtils.getFreeShippingThreshold()
            )
        }
    }
    catch (e:Exception) {
        HandleExceptionUtils.handleException("onAddToCartSuccess", e, "Checkout")
    }
}

fun Fragment.onAddToCartSuccess2(addToCartList: List<AddToCartProduct>, addToCartLightResponse : AddToCartLightResponse?, offset: Int = 0) {
    try {
        (addToCartLightResponse)?.let {
            // When the response is null the whole body is skipped: no toast, no cart count update
            // and no intermediary page. Otherwise the counts come from prodQty and the sizes of
            // prodList and failedProdList, with 0 when a list is null.
            val addToCartSuccess = AddToCartSuccess(
                it.prodQty?.toString(),
                it.prodList?.size ?: 0,
                it.failedProdList?.size ?: 0,
                it,
                addToCartList
            )
            if (!isAddToCartIntermediaryEnabled()) {
                val message: String
                val type: ToastVariation
                if (addToCartSuccess.succeedCount == 0) {
                    type = ToastWarning
                    message = getString(R.string.ids_msg_wishlist_unavailable_add_to_cart)
                } else {
                    type = ToastGeneral
                    message = if (addToCartSuccess.succeedCount == 1) {
                        getString(R.string.ids_msg_item_add_to_cart)
                            .replace(
                                "{0}",
                                addToCartSuccess.succeedCount.toString(),
                                false
                            )
                    } else {
                        getString(R.string.ids_msg_items_add_to_cart)
                            .replace(
                                "{0}",
                                addToCartSuccess.succeedCount.toString(),
                                false
                            )
                    }
                }
                ToastMessageView(requireContext()).apply {
                    setMessage(message)
                    this.toastVariation = type
                }.show(requireActivity(), offset)
            }

            (activity as? BaseActivityInterface)?.setCartCount(addToCartSuccess.newCount, false, null)

            var activity = this.activity
            // Unlike the first handler, this list stays nullable; the filter below treats null as
            // matching nothing, so the result is still empty.
            val prodList = addToCartSuccess.addToCartLightResponse?.let {
                it.prodList?.filterNotNull()
            }
            val addToProductList =
                addToCartSuccess.addToProductList?.filter { product ->
                    prodList?.any { it.pid?.toString() == product.pid } ?: false
                } ?: emptyList()
            // Same conditions as in onAddToCartSuccess before handing the matched products and
            // response to ProductService.
            if (addToCartSuccess.addToCartLightResponse != null && activity != null && addToProductList.isNotEmpty()) {
                GlobalContext.get().get<ProductService>().startIntermediaryPage(
                    activity,
                    addToProductList,
                    addToCartSuccess.addToCartLightResponse!!,
                    CartUtils.getFreeShippingThreshold()
                )
            }
        }
    }
    catch (e:Exception) {
        HandleExceptionUtils.handleException("onAddToCartSuccess2", e, "Checkout")
    }
}

/*
 * Shows a product overview in a web view, with a shimmer placeholder until content is rendered.
 * newInstance or init store the text in the fragment arguments while that is still allowed and try
 * to render at once. onCreateView then binds the views, starts the shimmer and renders any stored
 * text. Most methods catch exceptions and pass them to HandleExceptionUtils with the method name
 * and a "Product" tag.
 */
package com.melvovan.mobile.product.pdp.productdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredViewDelegate
import com.melvovan.mobile.basicservice.webview.WebViewUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel

class ProductDetailOverviewFragment : WebViewDetailFragment() {

    /**
     * Host layout for the web view; it stays null until bindViews, so showOverviewContent does
     * nothing before then.
     */
    private var prodOverviewWebviewWrapperLinearLayout: LinearLayout? = null

    private var contentContainer: View? = null

    private var shimmeredViewDelegate: ShimmeredViewDelegate? = null

    /**
     * Set by showOverviewContent; onDestroyView passes it to WebViewUtil.releaseWebView and then
     * clears it.
     */
    var webView: WebView? = null
    /**
     * Must be set before onCreateView, or observe registers nothing and iTestUrl is never updated.
     */
    var productDetailViewModel: ProductDetailViewModel? = null

    companion object {
        private const val KEY_OVERVIEW = "overview"

        /**
         * Returns null if construction fails, so callers must handle a missing fragment.
         */
        fun newInstance(overview: String?): ProductDetailOverviewFragment? =
            try {
                ProductDetailOverviewFragment().apply {
                    updateOverviewContent(overview)
                }
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("newInstance", exception, "Product")
                null
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = try {
        super.onCreateView(inflater, container, savedInstanceState)
        inflater.inflate(R.layout.fragment_product_detail_overview, container, false).apply {
            // Views and the shimmer delegate must exist before rendering, because
            // showOverviewContent needs the wrapper and dereferences the delegate with !!.
            bindViews(this)
            shimmeredViewDelegate = ShimmeredViewDelegate(
                this@ProductDetailOverviewFragment,
                findViewById(R.id.shimmer),
                findViewById(R.id.prod_overview_webview_wrapper)
            ).apply { showShimmer() }
            // Renders text that newInstance or init stored before the view existed.
            arguments?.apply {
                getString(KEY_OVERVIEW)?.let { showOverviewContent(it) }
            }

            observe()
        }
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("onCreateView", exception, "Product")
        null
    }

    override fun setTopBar() {
        // do nothing
    }

    override fun onDestroyView() = try {
        super.onDestroyView()
        contentContainer = null
        prodOverviewWebviewWrapperLinearLayout = null
        WebViewUtil.releaseWebView(webView)
        webView = null
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("onDestroyView", exception, "Product")
    }

    protected fun bindViews(view: View) = try {
        contentContainer = view.findViewById(R.id.fragment_product_detail_overview_container)
        prodOverviewWebviewWrapperLinearLayout = view.findViewById(R.id.prod_overview_webview_wrapper)

        // With this flag on, the spacer is hidden and the wrapper's padding is set to zero on all
        // sides.
        if (Configs.isIclPdpEnabled) {
            view.findViewById<View>(R.id.space).visibility = View.GONE
            prodOverviewWebviewWrapperLinearLayout?.setPadding(
                0,
                0,
                0,
                0
            )
        }
        Unit
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("bindViews", exception, "Product")
    }

    private fun updateOverviewContent(overview: String?) {
        try {
                // A Bundle is created first, so requireArguments below cannot throw for a fragment
                // built without arguments.
                if (arguments == null) {
                    arguments = Bundle()
                }

                // Arguments can only be changed before the fragment is added and while its state isn't saved
                if (!isAdded && !isStateSaved)
                    requireArguments().putString(KEY_OVERVIEW, overview)

            // Runs even if the arguments were not updated: with no view the wrapper is null and
            // nothing happens, otherwise the text renders immediately.
            showOverviewContent(overview)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("updateOverviewContent", exception, "Product")
        }
    }

    private fun showOverviewContent(content: String? = arguments?.getString(KEY_OVERVIEW)) = try {
        prodOverviewWebviewWrapperLinearLayout?.apply {
            this@ProductDetailOverviewFragment.webView = createWebView(
                content,
                this
            )
            requestLayout()
            shimmeredViewDelegate!!.hideShimmer()
        }
        Unit
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("showOverviewContent", exception, "Product")
    }

    fun init(prodOverview: String) = try {
        updateOverviewContent(prodOverview)
        Unit
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("init", exception, "Product")
    }

    private fun observe() = try {
        // The subscription uses viewLifecycleOwner, so it follows the view's lifecycle, and a new
        // one is added on every onCreateView.
        productDetailViewModel?.let {
            // Each update copies the certificate URL into the inherited iTestUrl, or null when the
            // data or the URL is absent.
            it.productDetailKt?.observe(viewLifecycleOwner) { productDetailBeanV3ViewData ->
                iTestUrl = productDetailBeanV3ViewData?.data?.iTestedCertificateUrl
            }
        }
        Unit
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("observe", exception, "Product")
    }

}

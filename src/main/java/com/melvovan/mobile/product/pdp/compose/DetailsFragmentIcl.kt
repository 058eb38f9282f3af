/*
 * Shows a product's description in a WebView, plus an optional list of product images that can be
 * collapsed or expanded. onCreateView inflates the binding, sets up the image list and shimmer,
 * and starts observing the view model. The WebView is built by lazyLoad only after both the first
 * onResume and a non-null description from init; the shimmer stays visible until then. The image
 * lists are rebuilt on each emission of the view model's image data, and updatePdpImages decides
 * which list to show. onDestroyView releases the WebView and resets the resume flag, so a
 * recreated view loads again.
 */
package com.melvovan.mobile.product.pdp.compose

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.fullstory.FS
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredViewDelegate
import com.melvovan.mobile.basicservice.webview.WebViewUtil
import com.melvovan.mobile.basicservice.webview.WebViewWithTrackingClient
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.isPdpImageInBodyEnabled
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.ui.TooltipData
import com.melvovan.mobile.product.compose.ui.TooltipFragment
import com.melvovan.mobile.product.compose.ui.TooltipJavaScriptCallback
import com.melvovan.mobile.product.databinding.FragmentProductDetailDetailsIclBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.pdp.productdetail.WebViewDetailFragment
import com.melvovan.mobile.product.pdp.productdetail.bindableItem.PdpImageBindableItem
import com.melvovan.mobile.product.pdp.productdetail.bindableItem.PdpImageWithShaderBindableItem
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel
import com.melvovan.mobile.product.plplanding.helper.SpacingItemDecoration
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import timber.log.Timber

class DetailsFragmentIcl : WebViewDetailFragment(), ProductComponent {
    /**
     * Set on the first resume and cleared in onDestroyView; init uses it to tell whether it must
     * call lazyLoad itself.
     */
    private var isResumedBefore = false
    private var description: String? = null
    private var mWebView: WebView? = null
    private lateinit var shimmeredViewDelegate: ShimmeredViewDelegate

    private lateinit var binding: FragmentProductDetailDetailsIclBinding

    /**
     * Holds up to SHOW_MORE_IMAGE_COUNT plain items plus one shaded "show more" item, while
     * expandedImages holds every image; both are refilled by setProductImages.
     */
    private val collapsedImages = mutableListOf<Group>()
    private val expandedImages = mutableListOf<Group>()
    private val imageAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Must be assigned before onCreateView, because observe() reads it there.
     */
    lateinit var productDetailViewModel: ProductDetailViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentProductDetailDetailsIclBinding.inflate(inflater, container, false)

        initPdpImagesContainer()

        // The shimmer covers the details container until lazyLoad hides it.
        shimmeredViewDelegate = ShimmeredViewDelegate(this, binding.shimmer, binding.fragmentProductDetailDetailsContainer)
        observe()

        return binding.root
    }

    fun getViewBinding(): FragmentProductDetailDetailsIclBinding {
        return binding
    }

    override fun onResume() {
        super.onResume()

        // This loads only if init already supplied a description; otherwise the later init call
        // does the load.
        if (!isResumedBefore) {
            lazyLoad()
            isResumedBefore = true
        }
    }

    override fun setTopBar() {
    }

    /**
     * Each call made after the first resume runs lazyLoad again with the new description.
     */
    fun init(description: String?) {
        this.description = description

        if (isResumedBefore) {
            lazyLoad()
        }
    }

    fun specificationItem_OnClick(v: View) {
        // Both the title and the content tag are needed; a view missing either is ignored.
        if (v.getTag(R.id.title) == null || v.getTag(R.id.content) == null) {
            return
        }

        val title: String = v.getTag(R.id.title).toString()
        val content: String = v.getTag(R.id.content).toString()
        NavigationUtil.launchInfoSlideout(baseActivity, title, content)
    }

    private fun lazyLoad() {
        if (description == null) {
            return
        }

        // The non-null assertion holds because of the null check just above.
        val webView = createWebView(description!!, binding.prodOverviewMoreWebviewWrapper)
        FS.setWebViewClient(webView, object : WebViewWithTrackingClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                Timber.d("details request url : ${request?.url}")
                val uri = request?.url ?: return false
                // A null last segment counts as not PDF; otherwise any segment containing ".pdf"
                // matches, e.g. "manual.pdf".
                val isPdf = uri.lastPathSegment?.contains(".pdf") ?: false
                // Links to the shop's own hosts are routed inside the app, except PDF files
                for (suffix in listOf(".shop.example", ".shoptest.example", ".shopproprod.example")) {
                    if (uri.host?.endsWith(suffix) == true) {
                        if (!isPdf) {
                            activity?.let {
                                LinkRouter().route(uri, it)
                            }
                            return true
                        }
                        break
                    }
                }

                // iTestUrl is kept up to date by observe(); only an exact match of the whole URL
                // opens it.
                if (!TextUtils.isEmpty(iTestUrl) && TextUtils.equals(iTestUrl, uri.toString())) {
                    // filterNotNull leaves two entries only when both baseActivity and iTestUrl
                    // are non-null.
                    listOf(baseActivity, iTestUrl).filterNotNull().apply {
                        if (size == 2) openWebViewForITest(baseActivity, iTestUrl!!)
                    }
                    return true
                }
                if (isCFUiTestedURLString(uri)) {
                    listOf(baseActivity, uri).filterNotNull().apply {
                        if (size == 2) openWebViewForITest(baseActivity, uri.toString())
                    }
                    return true
                } else {
                    (activity as? BaseActivityInterface)?.showCustomNavigateOutOfAppDialog(uri.toString())
                    return true
                }
            }
        })
        // The callback is exposed to page scripts under the name "Android".
        webView.addJavascriptInterface(
            TooltipJavaScriptCallback(requireContext()) { tooltipData: TooltipData ->
                // Page scripts call this on the JavaBridge thread; the fragment transaction is
                // posted to the main thread.
                webView.post {
                    TooltipFragment().apply {
                        arguments = Bundle().apply {
                            putString("message", tooltipData.message)
                            putString("title", tooltipData.title)
                            putBoolean("isHtml", tooltipData.isHtml)
                        }
                    }.show(parentFragmentManager, "tooltip")
                }
            },
            "Android"
        )
        mWebView = webView

        shimmeredViewDelegate.hideShimmer()

        // The image list is filled only when this flag is on; otherwise it stays empty.
        if (isPdpImageInBodyEnabled()) {
            setProductImages()
        }
    }

    private fun initPdpImagesContainer() {
        binding.layoutProdImages.recyclerProdImages.apply {
            layoutManager = LinearLayoutManager(context)
            val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_normal)
            addItemDecoration(SpacingItemDecoration(0, spacing, 0, 0))

            adapter = imageAdapter
        }

        // The show-less control returns the list to its collapsed form.
        binding.layoutProdImages.containerShowLess.onClickWithDebounce {
            collapse()
        }
    }

    private fun updatePdpImages() {
        imageAdapter.clear()

        // With SHOW_MORE_IMAGE_COUNT = 2 and two images, collapsedImages has two plain items, so
        // every image is shown and no toggle is needed; with three images it has three items (two
        // plain, one shaded), so the list collapses.
        if (collapsedImages.size <= SHOW_MORE_IMAGE_COUNT) {
            imageAdapter.update(expandedImages)
            binding.layoutProdImages.containerShowLess.isVisible = false
        } else {
            collapse()
        }

        // Tapping the shaded item expands the list; tapping a plain item asks the parent fragment
        // to preview that image by its image index.
        imageAdapter.setOnItemClickListener { item, _ ->
            when (item) {
                is PdpImageWithShaderBindableItem -> expand()
                is PdpImageBindableItem -> {
                    (parentFragment as? ProductDetailFragmentIcl)?.previewImage(item.index)
                }
            }
        }
    }

    private fun expand() {
        // Posting moves the adapter update to a later main-thread message, after the current click
        // has been handled.
        binding.layoutProdImages.recyclerProdImages.post {
            imageAdapter.update(expandedImages)

            binding.layoutProdImages.containerShowLess.isVisible = true
        }
    }

    private fun collapse() {
        imageAdapter.update(collapsedImages)

        binding.layoutProdImages.containerShowLess.isVisible = false
    }

    private fun setProductImages() {
        // Each emission rebuilds both lists from scratch and refreshes the adapter.
        productDetailViewModel.getProductPrimaryIndexData().observe(viewLifecycleOwner) { data ->
            val imageEnhanceIndexList = data?.getImageEnhanceIndexList
            val imagePairs = mutableListOf<Pair<Int, String>>()
            // Indices whose URL comes back null are skipped, so a list position can differ from
            // the image index stored with it.
            imageEnhanceIndexList?.images?.enhanceList?.forEach { index ->
                ImageUtil.assembleImageURLFromPartNumberAndIndex(
                    imageEnhanceIndexList.partNumber,
                    index,
                    ImageUtil.ImageSize.V,
                    "https://images.shop.example/static/i/favicon_192x192.png"
                )?.also { imagePath ->
                    imagePairs.add(index to imagePath)
                }
            }

            collapsedImages.clear()
            expandedImages.clear()
            // The collapsed list shows the first images plus one shaded "show more" image
            imagePairs.forEachIndexed { index, (imageIndex, url) ->
                val item = PdpImageBindableItem(url, imageIndex)
                // For four images at positions 0 to 3, positions 0 and 1 go in as plain items,
                // position 2 goes in as the shaded item, and position 3 appears only in the
                // expanded list.
                if (index < SHOW_MORE_IMAGE_COUNT) {
                    collapsedImages.add(item)
                } else if (index == SHOW_MORE_IMAGE_COUNT) {
                    collapsedImages.add(PdpImageWithShaderBindableItem(url))
                }

                expandedImages.add(item)
            }

            updatePdpImages()
        }
    }

    private fun observe() {
        productDetailViewModel.productDetailKt.observe(viewLifecycleOwner) { viewData ->
            val productDetail = viewData?.data
            // A null product detail clears iTestUrl, so no URL counts as the certificate link
            // after that.
            iTestUrl = productDetail?.iTestedCertificateUrl
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The reference is dropped and the flag reset, so the next view builds a new WebView on
        // its first resume.
        WebViewUtil.releaseWebView(mWebView)
        mWebView = null
        isResumedBefore = false
    }

    companion object {
        /**
         * This is the number of plain images shown before the shaded "show more" image.
         */
        private const val SHOW_MORE_IMAGE_COUNT = 2
    }
}

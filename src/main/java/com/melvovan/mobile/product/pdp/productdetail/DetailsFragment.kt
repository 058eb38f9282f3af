/*
 * Shows a product's specification details: overview, supplement-facts and special-note web views,
 * expiry and first-available dates, shipping weight, product codes, a legal-notice link, a
 * manufacturer link and an optional image strip. newInstance stores the model under "detail";
 * onCreateView binds views and builds the shimmer and image list, then onViewCreated hands the
 * model to init. lazyLoad does the rendering and runs on the first onResume, or straight from init
 * once the fragment has resumed before. After rendering it observes view-model LiveData for the
 * legal notice, discount risk and images. Every method catches its own exceptions and routes them
 * to handleException.
 */
package com.melvovan.mobile.product.pdp.productdetail

import android.content.res.ColorStateList
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredViewDelegate
import com.melvovan.mobile.basicservice.webview.WebViewUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.isPdpImageInBodyEnabled
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.content.pdp.model.data.ProductSpecModelForContent
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentProductDetailDetailsBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.pdp.compose.ProductDetailFragmentIcl
import com.melvovan.mobile.product.pdp.helper.formatShippingWeight
import com.melvovan.mobile.product.pdp.productdetail.bindableItem.PdpImageBindableItem
import com.melvovan.mobile.product.pdp.productdetail.bindableItem.PdpImageWithShaderBindableItem
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel
import com.melvovan.mobile.product.plplanding.helper.SpacingItemDecoration
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import org.koin.core.Koin

/**
 * Forwards any caught exception to HandleExceptionUtils with the calling method's name and the
 * fixed "Product" tag, so each catch block in the fragment reports the same way.
 */
private fun handleException(methodName: String, e: Exception) {
    HandleExceptionUtils.handleException(methodName, e, "Product")
}

class DetailsFragment : WebViewDetailFragment(), ProductComponent {
    /**
     * Set on the first onResume and never reset. Because it lives on the fragment and not the
     * view, it stays true when the view is destroyed and rebuilt, so later init calls render at
     * once.
     */
    private var isResumedBefore = false
    /**
     * The model that every render method reads with !!. It stays null if no model was passed, and
     * lazyLoad then returns before rendering anything.
     */
    private var productSpec: ProductSpecModelForContent? = null
    /**
     * Created in onCreateView from the shimmer and the content container. lazyLoad hides it only
     * after the specifications have been rendered.
     */
    private lateinit var shimmeredViewDelegate: ShimmeredViewDelegate
    /**
     * Assigned in bindViews. Reading it before then throws UninitializedPropertyAccessException,
     * which the surrounding try blocks catch.
     */
    private lateinit var binding: FragmentProductDetailDetailsBinding

    /**
     * Nothing in this class assigns it, so it must be set before lazyLoad runs, since lazyLoad and
     * setProductImages observe its LiveData.
     */
    lateinit var productDetailViewModel: ProductDetailViewModel

    /**
     * Kept so that onDestroyView can release each web view created by createWebView and drop the
     * reference.
     */
    private var mOverviewMoreWebView: WebView? = null
    private var mSuppFactsWebView: WebView? = null
    private var mSpecialNoteWebView: WebView? = null

    /**
     * Captured once, on the first expiry render, so the original colours can be restored after the
     * at-risk yellow has been applied.
     */
    private var defaultExpDateLblColors: ColorStateList? = null
    private var defaultExpDateTxtColors: ColorStateList? = null

    /**
     * collapsedImages holds the short list that has a shaded "more" tile, and expandedImages holds
     * every image. imageAdapter is swapped between the two lists.
     */
    private val collapsedImages = mutableListOf<Group>()
    private val expandedImages = mutableListOf<Group>()
    private val imageAdapter = GroupAdapter<GroupieViewHolder>()

    companion object {
        // Number of plain images shown before the shaded tile. With 5 images, the collapsed list
        // is [img0, img1, shaded img2] and the expanded list has all 5.
        private const val SHOW_MORE_IMAGE_COUNT = 2

        // Stores the model, which may be null, as a parcelable under "detail", the key
        // onViewCreated reads. Returns null only when building the fragment throws.
        fun newInstance(model: ProductSpecModelForContent?): DetailsFragment? {
            try {
                val fragment = DetailsFragment()
                val args = Bundle()

                args.putParcelable("detail", model)
                fragment.arguments = args

                return fragment
            } catch (e: Exception) {
                handleException(::newInstance.name, e)
            }
            return null
        }
    }

    /**
     * Uses the ProductComponent implementation of getKoin explicitly, and returns null if that
     * lookup throws.
     */
    override fun getKoin(): Koin? {
        try {
            return super<ProductComponent>.getKoin()
        } catch (e: Exception) {
            handleException(::getKoin.name, e)
        }
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // The parent's returned view is discarded and this fragment's own layout is inflated
            // in its place.
            super.onCreateView(inflater, parent, savedInstanceState)
            val view = inflater.inflate(R.layout.fragment_product_detail_details, parent, false)

            // bindViews must run first, because both initPdpImagesContainer and the shimmer
            // delegate read binding.
            bindViews(view)
            initPdpImagesContainer()
            shimmeredViewDelegate = ShimmeredViewDelegate(
                this,
                binding.shimmer,
                binding.fragmentProductDetailDetailsContainer
            )
            return view
        } catch (e: Exception) {
            handleException(::onCreateView.name, e)
        }
        // Reached only after an exception, so the fragment then has no view.
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // A missing or null model never reaches init, so productSpec keeps its earlier value.
            if (arguments?.getParcelable<ProductSpecModelForContent>("detail") != null) {
                init(requireArguments().getParcelable("detail"))
            }
        } catch (e: Exception) {
            handleException(::onViewCreated.name, e)
        }
    }

    fun bindViews(view: View) {
        try {
            binding = FragmentProductDetailDetailsBinding.bind(view)

            // The click reads the title and content tags that the product-detail observer in
            // lazyLoad sets on this view.
            binding.legalNoticeTitle.setOnClickListener { v: View ->
                try {
                    specificationItem_OnClick(v)
                } catch (e: Exception) {
                    handleException(::bindViews.name + "\$lambda\$0", e)
                }
            }
        } catch (e: Exception) {
            handleException(::bindViews.name, e)
        }
    }

    /**
     * Returns null instead of throwing when it is called before bindViews has assigned binding.
     */
    fun getViewBinding(): FragmentProductDetailDetailsBinding? {
        try {
            return binding
        } catch (e: Exception) {
            handleException(::getViewBinding.name, e)
        }
        return null
    }

    /**
     * Empty override, so this fragment leaves the top bar unchanged.
     */
    override fun setTopBar() {
    }

    override fun onResume() {
        try {
            super.onResume()
            // The first resume triggers the one deferred render. Later resumes do not render
            // again.
            if (!isResumedBefore) {
                lazyLoad()
                isResumedBefore = true
            }
        } catch (e: Exception) {
            handleException(::onResume.name, e)
        }
    }

    fun init(productSpecModelForContent: ProductSpecModelForContent?) {
        try {
            productSpec = productSpecModelForContent

            // Once the fragment has resumed, for example after its view is rebuilt or when a
            // parent calls init later, the new model is rendered at once.
            if (isResumedBefore) {
                lazyLoad()
            }
        } catch (e: Exception) {
            handleException(::init.name, e)
        }
    }

    fun specificationItem_OnClick(v: View) {
        try {
            // Both tags must be present. If the legal-notice title is tapped before the observer
            // has set its tags, nothing happens. Otherwise the slideout gets the two tag strings.
            if (v.getTag(R.id.title) != null && v.getTag(R.id.content) != null) {
                NavigationUtil.launchInfoSlideout(
                    baseActivity, v.getTag(R.id.title).toString(), v.getTag(
                        R.id.content
                    ).toString()
                )
            }
        } catch (e: Exception) {
            handleException(::specificationItem_OnClick.name, e)
        }
    }

    private fun lazyLoad() {
        try {
            // With no model, nothing is rendered and the shimmer stays visible.
            if (productSpec == null) {
                return
            }

            // Each web view is created only when its HTML is non-null. Its wrapper is left
            // untouched otherwise.
            if (productSpec!!.getOverviewMore() != null) {
                mOverviewMoreWebView = createWebView(
                    productSpec!!.getOverviewMore(),
                    binding.prodOverviewMoreWebviewWrapper
                )
            }

            if (productSpec!!.getSuppFacts() != null) {
                mSuppFactsWebView = createWebView(
                    productSpec!!.getSuppFacts(),
                    binding.suppFactsWebviewWrapper
                )
            }

            // The specification rows are filled in before the shimmer is hidden, so the content
            // never shows half-rendered.
            setSpecifications()
            shimmeredViewDelegate.hideShimmer()

            // The image strip is built only when this flag is on. Otherwise the image adapter
            // stays empty.
            if (isPdpImageInBodyEnabled()) {
                setProductImages()
            }

            // Each emission replaces the discounts observer tied to the same view lifecycle. The
            // discounts callback redraws the expiry row with the at-risk colouring.
            productDetailViewModel.getProductDetailKt().observe(viewLifecycleOwner) {
                try {
                    val legalNotice = it.data?.getLegalNotice()
                    // Both a null and an empty notice hide the whole legal-notice row.
                    binding.legalNoticeWrap.visibility =
                        if (TextUtils.isEmpty(legalNotice)) View.GONE else View.VISIBLE

                    val linkTitle = getString(R.string.ids_legal_notice)
                    val linkTitleS = SpannableString(linkTitle)
                    // The underline spans the full title, from 0 to its length.
                    linkTitleS.setSpan(UnderlineSpan(), 0, linkTitleS.length, 0)

                    binding.legalNoticeTitle.text = linkTitleS
                    binding.legalNoticeTitle.setTag(R.id.title, linkTitle)
                    binding.legalNoticeTitle.setTag(R.id.content, it.data?.getLegalNotice() ?: "")

                    productDetailViewModel.getProductDiscountsLiveData()
                        .removeObservers(viewLifecycleOwner)
                    productDetailViewModel.getProductDiscountsLiveData()
                        .observe(viewLifecycleOwner) { discounts ->
                            try {
                                // A missing special gives null, and renderExpirationDateInfo
                                // treats null like false because it tests isAtRisk == true.
                                renderExpirationDateInfo(discounts.data?.getSpecial()?.isAtRisk())
                            } catch (exp: Exception) {
                                handleException(::lazyLoad.name + "\$lambda\$2\$lambda\$1", exp)
                            }
                        }
                } catch (e: Exception) {
                    handleException(::lazyLoad.name + "\$lambda\$2", e)
                }
            }
        } catch (e: Exception) {
            handleException(::lazyLoad.name, e)
        }
    }

    /**
     * Each render method catches its own exceptions, so a failure in one row does not stop the
     * rows after it.
     */
    private fun setSpecifications() {
        try {
            renderExpirationDateInfo()
            renderDateFirstAvailableInfo()
            renderProductShippingInfo()
            renderSpecialNote()

            setActionForManufacturerUrl()
        } catch (e: Exception) {
            handleException(::setSpecifications.name, e)
        }
    }

    /**
     * First called without an argument from setSpecifications, which uses the default of false,
     * and later from the discounts observer with the real risk flag.
     */
    private fun renderExpirationDateInfo(isAtRisk: Boolean? = false) {
        try {
            val expDate = productSpec!!.getExpDate()
            binding.expDateWrap.visibility = View.VISIBLE

            // Null, empty and the literal text "null" all hide the row.
            if (expDate == null || expDate.isEmpty() || expDate == "null") {
                binding.expDateWrap.visibility = View.GONE
            } else {
                binding.expDateWrap.visibility = View.VISIBLE
                // Show only the date part before the 'T' time separator
                val split = expDate.split(Regex("T"), 0)
                // Split on "T" with trailing empty pieces dropped. A value of the form dateTtime
                // keeps only the date. A value with no T is kept whole. The value "T" splits to
                // two empty pieces, both are dropped, and the fallback shows the original string.
                val date =
                    split.dropLastWhile { it.isEmpty() }.toTypedArray()
                val expirationDate = if (date.isNotEmpty()) date[0] else expDate

                // Three description strings, each joined after a newline and spaces. This text
                // becomes the content tag that goes with the best-by title.
                val fullDescr =
                    "\n            " + getString(R.string.ids_txt_expiration_date_s00) + " " + "\n            " + getString(
                        R.string.ids_txt_expiration_date_s01
                    ) + " " +
                        "\n            " +
                        getString(R.string.ids_txt_expiration_date_s02)
                val label = resources.getString(R.string.ids_lbl_best_by) + ": "
                // The local copy shadows the field for the rest of this branch.
                val binding = this.binding

                // The first call always passes false, so the colours recorded here are the
                // layout's own and never the yellow.
                if (defaultExpDateLblColors == null) {
                    defaultExpDateLblColors = binding.expDateLbl.textColors
                    defaultExpDateTxtColors = binding.expDateTxt.textColors
                }

                // The yellow colour is applied when at risk. Otherwise the original colours are
                // restored.
                if (isAtRisk == true && context != null) {
                    binding.expDateLbl.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.yellow_pdp
                        )
                    )
                    binding.expDateTxt.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.yellow_pdp
                        )
                    )
                } else {
                    defaultExpDateLblColors?.let { binding.expDateLbl.setTextColor(it) }
                    defaultExpDateTxtColors?.let { binding.expDateTxt.setTextColor(it) }
                }

                binding.expDateLbl.text = label
                // Stores title and description under the same tag keys that
                // specificationItem_OnClick reads.
                binding.expDateLbl.setTag(R.id.title, getString(R.string.ids_lbl_best_by))
                binding.expDateLbl.setTag(R.id.content, fullDescr)

                binding.expDateTxt.text = expirationDate
            }
        } catch (e: Exception) {
            handleException(::renderExpirationDateInfo.name, e)
        }
    }

    private fun renderDateFirstAvailableInfo() {
        try {
            binding.dateFirstAddedTitle.text =
                getString(R.string.ids_lbl_cata_date_first_added) + ":"
            // The value is prefixed with a space to separate it from the colon-ended title.
            binding.dateFirstAddedValue.text = " " + productSpec!!.getFormattedOnSaleDate()
        } catch (e: Exception) {
            handleException(::renderDateFirstAvailableInfo.name, e)
        }
    }

    private fun renderProductShippingInfo() {
        try {
            // Hides the shipping-weight row when the value is null or the literal text "null".
            if (productSpec!!.getShipWeightLbs() != null && (productSpec!!.getShipWeightLbs() != "null")) {
                val label = resources.getString(R.string.ids_gen_shipping_weight_a) + ": "
                binding.shippingWeightLbl.text = label
                binding.shippingWeightLbl.setTag(
                    R.id.title,
                    getString(R.string.ids_gen_shipping_weight_a)
                )
                binding.shippingWeightLbl.setTag(
                    R.id.content,
                    getString(R.string.ids_txt_shipping_weight)
                )
                // formatShippingWeight formats the raw weight text using the current context.
                binding.shippingWeightTxt.text =
                    formatShippingWeight(context, productSpec!!.getShipWeightLbs())
                binding.shippingWeightWrap.visibility = View.VISIBLE
            } else {
                binding.shippingWeightWrap.visibility = View.GONE
            }

            val partNumber = productSpec!!.getPartNumber()
            // Each bullet row is built from the bullet_concat_colon format, filled with a label
            // and the value.
            binding.productCode.text = getString(
                R.string.bullet_concat_colon,
                getString(R.string.ids_lbl_product_code), partNumber
            )
            // The UPC row is always hidden, whatever the model holds.
            binding.upcCode.visibility = View.GONE
            binding.packageQty.text = getString(
                R.string.bullet_concat_colon,
                getString(R.string.ids_lbl_package_quantity), productSpec!!.getPackQty()
            )
            binding.dimension.text = getString(
                R.string.bullet_concat_colon,
                getString(R.string.ids_lbl_dimensions), productSpec!!.getDimens()
            )
        } catch (e: Exception) {
            handleException(::renderProductShippingInfo.name, e)
        }
    }

    private fun renderSpecialNote() {
        try {
            // The important-note heading and web view appear only when the note text is non-empty.
            if (productSpec!!.getSpecialNote() != null && productSpec!!.getSpecialNote().isNotEmpty()) {
                binding.importantNote.text = getString(
                    R.string.bullet_concat_colon,
                    getString(R.string.ids_txt_important_note), ""
                )
                // Clears any earlier special-note web view, so a repeated lazyLoad leaves one web
                // view in the wrapper and not a stack of them.
                binding.specialNoteWebviewWrapper.removeAllViews()
                mSpecialNoteWebView = createWebView(
                    productSpec!!.getSpecialNote(),
                    binding.specialNoteWebviewWrapper
                )
                // createWebView's result is asserted non-null. If it is null, the exception is
                // caught below and the visibility changes after it are skipped.
                mSpecialNoteWebView!!.visibility = View.VISIBLE
                binding.specialNoteWebviewWrapper.visibility = View.VISIBLE
                setImportantNoteVisibility(View.VISIBLE)
            } else {
                binding.specialNoteWebviewWrapper.visibility = View.GONE
                setImportantNoteVisibility(View.GONE)
            }
        } catch (e: Exception) {
            handleException(::renderSpecialNote.name, e)
        }
    }

    private fun setActionForManufacturerUrl() {
        try {
            val url: String? = productSpec
                // Trim surrounding whitespace from the url.
                ?.getBrandManufacturerUrl()
                ?.trim()
            // A blank URL trims to "" and fails this check, so the link is shown only for a
            // non-empty URL.
            if (!url.isNullOrEmpty()) {
                binding.visitManufactureSite.visibility = View.VISIBLE
                binding.visitManufactureSite.paintFlags =
                    binding.visitManufactureSite.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // The listener captures the trimmed url, so each tap uses the value read when the
                // row was rendered.
                binding.visitManufactureSite.setOnClickListener {
                    try {
                        kotlin.runCatching {
                            val uri = Uri.parse(url.trim())

                            // A host containing the checked name (ignoring case) goes through
                            // LinkRouter with the web handler. Any other host asks the activity to
                            // confirm leaving the app. Nothing happens if the activity does not
                            // implement BaseActivityInterface.
                            if (uri.host?.contains("shopmart", true) == true) {
                                activity?.let {
                                    LinkRouter()
                                        .route(
                                            uri,
                                            it,
                                            DefaultHandlers.WEB
                                        )
                                }
                            } else {
                                (activity as? BaseActivityInterface)?.showCustomNavigateOutOfAppDialog(
                                    url
                                )
                            }
                        }.onFailure {
                            // Any throwable from parsing, routing or the dialog is logged through
                            // AnalyticsUtil, and the tap simply does nothing.
                            AnalyticsUtil.getInstance().logNewRelicException(it)
                        }
                    } catch (e: Exception) {
                        handleException(::setActionForManufacturerUrl.name + "\$lambda\$11", e)
                    }
                }
            }
        } catch (e: Exception) {
            handleException(::setActionForManufacturerUrl.name, e)
        }
    }

    private fun setImportantNoteVisibility(visibility: Int) {
        try {
            binding.importantNote.visibility = visibility
        } catch (e: Exception) {
            handleException(::setImportantNoteVisibility.name, e)
        }
    }

    private fun initPdpImagesContainer() {
        try {
            binding.layoutProdImages.recyclerProdImages.apply {
                // Lays images out in a vertical list, with a normal-spacing gap above each item,
                // all driven by the shared imageAdapter.
                layoutManager = LinearLayoutManager(this.context)

                val spacing =
                    this.context.resources.getDimensionPixelSize(R.dimen.spacing_normal)
                addItemDecoration(SpacingItemDecoration(top = spacing))

                adapter = imageAdapter

            }

            // Show-less is debounced against rapid taps and returns the list to its collapsed
            // form.
            binding.layoutProdImages.containerShowLess.onClickWithDebounce {
                try {
                    collapse()
                } catch (e: Exception) {
                    handleException(::initPdpImagesContainer.name + "\$lambda\$13", e)
                }
            }

        } catch (e: Exception) {
            handleException(::initPdpImagesContainer.name, e)
        }
    }

    private fun updatePdpImages() {
        try {
            // The adapter is emptied before the chosen list is applied.
            imageAdapter.clear()

            // A collapsed size of 2 or less means there is no shaded tile, so the full list is
            // shown and show-less is hidden. With 3 images, the collapsed size is 3 (two images
            // and the shaded one), so the collapsed view is used.
            if (collapsedImages.size <= SHOW_MORE_IMAGE_COUNT) {
                imageAdapter.update(expandedImages)

                binding.layoutProdImages.containerShowLess.visibility = View.GONE
            } else {
                collapse()
            }

            // The listener is set again on every update. A shaded tile expands the list. A plain
            // image asks the parent to preview it by its image index, which comes from the enhance
            // list and is not its position in the list.
            imageAdapter.setOnItemClickListener { item, _ ->
                try {
                    when (item) {
                        is PdpImageWithShaderBindableItem -> {
                            expand()
                        }

                        is PdpImageBindableItem -> {
                            if (parentFragment is ProductDetailFragmentIcl) {
                                (parentFragment as ProductDetailFragmentIcl).previewImage(item.index)
                            }
                        }
                    }
                } catch (e: Exception) {
                    handleException(::updatePdpImages.name + "\$lambda\$14", e)
                }
            }
        } catch (e: Exception) {
            handleException(::updatePdpImages.name, e)
        }
    }

    private fun expand() {
        try {
            // Posting delays the swap to the full list until the current click has been handled by
            // the list.
            binding.layoutProdImages.recyclerProdImages.post {
                try {
                    imageAdapter.update(expandedImages)
                    binding.layoutProdImages.containerShowLess.visibility = View.VISIBLE
                } catch (e: Exception) {
                    handleException(::expand.name + "\$lambda\$15", e)
                }
            }
        } catch (e: Exception) {
            handleException(::expand.name, e)
        }
    }

    private fun collapse() {
        try {
            // Shows the two plain images and the shaded tile, and hides show-less.
            imageAdapter.update(collapsedImages)
            binding.layoutProdImages.containerShowLess.visibility = View.GONE
        } catch (e: Exception) {
            handleException(::collapse.name, e)
        }
    }

    private fun setProductImages() {
        try {
            productDetailViewModel.getProductPrimaryIndexData()
                .observe(viewLifecycleOwner) { data ->
                    try {
                        val urlData = data
                            ?.getImageEnhanceIndexList

                        val indexToUrlInfo = mutableListOf<Pair<Int, String>>()

                        // Builds one URL for each enhance index from the part number, the index,
                        // size V and a fallback URL. An index whose URL comes back null is
                        // skipped, so positions and image indexes can differ.
                        urlData?.images?.enhanceList?.forEach { index ->
                            ImageUtil.assembleImageURLFromPartNumberAndIndex(
                                urlData.partNumber,
                                index,
                                ImageUtil.ImageSize.V,
                                "https://images.shopmart.example/static/i/favicon_192x192.png"
                            )?.let { url ->
                                indexToUrlInfo.add(index to url)
                            }
                        }

                        // Both lists are rebuilt on every emission, so the newest data replaces
                        // earlier images.
                        collapsedImages.clear()
                        expandedImages.clear()
                        // index is the position in indexToUrlInfo and urlInfo.first is the image
                        // index. With 4 URLs, positions 0 and 1 go into the collapsed list as
                        // plain items, position 2 goes in as the shaded tile, and position 3
                        // appears only in the expanded list. The expanded list gets all 4.
                        indexToUrlInfo.forEachIndexed { index, urlInfo ->
                            val bindableItem =
                                PdpImageBindableItem(imageUrl = urlInfo.second, index = urlInfo.first)
                            if (index < SHOW_MORE_IMAGE_COUNT) {
                                collapsedImages.add(bindableItem)
                            } else if (index == SHOW_MORE_IMAGE_COUNT) {
                                collapsedImages.add(
                                    PdpImageWithShaderBindableItem(
                                        urlInfo.second
                                    )
                                )
                            }

                            expandedImages.add(bindableItem)
                        }

                        updatePdpImages()
                    } catch (e: Exception) {
                        handleException(::setProductImages.name + "\$lambda\$18", e)
                    }
                }
        } catch (e: Exception) {
            handleException(::setProductImages.name, e)
        }
    }

    /**
     * Releases and drops all three web views after the parent's teardown. isResumedBefore is not
     * reset, so a rebuilt view renders through init.
     */
    override fun onDestroyView() {
        try {
            super.onDestroyView()
            WebViewUtil.releaseWebView(mOverviewMoreWebView)
            WebViewUtil.releaseWebView(mSuppFactsWebView)
            WebViewUtil.releaseWebView(mSpecialNoteWebView)
            mOverviewMoreWebView = null
            mSuppFactsWebView = null
            mSpecialNoteWebView = null
        } catch (e: Exception) {
            handleException(::onDestroyView.name, e)
        }
    }
}

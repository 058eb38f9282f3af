/*
 * Shows a bottom sheet with one social post (image, text, title) and, below it, a horizontal
 * carousel of product cards that can be opened or added to the cart. newInstance stores the query
 * in the fragment arguments. onCreateView inflates the layout and caps its height. onViewCreated
 * first installs the Compose content and then starts the fetch. The fetch callbacks write a
 * Success or Error into viewModel.state; handleData reads that state during composition, toggles
 * the XML skeleton views, fills the XML post views and draws the carousel, or shows an error
 * toast. onCreateDialog makes the sheet open fully expanded each time it is shown.
 */
package com.melvovan.mobile.product.explore.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentSocialPostsDrawerBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.explore.compose.ComponentsViewModel
import com.melvovan.mobile.product.explore.compose.model.ExploreComponent
import com.melvovan.mobile.product.explore.compose.model.SocialPostsDrawerData
import com.melvovan.mobile.product.explore.compose.sections.SocialSkeleton
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.service.ProductService
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

/**
 * Gets ComponentsViewModel through Koin's viewModel delegate, so one instance serves both the
 * fetch and the add-to-cart calls.
 */
class SocialPostsDrawer : BottomSheetDialogFragment(), ProductComponent {
    /**
     * Assigned in onCreateView; touching it before that throws
     * UninitializedPropertyAccessException, and handleData touches it during composition.
     */
    lateinit var binding: FragmentSocialPostsDrawerBinding
    private val viewModel: ComponentsViewModel by viewModel()

    companion object {
        private const val API_QUERY = "api_query"
        // Kept in the companion, so every instance shares this one value; it is subtracted from
        // the screen height to get the sheet's maximum height.
        private var topOffset = 64.px

        // The query goes into the arguments Bundle rather than a field, so the framework restores
        // it if it recreates the fragment.
        fun newInstance(query: String) = SocialPostsDrawer().apply {
            arguments = Bundle().apply {
                putString(API_QUERY, query)
            }
        }
    }

    // Screen height minus the fixed top offset.
    private fun calculate75PercentHeight(context: Context): Int {
        // The result is a pixel difference, not a percentage: with heightPixels 2400 and a
        // topOffset of 168, the sheet may grow to 2232 px.
        val screenHeight = context.resources.displayMetrics.heightPixels
        return screenHeight - topOffset
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, because the dialog supplies the container.
        binding = FragmentSocialPostsDrawerBinding.inflate(inflater)
        val totalHeight = calculate75PercentHeight(requireContext())
        // Caps the sheet so the top offset always stays uncovered, whatever the content height.
        binding.bottomSheetContainer.maxHeight = totalHeight
        // DialogFragment creates the dialog before inflating the view, so the window already
        // exists here; clearing its background lets the drawable set in the show listener form the
        // visible shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Compose content must be installed before the fetch starts, because the fetch
        // callbacks only write state and handleData is what turns that state into UI.
        initSection()
        fetchData()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // BottomSheetDialogFragment builds a BottomSheetDialog, which the cast relies on to
            // reach its behavior.
            val dialog = this as BottomSheetDialog
            dialog.setOnShowListener { _ ->
                if (isAdded) {
                    val bottomSheet =
                        dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    bottomSheet?.let {
                        it.setBackgroundResource(R.drawable.bg_options_bottom_sheet)
                        val behavior = BottomSheetBehavior.from(it)
                        // skipCollapsed together with STATE_EXPANDED opens the sheet at full
                        // height and lets a downward drag dismiss it without stopping in a
                        // collapsed state.
                        behavior.skipCollapsed = true
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }

    private fun fetchData() {
        // Null when the fragment was not made through newInstance; it is passed on unchanged.
        val query = arguments?.getString(API_QUERY)
        viewModel.fetchPostDrawer(query, {
            // A null result still becomes Success, with null data, and handleData then draws no
            // post and no carousel.
            viewModel.state.value = DataState.Success(it?.copy(socialPostsDrawer = it.socialPostsDrawer))
        }) {
            // Every failure becomes Error with code -1 and only the message kept, so handleData
            // cannot tell failures apart.
            viewModel.state.value = DataState.Error(-1, Throwable(it.message))
        }
    }

    private fun initSection(exploreComponent: ExploreComponent? = null) {
        // Debounced so that rapid taps do not attempt the dismiss more than once.
        binding.closeButton.onClickWithDebounce {
            dismissFragment()
        }
        binding.shopSelectionsSection.setContent {
            CompositionLocalProvider(
                LocalOverscrollConfiguration provides null,
            ) {
                handleData()
            }
        }
    }

    private fun dismissFragment() {
        // isAdded is checked first so requireActivity cannot throw; dismissAllowingStateLoss still
        // works after state has been saved.
        if (isAdded && !requireActivity().isFinishing) {
            dismissAllowingStateLoss()
        }
    }

    @Composable
    private fun handleData() {
        // Each branch also changes XML views as a side effect of composing, so those views follow
        // whatever state was read here.
        val dataState = viewModel.state.value

        when (dataState) {
            is DataState.Success -> {
                // Hides the XML skeleton placeholders before the real post views are filled.
                binding.productInfoContainerOne.imgPostSk.isVisible = false
                binding.productInfoContainerOne.txtPostSk.isVisible = false
                val drawerData = dataState.data?.socialPostsDrawer
                refreshXMLContent(drawerData)
                ShopSelectionsSection(drawerData)
            }

            is DataState.Loading -> {
                // Shows the XML placeholders, alongside the Compose skeleton, while data is
                // loading.
                binding.productInfoContainerOne.imgPostSk.isVisible = true
                binding.productInfoContainerOne.txtPostSk.isVisible = true
                SocialSkeleton()
            }

            is DataState.Error -> {
                // Nothing is drawn, and no toast is shown, once the fragment has no activity.
                val activity = activity ?: return
                // On Android 15 and above the height comes from BaseToolBarActivity, 0 for any
                // other activity; below that it is the measured height of the system status bar
                // background view, or 0 if that view is absent.
                val statusBarHeightPx =
                    if (EdgeToEdgeUtils.isAndroid15OrAbove()) {
                        (activity as? BaseToolBarActivity)?.statusBarHeight ?: 0
                    } else {
                        activity.window?.decorView?.findViewById<View?>(android.R.id.statusBarBackground)?.measuredHeight
                            ?: 0
                    }
                val errorMsg = activity.getString(R.string.ids_rwd_lbl_error_occurred_try_later)
                val toastMsg = ToastMessageView(activity)
                toastMsg.toastVariation = ToastError
                toastMsg.setMessage(errorMsg)
                // The toast is attached to the dialog's decor view so it shows above the sheet; if
                // that view is missing or is not a ViewGroup, null is passed.
                toastMsg.show(dialog?.window?.decorView as? ViewGroup, statusBarHeightPx)
            }
        }
    }

    private fun refreshXMLContent(data: SocialPostsDrawerData?) {
        // Null data leaves the image, text and title exactly as they were.
        data?.let {
            ImageLoadHolder.instance.loadImageWithPlaceHolder(
                context,
                it.imageUrl,
                binding.productInfoContainerOne.imgPost,
                R.drawable.bg_incentive_banner_silver
            )
            binding.productInfoContainerOne.txtPost.text = data.text
            binding.title.text = data.title
            // isInvisible keeps the divider's space; it is hidden when the carousel is missing or
            // has zero items, for example items of size 0 → invisible.
            binding.productInfoContainerOne.dividerPost.isInvisible =
                (it.productCarousel?.items?.size ?: 0) == 0
        }
    }

    @Composable
    private fun ShopSelectionsSection(data: SocialPostsDrawerData?) {

        val products: List<Product>? = data?.productCarousel?.items
        val carouselTitle: String? = data?.productCarousel?.label

        // Without products the whole section, title included, is skipped.
        if (products.isNullOrEmpty()) {
            return
        }

        // One remembered height is shared by all cards, so it only ever grows, tracking the
        // tallest card seen in this composition.
        var height by remember { mutableIntStateOf(0) }
        val context = LocalContext.current
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 20.dp)
        ) {
            ICLText(
                text = carouselTitle ?: "",
                textAlign = TextAlign.Start,
                style = TextStyle(
                    color = iclColors.primaryText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(700)
                ),
                modifier = Modifier.padding(vertical = 12.dp),
            )
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            ) {
                itemsIndexed(products) { index, product ->
                    val dataState = viewModel.state.value
                    if (dataState is DataState.Success) {
                        // A missing productsInCart list counts as not in the cart.
                        val inCart = dataState.data?.productsInCart?.contains(product.productId) ?: false

                        product.ProductCardV3_Vertical(
                            Modifier
                                // Keeps every card at least as tall as the tallest one measured so far.
                                .onSizeChanged {
                                    if (height < it.height)
                                        height = it.height
                                }
                                .heightIn(
                                    min = height.toDp()
                                )
                                .background(color = iclColors.primaryContainer)
                                .width(144.dp)
                                .clickable {
                                    // Passes a one-based position: the first card sends 1.
                                    productCardOnClick(product, context, index + 1)
                                },
                            ICLState.DEFAULT,
                            imageSize = ImageSize.Middle,
                            onAddToCart = {
                                ifAllNotNull(activity, product.productId) { activity, productId ->
                                    viewModel.addToCart(
                                        activity,
                                        productId,
                                        "explore social post",
                                        {
                                            // Any IllegalStateException raised while building or
                                            // showing the success toast goes to handleException
                                            // instead of escaping the callback.
                                            try {
                                                val statusBarHeightPx =
                                                    if (EdgeToEdgeUtils.isAndroid15OrAbove()) {
                                                        (activity as? BaseToolBarActivity)?.statusBarHeight
                                                            ?: 0
                                                    } else {
                                                        activity.window?.decorView?.findViewById<View>(
                                                            android.R.id.statusBarBackground
                                                        )?.measuredHeight ?: 0
                                                    }
                                                ToastMessageView(activity).apply {
                                                    setMessage(
                                                        activity.getString(R.string.ids_added_to_cart)
                                                    )
                                                }.show(
                                                    dialog?.window?.decorView as? ViewGroup,
                                                    statusBarHeightPx
                                                )
                                            } catch (e: IllegalStateException) {
                                                NonBusinessUtils.handleException(e)
                                            }
                                        },
                                        { errorMsg ->
                                            ToastMessageView(activity).apply {
                                                // A failed add shows the warning style with the
                                                // message supplied by the view model.
                                                toastVariation = ToastWarning
                                                setMessage(errorMsg)
                                            }.show(
                                                dialog?.window?.decorView as? ViewGroup,
                                                activity.window.decorView.findViewById<View?>(
                                                    android.R.id.statusBarBackground
                                                )?.measuredHeight ?: 0
                                            )
                                        }
                                    )
                                }
                            },
                            isAsProduct = inCart
                        )
                    }
                }
            }
        }
    }

    private fun productCardOnClick(
        product: Product,
        context: Context,
        index: Int,
    ) {
        // ProductService is looked up from Koin's root scope on each click; the product id is sent
        // as a string, the position as a Long, with the same source label that add-to-cart uses.
        GlobalContext.get().scopeRegistry.rootScope.get<ProductService>().startProductDetailActivity(
            context,
            "${product.productId}",
            null,
            index.toLong(),
            false,
            "explore social post"
        )
    }
}

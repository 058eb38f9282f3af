/*
 * Shows a panel for one cart product, dimmed and grayscaled, above a scrollable list of similar
 * products, and opens product detail when either is tapped. showBottomSheet builds the sheet
 * through createBottomSheet, which sets the product, tag, location and dismiss callback as
 * in-memory fields and puts the style and similar items in the arguments Bundle. It then adds the
 * sheet straight into the activity's decor view with a fragment transaction. onViewCreated reads
 * both sources to build the views, and both dismiss paths remove the sheet with fragment
 * transactions. A lifecycle callback clears the cart overlay effect once this exact sheet is
 * destroyed.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import com.melvovan.mobile.prepay.cart.similarproduct.SimilarItemDecoration
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.asSimilarItemBundle
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.CartViewModel
import com.melvovan.mobile.prepay.carticl.model.CartOverlay
import com.melvovan.mobile.prepay.carticl.model.SimilarItem
import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel
import com.melvovan.mobile.prepay.databinding.FragmentCartSimilarItemsBottomSheetBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.mylist.view.ToastMessageView
import com.melvovan.mobile.prepay.util.DateUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date

class CartSimilarItemBottomSheet: BottomSheetDialogFragment(), CheckoutComponent {

    /**
     * Set only by createBottomSheet and never written to the arguments, so an instance built any
     * other way, such as one the framework recreates, fails isEligibleToDisplay and removes
     * itself.
     */
    private lateinit var currentItem: SimilarItem
    private var location = "cart oos similar items"
    /**
     * The adapter is built while the fragment is still unattached, so it receives the default
     * location; createBottomSheet overwrites adapter.location afterwards. Item taps go to
     * onSimilarItemClick.
     */
    private val adapter = CartSimilarItemsAdapter(context, location).apply {
        onItemClick = { model, index -> onSimilarItemClick(model, index) }
    }
    private var _binding: FragmentCartSimilarItemsBottomSheetBinding? = null
    private val binding get() = _binding!!
    private var disMissCallBack: (() -> Unit)? = null
    /**
     * Chooses one of three header layouts in onViewCreated: TAG_REMOVE_PRODUCT, TAG_DEFAULT, or
     * any other string.
     */
    private var tagForType = TAG_DEFAULT

    enum class Style {
        DEFAULT,
        OUT_OF_STOCK,
        UNAVAILABLE,
        DISCONTINUED
    }

    /**
     * Reads the style stored by createBottomSheet and falls back to DEFAULT when the arguments or
     * the key are missing or hold another type.
     */
    private fun getStyle(): Style {
        val style = arguments?.getSerializable(ARGUMENT_KEY_SIMILAR_ITEMS_STYLE)
        return (style as? Style) ?: Style.DEFAULT
    }

    fun getLocation() = location

    fun setLocation(location:String){
        this.location=location
    }

    fun getDisMissCallBack() = disMissCallBack

    fun setDisMissCallBack(disMissCallBack:(() -> Unit)?){
        this.disMissCallBack=disMissCallBack
    }

    fun getTagForType() = tagForType

    fun setTagForType(tagForType:String){
        this.tagForType=tagForType
    }

    /**
     * Does nothing when the fragment is detached or the model has no id. The adapter index is
     * zero-based and turned one-based for tracking: index 2 gives product index 3L and bundle
     * index 3, and a null index gives 1.
     */
    private fun onSimilarItemClick(similarItem: SimilarItemModel, index: Int? = null) {
        if (isAdded) {
            activity?.let { activity ->

                similarItem
                    .id
                    ?.let { id ->
                        CartUtils.goToProductDetail(
                            context = activity,
                            locationDetail = location,
                            productBody = AddToCartRequestBody.Product(
                                pid = id.toString(),
                                qty = 1,
                                index = (index ?: 0) + 1L,
                                price = similarItem.discountedPrice
                            ),
                            bundle = similarItem.asSimilarItemBundle(
                                index = ((index ?: 0) + 1),
                                location = location,
                            ),
                        )
                    }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCartSimilarItemsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * The insets listener set in initStartTransactions captures this fragment's view, so it is
     * cleared here before the binding is released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.decorView?.setOnApplyWindowInsetsListener(null)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isEligibleToDisplay()) {
            // somehow it's not eligible to display
            dismissWithoutAnimation()
        } else {
            initStartTransactions()

            // Tapping the dimmed backdrop closes the sheet; the empty listener on llContent below
            // consumes taps so they do not fall through to the backdrop.
            binding.vBackground.setOnClickListener {
                dismiss()
            }

            binding.llContent.setOnClickListener {
                // intentionally left empty
                // to prevent outer world to consume the event
            }

            context?.let {
                if (Config.isDarkMode.value) {
                    binding.llContent.setBackgroundResource(R.drawable.bg_top_round_corner_dark_mode_16dp)
                } else {
                    binding.llContent.setBackgroundResource(R.drawable.bg_top_round_corner_16dp)
                }
            }

            binding.ibClose.setOnClickListener {
                dismiss()
            }

            binding.ibCloseCommon.setOnClickListener {
                dismiss()
            }

            setCurrentItemView()
            setSimilarItemsList()

            // On ACTION_DOWN the parent is told not to intercept, so vertical drags scroll the
            // list instead of being taken by an enclosing scroll or sheet container. Returning
            // true consumes every event after the view has handled it.
            binding.recyclerSimilarItems.setOnTouchListener { v, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }

                v.onTouchEvent(event)
                true
            }

            val targetView = binding.llContent
            val activity = activity

            // the content starts below the top by the calculated share of the screen height,
            // less the status bar height
            if (activity != null) {
                // calculate30PercentHeight returns a quarter of the screen height. On a 2400 px
                // screen with a visible frame starting at 63 px this gives 600 - 63 = 537 px of
                // top margin.
                val availableHeight = calculate30PercentHeight(requireContext()) - getStatusBarHeight(activity.window)
                // The existing params are copied so the other ConstraintLayout constraints of
                // llContent survive the margin change.
                val lp = ConstraintLayout.LayoutParams(targetView.layoutParams as ConstraintLayout.LayoutParams)
                lp.topMargin = availableHeight
                targetView.layoutParams = lp
                binding.root.requestLayout()
            }

            // Shows toast messages from the shared CartViewModel over this sheet. The incoming
            // type constants map to the prepay toast variants of the same names, and any other
            // type becomes ToastGeneral.
            getKoin()
                .get<CartViewModel>()
                .getOnGreenHouseToastMessage()
                ?.on(this)
                ?.plusAssign {message, type ->
                    ToastMessageView(requireContext()).apply {
                        setMessage(message.toSpannedString())
                        toastVariation =
                            when (type) {
                                ToastError -> com.melvovan.mobile.prepay.mylist.view.ToastError
                                ToastWarning -> com.melvovan.mobile.prepay.mylist.view.ToastWarning
                                else -> ToastGeneral
                            }
                        show(this@CartSimilarItemBottomSheet.activity)
                    }
                }

            // After a product removal the sheet shows the "successfully removed" notice. The
            // "don't show again today" checkbox appears only when the stored timestamp (0 if none)
            // is not today.
            if (tagForType == TAG_REMOVE_PRODUCT){
                binding.clViewSimilarNotify.visibility = View.VISIBLE
                binding.flViewSimilarCommon.visibility = View.GONE
                binding.viewSplit.visibility = View.GONE
                binding.tvSimilarItemsForRemoved.visibility = View.VISIBLE
                binding.cartNotifyDesc.text = context?.getString(R.string.ids_item_successfully_removed)
                val getLastTodayForSimilarItem = PreferenceManager.getInstance().getLongValue(DONT_SHOW_AGAIN_TODAY_FOR_SIMILAR_ITEMS, 0)
                if (!DateUtil.isToday(getLastTodayForSimilarItem)){
                    binding.checkboxShowAgain.visibility = View.VISIBLE
                    binding.checkboxShowAgain.isChecked = false
                    // Checking the box stores the current time, and unchecking it writes 0 so that
                    // the stored value no longer falls on today.
                    binding.checkboxShowAgain.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            PreferenceManager.getInstance().setLongValue(DONT_SHOW_AGAIN_TODAY_FOR_SIMILAR_ITEMS,Date().time)
                        } else {
                            PreferenceManager.getInstance().setLongValue(DONT_SHOW_AGAIN_TODAY_FOR_SIMILAR_ITEMS,0)
                        }
                    }
                }
            }else if (tagForType == TAG_DEFAULT){
                // The plain similar-items layout shows its own close button and hides the notice,
                // divider and checkbox.
                binding.clViewSimilarNotify.visibility = View.GONE
                binding.ibCloseCommon.visibility = View.VISIBLE
                binding.viewSplit.visibility = View.GONE
                binding.checkboxShowAgain.visibility = View.GONE
            }else{
                // Any other tag shows the notice and the divider, but neither the common close
                // button nor the checkbox.
                binding.clViewSimilarNotify.visibility = View.VISIBLE
                binding.ibCloseCommon.visibility = View.GONE
                binding.viewSplit.visibility = View.VISIBLE
                binding.checkboxShowAgain.visibility = View.GONE
            }

        }

    }

    /**
     * A saturation of 0 removes all colour, so the current product image is drawn in grayscale.
     */
    private fun createGrayScaleColorFilter(): ColorMatrixColorFilter {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        return ColorMatrixColorFilter(matrix)
    }

    /**
     * The product panel opens product detail with index 1 and quantity 1. Its image is grayscaled
     * and drawn at half opacity to mark it as the item being replaced.
     */
    private fun setCurrentItemView() {
        val safeProduct = currentItem

        binding.containerCurrentItem.productInfoItem.setOnClickListener {
            if (!isAdded) return@setOnClickListener
            activity?.let {
                CartUtils.goToProductDetail(
                    context = it,
                    location,
                    bundle = currentItem.bundle,
                    productBody = AddToCartRequestBody.Product(
                        pid = currentItem.pid,
                        qty = 1,
                        index = 1L,
                        price = currentItem.price
                    ),
                )
            }
        }

        // setup loading
        binding.containerCurrentItem.prodInfoImg.let {
            val ctx = it.context
            it.colorFilter = this@CartSimilarItemBottomSheet.createGrayScaleColorFilter()
            it.alpha = 0.5f
            ImageLoadHolder.instance
                .loadImageWithoutPlaceHolder(ctx, safeProduct.productImage, it)
            it
        }

        binding.containerCurrentItem.productInfoText.text = safeProduct.productName


        when (getStyle()) {
            Style.DEFAULT -> {}
            Style.OUT_OF_STOCK -> R.string.ids_msg_out_of_stock
            Style.UNAVAILABLE -> R.string.ids_msg_unavailable
            Style.DISCONTINUED -> R.string.ids_msg_discontinued
        }.let { }
    }

    /**
     * A missing list key or a list with only nulls removes the sheet at once. That happens when
     * createBottomSheet received null similarItems.
     */
    private fun setSimilarItemsList() {
        val items = arguments?.getParcelableArrayList<SimilarItemModel>(
            ARGUMENT_KEY_SIMILAR_ITEMS_LIST
        )?.filterNotNull()

        if (items.isNullOrEmpty()) {
            // somehow it's not eligible to display
            dismissWithoutAnimation()
        } else {
            binding.recyclerSimilarItems.visibility = View.VISIBLE
            val activity = activity
            if (activity != null)
                // The decoration is added only when an activity is present; the adapter is set and
                // filled either way.
                binding.recyclerSimilarItems.addItemDecoration(SimilarItemDecoration(activity, 1))
            binding.recyclerSimilarItems.adapter = adapter
            adapter.updateItems(items)
        }
    }

    /**
     * True only when currentItem was assigned, which createBottomSheet does before the sheet is
     * added.
     */
    fun isEligibleToDisplay(): Boolean {
        return this::currentItem.isInitialized
    }

    /**
     * Pads the bottom of the root view by the navigation bar inset, using the API 30+ insets call
     * or the deprecated stable inset on older versions. The insets are then consumed so other
     * views below the decor view do not apply them again.
     */
    private fun initStartTransactions() {
        activity?.window?.decorView?.requestApplyInsets()
        activity?.window?.decorView?.setOnApplyWindowInsetsListener { _, insets ->
            view?.setPadding(
                view?.paddingLeft ?: 0,
                view?.paddingTop ?: 0,
                view?.paddingRight ?: 0,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    insets.getInsets(WindowInsets.Type.navigationBars()).bottom
                } else {
                    @Suppress("DEPRECATION")
                    insets.stableInsetBottom
                }
            )

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsets.CONSUMED
            } else {
                @Suppress("DEPRECATION")
                insets.consumeSystemWindowInsets()
            }
        }

        // The content slides in from the bottom each time the view is created; the backdrop is not
        // animated.
        val slideIn = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom)
        binding.llContent.animation = slideIn
        slideIn.start()

        // The back callback is bound to viewLifecycleOwner, so it is removed with the view and
        // back press works normally after the sheet is gone.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@CartSimilarItemBottomSheet.dismiss()
            }
        })
    }

    /**
     * The sheet is removed with a fragment transaction on the activity's supportFragmentManager,
     * the same way showBottomSheet added it. The backdrop is hidden first so it does not stay
     * visible while the content slides out. The dismiss callback runs right after the commit is
     * queued.
     */
    override fun dismiss() {
        binding.vBackground.visibility = View.GONE
        activity?.supportFragmentManager?.apply {
            this
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_bottom,
                    R.anim.slide_out_bottom
                )
                .remove(this@CartSimilarItemBottomSheet)
                .commitAllowingStateLoss()
        }
        disMissCallBack?.invoke()
    }

    /**
     * Posted to the main thread because it is called from onViewCreated, which runs inside a
     * fragment transaction. An immediate commitNow there would be rejected, so the removal waits
     * until that transaction finishes. No callback is invoked on this path.
     */
    fun dismissWithoutAnimation() {
        binding.vBackground.visibility = View.GONE
        AndroidSchedulers.mainThread().scheduleDirect {
            activity?.supportFragmentManager?.apply {
                this
                    .beginTransaction()
                    .setCustomAnimations(0, 0, 0, 0)
                    .remove(this@CartSimilarItemBottomSheet)
                    .commitNowAllowingStateLoss()
            }
        }
    }

    companion object {
        /**
         * Keys in the arguments Bundle; the product itself is not stored there.
         */
        private const val ARGUMENT_KEY_SIMILAR_ITEMS_STYLE: String = "similar_items_style"
        private const val ARGUMENT_KEY_SIMILAR_ITEMS_LIST: String = "similar_items_list"
        private const val TAG_DEFAULT = "bottom_sheet_similar_items"
        const val TAG_REMOVE_PRODUCT = "bottom_sheet_remove_product"
        /**
         * Preference key holding the time in milliseconds at which the user asked not to see the
         * removal sheet again today.
         */
        const val DONT_SHOW_AGAIN_TODAY_FOR_SIMILAR_ITEMS = "dont_show_again_today_for_similar_items"

        /**
         * Fields are assigned directly on the new instance, so they exist only for this object.
         * The similar items are copied into an ArrayList because the Bundle needs one. When
         * similarItems is null no list key is written.
         */
        @JvmStatic
        fun createBottomSheet(
            currentItem: SimilarItem,
            style: Style = styleForCurrentItem(currentItem),
            similarItems: List<SimilarItemModel>? = null,
            location:String = "cart oos similar items",
            tag: String = TAG_DEFAULT,
            disMissDrawerCallBack:(() -> Unit)? = null,
        ): CartSimilarItemBottomSheet {
            return CartSimilarItemBottomSheet().apply {
                adapter.location = location
                setDisMissCallBack(disMissDrawerCallBack)
                setLocation(location)
                this.currentItem = currentItem
                setTagForType(tag)
                this.arguments = Bundle().apply {
                    putSerializable(ARGUMENT_KEY_SIMILAR_ITEMS_STYLE, style)
                    similarItems?.let { putParcelableArrayList(ARGUMENT_KEY_SIMILAR_ITEMS_LIST, ArrayList<SimilarItemModel>().apply { addAll(it) }) }
                }
            }
        }

        /**
         * Checks run in a fixed order: an item that is both discontinued and out of stock gets
         * DISCONTINUED, and UNAVAILABLE applies only when neither earlier flag is set.
         */
        @JvmStatic
        fun styleForCurrentItem(currentItem: SimilarItem): Style = when {
            currentItem.isDiscontinued -> Style.DISCONTINUED
            currentItem.isOutOfStock -> Style.OUT_OF_STOCK
            !currentItem.isAvailable -> Style.UNAVAILABLE
            else -> Style.DEFAULT
        }

        @JvmStatic
        fun showBottomSheet(
            product: SimilarItem,
            style: Style = styleForCurrentItem(product),
            items: List<SimilarItemModel>? = null,
            activity: FragmentActivity?,
            tag: String = TAG_DEFAULT,
            location: String = "cart oos similar items",
            dismissCallback: (() -> Unit)? = null,
        ) {
            // The sheet is built before the null check, but with a null activity nothing is shown,
            // no overlay effect is raised and no event is logged.
            val sheet = createBottomSheet(product, style, items, location,tag,dismissCallback)
            if (activity == null) return
            // Each show raises the ManualDrawer overlay. The listener below lowers it only when
            // this specific sheet instance is destroyed, then unregisters itself so later
            // fragments are not affected. Passing false limits it to fragments of this manager,
            // not child managers.
            CartComponents.effects.show(CartOverlay.ManualDrawer)
            activity?.supportFragmentManager?.apply {
                registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                            if (f == sheet) {
                                CartComponents.effects.dismiss(CartOverlay.ManualDrawer)
                                fm.unregisterFragmentLifecycleCallbacks(this)
                            }
                        }
                    },
                    false
                )
            }

            activity?.let {
                // the decor view serves as the container the sheet is added to
                it.window.decorView.id = com.google.android.material.R.id.design_bottom_sheet
                it.supportFragmentManager
                    .beginTransaction()
                    .add(
                        com.google.android.material.R.id.design_bottom_sheet,
                        sheet,
                        tag
                    ).commitAllowingStateLoss()
                // Logged on every show, whatever tag or location was passed in.
                trackViewSimilarBtnClick()
            }
        }

        /**
         * Sends a button-click event with fixed interaction and location strings plus the stored
         * country code.
         */
        private fun trackViewSimilarBtnClick() {
            val bundle = Bundle()
            bundle.putString("interaction_type", "oos view similar items")
            bundle.putString("location_detail", "cart unavailable items")
            bundle.putString("ccl_country", PreferenceManager.getInstance().countryCode)
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.BUTTON_CLICK).withBundle(bundle).build())
        }



        /**
         * Takes 5/20 of the display height in pixels, which is 25 percent. Integer division
         * truncates, so 2401 px gives 600.
         */
        @JvmStatic
        private fun calculate30PercentHeight(context: Context): Int {
            val displayMetrics = context.resources.displayMetrics
            val screenHeight = displayMetrics.heightPixels

            return screenHeight * 5 / 20
        }

        /**
         * Returns the top of the window's visible frame. This equals the status bar height while
         * that bar is shown at the top, and 0 when nothing covers the top.
         */
        @JvmStatic
        private fun getStatusBarHeight(window: Window): Int {

            val rectangle = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rectangle)

            return rectangle.top
        }
    }

}

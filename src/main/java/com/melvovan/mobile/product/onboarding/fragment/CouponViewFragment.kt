/*
 * Shows an onboarding coupon in a bottom sheet that opens fully expanded. When the view is created
 * it wires the buttons, logs an impression, starts observing the view model's coupon data and then
 * asks the view model to fetch it. A successful result fills in the gift image, the code and the
 * description, with fallbacks for empty fields. Apply passes the shown code to ApplyCouponHelper,
 * and its callback swaps the apply button for a selected icon and an applied message. Most methods
 * catch every exception, report it to HandleExceptionUtils under the method name and "Product",
 * and then return null or do nothing.
 */
package com.melvovan.mobile.product.onboarding.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.cart.helper.ApplyCouponHelper
import com.melvovan.mobile.product.databinding.FragmentCouponViewHomeBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.onboarding.viewmodel.CouponViewVM
import org.koin.android.viewmodel.ext.android.viewModel

class CouponViewFragment(): BottomSheetDialogFragment(), ProductComponent {
  companion object {

    /**
     * Coupon code shown and applied when the server provides none.
     */
    const val defaultCouponCode = "APP123"
    /**
     * Returns null instead of throwing if creation fails, so callers must handle a missing
     * fragment.
     */
    fun newInstance(): CouponViewFragment? {return try {
      CouponViewFragment().apply {
        arguments = Bundle()
      }
    }catch (e: Exception)
    {HandleExceptionUtils.handleException("newInstance", e, "Product")
      null}}
  }

  /**
   * Non-null only between onCreateView and onDestroyView; every use goes through the nullable
   * binding with safe calls, so late callbacks do nothing.
   */
  private var _binding: FragmentCouponViewHomeBinding? = null
  /**
   * Assigned only inside the dialog's show listener, so reading it before the sheet is shown would
   * throw.
   */
  private lateinit var behavior: BottomSheetBehavior<View>
  private val binding get() = _binding
  private val couponViewVM: CouponViewVM by viewModel()
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    return try
    {_binding = FragmentCouponViewHomeBinding.inflate(inflater, container, false)
      // A null view here means inflation failed and the fragment shows no content.
      binding?.root}catch (e: Exception){HandleExceptionUtils.handleException("onCreateView", e, "Product")
      null}
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The fragment can outlive its view, so the binding is dropped to stop holding destroyed
    // views.
    _binding = null
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    try{

    // The bottom sheet container only exists once the dialog is shown, so the behavior is looked
    // up in the show listener.
    dialog.setOnShowListener  {
      try{

      behavior = BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet))

      /**
       * don't let the dragging cause a collapse
       */
      behavior.skipCollapsed = true
      // Forcing the expanded state together with skipCollapsed means the sheet opens at full
      // height, and dragging it down dismisses it instead of stopping half open.
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }catch (e: Exception){HandleExceptionUtils.handleException("onCreateDialog\$lambda\$0", e, "Product")}}

  }catch (e: Exception){HandleExceptionUtils.handleException("onCreateDialog", e, "Product")}

    return dialog
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?)
  {       try{
    super.onViewCreated(view, savedInstanceState)
    initButtons()
    trackEventOnly(EventType.ONBOARDING_PROMO_POPUP_IMPRESSION)
    bindObservable() /* Bind coupon data to UI before fetching it */
    couponViewVM.fetchCouponViewData()}catch (e: Exception){HandleExceptionUtils.handleException("onViewCreated", e, "Product")}
  }

  /**
   * Sets up the close, start shopping and apply buttons and shows the default coupon code.
   */
  private fun initButtons() {    try{
    binding?.closeButton?.onClickWithDebounce {
      try{
      trackEventOnly(EventType.ONBOARDING_PROMO_POPUP_CLOSE)
      dismissFragment()}catch (e: Exception){HandleExceptionUtils.handleException("initButtons\$lambda\$0", e, "Product")}
    }
    binding?.btnStartShopping?.onClickWithDebounce {
      try{
      trackEventOnly(EventType.ONBOARDING_PROMO_POPUP_SHOPPING)
      dismissFragment()}catch (e: Exception){HandleExceptionUtils.handleException("initButtons\$lambda\$1", e, "Product")}
    }
    // Applies whatever code the text view holds at click time, which is the server code after a
    // successful fetch and otherwise the default; empty text also falls back to defaultCouponCode.
    binding?.btnApply?.onClickWithDebounce {
      try{
      trackApplyCouponCode()
      /**
       * Once the coupon is applied, switch the button to selectedIcon and show the applied message.
       */
      activity?.let { ApplyCouponHelper.startApplyCouponCode(it,binding?.couponCodeText?.text?.toString()?.takeIf { code -> code.isNotEmpty() } ?: defaultCouponCode) {
        try{
        binding?.btnApply?.visibility = View.GONE
        binding?.selectedIcon?.visibility = View.VISIBLE
        binding?.appliedMessageText?.visibility = View.VISIBLE
        }catch (e: Exception){HandleExceptionUtils.handleException("initButtons\$lambda\$2", e, "Product")}
      } }
      }catch (e: Exception){HandleExceptionUtils.handleException("initButtons\$lambda\$3", e, "Product")}
    }
    // Runs after the listeners are set, so the sheet shows a code before any data arrives; a
    // successful fetch may replace it.
    binding?.couponCodeText?.text = defaultCouponCode}catch (e: Exception){HandleExceptionUtils.handleException("initButtons", e, "Product")}
  }

  private fun trackApplyCouponCode() {try{
    AnalyticsUtil.getInstance().logEvent(
      AnalyticsEvent.Builder().asType(EventType.APPLY_COUPON_CODE).withBundle(
        AnalyticsBundleFactory.getApplyCouponCodeEventParams(
          "pcode",
          "app123",
          "",
          "app onboarding"
        )
      ).build()
    )
  }catch (e: Exception){HandleExceptionUtils.handleException("trackApplyCouponCode", e, "Product")}
  }

  private fun trackEventOnly(event:EventType) { try
  {
    AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(event).build())
  }catch (e: Exception){HandleExceptionUtils.handleException("trackEventOnly", e, "Product")} }

  private fun dismissFragment() { try
    {
      // isAdded is checked first, so requireActivity is only called while the fragment is attached
      // and cannot throw here.
      if (isAdded && !requireActivity().isFinishing) {dismiss()}
    }catch (e: Exception){HandleExceptionUtils.handleException("dismissFragment", e, "Product")}
  }

  private fun bindObservable() {    try{

    couponViewVM.getCouponData()?.observe(viewLifecycleOwner) { uiResultViewData ->
      try{
        // Any status other than SUCCESS is ignored, which leaves the defaults set in initButtons
        // in place.
        if (uiResultViewData.status ==STATUS.SUCCESS) {
          uiResultViewData.data?.let { data ->
            val imgUrl = data.icon?.takeIf { it.isNotNullOrBlank() }
            // A null or blank icon skips loading, so the gift view keeps the image it already has.
            if (imgUrl != null) { binding?.giftView?.loadImage(imgUrl) }
            // Both null and "" fall back, so a promoCode of "" shows APP123.
            binding?.couponCodeText?.text = data.promoCode.takeIf { !it.isNullOrEmpty() } ?:defaultCouponCode
            // A null or empty title shows the localized first-order discount string instead.
            binding?.descriptionView?.text =data.title?.takeIf { it.isNotEmpty() }?:
                                           getString(com.melvovan.mobile.product.R.string.ids_app_ob_discount_first_order)
          }
        }}catch (e: Exception){HandleExceptionUtils.handleException("bindObservable\$lambda\$0", e, "Product")}
    }}catch (e: Exception){HandleExceptionUtils.handleException("bindObservable", e, "Product")}
  }
}

/*
 * Builds shipping status pieces for ship-to screens: a check for restrictions, banners or method
 * errors, and an estimated delivery line that EstimatedDeliveryDate2 draws from getEDD2 only when
 * not blank.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.shipto

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod
import com.melvovan.mobile.prepay.util.DateFormatUtil

@Composable
fun OrderReviewModel.hasErrorOrWarning2(): Boolean {
  // Any one source is enough: a non-empty restriction list, a banner message, or a non-empty
  // method error; a null method counts as no error.
  return !stateRestrictions.isNullOrEmpty() ||
      shippingPromoBannerMessage != null ||
      shippingMethod?.getErrorMessage().orEmpty().isNotEmpty()
}

@Composable
fun EstimatedDeliveryDate2(
    shippingMethod: ShippingMethod,
    style: TextStyle,
    highlightEDD: Boolean,
) {
  // Blank text becomes null, so nothing is drawn and no 20dp row is reserved.
  val text = getEDD2(shippingMethod, highlightEDD).takeIf(String::isNotNullOrBlank)
  if (text != null)
      ICLText(
          text = text,
          Modifier.heightIn(min = 20.dp).melvovanId("pickup_locker_edd"),
          style = style,
      )
}

@Composable
private fun getEDD2(
    method: ShippingMethod,
    highlightEDD: Boolean?
): String {
  return when {
      // Checked first, so the multiple-shipments text wins over any date range; null or false
      // falls through.
      highlightEDD == true -> stringResource(id = R.string.ids_txt_order_shipped_in_multiple_ext)
      // Needs both range ends non-blank; a null formatter result also ends as empty text.
      method.deliveryRangeFrom.isNotNullOrBlank() &&
          method.deliveryRangeTo.isNotNullOrBlank() ->
          DateFormatUtil.formatShippingDateFromTo(
              method.deliveryRangeFrom,
              method.deliveryRangeTo
          ).orEmpty()
      else -> ""
  }
}

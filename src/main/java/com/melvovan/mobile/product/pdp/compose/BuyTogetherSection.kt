/*
 * Renders a product-page combo offer from the first entry of the page UI state's buyTogetherData.
 * The offer shows two product cards joined by a plus icon, an optional AI reason box, a discount
 * line, a combo price line and a button that adds both products. Both composables read
 * localPdpUiState.current on their own, so AiMessageSection always shows the reason of that same
 * first offer. Tapping the second card logs a select event, opens that product through the hosting
 * BaseActivity and tracks an experiment event. The add button passes both products back through
 * the caller's onAddToCartClick.
 */
package com.melvovan.mobile.product.pdp.compose

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.SeePriceInCartUtils
import com.melvovan.mobile.content.pdp.model.data.ComboOffer
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.compose.ProductVerticalCard
import com.melvovan.mobile.product.compose.ui.LoadingButton
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

@Composable
internal fun BuyTogetherSection(onAddToCartClick: (prod: Product, prod2: Product) -> Unit) {
  val pdpUiState = localPdpUiState.current
  val buyTogetherData: List<ComboOffer>? = pdpUiState.buyTogetherData

  // Only the first offer is used and any later offers are ignored; a null or empty list gives null
  // data.
  val data = if (!buyTogetherData.isNullOrEmpty()) buyTogetherData.first() else null

  // getOrNull keeps short product lists from throwing. For example, a one-product list gives prod2
  // null, and the section then renders nothing.
  val prod = data?.products?.getOrNull(0)
  val prod2 = data?.products?.getOrNull(1)

  val context = LocalContext.current


  // Nothing is emitted unless the first offer holds at least two products. This check also
  // smart-casts prod and prod2 to non-null, so they can be passed to the cards and to
  // onAddToCartClick without further checks.
  if (!buyTogetherData.isNullOrEmpty() && prod != null && prod2 != null) {
    Column(modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp)) {

      Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingMd))

      ICLText(
        text = stringResource(id = R.string.ids_lbl_combo_offer),
        style = TextStyle(color = iclColors.primaryText, fontSize = 18.sp, fontWeight = FontWeight.Bold)
      )

      Row(
        modifier = Modifier.padding(top = 16.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // Unlike the second card, this card has no clickable modifier, so tapping the current
        // product does nothing in this section.
        ProductVerticalCard(
          prod,
          Modifier
            .weight(1f)
            .align(Alignment.CenterVertically)
            .id("iCLProductCard"),
          ICLState.DEFAULT,
          ImageSize.Middle,
          {}
        )
        Spacer(modifier = Modifier.width(12.dp))
        Icon(
          painter = painterResource(id = R.drawable.ic_compose_pdp_lined_plus),
          modifier = Modifier
            .size(24.dp)
            .align(Alignment.CenterVertically),
          tint = Color.Unspecified,
          contentDescription = null
        )
        Spacer(modifier = Modifier.width(12.dp))
        ProductVerticalCard(
          prod2,
          Modifier
            .weight(1f)
            .align(Alignment.CenterVertically)
            .clickable {
              // Any exception from the service lookup, navigation or tracking is caught and
              // reported under the "Product" tag, so a failing tap does not crash the screen.
              try {
                // The select-item event is logged only when productId is non-null. The id is sent
                // as a string, with the other arguments passed as literals.
                prod2.productId?.let {
                  GlobalContext.get().get<ProductService>().logSelectItemEvent(
                    it.toString(),
                    2L,
                    false,
                    "pdp combo offer"
                  )
                }

                // Navigation needs the Context to be a BaseActivity; if it is not, navigation is
                // skipped, but the experiment event below is still tracked. dataSource carries the
                // pid of the product currently on the page.
                val activity = context as? BaseActivity
                if (activity != null) {
                  activity.asInterface()?.goToProductInfo(
                    id = prod2.productId?.toString(),
                    dataSource = pdpUiState.product?.pid,
                  )
                }

                PdpEventTracker.trackExperimentEvent("pdp_combo_offer_click")
              } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                  "BuyTogetherSection\$lambda\$6\$lambda\$3\$lambda\$2\$lambda\$1",
                  e,
                  "Product"
                )
              }
            }
            .id("iCLProductCard"),
          ICLState.DEFAULT,
          ImageSize.Middle,
          {}
        )
      }

      Spacer(
        modifier = Modifier
          .fillMaxWidth()
          .size(12.dp)
      )

      // Passing true removes the box's own 16dp horizontal padding, because the enclosing Column
      // already applies it.
      AiMessageSection(isForComboOffer = true)

      Spacer(
        modifier = Modifier
          .fillMaxWidth()
          .size(12.dp)
      )

      var comboDiscountFormatString = stringResource(id = R.string.ids_combo_discount)
      var comboDiscountPriceFormatString =
        stringResource(id = R.string.ids_combo_price_colon)

      // These are the default texts. A null comboPrice fills the placeholder with an empty string,
      // and a null saveAmount never reaches the screen because of the check further down.
      var npDiscountStr = "${comboDiscountFormatString} ${data?.saveAmount}"
      var npTotalPriceStr = CMSUtils.parameterReplace(
        comboDiscountPriceFormatString,
        data?.comboPrice ?: ""
      )

      // The local switch alone forces the in-cart texts. The remote switch also needs at least one
      // product flagged. For example, with local off, remote on, prod false and prod2 true, the
      // save-more label and the see-price-in-cart price are shown.
      if (SeePriceInCartUtils.switchFeatureOfSeePriceInCartLocally()
        || (SeePriceInCartUtils.switchFeatureOfSeePriceInCartOnLD() && (isInCartDiscount(
          prod,
          prod2
        )))
      ) {
        // in-cart pricing: show the save-more label and "see price in cart" as the combo price
        npDiscountStr = stringResource(R.string.ids_lbl_save_more)
        npTotalPriceStr = CMSUtils.parameterReplace(
          comboDiscountPriceFormatString,
          stringResource(R.string.ids_txt_see_price_in_cart)
        )
      }

      // The discount line appears only when saveAmount is non-blank after trimming, and this holds
      // even in the in-cart branch. For example, a saveAmount of " " hides the line, while "5"
      // shows the label, the amount and the when-buy-together text.
      if (!data?.saveAmount?.trim().isNullOrEmpty()) {
        npDiscountStr = "$npDiscountStr " + stringResource(R.string.ids_txt_when_buy_together)
        ICLText(
          text = npDiscountStr,
          style = TextStyle(color = colorResource(id = R.color.red_300), fontSize = 16.sp)
        )
      }

      // The total price line is hidden whenever this config flag is on, whichever price text was
      // chosen above.
      if (!Configs.enableComboOfferPriceOnPDPHidden()) {
        ICLText(
          text = npTotalPriceStr,
          modifier = Modifier.padding(top = 8.dp),
          style = TextStyle(color = iclColors.primaryText, fontSize = 18.sp, fontWeight = FontWeight.Bold),
        )
      }

      // The button's loading display follows comboOfferLoadingState from the shared UI state,
      // which the add-to-cart flow is expected to update.
      LoadingButton(
        Modifier
          .fillMaxWidth()
          .height(48.dp),
        paddingValues = PaddingValues(top = 16.dp),
        text = stringResource(R.string.ids_btn_add_both_to_cart),
        buttonColors = FilledButtonColors.atc,
        loadingState = pdpUiState.comboOfferLoadingState
      ) {
        // Exceptions thrown by the caller's callback are caught and reported rather than
        // propagated into the click handling.
        try {
          onAddToCartClick(prod, prod2)
        } catch (e: Exception) {
          HandleExceptionUtils.handleException(
            "BuyTogetherSection\$lambda\$6\$lambda\$5\$lambda\$4",
            e,
            "Product"
          )
        }
      }
    }
  }
}

/**
 * Shows the first combo offer's reason text with an AI-generated disclaimer in a grey rounded box,
 * and nothing when the reason is null or empty. isForComboOffer only switches the horizontal
 * padding between 0dp and 16dp.
 */
@Composable
internal fun AiMessageSection(isForComboOffer: Boolean) {
  val pdpUiState = localPdpUiState.current
  val buyTogetherData: List<ComboOffer>? = pdpUiState.buyTogetherData

  val data = if (!buyTogetherData.isNullOrEmpty()) buyTogetherData.first() else null

  val message = data?.reason ?: ""
  // TextUtils.isEmpty treats only null or "" as empty, so a reason made only of whitespace still
  // renders the box.
  if (!TextUtils.isEmpty(message)) {
    // Padding is applied before background, so the grey rounded box is drawn inside the horizontal
    // inset.
    Column(
      modifier = Modifier
        .padding(horizontal = if (isForComboOffer) 0.dp else 16.dp)
        .background(
          colorResource(R.color.ColorBgGray),
          RoundedCornerShape(12.dp)
        )
    ) {
      ICLText(
        text = data?.reason ?: "",
        modifier = Modifier
          .padding(top = 10.dp, bottom = 6.dp)
          .padding(horizontal = 10.dp),
        style = TextStyle(
          color = iclColors.primaryText,
          fontSize = 14.sp,
          fontWeight = FontWeight.Normal,
          lineHeight = 20.sp
        )
      )

      ICLText(
        text = stringResource(R.string.ids_cata_ai_generated_disclaimer),
        modifier = Modifier
          .padding(bottom = 10.dp)
          .padding(horizontal = 10.dp),
        style = TextStyle(
          color = colorResource(R.color.ColorTextSecondary),
          fontSize = 12.sp,
          fontWeight = FontWeight.Normal,
          fontStyle = FontStyle.Italic,
          lineHeight = 16.sp
        )
      )
    }
  }
}

/**
 * Comparing with == true treats a null flag as false. Any exception is reported, and false is
 * returned, so the caller falls back to the regular discount and price texts.
 */
private fun isInCartDiscount(prod1: Product, prod2: Product): Boolean {
  try {
    return (prod1.isInCartDiscount == true) || (prod2.isInCartDiscount == true)
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("isInCartDiscount", e, "Product")
    return false
  }
}

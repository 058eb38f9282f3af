/*
 * Renders a store-landing section for one beauty set: a header, a bordered card with image, tags,
 * slogan, comment, price row and add-to-cart button, then an optional view-all link.
 * BeautySetsSection owns a view model whose state flow drives SectionView, and loadData forwards
 * fetch intents to it. Add-to-cart taps go back to the same view model as
 * ProductsSectionIntent.AddToCart, together with the shared atcLoadingState that feeds the
 * button's loading flag. ShopByBeautySets draws only the first product in the list, and it sends a
 * list-view tracking event once its column is first found on screen. Card taps open the product
 * detail screen through a ProductService fetched from Koin's global context.
 */
package com.melvovan.mobile.product.storelanding.section.shopbybeautysets

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.logInteractionEvent
import com.melvovan.mobile.product.storelanding.logStoreLandingPageEvent
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.products.ProductsSectionIntent
import android.text.TextUtils
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideSubcomposition
import com.bumptech.glide.integration.compose.RequestState
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.PriceType
import com.melvovan.android.compose.ui.product.getPriceOption
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.compose.ui.LoadingButton
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.storelanding.JumpTarget
import com.melvovan.mobile.product.storelanding.onProductClick
import com.melvovan.mobile.product.storelanding.screenHeightPx
import com.melvovan.mobile.product.storelanding.screenWidthPx
import com.melvovan.mobile.product.storelanding.data.BeautySetsData
import com.melvovan.mobile.product.storelanding.data.BeautySetsData.BeautyProduct
import com.melvovan.mobile.product.storelanding.data.asProduct
import com.melvovan.mobile.product.storelanding.view.NewLinkButton
import com.melvovan.mobile.product.storelanding.view.SectionHeader
import com.melvovan.mobile.product.storelanding.view.SectionTag
import com.melvovan.mobile.product.track.MelvovanTrackingManger
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

/**
 * indexOfRow is passed unchanged to the interaction logging calls and may be null.
 */
class BeautySetsSection(private val indexOfRow: Int?) : PageSection {
    /**
     * Created with the section object, so the fetched state lives exactly as long as this section
     * instance.
     */
    val vm = BeautySetsViewModel()
    /**
     * The MutableState object itself, not its value, is handed to each AddToCart intent, so
     * whatever handles that intent can toggle the button spinner; SectionView reads it as showATC
     * and recomposes on change.
     */
    private val atcLoadingState = mutableStateOf(false)

    @Composable
    override fun SectionView() {
        // With the default lifecycle state this collects only while the lifecycle is at least
        // STARTED.
        val getState by vm.state.collectAsStateWithLifecycle()

        // BeautySetsState starts with isLoading true, so the section stays empty until a state
        // arrives with the flag cleared.
        if (getState.isLoading) return

        // Nothing is shown unless at least one product is present
        if ((getState.data?.getProductList()?.size ?: 0) < 1) return

        // Logged once each time this point enters the composition, not on every recomposition.
        LaunchedEffect(Unit) {
            logStoreLandingPageEvent("product card wide section")
        }

        // The third callback argument, which BeautySet fills with the product image URL, is
        // forwarded here as the leafCategory argument of AddToCart; the fourth is ignored and the
        // row index is logged instead.
        ShopByBeautySets(
            data = getState.data,
            showATC = atcLoadingState.value,
            index = indexOfRow,
            onClickATC = { context: Context, product: Product, leafCategory: String?, index: Int ->
                vm.dispatchIntent(
                    ProductsSectionIntent.AddToCart(
                        context,
                        product,
                        leafCategory,
                        atcLoadingState,
                        StoreLandingEventComponentName.ProductCard.eventName
                    )
                )
                logInteractionEvent(StoreLandingEventComponentName.ProductCard, indexOfRow)
            }
        )
    }

    /**
     * Any other SectionIntent, including BeautySetsIntent.LoadData, is dropped without effect.
     */
    override fun loadData(intent: SectionIntent) {
        if (intent is BeautySetsIntent.FetchIntent) {
            vm.dispatchIntent(intent)
        }
    }
}

/**
 * Composes nothing when data is null or its product list is empty; when several products exist,
 * only the one at index 0 is drawn.
 */
@Composable
fun ShopByBeautySets(
  data: BeautySetsData?,
  showATC: Boolean = false,
  index: Int?,
  onClickATC: (context: Context, product: Product, imgUrl: String?, num: Int) -> Unit = { _, _, _, _ -> },
) {
  val productData = data?.getProductList()?.getOrNull(0) ?: return
  val uriHandler = LocalUriHandler.current

  // Remembered across recompositions and used as a one-way latch: once true, the position check
  // below is skipped for good.
  val isViewVisible = remember { mutableStateOf(false) }
  val modifier = Modifier
    .padding(bottom = 24.dp)
    .onGloballyPositioned { coordinates ->
      if (!isViewVisible.value) {
        // Visibility is judged only from the column's top-left corner. On a 1080x2400 px screen a
        // corner at (0, 2500) gives false; after scrolling it to (0, 1800) it gives true and
        // latches. A corner already scrolled above the window (y < 0) counts as not visible even
        // if the lower part shows.
        val viewRect = coordinates.positionInWindow()
        val currentViewVisible =
          viewRect.x >= 0 && viewRect.y >= 0 && viewRect.x <= screenWidthPx && viewRect.y <= screenHeightPx
        // Inside this branch the flag is false, so the state is written only on the first layout
        // where the corner is on screen.
        if (isViewVisible.value != currentViewVisible) {
          isViewVisible.value = currentViewVisible
        }
      }
    }
  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    SectionHeader(
      modifier = Modifier.padding(Size.spaceMd),
      title = data.getTitle().orEmpty(),
      subTitle = data.getSubTitle(),
    )

    // Keyed on the flag, so the effect reruns only when the flag changes. Given the one-way flag
    // above, the view event fires at most once per composition. It reports only the single product
    // that is drawn.
    LaunchedEffect(isViewVisible.value) {
      // Needed because the effect also runs on first composition, while the flag is still false.
      if (isViewVisible.value) {
        // Products whose asProduct result is null are dropped by mapNotNull, so the spread array
        // can be empty.
        MelvovanTrackingManger.viewItemList(
          name = StoreLandingEventComponentName.ProductCard.eventName,
          itemCategory = null,
          products = *listOf(productData)
            .mapNotNull { it.asProduct()?.let { product -> ProductItemWrapperBuilders.asProductInfo(product) }
            }.toTypedArray(),
        )
      }
    }

    // BeautySet gets both the first product, for price and cart, and the whole set, for image,
    // tags and text.
    BeautySet(productData, data, showATC, index, onClickATC)

    // The link appears only when a URL is present; a missing label shows as empty text.
    data.getViewAllUrl()?.let {
      NewLinkButton(
        text = data.getViewAllLabel().orEmpty(),
        trailingIcon = { LinkIcon() },
        onClick = {
          uriHandler.openUri(it)
          logInteractionEvent(StoreLandingEventComponentName.ProductCard, index)
        },
      )
    }
  }
}

/**
 * Draws the set card; the whole card is clickable and opens the product detail screen.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun BeautySet(
  product: BeautyProduct,
  data: BeautySetsData,
  showATC: Boolean,
  index: Int?,
  onClickATC: (context: Context, product: Product, imgUrl: String, num: Int) -> Unit = { _, _, _, _ -> },
) {
  // Captured once here and used by both the card click and the add-to-cart callback.
  val context = LocalContext.current
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp)
      .border(
        width = 1.dp,
        color = productResources.hpBorderColor,
        shape = RoundedCornerShape(8.dp),
      )
      .background(
        color = iclColors.primaryContainer,
        shape = RoundedCornerShape(8.dp),
      )
      .clickable(
        onClick = onProductClick(
          target = JumpTarget.PDP,
        ) {
          // A null product id skips navigation, but the interaction below is still logged.
          product.getProductId()?.toString()?.let {
            GlobalContext.get().get<ProductService>().startProductDetailActivity(
              context,
              it,
              null,
              1L,
              false,
              StoreLandingEventComponentName.ProductCard.eventName,
            )
          }
          logInteractionEvent(StoreLandingEventComponentName.ProductCard, index)
        },
      ),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Fixed 240dp image area; only its top corners are rounded, matching the card's 8dp border
    // radius.
    Box(
      modifier = Modifier
        .height(240.dp)
        .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
      contentAlignment = Alignment.Center,
    ) {
      // The image URL is assembled from the set-level part number and primary index at size M, not
      // taken from the product's own image.
      val imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(
        data.getImagePartNumber(),
        data.getImagePrimaryIndex(),
        ImageUtil.ImageSize.M
      )
      // TextUtils.isEmpty is true for null or empty text. The assembled URL is drawn with 16dp
      // padding and Fit, which keeps its aspect ratio; the fallback data.getImage() is stretched
      // edge to edge with FillBounds. In both branches, loading and failed requests draw nothing.
      if (!TextUtils.isEmpty(imageUrl)) {
        GlideSubcomposition(
          model = imageUrl,
          modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        ) {
          when (state) {
            is RequestState.Success -> {
              Image(
                painter,
                contentDescription = null,
                contentScale = ContentScale.Fit,
              )
            }
            else -> {}
          }
        }
      } else {
        GlideSubcomposition(
          model = data.getImage(),
          modifier = Modifier.fillMaxSize(),
        ) {
          when (state) {
            is RequestState.Success -> {
              Image(
                painter,
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
              )
            }
            else -> {}
          }
        }
      }
      // Drawn after the image so it sits on top as a gradient frame. The 32dp stroke is centred on
      // the box edges and the outer half is clipped by the Box, leaving about 16dp visible, the
      // same width as the image padding.
      Canvas(modifier = Modifier.fillMaxSize()) {
        drawRect(
          brush = Brush.verticalGradient(listOf(Color(0x66EADCD6), Color(0x66CFE3CB))),
          style = Stroke(width = 32.dp.toPx()),
        )
      }
    }
    // Blank and null tags are removed. If none remain, an empty FlowRow is still composed and
    // keeps its 16dp top padding.
    data.getTags()?.filter { it.isNotNullOrBlank() }?.let {
      FlowRow(
        modifier = Modifier
          .padding(horizontal = 16.dp)
          .padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        it.forEach { label -> SectionTag(label) }
      }
    }
    // The slogan is always composed, as empty text when null.
    ICLText(
      text = data.getSlogan() ?: "",
      modifier = Modifier
        .padding(top = 8.dp)
        .padding(horizontal = 16.dp),
      color = iclColors.primaryText,
      fontSize = 18.sp,
      fontWeight = FontWeight.Bold,
      textAlign = TextAlign.Center,
    )
    // Skipped only for a null comment; an empty string still takes the padding.
    data.getComment()?.let {
      ICLText(
        text = it,
        modifier = Modifier
          .padding(vertical = 8.dp)
          .padding(horizontal = 16.dp),
        color = iclColors.primaryText,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
        )
    }
    HorizontalPriceView(product)
    // The spinner follows showATC. A tap sends the product's own image URL, falling back to an
    // empty string, with a quantity of 1.
    LoadingButton(
      modifier = Modifier
        .padding(16.dp)
        .fillMaxWidth()
        .height(48.dp),
      text = stringResource(R.string.ids_btn_add_to_cart),
      shape = RoundedCornerShape(8),
      colors = FilledButtonColors.atc,
      loading = showATC,
      onClick = {
        onClickATC(context, product.asProduct(), product.getImage().orEmpty(), 1)
      })
  }

}

/**
 * The primary text is the discount price, or the list price when the discount is null or blank.
 * Its colour follows the type from getPriceOption, and the SeePriceInCart type draws it struck
 * through. With the preview values, "-$47.50" is the primary price and "-$62.99" appears struck
 * through beside it.
 */
@Composable
fun HorizontalPriceView(product: BeautyProduct) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    val priceOption = getPriceOption(product.getDiscountPrice(), product.getListPrice(), product.getDiscountType())
    ICLText(
      modifier = Modifier
        .id("iCLPrimaryPrice")
        .padding(end = 4.dp),
      text = product.getDiscountPrice().orEmpty().ifBlank { product.getListPrice().orEmpty() },
      style = TextStyle(
        color = when (priceOption.type) {
          PriceType.Origin -> iclColors.primaryBlack
          PriceType.Discount -> iclColors.primaryRed
          PriceType.Trial -> colorResource(com.melvovan.mobile.product.R.color.success_300)
          else -> iclColors.primaryBlack
        },
        fontSize = 18.sp,
        fontWeight = FontWeight(700),
        textDecoration = if (priceOption.type == PriceType.SeePriceInCart) TextDecoration.LineThrough else null
      )
    )
    // This compares the raw strings. Both null, or identical text, hides the struck-through list
    // price. A null or blank discount also hides it, since the list price is then the primary
    // price.
    if (product.getDiscountPrice().isNotNullOrBlank() && product.getDiscountPrice() != product.getListPrice()) {
      // A smaller grey list price, always struck through, shown after the primary price.
      ICLText(
        modifier = Modifier.id("iCLSecondaryPrice"),
        text = product.getListPrice().orEmpty(),
        style =
        TextStyle(
          color = colorResource(com.melvovan.mobile.product.R.color.gray_600),
          fontSize = 14.sp,
          fontWeight = FontWeight(400),
          textDecoration = TextDecoration.LineThrough
        )
      )
    }
  }
}

/**
 * Preview with one sample product; a null index is passed to logging, and add-to-cart does
 * nothing.
 */
@Preview
@Composable
fun Example() {
  ProductComposeThemeV2 {
    ShopByBeautySets(
      BeautySetsData(
        title = "Don’t know what to buy? Start here",
        subTitle = "Our bestselling beauty, fast. Create your own set in just one minute.",
        imagePartNumber = "TMS-36",
        imagePrimaryIndex = 1,
        tags = listOf("Bestsellers"),
        slogan = "Radiance Ritual",
        productList = listOf(
          BeautyProduct(
            image = "https://images.shop.example/brands/offscreen/60/TMS-36-6859f1b48320e.png",
            discountPrice = "-\$47.50",
            listPrice = "-\$62.99",
            productId = 203775,
            productName = "Eucerin, Skin Defense Set Sensitive Skin, Hand Cream, 2.7 fl oz (75 ml) and Body Wash, 16.9 fl oz (500 ml)",
            discountType = 0,
          ),
          ),
        comment = "Experience the purity of clean beauty with this natural, multi-purpose tinted lip essence that preps and plumps your lips, erases any visible lines, and imparts a subtle sheen. With built-in SPF 50, it also offers protection. Since 2014, Vegamour has been pioneering beauty using the naturally occurring peptides found in heirloom plants. In a luxurious, clean formula, each serum, superfood, and lip essence aids in plumping and hydrating the skin, thanks to ingredients plant cells release during their natural defense mechanism called oxidative burst. This process involves sending out a strong antioxidant surge to repair damage. The result? Full, softer, more youthful skin — and now, by extension, Lip Tints — all without needing fillers.",
        viewAllLabel = "View All",
        viewAllUrl = "https://www.shop.example/shop/beauty-sets",
      ),
      index = null,
      onClickATC = {_, _, _, num -> }
    )
  }
}

/**
 * A 200dp leaf icon with a 16dp gradient stroke frame drawn on top of it.
 */
@Composable
private fun Hello() {
  Box(
    contentAlignment = Alignment.Center,
  ) {
    Image(
      painter = painterResource(com.melvovan.mobile.product.R.drawable.ic_leaf_solid),
      contentDescription = "leaf",
      modifier = Modifier.size(200.dp),
    )
    Canvas(modifier = Modifier.size(200.dp)) {
      drawRect(
        brush = Brush.verticalGradient(listOf(Color(0xCCEADCD6), Color(0xCCCFE3CB))),
        style = Stroke(width = 16.dp.toPx()),
      )
    }
  }
}

/**
 * Trailing arrow for the view-all link, tinted with the link colour; the auto-mirrored icon flips
 * in right-to-left layouts.
 */
@Composable
private fun LinkIcon() {
  Icon(
    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
    contentDescription = null,
    tint = iclColors.linkText,
  )
}

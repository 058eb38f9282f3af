/*
 * Shows a brand carousel above a product carousel and a shop-all button, driven by a
 * ComponentsViewModel that the section class owns. The class fetches data for its component query
 * when constructed and shows a skeleton while the state is Loading. On Success it lays out
 * BrandsList and ProductList. Tapping a logo runs a new fetch with that filter's query and then
 * moves the product row back to its first item. On resume, a state left in Error triggers another
 * fetch. BrandsList and ProductList only read the lists and scroll states passed to them, and a
 * preview builds sample data from inline JSON.
 */
package com.melvovan.mobile.product.explore.compose.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.lifecycle.Lifecycle
import com.melvovan.android.compose.ui.common.scrollToCenter
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.explore.compose.ComponentsViewModel
import com.melvovan.mobile.product.explore.compose.DealsSkeleton
import com.melvovan.mobile.product.explore.compose.actions.ActionHandler
import com.melvovan.mobile.product.explore.compose.model.ExploreComponent
import com.melvovan.mobile.product.explore.compose.model.disposeProductComponent
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import kotlinx.coroutines.launch
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.Gson
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLPlainButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.content.catalog.home.model.BrandsOfTheWeekResponse
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.explore.compose.model.BrandsOfWeek
import com.melvovan.mobile.product.explore.compose.model.DealsFilter

/**
 * Section implementation whose data, visibility and scroll positions all live in this object
 * rather than in composition, so they last as long as the section instance and are shared by every
 * composition of SectionView.
 */
internal class BrandsOfTheWeekSection(
    private val sectionId: String,
    private val component: ExploreComponent
) : Section {
    /**
     * Created directly, so each section instance has its own view model, and state changes made
     * here reach only this section's SectionView.
     */
    private val viewModel = ComponentsViewModel()
    /**
     * Both scroll states are plain fields, not remembered in composition, so recomposition never
     * resets them; only the explicit scrollToItem(0) after a brand switch moves the product row
     * back to the start.
     */
    private val brandsScrollState = LazyListState()
    private val productScrollState = LazyListState()

    /**
     * The first fetch starts as soon as the section is built, before SectionView is first
     * composed; the fetched component goes to disposeProductComponent together with the view
     * model.
     */
    init {
        viewModel.fetchComponents(query = component.query, onSuccess = { component ->
            disposeProductComponent(viewModel, component)
        })
    }

    /**
     * Returns the id given at construction, unchanged.
     */
    override val id: String get() {
        return this.sectionId
    }

    /**
     * Delegates to the view model, so whether the section shows is decided by the same object that
     * holds its data.
     */
    override val visibleState: State<Boolean>
        get() = viewModel.visibilityState

    @Composable
    override fun SectionView(handler: ActionHandler) {
        // Reading the state through the delegate makes SectionView recompose whenever the view
        // model replaces state.value, as both the brand switch and the error path below do.
        val state by viewModel.state
        val localCoroutineScope = rememberCoroutineScope()

        // Only Loading and Success draw anything; every other state, Error included, draws
        // nothing, and recovery from Error happens in onLifecycleEventChanged.
        when (val value = state) {
            is DataState.Loading -> {
                DealsSkeleton()
            }
            is DataState.Success<*> -> {
                // Success data is read as a nullable ExploreComponent, and the next line returns
                // from the composable early when either the data or its brandsOfWeek is null, so
                // the section stays blank rather than showing empty rows.
                val data = value.data as ExploreComponent?

                val brandsOfWeek = data?.brandsOfWeek ?: return

                Column(
                    verticalArrangement = Arrangement.spacedBy(Size.spacingMd),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The logo row uses the section-owned brandsScrollState, so the centred
                    // position is kept across recompositions caused by the state changes triggered
                    // below.
                    BrandsList(
                        list = brandsOfWeek.filters,
                        title = brandsOfWeek.label, state = brandsScrollState,
                        onSelect = { position ->
                            brandsOfWeek.filters?.get(position)?.let {
                                // Runs in the composition's coroutine scope, so the scroll is
                                // cancelled if SectionView leaves the composition.
                                brandsScrollState.scrollToCenter(
                                    scope = localCoroutineScope,
                                    index = position
                                )
                                // The same string is passed as both tracking arguments for every
                                // logo tap, so which brand was tapped is not part of this event.
                                PersonalizedTracker.inPageNavigation(
                                    "bow logos",
                                    "bow logos"
                                )

                                // Fetches with the tapped filter's own query. On success the new
                                // component is written back as Success, which recomposes both
                                // rows, and the product row is then scrolled to index 0 so the new
                                // brand's products start from the first item.
                                viewModel.fetchComponents(
                                    query = it.query,
                                    onSuccess = { component ->
                                        disposeProductComponent(viewModel, component) { component ->
                                            viewModel.state.value = DataState.Success(component)
                                        }

                                        localCoroutineScope.launch {
                                            // Without this reset the product row would keep its
                                            // old offset, which could land past the end of a
                                            // shorter new list.
                                            productScrollState.scrollToItem(0)
                                        }
                                    },
                                    onError = {
                                        viewModel.state.value = DataState.Success(
                                            (value.data as ExploreComponent).copy(
                                                brandsOfWeek = (value.data as ExploreComponent).brandsOfWeek!!.copy(filters = emptyList())
                                            ))
                                    }
                                )
                            }
                        })
                    // Products and the shop-all button come from the same brandsOfWeek as the
                    // logos, so a state update replaces them together.
                    ProductList(
                        list = brandsOfWeek.products,
                        handler = handler,
                        week = brandsOfWeek,
                        state = productScrollState
                    )
                }
            }
            else -> {

            }
        }
    }

    /**
     * The super call runs first so any shared handling in Section still happens before the retry
     * check.
     */
    override fun onLifecycleEventChanged(event: Lifecycle.Event) {
        super.onLifecycleEventChanged(event)
        // Only ON_RESUME can trigger a retry; all other lifecycle events just pass through to
        // super.
        if (event == Lifecycle.Event.ON_RESUME) {
            //check if the response has error, then make API call again to get new response
            val query = component.query
            // A component without a query is never re-fetched, even when its state is Error.
            if (query != null) {
                // The retry happens only when the last result was an Error, so a section that
                // loaded successfully keeps its data across resumes instead of fetching again.
                if (viewModel.state.value is DataState.Error) {
                    if (viewModel.state.value !is DataState.Loading) {
                        // Repeats the init fetch exactly, using the original component query
                        // rather than any brand filter picked later.
                        viewModel.fetchComponents(query = query, onSuccess = { component ->
                            disposeProductComponent(viewModel, component)
                        })
                    }
                }
            }
        }
    }
}

/**
 * Draws a horizontal product carousel with a shop-all button below it; every parameter has a
 * default, so the preview can call it with only a list.
 */
@Composable
fun ProductList(
    modifier: Modifier = Modifier,
    list: List<Product>? = null,
    handler: ActionHandler? = null,
    week: BrandsOfWeek? = null,
    state: LazyListState = rememberLazyListState()
) {
    // A null list draws nothing, not even the button; an empty list still draws the empty row and
    // the button.
    list ?: return
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // One selection index, starting at 0 and remembered for this composable, is passed to
        // every ProductItem, so all items read and write the same value.
        val selected =  remember { mutableIntStateOf(0) }
        // The caller's LazyListState is used here, which is what lets the section reset this row
        // to item 0 after a brand switch.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            verticalAlignment = Alignment.Top,
            contentPadding = PaddingValues(horizontal = Size.spacingMd),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // ProductItem is built from the whole list and then invoked with the item scope and
            // index, so each slot draws list[index].
            items(list.size) { index ->
               ProductItem(list, handler, selected).invoke(this, index)
            }
        }
        // Read during composition because composition locals are not available inside the onClick
        // lambda.
        val urlHandler = LocalUriHandler.current
        // The label falls back to the shop-all string resource when week or its actionText is
        // null, so the button always has text.
        ICLPlainButton(
            modifier = Modifier
                .padding(top = Size.spacingXs)
                .height(40.dp)
                .padding(horizontal = 0.dp, vertical = 8.dp),
            text = week?.actionText ?: stringResource(id = com.melvovan.mobile.product.R.string.ids_lbl_shop_all),
            scale = ButtonScale.LARGE,
            state = ICLState.DEFAULT,
            onClick = {
                week?.actionUrl?.let {
                    // The link is opened first and the tracking call runs afterwards; when week or
                    // actionUrl is null the click does nothing at all.
                    urlHandler.openUri(it)
                    // Uri.parse(...).path can be null, for example for a URL without a path, and
                    // then an empty string is tracked instead.
                    PersonalizedTracker.inPageNavigation(group = "shop all bow", path = Uri.parse(it).path ?: "")
                }
            }
        )
    }
}

/**
 * Draws a title and a horizontal row of brand filters, and reports taps to onSelect as a position
 * in list.
 */
@Composable
fun BrandsList(
    modifier: Modifier = Modifier,
    list: List<DealsFilter>? = null,
    title: String? = null,
    state: LazyListState = rememberLazyListState(),
    onSelect: (Int) -> Unit = {},
) {
    // Null and empty lists both draw nothing, title included. This is what hides the logo row
    // after the section's error path swaps in an empty filter list.
    list ?: return
    if (list.isEmpty()) return
    // The starting selection is the first filter whose selected flag is true: flags [false, true,
    // false] give 1, and no true flag makes indexOfFirst return -1, which coerceAtLeast(0) turns
    // into 0. Because remember has no key, this runs only on first composition, and a later list
    // keeps the earlier index.
    val selected =  remember { mutableIntStateOf(list.indexOfFirst {
        it.selected == true
    }.run { coerceAtLeast(0) }) }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // Read once for the whole row and passed to every BrandItem.
        val context = LocalContext.current
        // A null title is shown as an empty string, so the text slot and its padding stay in the
        // layout either way.
        ICLText(
            text = title ?: "",
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(vertical = 14.dp)
                .id("bowTitle"),
                style = TextStyle(color = iclColors.primaryBlack, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        )

        // The row and title carry the ids "bowBrandCarousel" and "bowTitle", so any code that
        // finds them by id depends on these strings staying as they are.
        LazyRow(
            modifier = Modifier.id("bowBrandCarousel"),
            state = state,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
        ) {
            // Each BrandItem gets a copy of the list made by toList, plus the shared callback,
            // context and selection state, and is then invoked with the item scope and index.
            items(list.size) { index ->
                BrandItem(list.toList(), onSelect, context, selected).invoke(this, index)
            }
        }
    }
}

/**
 * Design-time preview only; it fetches nothing and wires up no handlers.
 */
@Composable
@Preview
private fun PreviewBow() {
    // Gson maps the JSON fields onto BrandsOfTheWeekResponse by name; a field with no matching
    // property is ignored.
    val gson = Gson()
    val bow = gson.fromJson("""{ "list":
[
    {
      "imageUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/NCA/1660084638.png",
      "url": "https://ca.store.example/c/brands-of-the-week?bids=NCA",
      "brandCode": "NCA",
      "id": 106477,
      "brandLogoUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/NCA/1660084638.png"
    },
    {
      "imageUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/ATN/1658872168.png",
      "url": "https://ca.store.example/c/brands-of-the-week?bids=ATN",
      "brandCode": "ATN",
      "id": 9853,
      "brandLogoUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/ATN/1658872168.png"
    },
    {
      "imageUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/MAV/1688585095.png",
      "url": "https://ca.store.example/c/brands-of-the-week?bids=MAV",
      "brandCode": "MAV",
      "id": 6175,
      "brandLogoUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/MAV/1688585095.png"
    },
    {
      "imageUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/NEL/1658357613.png",
      "url": "https://ca.store.example/c/brands-of-the-week?bids=NEL",
      "brandCode": "NEL",
      "id": 1274,
      "brandLogoUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/NEL/1658357613.png"
    },
    {
      "imageUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/TEO/1652231896.png",
      "url": "https://ca.store.example/c/brands-of-the-week?bids=TEO",
      "brandCode": "TEO",
      "id": 101237,
      "brandLogoUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/TEO/1652231896.png"
    },
    {
      "imageUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/VNU/1713808254.png",
      "url": "https://ca.store.example/c/brands-of-the-week?bids=VNU",
      "brandCode": "VNU",
      "id": 4066,
      "brandLogoUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/VNU/1713808254.png"
    },
    {
      "imageUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/EFX/1689793454.png",
      "url": "https://ca.store.example/c/brands-of-the-week?bids=EFX",
      "brandCode": "EFX",
      "id": 6072,
      "brandLogoUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/EFX/1689793454.png"
    },
    {
      "imageUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/EVL/1660084533.png",
      "url": "https://ca.store.example/c/brands-of-the-week?bids=EVL",
      "brandCode": "EVL",
      "id": 9909,
      "brandLogoUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/EVL/1660084533.png"
    },
    {
      "imageUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/BNL/1679000830.png",
      "url": "https://ca.store.example/c/brands-of-the-week?bids=BNL",
      "brandCode": "BNL",
      "id": 9478,
      "brandLogoUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/BNL/1679000830.png"
    },
    {
      "imageUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/GLD/1741725467.png",
      "url": "https://ca.store.example/c/brands-of-the-week?bids=GLD",
      "brandCode": "GLD",
      "id": 102542,
      "brandLogoUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/GLD/1741725467.png"
    },
    {
      "imageUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/NIV/1665617684.png",
      "url": "https://ca.store.example/c/brands-of-the-week?bids=NIV",
      "brandCode": "NIV",
      "id": 5904,
      "brandLogoUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/NIV/1665617684.png"
    },
    {
      "imageUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/YTH/1655249428.png",
      "url": "https://ca.store.example/c/brands-of-the-week?bids=YTH",
      "brandCode": "YTH",
      "id": 100230,
      "brandLogoUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/YTH/1655249428.png"
    },
    {
      "imageUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/JUB/1666276155.png",
      "url": "https://ca.store.example/c/brands-of-the-week?bids=JUB",
      "brandCode": "JUB",
      "id": 8791,
      "brandLogoUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/JUB/1666276155.png"
    },
    {
      "imageUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/LRG/1689796657.png",
      "url": "https://ca.store.example/c/brands-of-the-week?bids=LRG",
      "brandCode": "LRG",
      "id": 2855,
      "brandLogoUrl": "https://cdn.store.example/image/upload/f_auto,q_auto:eco/images/brand/logo/LRG/1689796657.png"
    }
  ],
  "time": 462447,
  "offerEndsFormatted": "Offer ends March 19, 2025 at 10 AM PT.",
  "label": "Up to 20% off our Brands of the Week.",
  "labelBOW": "Brands of the Week",
  "labelDiscount": "Up to 20% off"
}""".trimIndent(), BrandsOfTheWeekResponse::class.java)

    // One sample product parsed the same way; its fields are mapped onto Product by name.
    val product = Gson().fromJson(""" {
    "productId": 113089,
    "displayName": "NeoCell, Super Collagen + Vitamin C & Biotin,  270 Tablets",
    "url": "https://ca.store.example/pr/neocell-super-collagen-vitamin-c-biotin-270-tablets/113089",
    "partNumber": "NEL-13262",
    "listPrice": "CA${"$"}35.67",
    "discountPrice": "CA${"$"}32.10",
    "tag": null,
    "isOutOfStock": false,
    "hidePrice": false,
    "isDiscontinued": false,
    "isNotAvailable": false,
    "showDiscount": true,
    "rating": 4.7,
    "ratingCount": 53236,
    "ratingUrl": "https://ca.store.example/pr/neocell-super-collagen-vitamin-c-biotin-270-tablets/113089#product-reviews",
    "reviewUrl": "https://ca.store.example/r/neocell-super-collagen-vitamin-c-biotin-270-tablets/113089",
    "isShippingSaver": false,
    "isFeaturedBrand": false,
    "showGroupMessage": false,
    "isProductCompared": false,
    "isSeasonallyUnavailable": false,
    "discountPercentage": "10",
    "brandCode": "NEL",
    "primaryImageIndex": 56,
    "hasRating": true,
    "hasTag": false,
    "currencySymbol": "CA${"$"}",
    "isCurrencySymbolOnLeft": true,
    "discountPriceValue": "32.10",
    "discountMessage": "Save 10% in Cart",
    "isComingSoon": false,
    "salesDiscountPercentage": 10.0,
    "discountType": 0,
    "discountDisplayType": 2,
    "isInCartDiscount": false,
    "ratingStarsMap": [
        1.0,
        1.0,
        1.0,
        1.0,
        0.75
    ],
    "lastPurchaseDateFormatted": "",
    "productFlags": null,
    "specialDealInfo": null,
    "discount": {
        "trial": null,
        "special": null,
        "clearance": null,
        "volumes": [],
        "comboOffer": [],
        "autoApplyPromo": {
            "promoCode": "022125BOW356283",
            "discountPercentage": 10,
            "discountPrice": 32.1,
            "endDate": "03/19/2025 10:00:00",
            "type": 2
        },
        "subscription": {
            "discountPercentage": 20.0,
            "firstTimeSubscriberPercent": 0.2,
            "recurringOrderPercent": 0.1,
            "isFirstTimeSubscriber": true,
            "activeSubscriptionId": null,
            "nextDeliveryDate": null,
            "defaultFrequency": {
                "id": "f667c6bd-7b63-4bd7-b16d-8c3b0eeec878",
                "name": "3 months",
                "cmsKey": "IDS_SUBSCRIPTION_FREQUENCY_MONTHS_3_REC"
            },
            "frequencies": [
                {
                    "id": "5613f8f7-a98f-40dc-b380-ba9da201c1cd",
                    "name": "1 month",
                    "cmsKey": "IDS_SUBSCRIPTION_FREQUENCY_MONTHS_1"
                },
                {
                    "id": "297691e6-75f6-4ae0-9e65-1fbcaada72d9",
                    "name": "2 months",
                    "cmsKey": "IDS_SUBSCRIPTION_FREQUENCY_MONTHS_2"
                },
                {
                    "id": "f667c6bd-7b63-4bd7-b16d-8c3b0eeec878",
                    "name": "3 months",
                    "cmsKey": "IDS_SUBSCRIPTION_FREQUENCY_MONTHS_3_REC"
                },
                {
                    "id": "4c50db52-42eb-4f88-be41-920f6c68aa19",
                    "name": "4 months",
                    "cmsKey": "IDS_SUBSCRIPTION_FREQUENCY_MONTHS_4"
                },
                {
                    "id": "3df21eb9-105f-6b02-108c-787caf652923",
                    "name": "5 months",
                    "cmsKey": "IDS_SUBSCRIPTION_FREQUENCY_MONTHS_5"
                },
                {
                    "id": "2927fe8d-3749-28a6-414a-c37d87b3b999",
                    "name": "6 months",
                    "cmsKey": "IDS_SUBSCRIPTION_FREQUENCY_MONTHS_6"
                }
            ]
        }
    },
    "notifyMe": null,
    "isNew": false,
    "backInStockDate": "Mar 17",
    "prohibited": false,
    "recentActivityMessage": "10,000+ sold in 30 days",
    "isSponsored": false,
    "brandName": "NeoCell",
    "isMelvovanPick": false,
    "hasExactReplacement": false,
    "nUrl": null,
    "bUrl": null
}""".trimIndent(), Product::class.java)
    // Wrapped in the product theme so colours such as iclColors.primaryBlack resolve as they do in
    // the app.
    ProductComposeThemeV2 {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start) {
            // Each response entry becomes a DealsFilter with only its image URL set, so no filter
            // is marked selected, the selection starts at 0, and taps reach the default empty
            // onSelect.
            BrandsList(list = bow.list?.map { DealsFilter(imageUrl = it.imageUrl) }, title = bow.labelBOW)
            // The same product object fills all four slots. Since week and handler are left null,
            // the button shows the string-resource label and its click does nothing.
            ProductList(list = listOf(product,product,product,product))
        }
    }
}

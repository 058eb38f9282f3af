/*
 * Adapts product-list data for item cards. It wraps either the listing Product or the CMS Product
 * in a ProductInfoInterface, and wraps item-card view bindings in a ProductItemUIInterface, so one
 * piece of binding code can read prices, ratings, flags, claimed-deal progress and view references
 * from any source. Price state is decided in one place: each model overload of buildPLPriceInfo
 * normalises the raw fields and delegates to the field overload, which picks one of four PriceInfo
 * variants. Image info, price info, flag colours and claimed progress are built once per wrapper,
 * while names, ids and ratings are read from the model on each access. Every builder reports
 * failures through HandleExceptionUtils under the tag "Product" and returns null instead of
 * throwing. Only the asProductInfo overloads need Koin to provide a Context.
 */
package com.melvovan.mobile.product.plplanding.helper

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.plp.model.DiscountDisplayType
import com.melvovan.mobile.content.plp.model.Product as CMSProduct
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.IncludeRatingContainerBinding
import com.melvovan.mobile.product.databinding.PlItemCardFirstProductBinding
import com.melvovan.mobile.product.databinding.PlItemCardProductBinding
import com.melvovan.mobile.product.databinding.PlItemCardProductVerticalBinding
import com.melvovan.mobile.product.pdp.model.DiscountType
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.product.plplanding.viewmodel.ProductItemUIInterface
import org.koin.core.context.GlobalContext

/**
 * Builds ProductInfoInterface wrappers around product models and ProductItemUIInterface
 * wrappers around item card bindings.
 * Every accessor catches exceptions and falls back to a default value.
 */
object ProductItemWrapperBuilders {

    /**
     * Normalises a listing Product's raw price fields and hands them to the field-based overload
     * below. Example: discountPercentage "25.7", listPrice "10.00", discountPrice "8.00", a
     * display type other than SaveInCart and no discountMessage give a percentage of 25, a
     * fallback message of "25" and a Discounted result. The overload catches its own failures, so
     * both paths end in null on error.
     */
    @JvmStatic
    fun buildPLPriceInfo(product: Product): ProductInfoInterface.PriceInfo? {
        return try {
            // The percentage arrives as text and is parsed as a double, then truncated, so "25.7"
            // becomes 25. Null or non-numeric text such as "abc" becomes 0, which later counts as
            // no discount.
            val discountPercentageInt = product.discountPercentage?.toDoubleOrNull()?.toInt() ?: 0
            // The bare percentage string serves as a fallback message only when the discount is
            // positive and the display type is not SaveInCart. For 0, a negative value or
            // SaveInCart it is the empty string, which the overload treats the same as no message.
            val priceMessage = if (discountPercentageInt > 0) {
                if (product.discountDisplayType == DiscountDisplayType.SaveInCart.type) ""
                else discountPercentageInt.toString()
            } else ""
            // For SaveInCart the list price is passed as the discounted price, so the two prices
            // are always equal and the Discounted branch cannot be taken; such an item ends up as
            // SeeInCart, ListPriceWithDiscountMessage or ListPrice. The product's own
            // discountMessage replaces the computed percentage text whenever it is non-null, even
            // if it is empty, because the elvis only reacts to null.
            buildPLPriceInfo(
                inCartDiscount = product.isInCartDiscount,
                listPrice = product.listPrice ?: "",
                discountedPrice = (if (product.discountDisplayType == DiscountDisplayType.SaveInCart.type) product.listPrice else product.discountPrice) ?: "",
                discountType = product.discountType,
                discountPercentage = discountPercentageInt,
                discountMessage = product.discountMessage ?: priceMessage
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("buildPLPriceInfo", e, "Product")
            null
        }
    }

    /**
     * Chooses a PriceInfo variant by testing conditions in a fixed order, and the first match
     * wins: in-cart discount, then a discounted price that differs from the list price, then a
     * non-empty message, then the plain list price. Example: inCartDiscount true together with a
     * lower discountedPrice still yields SeeInCart, and the discounted price is dropped.
     * Reordering the branches changes what cards display for products that match more than one
     * condition.
     */
    @JvmStatic
    fun buildPLPriceInfo(
        inCartDiscount: Boolean,
        listPrice: String,
        discountedPrice: String,
        discountType: Int?,
        discountPercentage: Int?,
        discountMessage: String?
    ): ProductInfoInterface.PriceInfo? {
        // Any exception while building a variant is reported under the name buildPLPriceInfo and
        // yields null, which the wrappers expose as a null priceInfo.
        return try {
        when {
            // Checked first so in-cart items never show a discounted price or message; only the
            // list price travels with SeeInCart.
            inCartDiscount -> {
                ProductInfoInterface.PriceInfo.SeeInCart(listPrice = listPrice)
            }
            // Prices are compared as text, not as numbers. An empty discounted price, or one whose
            // string equals the list price, skips this branch and falls through to the message
            // check.
            discountedPrice.isNotEmpty() && discountedPrice != listPrice -> {
                // A null or zero discount type is replaced with the SuperSpecial value, so a
                // Discounted result never carries type 0. For example, 0 and null both become
                // DiscountType.SuperSpecial.value, while any other number is kept as is.
                val effectiveDiscountType = discountType?.takeIf { it != 0 } ?: DiscountType.SuperSpecial.value

                ProductInfoInterface.PriceInfo.Discounted(
                    discountType = effectiveDiscountType,
                    discountPrice = discountedPrice,
                    listPrice = listPrice,
                    discountPercentage = discountPercentage,
                    discountMessage = discountMessage
                )
            }
            // Reached only when there is no usable discounted price. Both null and empty messages
            // fall through to the plain list price, and the smart cast lets the message be passed
            // as non-null.
            !discountMessage.isNullOrEmpty() -> {
                ProductInfoInterface.PriceInfo.ListPriceWithDiscountMessage(
                    listPrice = listPrice,
                    message = discountMessage
                )
            }
            else -> {
                // Final fallback when the item is not an in-cart discount, has no differing
                // discounted price and has no message text.
                ProductInfoInterface.PriceInfo.ListPrice(listPrice = listPrice)
            }
        }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("buildPLPriceInfo", e, "Product")
            null
        }
    }

    /**
     * Wraps a listing Product for best-seller cards. It exposes the same name, id, image, price
     * and rating data as asProductInfo, but its product flag and claimed-deal progress are always
     * null, and it does not resolve a Context from Koin. If building the image info or price info
     * throws, the method returns null rather than a partial wrapper.
     */
    @JvmStatic
    fun asBestSellersProductInfo(product: Product): ProductInfoInterface? {
        return try {
            // Built once from the part number and primary image index, and the same instance is
            // returned by imageInfo on every read. A missing part number becomes the empty string
            // rather than null.
            val productImageInfo = ProductInfoInterface.ProductImageInfo(
                partNumber = product.partNumber ?: "",
                imageIndex = product.primaryImageIndex
            )
            // Evaluated once at build time, so changes to the product's price fields after this
            // call do not reach the wrapper. A null result from a failed price build is exposed as
            // a null priceInfo instead of failing the wrapper.
            val plPriceInfo = buildPLPriceInfo(product)
            // Unlike price and image info, these rating getters read the product on every access,
            // so they reflect the product's current values rather than a snapshot.
            val productRatingInfo = object : ProductInfoInterface.RatingInfo {
                override val ratingValue: String?
                    get() = try {
                        // toString() runs on every read, so the rating text is rebuilt from the
                        // product each time instead of being stored.
                        product.rating.toString()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getRatingValue", e, "Product")
                        null
                    }

                override val ratingCount: Int
                    get() {
                        return try {
                            product.ratingCount
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getRatingCount", e, "Product")
                            0
                        }
                    }

                override val ratingUrl: String?
                    get() {
                        return try {
                            product.ratingUrl
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getRatingUrl", e, "Product")
                            null
                        }
                    }
            }
            // Captured once here, while displayName and productId below are read live from the
            // product on each access.
            val inCartDiscount = product.isInCartDiscount
            val productInfo = object : ProductInfoInterface {
                override val displayName: String?
                    get() {
                        return try {
                            product.displayName
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getDisplayName", e, "Product")
                            null
                        }
                    }

                // Reads the product's id on each access; 0 is returned only if that read throws.
                override val productId: Int
                    get() {
                        return try {
                            product.productId
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getProductId", e, "Product")
                            0
                        }
                    }

                // Returns the instance built above; it is the only source for imageUrl below.
                override val imageInfo: ProductInfoInterface.ProductImageInfo?
                    get() {
                        return try {
                            productImageInfo
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getImageInfo", e, "Product")
                            null
                        }
                    }

                override val priceInfo: ProductInfoInterface.PriceInfo?
                    get() {
                        return try {
                            plPriceInfo
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getPriceInfo", e, "Product")
                            null
                        }
                    }

                override val ratingInfo: ProductInfoInterface.RatingInfo?
                    get() {
                        return try {
                            productRatingInfo
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getRatingInfo", e, "Product")
                            null
                        }
                    }

                // Best-seller wrappers never show a flag or a claimed bar, whatever the product's
                // productFlags or specialDealInfo contain.
                override val productFlag: ProductInfoInterface.ProductFlagInfo? get() = null

                override val claimedProgress: ProductInfoInterface.ClaimedProgressInfo? get() = null

                // Returns the Product instance passed to this builder, giving callers the original
                // model behind the interface.
                override val rawItem: Any?
                    get() {
                        return try {
                            product
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getRawItem", e, "Product")
                            null
                        }
                    }

                override val isInCartDiscount: Boolean
                    get() {
                        return try {
                            inCartDiscount
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("isInCartDiscount", e, "Product")
                            false
                        }
                    }

                // Derived from imageInfo on each read. It falls back to the empty string when
                // imageInfo is null or yields no URL, and returns null only if building the URL
                // throws.
                override val imageUrl: String?
                    get() {
                        return try {
                            imageInfo?.getImageUrl() ?: ""
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getImageUrl", e, "Product")
                            null
                        }
                    }

                // None of the wrappers built here hide the add-to-cart icon.
                override val hideAddToCartIcon: Boolean get() = false
            }
            productInfo
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("asBestSellersProductInfo", e, "Product")
            null
        }
    }

    /**
     * Full wrapper for a listing Product. In addition to the best-seller fields, it builds a
     * coloured flag from productFlags and a claimed-deal progress bar from specialDealInfo. It
     * resolves a Context through Koin's GlobalContext, so Koin must already be started with a
     * Context definition. If that lookup or any build step throws, the whole method returns null.
     */
    @JvmStatic
    fun asProductInfo(product: Product): ProductInfoInterface? {
        return try {
            val productImageInfo = ProductInfoInterface.ProductImageInfo(
                partNumber = product.partNumber ?: "",
                imageIndex = product.primaryImageIndex
            )
            val plPriceInfo = buildPLPriceInfo(product)
            val productRatingInfo = object : ProductInfoInterface.RatingInfo {
                override val ratingValue: String?
                    get() = try {
                        product.rating.toString()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getRatingValue", e, "Product")
                        null
                    }

                override val ratingCount: Int
                    get() {
                        return try {
                            product.ratingCount
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getRatingCount", e, "Product")
                            0
                        }
                    }

                override val ratingUrl: String?
                    get() {
                        return try {
                            product.ratingUrl
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getRatingUrl", e, "Product")
                            null
                        }
                    }
            }
            // A flag exists only when productFlags is non-null, and both colours are parsed once
            // here rather than on each read. The font colour call passes Color.WHITE as a second
            // argument, while the flag colour call passes none.
            val productFlagInfo: ProductInfoInterface.ProductFlagInfo? = product.productFlags?.let { productFlags ->
                val flagColorInt = parseHtmlColorToAndroidColorInt(productFlags.flagColor)
                val fontColorInt = parseHtmlColorToAndroidColorInt(productFlags.fontColor, Color.WHITE)

                object : ProductInfoInterface.ProductFlagInfo {
                    override val displayName: String?
                        get() {
                            return try {
                                // Reads productFlags from the product again at access time instead
                                // of using the captured productFlags; if it has become null since
                                // the build, the name is the empty string.
                                product.productFlags?.displayName ?: ""
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("getDisplayName", e, "Product")
                                null
                            }
                        }

                    // Holds the colour int parsed at build time, which differs from the
                    // claimed-progress colours below because those are resource ids.
                    override val flagColor: Int
                        get() {
                            return try {
                                flagColorInt
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("getFlagColor", e, "Product")
                                0
                            }
                        }

                    override val fontColor: Int
                        get() {
                            return try {
                                fontColorInt
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("getFontColor", e, "Product")
                                0
                            }
                        }
                }
            }
            // Missing deal info or a missing percentage becomes 0, which falls in no band and
            // yields no progress bar. toInt() is applied before the range checks, so the bands
            // only ever compare whole numbers.
            val claimedPercentage = product.specialDealInfo?.percentageClaimed?.toInt() ?: 0
            // Koin's get throws when no Context definition exists, and the outer catch turns that
            // into a null wrapper. The lookup happens even when no band matches and the Context
            // goes unused.
            val context = GlobalContext.get().get<Context>()

            // Progress color and text depend on how much of the deal has been claimed
            val claimedProgressInfo: ProductInfoInterface.ClaimedProgressInfo? = when {
                // Bands are tested top-down, and values below 10, including 0, get no progress
                // bar. Examples: 45 gives green with the claimed text, 75 gives orange, 95 gives
                // red with the almost-sold-out text, and 7 gives null.
                claimedPercentage in 10..60 -> {
                    object : ProductInfoInterface.ClaimedProgressInfo {
                        override val progressColor: Int
                            get() {
                                return try {
                                    // The colour getters in all three bands return resource ids,
                                    // not colour ints like the flag colours, and they never depend
                                    // on the product.
                                    R.color.primary_green
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getProgressColor", e, "Product")
                                    0
                                }
                            }

                        override val textColor: Int
                            get() {
                                return try {
                                    R.color.gray35
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getTextColor", e, "Product")
                                    0
                                }
                            }

                        override val claimedText: String?
                            get() {
                                return try {
                                    // The string is loaded and filled in on every read, with the
                                    // percentage as its only parameter; for 45 the value passed is
                                    // "45". A failure here only nulls this text, not the wrapper.
                                    CMSUtils.parameterReplace(context.getString(R.string.ids_flash_deal_claimed), claimedPercentage.toString())
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getClaimedText", e, "Product")
                                    null
                                }
                            }

                        override val percentageClaimed: Int
                            get() {
                                return try {
                                    claimedPercentage
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getPercentageClaimed", e, "Product")
                                    0
                                }
                            }
                    }
                }

                // From 61 through 89 inclusive: same text and text colour as the green band; only
                // the progress colour changes.
                claimedPercentage in 61..89 -> {
                    object : ProductInfoInterface.ClaimedProgressInfo {
                        override val progressColor: Int
                            get() {
                                return try {
                                    R.color.orange8
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getProgressColor", e, "Product")
                                    0
                                }
                            }
                        override val textColor: Int
                            get() {
                                return try {
                                    R.color.gray35
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getTextColor", e, "Product")
                                    0
                                }
                            }
                        override val claimedText: String?
                            get() {
                                return try {
                                    // Same claimed text as the green band, filled with this band's
                                    // percentage, for example "75".
                                    CMSUtils.parameterReplace(context.getString(R.string.ids_flash_deal_claimed), claimedPercentage.toString())
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getClaimedText", e, "Product")
                                    null
                                }
                            }
                        override val percentageClaimed: Int
                            get() {
                                return try {
                                    claimedPercentage
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getPercentageClaimed", e, "Product")
                                    0
                                }
                            }
                    }
                }

                // Any value of 90 or more, including values above 100, lands here. This band shows
                // the almost-sold-out string with no percentage parameter, although
                // percentageClaimed still reports the number.
                claimedPercentage >= 90 -> {
                    object : ProductInfoInterface.ClaimedProgressInfo {
                        override val progressColor: Int
                            get() {
                                return try {
                                    R.color.heavy_red
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getProgressColor", e, "Product")
                                    0
                                }
                            }
                        override val textColor: Int
                            get() {
                                return try {
                                    // The only band whose text colour is not gray35.
                                    R.color.almost_sold_out_text_color
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getTextColor", e, "Product")
                                    0
                                }
                            }

                        override val claimedText: String?
                            get() {
                                return try {
                                    // parameterReplace is called with only the string and no
                                    // value, unlike the other two bands.
                                    CMSUtils.parameterReplace(context.getString(R.string.ids_txt_almost_sold_out))
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getClaimedText", e, "Product")
                                    null
                                }
                            }

                        override val percentageClaimed: Int
                            get() {
                                return try {
                                    claimedPercentage
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getPercentageClaimed", e, "Product")
                                    0
                                }
                            }
                    }
                }

                else -> null
            }
            // Captured once, as in the best-seller wrapper; the getters below differ from it only
            // in returning the flag and claimed-progress pieces.
            val inCartDiscount = product.isInCartDiscount
            val productInfo = object : ProductInfoInterface {
                override val displayName: String?
                    get() {
                        return try {
                            product.displayName
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getDisplayName", e, "Product")
                            null
                        }
                    }

                override val productId: Int
                    get() {
                        return try {
                            product.productId
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getProductId", e, "Product")
                            0
                        }
                    }

                override val imageInfo: ProductInfoInterface.ProductImageInfo?
                    get() {
                        return try {
                            productImageInfo
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getImageInfo", e, "Product")
                            null
                        }
                    }

                override val priceInfo: ProductInfoInterface.PriceInfo?
                    get() {
                        return try {
                            plPriceInfo
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getPriceInfo", e, "Product")
                            null
                        }
                    }

                override val ratingInfo: ProductInfoInterface.RatingInfo?
                    get() {
                        return try {
                            productRatingInfo
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getRatingInfo", e, "Product")
                            null
                        }
                    }

                // Null when the product had no productFlags at build time.
                override val productFlag: ProductInfoInterface.ProductFlagInfo?
                    get() {
                        return try {
                            productFlagInfo
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getProductFlag", e, "Product")
                            null
                        }
                    }

                // Null when specialDealInfo or its percentage is missing, or when the truncated
                // percentage is below 10.
                override val claimedProgress: ProductInfoInterface.ClaimedProgressInfo?
                    get() {
                        return try {
                            claimedProgressInfo
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getClaimedProgress", e, "Product")
                            null
                        }
                    }

                override val rawItem: Any?
                    get() {
                        return try {
                            product
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getRawItem", e, "Product")
                            null
                        }
                    }

                override val isInCartDiscount: Boolean
                    get() {
                        return try {
                            inCartDiscount
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("isInCartDiscount", e, "Product")
                            false
                        }
                    }

                // Same derivation as in the best-seller wrapper: the empty string when imageInfo
                // is null or yields no URL, and null only if building the URL throws.
                override val imageUrl: String?
                    get() {
                        return try {
                            imageInfo?.getImageUrl() ?: ""
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getImageUrl", e, "Product")
                            null
                        }
                    }

                override val hideAddToCartIcon: Boolean get() = false
            }
            productInfo
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("asProductInfo", e, "Product")
            null
        }
    }

    /**
     * Converts IncludeRatingContainerBinding to RatingView
     */
    @JvmStatic
    fun asRatingView(binding: IncludeRatingContainerBinding): ProductItemUIInterface.RatingView? {
        // Casts the included layout's root to ViewGroup. A root of any other type throws
        // ClassCastException, which is reported and becomes null, leaving the card without a
        // rating view instead of failing it.
        return try {
            ProductItemUIInterface.RatingView.RatingViewWithContainer(binding.root as ViewGroup)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("asRatingView", e, "Product")
            null
        }
    }

    /**
     * Same cast as asRatingView, but wraps the container in the placeholder variant; of the card
     * builders, only the vertical card uses it.
     */
    @JvmStatic
    fun asRatingViewWithPlaceHolder(binding: IncludeRatingContainerBinding): ProductItemUIInterface.RatingView? {
        return try {
            ProductItemUIInterface.RatingView.RatingViewWithPlaceholderContainer(binding.root as ViewGroup)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("asRatingViewWithPlaceHolder", e, "Product")
            null
        }
    }
    /**
     * Converts PlItemCardProductBinding to ProductItemUIInterface
     */
    @JvmStatic
    fun asProductItemUI(binding: PlItemCardProductBinding): ProductItemUIInterface? {
        // The price, claimed-progress and rating helpers are created once per call and shared by
        // every read of the returned wrapper, while the name, image and flag views are fetched
        // from the binding on each access. A null result from asRatingView leaves ratingView null
        // without failing the card.
        return try {
            // The three price TextViews are passed in a fixed order: primary price, list price,
            // then price message.
            val cardPriceView = ProductItemUIInterface.PriceView.PriceViewWithViewsForCard(
                binding.tvPrimaryPrice,
                binding.tvListPrice,
                binding.tvPriceMessage
            )
            // Pairs the progress bar with its label so the claimed-progress info from
            // asProductInfo can drive both views.
            val cardClaimedProgressView = ProductItemUIInterface.ClaimedProgressView.ClaimedProgressViewWithViews(
                binding.progressClaimedBar,
                binding.tvClaimedText
            )
            // Uses the variant without a placeholder; the vertical card uses
            // asRatingViewWithPlaceHolder instead.
            val cardRatingView = asRatingView(binding.ratingContainer)
            val productItemUI = object : ProductItemUIInterface {
                override val productNameTextView: TextView?
                    get() {
                        return try {
                            binding.tvProdName
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getProductNameTextView", e, "Product")
                            null
                        }
                    }
                override val productImageView: ImageView?
                    get() {
                        return try {
                            binding.ivProd
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getProductImageView", e, "Product")
                            null
                        }
                    }
                override val priceView: ProductItemUIInterface.PriceView?
                    get() {
                        return try {
                            cardPriceView
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getPriceView", e, "Product")
                            null
                        }
                    }
                override val ratingView: ProductItemUIInterface.RatingView?
                    get() {
                        return try {
                            cardRatingView
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getRatingView", e, "Product")
                            null
                        }
                    }
                override val flagTextView: TextView?
                    get() {
                        return try {
                            binding.tvProdFlag
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getFlagTextView", e, "Product")
                            null
                        }
                    }
                override val claimedProgressView: ProductItemUIInterface.ClaimedProgressView?
                    get() {
                        return try {
                            cardClaimedProgressView
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getClaimedProgressView", e, "Product")
                            null
                        }
                    }
            }
            productItemUI
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("asProductItemUI", e, "Product")
            null
        }
    }

    /**
     * Converts PlItemCardProductVerticalBinding to ProductItemUIInterface
     */
    @JvmStatic
    fun asProductItemUI(binding: PlItemCardProductVerticalBinding): ProductItemUIInterface? {
        // Vertical card: it uses the same price view construction as the horizontal card, but has
        // no claimed-progress view and no flag view, and it wraps the rating container with the
        // placeholder variant.
        return try {
            val cardPriceView = ProductItemUIInterface.PriceView.PriceViewWithViewsForCard(
                binding.tvPrimaryPrice,
                binding.tvListPrice,
                binding.tvPriceMessage
            )
            // Uses the placeholder rating variant; a root that is not a ViewGroup gives a null
            // rating view, as with the other cards.
            val cardRatingView = asRatingViewWithPlaceHolder(binding.ratingContainer)

            val productItemUI = object : ProductItemUIInterface {
                override val productNameTextView: TextView?
                    get() {
                        return try {
                            binding.tvProdName
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getProductNameTextView", e, "Product")
                            null
                        }
                    }

                override val productImageView: ImageView?
                    get() {
                        return try {
                            binding.ivProd
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getProductImageView", e, "Product")
                            null
                        }
                    }

                override val priceView: ProductItemUIInterface.PriceView?
                    get() {
                        return try {
                            cardPriceView
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getPriceView", e, "Product")
                            null
                        }
                    }

                override val ratingView: ProductItemUIInterface.RatingView?
                    get() {
                        return try {
                            cardRatingView
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getRatingView", e, "Product")
                            null
                        }
                    }
                // Always null, so for this layout binding code gets no flag view and no
                // claimed-progress view to fill, even when the product info carries them.
                override val flagTextView: TextView?
                    get() = null
                override val claimedProgressView: ProductItemUIInterface.ClaimedProgressView?
                    get() = null
            }
            productItemUI
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("asProductItemUI", e, "Product")
            null
        }
    }

    /**
     * Converts PlItemCardFirstProductBinding to ProductItemUIInterface
     */
    @JvmStatic
    fun asProductItemUI(binding: PlItemCardFirstProductBinding): ProductItemUIInterface? {
        // First-product card: the same views as the horizontal card, plus a fixed preferred image
        // size.
        return try {
            val cardPriceView = ProductItemUIInterface.PriceView.PriceViewWithViewsForCard(
                binding.tvPrimaryPrice,
                binding.tvListPrice,
                binding.tvPriceMessage
            )
            val cardClaimedProgressView = ProductItemUIInterface.ClaimedProgressView.ClaimedProgressViewWithViews(
                binding.progressClaimedBar,
                binding.tvClaimedText
            )
            // Uses the variant without a placeholder, like the horizontal card.
            val cardRatingView = asRatingView(binding.ratingContainer)

            val productItemUI = object : ProductItemUIInterface {
                override val productNameTextView: TextView?
                    get() {
                        return try {
                            binding.tvProdName
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getProductNameTextView", e, "Product")
                            null
                        }
                    }
                override val productImageView: ImageView?
                    get() {
                        return try {
                            binding.ivProd
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getProductImageView", e, "Product")
                            null
                        }
                    }
                override val priceView: ProductItemUIInterface.PriceView?
                    get() {
                        return try {
                            cardPriceView
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getPriceView", e, "Product")
                            null
                        }
                    }
                override val ratingView: ProductItemUIInterface.RatingView?
                    get() {
                        return try {
                            cardRatingView
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getRatingView", e, "Product")
                            null
                        }
                    }
                override val flagTextView: TextView?
                    get() {
                        return try {
                            binding.tvProdFlag
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getFlagTextView", e, "Product")
                            null
                        }
                    }
                override val claimedProgressView: ProductItemUIInterface.ClaimedProgressView?
                    get() {
                        return try {
                            cardClaimedProgressView
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getClaimedProgressView", e, "Product")
                            null
                        }
                    }
                // Only this card wrapper overrides preferredImageSize, and it always asks for
                // ImageUtil.ImageSize.V; the other two card wrappers keep the interface's own
                // implementation.
                override val preferredImageSize: ImageUtil.ImageSize?
                    get() {
                        return try {
                            ImageUtil.ImageSize.V
                        }  catch (e: Exception) {
                            HandleExceptionUtils.handleException("getPreferredImageSize", e, "Product")
                            null
                        }
                    }
            }
            productItemUI
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("asProductItemUI", e, "Product")
            null
        }
    }

    /**
     * CMS variant of asProductInfo, with the same output shape. Because the CMS model's fields are
     * nullable, reads add their own fallbacks: 0 for the id, rating count and image index, the
     * empty string for the name and rating URL, and false for the in-cart discount. Like the
     * listing variant, it resolves a Context from Koin and returns null if any build step throws.
     */
    @JvmStatic
    fun asProductInfo(product: CMSProduct): ProductInfoInterface? {
        return try {
            // A null primary image index becomes 0, whereas the listing overload passes its index
            // through unchanged.
            val productImageInfo = ProductInfoInterface.ProductImageInfo(
                partNumber = product.partNumber ?: "",
                imageIndex = product.primaryImageIndex ?: 0
            )
            val plPriceInfo = buildPLPriceInfo(product)
            val productRatingInfo = object : ProductInfoInterface.RatingInfo {
                override val ratingValue: String?
                    get() = try {
                        product.rating.toString()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getRatingValue", e, "Product")
                        null
                    }

                override val ratingCount: Int
                    get() {
                        return try {
                            // A null rating count becomes 0, where the listing wrapper returns the
                            // count as the model holds it.
                            product.ratingCount ?: 0
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getRatingCount", e, "Product")
                            0
                        }
                    }

                override val ratingUrl: String?
                    get() {
                        return try {
                            // A null rating URL becomes the empty string, where the listing
                            // wrapper returns it as the model holds it.
                            product.ratingUrl ?: ""
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getRatingUrl", e, "Product")
                            null
                        }
                    }
            }
            // Built the same way as the listing flag: present only when productFlags is non-null,
            // with colours parsed once and Color.WHITE passed for the font colour.
            val productFlagInfo: ProductInfoInterface.ProductFlagInfo? = product.productFlags?.let { productFlags ->
                val flagColorInt = parseHtmlColorToAndroidColorInt(productFlags.flagColor)
                val fontColorInt = parseHtmlColorToAndroidColorInt(productFlags.fontColor, Color.WHITE)

                object : ProductInfoInterface.ProductFlagInfo {
                    override val displayName: String?
                        get() = try {
                            product.productFlags?.displayName ?: ""
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getDisplayName", e, "Product")
                            null
                        }

                    override val flagColor: Int
                        get() = try {
                            flagColorInt
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getFlagColor", e, "Product")
                            0
                        }

                    override val fontColor: Int
                        get() = try {
                            fontColorInt
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getFontColor", e, "Product")
                            0
                        }
                }
            }

            // No toInt() is applied here: the percentage is used as the CMS model provides it,
            // with 0 when deal info or the value is missing, and 0 yields no progress bar.
            val claimedPercentage = product.specialDealInfo?.percentageClaimed ?: 0
            val context = GlobalContext.get().get<Context>()

            // Progress color and text depend on how much of the deal has been claimed
            val claimedProgressInfo: ProductInfoInterface.ClaimedProgressInfo? = when {
                // The first two bands match the listing overload. Example: 30 gives green with the
                // claimed text and 70 gives orange.
                claimedPercentage in 10..60 -> {
                    object : ProductInfoInterface.ClaimedProgressInfo {
                        override val progressColor: Int
                            get() {
                                return try {
                                    R.color.primary_green
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getProgressColor", e, "Product")
                                    0
                                }
                            }

                        override val textColor: Int
                            get() {
                                return try {
                                    R.color.gray35
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getTextColor", e, "Product")
                                    0
                                }
                            }

                        override val claimedText: String?
                            get() {
                                return try {
                                    CMSUtils.parameterReplace(context.getString(R.string.ids_flash_deal_claimed), claimedPercentage.toString())
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getClaimedText", e, "Product")
                                    null
                                }
                            }

                        override val percentageClaimed: Int
                            get() = try {
                                (claimedPercentage as Number).toInt()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("getPercentageClaimed", e, "Product")
                                0
                            }
                    }
                }
                claimedPercentage in 61..89 -> {
                    object : ProductInfoInterface.ClaimedProgressInfo {
                        override val progressColor: Int
                            get() {
                                return try {
                                    R.color.orange8
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getProgressColor", e, "Product")
                                    0
                                }
                            }
                        override val textColor: Int
                            get() {
                                return try {
                                    R.color.gray35
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getTextColor", e, "Product")
                                    0
                                }
                            }
                        override val claimedText: String?
                            get() {
                                return try {
                                    CMSUtils.parameterReplace(context.getString(R.string.ids_flash_deal_claimed), claimedPercentage.toString())
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getClaimedText", e, "Product")
                                    null
                                }
                            }
                        override val percentageClaimed: Int
                            get() = try {
                                (claimedPercentage as Number).toInt()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("getPercentageClaimed", e, "Product")
                                0
                            }
                    }
                }
                // Unlike the listing overload, the red band is bounded at 100, so a value above
                // 100 gets no progress bar here. Example: 95 gives red with the almost-sold-out
                // text, while 120 gives null.
                claimedPercentage in 90..100 -> {
                    object : ProductInfoInterface.ClaimedProgressInfo {
                        override val progressColor: Int
                            get() {
                                return try {
                                    R.color.heavy_red
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getProgressColor", e, "Product")
                                    0
                                }
                            }
                        override val textColor: Int
                            get() {
                                return try {
                                    R.color.almost_sold_out_text_color
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getTextColor", e, "Product")
                                    0
                                }
                            }
                        override val claimedText: String?
                            get() {
                                return try {
                                    // As in the listing overload, the almost-sold-out string is
                                    // filled with no percentage value.
                                    CMSUtils.parameterReplace(context.getString(R.string.ids_txt_almost_sold_out))
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getClaimedText", e, "Product")
                                    null
                                }
                            }
                        override val percentageClaimed: Int
                            get() = try {
                                (claimedPercentage as Number).toInt()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("getPercentageClaimed", e, "Product")
                                0
                            }
                    }
                }
                else -> null
            }

            // Captured once at build time; it may be null, and the getter below maps null to false
            // at read time.
            val inCartDiscount = product.isInCartDiscount
            val productInfo = object : ProductInfoInterface {
                override val displayName: String?
                    get() {
                        return try {
                            // A null name becomes the empty string here, where the listing wrapper
                            // returns null.
                            product.displayName ?: ""
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getDisplayName", e, "Product")
                            null
                        }
                    }
                override val productId: Int
                    get() {
                        return try {
                            // A null id becomes 0, matching the value returned if the read throws.
                            product.productId ?: 0
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getProductId", e, "Product")
                            0
                        }
                    }
                override val imageInfo: ProductInfoInterface.ProductImageInfo?
                    get() {
                        return try {
                            productImageInfo
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getImageInfo", e, "Product")
                            null
                        }
                    }
                override val priceInfo: ProductInfoInterface.PriceInfo?
                    get() {
                        return try {
                            plPriceInfo
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getPriceInfo", e, "Product")
                            null
                        }
                    }
                override val ratingInfo: ProductInfoInterface.RatingInfo?
                    get() {
                        return try {
                            productRatingInfo
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getRatingInfo", e, "Product")
                            null
                        }
                    }
                override val productFlag: ProductInfoInterface.ProductFlagInfo?
                    get() {
                        return try {
                            productFlagInfo
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getProductFlag", e, "Product")
                            null
                        }
                    }
                override val claimedProgress: ProductInfoInterface.ClaimedProgressInfo?
                    get() {
                        return try {
                            claimedProgressInfo
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getClaimedProgress", e, "Product")
                            null
                        }
                    }
                override val rawItem: Any?
                    get() {
                        return try {
                            product
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getRawItem", e, "Product")
                            null
                        }
                    }
                override val isInCartDiscount: Boolean
                    get() {
                        return try {
                            // Null counts as no in-cart discount, the same rule the CMS price
                            // builder applies when choosing SeeInCart.
                            inCartDiscount ?: false
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("isInCartDiscount", e, "Product")
                            false
                        }
                    }
                override val imageUrl: String?
                    get() {
                        return try {
                            imageInfo?.getImageUrl() ?: ""
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getImageUrl", e, "Product")
                            null
                        }
                    }
                // Never hidden, as in the other product wrappers.
                override val hideAddToCartIcon: Boolean get() = false
            }
            productInfo
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("asProductInfo", e, "Product")
            null
        }
    }

    /**
     * CMS counterpart of the listing buildPLPriceInfo, with the same rules, except that a null
     * isInCartDiscount counts as false. Example: display type SaveInCart, discountPercentage "30",
     * no in-cart discount and no message give a percentage of 30, a fallback message of "", and a
     * discounted price equal to the list price, so the result is ListPrice.
     */
    @JvmStatic
    fun buildPLPriceInfo(product: CMSProduct): ProductInfoInterface.PriceInfo? {
        return try {
            // Same parsing as the listing overload: "30.9" becomes 30, and null or non-numeric
            // text becomes 0.
            val discountPercentageInt = product.discountPercentage?.toDoubleOrNull()?.toInt() ?: 0
            val priceMessage = if (discountPercentageInt > 0) {
                if (product.discountDisplayType == DiscountDisplayType.SaveInCart.type) ""
                else discountPercentageInt.toString()
            } else ""
            // As in the listing overload, SaveInCart sends the list price as the discounted price,
            // which rules out the Discounted variant, and a non-null discountMessage always
            // replaces the percentage text.
            buildPLPriceInfo(
                inCartDiscount = product.isInCartDiscount ?: false,
                listPrice = product.listPrice ?: "",
                discountedPrice = (if (product.discountDisplayType == DiscountDisplayType.SaveInCart.type) product.listPrice else product.discountPrice) ?: "",
                discountType = product.discountType,
                discountPercentage = discountPercentageInt,
                discountMessage = product.discountMessage ?: priceMessage
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("buildPLPriceInfo", e, "Product")
            null
        }
    }
}

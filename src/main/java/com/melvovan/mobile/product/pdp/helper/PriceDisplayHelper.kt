/*
 * Turns a buying mode, a product bean and optional discount data into the buy-box price models.
 * priceInfoForMode picks the builders for each mode. Both discount builders resolve each field
 * from the discounts payload first and fall back to the product bean. They then derive a price
 * type and a colour from the display flags. The OtP builder reads the discount tier and the AS&S
 * builder reads the sale tier. Each function catches exceptions, hands them to
 * HandleExceptionUtils and returns null, so a failing builder leaves a null main or additional
 * price inside a group rather than throwing.
 */
package com.melvovan.mobile.product.pdp.helper

import com.melvovan.android.compose.ui.product.PriceType
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.pdp.model.PdpDiscounts
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.plp.model.DiscountDisplayType
import com.melvovan.mobile.product.pdp.compose.buybox.model.PdpBuyBoxPrice
import com.melvovan.mobile.product.pdp.compose.buybox.model.PdpBuyBoxPriceGroup
import com.melvovan.mobile.product.pdp.compose.buybox.priceColor
import com.melvovan.mobile.product.pdp.model.DiscountType
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode
import kotlin.jvm.JvmStatic

/**
 * 价格显示辅助类
 *
 * 从 BuyingMode + ProductDetailBeanV3 + PdpDiscounts 中提取 UI 展示所需的价格字段，
 * 封装为 PdpBuyBoxPrice。
 *
 * 一次性购买（OtP）和自动发货更省钱（AS&S）模式：主价格为 OtP 价格，附加价格为 AS&S 价格；
 * NoAS&S 和缺货模式仅有 OtP 价格；mode 为空时仅展示原价。
 */
object PriceDisplayHelper {

    /**
     * 根据购买模式构建价格组（主价格 + 附加价格）
     */
    @JvmStatic
    fun priceInfoForMode(
        mode: BuyingMode?,
        productDetail: ProductDetailBeanV3,
        discounts: PdpDiscounts?
    ): PdpBuyBoxPriceGroup? = try {
        // The when is exhaustive over the nullable enum, so adding a BuyingMode value forces a new
        // branch here.
        when (mode) {
            // The AS&S builder needs non-null discounts, so the additional price is simply null
            // when discounts are absent.
            BuyingMode.ONE_TIME_PURCHASE -> PdpBuyBoxPriceGroup(
                main = buildForOneTimePurchase(productDetail, discounts),
                additional = discounts?.let { buildForAutoShipAndSave(productDetail, it) }
            )

            // This branch builds exactly the same group as ONE_TIME_PURCHASE; the mode only
            // selects the buy option, not the prices.
            BuyingMode.AUTO_SHIP_AND_SAVE -> PdpBuyBoxPriceGroup(
                main = buildForOneTimePurchase(productDetail, discounts),
                additional = discounts?.let { buildForAutoShipAndSave(productDetail, it) }
            )

            BuyingMode.NO_AUTO_SHIP_AND_SAVE -> PdpBuyBoxPriceGroup(
                main = buildForOneTimePurchase(productDetail, discounts),
                additional = null
            )

            BuyingMode.OUT_OF_STOCK -> PdpBuyBoxPriceGroup(
                main = buildForOneTimePurchase(productDetail, discounts),
                additional = null
            )

            // Without a mode no discount data is consulted, so only the bean's list price and
            // per-unit price are shown.
            null -> PdpBuyBoxPriceGroup(main = buildForNotAvailable(productDetail), additional = null)
        }
    } catch (e: Exception) {
        // Any exception thrown outside the builders' own try blocks makes the whole group null for
        // the caller.
        HandleExceptionUtils.handleException("priceInfoForMode", e, "Product")
        null
    }

    /**
     * Build price fields for one-time purchase (OtP) mode.
     *
     * - 价格字段优先从 pdpDiscounts.price 读取，缺失时降级到 productBean 字段
     * - discountType 从 productBean.discountType 读取
     * - salesDiscountPercentage：pdpDiscounts.price?.discount?.discountPercentage ?: productBean.salesDiscountPercentage
     * - priceType：根据 isInCartDiscount 和 discountDisplayType 映射枚举
     * - priceColor：strikethrough + Trial 折扣且有 trial 数据 → TRIAL；strikethrough + 其他 → DISCOUNT；其他 → null
     */
    @JvmStatic
    private fun buildForOneTimePurchase(product: ProductDetailBeanV3, pdpDiscounts: PdpDiscounts?): PdpBuyBoxPrice? = try {
        val priceData = pdpDiscounts?.price

        // Each field below prefers the payload value and uses the bean value only when the
        // payload, its tier or the field is null.
        val listPrice = priceData?.list?.formatted ?: product.listPrice
        val pricePerUnit = priceData?.list?.pricePerUnit ?: product.pricePerUnit
        val discountPrice = priceData?.discount?.formatted ?: product.discountPrice
        // Falls back to the already resolved list per-unit value, which may itself come from the
        // bean.
        val discountPricePerUnit = priceData?.discount?.pricePerUnit ?: pricePerUnit
        val discountType = product.discountType
        // True only for a Trial product whose payload carries trial data; a null pdpDiscounts
        // makes it false.
        val hasTrialPricing = (discountType == DiscountType.Trial.value) && pdpDiscounts?.trial != null
        val salesDiscountPercentage = priceData?.discount?.discountPercentage
            ?: product.salesDiscountPercentage
        // OtP uses discountAmount, whereas the AS&S builder reads saleDiscountAmount.
        val discountAmount = priceData?.discountAmount?.formatted ?: product.discountAmt
        val discountDisplayType = priceData?.discount?.display?.discountDisplayType
            ?: product.discountDisplayType
        val isInCartDiscount = priceData?.discount?.display?.isInCartDiscount
            ?: product.isInCartDiscount

        // A Trial type without trial data is downgraded to Unknown, so it can never select the
        // Trial colour.
        val effectiveDiscountType = if (discountType == DiscountType.Trial.value && pdpDiscounts?.trial == null) {
            DiscountType.Unknown.value
        } else {
            discountType
        }

        // Order matters: the in-cart flag wins over any display type, and SaveInCart is checked
        // before Strikethrough.
        val displayPriceType = when {
            isInCartDiscount == true -> PriceType.SeePriceInCart
            discountDisplayType == DiscountDisplayType.SaveInCart.type -> PriceType.SaveInCart
            discountDisplayType == DiscountDisplayType.Strikethrough.type -> PriceType.Discount
            else -> PriceType.Origin
        }

        // Only strikethrough prices get a colour; every other display type leaves the colour null.
        val priceColorType = if (discountDisplayType == DiscountDisplayType.Strikethrough.type) {
            if (hasTrialPricing && effectiveDiscountType == DiscountType.Trial.value) {
                priceColor(PriceType.Trial)
            } else {
                priceColor(PriceType.Discount)
            }
        } else {
            null
        }

        // Null prices become empty strings and a null in-cart flag becomes false. Percent is
        // truncated, e.g. 12.7 gives 12, and stays null when neither source has one.
        PdpBuyBoxPrice(
            listPrice = listPrice ?: "",
            listPricePerUnit = pricePerUnit,
            isInCartDiscount = isInCartDiscount ?: false,
            discountPrice = discountPrice ?: "",
            discountPricePerUnit = discountPricePerUnit,
            discountAmount = discountAmount,
            discountPercent = salesDiscountPercentage?.toInt(),
            discountDisplayType = discountDisplayType ?: DiscountDisplayType.None.type,
            priceType = displayPriceType,
            priceColor = priceColorType,
            discountType = priceData?.discountType
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("buildForOneTimePurchase", e, "Product")
        null
    }

    /**
     * Build price fields for auto-ship-and-save (AS&S) mode.
     *
     * 只有 discount 层折扣比例高于订阅折扣比例时，才可能使用 Trial 颜色。
     */
    @JvmStatic
    private fun buildForAutoShipAndSave(product: ProductDetailBeanV3, pdpDiscounts: PdpDiscounts): PdpBuyBoxPrice? = try {
        val priceData = pdpDiscounts.price

        // Same fallback pattern as OtP, but the discounted fields come from the sale tier instead
        // of the discount tier.
        val listPrice = priceData?.list?.formatted ?: product.listPrice
        val pricePerUnit = priceData?.list?.pricePerUnit ?: product.pricePerUnit
        val discountPrice = priceData?.sale?.formatted
            ?: product.discountPrice

        val discountPricePerUnit = priceData?.sale?.pricePerUnit ?: pricePerUnit
        val discountType = product.discountType
        val hasTrialPricing = (discountType == DiscountType.Trial.value) && pdpDiscounts.trial != null
        // The trailing 0.0 means AS&S always reports a percent, at least 0, unlike OtP.
        val salesDiscountPercentage = priceData?.sale?.discountPercentage
            ?: product.salesDiscountPercentage ?: 0.0
        // Holds the discount tier's percentage, not a price; a missing value becomes 0.0 and so
        // never beats the subscription check below.
        val salesPrice = priceData?.discount?.discountPercentage ?: 0.0
        // Falls back to the bean's discountAmt, the same field the OtP builder uses.
        val discountAmount = priceData?.saleDiscountAmount?.formatted
            ?: product.discountAmt
        val discountDisplayType = priceData?.sale?.display?.discountDisplayType
            ?: product.discountDisplayType
        val isInCartDiscount = priceData?.sale?.display?.isInCartDiscount
            ?: product.isInCartDiscount

        // Same Unknown downgrade as in the OtP builder when trial data is missing.
        val effectiveDiscountType = if (discountType == DiscountType.Trial.value && pdpDiscounts.trial == null) {
            DiscountType.Unknown.value
        } else {
            discountType
        }

        // Same priority order as OtP, applied to the sale tier's flags.
        val displayPriceType = when {
            isInCartDiscount == true -> PriceType.SeePriceInCart
            discountDisplayType == DiscountDisplayType.SaveInCart.type -> PriceType.SaveInCart
            discountDisplayType == DiscountDisplayType.Strikethrough.type -> PriceType.Discount
            else -> PriceType.Origin
        }

        val priceColorType = if (discountDisplayType == DiscountDisplayType.Strikethrough.type) {
            // The elvis binds before the comparison, so a missing subscription percentage compares
            // against 0.0. With discount 20.0 and subscription 15.0 the Trial check runs; with
            // 10.0 against 15.0 the Discount colour is used.
            if ((salesPrice > pdpDiscounts.subscription?.discountPercentage ?: 0.0)) {
                if (hasTrialPricing && effectiveDiscountType == DiscountType.Trial.value) {
                    priceColor(PriceType.Trial)
                } else {
                    priceColor(PriceType.Discount)
                }
            } else {
                // When the discount tier does not exceed the subscription percentage, the Discount
                // colour is used even for trial products.
                priceColor(PriceType.Discount)
            }
        } else {
            null
        }

        PdpBuyBoxPrice(
            listPrice = listPrice ?: "",
            listPricePerUnit = pricePerUnit,
            isInCartDiscount = isInCartDiscount ?: false,
            discountPrice = discountPrice ?: "",
            discountPricePerUnit = discountPricePerUnit,
            discountAmount = discountAmount,
            discountPercent = salesDiscountPercentage.toInt(),
            discountDisplayType = discountDisplayType ?: DiscountDisplayType.None.type,
            priceType = displayPriceType,
            priceColor = priceColorType,
            discountType = priceData?.discountType
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("buildForAutoShipAndSave", e, "Product")
        null
    }

    /**
     * Used only for the null-mode branch; all discount fields keep PdpBuyBoxPrice's own defaults.
     */
    @JvmStatic
    private fun buildForNotAvailable(product: ProductDetailBeanV3): PdpBuyBoxPrice? = try {
        PdpBuyBoxPrice(
            listPrice = product.listPrice ?: "",
            listPricePerUnit = product.pricePerUnit
        )
    } catch (e: Exception) {
        // A failure here yields a group whose main price is null.
        HandleExceptionUtils.handleException("buildForNotAvailable", e, "Product")
        null
    }
}

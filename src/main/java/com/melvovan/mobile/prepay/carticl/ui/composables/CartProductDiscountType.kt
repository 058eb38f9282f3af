/*
 * Maps integer discount codes to discount kinds, each holding a code and three priority values,
 * which are equal in every entry shown. fromType turns a raw code into a kind, and
 * isInCartLabelList tests membership in a fixed set of five kinds. Both functions catch
 * exceptions, report them to HandleExceptionUtils under "Checkout", and return a fallback.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * 產品折扣類型
 */
enum class CartProductDiscountType(val type: Int, val defaultPriority:Int, val priorityInComboGroup: Int, val priorityInPromGroup: Int) {
    // 數量折扣
    Volume(0, 100, 100, 100),
    // 已停用
    DisableTrial(-9999, 100, 100, 100),
    // 特殊折扣
    Special(1, 10, 10, 10),
    // 試用品
    Trial(2, 25, 25, 25),
    // Combo
    Combo(7, 4, 4, 4),
    FlashDeal(25, 10, 10, 10),
    // 加入購物車時降價
    SaveInCart(102, 15, 15,15),
    // Promotion Code 折扣
    PromoCode(50, 2, 2,2),
    // 回饋券 Promotion Code 折扣
    RewardPromoCode(114, 2, 2,2),

    SubscriptionDiscount(117, 20, 20,20);

    companion object {
        /**
         * 依 type 值取得折扣類型，找不到時回傳 DisableTrial
         */
        fun fromType(type: Int?): CartProductDiscountType? {
            return try {
                // A null type matches no entry, so null and unknown codes both fall back to
                // DisableTrial. For example, fromType(7) gives Combo and fromType(3) gives
                // DisableTrial.
                CartProductDiscountType.entries.firstOrNull { type != null && it.type == type } ?: DisableTrial
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "fromType",
                    e,
                    "Checkout"
                )
                // Null is returned only when the lookup itself throws.
                null
            }
        }

        fun isInCartLabelList(type: CartProductDiscountType?): Boolean {
            return try {
                // A null type is not in the set, so it gives false, as do Volume, PromoCode and
                // the other kinds left out.
                setOf(Combo, Special, Trial, SaveInCart, FlashDeal).contains(type)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "isInCartLabelList",
                    e,
                    "Checkout"
                )
                false
            }
        }
    }
}

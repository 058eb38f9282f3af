/*
 * Lists discount kinds, each with its own numeric value that is not its ordinal. Values jump
 * between groups, so TrialSpecial is at ordinal 4 but carries 5, and DiscountWithPurchase starts
 * at 20 while PromoCode starts at 50.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

enum class DiscountType(val value: Int) {
    Volume(0), SuperSpecial(1), Trail(2), Free(3), TrialSpecial(5), Clearance(6), CrossSelling(7), CustomDiscount(8),
    DiscountWithPurchase(20), GiftWithPurchase(21), BundleSelling(22),
    PromoCode(50), ReferralCode(60), RewardsCodeFirstTimeCustomer(61), RewardsCodeExistingCustomer(61), Unknown(100), VatSpecial(
        101
    ),
    AutoApplyPromoCode(102), TrailSpecialUnavailable(103), TrailUnavailable(104), VolumeDiscounts(105), ExcludedBrand(106), BrandVolume(
        107
    ),
    ProductVolume(108), CountryVolume(109), MarketPlaceReimbursable(110), MarketPlaceNonReimbursable(111), FlashDealPromoCode(
        112
    ),
    FreeShippingCode(113), RewardPromoCode(114), PaymentCode(115), SubscriptionDiscount(117)

}

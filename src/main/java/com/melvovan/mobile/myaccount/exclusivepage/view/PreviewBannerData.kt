package com.melvovan.mobile.myaccount.exclusivepage.view

import com.melvovan.mobile.myaccount.exclusivepage.model.Banner

/**
 * Sample banner values for previews; colors are hex strings and the terms list holds one shown
 * line per rule.
 */
object PreviewBannerData {
    val ltrBanner = Banner(
// String sets the colored card background hex value.
        orgBg = "#581232",
// String stores the banner title shown to users.
        text = "Shop now",
// String sets the first content text color hex value.
        orgText = "#ff0000",
// String stores the promo or coupon code.
        code = "APP123",
        termsAndCondition = listOf(
// ListOf stores the first banner validity rule shown to users.
            "Expires 07/07/2024 10:00 AM PT",
// ListOf stores the second banner validity rule shown to users.
            "Limit one promo code per order"
        ),
// String sets the component color value as main color.
        mainColor = "#FF666666",
// String stores the promo banner description text.
        description = "Birthday gift gift gift gift gift gift gift",
// String sets the component color value as accent color.
        accentColor = "#FF666666",
        mainImg = "https://cdn.shop.example/image/upload/f_auto,q_auto:eco/images/cms/banners/pddigsbanner0410_002pd_sen-us.jpg",
        bannerName = "شحن مجاني",
        directionColor = "#FFBA6A00",
// Layout direction flag: 0 for LTR, 1 for RTL.
        direction = 0
    )
    /**
     * Shares every field with ltrBanner except text and direction, so the two previews differ only
     * in wording and layout direction 1 against 0.
     */
    val rtlBanner = ltrBanner.copy(text = "Apply code", direction = 1)
}

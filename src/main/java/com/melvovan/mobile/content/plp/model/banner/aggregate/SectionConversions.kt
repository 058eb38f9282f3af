package com.melvovan.mobile.content.plp.model.banner.aggregate

import com.melvovan.mobile.product.storelanding.data.IntroduceCardData

// Conversion of a specialty-store section into the introduce card's data, written from its caller.

/** The section's image, label, subtitle, slogan, comment, tags and view-all link, field for field. */
fun Section.convertToIntroduceCardData(): IntroduceCardData = IntroduceCardData(
    image = image,
    title = label,
    subTitle = subtitle,
    slogan = slogan,
    comment = comment,
    tags = tags,
    viewAllLabel = viewAllLabel,
    viewAllUrl = viewAllUrl,
    backgroundColor = backgroundColor,
)

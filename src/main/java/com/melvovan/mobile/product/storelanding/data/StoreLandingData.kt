package com.melvovan.mobile.product.storelanding.data

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.storelanding.SectionType

/**
 * Returns the title of the first component whose type matches the Title section name; null when
 * components is null, empty, has no match, or lookup throws.
 */
fun StoreLandingData.findTitle(): TitleData? = try{
   components?.firstOrNull {
        it.type == SectionType.Title.typeName
    }?.title
}catch (e: Exception){
    // Failures are reported with the tag "Product" and turned into null instead of propagating.
    HandleExceptionUtils.handleException("findTitle", e, "Product")
    null
}

package com.melvovan.mobile.product.home.views.sections.featuredbrands

import com.melvovan.aop.plugin.HandleExceptionUtils

class BrandItemsIndexedContentType(
    private val items: List<Any>,
) : (Int) -> Any? {

	// Items have no content type; the lookup only checks the index.
	override fun invoke(index: Int): Any? =
		try {
			// The read only throws for an index out of range; either way the result is null.
			items[index]
			null
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("invoke", e, "Product")
			null
		}

}

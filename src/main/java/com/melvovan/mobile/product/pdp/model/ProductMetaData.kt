/*
 * Holds a product's text sections, several AI summary versions and optional related content in one
 * immutable value.
 */
package com.melvovan.mobile.product.pdp.model

/**
 * relatedArticle and aiSummaryV5 have no defaults, so every caller must pass them, even as null.
 */
data class ProductMetaData(
   val overview: String? = "",
   val description: String? = "",
   val highLight: String? = "",
   val details: String? = "",
   val supplementFact: String? = "",
   val aiSummary: String? = "",
   val aiSummaryV2: String? = "",
   val aiSummaryV3: String? = "",
   val relatedArticle: RelatedArticle?,
   val spLocalReview: SpLocalReview? = null,
   val supplementFactsDrawerTitle: String? = null,
   val aiSummaryV5: List<AiSummary>?,
   val keySpecsComponent: KeySpecsComponent? = null,
   val seededQuestions: List<String>? = null
)

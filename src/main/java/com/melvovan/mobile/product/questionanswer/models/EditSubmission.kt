/*
 * Adds an `id` to the fields inherited from `Submission`, for Jackson mapping.
 */
package com.melvovan.mobile.product.questionanswer.models

import com.fasterxml.jackson.annotation.JsonProperty

data class EditSubmission(
    @field:JsonProperty("id")
    var id: String? = null
) : Submission()

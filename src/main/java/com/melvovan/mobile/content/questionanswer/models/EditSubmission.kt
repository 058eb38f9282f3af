/*
 * Submission subtype adding an optional id read from JSON "id".
 */
package com.melvovan.mobile.content.questionanswer.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The annotation sits on the backing field; id stays null when "id" is absent.
 */
data class EditSubmission(@field:JsonProperty("id") var id: String? = null) : Submission()

/*
 * Holds one answer record mapped from JSON by Jackson: five nullable fields keyed by their
 * @JsonProperty names, plus a feedbackHelpful flag kept only in memory. Equality, hashing and text
 * form are written out by hand over the five constructor fields. Each is wrapped so that an
 * exception goes to HandleExceptionUtils.handleException with a method label and a fallback value
 * is returned.
 */
package com.melvovan.mobile.product.questionanswer.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class Answer(
    @field:JsonProperty("questionId")
    val questionId: String? = null,
    @field:JsonProperty("helpfulNo")
    val helpfulNo: Int? = null,
    @field:JsonProperty("helpfulYes")
    val helpfulYes: Int? = null,
    @field:JsonProperty("abuseCount")
    val abuseCount: Int? = null,
    @field:JsonProperty("id")
    val id: String? = null,
) : QuestionAnswerBase() {
    /**
     * Declared in the class body, so it takes no part in equals, hashCode or toString, and two
     * answers that differ only here compare equal. Its getter and setter wrap a plain read and
     * write in a try block.
     */
    @Transient
    var feedbackHelpful: Boolean? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getFeedbackHelpful", e, "Product")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setFeedbackHelpful", e, "Product")
                return
            }
        }

    /**
     * Compares only the five constructor fields. Nothing from QuestionAnswerBase and not
     * feedbackHelpful enters the comparison. These are the same fields hashCode uses, so equal
     * answers hash alike.
     */
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true
            if (other !is Answer) return false

            if (questionId != other.questionId) return false
            if (helpfulNo != other.helpfulNo) return false
            if (helpfulYes != other.helpfulYes) return false
            if (abuseCount != other.abuseCount) return false
            if (id != other.id) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            return false
        }
    }

    override fun hashCode(): Int {
        try {
            // Null fields count as 0. With only helpfulNo = 2 set, the result runs 0, 2, 62, 1922,
            // 59582.
            var result = questionId?.hashCode() ?: 0
            result = 31 * result + (helpfulNo?.hashCode() ?: 0)
            result = 31 * result + (helpfulYes?.hashCode() ?: 0)
            result = 31 * result + (abuseCount?.hashCode() ?: 0)
            result = 31 * result + (id?.hashCode() ?: 0)
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            return 0
        }
    }

    override fun toString(): String {
        try {
            // feedbackHelpful is left out of the text, and a failure yields an empty string.
            return "Answer(questionId=$questionId, helpfulNo=$helpfulNo, helpfulYes=$helpfulYes, abuseCount=$abuseCount, id=$id)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Product")
            return ""
        }
    }
}

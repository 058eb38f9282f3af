/*
 * Fetches the review and Q&A items cited by Smart Q&A answers, and passes feedback and
 * streamed-answer calls to the service. getReferences groups references by type, sends one batch
 * request per non-empty group, and wraps the results as AiReference entries with reformatted
 * dates. smartQna reads the streamed body line by line and passes each parsed payload to onData
 * until the end marker triggers onFinish. Any failure there is logged and sent to onError instead
 * of being thrown.
 */
package com.melvovan.mobile.product.pdp.smartqna

import com.melvovan.mobile.commons.utils.FORMAT_DATE_MM_YYYY
import com.melvovan.mobile.commons.utils.parseDateWithFormat
import com.melvovan.mobile.commons.utils.legacy.toJson
import com.melvovan.mobile.product.network.api.SecureUgcApi
import timber.log.Timber

class SmartQanRepository(
    private val smartQaService: SmartQnaService,
    val ugcApi: SecureUgcApi,
) {

    /**
     * Example: refs [Qna q1, Review r1, Qna q2] give one Qna batch for [q1, q2] and one review
     * batch for [r1]. All Qna results come before reviews, and other refType values are ignored.
     */
    suspend fun getReferences(references: List<Reference>): List<AiReference> {
        val list = mutableListOf<AiReference>()

        // takeIf skips the network call when no reference of this type exists.
        references.filter { it.refType == Reference.RefType.Qna.type }
            .takeIf { it.isNotEmpty() }
            ?.let { qnaReferences ->
                kotlin.runCatching {
                    // References with a null refId are left out of the request, and a returned
                    // item with a null id gets an empty-string id.
                    ugcApi.getQnaByIds(SmartQnaBatchRequest(qnaReferences.mapNotNull { return@mapNotNull it.refId }))
                        .map { AiReference.Qna(it.id.orEmpty(), it.copy(lastModifiedDate = it.lastModifiedDate?.formatDate() ?: it.lastModifiedDate)) }
                }.onFailure {
                    // A failed batch is logged and yields null, so the other type's results are
                    // still returned.
                    Timber.e(it)
                }.getOrNull()
            }
            ?.let {
                list.addAll(it)
            }

        references.filter { it.refType == Reference.RefType.Review.type }
            .takeIf { it.isNotEmpty() }
            ?.let { reviewRefs ->
                kotlin.runCatching {
                    ugcApi.getReviewsByIds(SmartQnaBatchRequest(reviewRefs.mapNotNull { return@mapNotNull it.refId }))
                        .map { AiReference.Review(it.id.orEmpty(), it.copy(lastModifiedDate = it.lastModifiedDate?.formatDate() ?: it.lastModifiedDate)) }
                }.onFailure {
                    Timber.e(it)
                }.getOrNull()
            }?.let {
                list.addAll(it)
            }

        return list
    }

    private fun String.formatDate(): String? {
        // Falls back to the unparsed string when the helper returns null.
        return parseDateWithFormat(this, FORMAT_DATE_MM_YYYY) ?: this
    }

    suspend fun feedback(data: SmartQnaFeedback): SmartQnaFeedbackResponse {
        return smartQaService.feedback(data)
    }

    suspend fun smartQna(
        request: SmartQnaRequest,
        onError: (Throwable) -> Unit = {},
        onFinish: () -> Unit = {},
        onData: (StreamResponseData) -> Unit
    ) {
        Timber.d("request ${request.toJson()} ")
        runCatching {
            val string = smartQaService.smartQna(request)
            // Streamed response: each event line starts with "data:", the stream ends with "[DONE]"
            try {
                with(string.source()) {
                    // The loop also stops at end of stream (a null line) without a [DONE] marker,
                    // and onFinish is then not called.
                    do {
                        val data = kotlin.run {
                            readUtf8Line().also {
                                Timber.d("data --> : $it")
                            }
                        }
                        // Lines without the prefix, such as blank lines, are skipped.
                        if (data?.startsWith("data:") == true) {
                            val json = data.replace("data:", "")
                            if (json == "[DONE]") {
                                onFinish()
                                break
                            }

                            // A malformed payload throws here, which ends the stream and reports
                            // through onError.
                            val response = smartQnaGson.fromJson(json, StreamResponseData::class.java)
                            onData(response)
                        }
                    } while (data != null)

                }
            } finally {
                // Closed both after a normal end and when reading fails.
                string.close()
            }
        }.onFailure { e ->
            Timber.e(e)
            onError(e)
        }
    }
}

/*
 * Walks stored cards from a start reference, letting a caller-supplied gate approve or reject each
 * card's metadata and moving on after each rejection. Metadata is mapped once before the loop.
 * Rejections accumulate in a copy of the incoming map, which is returned with the final selection.
 */
package com.garvatro.components.merchantstoredcards.model

import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.CallbackResult
import com.garvatro.components.interfaces.model.CardMetadata
import com.garvatro.components.interfaces.model.paymentsession.StoredCardInstrument
import com.garvatro.components.interfaces.usecase.UseCase
import com.garvatro.components.paymentmethods.core.savedcard.SelectedPaymentMethod

/**
 * Maps metadata per reference and walks the list from a starting position via [nextPayable],
 * gating each reference whose metadata is known.
 */
class StoredCardBinValidator(
    private val metadataMapper: Mapper<StoredCardInstrument, CardMetadata>,
) : UseCase<StoredCardBinValidator.Request, StoredCardBinValidator.Result> {

    data class Request(
        val startReference: String,
        val instruments: List<StoredCardInstrument>,
        val rejectedBins: Map<String, String>,
        val gate: (CardMetadata) -> CallbackResult,
        val nextPayable: (Map<String, String>) -> String?,
    )

    data class Result(
        val rejectedBins: Map<String, String>,
        val selection: SelectedPaymentMethod,
        val moved: Boolean,
    )

    /**
     * Example: start A, the gate rejects A, nextPayable returns B, and the gate accepts B. The
     * result is the rejections plus A, SavedCard(B) and moved true. If A is already rejected or
     * has no metadata, the loop is skipped or stops, and SavedCard(A) comes back with moved false.
     */
    override fun execute(data: Request): Result {
        val metadataCache = fetchMetadataForReferences(data.instruments)

        val updatedRejections = data.rejectedBins.toMutableMap()
        var current = data.startReference
        var moved = false
        var selection: SelectedPaymentMethod = SelectedPaymentMethod.SavedCard(current)

        /**
         * Each rejection stores the current key before moving on, so a reference is rejected at
         * most once. A next reference that was already rejected ends the loop.
         */
        while (current !in updatedRejections) {
            val meta = metadataCache[current] ?: break

            when (val result = data.gate(meta)) {
                is CallbackResult.Rejected -> {
                    updatedRejections[current] = result.errorMessage
                    moved = true
                    val next = data.nextPayable(updatedRejections)
                    // Re-check next against updatedRejections only if next is non-null; the outer
                    // while-loop's `current !in updatedRejections` guard handles the next step.
                    selection = when {
                        next == null -> SelectedPaymentMethod.NewCard
                        next in updatedRejections -> SelectedPaymentMethod.NewCard
                        else -> SelectedPaymentMethod.SavedCard(next)
                    }
                    // A null next leaves selection as NewCard and stops. Any gate result other
                    // than Rejected also stops, keeping the current selection.
                    current = next ?: break
                }

                else -> break
            }
        }

        return Result(
            rejectedBins = updatedRejections.toMap(),
            selection = selection,
            moved = moved,
        )
    }

    private fun fetchMetadataForReferences(instruments: List<StoredCardInstrument>): Map<String, CardMetadata> {
        val seen = mutableSetOf<String>()
        val cache = mutableMapOf<String, CardMetadata>()

        instruments.forEach { instrument ->
            val ref = instrument.instrumentReference ?: return@forEach
            // Only the first instrument for a reference is mapped. A later duplicate is skipped
            // even if the first one mapped to null, so that reference has no metadata.
            if (!seen.add(ref)) return@forEach
            metadataMapper.map(instrument)?.let { meta -> cache[ref] = meta }
        }
        return cache
    }
}

package com.melvovan.mobile.product.newhome.personalized.sections.personalized

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.newhome.model.Autoship
import com.melvovan.mobile.product.newhome.model.PALCentralPersonalizedCardModel
import com.melvovan.mobile.product.newhome.model.Rewards

data class PALPersonalizedCardModel(
    val notYetRated: NotYetRated? = null,
    val order: LatestOrder? = null,
    val rewards: Rewards? = null,
    val autoship: Autoship? = null,
    val orders: List<LatestOrder?> = emptyList()
) {
    // Valid when there is at least one order, or at least two of the other sections are present.
    fun isValid(): Boolean {
        return try {
            // The ?. on orders guards against Gson having set null despite the non-null type. For
            // example, one non-null order suffices; otherwise rewards plus autoship (two sections)
            // passes.
            orders?.filterNotNull().orEmpty().isNotEmpty() || listOfNotNull(
                order,
                rewards,
                notYetRated,
                autoship
            ).size >= 2
        } catch (exception: Exception) {
            // Any failure counts as invalid, so the card is hidden rather than crashing.
            HandleExceptionUtils.handleException("isValid", exception, "Product")
            false
        }
    }

    companion object {
        fun combine(
            apiModel: PALApiPersonalizedCardModel?,
            centralModel: PALCentralPersonalizedCardModel?
        ): PALPersonalizedCardModel? {
            return try {
                PALPersonalizedCardModel(
                    notYetRated = apiModel?.notYetRated,
                    order = apiModel?.takeIf {
                        it.order?.orderNumber.isNotNullOrBlank()
                                && it.order?.orderDate.isNotNullOrBlank()
                    }?.order,
                    rewards = centralModel?.rewards,
                    autoship = centralModel?.autoship,
                    orders = apiModel?.orders?.filterNotNull().orEmpty()
                )
            } catch (exception: Exception) {
                // A failure yields no card at all instead of a partial model.
                HandleExceptionUtils.handleException("combine", exception, "Product")
                null
            }
        }
    }
}

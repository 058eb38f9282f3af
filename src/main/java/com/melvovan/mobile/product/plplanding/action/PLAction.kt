/*
 * Models the actions as one closed sealed type, so a when over PLAction can be exhaustive; each
 * variant carries only the data it needs.
 */
package com.melvovan.mobile.product.plplanding.action

sealed interface PLAction {
    data class ViewByDeeplink(val deeplink : String) : PLAction
    data class ViewPLP(val deeplink : String) : PLAction
    data class ViewProduct(val pid : Int) : PLAction
    object SeeHealthTopic : PLAction
    data class SelectHealthTopic(val healthTopicId : String) : PLAction
    object SeeAllSubCategory : PLAction
    data class SelectSubCategory(val healthTopicId : String, val subCategoryId : String) : PLAction
    /**
     * The message is nullable, so whatever shows the toast must handle a null message.
     */
    data class ShowErrorToast(val message : String?) : PLAction
}

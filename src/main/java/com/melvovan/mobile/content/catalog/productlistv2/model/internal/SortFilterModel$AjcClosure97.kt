/*
 * Lets around advice on the health topic list setter proceed: run casts the model, the list and
 * the join point out of state, then calls the static body and returns null.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import com.melvovan.mobile.core.models.legacy.SortFilterHtListJsonModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original body of SortFilterModel.setHealthTopicListJsonModelList
class `SortFilterModel$AjcClosure97`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        val model = state[0] as SortFilterModel?
        val list = state[1] as List<SortFilterHtListJsonModel>?
        val joinPoint = state[2] as JoinPoint?
        SortFilterModel.setHealthTopicListJsonModelList_aroundBody96(model, list, joinPoint)
        return null
    }
}

/*
 * Wraps PALReviewsItemsItem.convertDateFromTimeStamp2UTC_aroundBody44 in an AroundClosure, so that
 * run passes it the item, a String argument and the join point.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PALReviewsItemsItem$AjcClosure45`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val ar = this.state
        // State holds three slots here: the item, then the String to convert, then the join point
        // last.
        return PALReviewsItemsItem.convertDateFromTimeStamp2UTC_aroundBody44(ar[0] as PALReviewsItemsItem?, ar[1] as String?, ar[2] as JoinPoint?)
    }
}

/*
 * Unpacks the consumer, the thumb response and the join point from the three-slot state array,
 * runs HelpfulReviewConsumer.accept_aroundBody0 with them, and returns null.
 */
package com.melvovan.mobile.content.pdp.productdetail

import com.melvovan.mobile.content.review.ReviewThumbResponse
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class HelpfulReviewConsumerClosure public constructor(state: Array<Any?>) : AroundClosure(state) {


    override fun run(params: Array<Any?>): Any? {
        HelpfulReviewConsumer.accept_aroundBody0(state[0] as `HelpfulReviewConsumer`, state[1] as `ReviewThumbResponse`, state[2] as `JoinPoint`)
        return null
    }
}

/*
 * When run, casts the stored adapter and join point back and calls clearQuestionsBody, which
 * empties the adapter's questions list in place.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemAdapter$ClearQuestionsClosure extends AroundClosure {
    public RmaItemAdapter$ClearQuestionsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        RmaItemAdapter.clearQuestionsBody((RmaItemAdapter) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

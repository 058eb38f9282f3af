/*
 * When run, unpacks the adapter and question string from state and calls addQuestionBody, which
 * appends the string to the adapter's questions list.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemAdapter$AddQuestionClosure extends AroundClosure {
    public RmaItemAdapter$AddQuestionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        RmaItemAdapter.addQuestionBody((RmaItemAdapter) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}

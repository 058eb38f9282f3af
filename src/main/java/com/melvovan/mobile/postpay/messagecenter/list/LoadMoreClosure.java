/*
 * Holds the scroll listener, the boxed page and total item count, the RecyclerView and the join
 * point. When run, it unboxes the two ints in that order, calls
 * MessagesScrollListener.onLoadMoreBody and returns null.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoadMoreClosure extends AroundClosure {
    public LoadMoreClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        MessagesScrollListener.onLoadMoreBody(
            (MessagesScrollListener) this.state[0],
            Conversions.intValue(this.state[1]),
            Conversions.intValue(this.state[2]),
            (RecyclerView) this.state[3],
            (JoinPoint) this.state[4]);
        return null;
    }
}

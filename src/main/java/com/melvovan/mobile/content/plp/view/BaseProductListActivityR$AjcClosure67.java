/*
 * Resumes the countdown-promotion view update from around advice, using the activity, three
 * strings, a Long and the join point stored in state.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure67 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure67(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR baseProductListActivityR = (BaseProductListActivityR) this.state[0];
        // Slot 3 is cast to Long rather than unboxed, so a null there reaches the body as null
        // instead of failing in this closure.
        BaseProductListActivityR.updateCountdownPromotionViews_aroundBody66(baseProductListActivityR, (String) this.state[1], (String) this.state[2], (Long) this.state[3], (String) this.state[4], (JoinPoint) this.state[5]);
        return null;
    }
}

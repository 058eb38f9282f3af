/*
 * Holds an activity, a boxed boolean and a join point so that, when around advice proceeds, the
 * trending-visibility body runs with those values.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseProductListActivityR$AjcClosure61 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure61(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR baseProductListActivityR = (BaseProductListActivityR) this.state[0];
        // The run argument array is ignored; values come from the state captured at construction,
        // and Conversions unboxes the flag.
        BaseProductListActivityR.updateTrendingVisibility_aroundBody60(baseProductListActivityR, Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}

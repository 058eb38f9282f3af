/*
 * Replays the percentage-promotion view update for around advice, passing the activity, four
 * strings and the join point held in state slots 0 to 5.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure65 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure65(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR baseProductListActivityR = (BaseProductListActivityR) this.state[0];
        // The string slots are cast, not converted, so a non-String value throws
        // ClassCastException here, while null passes through unchanged.
        BaseProductListActivityR.updatePercentagePromotionViews_aroundBody64(baseProductListActivityR, (String) this.state[1], (String) this.state[2], (String) this.state[3], (String) this.state[4], (JoinPoint) this.state[5]);
        return null;
    }
}

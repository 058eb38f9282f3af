/*
 * Resumes the update of search data without a category for around advice, replaying the stored
 * activity and join point.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure85 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure85(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR baseProductListActivityR = (BaseProductListActivityR) this.state[0];
        // Only two state slots are read; run's own argument array is not used.
        BaseProductListActivityR.updateSearchDataWithoutCategory_aroundBody84(baseProductListActivityR, (JoinPoint) this.state[1]);
        return null;
    }
}

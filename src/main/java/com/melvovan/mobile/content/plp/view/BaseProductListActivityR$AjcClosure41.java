/*
 * Resumes setPromotion_aroundBody40 for around advice, casting state[1] to
 * DiscountBannerInfoModel; it sits between the activity and the JoinPoint. The body returns
 * nothing, so run returns null.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.core.models.legacy.DiscountBannerInfoModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure41 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure41(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.setPromotion_aroundBody40((BaseProductListActivityR) state[0], (DiscountBannerInfoModel) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Resumes showBanners_aroundBody42 with the activity, the Banners value in state[1] and the
 * JoinPoint in state[2]. run returns null because the body has no result.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.plp.model.banner.Banners;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure43 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure43(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.showBanners_aroundBody42((BaseProductListActivityR) state[0], (Banners) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Resumes setHomeBannerList_aroundBody48, the overload without a listener. It passes the activity,
 * a raw List in state[1], a CarouselHtml in state[2] and the JoinPoint in state[3], and run
 * returns null.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.plp.model.banner.CarouselHtml;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure49 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure49(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.setHomeBannerList_aroundBody48((BaseProductListActivityR) state[0], (List) state[1], (CarouselHtml) state[2], (JoinPoint) state[3]);
        return null;
    }
}

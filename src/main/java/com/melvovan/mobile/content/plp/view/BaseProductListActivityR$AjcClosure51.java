/*
 * Resumes setHomeBannerList_aroundBody50, the overload that also takes a BannerClickListener.
 * state holds the activity, a raw List, a CarouselHtml, the listener and finally the JoinPoint,
 * five slots in all, and run returns null.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.plp.model.banner.CarouselHtml;
import com.melvovan.mobile.content.plp.view.banner.BannerClickListener;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure51 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure51(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.setHomeBannerList_aroundBody50((BaseProductListActivityR) state[0], (List) state[1], (CarouselHtml) state[2], (BannerClickListener) state[3], (JoinPoint) state[4]);
        return null;
    }
}

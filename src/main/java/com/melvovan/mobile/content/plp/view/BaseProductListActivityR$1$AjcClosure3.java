/*
 * Around-closure for the banner click handler: run unpacks the state array in the order factory,
 * BannerInfo, BannerClickListener, clicked View, JoinPoint, calls handleBannerClickBody with them
 * and returns null because that body returns nothing.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.View;

import com.melvovan.mobile.content.plp.model.banner.BannerInfo;
import com.melvovan.mobile.content.plp.view.banner.BannerClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$1$AjcClosure3 extends AroundClosure {
    public BaseProductListActivityR$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR$1.handleBannerClickBody((BaseProductListActivityR$1) this.state[0], (BannerInfo) this.state[1], (BannerClickListener) this.state[2], (View) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}

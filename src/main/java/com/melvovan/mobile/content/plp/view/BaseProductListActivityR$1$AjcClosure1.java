/*
 * Around-closure for createView: run unpacks the state array in the order factory, BannerInfo,
 * Context, JoinPoint, calls createViewBody with them and returns the view it builds.
 */
package com.melvovan.mobile.content.plp.view;

import android.content.Context;

import com.melvovan.mobile.content.plp.model.banner.BannerInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$1$AjcClosure1 extends AroundClosure {
    public BaseProductListActivityR$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        return BaseProductListActivityR$1.createViewBody((BaseProductListActivityR$1) this.state[0], (BannerInfo) this.state[1], (Context) this.state[2], (JoinPoint) this.state[3]);
    }
}

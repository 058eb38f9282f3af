/*
 * Lets AspectJ advice replay PhotoPagerActivity's onBackPressed body. The activity is in state[0]
 * and the join point in state[1].
 */
package com.melvovan.mobile.commons.views.photopicker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPagerActivity$AjcClosure7 extends AroundClosure { 

    public PhotoPagerActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this =  state[0];
        PhotoPagerActivity.onBackPressed_aroundBody6((PhotoPagerActivity) _this, (JoinPoint) state[1]);
        return null;
    }
}

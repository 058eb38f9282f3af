/*
 * Lets AspectJ advice run onCreateOptionsMenu's body with the stored activity and Menu. The
 * boolean result is boxed with Conversions.booleanObject because run must return an Object.
 */
package com.melvovan.mobile.commons.views.photopicker;

import android.view.Menu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPagerActivity$AjcClosure5 extends AroundClosure { 

    public PhotoPagerActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this =  state[0];
        return Conversions.booleanObject(PhotoPagerActivity.onCreateOptionsMenu_aroundBody4((PhotoPagerActivity) _this, (Menu) state[1], (JoinPoint) state[2]));
    }
}

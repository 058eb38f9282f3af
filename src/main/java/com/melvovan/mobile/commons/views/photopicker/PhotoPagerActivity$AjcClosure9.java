/*
 * Lets AspectJ advice run onOptionsItemSelected's body with the stored activity and MenuItem. The
 * boolean result is boxed, since run returns an Object that the caller must unbox again.
 */
package com.melvovan.mobile.commons.views.photopicker;

import android.view.MenuItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPagerActivity$AjcClosure9 extends AroundClosure { 

    public PhotoPagerActivity$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this =  state[0];
        return Conversions.booleanObject(PhotoPagerActivity.onOptionsItemSelected_aroundBody8((PhotoPagerActivity) _this, (MenuItem) state[1], (JoinPoint) state[2]));
    }
}

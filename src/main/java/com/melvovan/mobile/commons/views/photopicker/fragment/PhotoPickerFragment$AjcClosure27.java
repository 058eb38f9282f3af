/*
 * Closure that unpacks the fragment, the captured directory Button, the AdapterView, the item
 * View, an index, an id and the JoinPoint, then runs
 * PhotoPickerFragment._lambda$onCreateView$1_aroundBody26, returning null.
 */
package com.melvovan.mobile.commons.views.photopicker.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPickerFragment$AjcClosure27 extends AroundClosure {

    public PhotoPickerFragment$AjcClosure27(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        PhotoPickerFragment thiz = (PhotoPickerFragment) this.state[0];
        Button btnDir = (Button) this.state[1];
        AdapterView adapterView = (AdapterView) this.state[2];
        View view = (View) this.state[3];
        // index and id are boxed at slots 4 and 5. id is read with longValue, so slot 5 must hold
        // a boxed long and not an int.
        int index = Conversions.intValue(this.state[4]);
        long id = Conversions.longValue(this.state[5]);
        JoinPoint thisJoinPoint = (JoinPoint) this.state[6];
        PhotoPickerFragment._lambda$onCreateView$1_aroundBody26(thiz, btnDir, adapterView, view, index, id, thisJoinPoint);
        return null;
    }
}

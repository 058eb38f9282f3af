/*
 * Closure for CustomDialogFragment.shouHint_aroundBody14. State holds the fragment, a String, a
 * TextView, a CustomFloatingEditText, an EditText and a second String, with the JoinPoint last in
 * slot 6. run passes them in that order and returns null.
 */
package com.melvovan.mobile.base.ui.views;

import android.widget.EditText;
import android.widget.TextView;

import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment$AjcClosure15 extends AroundClosure {
    public CustomDialogFragment$AjcClosure15(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        CustomDialogFragment.shouHint_aroundBody14((CustomDialogFragment) state[0], (String) state[1], (TextView) state[2], (CustomFloatingEditText) state[3], (EditText) state[4], (String) state[5], (JoinPoint) state[6]);
        return null;
    }
}

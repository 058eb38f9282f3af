/*
 * Closure run by BlogPageAspect's advice to execute the fragment's onActivityResult body. State
 * holds the fragment, boxed requestCode, boxed resultCode, the Intent and the JoinPoint, and both
 * codes are unboxed through Conversions.intValue.
 */
package com.melvovan.mobile.content.blog;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlogListFragment$AjcClosure15 extends AroundClosure {
    public BlogListFragment$AjcClosure15(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        com.melvovan.mobile.content.blog.BlogListFragment.onActivityResult_aroundBody14((BlogListFragment) this.state[0], Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]), (Intent) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}

/*
 * Closure run by BlogPageAspect's advice to execute the fragment's onCreateView body. run returns
 * the inflated root View, so onCreateView can cast the advice result back to View.
 */
package com.melvovan.mobile.content.blog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListFragment$AjcClosure7 extends AroundClosure {
    public BlogListFragment$AjcClosure7(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        return com.melvovan.mobile.content.blog.BlogListFragment.onCreateView_aroundBody6((BlogListFragment) this.state[0], (LayoutInflater) this.state[1], (ViewGroup) this.state[2], (Bundle) this.state[3], (JoinPoint) this.state[4]);
    }
}

/*
 * Runs the fragment's allReviews_OnClick_aroundBody24 with the fragment, the clicked View and the
 * JoinPoint from the state array, returning null.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailReviewFragment$AjcClosure25 extends AroundClosure {    public ProductDetailReviewFragment$AjcClosure25(Object[] args) {        super(args);    }    public Object run(Object[] args) {        Object[] state = this.state;        ProductDetailReviewFragment.allReviews_OnClick_aroundBody24((ProductDetailReviewFragment) state[0], (View) state[1], (JoinPoint) state[2]);        return null;    }}

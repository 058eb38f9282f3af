/*
 * Runs the fragment's writeReview_OnClick_aroundBody22 with the fragment, the clicked View and the
 * JoinPoint from the state array, returning null.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailReviewFragment$AjcClosure23 extends AroundClosure {    public ProductDetailReviewFragment$AjcClosure23(Object[] args) {        super(args);    }    public Object run(Object[] args) {        Object[] state = this.state;        ProductDetailReviewFragment.writeReview_OnClick_aroundBody22((ProductDetailReviewFragment) state[0], (View) state[1], (JoinPoint) state[2]);        return null;    }}

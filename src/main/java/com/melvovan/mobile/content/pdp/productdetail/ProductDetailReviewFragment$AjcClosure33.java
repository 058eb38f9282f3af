/*
 * Runs the fragment's access$000_aroundBody32 and returns the fragment's ShimmeredViewDelegate to
 * the aspect, using the fragment and JoinPoint from the state array.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailReviewFragment$AjcClosure33 extends AroundClosure {    public ProductDetailReviewFragment$AjcClosure33(Object[] args) {        super(args);    }    public Object run(Object[] args) {        Object[] state = this.state;        return ProductDetailReviewFragment.access$000_aroundBody32((ProductDetailReviewFragment) state[0], (JoinPoint) state[1]);    }}

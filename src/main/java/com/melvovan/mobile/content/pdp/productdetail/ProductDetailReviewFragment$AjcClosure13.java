/*
 * Runs the fragment's fetchByPAL_aroundBody12 with the fragment, the query option map and the
 * JoinPoint unpacked from the state array, returning null.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailReviewFragment$AjcClosure13 extends AroundClosure {    public ProductDetailReviewFragment$AjcClosure13(Object[] args) {        super(args);    }    public Object run(Object[] args) {        Object[] state = this.state;        ProductDetailReviewFragment.fetchByPAL_aroundBody12((ProductDetailReviewFragment) state[0], (Map) state[1], (JoinPoint) state[2]);        return null;    }}

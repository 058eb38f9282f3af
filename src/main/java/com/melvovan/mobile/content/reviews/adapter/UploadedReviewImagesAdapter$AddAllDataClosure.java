/*
 * Holds the saved arguments of addAllData and, when run, passes them to addAllDataBody, returning
 * null because the body is void.
 */
package com.melvovan.mobile.content.reviews.adapter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadedReviewImagesAdapter$AddAllDataClosure extends AroundClosure {
    public UploadedReviewImagesAdapter$AddAllDataClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Run ignores its own argument array, so the state order of adapter, list and join point
        // must match the array addAllData builds.
        UploadedReviewImagesAdapter.addAllDataBody((UploadedReviewImagesAdapter)state[0], (List)state[1], (JoinPoint)state[2]);
        return null;
    }
}

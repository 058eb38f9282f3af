/*
 * Gives AspectJ around advice a runnable form of BrandsOfTheWeekObserver.onComplete. run calls
 * onCompleteBody with the observer, response and join point that onComplete packed.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.catalog.home.model.BrandsOfTheWeekResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCompleteClosure extends AroundClosure {
    public OnCompleteClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {

        Object[] state = this.state;
        // The slots follow the array built in BrandsOfTheWeekObserver.onComplete: observer,
        // response, join point.
        BrandsOfTheWeekObserver brandsOfTheWeekObserver = (BrandsOfTheWeekObserver) state[0];
        BrandsOfTheWeekResponse brandsOfTheWeekResponse = (BrandsOfTheWeekResponse) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BrandsOfTheWeekObserver.onCompleteBody(brandsOfTheWeekObserver, brandsOfTheWeekResponse, joinPoint);
        return null;
    }
}

package com.melvovan.mobile.base.legacy.classes;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;

import retrofit2.Call;

/**
 * A utility class that represents an API call, encapsulating both the
 * network request (Call from Retrofit) and the callback to handle the result.
 * 
 * It holds the reference to a Retrofit Call object and a corresponding
 * custom BaseCallback instance for handling the response or error.
 */
public class ApiCall {

    // Reference to the Retrofit Call object representing the API call.
    private Call mCall;

    // Reference to the BaseCallback for handling the response and errors.
    private BaseCallback mCallback;

    /**
     * Constructor to initialize the ApiCall object with a Retrofit Call and a BaseCallback.
     * 
     * @param call The Retrofit Call object representing the API request.
     * @param callback The BaseCallback to handle the response and error handling.
     */
    public ApiCall(Call call, BaseCallback callback) {
        // Both values are stored as given, with no null checks. The raw Call and BaseCallback
        // types mean nothing here ties the callback to the call's response type.
        mCall = call;
        mCallback = callback;
    }

    /**
     * Gets the Retrofit Call object associated with this API call.
     * 
     * @return The Retrofit Call object.
     */
    public Call getCall() {
        try {
            // Returning a field cannot throw, so callers always get the value passed to the
            // constructor, which may be null.
            return mCall;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getCall", e,"com.melvovan.mobile.base.legacy.classes");
            return null;
        }

    }

    /**
     * Gets the BaseCallback associated with this API call to handle the response.
     * 
     * @return The BaseCallback object.
     */
    public BaseCallback getCallback() {
        try {
            return mCallback;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getCallback", e,"com.melvovan.mobile.base.legacy.classes");
            return null;
        }

    }

}

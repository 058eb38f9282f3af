/*
 * Holds four display strings that Jackson reads from and writes to JSON under the capitalized keys
 * WelcomeMessage, ResultsHeader, ResultsBody and ReturnProductMessage. Any other JSON key is kept
 * in a side map by the any-setter and written back out as a top-level key by the any-getter, so
 * unknown fields survive a read-then-write round trip. Each accessor runs its body in a try block.
 * A caught exception goes to HandleExceptionUtils.handleException with the method name and the
 * package, and getters then return null.
 */
package com.melvovan.mobile.postpay.rma.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL leaves out any property whose value is null, so an unset message produces no key at all
 * rather than a JSON null. The order list fixes the sequence of the four named keys in the output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "WelcomeMessage",
    "ResultsHeader",
    "ResultsBody",
    "ReturnProductMessage"
})
public class Messages {

    // The JSON names differ in case from the field names. Under default Jackson settings a key
    // such as welcomeMessage therefore does not bind here and falls through to the any-setter.
    @JsonProperty("WelcomeMessage")
    private String welcomeMessage;
    @JsonProperty("ResultsHeader")
    private String resultsHeader;
    @JsonProperty("ResultsBody")
    private String resultsBody;
    @JsonProperty("ReturnProductMessage")
    private String returnProductMessage;
    // JsonIgnore keeps the map from being emitted as a nested additionalProperties object, so its
    // entries reach JSON only through the any-getter. The map is created eagerly so the any-setter
    // can put into it without a null check.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The welcomeMessage
     */
    @JsonProperty("WelcomeMessage")
    public String getWelcomeMessage() {
        try{
            return welcomeMessage;
        }catch(Exception e){
            HandleExceptionUtils.handleException("getWelcomeMessage", e,"com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    /**
     * 
     * @param welcomeMessage
     *     The WelcomeMessage
     */
    @JsonProperty("WelcomeMessage")
    public void setWelcomeMessage(String welcomeMessage) {
        try{
            // Passing null clears the value, and because of NON_NULL the WelcomeMessage key is
            // then omitted from serialized JSON.
            this.welcomeMessage = welcomeMessage;
        }catch(Exception e){
            HandleExceptionUtils.handleException("setWelcomeMessage", e,"com.melvovan.mobile.postpay.rma.models");
        }
    }

    /**
     * 
     * @return
     *     The resultsHeader
     */
    @JsonProperty("ResultsHeader")
    public String getResultsHeader() {
        try{
            return resultsHeader;
        }catch(Exception e){
            HandleExceptionUtils.handleException("getResultsHeader", e,"com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    /**
     * 
     * @param resultsHeader
     *     The ResultsHeader
     */
    @JsonProperty("ResultsHeader")
    public void setResultsHeader(String resultsHeader) {
        try{
            this.resultsHeader = resultsHeader;
        }catch(Exception e){
            HandleExceptionUtils.handleException("setResultsHeader", e,"com.melvovan.mobile.postpay.rma.models");
        }
    }

    /**
     * 
     * @return
     *     The resultsBody
     */
    @JsonProperty("ResultsBody")
    public String getResultsBody() {
        try{
            return resultsBody;
        }catch(Exception e){
            HandleExceptionUtils.handleException("getResultsBody", e,"com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    /**
     * 
     * @param resultsBody
     *     The ResultsBody
     */
    @JsonProperty("ResultsBody")
    public void setResultsBody(String resultsBody) {
        try{
            this.resultsBody = resultsBody;
        }catch(Exception e){
            HandleExceptionUtils.handleException("setResultsBody", e,"com.melvovan.mobile.postpay.rma.models");
        }
    }

    /**
     * 
     * @return
     *     The returnProductMessage
     */
    @JsonProperty("ReturnProductMessage")
    public String getReturnProductMessage() {
        try{
            return returnProductMessage;
        }catch(Exception e){
            HandleExceptionUtils.handleException("getReturnProductMessage", e,"com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    /**
     * 
     * @param returnProductMessage
     *     The ReturnProductMessage
     */
    @JsonProperty("ReturnProductMessage")
    public void setReturnProductMessage(String returnProductMessage) {
        try{
            this.returnProductMessage = returnProductMessage;
        }catch(Exception e){
            HandleExceptionUtils.handleException("setReturnProductMessage", e,"com.melvovan.mobile.postpay.rma.models");
        }
    }

    // Returns the live map, not a copy. Entries a caller adds here are written as extra top-level
    // keys the next time the object is serialized.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try{
            return this.additionalProperties;
        }catch(Exception e){
            HandleExceptionUtils.handleException("getAdditionalProperties", e,"com.melvovan.mobile.postpay.rma.models");
        }
        return null;
    }

    // Jackson calls this once for each unrecognized key while deserializing. If a key repeats,
    // HashMap.put keeps only the last value. For example, input with WelcomeMessage Hi and Extra 1
    // sets welcomeMessage to Hi and stores Extra mapped to 1 here.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try{
            this.additionalProperties.put(name, value);
        }catch(Exception e){
            HandleExceptionUtils.handleException("setAdditionalProperty", e,"com.melvovan.mobile.postpay.rma.models");
        }
    }

}

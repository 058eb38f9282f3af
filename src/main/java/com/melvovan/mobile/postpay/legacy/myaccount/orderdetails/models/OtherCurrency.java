/*
 * A Jackson-bound data holder for one currency entry, with a code, name, price and three integer
 * fields. Jackson fills the six named fields through the annotated setters when reading JSON. Any
 * property it does not recognise goes through setAdditionalProperty into a side map, and
 * getAdditionalProperties writes those entries back out, so unknown input survives a
 * read-and-write round trip. Every accessor wraps its single statement in the same try/catch,
 * which reports a failure to HandleExceptionUtils with the method name and this package name.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models;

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
 * Fields that are null are left out of the serialized JSON entirely, so an unset priority produces
 * no "priority" key at all. The six named keys are written in the listed order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "currencyCode",
    "name",
    "price",
    "priority",
    "multiplier",
    "surcharge"
})
public class OtherCurrency {

    @JsonProperty("currencyCode")
    private String currencyCode;
    @JsonProperty("name")
    private String name;
    // The price is stored as text exactly as received, with no numeric parsing. Whatever rounding
    // or format the source sent is kept unchanged.
    @JsonProperty("price")
    private String price;
    // The boxed Integer type lets a missing key stay null instead of becoming 0. Together with
    // NON_NULL, that means an absent value is also absent when the object is written back out.
    @JsonProperty("priority")
    private Integer priority;
    @JsonProperty("multiplier")
    private Integer multiplier;
    @JsonProperty("surcharge")
    private Integer surcharge;
    // @JsonIgnore stops the map itself from appearing as an "additionalProperties" key. Its
    // entries reach the output only through the @JsonAnyGetter method, so it starts empty rather
    // than null.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The currencyCode
     */
    @JsonProperty("currencyCode")
    public String getCurrencyCode() {
        // The same pattern is used by every accessor. If the body throws, the exception goes to
        // HandleExceptionUtils tagged with the method name and package, and the getter returns
        // null instead of propagating.
        try {
            return currencyCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCurrencyCode", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }

    }

    /**
     * 
     * @param currencyCode
     *     The currencyCode
     */
    @JsonProperty("currencyCode")
    public void setCurrencyCode(String currencyCode) {
        try {
            this.currencyCode = currencyCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCurrencyCode", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            
        }

    }

    /**
     * 
     * @return
     *     The name
     */
    @JsonProperty("name")
    public String getName() {
        try {
            return name;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getName", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }

    }

    /**
     * 
     * @param name
     *     The name
     */
    @JsonProperty("name")
    public void setName(String name) {
        try {
            this.name = name;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setName", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            
        }

    }

    /**
     * 
     * @return
     *     The price
     */
    @JsonProperty("price")
    public String getPrice() {
        try {
            return price;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPrice", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }

    }

    /**
     * 
     * @param price
     *     The price
     */
    @JsonProperty("price")
    public void setPrice(String price) {
        try {
            this.price = price;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPrice", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            
        }

    }

    /**
     * 
     * @return
     *     The priority
     */
    @JsonProperty("priority")
    public Integer getPriority() {
        try {
            return priority;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPriority", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }

    }

    /**
     * 
     * @param priority
     *     The priority
     */
    @JsonProperty("priority")
    public void setPriority(Integer priority) {
        try {
            this.priority = priority;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPriority", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            
        }

    }

    /**
     * 
     * @return
     *     The multiplier
     */
    @JsonProperty("multiplier")
    public Integer getMultiplier() {
        try {
            return multiplier;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMultiplier", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }

    }

    /**
     * 
     * @param multiplier
     *     The multiplier
     */
    @JsonProperty("multiplier")
    public void setMultiplier(Integer multiplier) {
        try {
            this.multiplier = multiplier;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMultiplier", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            
        }

    }

    /**
     * 
     * @return
     *     The surcharge
     */
    @JsonProperty("surcharge")
    public Integer getSurcharge() {
        try {
            return surcharge;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSurcharge", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }

    }

    /**
     * 
     * @param surcharge
     *     The surcharge
     */
    @JsonProperty("surcharge")
    public void setSurcharge(Integer surcharge) {
        try {
            this.surcharge = surcharge;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSurcharge", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            
        }

    }

    // Jackson flattens these entries into top-level JSON keys on output, in HashMap iteration
    // order rather than input order. The live map is returned, so changes made by a caller show up
    // in later serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            return null;
        }

    }

    // Jackson calls this once for each unrecognised key. Given {"currencyCode":"ABC","extra":5},
    // currencyCode is set and the map gains extra=5. A repeated key overwrites the earlier value,
    // so the last one wins.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models");
            
        }

    }

}

/*
 * Maps a shipping-methods response: package weight, the current service id, the list of methods
 * and three error fields, all filled by Jackson through the annotated setters when JSON is read.
 * Keys not declared here go into a side map through the any-setter, and the any-getter writes them
 * back as top-level keys, so a read-then-write round trip keeps them. Unlike the two Parcelable
 * shipping models, this class travels only as JSON or as an in-memory object. Because of NON_NULL,
 * any field left null, including an unset errCode, is dropped from the output JSON.
 */
package com.melvovan.mobile.core.models.legacy.shipping;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Shipping methods info
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "shipWeightLbs",
    "currServiceID",
    "shipMethodList",
    "shippingError",
    "errCode",
    "errMsg"
})
public class ShippingMethodListModel {

    // The weight arrives and is returned as text, so a value such as "2.5" is neither parsed nor
    // checked here.
    @JsonProperty("shipWeightLbs")
    private String shipWeightLbs;
    // Kept as the raw string from JSON; nothing in this class checks it against the entries in
    // shipMethodList.
    @JsonProperty("currServiceID")
    private String currServiceID;
    // Starts null rather than empty, so a response without this key leaves it null and NON_NULL
    // omits it on output. Callers must check for null before iterating. Because it is declared as
    // ArrayList, Jackson builds an ArrayList of ShippingMethodModel elements.
    @JsonProperty("shipMethodList")
    private ArrayList<ShippingMethodModel> shipMethodList = null;
    @JsonProperty("shippingError")
    private String shippingError;
    // A boxed Integer, so a missing errCode stays null and can be told apart from an explicit 0.
    @JsonProperty("errCode")
    private Integer errCode;
    @JsonProperty("errMsg")
    private String errMsg;
    // Collects JSON keys that match none of the six named properties. @JsonIgnore stops the map
    // itself from appearing as a key.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The shipWeightLbs
     */
    @JsonProperty("shipWeightLbs")
    public String getShipWeightLbs() {
        try
        {
            return shipWeightLbs;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("getShipWeightLbs", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
        return null;
    }

    /**
     * Shipping weight in pounds.
     * 
     * @param shipWeightLbs
     *     The shipWeightLbs
     */
    @JsonProperty("shipWeightLbs")
    public void setShipWeightLbs(String shipWeightLbs) {
        try
        {
            this.shipWeightLbs = shipWeightLbs;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("setShipWeightLbs", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    /**
     * @return The currServiceID
     */
    @JsonProperty("currServiceID")
    public String getCurrServiceID() {
        try
        {
            return currServiceID;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("getCurrServiceID", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
        return null;
    }

    /**
     * Current shipping service identifier.
     * 
     * @param currServiceID
     *     The currServiceID
     */
    @JsonProperty("currServiceID")
    public void setCurrServiceID(String currServiceID) {
        try
        {
            this.currServiceID = currServiceID;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("setCurrServiceID", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    /**
     * @return The shipMethodList
     */
    @JsonProperty("shipMethodList")
    public ArrayList<ShippingMethodModel> getShipMethodList() {
        try
        {
            // Returns the stored list itself, so adding or removing entries through the result
            // changes this model.
            return shipMethodList;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("getShipMethodList", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
        return null;
    }

    /**
     * List of shipping methods
     * 
     * @param shipMethodList
     *     The shipMethodList
     */
    @JsonProperty("shipMethodList")
    public void setShipMethodList(ArrayList<ShippingMethodModel> shipMethodList) {
        try
        {
            // Stores the caller's list by reference. Passing null clears it and removes the key
            // from the next serialization.
            this.shipMethodList = shipMethodList;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("setShipMethodList", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    /**
     * @return The shippingError
     */
    @JsonProperty("shippingError")
    public String getShippingError() {
        try
        {
            return shippingError;
        }
        catch (Exception e)
        {
            // If handleException returns normally, the getter yields null, which looks the same as
            // an unset field to the caller.
            HandleExceptionUtils.handleException("getShippingError", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
        return null;
    }

    /**
     * Shipping error.
     * 
     * @param shippingError
     *     The shippingError
     */
    @JsonProperty("shippingError")
    public void setShippingError(String shippingError) {
        try
        {
            this.shippingError = shippingError;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("setShippingError", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    /**
     * @return The errCode
     */
    @JsonProperty("errCode")
    public Integer getErrCode() {
        try
        {
            return errCode;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("getErrCode", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
        return null;
    }

    /**
     * Error code
     * 
     * @param errCode
     *     The errCode
     */
    @JsonProperty("errCode")
    public void setErrCode(Integer errCode) {
        try
        {
            // A null argument clears the code; with NON_NULL it is then omitted rather than
            // written as null.
            this.errCode = errCode;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("setErrCode", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    /**
     * @return The errMsg
     */
    @JsonProperty("errMsg")
    public String getErrMsg() {
        try
        {
            return errMsg;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("getErrMsg", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
        return null;
    }

    /**
     * Error message
     * 
     * @param errMsg
     *     The errMsg
     */
    @JsonProperty("errMsg")
    public void setErrMsg(String errMsg) {
        try
        {
            this.errMsg = errMsg;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("setErrMsg", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try
        {
            // Returns the live map; entries added by the caller are written as extra top-level
            // keys on the next serialization.
            return this.additionalProperties;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
        return null;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try
        {
            // Jackson makes one call per unknown JSON key; a repeated key keeps only the last
            // value.
            this.additionalProperties.put(name, value);
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.core.models.legacy.shipping");
        }
    }

}

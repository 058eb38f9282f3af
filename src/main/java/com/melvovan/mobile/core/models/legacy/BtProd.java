/*
 * Holds one product record that Jackson reads from and writes to JSON. It has twelve named
 * properties, plus a map that catches every other key. On reading, Jackson fills the named fields
 * through the annotated setters and passes each unrecognised key to setAdditionalProperty. On
 * writing, it reads the getters and then flattens getAdditionalProperties back into the same
 * object. Every accessor wraps its one statement in a try block whose catch reports the exception
 * to HandleExceptionUtils.handleException with the method name and package string.
 */
package com.melvovan.mobile.core.models.legacy;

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
 * With NON_NULL, a named property holding null is left out of the output instead of being written
 * as null. The order list fixes the first ten keys written; btAvgRating and btRatingCount are not
 * in it, so Jackson writes them after those ten.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "sepPrice",
        "togPrice",
        "savings",
        "btPid",
        "btProdName",
        "btNb",
        "btListPrice",
        "btFrontImg",
        "pid",
        "frontImg"
})
public class BtProd {

    // Prices and savings are kept as the raw strings received, and nothing in this class parses or
    // formats them.
    @JsonProperty("sepPrice")
    private String sepPrice;
    @JsonProperty("togPrice")
    private String togPrice;
    @JsonProperty("savings")
    private String savings;
    // Boxed Integer, so a missing or JSON null btPid stays null and is then omitted on output;
    // code that unboxes it into an int must check for null first.
    @JsonProperty("btPid")
    private Integer btPid;
    @JsonProperty("btProdName")
    private String btProdName;
    @JsonProperty("btNb")
    private String btNb;
    @JsonProperty("btListPrice")
    private String btListPrice;
    @JsonProperty("btFrontImg")
    private String btFrontImg;
    @JsonProperty("pid")
    private Integer pid;
    @JsonProperty("frontImg")
    private String frontImg;
    // Mapped like the rest but outside the JsonPropertyOrder list, which only affects where they
    // are written, not whether they are written.
    @JsonProperty("btAvgRating")
    private String btAvgRating;
    @JsonProperty("btRatingCount")
    private String btRatingCount;
    // Collects keys that match none of the named properties. JsonIgnore keeps Jackson from also
    // treating the map itself as a property, and it is initialised here so the any-setter can put
    // into it without a null check.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Jackson calls this on serialization and writes each map entry as a top-level key beside the
    // named properties, so a key received but not modelled is sent back out.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {

            // Returns the field itself, not a copy, so entries a caller adds or removes change
            // what this object serializes next.
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    // Jackson calls this once for each unrecognised key in the input.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {

            // HashMap rules apply: a key seen twice keeps the later value.
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

    // Every getter below has this shape: it returns the field, and on an exception it reports it
    // and returns null, which a caller cannot tell apart from an unset field.
    @JsonProperty("sepPrice")
    public String getSepPrice() {
        try {

            return sepPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSepPrice", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    // Every setter below has this shape: it assigns the field, and on an exception it reports it
    // and returns normally, so the caller is not told the value was not stored.
    @JsonProperty("sepPrice")
    public void setSepPrice(String sepPrice) {
        try {

            this.sepPrice = sepPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSepPrice", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

    @JsonProperty("togPrice")
    public String getTogPrice() {
        try {

            return togPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTogPrice", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    @JsonProperty("togPrice")
    public void setTogPrice(String togPrice) {
        try {

            this.togPrice = togPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setTogPrice", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

    @JsonProperty("savings")
    public String getSavings() {
        try {

            return savings;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSavings", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    @JsonProperty("savings")
    public void setSavings(String savings) {
        try {

            this.savings = savings;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSavings", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

    // Returns null when btPid was never set or was JSON null; the Integer return type lets that
    // reach callers instead of a default value.
    @JsonProperty("btPid")
    public Integer getBtPid() {
        try {

            return btPid;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBtPid", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    @JsonProperty("btPid")
    public void setBtPid(Integer btPid) {
        try {

            this.btPid = btPid;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBtPid", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

    @JsonProperty("btProdName")
    public String getBtProdName() {
        try {

            return btProdName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBtProdName", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    @JsonProperty("btProdName")
    public void setBtProdName(String btProdName) {
        try {

            this.btProdName = btProdName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBtProdName", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

    @JsonProperty("btNb")
    public String getBtNb() {
        try {

            return btNb;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBtNb", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    @JsonProperty("btNb")
    public void setBtNb(String btNb) {
        try {

            this.btNb = btNb;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBtNb", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

    @JsonProperty("btListPrice")
    public String getBtListPrice() {
        try {

            return btListPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBtListPrice", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    @JsonProperty("btListPrice")
    public void setBtListPrice(String btListPrice) {
        try {

            this.btListPrice = btListPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBtListPrice", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

    @JsonProperty("btFrontImg")
    public String getBtFrontImg() {
        try {

            return btFrontImg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBtFrontImg", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    @JsonProperty("btFrontImg")
    public void setBtFrontImg(String btFrontImg) {
        try {

            this.btFrontImg = btFrontImg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBtFrontImg", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

    // Like getBtPid, null here means pid was absent or explicitly null in the JSON.
    @JsonProperty("pid")
    public Integer getPid() {
        try {

            return pid;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPid", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    @JsonProperty("pid")
    public void setPid(Integer pid) {
        try {

            this.pid = pid;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPid", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

    @JsonProperty("frontImg")
    public String getFrontImg() {
        try {

            return frontImg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFrontImg", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    @JsonProperty("frontImg")
    public void setFrontImg(String frontImg) {
        try {

            this.frontImg = frontImg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setFrontImg", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

    @JsonProperty("btAvgRating")
    public String getBtAvgRating() {
        try {

            return btAvgRating;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBtAvgRating", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    @JsonProperty("btAvgRating")
    public void setBtAvgRating(String btAvgRating) {
        try {

            this.btAvgRating = btAvgRating;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBtAvgRating", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

    @JsonProperty("btRatingCount")
    public String getBtRatingCount() {
        try {

            return btRatingCount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBtRatingCount", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    // Last named setter. A new key needs a field with a JsonProperty getter and setter like these,
    // or it will land in additionalProperties instead.
    @JsonProperty("btRatingCount")
    public void setBtRatingCount(String btRatingCount) {
        try {

            this.btRatingCount = btRatingCount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBtRatingCount", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

}

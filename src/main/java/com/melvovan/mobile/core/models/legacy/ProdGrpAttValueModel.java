/*
 * Carries one attribute value of a product group as a Jackson bean. Eight keys, from pid to
 * isDiscontinued, bind to same-named fields, and fields that are null at write time are left out.
 * There is no any-setter, so a key outside these eight is not captured. With Jackson's default
 * settings deserialization rejects such a key, unless the ObjectMapper in use is configured to
 * ignore it. Each getter and setter guards its single statement with try/catch and reports to
 * HandleExceptionUtils.handleException under its own method name; getters then fall back to null.
 */
package com.melvovan.mobile.core.models.legacy;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;

/**
 * The listed order fixes the key order in the written JSON: identity first, then display data,
 * prices, and stock flags.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "pid",
    "attValueName",
    "isSelectionPossible",
    "imgUrl",
    "listPrice",
    "discountedPrice",
    "isInStock",
    "isDiscontinued"
})
public class ProdGrpAttValueModel {

    @JsonProperty("pid")
    private Integer pid;
    @JsonProperty("attValueName")
    private String attValueName;
    // The three flags are boxed Booleans. Null means "not supplied" and is omitted on output; it
    // is distinct from an explicit false.
    @JsonProperty("isSelectionPossible")
    private Boolean isSelectionPossible;
    @JsonProperty("imgUrl")
    private String imgUrl;
    // Both prices are held as strings, so whatever text arrives is echoed back unchanged. No
    // arithmetic or comparison between listPrice and discountedPrice happens in this class.
    @JsonProperty("listPrice")
    private String listPrice;
    @JsonProperty("discountedPrice")
    private String discountedPrice;
    @JsonProperty("isInStock")
    private Boolean isInStock;
    @JsonProperty("isDiscontinued")
    private Boolean isDiscontinued;

    // If an exception reaches the catch, the handler runs and the getter then returns null, the
    // same result as an unset field.
    @JsonProperty("pid")
    public Integer getPid() {
        try {
            return pid;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getPid", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    // The value is stored without validation; null is accepted and suppresses the "pid" key on
    // output.
    @JsonProperty("pid")
    public void setPid(Integer pid) {
        try {
            this.pid = pid;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setPid", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    @JsonProperty("attValueName")
    public String getAttValueName() {
        try {
            return attValueName;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getAttValueName", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    @JsonProperty("attValueName")
    public void setAttValueName(String attValueName) {
        try {
            this.attValueName = attValueName;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setAttValueName", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    @JsonProperty("isSelectionPossible")
    public Boolean getIsSelectionPossible() {
        try {
            return isSelectionPossible;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getIsSelectionPossible", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    @JsonProperty("isSelectionPossible")
    public void setIsSelectionPossible(Boolean isSelectionPossible) {
        try {
            this.isSelectionPossible = isSelectionPossible;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setIsSelectionPossible", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    @JsonProperty("imgUrl")
    public String getImgUrl() {
        try {
            return imgUrl;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getImgUrl", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    @JsonProperty("imgUrl")
    public void setImgUrl(String imgUrl) {
        try {
            this.imgUrl = imgUrl;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setImgUrl", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    @JsonProperty("listPrice")
    public String getListPrice() {
        try {
            return listPrice;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getListPrice", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    @JsonProperty("listPrice")
    public void setListPrice(String listPrice) {
        try {
            this.listPrice = listPrice;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setListPrice", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    @JsonProperty("discountedPrice")
    public String getDiscountedPrice() {
        try {
            return discountedPrice;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getDiscountedPrice", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    @JsonProperty("discountedPrice")
    public void setDiscountedPrice(String discountedPrice) {
        try {
            this.discountedPrice = discountedPrice;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setDiscountedPrice", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    @JsonProperty("isInStock")
    public Boolean getIsInStock() {
        try {
            return isInStock;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getIsInStock", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    @JsonProperty("isInStock")
    public void setIsInStock(Boolean isInStock) {
        try {
            this.isInStock = isInStock;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setIsInStock", ex, "com.melvovan.mobile.core.models.legacy");
        }

    }

    @JsonProperty("isDiscontinued")
    public Boolean getIsDiscontinued() {
        try {
            return isDiscontinued;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getIsDiscontinued", ex, "com.melvovan.mobile.core.models.legacy");
        } return null;
    }

    // Like every setter here, this one does not rethrow from its catch block, so the caller sees a
    // normal return after the handler call.
    @JsonProperty("isDiscontinued")
    public void setIsDiscontinued(Boolean isDiscontinued) {
        try {
            this.isDiscontinued = isDiscontinued;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setIsDiscontinued", ex, "com.melvovan.mobile.core.models.legacy");
        }
    }

}

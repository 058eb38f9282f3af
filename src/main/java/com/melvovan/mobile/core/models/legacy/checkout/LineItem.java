/*
 * A JSON data holder for one order line: identifiers, product name, image, weights, unit price,
 * quantity and several discount and total figures. Every declared value is a String, so amounts
 * and counts pass through Jackson exactly as text, with no parsing or arithmetic. Jackson sets the
 * fields through the annotated setters or fields while reading and reads them through the getters
 * while writing. Keys that match no field go into a side map that is written back at the top
 * level. Each accessor wraps its one statement in a try block that reports any caught exception to
 * HandleExceptionUtils, and getters then return null.
 */
package com.melvovan.mobile.core.models.legacy.checkout;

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
 * NON_NULL omits null fields on write. The order annotation fixes the key sequence, beginning with
 * pid and then pn.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "pid",
    "pn",
    "prodName",
    "frontImg",
    "weight",
    "shipWeightLbs",
    "price",
    "quantity",
    "totalDiscount",
    "total",
    "pricePostDiscount",
    "prediscountTotal",
    "discountsAppliedLst"
})
public class LineItem {

    // Held as an opaque string; nothing in this class checks its format or uniqueness across line
    // items.
    @JsonProperty("pid")
    private String pid;
    @JsonProperty("pn")
    private String pn;
    @JsonProperty("prodName")
    private String prodName;
    @JsonProperty("frontImg")
    private String frontImg;
    // weight and shipWeightLbs are separate strings with no conversion or consistency check
    // between them, so either can be set without the other.
    @JsonProperty("weight")
    private String weight;
    @JsonProperty("shipWeightLbs")
    private String shipWeightLbs;
    // Money and count values stay as text, so "12.50" is kept exactly as written. No arithmetic
    // happens here: price "2.00" with quantity "3" does not produce total "6.00"; total holds only
    // what the input or a setter supplied.
    @JsonProperty("price")
    private String price;
    @JsonProperty("quantity")
    private String quantity;
    // The discount fields are independent: totalDiscount, pricePostDiscount and prediscountTotal
    // are never recomputed from each other, so a caller changing one must update the others itself
    // to keep them consistent.
    @JsonProperty("totalDiscount")
    private String totalDiscount;
    @JsonProperty("total")
    private String total;
    @JsonProperty("pricePostDiscount")
    private String pricePostDiscount;
    @JsonProperty("prediscountTotal")
    private String prediscountTotal;
    // @JsonIgnore keeps the map from being written as a nested object; unknown keys enter and
    // leave only through the any-setter and any-getter below. It starts empty, never null.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map, so any entry added by a caller is written as an extra top-level key in
    // the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        }
        catch (Exception e) {
            // Reports the caught exception with the method name and package string, then falls
            // through to return null.
            HandleExceptionUtils.handleException("getAdditionalProperties",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    // Jackson calls this once per unrecognized key, such as "sku":"A1", storing sku→"A1". A
    // duplicate key overwrites the earlier value, and null values are kept as entries.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("pid")
    public String getPid() {
        try {
            // Returns the stored text, or null if the input had no pid key.
            return pid;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getPid",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("pid")
    public void setPid(String pid) {
        try {
            // Stores the reference unchanged; null removes pid from the output.
            this.pid = pid;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setPid",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("pn")
    public String getPn() {
        try {
            return pn;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getPn",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("pn")
    public void setPn(String pn) {
        try {
            this.pn = pn;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setPn",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("prodName")
    public String getProdName() {
        try {
            return prodName;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getProdName",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("prodName")
    public void setProdName(String prodName) {
        try {
            this.prodName = prodName;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setProdName",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("frontImg")
    public String getFrontImg() {
        try {
            // Returns the image string exactly as received, with no path or link resolution.
            return frontImg;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getFrontImg",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("frontImg")
    public void setFrontImg(String frontImg) {
        try {
            this.frontImg = frontImg;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setFrontImg",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("weight")
    public String getWeight() {
        try {
            // Null when the input lacked weight, and in that case the key is also skipped on
            // write.
            return weight;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getWeight",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("weight")
    public void setWeight(String weight) {
        try {
            this.weight = weight;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setWeight",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("shipWeightLbs")
    public String getShipWeightLbs() {
        try {
            return shipWeightLbs;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getShipWeightLbs",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("shipWeightLbs")
    public void setShipWeightLbs(String shipWeightLbs) {
        try {
            this.shipWeightLbs = shipWeightLbs;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setShipWeightLbs",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("price")
    public String getPrice() {
        try {
            // Returns text, so callers needing a number must parse it and handle a null or
            // non-numeric value themselves.
            return price;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getPrice",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("price")
    public void setPrice(String price) {
        try {
            this.price = price;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setPrice",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("quantity")
    public String getQuantity() {
        try {
            // Quantity is text too, so "3" and "03" are both kept as given, with no normalization.
            return quantity;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getQuantity",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("quantity")
    public void setQuantity(String quantity) {
        try {
            this.quantity = quantity;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setQuantity",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("totalDiscount")
    public String getTotalDiscount() {
        try {
            // Returns the stored discount string without comparing it with price or total.
            return totalDiscount;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getTotalDiscount",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("totalDiscount")
    public void setTotalDiscount(String totalDiscount) {
        try {
            this.totalDiscount = totalDiscount;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setTotalDiscount",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("total")
    public String getTotal() {
        try {
            // Returns whatever total was supplied; it is not derived from price and quantity.
            return total;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getTotal",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("total")
    public void setTotal(String total) {
        try {
            this.total = total;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setTotal",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("pricePostDiscount")
    public String getPricePostDiscount() {
        try {
            // Returns the stored post-discount price, which may disagree with price minus
            // totalDiscount if the inputs did.
            return pricePostDiscount;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getPricePostDiscount",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("pricePostDiscount")
    public void setPricePostDiscount(String pricePostDiscount) {
        try {
            this.pricePostDiscount = pricePostDiscount;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setPricePostDiscount",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

    @JsonProperty("prediscountTotal")
    public String getPrediscountTotal() {
        try {
            // Returns the pre-discount total as supplied, independent of total.
            return prediscountTotal;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getPrediscountTotal",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
        return null;
    }

    @JsonProperty("prediscountTotal")
    public void setPrediscountTotal(String prediscountTotal) {
        try {
            // Assigning null drops prediscountTotal from the next serialized output because of
            // NON_NULL.
            this.prediscountTotal = prediscountTotal;
        }
        catch (Exception e) {
            HandleExceptionUtils.handleException("setPrediscountTotal",e, "com.melvovan.mobile.core.models.legacy.checkout");
        }
    }

}

/*
 * Carries one product entry as a flat JSON object bound by Jackson, and keeps any other key in a
 * side map. Twenty named keys map to fields: nineteen are boxed String, Integer, Double or Boolean
 * values and one is a primitive boolean. Jackson fills the fields through the annotated setters
 * when reading and reads them back through the getters when writing. On output it writes listed
 * keys first, drops named keys that hold null, and appends the side map's entries. The fields are
 * independent: no method computes, converts or cross-checks one value from another, and each
 * accessor wraps its single statement in a try whose catch reports to
 * HandleExceptionUtils.handleException.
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
 * Named keys listed here are written first in this sequence; discountType and isInCartDiscount are
 * not listed, so Jackson writes them after the listed ones. Example: with productID 7, displayName
 * "Lamp" and nothing else set, the output is
 * {"productID":7,"displayName":"Lamp","isInCartDiscount":false}, since NON_NULL drops every null
 * boxed field but the primitive flag is never null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "productID",
    "languageCode",
    "displayName",
    "partNumber",
    "brandCode",
    "listPrice",
    "retailPrice",
    "priceValue",
    "sumOfRatingValue",
    "numberOfRatings",
    "averageRating",
    "hidePrice",
    "urlName",
    "status",
    "primaryImageIndex",
    "discountedPriceValue",
    "discountedPrice",
    "productImageUrl",
    "StoreId"
})
public class RecommendedProduct {

    // Boxed types let each field tell an absent key (null) from a real zero or false; a null field
    // is omitted from the output rather than written.
    @JsonProperty("productID")
    private Integer productID;
    @JsonProperty("languageCode")
    private String languageCode;
    @JsonProperty("displayName")
    private String displayName;
    @JsonProperty("partNumber")
    private String partNumber;
    @JsonProperty("brandCode")
    private String brandCode;
    // listPrice, retailPrice and discountedPrice are Strings while priceValue and
    // discountedPriceValue are Doubles; each is stored as received, so updating one of them leaves
    // the others unchanged.
    @JsonProperty("listPrice")
    private String listPrice;
    @JsonProperty("retailPrice")
    private String retailPrice;
    @JsonProperty("priceValue")
    private Double priceValue;
    // sumOfRatingValue, numberOfRatings and averageRating are stored separately; setting a sum of
    // 9 over 2 ratings leaves averageRating null unless it is set as well.
    @JsonProperty("sumOfRatingValue")
    private Integer sumOfRatingValue;
    @JsonProperty("numberOfRatings")
    private Integer numberOfRatings;
    @JsonProperty("averageRating")
    private Double averageRating;
    // hidePrice is a boxed Boolean with three states; false is written to the output, and only
    // null is omitted.
    @JsonProperty("hidePrice")
    private Boolean hidePrice;
    @JsonProperty("urlName")
    private String urlName;
    // No range is checked for status or primaryImageIndex; any Integer, including a negative one,
    // is stored and written as given.
    @JsonProperty("status")
    private Integer status;
    @JsonProperty("primaryImageIndex")
    private Integer primaryImageIndex;
    @JsonProperty("discountedPriceValue")
    private Double discountedPriceValue;
    @JsonProperty("discountedPrice")
    private String discountedPrice;
    @JsonProperty("productImageUrl")
    private String productImageUrl;
    @JsonProperty("discountType")
    private Integer discountType;
    // A primitive boolean defaults to false and can never be null, so NON_NULL never omits it:
    // every serialized product carries isInCartDiscount, written as false when the input lacked
    // the key.
    @JsonProperty("isInCartDiscount")
    private boolean isInCartDiscount;

    // Receives every incoming key that matches no named property; @JsonIgnore keeps the map from
    // being written as a property of its own, so its entries reach the output only through the
    // any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The productID
     */
    @JsonProperty("productID")
    public Integer getProductID() {
        // Same pattern as every accessor in this class: the catch sends the exception, the method
        // name as a string literal and the package name to HandleExceptionUtils.handleException,
        // so a renamed method needs its literal renamed for the report to match.
        try {
            return productID;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getProductID", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        // Reached only when the try threw and handleException returned; a caller then gets null,
        // the same value an absent productID yields, so the two cases look alike.
        return null;
    }

    /**
     * 
     * @param productID
     *     The productID
     */
    @JsonProperty("productID")
    public void setProductID(Integer productID) {
        try {
            // Setting null here removes productID from the next serialized output instead of
            // writing it as null.
            this.productID = productID;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setProductID", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The languageCode
     */
    @JsonProperty("languageCode")
    public String getLanguageCode() {
        try {
            return languageCode;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getLanguageCode", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param languageCode
     *     The languageCode
     */
    @JsonProperty("languageCode")
    public void setLanguageCode(String languageCode) {
        try {
            // Stored as given; no format or case is checked on the language code.
            this.languageCode = languageCode;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setLanguageCode", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The displayName
     */
    @JsonProperty("displayName")
    public String getDisplayName() {
        try {
            // Returns the display text exactly as stored; no trimming or fallback to another field
            // happens here.
            return displayName;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getDisplayName", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param displayName
     *     The displayName
     */
    @JsonProperty("displayName")
    public void setDisplayName(String displayName) {
        try {
            this.displayName = displayName;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setDisplayName", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The partNumber
     */
    @JsonProperty("partNumber")
    public String getPartNumber() {
        try {
            // partNumber is kept as a String, so leading zeros or letters in the input survive
            // unchanged.
            return partNumber;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getPartNumber", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param partNumber
     *     The partNumber
     */
    @JsonProperty("partNumber")
    public void setPartNumber(String partNumber) {
        try {
            this.partNumber = partNumber;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setPartNumber", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The brandCode
     */
    @JsonProperty("brandCode")
    public String getBrandCode() {
        try {
            return brandCode;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getBrandCode", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param brandCode
     *     The brandCode
     */
    @JsonProperty("brandCode")
    public void setBrandCode(String brandCode) {
        try {
            this.brandCode = brandCode;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setBrandCode", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The listPrice
     */
    @JsonProperty("listPrice")
    public String getListPrice() {
        try {
            return listPrice;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getListPrice", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param listPrice
     *     The listPrice
     */
    @JsonProperty("listPrice")
    public void setListPrice(String listPrice) {
        try {
            // The String is stored verbatim; it is not parsed into a number, and priceValue is not
            // touched.
            this.listPrice = listPrice;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setListPrice", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The retailPrice
     */
    @JsonProperty("retailPrice")
    public String getRetailPrice() {
        try {
            // Returned as the raw String received; any numeric use needs parsing by the caller,
            // which fails on non-numeric text.
            return retailPrice;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getRetailPrice", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param retailPrice
     *     The retailPrice
     */
    @JsonProperty("retailPrice")
    public void setRetailPrice(String retailPrice) {
        try {
            this.retailPrice = retailPrice;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setRetailPrice", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The priceValue
     */
    @JsonProperty("priceValue")
    public Double getPriceValue() {
        try {
            return priceValue;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getPriceValue", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param priceValue
     *     The priceValue
     */
    @JsonProperty("priceValue")
    public void setPriceValue(Double priceValue) {
        try {
            // Stored exactly as parsed; no rounding or scale is applied, and listPrice and
            // retailPrice are left as they were.
            this.priceValue = priceValue;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setPriceValue", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The sumOfRatingValue
     */
    @JsonProperty("sumOfRatingValue")
    public Integer getSumOfRatingValue() {
        try {
            return sumOfRatingValue;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getSumOfRatingValue", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param sumOfRatingValue
     *     The sumOfRatingValue
     */
    @JsonProperty("sumOfRatingValue")
    public void setSumOfRatingValue(Integer sumOfRatingValue) {
        try {
            this.sumOfRatingValue = sumOfRatingValue;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setSumOfRatingValue", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The numberOfRatings
     */
    @JsonProperty("numberOfRatings")
    public Integer getNumberOfRatings() {
        try {
            return numberOfRatings;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getNumberOfRatings", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param numberOfRatings
     *     The numberOfRatings
     */
    @JsonProperty("numberOfRatings")
    public void setNumberOfRatings(Integer numberOfRatings) {
        try {
            // Does not recompute averageRating; a caller that changes the count or the sum must
            // also set the average if it needs the three to agree.
            this.numberOfRatings = numberOfRatings;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setNumberOfRatings", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The averageRating
     */
    @JsonProperty("averageRating")
    public Double getAverageRating() {
        try {
            return averageRating;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getAverageRating", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param averageRating
     *     The averageRating
     */
    @JsonProperty("averageRating")
    public void setAverageRating(Double averageRating) {
        try {
            this.averageRating = averageRating;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setAverageRating", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The hidePrice
     */
    @JsonProperty("hidePrice")
    public Boolean getHidePrice() {
        try {
            // Returns null when hidePrice was absent; unboxing that into a boolean, as in if
            // (getHidePrice()), throws NullPointerException, so test for null first.
            return hidePrice;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getHidePrice", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param hidePrice
     *     The hidePrice
     */
    @JsonProperty("hidePrice")
    public void setHidePrice(Boolean hidePrice) {
        try {
            this.hidePrice = hidePrice;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setHidePrice", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The urlName
     */
    @JsonProperty("urlName")
    public String getUrlName() {
        try {
            // urlName is returned as stored; nothing here builds or encodes a URL from it.
            return urlName;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getUrlName", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param urlName
     *     The urlName
     */
    @JsonProperty("urlName")
    public void setUrlName(String urlName) {
        try {
            this.urlName = urlName;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setUrlName", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The status
     */
    @JsonProperty("status")
    public Integer getStatus() {
        try {
            // status is returned as stored, and this class does not map its values to anything.
            return status;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getStatus", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param status
     *     The status
     */
    @JsonProperty("status")
    public void setStatus(Integer status) {
        try {
            this.status = status;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setStatus", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The primaryImageIndex
     */
    @JsonProperty("primaryImageIndex")
    public Integer getPrimaryImageIndex() {
        try {
            // Returns the index exactly as stored; this class holds only one image URL and no
            // image list, so nothing here checks the index against a bound.
            return primaryImageIndex;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getPrimaryImageIndex", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param primaryImageIndex
     *     The primaryImageIndex
     */
    @JsonProperty("primaryImageIndex")
    public void setPrimaryImageIndex(Integer primaryImageIndex) {
        try {
            this.primaryImageIndex = primaryImageIndex;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setPrimaryImageIndex", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The discountedPriceValue
     */
    @JsonProperty("discountedPriceValue")
    public Double getDiscountedPriceValue() {
        try {
            return discountedPriceValue;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getDiscountedPriceValue", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param discountedPriceValue
     *     The discountedPriceValue
     */
    @JsonProperty("discountedPriceValue")
    public void setDiscountedPriceValue(Double discountedPriceValue) {
        try {
            // Independent of discountedPrice; setting this value leaves discountedPrice unchanged.
            this.discountedPriceValue = discountedPriceValue;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setDiscountedPriceValue", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The discountedPrice
     */
    @JsonProperty("discountedPrice")
    public String getDiscountedPrice() {
        try {
            return discountedPrice;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getDiscountedPrice", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param discountedPrice
     *     The discountedPrice
     */
    @JsonProperty("discountedPrice")
    public void setDiscountedPrice(String discountedPrice) {
        try {
            this.discountedPrice = discountedPrice;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setDiscountedPrice", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The productImageUrl
     */
    @JsonProperty("productImageUrl")
    public String getProductImageUrl() {
        try {
            // productImageUrl is separate from primaryImageIndex; changing either leaves the other
            // as it was.
            return productImageUrl;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getProductImageUrl", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param productImageUrl
     *     The productImageUrl
     */
    @JsonProperty("productImageUrl")
    public void setProductImageUrl(String productImageUrl) {
        try {
            this.productImageUrl = productImageUrl;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setProductImageUrl", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * 
     * @return
     *     The discountType
     */
    @JsonProperty("discountType")
    public Integer getDiscountType() {
        try {
            // discountType is read and written like the listed keys, but because it is missing
            // from @JsonPropertyOrder it lands after them in the output.
            return discountType;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getDiscountType", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    /**
     * 
     * @param discountType
     *     The discountType
     */
    @JsonProperty("discountType")
    public void setDiscountType(Integer discountType) {
        try {
            // Setting null drops discountType from the next output, as with every boxed field.
            this.discountType = discountType;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setDiscountType", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    // The annotation fixes the JSON key to isInCartDiscount for this getter and the setter below,
    // matching the field's annotation.
    @JsonProperty("isInCartDiscount")
    public boolean getIsInCartDiscount() {
        try {
            // Returns the primitive directly, so callers get false, never null, when the input had
            // no isInCartDiscount key.
            return isInCartDiscount;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getIsInCartDiscount", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        // Catch-path fallback; false is also the default, so a failed read cannot be told apart
        // from a flag that was never set.
        return false;
    }

    @JsonProperty("isInCartDiscount")
    public void setIsInCartDiscount(boolean isInCartDiscount) {
        try {
            // Takes a primitive, so the flag can only be switched between true and false; there is
            // no way to make it absent and drop it from the output.
            this.isInCartDiscount = isInCartDiscount;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setIsInCartDiscount", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Returns the live map rather than a copy, so entries a caller adds or removes change the next
    // serialization; on the catch path it yields null if handleException returns.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "getAdditionalProperties", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    // Jackson calls this once per unknown key while reading, in the order the keys appear in the
    // input.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            // put replaces any earlier value under the same name, so a duplicate JSON key keeps
            // the later value, and the HashMap writes entries back in hash order, not arrival
            // order.
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils
                    .handleException(
                            "setAdditionalProperty", e, 
                            "com.melvovan.mobile.core.models.legacy");
        }
    }

}

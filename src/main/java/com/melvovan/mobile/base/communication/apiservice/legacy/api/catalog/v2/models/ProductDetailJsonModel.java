/*
 * Holds one product-detail payload for Jackson to read and write. Each property is a private field
 * with a getter and setter that share one @JsonProperty name, so Jackson binds a JSON key through
 * that pair. JSON keys that match no declared property go through setAdditionalProperty into one
 * shared map, and getAdditionalProperties hands that same map back so those keys are written out
 * again. Every accessor wraps its single statement in a try block whose catch passes the method
 * name, the exception and the package name to HandleExceptionUtils.handleException, after which
 * getters fall through to return null. Nothing here validates, parses or converts values, so
 * prices, ratings and dates pass through as text.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners.PromoBanner;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals.FlashDealJsonModel;
import com.melvovan.mobile.core.models.legacy.BtProd;
import com.melvovan.mobile.core.models.legacy.DiscountBannerInfoModel;
import com.melvovan.mobile.core.models.legacy.DiscountLabelJsonModel;
import com.melvovan.mobile.core.models.legacy.ErrorJsonModel;
import com.melvovan.mobile.core.models.legacy.Image;
import com.melvovan.mobile.core.models.legacy.ProdGrpAttModel;
import com.melvovan.mobile.core.models.legacy.ProductBrandInfoModel;
import com.melvovan.mobile.core.models.legacy.ProductJsonModel;
import com.melvovan.mobile.core.models.legacy.ProductRankingModel;
import com.melvovan.mobile.core.models.legacy.ProductReviewModel;
import com.melvovan.mobile.core.models.legacy.ProductVideoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Null-valued properties are left out when written, so an unset field produces no key at all
 * rather than a JSON null; empty strings and empty lists are not filtered and are still written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "urlName",
    "hidePrice",
    "priceMessage",
    "savings",
    "expDate",
    "weightLbs",
    "upcCode",
    "packQty",
    "dimens",
    "prodOverview",
    "suggUse",
    "ingrediants",
    "warns",
    "suppFacts",
    "mainFrontImg",
    "mainBackImg",
    "backImg",
    "zoomFrontImg",
    "zoomBackImg",
    "images",
    "image360List",
    "canReview",
    "reviewList",
    "relProdList",
    "btProd",
    "specialNote",
    "discountNotes",
    "loyaltyCreditMsg",
    "loyaltyProgramMsgs",
    "prodGrpAttList",
    "discountBannerInfo",
    "pid",
    "pn",
    "prodName",
    "frontImg",
    "stockStatus",
    "stockStatusType",
    "retailPrice",
    "listPrice",
    "discountedPrice",
    "avgRating",
    "ratingCount",
    "shipWeightLbs",
    "isAvailable",
    "isDiscontinued",
    "isOutOfStock",
    "isShippingSaver",
    "discountLabelList",
    "productBrandInfo",
    "productVideos",
    "flashDeal",
    "productRankings",
    "stockStatusExtra",
    "potency",
    "servingSize",
    "servingPerContainer",
    "pricePerUnit",
    "productRecAndReplacements",
    "promoBanner",
    "prohibitedProductMessages",
    "isProhibited"
    
})
public class ProductDetailJsonModel extends ErrorJsonModel {

    // Each field carries the same JSON name as its getter and setter, so renaming a key means
    // changing the field, getter, setter and order-list entry together so they still describe one
    // property.
    @JsonProperty("urlName")
    private String urlName;
    // Boolean wrapper rather than primitive, so the flag has three states; null means the key was
    // absent and is omitted again on output, which a primitive false could not express.
    @JsonProperty("hidePrice")
    private Boolean hidePrice;
    @JsonProperty("priceMessage")
    private String priceMessage;
    @JsonProperty("savings")
    private String savings;
    // A date held as unparsed text; Jackson stores whatever string the payload carries, valid date
    // or not.
    @JsonProperty("expDate")
    private String expDate;
    @JsonProperty("weightLbs")
    private String weightLbs;
    // Kept as a string so leading zeros survive: a code such as 0123 read into an int would become
    // 123.
    @JsonProperty("upcCode")
    private String upcCode;
    @JsonProperty("packQty")
    private String packQty;
    @JsonProperty("dimens")
    private String dimens;
    @JsonProperty("prodOverview")
    private String prodOverview;
    @JsonProperty("suggUse")
    private String suggUse;
    @JsonProperty("ingrediants")
    private String ingrediants;
    @JsonProperty("warns")
    private String warns;
    @JsonProperty("suppFacts")
    private String suppFacts;
    @JsonProperty("mainFrontImg")
    private String mainFrontImg;
    @JsonProperty("mainBackImg")
    private String mainBackImg;
    @JsonProperty("backImg")
    private String backImg;
    @JsonProperty("zoomFrontImg")
    private String zoomFrontImg;
    @JsonProperty("zoomBackImg")
    private String zoomBackImg;
    // Null here is distinct from false, so a caller that unboxes this must test for null first.
    @JsonProperty("canReview")
    private Boolean canReview;

    // Nested object bound by Jackson through its own type; it stays null when the payload has no
    // btProd key.
    @JsonProperty("btProd")
    private BtProd btProd;
    @JsonProperty("specialNote")
    private String specialNote;
    // Starts null rather than empty, so under the NON_NULL rule an unset list is dropped from
    // output while an empty list assigned by a caller is written as [].
    @JsonProperty("discountNotes")
    private List<String> discountNotes = null;
    @JsonProperty("loyaltyCreditMsg")
    private String loyaltyCreditMsg;
    @JsonProperty("loyaltyProgramMsgs")
    private List<String> loyaltyProgramMsgs = null;
    // Like the other list fields, holds whatever list Jackson or a setter supplies; no copy is
    // taken anywhere in this class.
    @JsonProperty("prodGrpAttList")
    private List<ProdGrpAttModel> prodGrpAttList = null;
    @JsonProperty("productBrandInfo")
    private ProductBrandInfoModel productBrandInfo;

    @JsonProperty("discountBannerInfo")
    private DiscountBannerInfoModel discountBannerInfo;
    @JsonProperty("pid")
    private String pid;
    @JsonProperty("pn")
    private String pn;
    @JsonProperty("prodName")
    private String prodName;
    @JsonProperty("frontImg")
    private String frontImg;
    @JsonProperty("stockStatus")
    private String stockStatus;
    // Integer, not int, so a payload without this key leaves it null instead of 0, keeping 0
    // available as a real status value.
    @JsonProperty("stockStatusType")
    private Integer stockStatusType;
    @JsonProperty("stockStatusExtra")
    private String stockStatusExtra;
    // Prices are strings here and no rounding or arithmetic is applied; retailPrice, listPrice and
    // discountedPrice are set independently and never checked against each other.
    @JsonProperty("retailPrice")
    private String retailPrice;
    @JsonProperty("listPrice")
    private String listPrice;
    @JsonProperty("discountedPrice")
    private String discountedPrice;
    @JsonProperty("avgRating")
    private String avgRating;
    @JsonProperty("ratingCount")
    private String ratingCount;
    @JsonProperty("shipWeightLbs")
    private String shipWeightLbs;
    // These four Boolean flags are separate fields; nothing in this class keeps them consistent
    // with one another or with stockStatus.
    @JsonProperty("isAvailable")
    private Boolean isAvailable;
    @JsonProperty("isDiscontinued")
    private Boolean isDiscontinued;
    @JsonProperty("isOutOfStock")
    private Boolean isOutOfStock;
    @JsonProperty("isShippingSaver")
    private Boolean isShippingSaver;
    @JsonProperty("discountLabelList")
    private List<DiscountLabelJsonModel> discountLabelList;
    @JsonProperty("potency")
    private String potency;
    @JsonProperty("servingSize")
    private String servingSize;
    @JsonProperty("prohibitedProductMessages")
    private List<String> prohibitedProductMessages;
    @JsonProperty("isProhibited")
    private Boolean isProhibited;
    // Unlike every other flag, its getter turns null into false, so this key is written even when
    // it was never set.
    @JsonProperty("isInCartDiscount")
    private Boolean isInCartDiscount;

    @JsonProperty("servingPerContainer")
    private String servingPerContainer;
    @JsonProperty("pricePerUnit")
    private String pricePerUnit;
    // Not in the order list, so written after every listed key; the percentage stays text and is
    // not parsed.
    @JsonProperty("discountPercentage")
    private String discountPercentage;
    @JsonProperty("discountMessage")
    private String discountMessage;


    // Its type is referenced without an import, so it resolves from this same package.
    @JsonProperty("productRecAndReplacements")
    private ProductRecAndReplacements productRecAndReplacements;
    @JsonProperty("promoBanner")
    private PromoBanner promoBanner;
    // Collects every JSON key that matches no declared property. @JsonIgnore keeps the map itself
    // from appearing as a key named additionalProperties, while the any-getter spreads its entries
    // back out as top-level keys. It is created eagerly, so put never runs against a null map.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    @JsonProperty("images")
    private List<Image> images = null;
    // Declared as ArrayList, not List, so Jackson builds an ArrayList on read and the setter
    // accepts only an ArrayList; a caller holding another List type has to copy it into one first.
    @JsonProperty("image360List")
    private ArrayList<String> image360List = null;
    @JsonProperty("reviewList")
    private List<ProductReviewModel> reviewList = null;
    @JsonProperty("relProdList")
    private List<ProductJsonModel> relProdList = null;
    // Also typed as ArrayList, with the same constraint on callers of its setter as image360List.
    @JsonProperty("productVideos")
    private ArrayList<ProductVideoModel> productVideos = null;
    // Starts null, so the flashDeal key is absent from output until a deal object is set.
    @JsonProperty("flashDeal")
    private FlashDealJsonModel flashDeal = null;

    // ArrayList again, and the last key written among those tied to this class's related-content
    // objects, at position 52 in the order list.
    @JsonProperty("productRankings")
    private ArrayList<ProductRankingModel> productRankings = null;

    // Returns the live map itself, not a copy, so entries a caller adds or removes change what
    // Jackson writes next time. Overrides the supertype's version, so the extra keys come from
    // this class's own map.
    @Override
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {

        try {
             return this.additionalProperties;
        } catch (Exception e) {
            // If the handler returns instead of throwing, control leaves the catch and reaches the
            // return null below.
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Jackson calls this once for each unmatched key while reading. A key seen twice keeps only
    // its last value because HashMap.put replaces the earlier one, and HashMap accepts null names
    // and values, so a JSON null is stored as a null entry.
    @Override
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {

        try {
             // Writes into the shared map that getAdditionalProperties later exposes, so these
             // entries reappear on output.
             this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Jackson reads this getter when writing urlName, the first key in the output order; a null
    // return drops the key.
    @JsonProperty("urlName")
    public String getUrlName() {

        try {
             return this.urlName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getUrlName", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Jackson calls this on reading the urlName key, and an explicit JSON null resets the field to
    // null.
    @JsonProperty("urlName")
    public void setUrlName(String urlName) {

        try {
             this.urlName = urlName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setUrlName", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the wrapper exactly as stored, so it may be null when the payload had no hidePrice
    // key.
    @JsonProperty("hidePrice")
    public Boolean getHidePrice() {

        try {
             return this.hidePrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getHidePrice", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Passing null clears the flag so the key disappears from output rather than being written as
    // false.
    @JsonProperty("hidePrice")
    public void setHidePrice(Boolean hidePrice) {

        try {
             this.hidePrice = hidePrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setHidePrice", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Written third, right after hidePrice, because of the class-level order list.
    @JsonProperty("priceMessage")
    public String getPriceMessage() {

        try {
             return this.priceMessage;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPriceMessage", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Stores the text as given; an empty string is kept and written as "" since only null is
    // filtered.
    @JsonProperty("priceMessage")
    public void setPriceMessage(String priceMessage) {

        try {
             this.priceMessage = priceMessage;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPriceMessage", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns unparsed text, so a caller needing a number must parse it and handle a parse
    // failure.
    @JsonProperty("savings")
    public String getSavings() {

        try {
             return this.savings;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSavings", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // No check ties this value to retailPrice or discountedPrice; each is set on its own.
    @JsonProperty("savings")
    public void setSavings(String savings) {

        try {
             this.savings = savings;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSavings", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Gives back the raw date text; its format depends wholly on the payload.
    @JsonProperty("expDate")
    public String getExpDate() {

        try {
             return this.expDate;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getExpDate", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Accepts any string, including one that is not a date, without complaint.
    @JsonProperty("expDate")
    public void setExpDate(String expDate) {

        try {
             this.expDate = expDate;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setExpDate", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Weight stays a string; it is separate from shipWeightLbs and the two are never compared.
    @JsonProperty("weightLbs")
    public String getWeightLbs() {

        try {
             return this.weightLbs;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getWeightLbs", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Replaces the stored weight outright, with no unit conversion.
    @JsonProperty("weightLbs")
    public void setWeightLbs(String weightLbs) {

        try {
             this.weightLbs = weightLbs;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setWeightLbs", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the code as text, preserving any leading zeros from the payload.
    @JsonProperty("upcCode")
    public String getUpcCode() {

        try {
             return this.upcCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getUpcCode", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // No length or digit check is applied to the code stored here.
    @JsonProperty("upcCode")
    public void setUpcCode(String upcCode) {

        try {
             this.upcCode = upcCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setUpcCode", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Quantity as text, so callers must parse it before doing any arithmetic with it.
    @JsonProperty("packQty")
    public String getPackQty() {

        try {
             return this.packQty;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPackQty", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Null clears it and removes packQty from the written JSON.
    @JsonProperty("packQty")
    public void setPackQty(String packQty) {

        try {
             this.packQty = packQty;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPackQty", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the dimensions string untouched; there is no structured width or height here.
    @JsonProperty("dimens")
    public String getDimens() {

        try {
             return this.dimens;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDimens", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Overwrites any earlier value; the last call or the last JSON key read wins.
    @JsonProperty("dimens")
    public void setDimens(String dimens) {

        try {
             this.dimens = dimens;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDimens", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the overview text exactly as received; nothing in this class processes its contents.
    @JsonProperty("prodOverview")
    public String getProdOverview() {

        try {
             return this.prodOverview;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProdOverview", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Jackson calls this for the prodOverview key, tenth in the output order.
    @JsonProperty("prodOverview")
    public void setProdOverview(String prodOverview) {

        try {
             this.prodOverview = prodOverview;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProdOverview", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns stored text with no trimming or normalisation.
    @JsonProperty("suggUse")
    public String getSuggUse() {

        try {
             return this.suggUse;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSuggUse", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // A null argument removes suggUse from the next serialised output.
    @JsonProperty("suggUse")
    public void setSuggUse(String suggUse) {

        try {
             this.suggUse = suggUse;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSuggUse", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // The key name ingrediants must match the payload spelling exactly, or Jackson routes the
    // value into the additional-properties map instead.
    @JsonProperty("ingrediants")
    public String getIngrediants() {

        try {
             return this.ingrediants;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIngrediants", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Uses the same key spelling as the getter and field, keeping all three bound to one property.
    @JsonProperty("ingrediants")
    public void setIngrediants(String ingrediants) {

        try {
             this.ingrediants = ingrediants;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIngrediants", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored text directly; null when the payload lacked the key.
    @JsonProperty("warns")
    public String getWarns() {

        try {
             return this.warns;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getWarns", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Stores the given text; empty strings survive the NON_NULL rule and are written.
    @JsonProperty("warns")
    public void setWarns(String warns) {

        try {
             this.warns = warns;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setWarns", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns stored text, written 14th, just before the image keys.
    @JsonProperty("suppFacts")
    public String getSuppFacts() {

        try {
             return this.suppFacts;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSuppFacts", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Overwrites the stored value with no validation of content.
    @JsonProperty("suppFacts")
    public void setSuppFacts(String suppFacts) {

        try {
             this.suppFacts = suppFacts;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSuppFacts", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // One of several independent image strings; nothing here links mainFrontImg to frontImg or to
    // the images list.
    @JsonProperty("mainFrontImg")
    public String getMainFrontImg() {

        try {
             return this.mainFrontImg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMainFrontImg", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Stores the string unchanged; no URL or path check is applied.
    @JsonProperty("mainFrontImg")
    public void setMainFrontImg(String mainFrontImg) {

        try {
             this.mainFrontImg = mainFrontImg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMainFrontImg", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored value; independent of backImg, which has its own field.
    @JsonProperty("mainBackImg")
    public String getMainBackImg() {

        try {
             return this.mainBackImg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMainBackImg", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Setting this does not affect backImg or zoomBackImg.
    @JsonProperty("mainBackImg")
    public void setMainBackImg(String mainBackImg) {

        try {
             this.mainBackImg = mainBackImg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMainBackImg", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored string, written 17th in output.
    @JsonProperty("backImg")
    public String getBackImg() {

        try {
             return this.backImg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBackImg", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Null drops the backImg key from output.
    @JsonProperty("backImg")
    public void setBackImg(String backImg) {

        try {
             this.backImg = backImg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBackImg", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored string; unrelated to mainFrontImg in this class.
    @JsonProperty("zoomFrontImg")
    public String getZoomFrontImg() {

        try {
             return this.zoomFrontImg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getZoomFrontImg", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Replaces the stored value; no fallback to another image field exists here.
    @JsonProperty("zoomFrontImg")
    public void setZoomFrontImg(String zoomFrontImg) {

        try {
             this.zoomFrontImg = zoomFrontImg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setZoomFrontImg", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored string, last of the single-image keys in output order at position 19.
    @JsonProperty("zoomBackImg")
    public String getZoomBackImg() {

        try {
             return this.zoomBackImg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getZoomBackImg", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Null clears the field and omits zoomBackImg when writing.
    @JsonProperty("zoomBackImg")
    public void setZoomBackImg(String zoomBackImg) {

        try {
             this.zoomBackImg = zoomBackImg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setZoomBackImg", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored list reference, so changes a caller makes to it show up in later output.
    @JsonProperty("images")
    public List<Image> getImages() {

        try {
             return this.images;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getImages", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Keeps the caller's list itself rather than a copy, so the caller and this object share it.
    @JsonProperty("images")
    public void setImages(List<Image> images) {

        try {
             this.images = images;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImages", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the ArrayList reference held in the field; null if never set.
    @JsonProperty("image360List")
    public ArrayList<String> getImage360List() {

        try {
             return this.image360List;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getImage360List", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // The ArrayList parameter type forces callers to supply that concrete class.
    @JsonProperty("image360List")
    public void setImage360List(ArrayList<String> image360List) {

        try {
             this.image360List = image360List;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImage360List", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // May return null, which differs from false when the canReview key was absent.
    @JsonProperty("canReview")
    public Boolean getCanReview() {

        try {
             return this.canReview;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCanReview", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Null removes canReview from output; false is written as false.
    @JsonProperty("canReview")
    public void setCanReview(Boolean canReview) {

        try {
             this.canReview = canReview;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCanReview", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the shared list; an empty list is still written as [] under NON_NULL.
    @JsonProperty("reviewList")
    public List<ProductReviewModel> getReviewList() {

        try {
             return this.reviewList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getReviewList", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Stores the reference given, so later edits by the caller are visible here.
    @JsonProperty("reviewList")
    public void setReviewList(List<ProductReviewModel> reviewList) {

        try {
             this.reviewList = reviewList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setReviewList", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored list of related product models directly.
    @JsonProperty("relProdList")
    public List<ProductJsonModel> getRelProdList() {

        try {
             return this.relProdList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRelProdList", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Replaces the whole list; there is no merge with an earlier value.
    @JsonProperty("relProdList")
    public void setRelProdList(List<ProductJsonModel> relProdList) {

        try {
             this.relProdList = relProdList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRelProdList", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns stored text, written 26th, ahead of the discount notes.
    @JsonProperty("specialNote")
    public String getSpecialNote() {

        try {
             return this.specialNote;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSpecialNote", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Overwrites any earlier note with the given text.
    @JsonProperty("specialNote")
    public void setSpecialNote(String specialNote) {

        try {
             this.specialNote = specialNote;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSpecialNote", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns null until set, because the field starts null rather than empty.
    @JsonProperty("discountNotes")
    public List<String> getDiscountNotes() {

        try {
             return this.discountNotes;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountNotes", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // A null argument returns the field to its initial state, so discountNotes is omitted from
    // output.
    @JsonProperty("discountNotes")
    public void setDiscountNotes(List<String> discountNotes) {

        try {
             this.discountNotes = discountNotes;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountNotes", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored message; it is independent of loyaltyProgramMsgs.
    @JsonProperty("loyaltyCreditMsg")
    public String getLoyaltyCreditMsg() {

        try {
             return this.loyaltyCreditMsg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLoyaltyCreditMsg", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Sets only the single message; the list of program messages is untouched.
    @JsonProperty("loyaltyCreditMsg")
    public void setLoyaltyCreditMsg(String loyaltyCreditMsg) {

        try {
             this.loyaltyCreditMsg = loyaltyCreditMsg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setLoyaltyCreditMsg", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored list reference, null until set.
    @JsonProperty("loyaltyProgramMsgs")
    public List<String> getLoyaltyProgramMsgs() {

        try {
             return this.loyaltyProgramMsgs;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLoyaltyProgramMsgs", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Keeps the caller's list; clearing it later leaves an empty list that is still written.
    @JsonProperty("loyaltyProgramMsgs")
    public void setLoyaltyProgramMsgs(List<String> loyaltyProgramMsgs) {

        try {
             this.loyaltyProgramMsgs = loyaltyProgramMsgs;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setLoyaltyProgramMsgs", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored list directly, so no defensive copy protects it.
    @JsonProperty("prodGrpAttList")
    public List<ProdGrpAttModel> getProdGrpAttList() {

        try {
             return this.prodGrpAttList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProdGrpAttList", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Replaces the list reference; null omits prodGrpAttList from output.
    @JsonProperty("prodGrpAttList")
    public void setProdGrpAttList(List<ProdGrpAttModel> prodGrpAttList) {

        try {
             this.prodGrpAttList = prodGrpAttList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProdGrpAttList", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the nested brand object, null when the payload had none.
    @JsonProperty("productBrandInfo")
    public ProductBrandInfoModel getProductBrandInfo() {

        try {
             return this.productBrandInfo;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductBrandInfo", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Stores the given object; its own fields are bound by its own type.
    @JsonProperty("productBrandInfo")
    public void setProductBrandInfo(ProductBrandInfoModel productBrandInfo) {

        try {
             this.productBrandInfo = productBrandInfo;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProductBrandInfo", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the ArrayList reference, null until set.
    @JsonProperty("productVideos")
    public ArrayList<ProductVideoModel> getProductVideos() {

        try {
             return this.productVideos;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductVideos", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Requires an ArrayList, matching the field's concrete type.
    @JsonProperty("productVideos")
    public void setProductVideos(ArrayList<ProductVideoModel> productVideos) {

        try {
             this.productVideos = productVideos;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProductVideos", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the nested deal object or null; nothing here checks it against the price fields.
    @JsonProperty("flashDeal")
    public FlashDealJsonModel getFlashDeal() {

        try {
             return this.flashDeal;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFlashDeal", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Null removes the flashDeal key from the next serialised output.
    @JsonProperty("flashDeal")
    public void setFlashDeal(FlashDealJsonModel flashDeal) {

        try {
             this.flashDeal = flashDeal;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setFlashDeal", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the ArrayList reference held in the field.
    @JsonProperty("productRankings")
    public ArrayList<ProductRankingModel> getProductRankings() {

        try {
             return this.productRankings;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductRankings", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Accepts only an ArrayList; a caller holding another List type must convert it first.
    @JsonProperty("productRankings")
    public void setProductRankings(ArrayList<ProductRankingModel> productRankings) {

        try {
             this.productRankings = productRankings;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProductRankings", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the banner object, written 31st, between prodGrpAttList and pid.
    @JsonProperty("discountBannerInfo")
    public DiscountBannerInfoModel getDiscountBannerInfo() {

        try {
             return this.discountBannerInfo;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountBannerInfo", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Replaces the banner object; it is separate from promoBanner.
    @JsonProperty("discountBannerInfo")
    public void setDiscountBannerInfo(DiscountBannerInfoModel discountBannerInfo) {

        try {
             this.discountBannerInfo = discountBannerInfo;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountBannerInfo", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored identifier as text, so no numeric overflow can occur here.
    @JsonProperty("pid")
    public String getPid() {

        try {
             return this.pid;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPid", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Stores the identifier unchanged, without any format check.
    @JsonProperty("pid")
    public void setPid(String pid) {

        try {
             this.pid = pid;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPid", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored pn value unchanged, written 33rd.
    @JsonProperty("pn")
    public String getPn() {

        try {
             return this.pn;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPn", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Stores the value as given; nothing ties it to pid.
    @JsonProperty("pn")
    public void setPn(String pn) {

        try {
             this.pn = pn;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPn", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored name, written right after pn.
    @JsonProperty("prodName")
    public String getProdName() {

        try {
             return this.prodName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProdName", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Overwrites the name; an empty string is kept and written.
    @JsonProperty("prodName")
    public void setProdName(String prodName) {

        try {
             this.prodName = prodName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProdName", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored string; independent of mainFrontImg.
    @JsonProperty("frontImg")
    public String getFrontImg() {

        try {
             return this.frontImg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFrontImg", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Null omits frontImg from output.
    @JsonProperty("frontImg")
    public void setFrontImg(String frontImg) {

        try {
             this.frontImg = frontImg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setFrontImg", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the status text; it is not derived from stockStatusType or the stock flags.
    @JsonProperty("stockStatus")
    public String getStockStatus() {

        try {
             return this.stockStatus;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getStockStatus", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Stores the text only; no other stock field is updated with it.
    @JsonProperty("stockStatus")
    public void setStockStatus(String stockStatus) {

        try {
             this.stockStatus = stockStatus;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setStockStatus", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the Integer as stored; unboxing a null value throws, so callers check for null
    // first.
    @JsonProperty("stockStatusType")
    public Integer getStockStatusType() {

        try {
             return this.stockStatusType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getStockStatusType", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Null is allowed and omits stockStatusType from output.
    @JsonProperty("stockStatusType")
    public void setStockStatusType(Integer stockStatusType) {

        try {
             this.stockStatusType = stockStatusType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setStockStatusType", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored text; written 53rd, well after stockStatus.
    @JsonProperty("stockStatusExtra")
    public String getStockStatusExtra() {

        try {
             return this.stockStatusExtra;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getStockStatusExtra", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Replaces the stored text with no link to the other stock fields.
    @JsonProperty("stockStatusExtra")
    public void setStockStatusExtra(String stockStatusExtra) {

        try {
             this.stockStatusExtra = stockStatusExtra;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setStockStatusExtra", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the price text exactly as received.
    @JsonProperty("retailPrice")
    public String getRetailPrice() {

        try {
             return this.retailPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRetailPrice", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Stores the text; no comparison with listPrice takes place.
    @JsonProperty("retailPrice")
    public void setRetailPrice(String retailPrice) {

        try {
             this.retailPrice = retailPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRetailPrice", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored list price text.
    @JsonProperty("listPrice")
    public String getListPrice() {

        try {
             return this.listPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getListPrice", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Overwrites the text; no check keeps it at or above any other price field.
    @JsonProperty("listPrice")
    public void setListPrice(String listPrice) {

        try {
             this.listPrice = listPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setListPrice", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored discounted price text; it is not computed from the other prices.
    @JsonProperty("discountedPrice")
    public String getDiscountedPrice() {

        try {
             return this.discountedPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountedPrice", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Stores the given value directly; discountPercentage is not recalculated from it.
    @JsonProperty("discountedPrice")
    public void setDiscountedPrice(String discountedPrice) {

        try {
             this.discountedPrice = discountedPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountedPrice", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Rating kept as text, so a value such as 4.5 is returned as the string it was stored as.
    @JsonProperty("avgRating")
    public String getAvgRating() {

        try {
             return this.avgRating;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAvgRating", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // No range check is applied to the stored rating.
    @JsonProperty("avgRating")
    public void setAvgRating(String avgRating) {

        try {
             this.avgRating = avgRating;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAvgRating", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // A count held as text, so callers must parse it before comparing or adding.
    @JsonProperty("ratingCount")
    public String getRatingCount() {

        try {
             return this.ratingCount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRatingCount", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Stores the count text; no check against reviewList size.
    @JsonProperty("ratingCount")
    public void setRatingCount(String ratingCount) {

        try {
             this.ratingCount = ratingCount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRatingCount", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the shipping weight text, separate from weightLbs.
    @JsonProperty("shipWeightLbs")
    public String getShipWeightLbs() {

        try {
             return this.shipWeightLbs;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getShipWeightLbs", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Replaces the value; no unit conversion.
    @JsonProperty("shipWeightLbs")
    public void setShipWeightLbs(String shipWeightLbs) {

        try {
             this.shipWeightLbs = shipWeightLbs;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setShipWeightLbs", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // The explicit name keeps the key as isAvailable; the getter may return null.
    @JsonProperty("isAvailable")
    public Boolean getIsAvailable() {

        try {
             return this.isAvailable;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsAvailable", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Null clears the flag and drops isAvailable from output.
    @JsonProperty("isAvailable")
    public void setIsAvailable(Boolean isAvailable) {

        try {
             this.isAvailable = isAvailable;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsAvailable", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored wrapper; null when the key was absent.
    @JsonProperty("isDiscontinued")
    public Boolean getIsDiscontinued() {

        try {
             return this.isDiscontinued;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsDiscontinued", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Sets only this flag; isAvailable is not changed to match.
    @JsonProperty("isDiscontinued")
    public void setIsDiscontinued(Boolean isDiscontinued) {

        try {
             this.isDiscontinued = isDiscontinued;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsDiscontinued", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored wrapper, independent of stockStatus text.
    @JsonProperty("isOutOfStock")
    public Boolean getIsOutOfStock() {

        try {
             return this.isOutOfStock;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsOutOfStock", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Null clears the flag; other stock fields are left as they were.
    @JsonProperty("isOutOfStock")
    public void setIsOutOfStock(Boolean isOutOfStock) {

        try {
             this.isOutOfStock = isOutOfStock;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsOutOfStock", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored wrapper, which may be null.
    @JsonProperty("isShippingSaver")
    public Boolean getIsShippingSaver() {

        try {
             return this.isShippingSaver;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsShippingSaver", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Null removes isShippingSaver from output.
    @JsonProperty("isShippingSaver")
    public void setIsShippingSaver(Boolean isShippingSaver) {

        try {
             this.isShippingSaver = isShippingSaver;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsShippingSaver", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored list; null because this field has no initializer.
    @JsonProperty("discountLabelList")
    public List<DiscountLabelJsonModel> getDiscountLabelList() {

        try {
             return this.discountLabelList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountLabelList", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Replaces the list reference; an empty list is still written.
    @JsonProperty("discountLabelList")
    public void setDiscountLabelList(List<DiscountLabelJsonModel> discountLabelList) {

        try {
             this.discountLabelList = discountLabelList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountLabelList", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the nested object, null when absent.
    @JsonProperty("btProd")
    public BtProd getBtProd() {

        try {
             return this.btProd;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBtProd", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Stores the object; it is written 25th, after relProdList.
    @JsonProperty("btProd")
    public void setBtProd(BtProd btProd) {

        try {
             this.btProd = btProd;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBtProd", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns stored text; this key is written after all listed keys.
    @JsonProperty("discountPercentage")
    public String getDiscountPercentage() {

        try {
             return this.discountPercentage;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountPercentage", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Returns stored text; like discountPercentage, it sits outside the order list.
    @JsonProperty("discountMessage")
    public String getDiscountMessage() {

        try {
             return this.discountMessage;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountMessage", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Stores the text only; no discounted price is recomputed from it.
    @JsonProperty("discountPercentage")
    public void setDiscountPercentage(String discountPercentage) {

        try {
             this.discountPercentage = discountPercentage;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountPercentage", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Overwrites the message; null omits discountMessage from output.
    @JsonProperty("discountMessage")
    public void setDiscountMessage(String discountMessage) {

        try {
             this.discountMessage = discountMessage;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountMessage", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored potency text unparsed.
    @JsonProperty("potency")
    public String getPotency() {

        try {
             return this.potency;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPotency", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Stores the text as given.
    @JsonProperty("potency")
    public void setPotency(String potency) {

        try {
             this.potency = potency;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPotency", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored serving size text.
    @JsonProperty("servingSize")
    public String getServingSize() {

        try {
             return this.servingSize;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getServingSize", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Null omits servingSize from output.
    @JsonProperty("servingSize")
    public void setServingSize(String servingSize) {

        try {
             this.servingSize = servingSize;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setServingSize", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored text; not derived from servingSize or packQty.
    @JsonProperty("servingPerContainer")
    public String getServingPerContainer() {

        try {
             return this.servingPerContainer;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getServingPerContainer", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Stores the value as given, with no arithmetic check against other fields.
    @JsonProperty("servingPerContainer")
    public void setServingPerContainer(String servingPerContainer) {

        try {
             this.servingPerContainer = servingPerContainer;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setServingPerContainer", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the per-unit price text; it is not computed from retailPrice here.
    @JsonProperty("pricePerUnit")
    public String getPricePerUnit() {

        try {
             return this.pricePerUnit;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPricePerUnit", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Replaces the stored text outright.
    @JsonProperty("pricePerUnit")
    public void setPricePerUnit(String pricePerUnit) {

        try {
             this.pricePerUnit = pricePerUnit;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPricePerUnit", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the nested object, written 58th.
    @JsonProperty("productRecAndReplacements")
    public ProductRecAndReplacements getProductRecAndReplacements() {

        try {
             return this.productRecAndReplacements;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductRecAndReplacements", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Null removes productRecAndReplacements from output.
    @JsonProperty("productRecAndReplacements")
    public void setProductRecAndReplacements(ProductRecAndReplacements productRecAndReplacements) {

        try {
             this.productRecAndReplacements = productRecAndReplacements;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProductRecAndReplacements", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the banner object; separate from discountBannerInfo.
    @JsonProperty("promoBanner")
    public PromoBanner getPromoBanner() {

        try {
             return this.promoBanner;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPromoBanner", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Stores the object as given.
    @JsonProperty("promoBanner")
    public void setPromoBanner(PromoBanner promoBanner) {

        try {
             this.promoBanner = promoBanner;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPromoBanner", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored message list reference, null until set.
    @JsonProperty("prohibitedProductMessages")
    public List<String> getProhibitedProductMessages() {

        try {
             return this.prohibitedProductMessages;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProhibitedProductMessages", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Keeps the caller's list; nothing checks it against isProhibited.
    @JsonProperty("prohibitedProductMessages")
    public void setProhibitedProductMessages(List<String> prohibitedProductMessages) {

        try {
             this.prohibitedProductMessages = prohibitedProductMessages;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProhibitedProductMessages", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Returns the stored wrapper, the last key in the order list.
    @JsonProperty("isProhibited")
    public Boolean getIsProhibited() {

        try {
             return this.isProhibited;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsProhibited", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        return null;
    }

    // Sets only the flag; prohibitedProductMessages are left unchanged.
    @JsonProperty("isProhibited")
    public void setIsProhibited(Boolean isProhibited) {

        try {
             this.isProhibited = isProhibited;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsProhibited", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

    // Not in the output order list, so this key is written after all listed ones.
    @JsonProperty("isInCartDiscount")
    public Boolean getIsInCartDiscount() {

        try {
             // Maps a missing flag to false: null gives false, TRUE gives true, FALSE gives false.
             // Since this path never yields null, the NON_NULL rule never drops isInCartDiscount
             // from output.
             return this.isInCartDiscount == null ? false : this.isInCartDiscount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsInCartDiscount", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
        // Reached only if the handler returns after an exception; it is the one path where this
        // getter yields null.
        return null;
    }

    // Storing null is allowed, but the getter then reports false, so a null written in does not
    // read back as null.
    @JsonProperty("isInCartDiscount")
    public void setIsInCartDiscount(Boolean isInCartDiscount) {

        try {
             this.isInCartDiscount = isInCartDiscount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsInCartDiscount", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models");
        }
    }

}

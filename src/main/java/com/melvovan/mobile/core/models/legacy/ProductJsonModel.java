/*
 * Holds one product record that is read from and written to JSON and handed between Android
 * components as a Parcelable. Jackson fills and reads the fields through the annotated setters and
 * getters. Keys with no matching property go into a side map, so they are written back out on
 * serialization, and null values are left out of the output. The Parcel constructor and
 * writeToParcel are a matched pair: they copy a fixed subset of fields in one strict order and use
 * marker bytes to carry nulls for boxed values, lists and the flash-deal object. Nearly every
 * accessor wraps its work in a try block that hands any exception to HandleExceptionUtils and
 * falls back to null, or to 0 for the int status.
 */
package com.melvovan.mobile.core.models.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals.FlashDealJsonModel;
import com.melvovan.mobile.core.models.legacy.checkout.Warning;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * On output every null field is skipped, so unset lists and flags do not appear in the JSON. The
 * primitive status field is never null, so it is always written, as 0 when never set. The order
 * list fixes the sequence of the named keys. Declared properties not named in it, such as
 * subscriptionId, frequency, status and isInCartDiscount, are written after them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "pid",
        "pn",
        "prodName",
        "frontImg",
        "stockStatus",
        "stockStatusType",
        "orderStatus",
        "retailPrice",
        "listPrice",
        "afterDiscountItemPrice",
        "discountedPrice",
        "surcharge",
        "discountPct",
        "discountMsgLst",
        "discountsAppliedLst",
        "avgRating",
        "ratingCount",
        "prodCategory",
        "warnMsgLst",
        "warnings",
        "warningMessages",
        "prodQty",
        "shipWeightLbs",
        "totalPrice",
        "availDate",
        "reshippedOrderNb",
        "isAvailable",
        "isDiscontinued",
        "isOutOfStock",
        "isShippingSaver",
        "setIsAdded",
        "isProcessing",
        "discountLabelList",
        "flashDeal",
        "rndRating",
        "isdiscounted",
        "hasReview",
        "purchaseDate",
        "originalPrice",
        "purchaseDateFormatted",
        "availDateFormatted",
        "canAddToCart",
        "storeId"
})
public class ProductJsonModel implements Parcelable {
    // Package-visible constant holding the same text as the JSON key that flashDealJsonModel is
    // bound to below.
    static final String PN_FLASH_DEAL = "flashDeal";

    // Receives every incoming JSON key that matches no declared property, through
    // setAdditionalProperty, and is written back out flat through getAdditionalProperties.
    // @JsonIgnore keeps the map itself from showing up as a property named after the field. It is
    // not copied into a Parcel, so an instance rebuilt from a Parcel starts with an empty map.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // subscriptionId and frequency exist only on the JSON side. writeToParcel does not write them,
    // so they are null in an instance rebuilt from a Parcel.
    @JsonProperty("subscriptionId")
    private String subscriptionId;
    @JsonProperty("frequency")
    private String frequency;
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
    // Boxed so that a missing key stays null. In a Parcel it is sent as a presence byte, followed
    // by the int only when a value is present.
    @JsonProperty("stockStatusType")
    private Integer stockStatusType;
    @JsonProperty("orderStatus")
    private String orderStatus;
    // Prices, percentages, ratings and quantities are kept as the raw strings from the JSON;
    // nothing in this class parses or checks them.
    @JsonProperty("retailPrice")
    private String retailPrice;
    @JsonProperty("listPrice")
    private String listPrice;
    @JsonProperty("afterDiscountItemPrice")
    private String afterDiscountItemPrice;
    @JsonProperty("discountedPrice")
    private String discountedPrice;
    @JsonProperty("surcharge")
    private String surcharge;
    @JsonProperty("discountPct")
    private String discountPct;
    // List fields start as null rather than empty, so NON_NULL omits them when they were never
    // set. In a Parcel each list is preceded by a 0x01 or 0x00 byte that tells the reader whether
    // a list follows.
    @JsonProperty("discountMsgLst")
    private List<String> discountMsgLst = null;
    @JsonProperty("discountsAppliedLst")
    private List<String> discountsAppliedLst = null;
    @JsonProperty("avgRating")
    private String avgRating;
    @JsonProperty("ratingCount")
    private String ratingCount;
    @JsonProperty("prodCategory")
    private String prodCategory;
    @JsonProperty("warnMsgLst")
    private List<String> warnMsgLst = null;
    // Unlike the other lists, warnings and warningMessages are parcelled with typed-list calls and
    // never as null. writeToParcel swaps a null for an empty list first, so after a round trip a
    // missing list reads back as empty, not null.
    @JsonProperty("warnings")
    private List<Warning> warnings = null;
    @JsonProperty("warningMessages")
    private List<WarningMessage> warningMessages = null;
    @JsonProperty("prodQty")
    private String prodQty;
    @JsonProperty("shipWeightLbs")
    private String shipWeightLbs;
    @JsonProperty("totalPrice")
    private String totalPrice;
    @JsonProperty("availDate")
    private String availDate;
    @JsonProperty("reshippedOrderNb")
    private String reshippedOrderNb;
    // Boolean flags have three states: true, false, or null when the key was absent. The Parcel
    // encodes them as the bytes 1, 0 and 2.
    @JsonProperty("isAvailable")
    private Boolean isAvailable;
    @JsonProperty("isDiscontinued")
    private Boolean isDiscontinued;
    @JsonProperty("isOutOfStock")
    private Boolean isOutOfStock;
    @JsonProperty("isShippingSaver")
    private Boolean isShippingSaver;
    @JsonProperty("isProcessing")
    private Boolean isProcessing;
    // The field is named isAdded, but its JSON key is setIsAdded for both reading and writing.
    @JsonProperty("setIsAdded")
    private Boolean isAdded;
    // The JSON key discountLabelList maps to this field despite the different Java name. In a
    // Parcel it is read back with DiscountLabelJsonModel's class loader.
    @JsonProperty("discountLabelList")
    private List<DiscountLabelJsonModel> discountLabelJsonModel = null;
    // Not parcelled. getIsInCartDiscount reports a null here as false.
    @JsonProperty("isInCartDiscount")
    private Boolean isInCartDiscount;

    // Optional nested model. It is parcelled as a nested Parcelable after a presence byte, so a
    // null deal costs one byte in the stream.
    @JsonProperty("flashDeal")
    private FlashDealJsonModel flashDealJsonModel = null;

    @JsonProperty("rndRating")
    private String rndRating;

    @JsonProperty("isdiscounted")
    private Boolean isdiscounted;
    // Primitive, so it cannot be absent. It defaults to 0, is always serialized despite NON_NULL,
    // and is not parcelled, so it reads back as 0 from a Parcel.
    @JsonProperty("status")
    private int status;

    @JsonProperty("hasReview")
    private Boolean hasReview;
    // discountMessage, discountPercentage, originalPrice and the two formatted date strings are
    // JSON-only. writeToParcel skips them, so a rebuilt copy has them null.
    @JsonProperty("discountMessage")
    private String discountMessage;
    @JsonProperty("purchaseDate")
    private String purchaseDate;
    @JsonProperty("discountPercentage")
    private String discountPercentage;
    // canAddToCart is parcelled last, after the two warning lists, using the same 0/1/2 flag byte
    // as the other Booleans.
    @JsonProperty("canAddToCart")
    private Boolean canAddToCart;
    @JsonProperty("originalPrice")
    private String originalPrice;
    @JsonProperty("purchaseDateFormatted")
    private String purchaseDateFormatted;
    @JsonProperty("availDateFormatted")
    private String availDateFormatted;

    // Used by Jackson, which needs a no-argument constructor, and by callers building a model by
    // hand. All fields start null except status, which is 0, and the side map, which is empty.
    public ProductJsonModel() {
    }

    // Rebuilds an instance from a Parcel filled by writeToParcel. Reads must follow exactly the
    // same order and encoding as the writes: one missing or extra read shifts every later value
    // onto the wrong field. Fields that writeToParcel skips are left at their defaults.
    protected ProductJsonModel(Parcel in) {
        pid = in.readString();
        pn = in.readString();
        prodName = in.readString();
        frontImg = in.readString();
        stockStatus = in.readString();
        // Presence byte: 0 means the writer had null and no int follows; any other value means an
        // int follows. Example: stockStatusType 5 is stored as byte 1 and then int 5, and reads
        // back as 5.
        if (in.readByte() == 0) {
            stockStatusType = null;
        } else {
            stockStatusType = in.readInt();
        }
        orderStatus = in.readString();
        retailPrice = in.readString();
        listPrice = in.readString();
        afterDiscountItemPrice = in.readString();
        discountedPrice = in.readString();
        surcharge = in.readString();
        discountPct = in.readString();
        // Only byte 0x01 means a list follows. Any other value yields null without reading
        // further, which matches the 0x00 the writer emits for a null list.
        if (in.readByte() == 0x01) {
            discountMsgLst = new ArrayList<String>();
            // readList appends into the list it is given, so a fresh ArrayList is created first.
            // The String class loader is enough for plain strings.
            in.readList(discountMsgLst, String.class.getClassLoader());
        } else {
            discountMsgLst = null;
        }
        if (in.readByte() == 0x01) {
            discountsAppliedLst = new ArrayList<String>();
            in.readList(discountsAppliedLst, String.class.getClassLoader());
        } else {
            discountsAppliedLst = null;
        }
        avgRating = in.readString();
        ratingCount = in.readString();
        prodCategory = in.readString();
        if (in.readByte() == 0x01) {
            warnMsgLst = new ArrayList<String>();
            in.readList(warnMsgLst, String.class.getClassLoader());
        } else {
            warnMsgLst = null;
        }
        // Back to plain strings, in the same order writeToParcel writes them between warnMsgLst
        // and the flags.
        prodQty = in.readString();
        shipWeightLbs = in.readString();
        totalPrice = in.readString();
        availDate = in.readString();
        reshippedOrderNb = in.readString();
        // Decodes a three-state flag: 2 gives null, 0 gives false, and 1 or any other nonzero byte
        // gives true. Example: a null isAvailable was written as 2 and comes back null rather than
        // false.
        byte tmpIsAvailable = in.readByte();
        isAvailable = tmpIsAvailable == 2 ? null : tmpIsAvailable != 0;
        byte tmpIsDiscontinued = in.readByte();
        isDiscontinued = tmpIsDiscontinued == 2 ? null : tmpIsDiscontinued != 0;
        byte tmpIsOutOfStock = in.readByte();
        isOutOfStock = tmpIsOutOfStock == 2 ? null : tmpIsOutOfStock != 0;
        byte tmpIsShippingSaver = in.readByte();
        isShippingSaver = tmpIsShippingSaver == 2 ? null : tmpIsShippingSaver != 0;
        byte tmpIsProcessing = in.readByte();
        isProcessing = tmpIsProcessing == 2 ? null : tmpIsProcessing != 0;
        byte tmpIsAdded = in.readByte();
        isAdded = tmpIsAdded == 2 ? null : tmpIsAdded != 0;
        // The element class loader is passed so that the DiscountLabelJsonModel entries can be
        // re-created from the stream.
        if (in.readByte() == 0x01) {
            discountLabelJsonModel = new ArrayList<DiscountLabelJsonModel>();
            in.readList(discountLabelJsonModel, DiscountLabelJsonModel.class.getClassLoader());
        } else {
            discountLabelJsonModel = null;
        }
        // readParcelable is given the class loader that can find FlashDealJsonModel, and the
        // presence byte keeps a null deal from reaching it.
        if (in.readByte() == 0x01) {
            flashDealJsonModel = in.readParcelable(FlashDealJsonModel.class.getClassLoader());
        } else {
            flashDealJsonModel = null;
        }
        // rndRating sits between the flash deal and isdiscounted in the stream.
        rndRating = in.readString();
        byte tmpIsdiscounted = in.readByte();
        isdiscounted = tmpIsdiscounted == 2 ? null : tmpIsdiscounted != 0;
        byte tmphasReview = in.readByte();
        hasReview = tmphasReview == 2 ? null : tmphasReview != 0;
        purchaseDate = in.readString();
        // warnings is always null at this point in a freshly constructed object, so the list is
        // created here before readTypedList fills it using Warning.CREATOR. The writer replaces a
        // null list with an empty one, so a list header is always present to consume.
        if (warnings == null) {
            warnings = new ArrayList<>();
        }
        in.readTypedList(warnings, Warning.CREATOR);
        if (warningMessages == null) {
            warningMessages = new ArrayList<>();
        }
        // Same pattern as warnings, with WarningMessage.CREATOR re-creating each element.
        in.readTypedList(warningMessages, WarningMessage.CREATOR);
        // Last item in the stream. A new parcelled field has to be added at the same position in
        // both this constructor and writeToParcel.
        byte tmpcanAddToCart = in.readByte();
        canAddToCart = tmpcanAddToCart == 2 ? null : tmpcanAddToCart != 0;
    }

    // Exposes the side map to Jackson, which writes each entry as its own top-level key next to
    // the declared properties. The stored map itself is returned, not a copy, so a caller that
    // changes it changes this model.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            // The catch passes the method name and this package name to HandleExceptionUtils and
            // returns null. Most accessors below repeat this pattern, with setters simply
            // returning.
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Jackson calls this once for each incoming key that has no matching property. A repeated key
    // replaces the earlier value, as HashMap.put does, and null values are stored too.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("subscriptionId")
    public void setSubscriptionId(String subscriptionId) {
        try {
            this.subscriptionId = subscriptionId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSubscriptionId", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Returns null when the key was absent, and also for any instance rebuilt from a Parcel, since
    // this field is not parcelled.
    @JsonProperty("subscriptionId")
    public String getSubscriptionId() {
        try {
            return subscriptionId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSubscriptionId", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("frequency")
    public void setFrequency(String frequency) {
        try {
            this.frequency = frequency;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setFrequency", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Like subscriptionId, this value is JSON-only and is null after a Parcel round trip.
    @JsonProperty("frequency")
    public String getFrequency() {
        try {
            return frequency;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFrequency", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Carried through both JSON and Parcel. It is the first string written to and read from the
    // stream.
    @JsonProperty("pid")
    public String getPid() {
        try {
            return pid;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPid", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("pid")
    public void setPid(String pid) {
        try {
            this.pid = pid;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPid", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("pn")
    public String getPn() {
        try {
            return pn;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPn", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("pn")
    public void setPn(String pn) {
        try {
            this.pn = pn;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPn", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("prodName")
    public String getProdName() {
        try {
            return prodName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProdName", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("prodName")
    public void setProdName(String prodName) {
        try {
            this.prodName = prodName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProdName", e, "com.melvovan.mobile.core.models.legacy");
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

    // The text stockStatus and the numeric stockStatusType are separate keys stored independently;
    // nothing here keeps them consistent with each other.
    @JsonProperty("stockStatus")
    public String getStockStatus() {
        try {
            return stockStatus;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getStockStatus", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("stockStatus")
    public void setStockStatus(String stockStatus) {
        try {
            this.stockStatus = stockStatus;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setStockStatus", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // May return null. Unboxing the result into an int without a check would throw.
    @JsonProperty("stockStatusType")
    public Integer getStockStatusType() {
        try {
            return stockStatusType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getStockStatusType", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("stockStatusType")
    public void setStockStatusType(Integer stockStatusType) {
        try {
            this.stockStatusType = stockStatusType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setStockStatusType", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("orderStatus")
    public String getOrderStatus() {
        try {
            return orderStatus;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOrderStatus", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("orderStatus")
    public void setOrderStatus(String orderStatus) {
        try {
            this.orderStatus = orderStatus;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOrderStatus", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // The string is returned as received. Callers that need a number must parse it themselves and
    // handle any format, since this class never checks it.
    @JsonProperty("retailPrice")
    public String getRetailPrice() {
        try {
            return retailPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRetailPrice", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("retailPrice")
    public void setRetailPrice(String retailPrice) {
        try {
            this.retailPrice = retailPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRetailPrice", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("listPrice")
    public String getListPrice() {
        try {
            return listPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getListPrice", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("listPrice")
    public void setListPrice(String listPrice) {
        try {
            this.listPrice = listPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setListPrice", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("afterDiscountItemPrice")
    public String getAfterDiscountItemPrice() {
        try {
            return afterDiscountItemPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAfterDiscountItemPrice", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("afterDiscountItemPrice")
    public void setAfterDiscountItemPrice(String afterDiscountItemPrice) {
        try {
            this.afterDiscountItemPrice = afterDiscountItemPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAfterDiscountItemPrice", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("discountedPrice")
    public String getDiscountedPrice() {
        try {
            return discountedPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountedPrice", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("discountedPrice")
    public void setDiscountedPrice(String discountedPrice) {
        try {
            this.discountedPrice = discountedPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountedPrice", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("surcharge")
    public String getSurcharge() {
        try {
            return surcharge;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSurcharge", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("surcharge")
    public void setSurcharge(String surcharge) {
        try {
            this.surcharge = surcharge;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSurcharge", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // discountPct is parcelled, unlike the similarly named discountPercentage further down.
    @JsonProperty("discountPct")
    public String getDiscountPct() {
        try {
            return discountPct;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountPct", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("discountPct")
    public void setDiscountPct(String discountPct) {
        try {
            this.discountPct = discountPct;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountPct", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Returns the stored list itself. It stays null when the key was absent, and a Parcel round
    // trip keeps that null because of the presence byte.
    @JsonProperty("discountMsgLst")
    public List<String> getDiscountMsgLst() {
        try {
            return discountMsgLst;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountMsgLst", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("discountMsgLst")
    public void setDiscountMsgLst(List<String> discountMsgLst) {
        try {
            this.discountMsgLst = discountMsgLst;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountMsgLst", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("discountsAppliedLst")
    public List<String> getDiscountsAppliedLst() {
        try {
            return discountsAppliedLst;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountsAppliedLst", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("discountsAppliedLst")
    public void setDiscountsAppliedLst(List<String> discountsAppliedLst) {
        try {
            this.discountsAppliedLst = discountsAppliedLst;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountsAppliedLst", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("avgRating")
    public String getAvgRating() {
        try {
            return avgRating;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAvgRating", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("avgRating")
    public void setAvgRating(String avgRating) {
        try {
            this.avgRating = avgRating;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAvgRating", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("ratingCount")
    public String getRatingCount() {
        try {
            return ratingCount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRatingCount", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("ratingCount")
    public void setRatingCount(String ratingCount) {
        try {
            this.ratingCount = ratingCount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRatingCount", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("prodCategory")
    public String getProdCategory() {
        try {
            return prodCategory;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProdCategory", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("prodCategory")
    public void setProdCategory(String prodCategory) {
        try {
            this.prodCategory = prodCategory;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProdCategory", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("warnMsgLst")
    public List<String> getWarnMsgLst() {
        try {
            return warnMsgLst;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getWarnMsgLst", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("warnMsgLst")
    public void setWarnMsgLst(List<String> warnMsgLst) {
        try {
            this.warnMsgLst = warnMsgLst;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setWarnMsgLst", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Null only for instances built from JSON that lacked the key. After writeToParcel has run, or
    // in a copy read from a Parcel, it is an empty list instead.
    @JsonProperty("warnings")
    @Nullable
    public List<Warning> getWarnings() {
        try {
            return warnings;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getWarnings", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Same null rules as getWarnings: null only before any parcelling, an empty list afterwards.
    @JsonProperty("warningMessages")
    @Nullable
    public List<WarningMessage> getWarningMessages() {
        try {
            return warningMessages;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getWarningMessages", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Accepts null; writeToParcel later replaces a null here with an empty list on this same
    // instance.
    @JsonProperty("warnings")
    public void setWarnings(List<Warning> warnings) {
        try {
            this.warnings = warnings;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setWarnings", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("warningMessages")
    public void setWarningMessages(List<WarningMessage> warningMessages) {
        try {
            this.warningMessages = warningMessages;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setWarningMessages", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("prodQty")
    public String getProdQty() {
        try {
            return prodQty;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProdQty", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("prodQty")
    public void setProdQty(String prodQty) {
        try {
            this.prodQty = prodQty;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProdQty", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("shipWeightLbs")
    public String getShipWeightLbs() {
        try {
            return shipWeightLbs;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getShipWeightLbs", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("shipWeightLbs")
    public void setShipWeightLbs(String shipWeightLbs) {
        try {
            this.shipWeightLbs = shipWeightLbs;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setShipWeightLbs", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("totalPrice")
    public String getTotalPrice() {
        try {
            return totalPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTotalPrice", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("totalPrice")
    public void setTotalPrice(String totalPrice) {
        try {
            this.totalPrice = totalPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setTotalPrice", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // The raw date string is parcelled, while its formatted twin availDateFormatted is not.
    @JsonProperty("availDate")
    public String getAvailDate() {
        try {
            return availDate;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAvailDate", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("availDate")
    public void setAvailDate(String availDate) {
        try {
            this.availDate = availDate;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAvailDate", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("reshippedOrderNb")
    public String getReshippedOrderNb() {
        try {
            return reshippedOrderNb;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getReshippedOrderNb", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("reshippedOrderNb")
    public void setReshippedOrderNb(String reshippedOrderNb) {
        try {
            this.reshippedOrderNb = reshippedOrderNb;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setReshippedOrderNb", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("isAvailable")
    public Boolean getIsAvailable() {
        try {
            return isAvailable;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsAvailable", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("isAvailable")
    public void setIsAvailable(Boolean isAvailable) {
        try {
            this.isAvailable = isAvailable;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsAvailable", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("isDiscontinued")
    public Boolean getIsDiscontinued() {
        try {
            return isDiscontinued;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsDiscontinued", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("isDiscontinued")
    public void setIsDiscontinued(Boolean isDiscontinued) {
        try {
            this.isDiscontinued = isDiscontinued;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsDiscontinued", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("isShippingSaver")
    public Boolean getIsShippingSaver() {
        try {
            return isShippingSaver;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsShippingSaver", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("isShippingSaver")
    public void setIsShippingSaver(Boolean isShippingSaver) {
        try {
            this.isShippingSaver = isShippingSaver;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsShippingSaver", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Null means the key was missing, which is distinct from false. An unboxing test such as a
    // plain if on the result throws on null.
    @JsonProperty("isOutOfStock")
    public Boolean getIsOutOfStock() {
        try {
            return isOutOfStock;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsOutOfStock", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("isOutOfStock")
    public void setIsOutOfStock(Boolean isOutOfStock) {
        try {
            this.isOutOfStock = isOutOfStock;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsOutOfStock", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("isProcessing")
    public Boolean getIsProcessing() {
        try {
            return isProcessing;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsProcessing", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("isProcessing")
    public void setIsProcessing(Boolean isProcessing) {
        try {
            this.isProcessing = isProcessing;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsProcessing", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Bound to the JSON key setIsAdded, matching the field annotation.
    @JsonProperty("setIsAdded")
    public Boolean getIsAdded() {
        try {
            return isAdded;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsAdded", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("setIsAdded")
    public void setIsAdded(Boolean isAdded) {
        try {
            this.isAdded = isAdded;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsAdded", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // The JSON key is discountLabelList. The stored list is returned as is, and is null when the
    // key was absent.
    @JsonProperty("discountLabelList")
    public List<DiscountLabelJsonModel> getDiscountLabelJsonModel() {
        try {
            return discountLabelJsonModel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountLabelJsonModel", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("discountLabelList")
    public void setDiscountLabelJsonModel(List<DiscountLabelJsonModel> discountLabelJsonModel) {
        try {
            this.discountLabelJsonModel = discountLabelJsonModel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountLabelJsonModel", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Maps a missing value to false, so callers can test it without a null check. Because Jackson
    // serializes through this annotated getter, an unset flag is written as false instead of being
    // omitted by NON_NULL.
    @JsonProperty("isInCartDiscount")
    public Boolean getIsInCartDiscount() {
        try {
            if (isInCartDiscount == null) {
                return false;
            }
            return isInCartDiscount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsInCartDiscount", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("isInCartDiscount")
    public void setIsInCartDiscount(Boolean isInCartDiscount) {
        try {
            this.isInCartDiscount = isInCartDiscount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsInCartDiscount", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Null when the key was absent, or when the presence byte in a Parcel was 0.
    @Nullable
    @JsonProperty("flashDeal")
    public FlashDealJsonModel getFlashDealJsonModel() {
        try {
            return flashDealJsonModel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFlashDealJsonModel", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("rndRating")
    public String getRndRating() {
        try {
            return rndRating;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRndRating", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("rndRating")
    public void setRndRating(String rndRating) {
        try {
            this.rndRating = rndRating;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRndRating", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // The key isdiscounted is all lower-case, unlike isAvailable and the other flags. It is
    // parcelled right after rndRating.
    @JsonProperty("isdiscounted")
    public Boolean getIsdiscounted() {
        try {
            return isdiscounted;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsdiscounted", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("isdiscounted")
    public void setIsdiscounted(Boolean isdiscounted) {
        try {
            this.isdiscounted = isdiscounted;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsdiscounted", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Three-state like the other flags. It is parcelled right before purchaseDate.
    @JsonProperty("hasReview")
    public Boolean getHasReview() {
        try {
            return hasReview;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getHasReview", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("hasReview")
    public void setHasReview(Boolean hasReview) {
        try {
            this.hasReview = hasReview;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setHasReview", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // The raw purchase date is parcelled, while purchaseDateFormatted is not.
    @JsonProperty("purchaseDate")
    public String getPurchaseDate() {
        try {
            return purchaseDate;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPurchaseDate", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("purchaseDate")
    public void setPurchaseDate(String purchaseDate) {
        try {
            this.purchaseDate = purchaseDate;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPurchaseDate", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // A separate key from discountPct. Only discountPct is carried through a Parcel, so this one
    // is null in a rebuilt copy.
    @JsonProperty("discountPercentage")
    public String getDiscountPercentage() {
        try {
            return discountPercentage;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountPercentage", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("discountPercentage")
    public void setDiscountPercentage(String discountPercentage) {
        try {
            this.discountPercentage = discountPercentage;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountPercentage", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // A single-message key, separate from the discountMsgLst list. Only the list is parcelled.
    @JsonProperty("discountMessage")
    public String getDiscountMessage() {
        try {
            return discountMessage;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountMessage", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("discountMessage")
    public void setDiscountMessage(String discountMessage) {
        try {
            this.discountMessage = discountMessage;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountMessage", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Primitive int: an absent key means 0, and the catch path also yields 0 rather than null.
    @JsonProperty("status")
    public int getStatus() {
        try {
            return status;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getStatus", e, "com.melvovan.mobile.core.models.legacy");
            return 0;
        }
    }

    @JsonProperty("status")
    public void setStatus(int status) {
        try {
            this.status = status;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setStatus", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Setter for the flashDeal key; the matching getter sits earlier in the class.
    @JsonProperty("flashDeal")
    public void setFlashDealJsonModel(FlashDealJsonModel flashDealJsonModel) {
        try {
            this.flashDealJsonModel = flashDealJsonModel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setFlashDealJsonModel", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Android uses this to rebuild instances from a Parcel and to allocate arrays of them. If the
    // constructor throws, the error is reported and null is returned in place of an instance.
    public static final Creator<ProductJsonModel> CREATOR = new Creator<ProductJsonModel>() {
        @Override
        public ProductJsonModel createFromParcel(Parcel in) {
            try {
                return new ProductJsonModel(in);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("createFromParcel", e, "com.melvovan.mobile.core.models.legacy");
                return null;
            }
        }

        // Allocates an array of the requested size with every slot null; the Parcel code fills the
        // slots afterwards.
        @Override
        public ProductJsonModel[] newArray(int size) {
            try {
                return new ProductJsonModel[size];
            } catch (Exception e) {
                HandleExceptionUtils.handleException("newArray", e, "com.melvovan.mobile.core.models.legacy");
                return null;
            }
        }
    };

    // Returns 0 because no field is a file descriptor, so no special content flags are reported.
    @Override
    public int describeContents() {
        return 0;
    }

    // Writes the parcelled subset in the exact order the Parcel constructor reads it. Nulls never
    // go through as raw values: the Integer gets a 0/1 presence byte, lists and the flash deal get
    // 0x00/0x01, and Booleans get 0, 1 or 2. The incoming flags are not forwarded to the nested
    // write.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(pid);
            dest.writeString(pn);
            dest.writeString(prodName);
            dest.writeString(frontImg);
            dest.writeString(stockStatus);
            // Example: null writes only byte 0, while 7 writes byte 1 and then int 7; the reader
            // checks that byte before reading an int.
            if (stockStatusType == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(stockStatusType);
            }
            dest.writeString(orderStatus);
            dest.writeString(retailPrice);
            dest.writeString(listPrice);
            dest.writeString(afterDiscountItemPrice);
            dest.writeString(discountedPrice);
            dest.writeString(surcharge);
            dest.writeString(discountPct);
            // 0x00 alone stands for a null list. An empty but non-null list is written as 0x01
            // followed by a zero-length list, so empty and null stay distinct after a round trip.
            if (discountMsgLst == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(discountMsgLst);
            }
            if (discountsAppliedLst == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(discountsAppliedLst);
            }
            dest.writeString(avgRating);
            dest.writeString(ratingCount);
            dest.writeString(prodCategory);
            if (warnMsgLst == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(warnMsgLst);
            }
            dest.writeString(prodQty);
            dest.writeString(shipWeightLbs);
            dest.writeString(totalPrice);
            dest.writeString(availDate);
            dest.writeString(reshippedOrderNb);
            // Example: Boolean.TRUE writes 1, Boolean.FALSE writes 0 and null writes 2, and the
            // constructor maps 2 back to null.
            if (isAvailable == null) {
                dest.writeByte((byte) (2));
            } else {
                dest.writeByte((byte) (isAvailable ? 1 : 0));
            }
            if (isDiscontinued == null) {
                dest.writeByte((byte) (2));
            } else {
                dest.writeByte((byte) (isDiscontinued ? 1 : 0));
            }
            if (isOutOfStock == null) {
                dest.writeByte((byte) (2));
            } else {
                dest.writeByte((byte) (isOutOfStock ? 1 : 0));
            }
            if (isShippingSaver == null) {
                dest.writeByte((byte) (2));
            } else {
                dest.writeByte((byte) (isShippingSaver ? 1 : 0));
            }
            if (isProcessing == null) {
                dest.writeByte((byte) (2));
            } else {
                dest.writeByte((byte) (isProcessing ? 1 : 0));
            }
            if (isAdded == null) {
                dest.writeByte((byte) (2));
            } else {
                dest.writeByte((byte) (isAdded ? 1 : 0));
            }
            if (discountLabelJsonModel == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(discountLabelJsonModel);
            }
            if (flashDealJsonModel == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                // Passes 0 rather than the incoming flags, so the nested write never carries
                // PARCELABLE_WRITE_RETURN_VALUE, even when the caller passed it.
                dest.writeParcelable(flashDealJsonModel, 0);
            }
            dest.writeString(rndRating);
            if (isdiscounted == null) {
                dest.writeByte((byte) (2));
            } else {
                dest.writeByte((byte) (isdiscounted ? 1 : 0));
            }
            if (hasReview == null) {
                dest.writeByte((byte) (2));
            } else {
                dest.writeByte((byte) (hasReview ? 1 : 0));
            }
            dest.writeString(purchaseDate);
            // Replaces a null warnings list with an empty one on this instance itself, not just in
            // the parcel, so getWarnings returns an empty list afterwards and the reader always
            // receives a list.
            if (warnings == null) {
                warnings = new ArrayList<Warning>();
            }
            dest.writeTypedList(warnings);
            if (warningMessages == null) {
                warningMessages = new ArrayList<WarningMessage>();
            }
            dest.writeTypedList(warningMessages);
            // canAddToCart closes the stream; its three-state byte is the last item the
            // constructor reads.
            if (canAddToCart == null) {
                dest.writeByte((byte) (2));
            } else {
                dest.writeByte((byte) (canAddToCart ? 1 : 0));
            }
        } catch (Exception e) {
            // Any exception is passed to HandleExceptionUtils with the method name and this
            // package name, and is not rethrown to the caller.
            HandleExceptionUtils.handleException("writeToParcel", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // JSON-only; a copy rebuilt from a Parcel has it null.
    @JsonProperty("availDateFormatted")
    public String getAvailDateFormatted() {
        try {
            return availDateFormatted;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAvailDateFormatted", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("availDateFormatted")
    public void setAvailDateFormatted(String availDateFormatted) {
        try {
            this.availDateFormatted = availDateFormatted;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAvailDateFormatted", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // JSON-only like availDateFormatted; only the raw purchaseDate is parcelled.
    @JsonProperty("purchaseDateFormatted")
    public String getPurchaseDateFormatted() {
        try {
            return purchaseDateFormatted;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPurchaseDateFormatted", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("purchaseDateFormatted")
    public void setPurchaseDateFormatted(String purchaseDateFormatted) {
        try {
            this.purchaseDateFormatted = purchaseDateFormatted;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPurchaseDateFormatted", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // JSON-only. A copy rebuilt from a Parcel has it null, while retailPrice and listPrice are
    // carried.
    @JsonProperty("originalPrice")
    public String getOriginalPrice() {
        try {
            return originalPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOriginalPrice", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("originalPrice")
    public void setOriginalPrice(String originalPrice) {
        try {
            this.originalPrice = originalPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOriginalPrice", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Has no @JsonProperty of its own; Jackson links it to the canAddToCart key through the
    // annotated field of the same name. Returns null when the key was absent.
    @Nullable
    public Boolean getCanAddToCart() {
        try {
            return canAddToCart;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCanAddToCart", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Null is allowed; writeToParcel then sends byte 2 and the reader restores null.
    public void setCanAddToCart(Boolean canAddToCart) {
        try {
            this.canAddToCart = canAddToCart;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCanAddToCart", e, "com.melvovan.mobile.core.models.legacy");
        }
    }
}

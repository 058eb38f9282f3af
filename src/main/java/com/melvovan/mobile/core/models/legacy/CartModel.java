/*
 * Holds a shopping-cart snapshot that moves two ways. Jackson fills it from JSON and writes it
 * back out through the annotated fields, getters and setters, and Android passes it between
 * components as a Parcelable through writeToParcel and the Parcel constructor, which CREATOR
 * reaches. Each accessor reads or assigns one field inside a try block. Any exception goes to
 * HandleExceptionUtils with the method name and package string, and getters then return null. The
 * Parcel format is positional: writeToParcel and the Parcel constructor must handle the same
 * fields in the same order with the same marker bytes. JSON keys with no declared property are
 * kept in a map that is written back out as JSON but is not carried through a Parcel.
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
import com.melvovan.mobile.core.models.legacy.shipping.ShippingDiscountModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields that are null are left out of serialized JSON. The order list fixes the sequence of the
 * keys it names in the output, and properties it does not name come after them. It affects JSON
 * only; the Parcel layout follows the order of the writes in writeToParcel.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "customerId",
        "isCheckoutDisabled",
        "prodList",
        "discountMsgLst",
        "discountMsgPriceLst",
        "discount",
        "totalWeightLbs",
        "prodQty",
        "subTotal",
        "savings",
        "totalCancelled",
        "serviceID",
        "shippingCost",
        "tax",
        "referalCode",
        "rewards",
        "hasCoupon",
        "orderTotal",
        "orderTotalInUSD",
        "otherCurrency",
        "specialNote",
        "basketErrLst",
        "basketUrl",
        "dutyTaxFees",
        "dutyTaxFeesUrl",
        "dutyTaxFeesPath",
        "dutyTaxFeesLbl",
        "appliedCouponsLst",
        "shippingDiscount",
        "countryDisplayName",
        "countryGeneralDescription",
        "countryShippingDescription",
        "hideTax",
        "prepaidShippingCost",
        "isDDU",
        "isDDP",
        "appliedLoyaltyCredit",
        "salesTaxInfo",
        "salesTaxLabel",
        "dutyTaxFeesLabel",
        "dutyTaxFees",
        "orderDisclaimers",
        "showGLPopupMsg"
})
public class CartModel implements Parcelable {

    // Tri-state flag: null, true or false. Null means the value was never set, or it came out of a
    // Parcel carrying the 0x02 marker.
    @JsonProperty("showGLPopupMsg")
    private Boolean showGLPopupMsg;

    // Returns the boxed value, so it can be null; unboxing it directly, as in an if condition,
    // throws NullPointerException when it is unset.
    @JsonProperty("showGLPopupMsg")
    public Boolean getShowGLPopupMsg() {
        try {
            return showGLPopupMsg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getShowGLPopupMsg", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Takes a primitive boolean, so this setter can only store true or false. The null state comes
    // only from a fresh instance or from the Parcel constructor.
    @JsonProperty("showGLPopupMsg")
    public void setShowGLPopupMsg(boolean showGLPopupMsg) {
        try {
            this.showGLPopupMsg = showGLPopupMsg;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setShowGLPopupMsg", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Like the other Boolean fields, it keeps null, true and false apart through a Parcel with the
    // marker bytes 0x02, 0x00 and 0x01.
    @JsonProperty("isDDP")
    private Boolean isDDP;

    // This getter has no get prefix and returns a boxed Boolean. The explicit annotation binds it
    // to the isCheckoutDisabled key. It returns null until a value is set or read from a Parcel.
    @JsonProperty("isCheckoutDisabled")
    public Boolean isCheckoutDisabled() {
        try {
            return isCheckoutDisabled;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isCheckoutDisabled", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // The parameter is primitive, as in setShowGLPopupMsg, so a caller or JSON can set only true
    // or false here.
    @JsonProperty("isCheckoutDisabled")
    public void setCheckoutDisabled(boolean checkoutDisabled) {
        try {
            isCheckoutDisabled = checkoutDisabled;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCheckoutDisabled", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Collects JSON keys that match no declared property, filled by setAdditionalProperty and read
    // by getAdditionalProperties. It is not itself a JSON property and is never written to the
    // Parcel, so a cart rebuilt by createFromParcel starts with an empty map.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // No name is given, so Jackson takes the property name from the field name, which matches the
    // key the isCheckoutDisabled accessors use.
    @JsonProperty
    private Boolean isCheckoutDisabled;

    // In the Parcel it is written just after prepaidShippingCost and just before isDDP, as a
    // tri-state marker byte.
    @JsonProperty("isDDU")
    private Boolean isDDU;

    // The scalar fields below stay null until they are set. Because of NON_NULL, any still null
    // when serialized are omitted from the JSON.
    @JsonProperty("customerId")
    private String customerId;
    // Lists start as null, not empty. The Parcel code keeps null and empty apart with a presence
    // byte, so a null list comes back null and an empty list comes back empty.
    @JsonProperty("prodList")
    private List<ProductJsonModel> prodList = null;
    @JsonProperty("discountMsgLst")
    private List<String> discountMsgLst = null;
    @JsonProperty("discountMsgPriceLst")
    private List<DiscountMsgPriceModel> discountMsgPriceLst = null;
    @JsonProperty("discount")
    private String discount;
    @JsonProperty("totalWeightLbs")
    private String totalWeightLbs;
    @JsonProperty("prodQty")
    private String prodQty;
    @JsonProperty("subTotal")
    private String subTotal;
    @JsonProperty("appliedLoyaltyCredit")
    private String appliedLoyaltyCredit;
    @JsonProperty("savings")
    private String savings;
    @JsonProperty("orderValue")
    private String orderValue;
    @JsonProperty("totalCancelled")
    private String totalCancelled;
    // Boxed so that an absent id can stay null. The Parcel stores a presence byte, then an int
    // only when the id is set.
    @JsonProperty("serviceID")
    private Integer serviceID;
    @JsonProperty("shippingCost")
    private String shippingCost;
    @JsonProperty("tax")
    private String tax;
    @JsonProperty("referalCode")
    private String referalCode;
    @JsonProperty("rewards")
    private String rewards;
    @JsonProperty("hasCoupon")
    private Boolean hasCoupon;
    @JsonProperty("orderTotal")
    private String orderTotal;
    @JsonProperty("orderTotalInUSD")
    private String orderTotalInUSD;
    // Nested object sent through Parcel.writeValue, which records a type tag, so a null value
    // comes back as null.
    @JsonProperty("otherCurrency")
    private OtherCurrencyModel otherCurrency;
    @JsonProperty("specialNote")
    private String specialNote;
    @JsonProperty("basketErrLst")
    private List<String> basketErrLst = null;
    @JsonProperty("basketUrl")
    private String basketUrl;
    @JsonProperty("dutyTaxFees")
    private String dutyTaxFees;
    @JsonProperty("dutyTaxFeesUrl")
    private String dutyTaxFeesUrl;
    @JsonProperty("dutyTaxFeesPath")
    private String dutyTaxFeesPath;
    @JsonProperty("dutyTaxFeesLabel")
    private String dutyTaxFeesLabel;
    @JsonProperty("appliedCouponsLst")
    private List<AppliedCouponModel> appliedCouponsLst = null;
    // Also sent with writeValue and readValue. In the Parcel it sits right after
    // appliedCouponsLst.
    @JsonProperty("shippingDiscount")
    private ShippingDiscountModel shippingDiscount;
    @JsonProperty("countryDisplayName")
    private String countryDisplayName;
    @JsonProperty("countryGeneralDescription")
    private String countryGeneralDescription;
    @JsonProperty("countryShippingDescription")
    private String countryShippingDescription;
    @JsonProperty("hideTax")
    private Boolean hideTax;
    @JsonProperty("prepaidShippingCost")
    private String prepaidShippingCost;
    @JsonProperty("salesTaxInfo")
    private String salesTaxInfo;
    @JsonProperty("salesTaxLabel")
    private String salesTaxLabel;
    // Last list in the Parcel layout; only the isCheckoutDisabled and showGLPopupMsg marker bytes
    // follow it.
    @JsonProperty("orderDisclaimers")
    private List<OrderDisclaimersItem> orderDisclaimers = null;

    // No-argument constructor that Jackson uses to create the instance before it sets properties.
    // Every field starts null and additionalProperties starts as an empty map.
    public CartModel() {
    }

    // Rebuilds a cart from a Parcel made by writeToParcel, reading fields in exactly the order
    // they were written. A change to field order, marker values or which fields are included has
    // to be made here and in writeToParcel together, or every later read takes the wrong bytes.
    // Exceptions are not caught here; they reach createFromParcel.
    protected CartModel(Parcel in) {

        // Presence byte. 0x01 means a list follows, read into a fresh ArrayList using the element
        // class's loader. Any other value leaves the field null. For example, an empty prodList is
        // written as 0x01 plus a zero-length list, so it comes back as an empty list, not null.
        byte b = in.readByte();
        if (b == 0x01) {
            this.prodList = new ArrayList<ProductJsonModel>();
            in.readList(this.prodList, (ProductJsonModel.class.getClassLoader()));
        } else {
            this.prodList = null;
        }
        // discountMsgLst and then discountMsgPriceLst follow, each with its own presence byte,
        // matching the first three writes in writeToParcel.
        b = in.readByte();
        if (b == 0x01) {
            this.discountMsgLst = new ArrayList<String>();
            in.readList(this.discountMsgLst, (String.class.getClassLoader()));
        } else {
            this.discountMsgLst = null;
        }
        b = in.readByte();
        if (b == 0x01) {
            this.discountMsgPriceLst = new ArrayList<DiscountMsgPriceModel>();
            in.readList(this.discountMsgPriceLst, (DiscountMsgPriceModel.class.getClassLoader()));
        } else {
            this.discountMsgPriceLst = null;
        }
        // Strings need no marker, because Parcel.readString returns null for a string written as
        // null. These nine reads match writeToParcel's writeString calls one for one, including
        // appliedLoyaltyCredit between subTotal and savings.
        this.customerId = in.readString();
        this.discount = in.readString();
        this.totalWeightLbs = in.readString();
        this.prodQty = in.readString();
        this.subTotal = in.readString();
        this.appliedLoyaltyCredit = in.readString();
        this.savings = in.readString();
        this.orderValue = in.readString();
        this.totalCancelled = in.readString();
        // The presence byte is read first, and readInt runs only when that byte is nonzero. For
        // serviceID 42 the Parcel holds 0x01 then 42. For null it holds only 0x00, so no int is
        // consumed.
        this.serviceID = in.readByte() == 0x00 ? null : in.readInt();
        this.shippingCost = in.readString();
        this.tax = in.readString();
        this.referalCode = in.readString();
        this.rewards = in.readString();
        // Tri-state decoding: 0x02 gives null, 0x00 gives false, and any other byte gives true. So
        // a false hasCoupon is written as 0x00 and reads back false, and an unset one is written
        // as 0x02 and reads back null.
        byte hasCouponVal = in.readByte();
        hasCoupon = hasCouponVal == 0x02 ? null : hasCouponVal != 0x00;
        this.orderTotal = in.readString();
        this.orderTotalInUSD = in.readString();
        // readValue reads the type tag that writeValue wrote and returns null or an object built
        // with the given loader. If the stored object is of another type, the cast throws and
        // createFromParcel turns that into a null result.
        this.otherCurrency = ((OtherCurrencyModel) in.readValue((OtherCurrencyModel.class.getClassLoader())));
        this.specialNote = in.readString();
        // basketErrLst reuses the shared variable b for its presence byte and comes right after
        // specialNote.
        b = in.readByte();
        if (b == 0x01) {
            this.basketErrLst = new ArrayList<String>();
            in.readList(this.basketErrLst, (String.class.getClassLoader()));
        } else {
            this.basketErrLst = null;
        }
        this.basketUrl = in.readString();
        this.dutyTaxFees = in.readString();
        this.dutyTaxFeesUrl = in.readString();
        this.dutyTaxFeesPath = in.readString();
        this.dutyTaxFeesLabel = in.readString();
        // appliedCouponsLst is read after the five basket and duty strings, in the order they were
        // written.
        b = in.readByte();
        if (b == 0x01) {
            this.appliedCouponsLst = new ArrayList<AppliedCouponModel>();
            in.readList(this.appliedCouponsLst, (AppliedCouponModel.class.getClassLoader()));
        } else {
            this.appliedCouponsLst = null;
        }
        // Read just like otherCurrency: a tagged value that may come back null.
        this.shippingDiscount = ((ShippingDiscountModel) in.readValue((ShippingDiscountModel.class.getClassLoader())));
        this.countryDisplayName = in.readString();
        this.countryGeneralDescription = in.readString();
        this.countryShippingDescription = in.readString();
        // hideTax, isDDU and isDDP use the same tri-state byte as hasCoupon. prepaidShippingCost
        // is read between hideTax and isDDU because that is where writeToParcel puts it.
        byte hideTaxByte = in.readByte();
        hideTax = hideTaxByte == 0x02 ? null : hideTaxByte != 0x00;
        this.prepaidShippingCost = in.readString();
        byte isDDUByte = in.readByte();
        this.isDDU = isDDUByte == 0x02 ? null : isDDUByte != 0x00;
        byte isDDPByte = in.readByte();
        this.isDDP = isDDPByte == 0x02 ? null : isDDPByte != 0x00;
        this.salesTaxInfo = in.readString();
        this.salesTaxLabel = in.readString();
        // orderDisclaimers uses the same presence-byte pattern as the earlier lists.
        b = in.readByte();
        if (b == 0x01) {
            this.orderDisclaimers = new ArrayList<OrderDisclaimersItem>();
            in.readList(this.orderDisclaimers, (OrderDisclaimersItem.class.getClassLoader()));
        } else {
            this.orderDisclaimers = null;
        }
        // The final two reads are the tri-state bytes for isCheckoutDisabled and then
        // showGLPopupMsg, matching the end of writeToParcel.
        byte isCheckoutDisabledByte = in.readByte();
        isCheckoutDisabled = isCheckoutDisabledByte == 0x02 ? null : isCheckoutDisabledByte != 0x00;
        byte showGLByte = in.readByte();
        showGLPopupMsg = showGLByte == 0x02 ? null : showGLByte != 0x00;
    }

    // Returns the live map, not a copy. During serialization Jackson writes each entry as a
    // top-level key alongside the declared properties.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Jackson calls this for each JSON key that has no declared property. A repeated key replaces
    // the earlier value because HashMap.put overwrites it, and null values are stored as given.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // On the exception path it reports through HandleExceptionUtils and returns null, which a
    // caller cannot tell apart from an unset id.
    @JsonProperty("customerId")
    public String getCustomerId() {
        try {
            return customerId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCustomerId", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Stores the reference as given. Null is accepted and makes the key disappear from serialized
    // JSON.
    @JsonProperty("customerId")
    public void setCustomerId(String customerId) {
        try {
            this.customerId = customerId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCustomerId", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Returns the list this model holds, so changes a caller makes to it change the cart and what
    // writeToParcel writes later.
    @JsonProperty("prodList")
    public List<ProductJsonModel> getProdList() {
        try {
            return prodList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProdList", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Keeps the caller's list object without copying it. Passing null makes writeToParcel write
    // the 0x00 absence byte for this slot.
    @JsonProperty("prodList")
    public void setProdList(List<ProductJsonModel> prodList) {
        try {
            this.prodList = prodList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProdList", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Returns null when the key was absent from the JSON, so iterating the result without a null
    // check can throw.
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

    // Has the same null-versus-empty behavior as the other lists, through both JSON and the
    // Parcel.
    @JsonProperty("discountMsgPriceLst")
    public List<DiscountMsgPriceModel> getDiscountMsgPriceLst() {
        try {
            return discountMsgPriceLst;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountMsgPriceLst", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("discountMsgPriceLst")
    public void setDiscountMsgPriceLst(List<DiscountMsgPriceModel> discountMsgPriceLst) {
        try {
            this.discountMsgPriceLst = discountMsgPriceLst;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountMsgPriceLst", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Amounts and counts in this class, such as discount, are Strings. The class does no parsing
    // or arithmetic, so the text is returned exactly as it was stored.
    @JsonProperty("discount")
    public String getDiscount() {
        try {
            return discount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscount", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("discount")
    public void setDiscount(String discount) {
        try {
            this.discount = discount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscount", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("totalWeightLbs")
    public String getTotalWeightLbs() {
        try {
            return totalWeightLbs;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTotalWeightLbs", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("totalWeightLbs")
    public void setTotalWeightLbs(String totalWeightLbs) {
        try {
            this.totalWeightLbs = totalWeightLbs;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setTotalWeightLbs", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // The quantity is text too. Turning it into a number is left to callers, which must handle
    // null and text that is not numeric.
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

    @JsonProperty("subTotal")
    public String getSubTotal() {
        try {
            return subTotal;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSubTotal", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("subTotal")
    public void setSubTotal(String subTotal) {
        try {
            this.subTotal = subTotal;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSubTotal", e, "com.melvovan.mobile.core.models.legacy");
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

    // orderValue is not in the JsonPropertyOrder list, so in serialized JSON it comes after the
    // listed keys.
    @JsonProperty("orderValue")
    public String getOrderValue() {
        try {
            return orderValue;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOrderValue", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("orderValue")
    public void setOrderValue(String orderValue) {
        try {
            this.orderValue = orderValue;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOrderValue", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("totalCancelled")
    public String getTotalCancelled() {
        try {
            return totalCancelled;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTotalCancelled", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("totalCancelled")
    public void setTotalCancelled(String totalCancelled) {
        try {
            this.totalCancelled = totalCancelled;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setTotalCancelled", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Boxed return: null when no service id was set or when it was parcelled as absent.
    @JsonProperty("serviceID")
    public Integer getServiceID() {
        try {
            return serviceID;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getServiceID", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Accepts null. writeToParcel encodes null as a single 0x00 byte with no int after it.
    @JsonProperty("serviceID")
    public void setServiceID(Integer serviceID) {
        try {
            this.serviceID = serviceID;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setServiceID", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("shippingCost")
    public String getShippingCost() {
        try {
            return shippingCost;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getShippingCost", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("shippingCost")
    public void setShippingCost(String shippingCost) {
        try {
            this.shippingCost = shippingCost;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setShippingCost", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("tax")
    public String getTax() {
        try {
            return tax;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTax", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("tax")
    public void setTax(String tax) {
        try {
            this.tax = tax;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setTax", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("referalCode")
    public String getReferalCode() {
        try {
            return referalCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getReferalCode", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("referalCode")
    public void setReferalCode(String referalCode) {
        try {
            this.referalCode = referalCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setReferalCode", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("rewards")
    public String getRewards() {
        try {
            return rewards;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRewards", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("rewards")
    public void setRewards(String rewards) {
        try {
            this.rewards = rewards;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRewards", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Can return null as well as true or false, since the Parcel and JSON both keep the unset
    // state.
    @JsonProperty("hasCoupon")
    public Boolean getHasCoupon() {
        try {
            return hasCoupon;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getHasCoupon", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Takes a boxed Boolean, unlike setShowGLPopupMsg, so null can be stored here and later
    // written as the 0x02 marker.
    @JsonProperty("hasCoupon")
    public void setHasCoupon(Boolean hasCoupon) {
        try {
            this.hasCoupon = hasCoupon;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setHasCoupon", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Tri-state like hasCoupon. A null result means no value was received, which is not the same
    // as false.
    @JsonProperty("hideTax")
    public Boolean getHideTax() {
        try {
            return hideTax;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getHideTax", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("hideTax")
    public void setHideTax(Boolean hideTax) {
        try {
            this.hideTax = hideTax;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setHideTax", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("orderTotal")
    public String getOrderTotal() {
        try {
            return orderTotal;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOrderTotal", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("orderTotal")
    public void setOrderTotal(String orderTotal) {
        try {
            this.orderTotal = orderTotal;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOrderTotal", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("orderTotalInUSD")
    public String getOrderTotalInUSD() {
        try {
            return orderTotalInUSD;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOrderTotalInUSD", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("orderTotalInUSD")
    public void setOrderTotalInUSD(String orderTotalInUSD) {
        try {
            this.orderTotalInUSD = orderTotalInUSD;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOrderTotalInUSD", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Returns the nested object itself, so changes made to it show up in this cart.
    @JsonProperty("otherCurrency")
    public OtherCurrencyModel getOtherCurrency() {
        try {
            return otherCurrency;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOtherCurrency", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("otherCurrency")
    public void setOtherCurrency(OtherCurrencyModel otherCurrency) {
        try {
            this.otherCurrency = otherCurrency;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOtherCurrency", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("specialNote")
    public String getSpecialNote() {
        try {
            return specialNote;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSpecialNote", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("specialNote")
    public void setSpecialNote(String specialNote) {
        try {
            this.specialNote = specialNote;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSpecialNote", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // May be null, or an empty list, as written by the server or restored from a Parcel.
    @JsonProperty("basketErrLst")
    public List<String> getBasketErrLst() {
        try {
            return basketErrLst;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBasketErrLst", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("basketErrLst")
    public void setBasketErrLst(List<String> basketErrLst) {
        try {
            this.basketErrLst = basketErrLst;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBasketErrLst", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("basketUrl")
    public String getBasketUrl() {
        try {
            return basketUrl;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBasketUrl", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("basketUrl")
    public void setBasketUrl(String basketUrl) {
        try {
            this.basketUrl = basketUrl;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBasketUrl", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("dutyTaxFees")
    public String getDutyTaxFees() {
        try {
            return dutyTaxFees;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDutyTaxFees", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("dutyTaxFees")
    public void setDutyTaxFees(String dutyTaxFees) {
        try {
            this.dutyTaxFees = dutyTaxFees;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDutyTaxFees", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("dutyTaxFeesUrl")
    public String getDutyTaxFeesUrl() {
        try {
            return dutyTaxFeesUrl;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDutyTaxFeesUrl", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("dutyTaxFeesUrl")
    public void setDutyTaxFeesUrl(String dutyTaxFeesUrl) {
        try {
            this.dutyTaxFeesUrl = dutyTaxFeesUrl;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDutyTaxFeesUrl", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("dutyTaxFeesPath")
    public String getDutyTaxFeesPath() {
        try {
            return dutyTaxFeesPath;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDutyTaxFeesPath", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("dutyTaxFeesPath")
    public void setDutyTaxFeesPath(String dutyTaxFeesPath) {
        try {
            this.dutyTaxFeesPath = dutyTaxFeesPath;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDutyTaxFeesPath", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("dutyTaxFeesLbl")
    public String getDutyTaxFeesLabel() {
        try {
            return dutyTaxFeesLabel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDutyTaxFeesLabel", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("dutyTaxFeesLbl")
    public void setDutyTaxFeesLabel(String dutyTaxFeesLabel) {
        try {
            this.dutyTaxFeesLabel = dutyTaxFeesLabel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDutyTaxFeesLabel", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("appliedCouponsLst")
    public List<AppliedCouponModel> getAppliedCouponsLst() {
        try {
            return appliedCouponsLst;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAppliedCouponsLst", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("appliedCouponsLst")
    public void setAppliedCouponsLst(List<AppliedCouponModel> appliedCouponsLst) {
        try {
            this.appliedCouponsLst = appliedCouponsLst;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAppliedCouponsLst", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("shippingDiscount")
    public ShippingDiscountModel getShippingDiscount() {
        try {
            return shippingDiscount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getShippingDiscount", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("shippingDiscount")
    public void setShippingDiscount(ShippingDiscountModel shippingDiscount) {
        try {
            this.shippingDiscount = shippingDiscount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setShippingDiscount", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("countryDisplayName")
    public String getCountryDisplayName() {
        try {
            return countryDisplayName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCountryDisplayName", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("countryDisplayName")
    public void setCountryDisplayName(String countryDisplayName) {
        try {
            this.countryDisplayName = countryDisplayName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCountryDisplayName", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("countryGeneralDescription")
    public String getCountryGeneralDescription() {
        try {
            return countryGeneralDescription;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCountryGeneralDescription", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("countryGeneralDescription")
    public void setCountryGeneralDescription(String countryGeneralDescription) {
        try {
            this.countryGeneralDescription = countryGeneralDescription;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCountryGeneralDescription", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("countryShippingDescription")
    public String getCountryShippingDescription() {
        try {
            return countryShippingDescription;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCountryShippingDescription", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("countryShippingDescription")
    public void setCountryShippingDescription(String countryShippingDescription) {
        try {
            this.countryShippingDescription = countryShippingDescription;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setCountryShippingDescription", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Although it is an amount, prepaidShippingCost sits in the Parcel between hideTax and isDDU,
    // not next to shippingCost.
    @JsonProperty("prepaidShippingCost")
    public void setPrepaidShippingCost(String prepaidShippingCost) {
        try {
            this.prepaidShippingCost = prepaidShippingCost;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPrepaidShippingCost", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("prepaidShippingCost")
    public String getPrepaidShippingCost() {
        try {
            return this.prepaidShippingCost;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPrepaidShippingCost", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Boxed parameter, so null is allowed and is written to the Parcel as 0x02.
    @JsonProperty("isDDU")
    public void setIsDDU(Boolean isDDU) {
        try {
            this.isDDU = isDDU;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsDDU", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("isDDU")
    public Boolean getIsDDU() {
        try {
            return this.isDDU;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsDDU", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Same tri-state handling as setIsDDU. In the Parcel, isDDP follows isDDU directly.
    @JsonProperty("isDDP")
    public void setIsDDP(Boolean isDDP) {
        try {
            this.isDDP = isDDP;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsDDP", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("isDDP")
    public Boolean getIsDDP() {
        try {
            return this.isDDP;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsDDP", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // The matching setter, setSalesTaxInfo, appears further down. In the Parcel, salesTaxInfo and
    // salesTaxLabel come right after isDDP.
    @JsonProperty("salesTaxInfo")
    public String getSalesTaxInfo() {
        try {
            return salesTaxInfo;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSalesTaxInfo", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("salesTaxLabel")
    public String getSalesTaxLabel() {
        try {
            return salesTaxLabel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSalesTaxLabel", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("salesTaxLabel")
    public void setSalesTaxLabel(String salesTaxLabel) {
        try {
            this.salesTaxLabel = salesTaxLabel;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSalesTaxLabel", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Returns the stored list or null. Its Parcel slot is the last list before the two final
    // flags.
    @JsonProperty("orderDisclaimers")
    public List<OrderDisclaimersItem> getOrderDisclaimers() {
        try {
            return orderDisclaimers;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOrderDisclaimers", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("orderDisclaimers")
    public void setOrderDisclaimers(List<OrderDisclaimersItem> orderDisclaimers) {
        try {
            this.orderDisclaimers = orderDisclaimers;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOrderDisclaimers", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // In the Parcel this string sits between subTotal and savings, even though its accessors are
    // declared near the end of the class.
    @JsonProperty("appliedLoyaltyCredit")
    public String getAppliedLoyaltyCredit() {
        try {
            return appliedLoyaltyCredit;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAppliedLoyaltyCredit", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("salesTaxInfo")
    public void setSalesTaxInfo(String salesTaxInfo) {
        try {
            this.salesTaxInfo = salesTaxInfo;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSalesTaxInfo", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("appliedLoyaltyCredit")
    public void setAppliedLoyaltyCredit(String appliedLoyaltyCredit) {
        try {
            this.appliedLoyaltyCredit = appliedLoyaltyCredit;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAppliedLoyaltyCredit", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Returns 0 to report that the Parcel contents carry no special objects such as file
    // descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    // Writes every field except additionalProperties in a fixed order that the Parcel constructor
    // reads back. Lists and serviceID get a 0x00 or 0x01 presence byte, nullable Booleans get
    // 0x00, 0x01 or 0x02, strings go through writeString, and the two nested objects through
    // writeValue. The flags argument is not used.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole body is in one try block. If any write throws, writing stops at that point,
        // the exception goes to HandleExceptionUtils, and the fields after it are not in the
        // Parcel.
        try {
            // writeList stores each element with writeValue, so the elements must be of a kind
            // Parcel supports, such as Parcelable or String.
            if (prodList == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(prodList);
            }
            if (discountMsgLst == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(discountMsgLst);
            }
            if (discountMsgPriceLst == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(discountMsgPriceLst);
            }
            // The nine strings in the order the constructor reads them; writeString handles null
            // itself.
            dest.writeString(customerId);
            dest.writeString(discount);
            dest.writeString(totalWeightLbs);
            dest.writeString(prodQty);
            dest.writeString(subTotal);
            dest.writeString(appliedLoyaltyCredit);
            dest.writeString(savings);
            dest.writeString(orderValue);
            dest.writeString(totalCancelled);
            // Writes the int only when present. For example, serviceID 7 gives 0x01 then 7, and
            // null gives only 0x00.
            if (serviceID == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeInt(serviceID);
            }
            dest.writeString(shippingCost);
            dest.writeString(tax);
            dest.writeString(referalCode);
            dest.writeString(rewards);
            // Null is encoded as 0x02 so it cannot be confused with false, which is 0x00; true is
            // 0x01.
            if (hasCoupon == null) {
                dest.writeByte((byte) (0x02));
            } else {
                dest.writeByte((byte) (hasCoupon ? 0x01 : 0x00));
            }
            dest.writeString(orderTotal);
            dest.writeString(orderTotalInUSD);
            // writeValue adds a type tag before the object, or writes a null tag, which the
            // constructor's readValue needs.
            dest.writeValue(otherCurrency);
            dest.writeString(specialNote);
            if (basketErrLst == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(basketErrLst);
            }
            dest.writeString(basketUrl);
            dest.writeString(dutyTaxFees);
            dest.writeString(dutyTaxFeesUrl);
            dest.writeString(dutyTaxFeesPath);
            dest.writeString(dutyTaxFeesLabel);
            if (appliedCouponsLst == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(appliedCouponsLst);
            }
            // Same tagged write as otherCurrency, placed right after the appliedCouponsLst block.
            dest.writeValue(shippingDiscount);
            dest.writeString(countryDisplayName);
            dest.writeString(countryGeneralDescription);
            dest.writeString(countryShippingDescription);
            // Same three-way encoding as hasCoupon, written here as a single-line if and else.
            if (hideTax == null) dest.writeByte((byte) (0x02));
            else
                dest.writeByte((byte) (hideTax ? 0x01 : 0x00));

            dest.writeString(prepaidShippingCost);
            if (isDDU == null)
                dest.writeByte((byte) (0x02));
            else
                dest.writeByte((byte) (isDDU ? 0x01 : 0x00));

            if (isDDP == null)
                dest.writeByte((byte) (0x02));
            else
                dest.writeByte((byte) (isDDP ? 0x01 : 0x00));

            dest.writeString(salesTaxInfo);
            dest.writeString(salesTaxLabel);
            // The list presence byte uses 0x00 for absent, unlike the 0x02 used for a null
            // Boolean.
            if (orderDisclaimers == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(orderDisclaimers);
            }
            // isCheckoutDisabled and showGLPopupMsg end the layout. Any field added to the layout
            // has to be written here and read at the matching point in the Parcel constructor.
            if (isCheckoutDisabled == null) dest.writeByte((byte) (0x02));
            else
                dest.writeByte((byte) (isCheckoutDisabled ? 0x01 : 0x00));


            // Final byte of the layout: 0x02 for null, else 0x01 or 0x00.
            if (showGLPopupMsg == null) dest.writeByte((byte) (0x02));
            else
                dest.writeByte((byte) (showGLPopupMsg ? 0x01 : 0x00));
        } catch (Exception e) {
            // After an exception is reported, the method returns normally, with the Parcel holding
            // only the fields written before the failure.
            HandleExceptionUtils.handleException("writeToParcel", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // The factory Android uses to rebuild CartModel objects from a Parcel. The framework finds it
    // through this public static field named CREATOR.
    public static final Creator<CartModel> CREATOR = new Creator<CartModel>() {
        // Hands off to the Parcel constructor. Any exception thrown while reading, such as a
        // ClassCastException from readValue, is reported and null is returned instead of a cart.
        @Override
        public CartModel createFromParcel(Parcel in) {
            try {
                return new CartModel(in);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("createFromParcel", e, "com.melvovan.mobile.core.models.legacy");
                return null;
            }
        }

        // Allocates an array of nulls of the requested size for reading arrays from a Parcel. A
        // negative size throws NegativeArraySizeException, which is reported and gives a null
        // result.
        @Override
        public CartModel[] newArray(int size) {
            try {
                return new CartModel[size];
            } catch (Exception e) {
                HandleExceptionUtils.handleException("newArray", e, "com.melvovan.mobile.core.models.legacy");
                return null;
            }
        }
    };
}

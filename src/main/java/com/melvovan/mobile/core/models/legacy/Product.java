/*
 * Holds one catalog product in two forms: a bean bound to capitalized JSON keys such as ID and
 * ListPrice for both Jackson and Gson, and an implementation of NewHomeProductInterface whose
 * getProduct... methods expose the same fields, mostly as strings. Instances come either from
 * deserialization, which writes the annotated fields or calls the annotated setters, or from the
 * converting constructor, which copies a ProductJsonModel and derives the stock and availability
 * flags from it. Each getter or setter that reads or writes state runs inside a try/catch that
 * reports failures through HandleExceptionUtils and then returns null or skips the write. Unknown
 * JSON keys are kept in a side map and written back out, so a Jackson round trip keeps them.
 */
package com.melvovan.mobile.core.models.legacy;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface;
import com.melvovan.mobile.content.catalog.newhome.model.FlashDealModel;
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Null-valued properties are left out when Jackson writes, so a product built by the converting
 * constructor serializes only the fields it set, plus Rating, which starts at 0.0. The order
 * annotation fixes the position of the listed keys; any property not listed is written after them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"ID", "PartNumber", "ListPrice", "ListPriceValue", "RatingCount", "Name", "DiscountedPrice", "DiscountedPriceValue", "discountType", "Discontinued", "Rating", "InStock", "NotAvailable", "RatingURL", "HasRating", "ProductImageMobile", "OutOfStock", "ProductURL", "PrimaryImageIndex", "BrandCode", "ProdImageRetinaMobile", "StoreId"})
public class Product implements NewHomeProductInterface {

    // Kept as a wrapper so a missing ID stays null instead of becoming 0; getProductId turns it
    // into text.
    @JsonProperty("ID")
    @SerializedName("ID")
    private Integer iD;
    @JsonProperty("PartNumber")
    @SerializedName("PartNumber")
    private String partNumber;
    // Price as received text; the numeric form is held separately in listPriceValue, and nothing
    // in this class keeps the two in step.
    @JsonProperty("ListPrice")
    @SerializedName("ListPrice")
    private String listPrice;
    @JsonProperty("RatingCount")
    @SerializedName("RatingCount")
    private Integer ratingCount;
    @JsonProperty("Name")
    @SerializedName("Name")
    private String name;
    @JsonProperty("DiscountedPrice")
    @SerializedName("DiscountedPrice")
    private String discountedPrice;
    // There is no setter for this field and the constructor does not touch it, so it only gets a
    // value when a deserializer writes the field directly through its annotation.
    @JsonProperty("DiscountType")
    @SerializedName("DiscountType")
    private Integer discountType;

    @JsonProperty("Discontinued")
    @SerializedName("Discontinued")
    private Boolean discontinued;
    // Defaults to 0.0, so a product whose source has no rating still reports "0.0" through
    // getProductRating rather than null.
    @JsonProperty("Rating")
    @SerializedName("Rating")
    private Double rating = 0.0;
    // inStock and outOfStock are independent fields; only the converting constructor sets them as
    // opposites, and the setters change one without the other.
    @JsonProperty("InStock")
    @SerializedName("InStock")
    private Boolean inStock;
    @JsonProperty("NotAvailable")
    @SerializedName("NotAvailable")
    private Boolean notAvailable;
    @JsonProperty("ProductImageMobile")
    @SerializedName("ProductImageMobile")
    private String productImageMobile;
    // Capitalized field name used as it stands; the constructor fills it with the same front image
    // as productImageMobile.
    @JsonProperty("ProdImageRetinaMobile")
    @SerializedName("ProdImageRetinaMobile")
    private String ProdImageRetinaMobile;
    @JsonProperty("OutOfStock")
    @SerializedName("OutOfStock")
    private Boolean outOfStock;
    // Collects JSON keys that match no declared property. @JsonIgnore stops Jackson writing the
    // map itself as a property; Gson does not read Jackson annotations, so Gson handles it as an
    // ordinary field named additionalProperties.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // Numeric counterpart of ListPrice. The converting constructor leaves this and every field
    // below null, so those keys are omitted on output for such products.
    @JsonProperty("ListPriceValue")
    @SerializedName("ListPriceValue")
    private Double listPriceValue;
    @JsonProperty("DiscountedPriceValue")
    @SerializedName("DiscountedPriceValue")
    private Double discountedPriceValue;
    @JsonProperty("RatingURL")
    @SerializedName("RatingURL")
    private String ratingURL;
    @JsonProperty("HasRating")
    @SerializedName("HasRating")
    private Boolean hasRating;
    @JsonProperty("ProductURL")
    @SerializedName("ProductURL")
    private String productURL;
    @JsonProperty("PrimaryImageIndex")
    @SerializedName("PrimaryImageIndex")
    private Integer primaryImageIndex;
    @JsonProperty("BrandCode")
    @SerializedName("BrandCode")
    private String brandCode;
    @JsonProperty("StoreId")
    @SerializedName("StoreId")
    private String storeId;
    // Like discountType, this has no setter and is only filled by deserialization;
    // getIsInCartDiscount exposes it.
    @JsonProperty("IsInCartDiscount")
    @SerializedName("IsInCartDiscount")
    private Boolean isInCartDiscount;

    // No-argument constructor that Jackson and Gson need to create an empty instance before
    // filling fields or calling setters.
    public Product() {
    }

    // Copies a ProductJsonModel field by field. Unlike the accessors, it has no try/catch, so any
    // exception from the source getters or from the number conversions propagates to the caller
    // and no Product is returned.
    public Product(ProductJsonModel productJsonModel) {
        // Converts the source product id to an Integer; input that Integer.valueOf cannot parse
        // throws instead of leaving iD null.
        iD = Integer.valueOf(productJsonModel.getPid());
        partNumber = productJsonModel.getPn();
        listPrice = productJsonModel.getListPrice();
        // Same conversion for the rating count, with the same failure behaviour as the id above.
        ratingCount = Integer.valueOf(productJsonModel.getRatingCount());
        name = productJsonModel.getProdName();
        discountedPrice = productJsonModel.getDiscountedPrice();
        discontinued = productJsonModel.getIsDiscontinued();
        // The average rating is parsed only when StringUtil reports the text as neither null nor
        // empty; otherwise rating keeps its 0.0 default. For example "4.5" becomes 4.5, while text
        // that is not a number makes Double.valueOf throw.
        if (!StringUtil.isNullOrEmpty(productJsonModel.getAvgRating())) {
            rating = Double.valueOf(productJsonModel.getAvgRating());
        }
        // inStock is the negation of the source out-of-stock flag, and outOfStock below copies
        // that same flag, so the two start as opposites: a source flag of true gives inStock false
        // and outOfStock true.
        inStock = !productJsonModel.getIsOutOfStock();
        // notAvailable inverts the source availability flag, so an available product gets
        // notAvailable false.
        notAvailable = !productJsonModel.getIsAvailable();
        productImageMobile = productJsonModel.getFrontImg();
        // Both image fields receive the same front image; the converting path has no separate
        // retina image.
        ProdImageRetinaMobile = productJsonModel.getFrontImg();
        outOfStock = productJsonModel.getIsOutOfStock();
    }

    // Getter pattern used throughout: return the field, and if anything throws, pass the method
    // name, the exception and the package name to HandleExceptionUtils and return null instead of
    // rethrowing.
    @JsonProperty("ID")
    @SerializedName("ID")
    public Integer getID() {
        try {
            return iD;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getID", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Setter pattern used throughout: the @JsonProperty name on the setter matches the field's, so
    // Jackson binds the key "ID" to this setter, and a failure is reported and the write skipped
    // without throwing.
    @JsonProperty("ID")
    @SerializedName("ID")
    public void setID(Integer iD) {
        try {
            this.iD = iD;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setID", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("PartNumber")
    @SerializedName("PartNumber")
    public String getPartNumber() {
        try {
            return partNumber;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPartNumber", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("PartNumber")
    @SerializedName("PartNumber")
    public void setPartNumber(String partNumber) {
        try {
            this.partNumber = partNumber;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPartNumber", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("ListPrice")
    @SerializedName("ListPrice")
    public String getListPrice() {
        try {
            return listPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getListPrice", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("ListPrice")
    @SerializedName("ListPrice")
    public void setListPrice(String listPrice) {
        try {
            this.listPrice = listPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setListPrice", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("RatingCount")
    @SerializedName("RatingCount")
    public Integer getRatingCount() {
        try {
            return ratingCount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRatingCount", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("RatingCount")
    @SerializedName("RatingCount")
    public void setRatingCount(Integer ratingCount) {
        try {
            this.ratingCount = ratingCount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRatingCount", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("Name")
    @SerializedName("Name")
    public String getName() {
        try {
            return name;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getName", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("Name")
    @SerializedName("Name")
    public void setName(String name) {
        try {
            this.name = name;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setName", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("DiscountedPrice")
    @SerializedName("DiscountedPrice")
    public String getDiscountedPrice() {
        try {
            return discountedPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountedPrice", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("DiscountedPrice")
    @SerializedName("DiscountedPrice")
    public void setDiscountedPrice(String discountedPrice) {
        try {
            this.discountedPrice = discountedPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountedPrice", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Returns null for every instance; this class stores no variant.
    @Override
    public String getItemVariant() {
        return null;
    }

    // Reads the discountType field, which stays null unless a deserializer wrote the DiscountType
    // key.
    @Override
    public Integer getProductDiscountType() {
        try {
            return discountType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductDiscountType", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("Discontinued")
    @SerializedName("Discontinued")
    public Boolean getDiscontinued() {
        try {
            return discontinued;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscontinued", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("Discontinued")
    @SerializedName("Discontinued")
    public void setDiscontinued(Boolean discontinued) {
        try {
            this.discontinued = discontinued;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscontinued", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Returns 0.0 for a product whose rating was never set, because of the field default, not
    // null.
    @JsonProperty("Rating")
    @SerializedName("Rating")
    public Double getRating() {
        try {
            return rating;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRating", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Accepts null, after which getRating and getProductRating both return null instead of the 0.0
    // default.
    @JsonProperty("Rating")
    @SerializedName("Rating")
    public void setRating(Double rating) {
        try {
            this.rating = rating;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRating", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Reports only the stored inStock value; it is not derived from outOfStock.
    @JsonProperty("InStock")
    @SerializedName("InStock")
    public Boolean getInStock() {
        try {
            return inStock;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getInStock", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Changes inStock alone; callers that need outOfStock to agree must call setOutOfStock as
    // well.
    @JsonProperty("InStock")
    @SerializedName("InStock")
    public void setInStock(Boolean inStock) {
        try {
            this.inStock = inStock;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setInStock", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Stored independently of both stock flags; only the constructor derives it, from the
    // availability flag.
    @JsonProperty("NotAvailable")
    @SerializedName("NotAvailable")
    public Boolean getNotAvailable() {
        try {
            return notAvailable;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getNotAvailable", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("NotAvailable")
    @SerializedName("NotAvailable")
    public void setNotAvailable(Boolean notAvailable) {
        try {
            this.notAvailable = notAvailable;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setNotAvailable", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("ProductImageMobile")
    @SerializedName("ProductImageMobile")
    public String getProductImageMobile() {
        try {
            return productImageMobile;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductImageMobile", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("ProductImageMobile")
    @SerializedName("ProductImageMobile")
    public void setProductImageMobile(String productImageMobile) {
        try {
            this.productImageMobile = productImageMobile;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProductImageMobile", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Reports only the stored outOfStock value; it is not derived from inStock.
    @JsonProperty("OutOfStock")
    @SerializedName("OutOfStock")
    public Boolean getOutOfStock() {
        try {
            return outOfStock;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getOutOfStock", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Changes outOfStock alone; inStock keeps its previous value.
    @JsonProperty("OutOfStock")
    @SerializedName("OutOfStock")
    public void setOutOfStock(Boolean outOfStock) {
        try {
            this.outOfStock = outOfStock;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setOutOfStock", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Returns the map instance held by this object, so changes a caller makes through it change
    // this product. Jackson writes each entry as a top-level key of the product object.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        try {
            return this.additionalProperties;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Jackson calls this once for each unrecognized key while reading; a key seen twice keeps only
    // the last value, because put overwrites.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        try {
            this.additionalProperties.put(name, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Returns whatever was deserialized or copied from the front image by the constructor;
    // getImageUrl uses productImageMobile instead.
    @JsonProperty("ProdImageRetinaMobile")
    @SerializedName("ProdImageRetinaMobile")
    public String getProdImageRetinaMobile() {
        try {
            return ProdImageRetinaMobile;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProdImageRetinaMobile", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("ProdImageRetinaMobile")
    @SerializedName("ProdImageRetinaMobile")
    public void setProdImageRetinaMobile(String prodImageRetinaMobile) {
        try {
            this.ProdImageRetinaMobile = prodImageRetinaMobile;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProdImageRetinaMobile", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Numeric list price; left null by the converting constructor and never computed from the
    // listPrice text.
    @JsonProperty("ListPriceValue")
    @SerializedName("ListPriceValue")
    public Double getListPriceValue() {
        try {
            return listPriceValue;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getListPriceValue", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("ListPriceValue")
    @SerializedName("ListPriceValue")
    public void setListPriceValue(Double listPriceValue) {
        try {
            this.listPriceValue = listPriceValue;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setListPriceValue", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Numeric discounted price; like listPriceValue, nothing here derives it from the
    // discountedPrice text.
    @JsonProperty("DiscountedPriceValue")
    @SerializedName("DiscountedPriceValue")
    public Double getDiscountedPriceValue() {
        try {
            return discountedPriceValue;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountedPriceValue", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("DiscountedPriceValue")
    @SerializedName("DiscountedPriceValue")
    public void setDiscountedPriceValue(Double discountedPriceValue) {
        try {
            this.discountedPriceValue = discountedPriceValue;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountedPriceValue", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("RatingURL")
    @SerializedName("RatingURL")
    public String getRatingURL() {
        try {
            return ratingURL;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRatingURL", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("RatingURL")
    @SerializedName("RatingURL")
    public void setRatingURL(String ratingURL) {
        try {
            this.ratingURL = ratingURL;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRatingURL", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("HasRating")
    @SerializedName("HasRating")
    public Boolean getHasRating() {
        try {
            return hasRating;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getHasRating", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("HasRating")
    @SerializedName("HasRating")
    public void setHasRating(Boolean hasRating) {
        try {
            this.hasRating = hasRating;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setHasRating", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("ProductURL")
    @SerializedName("ProductURL")
    public String getProductURL() {
        try {
            return productURL;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductURL", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("ProductURL")
    @SerializedName("ProductURL")
    public void setProductURL(String productURL) {
        try {
            this.productURL = productURL;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setProductURL", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("PrimaryImageIndex")
    @SerializedName("PrimaryImageIndex")
    public Integer getPrimaryImageIndex() {
        try {
            return primaryImageIndex;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPrimaryImageIndex", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("PrimaryImageIndex")
    @SerializedName("PrimaryImageIndex")
    public void setPrimaryImageIndex(Integer primaryImageIndex) {
        try {
            this.primaryImageIndex = primaryImageIndex;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPrimaryImageIndex", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("BrandCode")
    @SerializedName("BrandCode")
    public String getBrandCode() {
        try {
            return brandCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBrandCode", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("BrandCode")
    @SerializedName("BrandCode")
    public void setBrandCode(String brandCode) {
        try {
            this.brandCode = brandCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBrandCode", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    @JsonProperty("StoreId")
    @SerializedName("StoreId")
    public String getStoreId() {
        try {
            return storeId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getStoreId", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @JsonProperty("StoreId")
    @SerializedName("StoreId")
    public void setStoreId(String storeId) {
        try {
            this.storeId = storeId;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setStoreId", e, "com.melvovan.mobile.core.models.legacy");
        }
    }

    // Turns the Integer id into text for the interface, keeping null as null; an id of 1234 gives
    // "1234".
    @Override
    public String getProductId() {
        try {
            return iD == null ? null : iD.toString();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductId", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Same value as getName, exposed under the interface's name.
    @Override
    public String getProductName() {
        try {
            return name;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductName", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Serves the standard mobile image; the retina image field is not consulted here.
    @Override
    public String getImageUrl() {
        try {
            return productImageMobile;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getImageUrl", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Renders the Double with Double.toString: 4.5 gives "4.5", and a product with no rating
    // source gives "0.0" because of the field default.
    @Override
    public String getProductRating() {
        try {
            return rating == null ? null : rating.toString();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductRating", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Returns null for every instance; no rounded rating is kept.
    @Override
    public String getProductRndRating() {
        return null;
    }

    // Turns the Integer count into text, keeping null as null; a count of 12 gives "12".
    @Override
    public String getProductRatingCount() {
        try {
            return ratingCount == null ? null : ratingCount.toString();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductRatingCount", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Passes the list price text through unchanged, not the numeric listPriceValue.
    @Override
    public String getProductListPrice() {
        try {
            return listPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductListPrice", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Passes the discounted price text through unchanged, not the numeric discountedPriceValue.
    @Override
    public String getProductDiscountPrice() {
        try {
            return discountedPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductDiscountPrice", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Same value as getPartNumber, exposed under the interface's name.
    @Override
    public String getProductPartNumber() {
        try {
            return partNumber;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductPartNumber", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Unlike the other members this class cannot fill, it returns an empty string rather than
    // null, so a caller that only checks for null still gets a value.
    @Override
    public String getProductCategory() {
        return "";
    }

    // Returns null for every instance; no sales discount percentage is stored.
    @Override
    public String getSalesDiscountPercentage() {
        return null;
    }

    // Same value as getBrandCode; the converting constructor leaves it null.
    @Override
    public String getProductBrandsCode() {
        try {
            return brandCode;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductBrandsCode", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Returns the deserialized IsInCartDiscount value, or null when the key was absent or the
    // product came from the constructor.
    @Override
    public Boolean getIsInCartDiscount() {
        try {
            return isInCartDiscount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsInCartDiscount", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    // Returns null for every instance; no flash deal data is stored.
    @Override
    public FlashDealModel.FlashDealInfo getProductFlashDeals() {
        return null;
    }

    // Returns null for every instance; no special deal data is stored.
    @Override
    public SpecialDealInfo getSpecialDeal() {
        return null;
    }
}

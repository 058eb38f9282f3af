/*
 * Holds one product entry from a suggestions response as a Jackson-mapped bean, with each field
 * bound through @JsonProperty to a JSON key of the same name. Keys the class does not declare are
 * skipped. The nested static classes model the highlight object: Highlight holds a type number
 * plus a Purchased record and a WishList record. Every accessor wraps its single read or write in
 * a try block whose catch passes the method name, the exception and the package name to
 * HandleExceptionUtils.handleException. In that catch path, getters return null, 0 or false,
 * depending on their return type. Primitive fields read as 0 when their key is missing, while
 * boxed and object fields stay null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import javax.annotation.Nullable;

/**
 * With ignoreUnknown, Jackson skips JSON keys that match no property on this class instead of
 * rejecting them, so extra keys from the server do not stop the product from being read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductsItem{

    /**
     * This is a primitive int, so a missing key leaves it at 0, and getDiscountDisplayType cannot
     * tell that apart from an explicit 0 in the JSON.
     */
    @JsonProperty("discountDisplayType")
    private int discountDisplayType;

    @JsonProperty("image")
    private String image;

    @JsonProperty("displayName")
    private String displayName;

    @JsonProperty("url")
    private String url;

    /**
     * This is boxed, so it stays null when the key is missing or sent as JSON null, and
     * getAverageRating passes that null straight through.
     */
    @JsonProperty("averageRating")
    private Double averageRating;

    /**
     * This is boxed like averageRating: null means no count was sent, which is distinct from a
     * count of 0.
     */
    @JsonProperty("ratingCount")
    private Integer ratingCount;

    /**
     * price, listPrice and discountPrice are kept as the strings sent, so a value such as "12.50"
     * stays text. No parsing or arithmetic happens in this class.
     */
    @JsonProperty("price")
    private String price;

    @JsonProperty("listPrice")
    private String listPrice;

    @JsonProperty("discountPrice")
    private String discountPrice;

    /**
     * This is boxed so that a missing key stays null here. getIsInCartDiscount turns that null
     * into false on the way out.
     */
    @JsonProperty("isInCartDiscount")
    private Boolean isInCartDiscount;

    /**
     * This is null when the highlight key is missing. When present, it is a Highlight whose
     * purchased and wishList parts may themselves be null.
     */
    @JsonProperty("highlight")
    private Highlight highlight;

    /**
     * Every setter in this file has the same shape: one assignment inside try, with
     * handleException as the only work in the catch and no value checks, so null is stored as
     * given.
     */
    public void setImage(String image) {
        try {
            this.image = image;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setImage", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
    }

    /**
     * This returns the field as parsed, or null if the key was missing. The catch path also
     * returns null, so a caller sees null in both cases.
     */
    public String getImage() {
        try {
            return image;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getImage", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            return null;
        }
    }

    public void setDisplayName(String displayName) {
        try {
            this.displayName = displayName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDisplayName", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
    }

    public String getDisplayName() {
        try {
            return displayName;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDisplayName", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            return null;
        }
    }

    public void setUrl(String url) {
        try {
            this.url = url;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setUrl", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
    }

    public String getUrl() {
        try {
            return url;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getUrl", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            return null;
        }
    }

    @Nullable
    public Integer getRatingCount() {
        try {
            return ratingCount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRatingCount", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            return null;
        }
    }

    /**
     * Passing null clears the count back to the "not sent" state, which getRatingCount reports as
     * null.
     */
    public void setRatingCount(Integer ratingCount) {
        try {
            this.ratingCount = ratingCount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setRatingCount", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
    }


    /**
     * This is null when averageRating was missing. Unboxing it to a double without a null check
     * throws NullPointerException, as with getRatingCount.
     */
    @Nullable
    public Double getAverageRating() {
        try {
            return averageRating;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAverageRating", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            return null;
        }
    }

    public void setAverageRating(Double averageRating) {
        try {
            this.averageRating = averageRating;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAverageRating", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
    }


    /**
     * This returns the raw price text or null. Nothing here checks that the text is numeric.
     */
    @Nullable
    public String getPrice() {
        try {
            return price;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPrice", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            return null;
        }
    }

    public void setPrice(String price) {
        try {
            this.price = price;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPrice", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
    }


    /**
     * This returns listPrice as sent, or null. It is independent of price and discountPrice,
     * because no field is derived from another.
     */
    @Nullable
    public String getListPrice() {
        try {
            return listPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getListPrice", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            return null;
        }
    }

    public void setListPrice(String listPrice) {
        try {
            this.listPrice = listPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setListPrice", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
    }

    /**
     * This returns discountPrice as sent, or null. Whether a discount applies is not inferred from
     * this value anywhere in the class.
     */
    @Nullable
    public String getDiscountPrice() {
        try {
            return discountPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountPrice", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            return null;
        }
    }

    public void setDiscountPrice(String discountPrice) {
        try {
            this.discountPrice = discountPrice;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountPrice", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
    }


    /**
     * This converts the three-state Boolean into a plain boolean. For example, a missing key or
     * JSON null gives false, false gives false, and true gives true.
     */
    @Nullable
    public boolean getIsInCartDiscount() {
        try {
            // The null check must come before unboxing. Without it, a null field would throw
            // NullPointerException, which would land in the catch, reach handleException and then
            // return false.
            return isInCartDiscount == null ? false : isInCartDiscount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getIsInCartDiscount", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            return false;
        }
    }

    /**
     * The parameter is a primitive boolean, so a call through this setter always stores true or
     * false and can never put the field back to null.
     */
    public void setIsInCartDiscount(boolean isInCartDiscount) {
        try {
            this.isInCartDiscount = isInCartDiscount;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsInCartDiscount", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
    }

    public Highlight getHighlight() {
        try {
            return highlight;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getHighlight", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            return null;
        }
    }

    public void setHighlight(Highlight highlight) {
        try {
            this.highlight = highlight;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setHighlight", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
    }

    /**
     * This returns 0 both when the key was missing and on the catch path, and the int carries no
     * mapping of what each number means in this class.
     */
    public int getDiscountDisplayType() {
        try {
            return discountDisplayType;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiscountDisplayType", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            return 0;
        }
    }

    /**
     * The parameter is named type but it writes discountDisplayType. It is unrelated to
     * Highlight.type.
     */
    public void setDiscountDisplayType(int type) {
        try {
            this.discountDisplayType = type;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setDiscountDisplayType", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
        }
    }

    public static class Highlight {

        /**
         * This is a primitive int, so it is 0 when the key is missing. The class defines no named
         * values for it.
         */
        @JsonProperty("type")
        private int type;

        @JsonProperty("purchased")
        private Purchased purchased;

        @JsonProperty("wishList")
        private WishList wishList;


        /**
         * This returns type directly. The catch path also returns 0, which matches the missing-key
         * value.
         */
        public int getType() {
            try {
                return type;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("getType", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
                return 0;
            }
        }

        public void setType(int type) {
            try {
                this.type = type;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("setType", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            }
        }

        /**
         * This is null when the purchased key was missing, so callers must check it before reading
         * its dates or count.
         */
        public Purchased getPurchased() {
            try {
                return purchased;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("getPurchased", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
                return null;
            }
        }

        public void setPurchased(Purchased purchased) {
            try {
                this.purchased = purchased;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("setPurchased", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            }
        }

        /**
         * This is null when the wishList key was missing, in the same way as getPurchased.
         */
        public WishList getWishList() {
            try {
                return wishList;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("getWishList", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
                return null;
            }
        }

        public void setWishList(WishList wishList) {
            try {
                this.wishList = wishList;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("setWishList", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            }
        }
    }

    /**
     * This is the wish list record inside a highlight, with folderName and id both held as
     * strings.
     */
    public static class WishList {
        @JsonProperty("folderName")
        private String folderName;

        /**
         * The id is kept as a String, not a number, so an id such as "007" keeps its leading
         * zeros.
         */
        @JsonProperty("id")
        private String id;


        /**
         * This returns folderName as sent, or null when the key was missing or the catch path
         * runs.
         */
        public String getFolderName() {
            try {
                return folderName;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("getFolderName", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
                return null;
            }
        }

        public void setFolderName(String folderName) {
            try {
                this.folderName = folderName;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("setFolderName", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            }
        }

        /**
         * This returns the id text unchanged, or null.
         */
        public String getId() {
            try {
                return id;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("getId", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
                return null;
            }
        }

        public void setId(String id) {
            try {
                this.id = id;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("setId", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            }
        }
    }

    /**
     * This is the purchase record inside a highlight: two string forms of the last purchase date
     * and a total order count.
     */
    public static class Purchased {
        /**
         * lastPurchasedDateFormatted and lastPurchasedDate are both stored as sent. This class
         * never converts one into the other or parses either as a date.
         */
        @JsonProperty("lastPurchasedDateFormatted")
        private String lastPurchasedDateFormatted;

        @JsonProperty("lastPurchasedDate")
        private String lastPurchasedDate;

        /**
         * This is a primitive int, so a missing key reads as 0, the same as zero orders.
         */
        @JsonProperty("totalOrderedCount")
        private int totalOrderedCount;


        /**
         * This returns the unparsed lastPurchasedDate string, or null.
         */
        public String getLastPurchasedDate() {
            try {
                return lastPurchasedDate;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("getLastPurchasedDate", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
                return null;
            }
        }

        public void setLastPurchasedDate(String lastPurchasedDate) {
            try {
                this.lastPurchasedDate = lastPurchasedDate;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("setLastPurchasedDate", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            }
        }

        /**
         * This returns the preformatted text as received. Nothing here keeps it consistent with
         * lastPurchasedDate.
         */
        public String getLastPurchasedDateFormatted() {
            try {
                return lastPurchasedDateFormatted;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("getLastPurchasedDateFormatted", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
                return null;
            }
        }

        public void setLastPurchasedDateFormatted(String lastPurchasedDateFormatted) {
            try {
                this.lastPurchasedDateFormatted = lastPurchasedDateFormatted;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("setLastPurchasedDateFormatted", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            }
        }

        /**
         * This returns the count, or 0 on the catch path, which matches the missing-key value.
         */
        public int getTotalOrderedCount() {
            try {
                return totalOrderedCount;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("getTotalOrderedCount", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
                return 0;
            }
        }

        /**
         * This stores any int, including negative values, because no range check is made.
         */
        public void setTotalOrderedCount(int totalOrderedCount) {
            try {
                this.totalOrderedCount = totalOrderedCount;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("setTotalOrderedCount", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions");
            }
        }
    }

}

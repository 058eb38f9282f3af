/*
 * Carries a product's specification details as nine strings and passes them between Android
 * components as a Parcelable, with no JSON mapping. A constructor fills it once, either from nine
 * explicit values or from an overview text plus eight values copied out of a
 * DetailProductModelInterface. There are getters only, so nothing changes a field after
 * construction. writeToParcel and the Parcel constructor move the nine strings in one shared
 * order, and each getter reports any exception through HandleExceptionUtils and returns null.
 */
package com.melvovan.mobile.core.models.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovan.aop.plugin.HandleExceptionUtils;

public class ProductSpecModel implements Parcelable {
    private String overviewMore;
    private String expDate;
    private String shipWeightLbs;
    private String partNumber;
    private String upcCode;
    private String packQty;
    private String dimens;
    private String specialNote;
    private String suppFacts;

    /**
     * Arguments are stored as given, including null, in the same order writeToParcel later writes
     * them.
     */
    public ProductSpecModel(String overviewMore, String expDate, String shipWeightLbs, String partNumber, String upcCode, String packQty, String dimens, String specialNote, String suppFacts) {
        this.overviewMore = overviewMore;
        this.expDate = expDate;
        this.shipWeightLbs = shipWeightLbs;
        this.partNumber = partNumber;
        this.upcCode = upcCode;
        this.packQty = packQty;
        this.dimens = dimens;
        this.specialNote = specialNote;
        this.suppFacts = suppFacts;
    }

    /**
     * Each value is copied once at construction, so later changes in dpm are not seen here.
     * overviewMore comes from the caller rather than from dpm. dpm must not be null: the first
     * call on it would throw a NullPointerException, and with no try/catch here that exception
     * reaches the caller.
     */
    public ProductSpecModel(String overviewMore, DetailProductModelInterface dpm) {
        this.overviewMore = overviewMore;
        this.expDate = dpm.getExpDate();
        this.shipWeightLbs = dpm.getShipWeightLbs();
        this.partNumber = dpm.getPartNumber();
        this.upcCode = dpm.getUpcCode();
        this.packQty = dpm.getPackQty();
        this.dimens = dpm.getDimens();
        this.specialNote = dpm.getSpecialNote();
        this.suppFacts = dpm.getSuppFacts();
    }

    /**
     * The getters share one guard: on an exception they report it with the method name and package
     * and return null. A null result can therefore mean an empty value or a failed read.
     */
    public String getSuppFacts() {
        try {
            return suppFacts;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getSuppFacts", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    public String getOverviewMore() {
        try {
            return overviewMore;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getOverviewMore", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    public String getExpDate() {
        try {
            return expDate;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getExpDate", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    public String getShipWeightLbs() {
        try {
            return shipWeightLbs;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getShipWeightLbs", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    public String getPartNumber() {
        try {
            return partNumber;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getPartNumber", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    public String getUpcCode() {
        try {
            return upcCode;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getUpcCode", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    public String getPackQty() {
        try {
            return packQty;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getPackQty", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    public String getDimens() {
        try {
            return dimens;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getDimens", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }

    public String getSpecialNote() {
        try {
            return specialNote;
        } catch (Exception up) {
            HandleExceptionUtils.handleException("getSpecialNote", up, "com.melvovan.mobile.core.models.legacy");
        }
        return null;
    }


    /**
     * Reads the nine strings in the same order writeToParcel writes them, starting with
     * overviewMore and ending with suppFacts. Changing one order without the other moves values
     * into the wrong fields without any error.
     */
    protected ProductSpecModel(Parcel in) {
        overviewMore = in.readString();
        expDate = in.readString();
        shipWeightLbs = in.readString();
        partNumber = in.readString();
        upcCode = in.readString();
        packQty = in.readString();
        dimens = in.readString();
        specialNote = in.readString();
        suppFacts = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null fields are written and read back as null. A failure partway is reported, leaving the
     * Parcel with only the strings written so far.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(overviewMore);
            dest.writeString(expDate);
            dest.writeString(shipWeightLbs);
            dest.writeString(partNumber);
            dest.writeString(upcCode);
            dest.writeString(packQty);
            dest.writeString(dimens);
            dest.writeString(specialNote);
            dest.writeString(suppFacts);
        } catch (Exception up) {
            HandleExceptionUtils.handleException("writeToParcel", up, "com.melvovan.mobile.core.models.legacy");
        }
    }

    /**
     * This must stay the public static field named CREATOR for Android to rebuild this type from a
     * Parcel. On failure, createFromParcel reports the exception and returns null.
     */
    public static final Creator<ProductSpecModel> CREATOR = new Creator<ProductSpecModel>() {
        @Override
        public ProductSpecModel createFromParcel(Parcel in) {
            try {
                return new ProductSpecModel(in);
            } catch (Exception up) {
                HandleExceptionUtils.handleException("createFromParcel", up, "com.melvovan.mobile.core.models.legacy");
            }
            return null;
        }

        @Override
        public ProductSpecModel[] newArray(int size) {
            try {
                return new ProductSpecModel[size];
            } catch (Exception up) {
                HandleExceptionUtils.handleException("newArray", up, "com.melvovan.mobile.core.models.legacy");
            }
            return null;
        }
    };
}

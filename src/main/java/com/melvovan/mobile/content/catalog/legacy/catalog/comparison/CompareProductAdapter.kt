/*
 * Binds a list of detailed product models into side-by-side comparison columns of a RecyclerView,
 * each sized to half the display width. onCreateViewHolder inflates compare_product_item and
 * ViewHolder looks up its child views once. onBindViewHolder then fills prices, title, image,
 * stars and spec rows for one position, writing a hyphens string wherever a value is missing.
 * productList is read on every count and bind, but its setter does not notify RecyclerView, so a
 * new list shows only after the caller notifies. Most members catch their own exceptions and
 * report them by name through HandleExceptionUtils, so a failing row is left partly bound instead
 * of crashing.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.image.ImageOptions
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.core.models.legacy.DetailProductModelInterface
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import java.util.Date
import java.util.TimeZone

/**
 * rawContext is used for inflation, strings, star drawables and the window service. It is also
 * cast to BaseActivityInterface when a column is tapped, so navigation only happens when it is an
 * activity implementing that interface.
 */
class CompareProductAdapter(private val rawContext: Context?) : RecyclerView.Adapter<CompareProductAdapter.ViewHolder>() {
    /**
     * The setter only stores the reference. A null list gives zero items, and every bind returns
     * at once without touching the holder.
     */
    var productList: List<DetailProductModelInterface>? = null
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductList", e, "Product")
            null
        }

        set(productList) {
            try {
                field = productList
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setProductList", e, "Product")
            }
        }

    /**
     * Returns rawContext unchanged; ViewHolder's init reads it through this getter to reach the
     * window service.
     */
    val context: Context?
        get() = try {
            rawContext
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getContext", e, "Product")
            null
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            if (productList == null) {
                return
            }
            // An index past the end of the list throws, which is caught and reported at the bottom
            // of this method, leaving the holder as it was.
            val dpmi = productList!![position] ?: return

            // Holders are recycled, so the struck-through list price is hidden first; otherwise a
            // row that showed a discount would keep it when bound to a product without one.
            if (holder.listProductPrice != null) {
                holder.listProductPrice!!.visibility = View.INVISIBLE
            }
            // Example: discountedPrice "$8" and listPrice "$10" show $8 as the price and $10
            // struck through. Equal strings leave only the one price. A null discountedPrice puts
            // listPrice into productPrice instead.
            if (dpmi.discountedPrice != null) {
                if (holder.productPrice != null) {
                    holder.productPrice!!.text = dpmi.discountedPrice
                }
                // listProductPrice is hidden above and only shown again when the prices differ.
                if (dpmi.discountedPrice != dpmi.listPrice) {

                    if (holder.listProductPrice != null) {
                        holder.listProductPrice!!.text = dpmi.listPrice
                        // The strike-through flag is OR-ed into the existing paint flags and is
                        // not cleared anywhere here, so once set it stays on that TextView across
                        // rebinds.
                        holder.listProductPrice!!.paintFlags = holder.listProductPrice!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    if (holder.listProductPrice != null) {
                        holder.listProductPrice!!.visibility = View.VISIBLE
                    }
                }
            } else if (dpmi.listPrice != null) {
                // When both prices are null, productPrice is not written and keeps whatever text
                // the recycled holder last showed.
                if (holder.productPrice != null)
                    holder.productPrice!!.text = dpmi.listPrice
            }


            if (holder.productTitle != null) {
                // This row and each spec row below follow one pattern: the model value when
                // StringUtil.isNullOrEmpty is false for it, otherwise the hyphens string, which is
                // null when rawContext is null.
                holder.productTitle!!.text = if (!StringUtil.isNullOrEmpty(dpmi.prodName)) dpmi.prodName else rawContext?.getString(R.string.hyphens)
            }

            setProductImage(holder, dpmi)

            // Runs after the image is set. It replaces the star drawable on its own and does not
            // affect the numeric rating text set below.
            setRating(holder, dpmi)

            if (holder.overflowMenu != null)
                // The overflow menu is hidden on every bind in comparison columns.
                holder.overflowMenu!!.visibility = View.GONE

            if (holder.potency != null)
                holder.potency!!.text = if (!StringUtil.isNullOrEmpty(dpmi.potency)) dpmi.potency else rawContext?.getString(R.string.hyphens)

            if (holder.rating != null)
                // This text shows ratingCount, while the star image comes from setRating.
                holder.rating!!.text = if (!StringUtil.isNullOrEmpty(dpmi.ratingCount)) dpmi.ratingCount else rawContext?.getString(R.string.hyphens)

            if (holder.shippingWeight != null)
                holder.shippingWeight!!.text = if (!StringUtil.isNullOrEmpty(dpmi.shipWeightLbs))
                    // Non-empty weights are passed with the context to Utils.formatLbsAndKg, and
                    // its result is shown as is.
                    Utils.formatLbsAndKg(
                        rawContext,
                        dpmi.shipWeightLbs
                    )
                else rawContext?.getString(R.string.hyphens)

            if (holder.dimension != null)
                holder.dimension!!.text = if (!StringUtil.isNullOrEmpty(dpmi.dimens)) dpmi.dimens else rawContext?.getString(
                    R.string.hyphens
                )

            if (holder.expirationDate != null)
                holder.expirationDate!!.text =
                    if (!StringUtil.isNullOrEmpty(dpmi.expDate)) {
                        // The stored date is parsed as UTC and then formatted as month and year in
                        // the device's default zone. Both formatters are shared NonBusinessUtils
                        // objects, and their zones are set here before each use.
                        NonBusinessUtils.longDateFormat2.timeZone = TimeZone.getTimeZone("UTC")
                        // A parse exception jumps to the catch at the end of this method. The rows
                        // after this one and the click listener are then not updated for this
                        // bind.
                        val d: Date = NonBusinessUtils.longDateFormat2.parse(dpmi.expDate)
                        NonBusinessUtils.MONTH_AND_YEAR_FORMAT.timeZone = TimeZone.getDefault()
                        NonBusinessUtils.MONTH_AND_YEAR_FORMAT.format(d)
                    } else rawContext?.getString(R.string.hyphens)

            if (holder.packageQuantity != null)
                holder.packageQuantity!!.text = if (!StringUtil.isNullOrEmpty(dpmi.packQty)) dpmi.packQty else rawContext?.getString(R.string.hyphens)

            if (holder.servingSize != null)
                holder.servingSize!!.text = if (!StringUtil.isNullOrEmpty(dpmi.servingSize)) dpmi.servingSize else rawContext?.getString(R.string.hyphens)

            if (holder.servingsPerContainer != null)
                holder.servingsPerContainer!!.text = if (!StringUtil.isNullOrEmpty(dpmi.servingPerContainer)) dpmi.servingPerContainer else rawContext?.getString(R.string.hyphens)

            if (holder.pricePerUnit != null)
                holder.pricePerUnit!!.text = if (!StringUtil.isNullOrEmpty(dpmi.pricePerUnit)) dpmi.pricePerUnit else rawContext?.getString(R.string.hyphens)

            if (holder.midContainer != null) {
                // A new listener is set on every bind so that it captures this row's dpmi. A tap
                // passes that product's pid to the hosting activity.
                holder.midContainer!!.setOnClickListener {
                    try {
                        (rawContext as BaseActivityInterface).goToProductInfo(dpmi.pid)
                    } catch (e: Exception) {
                        // If rawContext is not a BaseActivityInterface the cast throws. The tap is
                        // then reported and otherwise ignored.
                        HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$0", e, "Product")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "Product")
        }
    }

    override fun getItemCount(): Int {
        return try {
            // A null list counts as empty, matching onBindViewHolder's early return.
            if (productList == null) 0 else productList!!.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "Product")
            0
        }
    }

    /**
     * A failed inflation is reported and then rethrown, as RecyclerView needs a non-null holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return try {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val view = LayoutInflater.from(rawContext).inflate(R.layout.compare_product_item, parent, false)
            ViewHolder(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "Product")
            throw e
        }
    }

    /**
     * Clears the star image first, so a recycled row with no rating shows no stars. It then
     * applies rating and afterwards rndRating, so when both are non-empty the rndRating stars
     * replace the rating stars. A null rawContext returns before clearing, which leaves the
     * previous image in place.
     */
    private fun setRating(holder: ViewHolder, productModelInterface: ProductModelInterface) {
        try {
            if (rawContext == null) {
                return
            }
            if (holder.ratingImg != null) {
                holder.ratingImg!!.setImageDrawable(null)
            }
            val reviewRating = productModelInterface.rating
            if (reviewRating != null && reviewRating != "") {
                val starsDrawable = Utils.getStarsDrawableFromRating(rawContext, reviewRating)
                if (holder.ratingImg != null) {
                    holder.ratingImg!!.setImageDrawable(starsDrawable)
                }
            }

            val rndRating = productModelInterface.rndRating
            if (rndRating != null && rndRating != "") {
                val starsDrawable = Utils.getStarsDrawableFromRating(rawContext, rndRating)

                if (holder.ratingImg != null) {
                    holder.ratingImg!!.setImageDrawable(starsDrawable)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRating", e, "Product")
        }
    }

    /**
     * Loads imgUrl with center-crop options through the loadImage extension. Exceptions thrown
     * during the call are reported, and the rest of the bind still runs.
     */
    private fun setProductImage(holder: ViewHolder, productModelInterface: ProductModelInterface) {
        try {
            if (holder.productInfoImage != null) {
                holder.productInfoImage!!.loadImage(
                    productModelInterface.imgUrl,
                    ImageOptions.getCenterCrop()
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setProductImage", e, "Product")
        }
    }

    /**
     * Holds nullable references to the children of compare_product_item. onBindViewHolder checks
     * each reference before use, so a view whose id is missing from the layout is simply skipped.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each property below wraps get and set in a try/catch that reports to
         * HandleExceptionUtils under an accessor name. A failed get yields null, which callers
         * already treat as a missing view.
         */
        var root: View? = null
            get() = try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getRoot", e, "Product")
                null
            }

            set(root) {
                try {
                    field = root
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setRoot", e, "Product")
                }
            }

        var productInfoImage: ImageView? = null
            get() = try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getProductInfoImage", e, "Product")
                null
            }

            set(productInfoImage) {
                try {
                    field = productInfoImage
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setProductInfoImage", e, "Product")
                }
            }

        var productTitle: TextView? = null
            get() = try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getProductTitle", e, "Product")
                null
            }

            set(productTitle) {
                try {
                    field = productTitle
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setProductTitle", e, "Product")
                }
            }

        var overflowMenu: ImageButton? = null
            get() = try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getOverflowMenu", e, "Product")
                null
            }

            set(overflowMenu) {
                try {
                    field = overflowMenu
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setOverflowMenu", e, "Product")
                }
            }

        var ratingImg: ImageView? = null
            get() = try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getRatingImg", e, "Product")
                null
            }

            set(ratingImg) {
                try {
                    field = ratingImg
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setRatingImg", e, "Product")
                }
            }

        var productPrice: TextView? = null
            get() = try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getProductPrice", e, "Product")
                null
            }

            set(productPrice) {
                try {
                    field = productPrice
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setProductPrice", e, "Product")
                }
            }

        var listProductPrice: TextView? = null
            get() = try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getListProductPrice", e, "Product")
                null
            }

            set(listProductPrice) {
                try {
                    field = listProductPrice
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setListProductPrice", e, "Product")
                }
            }

        var rating: TextView? = null
            get() = try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getRating", e, "Product")
                null
            }

            set(rating) {
                try {
                    field = rating
                } catch (e: Exception) {
                    // Reported as "setRating", the same name the adapter's setRating method uses,
                    // so log entries from the two cannot be told apart by name alone.
                    HandleExceptionUtils.handleException("setRating", e, "Product")
                }
            }

        var midContainer: View? = null
            get() = try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getMidContainer", e, "Product")
                null
            }

            set(midContainer) {
                try {
                    field = midContainer
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setMidContainer", e, "Product")
                }
            }

        var shippingWeight: TextView? = null
            get() = try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getShippingWeight", e, "Product")
                null
            }

            set(shippingWeight) {
                try {
                    field = shippingWeight
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setShippingWeight", e, "Product")
                }
            }

        var dimension: TextView? = null
            get() = try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDimension", e, "Product")
                null
            }

            set(dimension) {
                try {
                    field = dimension
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setDimension", e, "Product")
                }
            }

        var expirationDate: TextView? = null
            get() = try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getExpirationDate", e, "Product")
                null
            }

            set(expirationDate) {
                try {
                    field = expirationDate
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setExpirationDate", e, "Product")
                }
            }

        var supplementFacts: TextView? = null
            get() = try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSupplementFacts", e, "Product")
                null
            }

            set(supplementFacts) {
                try {
                    field = supplementFacts
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setSupplementFacts", e, "Product")
                }
            }

        var servingsPerContainer: TextView? = null
            get() = try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getServingsPerContainer", e, "Product")
                null
            }

            set(servingsPerContainer) {
                try {
                    field = servingsPerContainer
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setServingsPerContainer", e, "Product")
                }
            }

        var servingSize: TextView? = null
            get() = try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getServingSize", e, "Product")
                null
            }

            set(servingSize) {
                try {
                    field = servingSize
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setServingSize", e, "Product")
                }
            }

        var potency: TextView? = null
            get() = try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPotency", e, "Product")
                null
            }

            set(potency) {
                try {
                    field = potency
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setPotency", e, "Product")
                }
            }

        var packageQuantity: TextView? = null
            get() = try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPackageQuantity", e, "Product")
                null
            }

            set(packageQuantity) {
                try {
                    field = packageQuantity
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setPackageQuantity", e, "Product")
                }
            }

        var pricePerUnit: TextView? = null
            get() = try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPricePerUnit", e, "Product")
                null
            }

            set(pricePerUnit) {
                try {
                    field = pricePerUnit
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setPricePerUnit", e, "Product")
                }
            }

        /**
         * Kotlin runs property initialisers and init blocks in declaration order. The lookups must
         * stay below the properties, or their "= null" initialisers would overwrite the views
         * found here.
         */
        init {
            root = itemView.findViewById(R.id.root)
            productInfoImage = itemView.findViewById(R.id.prod_info_img)
            productTitle = itemView.findViewById(R.id.product_title)
            overflowMenu = itemView.findViewById(R.id.overflow_menu)
            ratingImg = itemView.findViewById(R.id.rating_img)
            // productPrice is bound to the discounted_price view and listProductPrice to
            // list_price, which matches how onBindViewHolder fills them.
            productPrice = itemView.findViewById(R.id.discounted_price)
            listProductPrice = itemView.findViewById(R.id.list_price)
            rating = itemView.findViewById(R.id.rating)
            midContainer = itemView.findViewById(R.id.mid_container)
            shippingWeight = itemView.findViewById(R.id.shipping_weight_txt)
            dimension = itemView.findViewById(R.id.dimension_txt)
            expirationDate = itemView.findViewById(R.id.exp_date_txt)
            supplementFacts = itemView.findViewById(R.id.supplement_facts)
            servingsPerContainer = itemView.findViewById(R.id.servings_per_container_txt)
            servingSize = itemView.findViewById(R.id.serving_size_txt)
            potency = itemView.findViewById(R.id.potency_txt)
            packageQuantity = itemView.findViewById(R.id.package_qty)
            pricePerUnit = itemView.findViewById(R.id.price_per_unit_text)
            // Each item takes half of the screen width
            val context = this@CompareProductAdapter.context
            val systemService = context?.getSystemService(Context.WINDOW_SERVICE)
            // Example: a display 1080 pixels wide gives each column 540 pixels and the full parent
            // height. With a null context the cast throws; init has no catch, so the exception
            // reaches onCreateViewHolder, which reports and rethrows it.
            val width = (systemService as WindowManager).defaultDisplay.width
            // Without a root view, the item keeps the layout params it got from inflation.
            if (root != null) root!!.layoutParams = RecyclerView.LayoutParams(width / 2, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}

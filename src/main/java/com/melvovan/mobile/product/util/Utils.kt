/*
 * Gathers view, device-id and number-formatting helpers in one process-wide singleton. The view
 * helpers set the theme's selectable item background as the foreground, on one view or
 * breadth-first through a subtree. Zip code and number formatting read Koin or the account manager
 * on each call, while the device id is resolved once and cached.
 */
package com.melvovan.mobile.product.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.service.MyAccountService

import java.text.NumberFormat
import java.util.ArrayDeque
import java.util.Locale
import java.util.UUID

import org.koin.core.context.GlobalContext

import timber.log.Timber

object Utils {

    /**
     * Shared across all callers and false until setAutoShipAndSaveEnabled runs.
     */
    private var isASCountries = false
    /**
     * hide keyboard
     * */
    fun hideKeyboard(context: Context, v: View) {
        // Any failure is passed to NonBusinessUtils instead of propagating.
        try {
            val inputManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputManager?.hideSoftInputFromWindow(v.windowToken, 0)
        } catch (e: Exception) {
            NonBusinessUtils.handleException(e)
        }
    }

    fun setForeground(context: Context?, view: View) {
        // A null context skips the walk, and runCatching swallows errors midway, leaving views
        // already visited changed.
        context?.runCatching {
            val views: ArrayDeque<View> = ArrayDeque()
            views.add(view)

            // Walks the view tree breadth-first, visiting at most 100 views
            var count = 0
            while (!views.isEmpty() && count++ < 100) {
                val current = views.removeFirst()
                // Each view, groups included, gets the drawable from its own createTypedValue
                // call.
                current.foreground = createTypedValue(this)

                (current as? ViewGroup)?.apply {
                    // Children go to the tail of the queue, so all siblings are visited before any
                    // grandchild.
                    for (i in 0 until childCount) {
                        views.add(getChildAt(i))
                    }
                }
            }
        }
    }

    /**
     * Resolves selectableItemBackground through the theme, following references to the final
     * resource id, then loads that drawable.
     */
    private fun createTypedValue(context: Context): Drawable? {
        val typedValue = TypedValue()
        context.theme?.resolveAttribute(R.attr.selectableItemBackground, typedValue, true)
        return ContextCompat.getDrawable(context, typedValue.resourceId)
    }

    fun setRipple(context: Context, view: View) {
        val typedValue = TypedValue()
        context.theme?.resolveAttribute(R.attr.selectableItemBackground, typedValue, true)

        view.foreground = ContextCompat.getDrawable(context, typedValue.resourceId)
    }

    fun getMelvoVanDeviceId(): String? = melvoVanDeviceIdDelegate.value

    /**
     * Computed on first access and cached; if Koin or the settings lookup throws, null is cached
     * and returned from then on.
     */
    private val melvoVanDeviceIdDelegate = lazy {
        try {
            val context: Context = GlobalContext.get().get()
            "melvoVan_Android_${Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)}"
        } catch (e: Exception) {
            null
        }
    }

    fun validateSendZipCode(): String? {
        // Fetched from the Koin global container on every call.
        val myAccountService: MyAccountService = GlobalContext.get().get()
        return myAccountService.getCclZipCode()
    }

    @JvmStatic
    fun isAutoShipAndSaveEnabled() = isASCountries

    @JvmStatic
    fun setAutoShipAndSaveEnabled(enabled: Boolean) {
        isASCountries = enabled
    }

    /**
     * Stores a random UUID only when the stored token is null or blank, so repeated calls keep the
     * first token.
     */
    fun initAnonymousTokenIfNotExisted() {
        val token = runCatching {
            val token = MelvoVanAccountManager.getAnonymousToken()
            if (token.isNullOrBlank()) {
                MelvoVanAccountManager.setAnonymousToken(UUID.randomUUID().toString())
                Timber.i("New anonymous token initialized.")
            }
        }

        // Failures are logged and never rethrown.
        token.exceptionOrNull()?.let {
            Timber.e(it, "Failed to initialize anonymous token")
        }
    }

    /**
     * Example: 1234.5 with language code de gives 1.234,5, or 1.234,50 with minimumFractionDigits
     * 2.
     */
    fun formatNumberByLocale(
        number: Number?,
        minimumFractionDigits: Int? = null,
        isInEditMode: Boolean = false
    ): String {
        return when {
            number == null -> ""
            else -> {
                // Outside edit mode, a null language code makes !! throw, and any code containing
                // ar or fa uses US, so ar-SA formats 1234.5 as 1,234.5.
                val locale = when {
                    isInEditMode -> Locale.US

                    else -> MelvoVanAccountManager.getLanguageCode()!!.let { languageCode ->
                        if (languageCode.contains("ar") || languageCode.contains("fa")) {
                            Locale.US
                        } else {
                            Locale.forLanguageTag(languageCode)
                        }
                    }
                }

                with(NumberFormat.getInstance(locale)) {
                    // Only the minimum changes; the locale's default maximum still applies.
                    minimumFractionDigits?.let { minFractionDigits ->
                        this.minimumFractionDigits = minFractionDigits
                    }
                    format(number)
                }
            }
        }
    }

}

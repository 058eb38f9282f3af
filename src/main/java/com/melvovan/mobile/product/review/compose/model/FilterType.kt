/*
 * Defines the review filters, their display text and how each one changes a ReviewQuery. applyTo
 * switches a filter on by copying the query with one field changed, and removeFrom switches it
 * off. Star filters add to or remove from a shared ratings list, so several can be active at once.
 * Critical replaces the whole list with 1, 2 and 3.
 */
package com.melvovan.mobile.product.review.compose.model

import android.app.Application
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.product.R
import org.koin.core.context.GlobalContext

enum class FilterType {
    Country,
    Critical,
    OneStar,
    TwoStar,
    ThreeStar,
    FourStar,
    FiveStar,
    Language,
    Translated,
    ImageOnly
}

const val ONE_STAR = "1"
const val TWO_STAR = "2"
const val THREE_STAR = "3"
const val FOUR_STAR = "4"
const val FIVE_STAR = "5"
const val LANG_EN_US = "en-US"
const val REVIEW_LANGUAGE_NAME_DEFAULT = "English"
/**
 * Country falls back to an empty string when no countryName is stored, and Language always shows
 * the fixed English name. The resource-backed cases need Koin's GlobalContext to be started.
 */
fun FilterType.label(): String {
    return when (this) {
        FilterType.Country -> PreferenceManager.getInstance().getStringValue("countryName", "")
        FilterType.OneStar -> starLabel(ONE_STAR)
        FilterType.TwoStar -> starLabel(TWO_STAR)
        FilterType.ThreeStar -> starLabel(THREE_STAR)
        FilterType.FourStar -> starLabel(FOUR_STAR)
        FilterType.FiveStar -> starLabel(FIVE_STAR)
        FilterType.Language -> REVIEW_LANGUAGE_NAME_DEFAULT
        FilterType.Translated -> GlobalContext.get().get<Application>().getString(
            R.string.ids_ugc_translated_reviews
        )
        FilterType.ImageOnly -> GlobalContext.get().get<Application>().getString(
            R.string.ids_ugc_reviews_with_image_only
        )
        FilterType.Critical -> GlobalContext.get().get<Application>().getString(
            R.string.ids_filter_reviews_critical
        )
    }
}
/**
 * Each branch returns a copy and leaves params unchanged. For example, ratings ["5"] with TwoStar
 * gives ["5","2"], and applying it again changes nothing. Critical discards any existing ratings.
 */
fun FilterType.applyTo(params: ReviewQuery): ReviewQuery {
    return when (this) {
        FilterType.Country -> params.copy(
            cc = PreferenceManager.getInstance().getCountryCode()
        )
        FilterType.OneStar -> params.copy(ratings = params.ratings.withRating(ONE_STAR))
        FilterType.TwoStar -> params.copy(ratings = params.ratings.withRating(TWO_STAR))
        FilterType.ThreeStar -> params.copy(ratings = params.ratings.withRating(THREE_STAR))
        FilterType.FourStar -> params.copy(ratings = params.ratings.withRating(FOUR_STAR))
        FilterType.FiveStar -> params.copy(ratings = params.ratings.withRating(FIVE_STAR))
        FilterType.Language -> params.copy(lc = LANG_EN_US)
        FilterType.Translated -> params.copy(isShowTranslated = true)
        FilterType.ImageOnly -> params.copy(withImagesOnly = true)
        FilterType.Critical -> params.copy(ratings = listOf(ONE_STAR, TWO_STAR, THREE_STAR))
    }
}

/**
 * Language resets lc to "all" rather than to an earlier value. Critical removes only 1, 2 and 3,
 * so ["1","2","3","5"] becomes ["5"].
 */
fun FilterType.removeFrom(params: ReviewQuery): ReviewQuery {
    return when (this) {
        FilterType.Country -> params.copy(cc = "")
        FilterType.OneStar -> params.removeRating(ONE_STAR)
        FilterType.TwoStar -> params.removeRating(TWO_STAR)
        FilterType.ThreeStar -> params.removeRating(THREE_STAR)
        FilterType.FourStar -> params.removeRating(FOUR_STAR)
        FilterType.FiveStar -> params.removeRating(FIVE_STAR)
        FilterType.Language -> params.copy(lc = "all")
        FilterType.Translated -> params.copy(isShowTranslated = false)
        FilterType.ImageOnly -> params.copy(withImagesOnly = false)
        FilterType.Critical -> params.removeRating(ONE_STAR)
            .removeRating(TWO_STAR)
            .removeRating(THREE_STAR)
    }
}

/**
 * A null list counts as empty, and the rating is appended only if it is absent, so the list never
 * holds duplicates.
 */
private fun List<String>?.withRating(rating: String): List<String> {
    val set = this.orEmpty()
    return if (set.contains(rating)) set else set + rating
}

private fun ReviewQuery.removeRating(rating: String): ReviewQuery {
    // A null ratings list becomes an empty list here, not null.
    val updatedRatings = ratings.orEmpty() - rating
    return copy(ratings = updatedRatings)
}

/**
 * Uses ids_lbl_stars only for "1" and ids_lbl_stars_s for every other value, giving the number, a
 * space, then the resource text.
 */
fun starLabel(star: String): String {
    return if (star == ONE_STAR) {
        "${star} ${GlobalContext.get().get<Application>().getString(R.string.ids_lbl_stars)}"
    } else {
        "${star} ${GlobalContext.get().get<Application>().getString(R.string.ids_lbl_stars_s)}"
    }
}

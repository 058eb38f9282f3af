/*
 * Shows a countdown to a scheduled livestream start and offers a button that opens a calendar app
 * to add the event. init obtains a view model from the nearest ViewModelStoreOwner, passing the
 * goal time as a DI parameter. It then collects the view model's uiState while the view-tree
 * lifecycle is at least STARTED, and sends each state to the matching renderUi overload and then
 * to setupAccessibility. Each Running overload shows one of three areas (a date line, per-digit
 * time cells, or a compact time text), while Passed hides the inflated content. Colours and
 * backgrounds are set once per init call.
 */
package com.zendevia.player.pager.livestreamplayer.internal.trailer.widget.countdown

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewCountDownBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * attrs has no default, so every generated constructor overload needs an AttributeSet; all of them
 * call FrameLayout's four-argument constructor.
 */
internal class CountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = -1,
    defStyleRes: Int = -1,
) : FrameLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
), ViewScopeComponent {

    override val view: View = this
    /**
     * Evaluated once at construction; its scopeId is part of the key under which init stores the
     * view model.
     */
    override val scope: DiScope = getCountDownFeatureScope()

    /**
     * attachToParent is true, so the layout is added as a child of this FrameLayout; binding.root
     * is that child, not this view.
     */
    private val binding: FwLivestreamPlayerViewCountDownBinding =
        FwLivestreamPlayerViewCountDownBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true,
        )

    private var viewModel: CountDownViewModel? = null
    private var isImpressionTracked: Boolean = false
    /**
     * Cancelled before each new launch so that repeated init calls never leave two collectors
     * writing to the same views.
     */
    private var collectJob: Job? = null

    @SuppressLint("WrongConstant")
    fun init(
        goalDateTime: Long,
        isDarkMode: Boolean,
        eventTitle: String,
        eventDescription: String,
        trackOnCalendarClick: () -> Unit,
    ) {
        // init must run after the view is attached to a hierarchy that has a lifecycle owner;
        // otherwise it throws IllegalArgumentException before any other setup.
        val lifecycleOwner = this.findViewTreeLifecycleOwner() ?: throw IllegalArgumentException("Cannot find LifecycleOwner")

        bindDiToViewLifecycle()
        isImpressionTracked = false

        applyTheme(isDarkMode)
        // goalDateTime is the only parameter handed to the factory for the view model.
        val parametersHolder = ParametersHolder(listOf(DiParameter(goalDateTime)))

        val key = createKey("", CountDownViewModel::class.java)
        // The cast throws ClassCastException if summonFactory returns anything other than a
        // ViewModelProvider.Factory.
        val viewModelFactory = summonFactory(component = this, key, parametersHolder) as ViewModelProvider.Factory
        val viewModelStoreOwner2 = findNearestViewModelStoreOwner(view) ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner")
        // ViewModelProvider.get returns an existing instance stored under the same key and uses
        // the factory only when none exists, so a second init with an unchanged key keeps the
        // first goal time inside the view model.
        val viewModel =
            ViewModelProvider(viewModelStoreOwner2, viewModelFactory).get(
                getViewModelKey(key, scopeId = scope.scopeId),
                CountDownViewModel::class.java,
            )
        collectJob?.cancel()
        // The launched job lives in the lifecycle scope until it is cancelled here on the next
        // init or the lifecycle is destroyed.
        collectJob = lifecycleOwner.lifecycleScope.launch {
            // Collection stops whenever the lifecycle drops below STARTED and restarts from the
            // flow on return, so no rendering happens while stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The block has no suspension points, so collectLatest has nothing to cancel
                // mid-render and each state is fully drawn in turn.
                viewModel.uiState.collectLatest { uiState ->
                    when (uiState) {
                        is CountDownUiState.Passed -> renderUi(uiState)
                        is CountDownUiState.Running.LessThan1Hour -> renderUi(uiState)
                        is CountDownUiState.Running.LessThan24Hours -> renderUi(uiState)
                        is CountDownUiState.Running.LessThan48Hours -> renderUi(uiState)
                        is CountDownUiState.Running.LessThan1Week -> renderUi(uiState)
                        is CountDownUiState.Running.MoreThan1Week -> renderUi(uiState)
                    }
                    // Runs after rendering for every state, Passed included, so focusability
                    // follows the same state as the visible content.
                    setupAccessibility(uiState)
                }
            }
        }
        this.viewModel = viewModel

        // The listener is replaced on every init, so it always captures the latest title,
        // description and goal time.
        binding.btnRemindMe.setOnClickListener {
            // The tracking callback runs before the launch attempt, so a click is tracked even
            // when no app can handle the intent.
            trackOnCalendarClick.invoke()
            val intent = Intent(Intent.ACTION_EDIT)
            intent.type = ANDROID_CALENDAR_EVENT_TYPE
            // The extra keys match the string values of the Android CalendarContract constants for
            // title, event begin time, event end time and description.
            intent.putExtra("title", eventTitle)
            intent.putExtra("beginTime", goalDateTime)
            // The event is one hour long: 1 * 60 * 60 * 1000 = 3,600,000 ms, so a goal of
            // 1,000,000 gives an end time of 4,600,000.
            intent.putExtra("endTime", goalDateTime + 1 * 60 * 60 * 1000)
            intent.putExtra("description", eventDescription)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app on the device can create a calendar event.
            }
        }
    }

    private fun renderUi(passed: CountDownUiState.Passed) {
        // Only the inflated child is hidden; this FrameLayout keeps its own visibility.
        binding.root.isVisible = false
    }

    private fun renderUi(lessThan1Hour: CountDownUiState.Running.LessThan1Hour) {
        binding.root.isVisible = true
        binding.countDownTitle.text = context.getString(R.string.fw_livestream_player__count_down_going_live_in)
        binding.dateContainer.isVisible = false
        binding.timeContainer.isVisible = true
        binding.compactTimeContainer.isVisible = false
        // Hour cells and their separator are hidden because under an hour only minutes and seconds
        // are shown.
        binding.timeHour1.isVisible = false
        binding.timeHour2.isVisible = false
        binding.hourSeparator.isVisible = false
        // Each two-digit value is split into tens and units: min 7 and sec 45 give the cells "0",
        // "7", "4", "5".
        binding.timeMin1.text = formatNumber(lessThan1Hour.min / 10, lessThan1Hour.locale)
        binding.timeMin2.text = formatNumber(lessThan1Hour.min % 10, lessThan1Hour.locale)
        binding.timeSec1.text = formatNumber(lessThan1Hour.sec / 10, lessThan1Hour.locale)
        binding.timeSec2.text = formatNumber(lessThan1Hour.sec % 10, lessThan1Hour.locale)
    }

    private fun renderUi(lessThan1Week: CountDownUiState.Running.LessThan1Week) {
        binding.root.isVisible = true
        binding.countDownTitle.text = context.getString(R.string.fw_livestream_player__count_down_live_on)
        binding.dateContainer.isVisible = true
        binding.timeContainer.isVisible = false
        binding.compactTimeContainer.isVisible = false
        // The day name comes from the day-of-week pattern in resources, applied to the goal time.
        binding.remaining.text = dayOfWeek(lessThan1Week.goalDateTime, lessThan1Week.locale)
        binding.dateTime.text = toDateAtTimeString(lessThan1Week.goalDateTime, lessThan1Week.locale)
    }

    private fun renderUi(lessThan24Hours: CountDownUiState.Running.LessThan24Hours) {
        binding.root.isVisible = true
        binding.countDownTitle.text = context.getString(R.string.fw_livestream_player__count_down_going_live_in)
        binding.dateContainer.isVisible = false

        // Before the first layout the width is 0, so the method returns with only the title and
        // date container updated; the next emitted state draws the time once a width exists.
        if (this.width <= 0) {
            return
        }

        // Narrow views show the remaining time as a single compact text
        val widthDp = this.width / context.resources.displayMetrics.density
        if (widthDp < MAX_WIDTH_DP) {
            binding.timeContainer.isVisible = false
            binding.compactTimeContainer.isVisible = true
            // Zero padding keeps the fields aligned: hour 5, min 3 and sec 9 become "05", "03" and
            // "09".
            binding.time.text = context.getString(
                R.string.fw_livestream_player__count_down_remained_time,
                formatTwoDigitNumber(lessThan24Hours.hour, lessThan24Hours.locale),
                formatTwoDigitNumber(lessThan24Hours.min, lessThan24Hours.locale),
                formatTwoDigitNumber(lessThan24Hours.sec, lessThan24Hours.locale),
            )
        } else {
            binding.timeContainer.isVisible = true
            binding.compactTimeContainer.isVisible = false
            // These cells may have been hidden by an earlier LessThan1Hour render, so they are
            // shown again here.
            binding.timeHour1.isVisible = true
            binding.timeHour2.isVisible = true
            binding.hourSeparator.isVisible = true
            // Hour 23 fills the cells with "2" and "3"; the range 0 to 23 always fits two cells.
            binding.timeHour1.text = formatNumber(lessThan24Hours.hour / 10, lessThan24Hours.locale)
            binding.timeHour2.text = formatNumber(lessThan24Hours.hour % 10, lessThan24Hours.locale)
            binding.timeMin1.text = formatNumber(lessThan24Hours.min / 10, lessThan24Hours.locale)
            binding.timeMin2.text = formatNumber(lessThan24Hours.min % 10, lessThan24Hours.locale)
            binding.timeSec1.text = formatNumber(lessThan24Hours.sec / 10, lessThan24Hours.locale)
            binding.timeSec2.text = formatNumber(lessThan24Hours.sec % 10, lessThan24Hours.locale)
        }
    }

    private fun renderUi(lessThan48Hours: CountDownUiState.Running.LessThan48Hours) {
        binding.root.isVisible = true
        binding.countDownTitle.text = context.getString(R.string.fw_livestream_player__count_down_live)
        binding.dateContainer.isVisible = true
        binding.timeContainer.isVisible = false
        binding.compactTimeContainer.isVisible = false
        // For this range the label is the fixed tomorrow string rather than a computed day name.
        binding.remaining.text = context.getString(R.string.fw_livestream_player__count_down_tomorrow)
        binding.dateTime.text = toDateAtTimeString(lessThan48Hours.goalDateTime, lessThan48Hours.locale)
    }

    private fun renderUi(moreThan1Week: CountDownUiState.Running.MoreThan1Week) {
        binding.root.isVisible = true
        binding.countDownTitle.text = context.getString(R.string.fw_livestream_player__count_down_live_in)
        binding.dateContainer.isVisible = true
        binding.timeContainer.isVisible = false
        binding.compactTimeContainer.isVisible = false
        // The day count is passed as a format argument to the days string.
        binding.remaining.text = context.getString(R.string.fw_livestream_player__count_down_live_in_days, moreThan1Week.days)
        binding.dateTime.text = toDateAtTimeString(moreThan1Week.goalDateTime, moreThan1Week.locale)
    }

    @SuppressLint("ResourceType")
    private fun applyTheme(isDarkMode: Boolean) {
        // Each of the four values below is chosen by the same isDarkMode flag, so every part of
        // the view switches theme together.
        val rootBackgroundResId = if (isDarkMode) {
            R.drawable.fw_livestream_player__shape_background_count_down_dark
        } else {
            R.drawable.fw_livestream_player__shape_background_count_down_light
        }
        val timeBackgroundResId = if (isDarkMode) {
            R.drawable.fw_livestream_player__shape_background_count_down_time_dark
        } else {
            R.drawable.fw_livestream_player__shape_background_count_down_time_light
        }
        val countDownTitleColor =
            ResourcesCompat.getColor(
                resources,
                if (isDarkMode) {
                    com.zendevia.uikit.R.color.fw__gnt_white
                } else {
                    com.zendevia.uikit.R.color.fw__gnt_gray2_light
                },
                null,
            )
        val countDownTimeColor =
            ResourcesCompat.getColor(
                resources,
                if (isDarkMode) {
                    com.zendevia.uikit.R.color.fw__gnt_white
                } else {
                    com.zendevia.uikit.R.color.fw__dark_grey
                },
                null,
            )

        binding.root.setBackgroundResource(rootBackgroundResId)

        binding.countDownTitle.setTextColor(countDownTitleColor)

        binding.remaining.setTextColor(countDownTimeColor)

        binding.dateTime.setTextColor(countDownTimeColor)

        // Digit cells receive both colour and background; the separators receive only colour.
        binding.timeHour1.setTextColor(countDownTimeColor)
        binding.timeHour1.setBackgroundResource(timeBackgroundResId)
        binding.timeHour2.setTextColor(countDownTimeColor)
        binding.timeHour2.setBackgroundResource(timeBackgroundResId)
        binding.hourSeparator.setTextColor(countDownTimeColor)

        binding.timeMin1.setTextColor(countDownTimeColor)
        binding.timeMin1.setBackgroundResource(timeBackgroundResId)
        binding.timeMin2.setTextColor(countDownTimeColor)
        binding.timeMin2.setBackgroundResource(timeBackgroundResId)
        binding.minuteSeparator.setTextColor(countDownTimeColor)

        binding.timeSec1.setTextColor(countDownTimeColor)
        binding.timeSec1.setBackgroundResource(timeBackgroundResId)
        binding.timeSec2.setTextColor(countDownTimeColor)
        binding.timeSec2.setBackgroundResource(timeBackgroundResId)

        // The compact text gets the same styling as the digit cells, so switching between the two
        // layouts by width keeps one look.
        binding.time.setTextColor(countDownTimeColor)
        binding.time.setBackgroundResource(timeBackgroundResId)
    }

    private fun toDateAtTimeString(goalDateTime: Long, locale: Locale): String {
        // A new formatter is built from a resource pattern on each call; with no time zone set,
        // SimpleDateFormat uses the device default zone.
        val date = getDateFormat(locale).format(Date(goalDateTime))
        val time = getTimeFormat(locale).format(Date(goalDateTime))
        return context.getString(R.string.fw_livestream_player__count_down_date_time, date, time)
    }

    private fun getDateFormat(locale: Locale): SimpleDateFormat {
        return SimpleDateFormat(context.getString(R.string.fw_livestream_player__count_down_date_format), locale)
    }

    private fun getTimeFormat(locale: Locale): SimpleDateFormat {
        return SimpleDateFormat(context.getString(R.string.fw_livestream_player__count_down_time_format), locale)
    }

    private fun dayOfWeek(goalDateTime: Long, locale: Locale): String {
        return getDayOfWeekFormat(locale).format(Date(goalDateTime))
    }

    private fun getDayOfWeekFormat(locale: Locale): SimpleDateFormat {
        return SimpleDateFormat(context.getString(R.string.fw_livestream_player__count_down_day_of_week_format), locale)
    }

    private fun formatTwoDigitNumber(number: Int, locale: Locale): String {
        // Formatting with the given locale uses that locale's digit characters, matching the date
        // strings built for the same state.
        return String.format(locale, "%02d", number)
    }

    private fun formatNumber(number: Int, locale: Locale): String {
        return String.format(locale, "%d", number)
    }

    /**
     * Public but called from the collector for each emitted state.
     */
    fun setupAccessibility(state: CountDownUiState) {
        if (state is CountDownUiState.Passed) {
            // isScreenReaderFocusable exists only from API 28; on older releases only the content
            // description changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                binding.root.isScreenReaderFocusable = false
            }
        } else if (state is CountDownUiState.Running) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                binding.root.isScreenReaderFocusable = true
            }
            // The text depends only on the goal time and locale, so it stays the same across the
            // many ticks of one countdown.
            val accessibilityText = context.getString(
                R.string.fw_livestream_player__count_down_prompt,
                toDateAtTimeString(state.goalDateTime, state.locale),
            )

            // The comparison skips reassigning an identical description on every emitted state.
            if (binding.root.contentDescription != accessibilityText) {
                binding.root.contentDescription = accessibilityText
            }
        }
    }

    private companion object {
        /**
         * Threshold in dp below which LessThan24Hours uses the compact time text instead of
         * per-digit cells.
         */
        private const val MAX_WIDTH_DP = 220
        /**
         * The MIME type of a single calendar event item, set on the ACTION_EDIT intent.
         */
        private const val ANDROID_CALENDAR_EVENT_TYPE: String = "vnd.android.cursor.item/event"
    }
}

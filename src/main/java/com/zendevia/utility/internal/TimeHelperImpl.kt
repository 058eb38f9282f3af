package com.zendevia.utility.internal

import com.zendevia.utility.TimeHelper

/**
 * The [TimeHelper] that TimeHelperFactory makes.
 */
internal class TimeHelperImpl : TimeHelper

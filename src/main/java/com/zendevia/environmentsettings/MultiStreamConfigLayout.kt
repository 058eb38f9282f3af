package com.zendevia.environmentsettings

/**
 * One layout of a multi-stream config, listed under its Int key in [MultiStreamConfig.layouts].
 */
class MultiStreamConfigLayout

package com.zendevia.viewoptions

/**
 * Marks the player mode options of [PlayerOption].
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class PlayerModeOption

/*
 * Declares MelvovanIcons with twenty-seven empty nested objects, one for each icon category name.
 */
package com.melvovan.design.icons

object MelvovanIcons {
    object Arrows

    object Assets

    object Authentication

    object Brands

    object Category

    object Certification

    object Communication

    object Editing

    object Gesture

    /**
     * The six HealthGoals objects are separate siblings, not nested under a shared parent.
     */
    object HealthGoalsAgingWell

    object HealthGoalsFitness

    object HealthGoalsInternalHealthSupport

    object HealthGoalsLookFeelYourBest

    object HealthGoalsNutrition

    object HealthGoalsWellness

    object HealthyLifeStages

    object Ingredient

    object Logistics

    object Multimedia

    object MyAccount

    object Navigation

    object Payment

    object Shopping

    object Sign

    object Social

    object SpecialtyDiet

    object WellnessHub
}

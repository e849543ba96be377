/*
 * A named help line phone number for one country.
 */
package com.dortevo.aria.model

data class HelpLine(
    val country : String,
    val name : String,
    val number : String
)

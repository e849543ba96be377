package com.dortevo.aria.model

import android.graphics.drawable.Drawable

/**
 * A measuring problem as the issues list shows it. isMic marks the items with an action button.
 */
data class Issue(
    val id: Int,
    val image: Drawable,
    val text: String,
    val isMic: Boolean
)

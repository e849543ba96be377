/*
 * Callback that reports whether focus was granted, as one Boolean.
 */
package com.dortevo.aria.util

interface FocusChangeListener {
    fun focusChanged(granted: Boolean)
}

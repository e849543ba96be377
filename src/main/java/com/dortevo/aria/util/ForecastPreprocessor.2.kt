package com.dortevo.aria.util

/**
 * Pads the array to 1000 values by prepending 0 values at the beginning.
 */
fun FloatArray.padToCount1000(): FloatArray {
    // An input of 998 values gets two leading zeros, keeping the input order.
    val zeros = List(1000 - this.size) { 0.0f }

    return zeros.plus(this.toList()).toFloatArray()
}

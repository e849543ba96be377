/*
 * Single-method contract taking a salt, an input and an iteration count and returning a string.
 */
package com.dortevo.aria.di

interface SpfEncryptDataInterface {
    fun spfEncryptData(salt: String, input: String, iteration: Int): String
}

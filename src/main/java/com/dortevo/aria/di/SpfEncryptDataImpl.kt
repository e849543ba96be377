/*
 * Forwards spfEncryptData unchanged to the wrapped GDPRTools and returns its string. The class
 * holds nothing else.
 */
package com.dortevo.aria.di

import com.synth.net.spf.gdprwrapper.GDPRTools

class SpfEncryptDataImpl(val encryptData: GDPRTools) : SpfEncryptDataInterface {

    override fun spfEncryptData(salt: String, input: String, iteration: Int): String {
        return encryptData.spfEncryptData(salt, input, iteration)
    }
}

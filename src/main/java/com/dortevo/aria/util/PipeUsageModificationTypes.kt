package com.dortevo.aria.util

class PipeUsageModificationTypes{

    /**
     * String values for the pipe usage modification type: manual entry or NFC.
     */
    companion object{
        /**
         * The types of pipe usage modification.
         */
        const val manual = "manual"
        const val nfc = "nfc"
    }
}

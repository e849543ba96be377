package com.dortevo.aria.model

/**
 * A clean enum to keep track of allready the mode used for blow measures
 */
enum class BlowMode(val mode : String){
    /**
     * Lowercase and uppercase constants share the same mode string.
     */
    none("NONE"),
    manual("MANUAL"),
    MANUAL("MANUAL"),
    jack("JACK"),
    JACK("JACK"),
    bluetooth("BLUETOOTH"),
    BLUETOOTH("BLUETOOTH")

}

package com.dortevo.aria.model

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson

/**
 * The answer of the getUserData cloud function: the name a clinic knows the user by.
 */
data class UserData(
    var userName: String = ""
) {
    class Deserializer : ResponseDeserializable<UserData> {
        override fun deserialize(content: String): UserData? = Gson().fromJson(content, UserData::class.java)
    }
}

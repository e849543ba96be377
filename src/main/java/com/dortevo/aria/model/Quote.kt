package com.dortevo.aria.model

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import java.util.Date

/**
 * A quote the user claimed. state comes from the getRandomQuote cloud function: NEW for a new
 * quote, EMPTY when none is left, anything else when today's quote was already claimed. rate is
 * the user's rating. Quotes order by claimDate, so sortedDescending() puts the newest first.
 */
data class Quote(
    var quoteId: String = "",
    var quoteText: String = "",
    var quoteAuthor: String = "",
    var rate: Int = 0,
    var claimDate: Date? = null,
    var state: String = ""
) : Comparable<Quote> {

    override fun compareTo(other: Quote): Int = compareValues(claimDate, other.claimDate)

    class Deserializer : ResponseDeserializable<Quote> {
        override fun deserialize(content: String): Quote? = Gson().fromJson(content, Quote::class.java)
    }
}

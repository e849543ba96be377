/*
 * Holds observable title and helpline fields for the color zone screens. The helpline fields are
 * filled from a Firestore helpline collection. Construction starts a snapshot listener that scans
 * the helpline documents on each update. It copies the name and number of any document whose
 * country equals the device's country code, which comes from the SIM or the network. The zone
 * title is set by the controllers.
 */
package com.dortevo.aria.ui.colors

import android.content.Context
import android.telephony.TelephonyManager
import androidx.databinding.ObservableField
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.QuerySnapshot
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.HelpLine
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class ColorZoneViewModel @Inject constructor(
    val context: Context,
    val firestoreFactory: FirestoreFactory
) {
    val zoneTitle = ObservableField<String>()
    val countryCode = ObservableField<String>()
    val helpNumber = ObservableField<String>()

    init {
        getHelpLines()
    }

    fun getHelpLines() {
        val helpLines = firestoreFactory.helpLinesCollectionRef

        // The listener stays registered and runs again on each collection change. A listener error
        // is logged and leaves the fields unchanged. If the collection reference is null, no
        // listener is added.
        helpLines?.addSnapshotListener(EventListener<QuerySnapshot> { snapshots, e ->
            if (e != null) {
                Timber.tag("TAG").w("listen:error $e")
                return@EventListener
            }
            if (!snapshots!!.isEmpty) {
                for (doc in snapshots) {
                    val helpLine = HelpLine(
                        doc.data["country"] as String,
                        doc.data["name"] as String,
                        doc.data["number"] as String
                    )
                    // When several documents match, the last one in snapshot order wins. If the
                    // country cannot be determined, null matches no document.
                    if (helpLine.country == getUserCountry(context)) {
                        countryCode.set(helpLine.name)
                        helpNumber.set(helpLine.number)
                    }
                }

            }
        })
    }

    /**
     * Returns an upper-case two-letter ISO code and prefers the SIM country. The network country
     * is consulted only on non-CDMA phones. Any other outcome, or any exception, gives null.
     */
    fun getUserCountry(context: Context): String? {
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountry = tm.simCountryIso
            if (simCountry != null && simCountry.length == 2) { // SIM country code is available
                return simCountry.toUpperCase(Locale.US)
            } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA phone
                val networkCountry = tm.networkCountryIso
                if (networkCountry != null && networkCountry.length == 2) { // network country code is available
                    return networkCountry.toUpperCase(Locale.US)
                }
            }
        } catch (e: Exception) {
        }
        return null
    }
}

/*
 * Backs the asthma plan detail screen with observable fields and two text lists for the green,
 * orange and red zones. The symptom and to-do lists come either from fixed string resources chosen
 * by zone colour or from custom plan entries. initScreenTitlesByColor then sets titles and the top
 * bar colour, and must run after the lists are filled because it counts the to-do entries.
 * Construction reads the user's country from the SIM or network and starts loading consulting data
 * for it. getHelpLines keeps a Firestore listener that fills the help line fields for that same
 * country, and openConsultingLink opens the consulting URL in a custom tab.
 */
package com.dortevo.aria.viewmodel.healthcenter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.telephony.TelephonyManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.bluelinelabs.conductor.Router
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.ListenerRegistration
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.AsthmaPlanData
import com.dortevo.aria.model.Consulting
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.HelpLine

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class AsthmaPlanDetailViewModel @Inject constructor(
    val context: Context,
    val tinyDB: TinyDB,
    val firestoreFactory: FirestoreFactory,
    val router: Router
){

    var firebaseAnalytics: FirebaseAnalytics
    var zoneTitle = ObservableField("")
    var lungFunctionText = ObservableField("")
    var zoneSubTitle = ObservableField("")
    var topBarColor = ObservableInt()
    var isGreenZone = ObservableField(false)
    var callItemNumber = ObservableField("")
    var changeEnabled = ObservableField(false)
    /**
     * Receives the matching help line's name, not its country, when getHelpLines finds a document
     * for the user's country.
     */
    val countryCode = ObservableField<String>()
    val helpNumber = ObservableField<String>()

    /**
     * Plain lists, so bindings are not told when they change; each setter clears both lists before
     * refilling them.
     */
    val symptomList = arrayListOf<String>()
    val toDoList = arrayListOf<String>()
    val shouldDisplayNextBtn = ObservableBoolean(false)
    val consultingData = ObservableField<Consulting>()

    var customTabBuilder: CustomTabsIntent.Builder
    var customTabsIntent: CustomTabsIntent

    private var helpLinesRegistration: ListenerRegistration? = null

    /**
     * When no country can be read, consulting data is requested with an empty code.
     */
    init {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val countryCode = getUserCountry(context)
        getConsultingData(countryCode ?: "")
        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // FLAG_ACTIVITY_NEW_TASK lets launchUrl start the tab from the injected Context even when
        // that Context is not an Activity.
        customTabsIntent.intent.apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    /**
     * Any colour other than the three handled leaves both lists empty. For example, dark_orange
     * gives three symptoms and four to-dos.
     */
    fun setDefaultAsthmaPlan(color: Int) {
        symptomList.clear()
        toDoList.clear()
        when (color) {
            R.color.dark_green -> {
                symptomList.add(context.resources.getString(R.string.asthma_plan_green_todo))
                toDoList.add(context.resources.getString(R.string.you_are_wheezing))
                toDoList.add(context.resources.getString(R.string.your_chest_feels_tight))
                toDoList.add(context.resources.getString(R.string.you_find_it_hard_to_breathe))
                toDoList.add(context.resources.getString(R.string.you_are_coughing))
            }
            R.color.dark_orange -> {
                symptomList.add(context.resources.getString(R.string.asthma_plan_yellow_symptom_1))
                symptomList.add(context.resources.getString(R.string.asthma_plan_yellow_symptom_2))
                symptomList.add(context.resources.getString(R.string.asthma_plan_yellow_symptom_3))
                toDoList.add(context.resources.getString(R.string.asthma_plan_yellow_todo_1))
                toDoList.add(context.resources.getString(R.string.asthma_plan_yellow_todo_2))
                toDoList.add(context.resources.getString(R.string.asthma_plan_yellow_todo_3))
                toDoList.add(context.resources.getString(R.string.asthma_plan_yellow_todo_4))
            }
            R.color.dark_red -> {
                symptomList.add(context.resources.getString(R.string.asthma_plan_red_symptom_1))
                symptomList.add(context.resources.getString(R.string.asthma_plan_red_symptom_2))
                symptomList.add(context.resources.getString(R.string.asthma_plan_red_symptom_3))
                toDoList.add(context.resources.getString(R.string.asthma_plan_red_todo_1))
                toDoList.add(context.resources.getString(R.string.asthma_plan_red_todo_2))
            }
        }
    }

    fun setCustomAsthmaPlan(asthmaPlanData: ArrayList<AsthmaPlanData>) {
        symptomList.clear()
        toDoList.clear()
        symptomList.addAll(asthmaPlanData.filter { it.type == "symptom" }.sortedBy { it.order }.map { it.text })
        toDoList.addAll(asthmaPlanData.filter { it.type == "todo" }.sortedBy { it.order }.map { it.text })
    }

    fun initScreenTitlesByColor(color: Int) {
        topBarColor.set(parseColor(getColorById(color)))
        when (color) {
            R.color.dark_green -> {
                zoneTitle.set(context.resources.getString(R.string.green_zone_fix))
                zoneSubTitle.set(context.resources.getString(R.string.your_asthma_is_under_control))
                lungFunctionText.set(context.resources.getString(R.string.your_lung_function_is_above_80))
                isGreenZone.set(true)
            }
            R.color.dark_orange -> {
                // The call step is numbered right after the last to-do: the default orange plan
                // has four to-dos, so this shows "5". The green branch leaves callItemNumber
                // unchanged.
                this.callItemNumber.set((this.toDoList.size + 1).toString())
                zoneTitle.set(context.resources.getString(R.string.yellow_zone_fix))
                zoneSubTitle.set(context.resources.getString(R.string.your_asthma_is_getting_worse))
                lungFunctionText.set(context.resources.getString(R.string.your_lung_function_is_between_60_and_80))
            }
            R.color.dark_red -> {
                this.callItemNumber.set((this.toDoList.size + 1).toString())
                zoneTitle.set(context.resources.getString(R.string.red_zone_fix))
                zoneSubTitle.set(context.resources.getString(R.string.you_are_in_danger_of_an_asthma_attack))
                lungFunctionText.set(context.resources.getString(R.string.your_lung_function_is_under_60))
            }
        }
    }

    /**
     * Only subText2 is bold. For "Take ", "two puffs" and " now", the span covers indices 5 to 14.
     * EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from becoming bold.
     */
    fun createSpannableStringBuilder(subText1: String, subText2: String, subText3: String): SpannableStringBuilder {
        val text = subText1 + subText2 + subText3
        val ssb = SpannableStringBuilder(text)
        val boldSpan = StyleSpan(Typeface.BOLD)
        ssb.setSpan(boldSpan, subText1.length, subText1.length + subText2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

    private fun getColorById(colourId: Int): Int = ContextCompat.getColor(context, colourId)

    /**
     * Turns the ARGB int back into a "#AARRGGBB" string and parses it again. An opaque colour
     * gives eight hex digits, so the round trip returns the same value.
     */
    private fun parseColor(colorID: Int): Int {
        return Color.parseColor("#" + Integer.toHexString(colorID))
    }

    fun getHelpLines() {
        // Drops the previous listener first, so repeated calls never stack several listeners
        // writing the same fields.
        helpLinesRegistration?.remove()
        // The listener stays registered until the next call and runs again on every change. Each run overwrites the
        // fields, and the last matching document wins.
        helpLinesRegistration = firestoreFactory.helpLinesCollectionRef?.addSnapshotListener { snapshots, error ->
            if (error != null) {
                Timber.tag("TAG").w("listen:error $error")
                return@addSnapshotListener
            }
            if (!snapshots!!.isEmpty) {
                for (document in snapshots) {
                    // A document missing any of these fields, or holding a non-string value, makes
                    // the cast throw inside the listener.
                    val countryCode = document.data["country"] as String
                    val name = document.data["name"] as String
                    val number = document.data["number"] as String
                    val helpLine = HelpLine(countryCode, name, number)
                    // The user's country is read again for every document and compared as an
                    // uppercase two-letter code. A device with no readable country yields null,
                    // which never matches.
                    if (helpLine.country == getUserCountry(context)) {
                        this.countryCode.set(helpLine.name)
                        helpNumber.set(helpLine.number)
                    }
                }
            }
        }
    }

    private fun getConsultingData(countryCode: String) {
        firestoreFactory.getConsultingByCountryCode(countryCode)
            .addOnSuccessListener { consultingData ->
                if (consultingData != null)
                    this.consultingData.set(consultingData)
            }
            .addOnFailureListener { exception ->
                Timber.e(exception)
            }
    }

    /**
     * Failures, including consulting data that has not loaded yet, are only logged. The analytics
     * event is logged only after launchUrl returns without throwing.
     */
    fun openConsultingLink() {
        try {
            val consulting = consultingData.get()
            customTabsIntent.launchUrl(context, Uri.parse(consulting!!.url))
            firebaseAnalytics.logEvent("asthma_plan_online_consulting", null)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Prefers the SIM's country and uses the network's country only on non-CDMA phones. It returns
     * null when neither gives two letters or when the telephony lookup throws. Locale.US keeps the
     * uppercase conversion free of locale-specific case rules, such as Turkish dotted i.
     */
    private fun getUserCountry(context: Context): String? {
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountry = tm.simCountryIso
            if (simCountry != null && simCountry.length == 2) { // SIM country code is available
                return simCountry.uppercase(Locale.US)
            } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA device
                val networkCountry = tm.networkCountryIso
                if (networkCountry != null && networkCountry.length == 2) { // network country code is available
                    return networkCountry.uppercase(Locale.US)
                }
            }
        } catch (e: Exception) {
        }
        return null
    }
}

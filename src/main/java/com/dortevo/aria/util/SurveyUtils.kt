/*
 * Keeps a local cache of survey heads and their CSV question files in step with Firestore and
 * Firebase Storage, then picks one survey to show. fetchRemoteConfig activates remote config and,
 * once the half-day throttle has passed, runs checkSurveys for both survey types. checkSurveys
 * chains checkDbSurveys, checkLocaleFiles and downloadToLocalFile: each step filters the heads,
 * drops stale CSVs and downloads missing ones. They share state through TinyDB keys
 * (lastCheckSurveys, lastSurveyRefreshDate<type>, mergedList<type>) and the csvBasicTemps and
 * csvMarketingTemps folders under filesDir. showBasicSurvey and showMarketingSurvey read the
 * stored lists, the read*FromCsvFile methods parse a cached CSV, and updateSurveyNextShowTime and
 * the refresh*List methods rewrite single entries. surveyReset writes the keys literally as
 * ...basic and ...marketing, so the string form of SurveyType must stay the constant name for the
 * built keys to match.
 */
package com.dortevo.aria.util

import android.app.Activity
import android.content.Context

import com.google.firebase.Timestamp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.Answer
import com.dortevo.aria.model.BasicSurvey
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.FrequencyType
import com.dortevo.aria.model.MarketingSurvey
import com.dortevo.aria.model.Question
import com.dortevo.aria.model.QuestionType
import com.dortevo.aria.model.SurveyType

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVParser
import org.apache.commons.io.FileUtils

import timber.log.Timber

/**
 * All members sit in the companion object, so callers use them as SurveyUtils.method(...) without
 * creating an instance.
 */
class SurveyUtils {

    companion object {

        //ezek az időintervallumok másodpercben

        const val halfDayInSec = 43200L
        /**
         * Holds 24 * 3600 seconds; updateSurveyNextShowTime uses it to push a postponed survey one
         * day ahead.
         */
        const val oneDayInSec = 86400L
        const val oneWeekInSec = 604800L
        /**
         * A month is counted as a flat 30 days (30 * 86400 = 2592000).
         */
        const val oneMonthInSec = 2592000L
        /**
         * Holds 90 days (3 * 2592000).
         */
        const val threeMonthInSec = 7776000L
        /**
         * Holds 180 days (6 * 2592000).
         */
        const val sixMonthInSec = 15552000L
        /**
         * A year is counted as 365 days (365 * 86400), with no leap-day adjustment.
         */
        const val oneYearInSec = 31536000L
        /**
         * Holds 3650 days (10 * 31536000).
         */
        const val tenYearInSec = 315360000L

        /**
         * The listener is bound to the Activity, so the Task API drops the callback when that
         * Activity stops. In that case no survey check runs for this fetch.
         */
        fun fetchRemoteConfig(activity: Activity, tinyDB: TinyDB, firestoreFactory: FirestoreFactory) {

            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

            mFirebaseRemoteConfig.fetch().addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    // Activation makes the fetched values visible to the getBoolean reads that
                    // showBasicSurvey and showMarketingSurvey do on remoteConfig keys.
                    mFirebaseRemoteConfig.activate()
                    Timber.tag("asdf").e("RemoteConfig Fetch Success")
                    Timber.tag("asdf").e("lastCheckSurveys: ${tinyDB.getLong("lastCheckSurveys", 0L)}")
                    // lastCheckSurveys holds the next allowed check time, not the last one. For
                    // example, a check at now=1,000,000 stores 1,043,200, and launches before that
                    // skip the checks. The default 0, also written by surveyReset, lets the check
                    // run at once.
                    if (tinyDB.getLong("lastCheckSurveys", 0L) < Timestamp.now().seconds){
                        // The deadline is written before the asynchronous checks finish, so a
                        // check that fails is not retried until the half day has passed or
                        // surveyReset clears the key.
                        tinyDB.putLong("lastCheckSurveys", Timestamp.now().seconds+ halfDayInSec)//jelenleg fél napig is cache-elünk
                        // The application context is passed so that the later asynchronous
                        // callbacks hold no reference to the Activity.
                        checkSurveys(activity.applicationContext, tinyDB, firestoreFactory, SurveyType.basic)
                        checkSurveys(activity.applicationContext, tinyDB, firestoreFactory, SurveyType.marketing)
                    }
                } else {
                    Timber.tag("asdf").e("RemoteConfig Fetch Failed")
                }
            }
        }

        /**
         * Three Firestore calls are nested, each starting inside the previous one's success
         * listener. Nothing happens when the online refresh date is null or not newer than the
         * stored one.
         */
        fun checkSurveys(context: Context, tinyDB: TinyDB, firestoreFactory: FirestoreFactory, type: SurveyType){
            //lekérem az utolsó frissítési dátumot
            firestoreFactory.lastSurveysRefreshDate(type).addOnSuccessListener { lastDateOnline ->
                if(lastDateOnline != null){
                    // The stored date is per type, so basic and marketing surveys refresh on their
                    // own.
                    Timber.tag("asdf").e("lastSurveyRefreshDate${type}: ${tinyDB.getLong("lastSurveyRefreshDate${type}", 0L)}")
                    // A stored value of 0, after a first run, surveyReset or a failed download, is
                    // older than any online date, so the full refresh runs. For example, stored 0
                    // against online 1,700 seconds means a refresh.
                    if(tinyDB.getLong("lastSurveyRefreshDate${type}", 0L) < lastDateOnline.seconds){ //ha van frissítés a kérdőívekkel
                        //lekérem az összes jelenleg aktív kérdőívfejet
                        firestoreFactory.getActiveSurveys(type).addOnSuccessListener { dbActiveSurvey ->
                            if(dbActiveSurvey != null){
                                //lekérem az összes kitöltött kérdőívfejet
                                firestoreFactory.getFilledSurveys(type).addOnSuccessListener { dbFilledSurvey ->
                                    checkDbSurveys(context, type, tinyDB, dbActiveSurvey, dbFilledSurvey, lastDateOnline)
                                }//firestoreFactory.getFilledSurveys
                            }
                        }.addOnFailureListener {
                            // Only the getActiveSurveys call reports failures. Failures of the
                            // other two calls end the chain without a log.
                            Timber.tag("asdf").e("onFailureListener ${it.localizedMessage}")
                        }//firestoreFactory.getActiveSurveys
                    }
                }
            }//firestoreFactory.lastSurveysRefreshDate
        }

        /**
         * Elements of both lists must be BasicSurvey when type is basic and MarketingSurvey
         * otherwise, or the casts throw. filledSurveys may be null, which treats every active
         * survey as unfilled.
         */
        fun checkDbSurveys(context: Context, type: SurveyType, tinyDB: TinyDB, activeSurveys: ArrayList<Any>,
                           filledSurveys: ArrayList<Any>?, lastDate: Timestamp){
            // dbFileNames collects the CSV names still needed. checkLocaleFiles deletes any local
            // CSV whose name is not in it.
            val dbFileNames = arrayListOf<String>()
            val filteredSurveys = arrayListOf<Any>()
            //szűröm a kérdőíveket nyelv, időszak és státusz szerint
            activeSurveys.forEach { dbSurvey ->
                if(type == SurveyType.basic){
                    dbSurvey as BasicSurvey
                    // This is an exact string match against the current locale's language tag, so
                    // a head tagged "hu" does not match a locale tag "hu-HU".
                    if(dbSurvey.language == LocaleManager.getInstance(context).locale.toLanguageTag()){
                        // startDate and endDate must be non-null. Both bounds are exclusive, and
                        // every status except "notReleased" passes.
                        if(dbSurvey.startDate!! < Timestamp.now() && dbSurvey.endDate!! > Timestamp.now()
                            && dbSurvey.status != "notReleased"){

                            filteredSurveys.add(dbSurvey)

                        }
                    }
                } else {
                    dbSurvey as MarketingSurvey
                    // This marketing branch applies the same language, date-window and status
                    // filter as the basic one.
                    if(dbSurvey.language == LocaleManager.getInstance(context).locale.toLanguageTag()){
                        if(dbSurvey.startDate!! < Timestamp.now() && dbSurvey.endDate!! > Timestamp.now()
                            && dbSurvey.status != "notReleased"){

                            filteredSurveys.add(dbSurvey)

                        }
                    }
                }
            }//activeSurveys.forEach

            val mergedListOnline = arrayListOf<Any>()

            //minden aktív kérdőívet összevetek a jelenlegi felhasználóval kitöltött csv fejekkel
            filteredSurveys.forEach { dbSurveyHead ->
                //ha akkor létezik a kitöltött kérdőívlistában az aktuális kérdőív
                //akkor átfrissítem a kérdőívfejben az utolsó kitöltés idejét és a következő megjelenítés idejét
                //ill. ha ez volt a legutolsó érvényes alkalom, akkor ezt a kérdőívet töröljük a listából
                val filledSurveyHead: Any? = filledSurveys?.find {
                    if(type == SurveyType.basic){
                        it as BasicSurvey
                        it.surveyId == (dbSurveyHead as BasicSurvey).surveyId && it.language == LocaleManager.getInstance(context).locale.toLanguageTag()
                    } else {
                        it as MarketingSurvey
                        it.surveyId == (dbSurveyHead as MarketingSurvey).surveyId && it.language == LocaleManager.getInstance(context).locale.toLanguageTag()
                    }
                }//filledsurvey

                // For a filled survey, nextShow is recomputed from the fill date. A basic survey
                // with frequency once, and any filled marketing survey, is left out of both lists,
                // so its local CSV gets deleted in checkLocaleFiles.
                if(filledSurveyHead != null){
                    if(type == SurveyType.basic){
                        with(dbSurveyHead as BasicSurvey){
                            fillDate = (filledSurveyHead as BasicSurvey).fillDate
                            // For example, fillDate 1,000,000 with everyWeek gives nextShow
                            // 1,604,800.
                            nextShow = newTimeForSurvey(fillDate!!.seconds, (filledSurveyHead as BasicSurvey).frequency)
                            if((filledSurveyHead as BasicSurvey).frequency != FrequencyType.once){ //ha bármikor megjelenhet, akkor figyelem
                                //tehát ha NEM az utolsó alkalommal peresztük volna, akkor végig kell mennünk a letöltési listán is
                                dbFileNames.add(this.fileName!!)
                                //felvetem a listába az új időpontokat tartalmazó kérdőívet
                                mergedListOnline.add(this)
                            }//ha NEM az utolsó alkalommal peresztük volna, akkor végig kell mennünk a letöltési listán is

                        }//with(dbSurveyHead as BasicSurvey)
                    }//if BasicSurvey
                    //a kitöltött marketing kérdőívet nem fűzöm hozzá a listához
                } else {
                    // An unfilled head is kept unchanged, so its nextShow stays as Firestore
                    // delivered it.
                    if(type == SurveyType.basic){
                        val basicSurvey = dbSurveyHead as BasicSurvey
                        dbFileNames.add(basicSurvey.fileName!!)
                        mergedListOnline.add(basicSurvey)
                    } else {
                        val marketingSurveyHead = dbSurveyHead as MarketingSurvey
                        dbFileNames.add(marketingSurveyHead.fileName!!)
                        mergedListOnline.add(marketingSurveyHead)
                    }
                }//else

            }//filteredSurveys.forEach

            //ha üres lett a lista, mert valahogy mindegyik legutolsó volt, akkor csak simán berakom az utolsó frissítés dátumát
            //annak ellenére, hogy nem töltök le helyi file-okat
            if(mergedListOnline.isEmpty()){
                // checkLocaleFiles is skipped here, so the local CSV folder is not touched in this
                // case; only the refresh date advances.
                tinyDB.putLong("lastSurveyRefreshDate${type}", lastDate.seconds)
                Timber.tag("asdf").e("lastSurveyRefreshDate${type} update")
            } else {
                // dbFileNames and mergedListOnline are built in the same loop, so they hold the
                // same surveys in the same order.
                checkLocaleFiles(context, type, dbFileNames, tinyDB, mergedListOnline, lastDate)
            }
        }//checkDbSurveys

        /**
         * This runs in two passes. First it deletes local CSVs that are no longer needed and
         * removes their entries from the stored list. Then, for each remaining head, it either
         * starts a download or refreshes the stored entry.
         */
        fun checkLocaleFiles(context: Context, type: SurveyType, dbFileNames: ArrayList<String>, tinyDB: TinyDB,
                             mergedList: List<Any>, lastDate: Timestamp){
            try{
                // The folder name must match the one used by downloadToLocalFile, surveyReset and
                // the read*FromCsvFile methods.
                val myDir = if(type == SurveyType.basic){
                    File(context.filesDir, "csvBasicTemps")
                } else {
                    File(context.filesDir, "csvMarketingTemps")
                }

                // mkdirs creates the folder on first use. It does nothing if the folder already
                // exists.
                myDir.mkdirs()

                //ha létezik valamilyen helyi csv
                val localFiles = myDir.listFiles()
                val localFileNames = arrayListOf<String>()
                // surveyItem refers to the same list as mergedList; it is not a copy.
                var surveyItem = mergedList

                // File.listFiles returns null when the path is not a readable directory, and then
                // this loop is skipped.
                localFiles?.forEach { file ->
                    if(dbFileNames.contains(file.name)){
                        //ha szerepel az éppen első forduló kitöltendő listájában, akkor beteszem a helyiek közé
                        localFileNames.add(file.name)
                    } else {
                        //amúgy meg ha NEM szerepel ezek között, akkor biztos már lefutott és tudtak kitölteni belőle az emberek
                        val existingFile = File(myDir, file.name)
                        existingFile.delete()
                        if(type == SurveyType.basic){
                            // Passing a null survey with a file name removes the stored entry
                            // whose fileName matches.
                            refreshBasicSurveyList(null, file.name, tinyDB)
                        } else {
                            refreshMarketingSurveyList(null, file.name, tinyDB)
                        }
                        Timber.tag("asdf").e("file.delete: ${file.name}")
                    }
                }//localFiles?.forEach

                // Downloads run asynchronously, so this loop finishes before any download callback
                // fires.
                surveyItem.forEachIndexed { index, activeSingleSurveyHead ->
                    if(type == SurveyType.basic){
                        activeSingleSurveyHead as BasicSurvey
                        if(!localFileNames.contains(activeSingleSurveyHead.fileName)) {
                            //ha nem létezik a helyen az aktuális csv állomány
                            downloadToLocalFile(context, surveyItem[index], type, surveyItem, lastDate)
                        } else {
                            //ha létezik a fájl a helyi mappákban, akkor nem kell újra lefelé tolnom, sőt... csak meghívom a refresh méteren keresztül
                            refreshBasicSurveyList(activeSingleSurveyHead, null, tinyDB)
                            // Only the last index writes the refresh date here. When the last item
                            // needs a download, downloadToLocalFile writes the date instead, once
                            // the stored list reaches mergedList's size.
                            if(index == surveyItem.size-1){
                                tinyDB.putLong("lastSurveyRefreshDate${type}", lastDate.seconds)
                                Timber.tag("asdf").e("lastSurveyRefreshDate${type} update")
                            }
                        }
                    } else {
                        activeSingleSurveyHead as MarketingSurvey
                        if(!localFileNames.contains(activeSingleSurveyHead.fileName)) {
                            //ha nem létezik a helyen az aktuális csv állomány
                            downloadToLocalFile(context, surveyItem[index], type, surveyItem, lastDate)
                        } else {
                            // The marketing branch matches stored entries by surveyId alone, with
                            // no check on nextShow.
                            refreshMarketingSurveyList(activeSingleSurveyHead, null, tinyDB)
                            if(index == surveyItem.size-1){
                                tinyDB.putLong("lastSurveyRefreshDate${type}", lastDate.seconds)
                                Timber.tag("asdf").e("lastSurveyRefreshDate${type} update")
                            }
                        }
                    }
                }

            } catch (e: Exception){
                // Any exception from either pass is logged and not rethrown.
                Timber.tag("asdf").e("Exception in checkLocaleFiles")
            }
        }//checkLocaleFiles

        /**
         * The storage path is chosen by type, and the local file is named after the reference's
         * last path segment (item.name). That same name is what checkLocaleFiles and the readers
         * look up.
         */
        fun downloadToLocalFile(context: Context, surveyHead: Any, type: SurveyType, mergedList: List<Any>, lastDate: Timestamp) {

            val item = when(type) {
                SurveyType.basic -> FirebaseStorage.getInstance()
                    .reference.child("surveys/basicSurveys/${(surveyHead as BasicSurvey).fileName}")
                SurveyType.marketing -> FirebaseStorage.getInstance()
                    .reference.child("surveys/marketingSurveys/${(surveyHead as MarketingSurvey).fileName}")
            }

            // A new download starts only when this reference has no download in progress.
            // Otherwise the branch at the end cancels those downloads and wipes all survey state.
            if(item.activeDownloadTasks.size == 0){
                try {
                    val myDir = if(type == SurveyType.basic){
                        File(context.filesDir, "csvBasicTemps")
                    } else {
                        File(context.filesDir, "csvMarketingTemps")
                    }

                    myDir.mkdirs()

                    val localLoadFile = File(myDir, item.name)
                    // A fresh TinyDB is built from the context because the caller's instance is
                    // not passed in.
                    val tinyDB = TinyDB(context)

                    item.getFile(localLoadFile)
                        .addOnSuccessListener {
                            // Local temp file has been created
                            if(type == SurveyType.basic){
                                // Each finished download appends its head to the stored list. The
                                // refresh date is written once the stored list is as long as
                                // mergedList. For example, with two heads and an empty stored
                                // list, the first success gives size 1 and the second gives size
                                // 2, which writes the date.
                                val oldOnlineBasicList = tinyDB.getListObject("mergedList${type}", BasicSurvey::class.java)

                                // The head is matched by fileName against item.name. If no head
                                // matches, the list is not written but the size check still runs.
                                val singleAddingSurvey = mergedList.find { (it as BasicSurvey).fileName == item.name }
                                if(singleAddingSurvey != null){
                                    singleAddingSurvey as BasicSurvey
                                    oldOnlineBasicList.add(singleAddingSurvey)
                                    tinyDB.putListObject("mergedList${type}", oldOnlineBasicList)
                                }

                                if(mergedList.size == oldOnlineBasicList.size){
                                    Timber.tag("asdf").e("az összes basic csv fájl lejött...")
                                    tinyDB.putLong("lastSurveyRefreshDate${type}", lastDate.seconds)
                                } else {
                                    Timber.tag("asdf").e("még nem jött le az összes basic csv...")
                                }
                            } else {
                                // The marketing list follows the same append-and-count rule under
                                // its own key.
                                val oldOnlineMarketingList = tinyDB.getListObject("mergedList${type}", MarketingSurvey::class.java)

                                val singleAddingSurvey = mergedList.find { (it as MarketingSurvey).fileName == item.name }
                                if(singleAddingSurvey != null){
                                    singleAddingSurvey as MarketingSurvey
                                    oldOnlineMarketingList.add(singleAddingSurvey)
                                    tinyDB.putListObject("mergedList${type}", oldOnlineMarketingList)
                                }
                                if(mergedList.size == oldOnlineMarketingList.size){
                                    Timber.tag("asdf").e("az összes marketing csv fájl lejött...")
                                    tinyDB.putLong("lastSurveyRefreshDate${type}", lastDate.seconds)
                                } else {
                                    Timber.tag("asdf").e("még nem jött le az összes marketing csv...")
                                }
                            }
                        }.addOnFailureListener {
                            Timber.tag("asdf").e("downloadToLocalFile exception")
                            // The partial file is removed and the refresh date is set to 0. The
                            // next checkSurveys, once lastCheckSurveys allows it, then redoes the
                            // whole refresh.
                            localLoadFile.delete()
                            //vissza kell állítanom a dátumot
                            tinyDB.putLong("lastSurveyRefreshDate${type}", 0L)
                        }.addOnProgressListener { taskSnapshot ->
                        }


                } catch (e: IOException) {
                    // On an IOException, pending downloads for this reference are cancelled and
                    // all survey state and CSVs are cleared.
                    e.printStackTrace()
                    item.activeDownloadTasks.forEach {
                        it.cancel()
                    }
                    surveyReset(context)
                }
            } else {
                // A download already running for this reference is treated like a conflict: it is
                // cancelled and surveyReset wipes everything.
                item.activeDownloadTasks.forEach {
                    it.cancel()
                }
                surveyReset(context)
            }

        }//downloadToLocalFile

        /**
         * Zeroes the throttle and both refresh dates, empties both stored lists, and clears both
         * CSV folders. The next fetchRemoteConfig then refetches and redownloads everything.
         */
        fun surveyReset(context: Context){
            val tinyDB = TinyDB(context)
            tinyDB.putLong("lastCheckSurveys", 0L)
            tinyDB.putLong("nextMarketingDate", 0L)
            tinyDB.putLong("lastSurveyRefreshDatebasic", 0L)
            tinyDB.putLong("lastSurveyRefreshDatemarketing", 0L)
            tinyDB.putListObject("mergedListbasic", listOf<BasicSurvey>())
            tinyDB.putListObject("mergedListmarketing", listOf<MarketingSurvey>())
            try{
                val basicDirCache = File(context.filesDir, "csvBasicTemps")
                val marketingDirCache = File(context.filesDir, "csvMarketingTemps")
                // The folders are created first because FileUtils.cleanDirectory throws when the
                // directory does not exist.
                basicDirCache.mkdirs()
                marketingDirCache.mkdirs()

                FileUtils.cleanDirectory(basicDirCache)
                FileUtils.cleanDirectory(marketingDirCache)

            } catch (e: Exception){
                Timber.tag("asdf").e("surveyReset IOException")
            }

        }//surveyReset

        /**
         * The first CSV line is taken as the header, and records 0 and 1 are also skipped. Columns
         * are: 0 question number, 1 text, 2 QuestionType name, 3 max, 4 min, 5 points. A row with
         * an empty first cell adds another answer to the question above it. Any failure returns
         * null, for example a missing file, a non-numeric cell or an unknown type name.
         */
        fun readBasicSurveyFromCsvFile(context: Context, basicSurveyHead: BasicSurvey): BasicSurvey? {
            try {
                //ide kell majd elsőként berevedegetnem a letöltött állományokat
                val myDir = File(context.filesDir, "csvBasicTemps").also {
                    it.mkdirs()
                }

                val async = File(myDir, basicSurveyHead.fileName)

                val reader = BufferedReader(FileReader(async))
                val formatConf = CSVFormat.DEFAULT.withFirstRecordAsHeader().withIgnoreHeaderCase().withTrim()
                // Both the reader and the parser are closed by use, and all records are read into
                // memory.
                val records = reader.use { CSVParser (it, formatConf).use { parser -> parser.records } }

                val questions = arrayListOf<Question>()

                for (i in 2 until records.size) {//az első két sor fölösleges
                    val answers = arrayListOf<Answer>()
                    // Continuation rows are consumed by the inner loop, so the outer loop skips
                    // them through this check.
                    if(records[i].get(0).isNotEmpty()){//csak a kérdéssorok

                        // Empty max and points cells become null; other values must parse as Int.
                        var max: Int? = if(records[i].get(3) != "") records[i].get(3).toInt() else null
                        var min: String? = if(records[i].get(4) != "") records[i].get(4) else null
                        var points: Int? = if(records[i].get(5) != "") records[i].get(5).toInt() else null
                        answers.add(Answer(max, min, QuestionType.valueOf(records[i].get(2)), points))

                        // This check keeps records[i+1] inside the list when the question row is
                        // the last record.
                        if(i < records.size-1){

                            if(records[i+1].get(0).isEmpty()){
                                //na akkor ebben a sorban meg vannak kiegészítő válaszok az előző kérdéshez
                                for(j in i+1 until records.size){

                                    if(records[j].get(0).isNotEmpty()){break}
                                    if(records[j].get(3) != ""){ max = records[j].get(3).toInt() }
                                    if(records[j].get(4) != ""){ min = records[j].get(4) }
                                    points = if(records[j].get(5) != "") records[j].get(5).toInt() else null
                                    answers.add(Answer(max, min, QuestionType.valueOf(records[i].get(2)), points))
                                }
                            }
                        }

                        questions.add(
                            Question(
                                records[i].get(0).toInt(), records[i].get(1), QuestionType.valueOf(records[i].get(2)), answers
                            )
                        )
                    }
                }

                // Builds a new BasicSurvey from the head's fields plus the parsed questions; the
                // head itself is not changed.
                return BasicSurvey(basicSurveyHead.surveyId, basicSurveyHead.type, basicSurveyHead.title, basicSurveyHead.description,
                    basicSurveyHead.fileName, basicSurveyHead.startDate, basicSurveyHead.endDate, basicSurveyHead.frequency,
                    basicSurveyHead.remoteConfig, basicSurveyHead.language, basicSurveyHead.status, basicSurveyHead.fillDate,
                    null, questions)

            } catch (e: Exception){

                Timber.tag("asdf").e("readBasicSurveyFromCsvFile exception")

                return null
            }

        }//readBasicSurvey

        /**
         * Only columns 0, an Int, and 1, a String, are read, and they become an answer's first two
         * fields. Type and points stay null. The same header and two-record skip applies, and any
         * failure returns null.
         */
        fun readMarketingSurveyFromCsvFile(context: Context, marketingSurveyHead: MarketingSurvey): MarketingSurvey? {
            try {
                //ide kell majd elsőként berevedegetnem a letöltött állományokat
                val myDir = File(context.filesDir, "csvMarketingTemps").also {
                    it.mkdirs()
                }

                val async = File(myDir, marketingSurveyHead.fileName)

                val reader = BufferedReader(FileReader(async))
                val formatConf = CSVFormat.DEFAULT.withFirstRecordAsHeader().withIgnoreHeaderCase().withTrim()
                val records = reader.use { CSVParser (it, formatConf).use { parser -> parser.records } }

                val answers = arrayListOf<Answer>()

                for (i in 2 until records.size) {//az első két sor fölösleges

                    // Rows with an empty first cell are ignored here instead of being attached to
                    // an earlier answer.
                    if(records[i].get(0).isNotEmpty()){//csak a kérdéssorok
                        answers.add(
                            Answer(
                                if(records[i].get(0) != "") records[i].get(0).toInt() else null,
                                if(records[i].get(1) != "") records[i].get(1) else null, null, null
                            )
                        )
                    }
                }


                // Builds a new MarketingSurvey from the head's fields plus the parsed answers.
                return MarketingSurvey(marketingSurveyHead.surveyId, marketingSurveyHead.type, marketingSurveyHead.marketingTitle,
                    marketingSurveyHead.marketingText, marketingSurveyHead.popupTitle, marketingSurveyHead.popupDescription,
                    marketingSurveyHead.marketingButtonTitle, marketingSurveyHead.marketingButtonLink, marketingSurveyHead.fileName,
                    marketingSurveyHead.startDate, marketingSurveyHead.endDate, marketingSurveyHead.frequency, marketingSurveyHead.remoteConfig,
                    marketingSurveyHead.language, marketingSurveyHead.status, marketingSurveyHead.fillDate, null, answers)

            } catch (e: Exception){

                Timber.tag("asdf").e("readMarketingSurveyFromCsvFile exception")

                return null
            }//catch

        }//readMarketingSurveyFromCsvFile

        /**
         * Returns -1 for once, which marks a survey as never to be shown again: the refresh*List
         * methods drop such entries and showBasicSurvey requires nextShow > -1. The when covers
         * every FrequencyType, so adding a constant needs a new branch here.
         */
        fun newTimeForSurvey(time: Long, frequency: FrequencyType): Long?{
            return when(frequency){
                FrequencyType.once -> -1L
                FrequencyType.everyWeek -> time+ oneWeekInSec
                FrequencyType.everyMonth -> time+ oneMonthInSec
                FrequencyType.every3Month -> time+ threeMonthInSec
                FrequencyType.every6Month -> time+ sixMonthInSec
                FrequencyType.everyYear -> time+ oneYearInSec
            }
        }

        /**
         * later takes precedence over dontAsk. The -2 value marks an answer of "don't ask": it
         * stays stored, is never shown, and refreshBasicSurveyList's lookup skips it, so later
         * updates cannot replace it.
         */
        fun updateSurveyNextShowTime(survey: BasicSurvey, later: Boolean = false, dontAsk: Boolean = false, tinyDB: TinyDB){
            if(later){
                survey.nextShow = Timestamp.now().seconds+ oneDayInSec
            } else if(dontAsk){
                survey.nextShow = -2L
            } else {
                survey.nextShow = newTimeForSurvey(Timestamp.now().seconds, survey.frequency)
            }

            // The new nextShow is stored only if an entry with this surveyId already exists in
            // mergedListbasic.
            refreshBasicSurveyList(survey, null, tinyDB)

        }//updateSurveyNextShowTime

        /**
         * A marketing survey is eligible only while its nextShow is null, its date window is open,
         * and its remoteConfig keys allow it. One eligible survey is picked at random, and null is
         * returned when none qualifies.
         */
        fun showMarketingSurvey(tinyDB: TinyDB): MarketingSurvey?{
            val tempSurveyList = tinyDB.getListObject("mergedListmarketing", MarketingSurvey::class.java)

            val finalList = arrayListOf<Any>()
            var throwing: MarketingSurvey? = null

            tempSurveyList.forEach {
                it as MarketingSurvey
                var condition = false
                val conditionList = arrayListOf<Boolean>()

                it.remoteConfig?.forEach { conditionKey ->
                    conditionList.add(FirebaseRemoteConfig.getInstance().getBoolean(conditionKey))
                }

                //ha még nem volt rátestálva, ill. a maradékidő nagyobb, mint 0
                if(it.nextShow == null && it.startDate!! < Timestamp.now() && it.endDate!! > Timestamp.now() && (conditionList.contains(true) || conditionList.isEmpty())){
                    condition = true
                }

                if(condition){
                    finalList.add(it)
                }
            }//tempSurveyList.forEach

            if(finalList.isNotEmpty()){
                throwing = finalList.random() as MarketingSurvey
            }

            return throwing
        }//showMarketingSurvey

        /**
         * A basic survey qualifies either when it was never rescheduled, or when its nextShow lies
         * in the past and is not a -1 or -2 sentinel. The date window and remoteConfig rules from
         * showMarketingSurvey apply in both cases, and the pick is random.
         */
        fun showBasicSurvey(tinyDB: TinyDB): BasicSurvey?{
            val tempSurveyList = tinyDB.getListObject("mergedListbasic", BasicSurvey::class.java)

            val finalList = arrayListOf<Any>()
            var throwing: BasicSurvey? = null

            tempSurveyList.forEach {
                it as BasicSurvey
                var condition = false
                val conditionList = arrayListOf<Boolean>()

                it.remoteConfig?.forEach { conditionKey ->
                    conditionList.add(FirebaseRemoteConfig.getInstance().getBoolean(conditionKey))
                }

                //ha még nem volt rátestálva, ill. a maradékidő nagyobb, mint 0
                if(it.nextShow == null && it.startDate!! < Timestamp.now() && it.endDate!! > Timestamp.now()
                    && (conditionList.contains(true) || conditionList.isEmpty())){

                    condition = true

                } else if(it.nextShow != null){
                    //ha régebben volt rátestálva
                    if(it.nextShow!! < Timestamp.now().seconds && it.nextShow!! > -1 && it.startDate!! < Timestamp.now() && it.endDate!! > Timestamp.now()
                        && (conditionList.contains(true) || conditionList.isEmpty())){

                        condition = true

                    }
                }
                if(condition){
                    finalList.add(it)
                }

            }//tempSurveyList.forEach

            if(finalList.isNotEmpty()){
                throwing = finalList.random() as BasicSurvey
            }

            return throwing
        }//showBasicSurvey

        /**
         * This works in two modes. Given a survey, it replaces the stored entry with the same
         * surveyId, skipping entries marked -2, and drops the survey when its nextShow is -1.
         * Given only a fileName, it removes the entry with that name. In both modes only the first
         * match is touched, and nothing is written when no match is found.
         */
        fun refreshBasicSurveyList(survey: BasicSurvey?, fileName: String?, tinyDB: TinyDB){
            var tempSurveyList = tinyDB.getListObject("mergedListbasic", BasicSurvey::class.java)

            Timber.tag("asdf").e("oldSurveyList: ${tempSurveyList.joinToString()}")

            if(survey != null){
                val sameItem = tempSurveyList.find { (it.surveyId == survey.surveyId && it.nextShow != -2L) }

                if(sameItem != null){
                    tempSurveyList.remove(sameItem)
                    // This comes down to nextShow != -1L, so null or future times are kept and
                    // only the once sentinel removes the survey.
                    if(survey.nextShow == null || survey.nextShow != -1L){
                        tempSurveyList.add(survey)
                    }

                    tinyDB.putListObject("mergedListbasic", tempSurveyList)
                }
            } else if(fileName != null){
                val sameItem = tempSurveyList.find { it.fileName == fileName }
                if(sameItem != null){
                    tempSurveyList.remove(sameItem)
                    tinyDB.putListObject("mergedListbasic", tempSurveyList)
                }
            }

            Timber.tag("asdf").e("newSurveyList: ${tempSurveyList.joinToString()}")

        }

        /**
         * This matches marketing entries by surveyId alone, so unlike the basic version an entry
         * whose nextShow is -2 can still be replaced.
         */
        fun refreshMarketingSurveyList(survey: MarketingSurvey?, fileName: String?, tinyDB: TinyDB){
            var tempSurveyList = tinyDB.getListObject("mergedListmarketing", MarketingSurvey::class.java)

            Timber.tag("asdf").e("oldSurveyList: ${tempSurveyList.joinToString()}")

            if(survey != null){
                val sameItem = tempSurveyList.find { (it.surveyId == survey.surveyId) }
                if(sameItem != null){
                    tempSurveyList.remove(sameItem)
                    if(survey.nextShow == null || survey.nextShow != -1L){
                        tempSurveyList.add(survey)
                    }

                    tinyDB.putListObject("mergedListmarketing", tempSurveyList)
                }
            } else if(fileName != null){
                // Removal by file name is how checkLocaleFiles drops entries whose CSV it has just
                // deleted.
                val sameItem = tempSurveyList.find { it.fileName == fileName }
                if(sameItem != null){
                    tempSurveyList.remove(sameItem)
                    tinyDB.putListObject("mergedListmarketing", tempSurveyList)
                }
            }

            Timber.tag("asdf").e("newSurveyList: ${tempSurveyList.joinToString()}")

        }//refreshMarketingSurveyList

    }//companion object

}//SurveyUtils

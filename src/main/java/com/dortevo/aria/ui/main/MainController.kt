/*
 * Runs a four-tab main screen whose navigation bar drives a ViewPager, and while attached it
 * copies a Firestore version document into TinyDB to decide whether the profile tab shows a badge.
 * onCreateView must run first: it builds the bar and pager and installs a page listener that logs
 * analytics, hides the selected tab's badge, stores the tab index and sends local popup
 * broadcasts. onAttach then reads the profile model from that binding, registers the snapshot
 * listener once per attach and starts the asthma plan and last-sync lookups. The listener, the
 * Observer callback and onAttach all set the profile badge through refreshBadgeOnProfileTab, and
 * onDetach removes the registration.
 */
package com.dortevo.aria.ui.main

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.rxlifecycle2.RxController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.ListenerRegistration
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.MainControllerBinding
import com.dortevo.aria.di.GenerateNoArg
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.Version
import com.dortevo.aria.ui.main.adapter.MainTabAdapter
import com.dortevo.aria.util.Utils
import devlight.io.library.ntb.NavigationTabBar.Model
import java.util.Observable
import java.util.Observer
import timber.log.Timber

/**
 * index is the tab the pager opens on, passed to setViewPager; the class also observes an
 * Observable whose Boolean argument can re-show the profile badge.
 */
@GenerateNoArg
class MainController(private var index: Int) :
    RxController(), Observer {
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private lateinit var localBroadcastManager: LocalBroadcastManager

    /**
     * Holds the selected page, starting at index and updated by onPageSelected; the snapshot
     * listener compares it with the profile tab to avoid re-showing a badge on the selected tab.
     */
    var position = index
    /**
     * Non-null only while a snapshot listener is registered; onAttach registers only when it is
     * null and onDetach clears it, so attaches never stack listeners.
     */
    var versionReg: ListenerRegistration? = null

    private lateinit var binding: MainControllerBinding
    lateinit var tinyDB: TinyDB
    lateinit var firestoreFactory: FirestoreFactory
    /**
     * Assigned in onAttach, so update and the snapshot listener rely on onAttach having run; both
     * lateinit fields here are unset before that.
     */
    lateinit var modelProfile : Model

    /**
     * arg must be a Boolean; true stores showHealthBubble and re-evaluates the badge, which is
     * driven by the version flags, and false does nothing.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (arg as Boolean) {
            tinyDB.putBoolean("showHealthBubble", true)
            refreshBadgeOnProfileTab(tinyDB, modelProfile)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Leaves fullscreen mode so the status bar is shown on this screen.
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = DataBindingUtil.inflate(inflater, R.layout.main_controller, container, false)
        // With four tabs, a limit of 3 keeps every other page alive, so pages are not rebuilt when
        // switching tabs.
        binding.pagerMain.offscreenPageLimit = 3
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)
        // Models must be set before setViewPager, which binds them to the pager pages.
        binding.ntb.models = addModels(container)
        binding.ntb.typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
        binding.ntb.inactiveColor = ContextCompat.getColor(container.context, R.color.dark_blue)
        binding.ntb.bgColor = Color.WHITE
        binding.ntb.badgeBgColor = ContextCompat.getColor(container.context, R.color.red)
        binding.ntb.badgeTitleColor = Color.WHITE
        binding.ntb.isBadgeUseTypeface = true
        binding.pagerMain.adapter = MainTabAdapter(this)
        // Selects the starting tab from the constructor index.
        binding.ntb.setViewPager(binding.pagerMain, index)
        binding.ntb.isBadged = true
        val positionBadge = binding.ntb.badgePosition
        val index = binding.pagerMain.currentItem

        // Getting instance of LocalBroadcastManager
        localBroadcastManager = LocalBroadcastManager.getInstance(container.context)

        binding.ntb.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Logs gains_open only when the selected page equals index 2 after mapping by
                // Utils.transformMainControllerIndex.
                val transformedCompExControllerIndex =
                    Utils.transformMainControllerIndex(applicationContext!!, 2)
                if (transformedCompExControllerIndex == position) firebaseAnalytics.logEvent(
                    "gains_open",
                    null
                )
                this@MainController.position = position
                // Selecting any tab hides that tab's badge; this is why the snapshot listener
                // skips re-showing the profile badge while profile is selected.
                binding.ntb.models[position].hideBadge()
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Fires repeatedly while a page scrolls or settles, so the stored index follows
                // the page reported by the pager.
                tinyDB.putInt("NavTabBarCurrentIndex", position)
                // When the CompEx flag is set, the AI popup path is never reached, even if
                // shouldDisplayAiPopup is also true.
                if (tinyDB.getBoolean("shouldDisplayCompExPopup")) {
                    sendCompExAutoPopupBroadcast(position)
                } else {
                    sendAiAutoPopupBroadcast(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        return binding.root
    }

    /**
     * Rechecks the flag and sends DISPLAY_COMPEX_POPUP when the scroll reports the mapped index 1
     * page; the flag is not cleared here, so each such scroll callback sends again.
     */
    private fun sendCompExAutoPopupBroadcast(position: Int) {
        if (tinyDB.getBoolean("shouldDisplayCompExPopup")) {
            if (position == Utils.transformMainControllerIndex(
                    applicationContext!!,
                    1
                )
            ) {
                localBroadcastManager.sendBroadcast(Intent("DISPLAY_COMPEX_POPUP"))
            }
        }
    }

    /**
     * Sends AI_FORECAST_SUCCESSFUL at the mapped index 1 page and then clears
     * shouldDisplayAiPopup, so the broadcast goes out once until the flag is set again.
     */
    private fun sendAiAutoPopupBroadcast(position: Int) {
        if (tinyDB.getBoolean("shouldDisplayAiPopup")) {
            if (position == Utils.transformMainControllerIndex(
                    applicationContext!!,
                    1
                )
            ) {
                localBroadcastManager.sendBroadcast(Intent("AI_FORECAST_SUCCESSFUL"))
                tinyDB.putBoolean("shouldDisplayAiPopup", false)
            }
        }
    }

    /**
     * Shortens in place and returns the same list: a title longer than 8 characters keeps its
     * first 8 plus "...", so "Measurement" becomes "Measurem...", while an 8-character title is
     * kept as is.
     */
    fun trimToSize(models: ArrayList<Model>): ArrayList<Model> {
        for (model in models) {
            if (model.title.length > 8) {
                model.title = model.title.substring(0, 8)
                model.title = model.title + "..."
            }
        }

        return models
    }

    /**
     * Builds the same four tabs in both directions, reversed for right-to-left layouts so that
     * profile is first there and last otherwise; every tab uses dark_blue.
     */
    fun addModels(container: ViewGroup): ArrayList<Model> {
        val models = ArrayList<Model>()

        if (Utils.isRightToLeft(container.context)) {
            models.add(
                Model.Builder(
                    applicationContext!!.getDrawable(R.drawable.profile_white),
                    ContextCompat.getColor(container.context, R.color.dark_blue)
                )
                    .title(container.context.getString(R.string.profile))
                    .build()
            )

            models.add(
                Model.Builder(
                    applicationContext!!.getDrawable(R.drawable.gains_white),
                    ContextCompat.getColor(container.context, R.color.dark_blue)
                )
                    .title(container.context.getString(R.string.gains))
                    .build()
            )

            models.add(
                Model.Builder(
                    applicationContext!!.getDrawable(R.drawable.chart_active),
                    ContextCompat.getColor(container.context, R.color.dark_blue)
                )
                    .title(container.context.getString(R.string.chart))
                    .build()
            )

            models.add(
                Model.Builder(
                    applicationContext!!.getDrawable(R.drawable.blow_white),
                    ContextCompat.getColor(container.context, R.color.dark_blue)
                )
                    .title(container.context.getString(R.string.measurement))
                    .build()
            )
        } else {
            models.add(
                Model.Builder(
                    applicationContext!!.getDrawable(R.drawable.blow_white),
                    ContextCompat.getColor(container.context, R.color.dark_blue)
                )
                    .title(container.context.getString(R.string.measurement))
                    .build()
            )

            models.add(
                Model.Builder(
                    applicationContext!!.getDrawable(R.drawable.chart_active),
                    ContextCompat.getColor(container.context, R.color.dark_blue)
                )
                    .title(container.context.getString(R.string.chart))
                    .build()
            )

            models.add(
                Model.Builder(
                    applicationContext!!.getDrawable(R.drawable.gains_white),
                    ContextCompat.getColor(container.context, R.color.dark_blue)
                )
                    .title(container.context.getString(R.string.gains))
                    .build()
            )

            models.add(
                Model.Builder(
                    applicationContext!!.getDrawable(R.drawable.profile_white),
                    ContextCompat.getColor(container.context, R.color.dark_blue)
                )
                    .title(container.context.getString(R.string.profile))
                    .build()
            )
        }

        return trimToSize(models)
    }

    /**
     * Creates new TinyDB and FirestoreFactory instances on each attach, before anything below
     * reads them.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)

        tinyDB = TinyDB(view.context)
        firestoreFactory = FirestoreFactory(view.context)
        // onCreateView runs before onAttach, so binding is ready. addModels always returns four
        // models; the profile tab is index 3, or 0 right to left.
        modelProfile = binding.ntb.models[Utils.transformMainControllerIndex(view.context, 3)]

        refreshBadgeOnProfileTab(tinyDB, modelProfile)


        if (versionReg == null) {
            // If versionSupport is null, no listener is added and versionReg stays null, so the
            // next attach tries again.
            versionReg = firestoreFactory.versionSupport?.addSnapshotListener { snapshot, e ->
                if (e != null) {
                    // On a listen error, the stored version keys and badge are left unchanged.
                    Timber.tag("asdf").w("listen:error $e")
                    return@addSnapshotListener
                }

                // The snapshot is non-null when no error was passed, so the assertion holds on
                // this path.
                if (!snapshot!!.isEmpty) {
                    for (dc: DocumentChange in snapshot.documentChanges) {
                        when (dc.type) {
                            // Any added document carrying the hardware field updates the NFC keys,
                            // whatever its id; modified documents do not.
                            DocumentChange.Type.ADDED -> {
                                if (dc.document.get("asthmaNfcHardwareVersionSupport") != null) {
                                    val asthmaNfcHardwareVersion =
                                        dc.document.get("asthmaNfcHardwareVersionSupport") as String
                                    tinyDB.putString("asthmaNfcHardwareVersion", asthmaNfcHardwareVersion)
                                    // unsupportedNfcHardwareVersion is true only when Version
                                    // orders 1.4.0 below the remote value.
                                    if (Version("1.4.0") < Version(
                                            asthmaNfcHardwareVersion
                                        )
                                    ) {
                                        tinyDB.putBoolean("unsupportedNfcHardwareVersion", true)
                                    } else {
                                        tinyDB.putBoolean("unsupportedNfcHardwareVersion", false)
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                        // This second pass handles only the document with id "android", for both
                        // additions and modifications.
                        when (dc.type) {
                            DocumentChange.Type.ADDED, DocumentChange.Type.MODIFIED -> {
                                if (dc.document.id == "android") {
                                    // Both fields must be present; if either is missing, no
                                    // version key or badge changes.
                                    if (dc.document.get("lastSupportedVersion") != null && dc.document.get(
                                            "latestVersion"
                                        ) != null
                                    ) {
                                        val lastSupportedVersion =
                                            dc.document.get("lastSupportedVersion") as String
                                        val latestVersion =
                                            dc.document.get("latestVersion") as String
                                        // The first snapshot reports the document as ADDED on
                                        // every attach; a dismissed badge comes back only for a
                                        // change or a version not stored yet.
                                        val newLatestVersion = dc.type == DocumentChange.Type.MODIFIED ||
                                                latestVersion != tinyDB.getString("latestVersion")

                                        tinyDB.putString(
                                            "lastSupportedVersion",
                                            lastSupportedVersion
                                        )
                                        tinyDB.putString("latestVersion", latestVersion)

                                        // Stores the same literal used in the comparisons below as
                                        // the current app version.
                                        tinyDB.putString(
                                            "currentAppVersion",
                                            "1.4.0"
                                        )

                                        // Marks the app unsupported when Version orders 1.4.0
                                        // below lastSupportedVersion.
                                        if (Version("1.4.0") < Version(
                                                lastSupportedVersion
                                            )
                                        ) {
                                            tinyDB.putBoolean("unsupportedVersion", true)
                                        } else {
                                            tinyDB.putBoolean("unsupportedVersion", false)
                                        }

                                        if (Version("1.4.0") < Version(
                                                latestVersion)) {
                                            // clickedVersionBubble is reset only for a new latest
                                            // version, so a dismissed badge stays dismissed across
                                            // reattaches for the same version.
                                            if (newLatestVersion) tinyDB.putBoolean("clickedVersionBubble", false)
                                            tinyDB.putBoolean("showVersionBubble", true)
                                            // Selecting a tab hides its badge, so the badge is not
                                            // re-shown while the profile tab is the selected tab.
                                            if (position != Utils.transformMainControllerIndex(view.context, 3)) {
                                                refreshBadgeOnProfileTab(tinyDB, modelProfile)
                                            }
                                        } else {
                                            // With no newer version, the flag is cleared and the
                                            // badge refresh hides it, even on the selected tab.
                                            tinyDB.putBoolean("showVersionBubble", false)
                                            refreshBadgeOnProfileTab(tinyDB, modelProfile)
                                        }
                                    }
                                }
                            }
                            // A removed document leaves all stored version keys as they were.
                            DocumentChange.Type.REMOVED -> {
                            }
                        }
                    }

                }
            }
        }

        // Both lookups run on every attach, independent of the snapshot listener.
        downloadAsthmaPlanDataIfNeeded()
        setLastSyncedDate()
    }

    private fun setLastSyncedDate() {
        // Fetches only while the stored value is 0, meaning never stored or an earlier null or
        // failed result; a stored non-zero time is never refreshed here.
        if (tinyDB.getLong("lastTimeSyncedInMillis", 0L) == 0L) {
            firestoreFactory.getLastTimeSynced()
                .addOnSuccessListener { timestamp ->
                    if (timestamp != null) {
                        // Converts seconds to milliseconds and drops the fractional part; a
                        // timestamp of 12 seconds is stored as 12000.
                        tinyDB.putLong("lastTimeSyncedInMillis", timestamp.seconds * 1000)
                    } else {
                        tinyDB.putLong("lastTimeSyncedInMillis", 0L)
                    }
                }.addOnFailureListener {
                    tinyDB.putLong("lastTimeSyncedInMillis", 0L)
                }
        }
    }

    /**
     * A non-empty id that differs from the stored one is saved before the download is requested,
     * and no failure listener is attached, so later attaches treat that id as already downloaded
     * whatever the outcome.
     */
    private fun downloadAsthmaPlanDataIfNeeded() {
        firestoreFactory.getUserAsthmaPlanDataId().addOnSuccessListener { docId ->
            if (docId != null && docId.isNotEmpty()) {
                if (docId != tinyDB.getString("asthmaPlanId")) {
                    tinyDB.putString("asthmaPlanId", docId)
                    firestoreFactory.getAsthmaPlanDataById(docId)
                        .addOnSuccessListener {
                            Timber.tag("asdf")
                                .d("Asthma plan data downloaded successfully with id: $docId")
                        }
                } else {
                    Timber.tag("asdf")
                        .d("Asthma plan data is already downloaded with id: $docId")
                }
            } else {
                Timber.tag("asdf").d("There is no saved asthma plan data")
            }
        }
    }

    /**
     * Shows a badge titled 1 only when the version bubble is on and has not been clicked; any
     * other combination hides it.
     */
    fun refreshBadgeOnProfileTab(tinyDB: TinyDB, modelProfile: Model) {
        if (tinyDB.getBoolean("showVersionBubble") && !tinyDB.getBoolean("clickedVersionBubble")) {
            modelProfile.badgeTitle = 1.toString()
            // The badge is hidden before it is shown, so the show call always starts from the
            // hidden state.
            modelProfile.hideBadge()
            modelProfile.showBadge()
        } else {
            modelProfile.hideBadge()
        }
    }


    /**
     * Removes the listener and nulls the field so the next onAttach registers a fresh one.
     */
    override fun onDetach(view: View) {
        super.onDetach(view)

        versionReg?.remove()
        versionReg = null
    }

    /**
     * The no-argument constructor opens on tab 0.
     */
    @Suppress("UNUSED")
    constructor() : this(0)
}

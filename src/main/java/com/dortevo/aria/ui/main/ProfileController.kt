/*
 * Builds the profile tab. Each attach binds the view, loads the profile picture, connects menu
 * rows that push child screens onto the parent controller's router, and opens help pages in Custom
 * Tabs. Two Firestore snapshot listeners are added in onAttach and removed in onDetach; they keep
 * the personal best and the new-version bubble current. Child screens opened with this controller
 * as target report back through onActivityResult, which checks result codes first and then request
 * codes. Picture picking passes a permission check, then ImagePicker, whose result also arrives in
 * onActivityResult.
 */
package com.dortevo.aria.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil

import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.facebook.Profile
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.myhexaville.smartimagepicker.ImagePicker
import com.squareup.picasso.Picasso
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerProfileBinding
import com.dortevo.aria.di.GenerateNoArg
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.Version
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.bluetooth.DeviceSettingsController
import com.dortevo.aria.ui.dialog.PermissionErrorController
import com.dortevo.aria.ui.healthcenter.HealthController
import com.dortevo.aria.ui.onboarding.EditPersonalBestController
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.main.ProfileViewModel

import java.io.File

import javax.inject.Inject

import timber.log.Timber

/**
 * Request code whose result only re-reads asthmaEnabled to show or hide the personal best row.
 */
private const val MODE_TYPE = 12345

@GenerateNoArg
class ProfileController : BaseController<ControllerProfileBinding>() {

    @Inject
    lateinit var profileViewModel: ProfileViewModel

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    @Inject
    lateinit var tinyDB: TinyDB

    lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var imagePicker: ImagePicker
    /**
     * Built in onAttach. choosePicture dereferences it with !!, so picking must never start before
     * the first attach; the only callers are click listeners set in onAttach.
     */
    private var quickPermissionsOption: QuickPermissionsOptions? = null

    lateinit var customTabBuilder: CustomTabsIntent.Builder
    lateinit var customTabsIntent: CustomTabsIntent

    /**
     * Kept so onDetach can remove the listener. onAttach adds a new one on every attach, so
     * without removal each re-attach would stack another listener.
     */
    var versionReg: ListenerRegistration? = null

    var pbReg: ListenerRegistration? = null

    /**
     * Registers these request codes with Conductor so that activity results carrying them are
     * forwarded to onActivityResult below.
     */
    init {
        registerForActivityResult(200)
        registerForActivityResult(203)
        registerForActivityResult(204)
        registerForActivityResult(852852)
        registerForActivityResult(898989)
        registerForActivityResult(967345)
        registerForActivityResult(MODE_TYPE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component.inject(this)

        val binding: ControllerProfileBinding =
            DataBindingUtil.inflate(inflater, R.layout.controller_profile, container, false)

        binding.profileViewModel = profileViewModel

        this.binding = binding

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        Timber.tag("asdf").e("uid: ${tinyDB.getString("uid")}")

        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // launchUrl is called with the application context below, and starting an activity from a
        // non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK


        firestoreFactory.getHealthCenterData()


        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)

        quickPermissionsOption = QuickPermissionsOptions().apply {
            handleRationale = false
            permanentDeniedMethod = {
                val activity = activity!!
                PermissionErrorController(
                    activity.applicationContext.getString(R.string.permission_title),
                    activity.applicationContext.getString(R.string.permission_camera_storage),
                    R.drawable.gears
                ).show(router)
            }


        }

        // The picker crops to a 1:1 ratio. Its callback shows the picked image and stores its URI,
        // so later attaches load that image instead of an account picture.
        imagePicker = ImagePicker(activity, null) { imageUri ->

            binding.profileImage.setImageURI(null)
            // The null set just before forces a reload, because ImageView ignores a URI equal to
            // the one it already shows.
            binding.profileImage.setImageURI(imageUri)
            tinyDB.putString("profileImageURI", imageUri.toString())

        }.setWithImageCrop(1, 1)




        // Both the edit button and the image itself start the same permission-checked picking
        // flow.
        binding.editProfile.setOnClickListener {
            Utils.fromAppRequest = true
            choosePicture()

        }

        binding.profileImage.setOnClickListener {
            Utils.fromAppRequest = true
            choosePicture()
        }

        // Picture source priority: a stored picked image, then the current Facebook profile
        // picture, then the Google account photo, then the bundled placeholder. Each is resized to
        // 300 by 300.
        if (tinyDB.getString("profileImageURI") != "") {

            Picasso.with(applicationContext)
                .load(Uri.parse(tinyDB.getString("profileImageURI")))
                .placeholder(applicationContext!!.getDrawable(R.drawable.unkown_profile_pic))
                .resize(300, 300)
                .into(binding.profileImage)


        } else {

            val signInAccount =
                applicationContext?.let { GoogleSignIn.getLastSignedInAccount(it) }


            if (Profile.getCurrentProfile() != null) {


                val profileId: String = Profile.getCurrentProfile()!!.id!!

                // Builds a Graph picture address from the Facebook profile id, asking for the
                // large size.
                val profileUri =
                    Uri.parse("http://graph.facebook.com" + File.separator + profileId + File.separator + "picture?type=large")


                Picasso.with(applicationContext)
                    .load(profileUri)
                    .placeholder(applicationContext!!.getDrawable(R.drawable.unkown_profile_pic))
                    .resize(300, 300)
                    .into(binding.profileImage)

            } else if (signInAccount != null) {

                // Appends a size parameter of 400 to the Google account photo address.
                val googleProfPicUri = Uri.parse(signInAccount.photoUrl.toString() + "?sz=400")
                Picasso.with(applicationContext)
                    .load(googleProfPicUri)
                    .placeholder(applicationContext!!.getDrawable(R.drawable.unkown_profile_pic))
                    .resize(300, 300)
                    .into(binding.profileImage)

            } else {

                Picasso.with(applicationContext)
                    .load(R.drawable.unkown_profile_pic)
                    .resize(300, 300)
                    .into(binding.profileImage)
            }


        }




        // The personal best row appears only when asthmaEnabled is stored as true.
        // onActivityResult re-evaluates this for MODE_TYPE.
        binding.personalBestBtn.visibility =
            if (tinyDB.getBoolean("asthmaEnabled")) View.VISIBLE else View.GONE

        binding.personalBestBtn.setOnClickListener {


            // Requires personalBest to hold an integer string. The Firestore listener and
            // onActivityResult are what set it.
            val pb = Integer.parseInt(profileViewModel.personalBest.get()!!)


            val editPBcontroller =
                EditPersonalBestController(pb)
            // Setting this controller as target routes the edit screen's result back into
            // onActivityResult.
            editPBcontroller.targetController = this
            // Every screen opened from this tab is pushed on the parent controller's router rather
            // than on this controller's own.
            parentController!!.router
                .pushController(
                    RouterTransaction.with(editPBcontroller)
                        .pushChangeHandler(VerticalChangeHandler(true))
                        .popChangeHandler(VerticalChangeHandler(true))
                )
        }

        // Each arrow calls performClick on its row button, so every row has a single click
        // handler.
        binding.personalBestArrow.setOnClickListener {
            binding.personalBestBtn.performClick()
        }


        binding.personalInfoBtn.setOnClickListener {
            val personalInfoController =
                PersonalInfoController()
            personalInfoController.targetController = this
            parentController!!.router
                .pushHorizontally(personalInfoController)
        }

        binding.accountInfoArrow.setOnClickListener {
            binding.personalInfoBtn.performClick()
        }

        binding.appSettingsArrow.setOnClickListener {
            binding.appSettingsBtn.performClick()
        }

        binding.appSettingsBtn.setOnClickListener {


            val appSettingsController =
                AppSettingsController()
            parentController!!.router
                .pushHorizontally(appSettingsController, true)

        }

        binding.deviceSettingsBtn.setOnClickListener {
            parentController!!.router
                .pushHorizontally(DeviceSettingsController(), true)
        }

        binding.deviceSettingsArrow.setOnClickListener {
            binding.deviceSettingsBtn.performClick()
        }

        binding.appHealthArrow.setOnClickListener {
            binding.appHealthBtn.performClick()
        }
        binding.appHealthBtn.setOnClickListener {


            val controller =
                HealthController()
            controller.targetController = this
            parentController!!.router
                .pushController(
                    RouterTransaction.with(controller)
                        .pushChangeHandler(HorizontalChangeHandler(true))
                        .popChangeHandler(HorizontalChangeHandler(true))
                )
        }



        // The bubble shows only while clickedVersionBubble is false and Version ranks the stored
        // latestVersion above 1.4.0. For example, with latestVersion "1.5.0" and no click stored,
        // the bubble is visible.
        if (tinyDB.getBoolean("clickedVersionBubble").not() && Version(tinyDB.getString("latestVersion")).compareTo(
                Version("1.4.0")
            ) > 0) {
            binding.systemNewBubble.visibility = View.VISIBLE
        } else {
            binding.systemNewBubble.visibility = View.GONE
        }


        binding.systemNewBubble.setOnClickListener {
            binding.appSystemArrow.performClick()
        }

        binding.appSystemArrow.setOnClickListener {



            // Visibility must be read before the next line hides the bubble. In the reverse order
            // SystemController would always receive false.
            val systemController: SystemController = SystemController(binding.systemNewBubble.visibility == View.VISIBLE)
            binding.systemNewBubble.visibility = View.GONE

            parentController!!.router
                .pushHorizontally(systemController)


        }

        binding.appSystemBtn.setOnClickListener {
            binding.appSystemArrow.performClick()
        }





        // Initial visibility comes from the stored flag. A later 898989 result from
        // DebugController updates it without reattaching.
        if (tinyDB.getBoolean("enabledDebug")) {
            binding.appDebugBtn.visibility = View.VISIBLE
        } else {
            binding.appDebugBtn.visibility = View.GONE
        }


        binding.appDebugArrow.setOnClickListener {


            val debugController =
                DebugController()
            debugController.targetController = this
            parentController!!.router
                .pushHorizontally(debugController)

        }
        binding.appDebugBtn.setOnClickListener {
            val debugController =
                DebugController()
            debugController.targetController = this
            parentController!!.router
                .pushHorizontally(debugController)
        }


        // A long press on the logo opens the debug screen even while the debug row is hidden.
        // Returning true consumes the press, so no click follows.
        binding.smartAsthmaLogo.setOnLongClickListener {

            val debugController =
                DebugController()
            debugController.targetController = this
            parentController!!.router
                .pushHorizontally(debugController)
            true
        }


        // Each help button logs its own analytics event and then opens its page in the shared
        // Custom Tab.
        binding.btnWebsite.setOnClickListener(View.OnClickListener {
            firebaseAnalytics.logEvent("profile_spf_faq_open", null)
            customTabsIntent.launchUrl(
                activity!!.applicationContext,
                Uri.parse("https://vendor.example/app/frequently-asked-questions/")
            )
        })
        binding.btnPrivacy.setOnClickListener(View.OnClickListener {
            firebaseAnalytics.logEvent("profile_privacy_policy", null)
            customTabsIntent.launchUrl(
                activity!!.applicationContext,
                Uri.parse("https://vendor.example/privacy-policy-summary/")
            )
        })
        binding.btnSupport.setOnClickListener(View.OnClickListener {
            firebaseAnalytics.logEvent("profile_contact_support", null)
            customTabsIntent.launchUrl(
                activity!!.applicationContext,
                Uri.parse("http://www.vendor.example/app/contact-support/")
            )
        })

        // The personal best ref may be null, and then no listener is added. Errors are logged and
        // leave the current values untouched.
        firestoreFactory.personalBestRef.let { personalBest ->

            pbReg = personalBest?.addSnapshotListener { snapshot: DocumentSnapshot?, e: FirebaseFirestoreException? ->

                if (e != null) {
                    Timber.tag("asdf").w("listen:error $e")
                    return@addSnapshotListener
                }


                // When the document is missing, nothing changes. Otherwise both fields are read as
                // Number so that either integer or floating values are accepted.
                if (snapshot!!.exists()) {

                    val personalBestFb: Number = snapshot["personalBest"] as Number
                    val modificationReason: Number = snapshot["modificationReason"] as Number

                    Log.d("Profile", "firebase mr = $modificationReason")
                    Log.d("Profile", "tinydb mr = ${tinyDB.getInt("modification_reason")}")


                    profileViewModel.personalBest.set(personalBestFb.toString())
                    // Reason 1 maps to measured, 2 to calculated and 3 to manual. Any other value,
                    // such as 0, leaves the previous origin text in place.
                    when (modificationReason.toInt()) {
                        1 -> profileViewModel.personalBestOrigin.set(resources!!.getString(R.string.measured))
                        2 -> profileViewModel.personalBestOrigin.set(resources!!.getString(R.string.calculated))
                        3 -> profileViewModel.personalBestOrigin.set(resources!!.getString(R.string.manual))
                    }

                    // The listener's values are also written back into firestoreFactory.
                    firestoreFactory.setPersonalBest(personalBestFb.toInt())
                    firestoreFactory.setModificationReason(modificationReason.toInt())
                }
            }

        }

        firestoreFactory.versionSupport.let { vsRef ->

            versionReg = vsRef?.addSnapshotListener { snapshot: QuerySnapshot?, e: FirebaseFirestoreException? ->
                if (e != null) {
                    Timber.tag("TAG").w("listen:error $e")
                    return@addSnapshotListener
                }

                // The snapshot content is not read here. Each change just re-runs the same
                // stored-value check used in onAttach.
                if (tinyDB.getBoolean("clickedVersionBubble").not() && Version(tinyDB.getString("latestVersion")).compareTo(
                        Version("1.4.0")
                    ) > 0) {
                    binding.systemNewBubble.visibility = View.VISIBLE
                } else {
                    binding.systemNewBubble.visibility = View.GONE
                }
            }

        }


    }

    /**
     * The picker opens only after storage and camera permissions are granted. A permanent denial
     * shows PermissionErrorController through the options built in onAttach.
     */
    private fun choosePicture() {
        activity.runWithPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            options = quickPermissionsOption!!
        ) {

            Utils.fromAppRequest = true
            imagePicker.choosePicture(true)
        }
    }

    /**
     * Removing both registrations here pairs with adding them in every onAttach.
     */
    override fun onDetach(view: View) {
        super.onDetach(view)

        pbReg?.remove()
        versionReg?.remove()
    }

    /**
     * Result codes are checked before request codes. For example, DebugController sends request
     * code 0 with result code 898989 and data, so it takes the debug branch instead of the
     * personal best branch, which also matches request code 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Utils.fromAppRequest = true

        if (resultCode == 852852) {
            val name = data?.getStringExtra("name")
            binding.name.text = name
        } else if (resultCode == 898989) {


            val enabledDebugFlag = data?.getBooleanExtra("enabledDebug", false)!!

            // This result sets both the arrow and the button, while onAttach sets only the button.
            if (enabledDebugFlag) {
                binding.appDebugArrow.visibility = View.VISIBLE
                binding.appDebugBtn.visibility = View.VISIBLE
            } else {
                binding.appDebugArrow.visibility = View.GONE
                binding.appDebugBtn.visibility = View.GONE
            }


        } else if (requestCode == 0 && data != null) {

            // In this branch the result code itself is the new personal best. The
            // modification_reason extra defaults to 0 when absent.
            profileViewModel.personalBest.set(resultCode.toString())
            profileViewModel.savePersonalBest(resultCode, data.getIntExtra("modification_reason", 0))

            firebaseAnalytics.setUserProperty("pb_edited", "YES")

        } else if (requestCode == MODE_TYPE) {

            binding.personalBestBtn.visibility =
                if (tinyDB.getBoolean("asthmaEnabled")) View.VISIBLE else View.GONE

        }


        // This runs after the chain above whatever branch was taken. Only RESULT_OK results are
        // handed to the image picker.
        if (resultCode == Activity.RESULT_OK) {
            imagePicker.handleActivityResult(resultCode, requestCode, data)
        } else if (resultCode == 204) {
            Timber.tag("TAG").d("onActivityResult: Image picker Error")
        }
    }


}

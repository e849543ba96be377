/*
 * Holds the data for the profile screen. The user's name is shown at once from the cached Firebase
 * user and refreshed after a reload, next to personal-best fields, while saving and logout are
 * handed to FirestoreFactory and logoutUser.
 */
package com.dortevo.aria.viewmodel.main

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.google.firebase.auth.FirebaseAuth
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.viewmodel.login.logoutUser

import javax.inject.Inject

class ProfileViewModel @Inject constructor(val firestoreFactory: FirestoreFactory, private val controller: Controller, val router: Router, val context: Context): BaseObservable(){
    /**
     * Both fields start as "0" and are not updated anywhere in this class.
     */
    var personalBest: ObservableField<String> = ObservableField("0")
    var personalBestOrigin: ObservableField<String> = ObservableField("0")
    var tinyDB = TinyDB(context)
    val user = FirebaseAuth.getInstance().currentUser
    var userName = ObservableField<String?>(user?.displayName)
    init {
        // reload fetches the user's latest profile; on success the bound name is replaced, and on
        // failure the cached name stays.
        user?.reload()?.addOnCompleteListener { task ->
            if (task.isSuccessful){
                userName.set(user.displayName)
            }
        }
    }

    fun savePersonalBest(best: Int, modificationReason: Int){
        firestoreFactory.savePersonalBest(best, modificationReason)
    }

    fun logout(){
        logoutUser(context, firestoreFactory, tinyDB ,router, controller)
    }

}

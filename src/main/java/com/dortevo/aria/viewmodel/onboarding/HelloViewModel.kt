package com.dortevo.aria.viewmodel.onboarding

import android.content.Context

import com.google.firebase.auth.FirebaseAuth

/**
 * Holds the name shown in the greeting. The binding formats it into R.string.hello_user once, when
 * the view model is set, so it is a plain value rather than an observable field.
 */
class HelloViewModel(name: String, val context: Context) {

    /**
     * Every caller builds HelloController without a name, so an empty one falls back to the
     * signed-in user's display name, and to "" when there is none.
     */
    val name: String = name.ifEmpty { FirebaseAuth.getInstance().currentUser?.displayName ?: "" }
}

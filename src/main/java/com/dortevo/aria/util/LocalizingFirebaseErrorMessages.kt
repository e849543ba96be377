/*
 * Turns a FirebaseAuthException into a user-facing string from the app's resources, chosen by the
 * exception's error code. For any code not listed, it falls back to the exception's own localized
 * message.
 */
package com.dortevo.aria.util

import android.content.Context
import com.google.firebase.auth.FirebaseAuthException
import com.dortevo.aria.R

class LocalizingFirebaseErrorMessages {

    companion object {

        /** Localising Firebase Authentication error messages with Firebase Authentication error codes.
         * @param context The Context in which the exception was checked
         * @param firebaseException A FirebaseAuthException
         *
         */
        fun getLocalizedFirebaseErrorMessage(context: Context, firebaseException: FirebaseAuthException): String {
            // Codes are compared as exact strings. ERROR_USER_CANCELLED and
            // ERROR_WEB_CONTEXT_CANCELED both map to cancelled_facebook_login, and every unlisted
            // code reaches the else branch.
            return when(firebaseException.errorCode) {
                "ERROR_USER_NOT_FOUND" -> context.getString(R.string.error_user_not_found)
                "ERROR_WRONG_PASSWORD" -> context.getString(R.string.error_wrong_password)
                "ERROR_EMAIL_ALREADY_IN_USE" -> context.getString(R.string.error_email_already_in_use)
                "ERROR_INVALID_EMAIL" -> context.getString(R.string.not_valid_email)
                "ERROR_USER_CANCELLED" -> context.getString(R.string.cancelled_facebook_login)
                "ERROR_WEB_CONTEXT_CANCELED" -> context.getString(R.string.cancelled_facebook_login)
                "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL" -> context.getString(R.string.error_account_exists_with_different_credential)

                else -> firebaseException.localizedMessage
            }
        }

    }
}

// Stand-in for Firebase Auth (not served by the registry): the error a failed sign-in task carries.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    /** errorCode is one of Firebase's codes, e.g. "ERROR_USER_NOT_FOUND" or "ERROR_WRONG_PASSWORD". */
    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}

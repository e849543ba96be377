/*
 * Creates FirestoreFactory objects directly through their constructor, taking a Context from the
 * injected provider each time get() runs. newInstance builds a new object on every call, and
 * nothing here caches the result.
 */
package com.dortevo.aria.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreFactory_Factory implements Factory<FirestoreFactory> {
    private final Provider<Context> contextProvider;

    public FirestoreFactory_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public FirestoreFactory get() {
        return newInstance(this.contextProvider.get());
    }

    public static FirestoreFactory_Factory create(Provider<Context> contextProvider) {
        return new FirestoreFactory_Factory(contextProvider);
    }

    public static FirestoreFactory newInstance(Context context) {
        return new FirestoreFactory(context);
    }
}

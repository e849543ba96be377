/*
 * Dagger scope that caches a binding once per ControllerComponent instance, retained at runtime.
 */
package com.dortevo.aria.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class PerController

/*
 * Class-only marker annotation with default runtime retention and no members.
 */
package com.dortevo.aria.di

import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS)
annotation class GenerateNoArg

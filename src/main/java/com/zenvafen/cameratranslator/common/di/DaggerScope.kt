/*
 * Declares Dagger scope annotations for application and activity lifetimes, kept at runtime
 * retention.
 */
package com.zenvafen.cameratranslator.common.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

class DaggerScope {

    @Scope
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ApplicationScope

    @Scope
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ActivityScope
}

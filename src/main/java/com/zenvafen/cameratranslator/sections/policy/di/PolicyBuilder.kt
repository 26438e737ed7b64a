/*
 * Has Dagger generate an activity-scoped injector for PolicyActivity with PolicyModule's bindings.
 * Including FragmentBuilder brings in the PolicyFragment injector as well.
 */
package com.zenvafen.cameratranslator.sections.policy.di

import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.sections.policy.PolicyActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [
    (FragmentBuilder::class)])
abstract class PolicyBuilder {

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [
        (PolicyModule::class)])
    abstract fun policyActivity(): PolicyActivity
}

/*
 * Has Dagger generate an activity-scoped injector for PolicyFragment, whose bindings, including
 * VMPolicyData, come from PolicyFragmentModule.
 */
package com.zenvafen.cameratranslator.sections.policy.di

import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.sections.policy.PolicyFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuilder {

    @DaggerScope.ActivityScope
    @ContributesAndroidInjector(modules = [
        (PolicyFragmentModule::class)])
    abstract fun policyFragment(): PolicyFragment

}

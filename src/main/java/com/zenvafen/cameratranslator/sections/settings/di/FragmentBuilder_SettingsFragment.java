/*
 * Registers how SettingsFragment gets its dependencies injected through Dagger Android. The module
 * declares a subcomponent built from SettingsModule and binds that subcomponent's factory into a
 * map keyed by the fragment class. A lookup in that map for SettingsFragment therefore yields a
 * factory whose subcomponent injects the fragment.
 */
package com.zenvafen.cameratranslator.sections.settings.di;

import com.zenvafen.cameratranslator.common.di.DaggerScope;
import com.zenvafen.cameratranslator.sections.settings.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_SettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class FragmentBuilder_SettingsFragment {
    /**
     * The private constructor keeps this holder of abstract binding declarations from being
     * instantiated.
     */
    private FragmentBuilder_SettingsFragment() {}

    /**
     * Contributes the entry keyed by SettingsFragment.class; a second binding with the same key in
     * the same component would be a duplicate map key and fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {
            SettingsModule.class
    })
    @DaggerScope.ActivityScope
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
    }
}

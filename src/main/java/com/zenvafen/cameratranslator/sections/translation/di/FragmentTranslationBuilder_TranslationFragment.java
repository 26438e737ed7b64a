/*
 * Registers Dagger injection for TranslationFragment. The module declares a subcomponent, and the
 * @Binds @IntoMap method puts that subcomponent's Factory into the multibound map of
 * AndroidInjector factories, keyed by TranslationFragment.class, so dagger.android can find the
 * injector from the fragment's class.
 */
package com.zenvafen.cameratranslator.sections.translation.di;

import com.zenvafen.cameratranslator.common.di.DaggerScope;
import com.zenvafen.cameratranslator.sections.translation.TranslationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentTranslationBuilder_TranslationFragment.TranslationFragmentSubcomponent.class)
public abstract class FragmentTranslationBuilder_TranslationFragment {
    /**
     * The private constructor blocks instantiation, because an abstract module only carries
     * binding declarations.
     */
    private FragmentTranslationBuilder_TranslationFragment(){}

    @Binds
    @IntoMap
    @ClassKey(TranslationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TranslationFragmentSubcomponent.Factory builder);

    /**
     * Bindings in TranslationViewModule that carry this scope annotation are shared within one
     * instance of this subcomponent.
     */
    @DaggerScope.ActivityScope
    @Subcomponent(modules = {TranslationViewModule.class})
    public interface TranslationFragmentSubcomponent extends AndroidInjector<TranslationFragment>  {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TranslationFragment> {}
    }
}

/*
 * Registers a Dagger subcomponent that injects PageSelectorActivity. The module declares the
 * subcomponent, and the @Binds @IntoMap method puts the subcomponent's factory into a map keyed by
 * the activity class, where Dagger Android's injector lookup can find it when that activity is
 * injected. The subcomponent is activity-scoped and takes its bindings from PageSelectorModule.
 */
package com.zenvafen.cameratranslator.sections.documents.pageselector.di;

import com.zenvafen.cameratranslator.common.di.DaggerScope;
import com.zenvafen.cameratranslator.sections.documents.pageselector.PageSelectorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PageSelectorBuilder_PageSelectorActivity.PageSelectorActivitySubcomponent.class)
public abstract class PageSelectorBuilder_PageSelectorActivity {
    private PageSelectorBuilder_PageSelectorActivity() {}

    @Binds
    @IntoMap
    @ClassKey(PageSelectorActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PageSelectorActivitySubcomponent.Factory builder);

    @DaggerScope.ActivityScope
    @Subcomponent(modules = PageSelectorModule.class)
    public interface PageSelectorActivitySubcomponent extends AndroidInjector<PageSelectorActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PageSelectorActivity> {
        }
    }
}

/*
 * Registers how Dagger injects ScreenShotPreviewActivity. The @Binds method places this module's
 * subcomponent factory into a map of injector factories keyed by the activity class. That lets
 * dagger.android find the factory for that activity and build an activity-scoped subcomponent that
 * includes ScreenShotPreviewViewModule.
 */
package com.sellevex.app.sections.screenshot.di;

import com.sellevex.app.sections.screenshot.ScreenShotPreviewActivity;
import com.zenvafen.cameratranslator.common.di.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = ScreenShotPreviewBuilder_ScreenShotPreviewActivity.ScreenShotPreviewActivitySubcomponent.class
)
public abstract class ScreenShotPreviewBuilder_ScreenShotPreviewActivity {

    /**
     * The private constructor blocks instantiation, because Dagger only reads this class's
     * annotations.
     */
    private ScreenShotPreviewBuilder_ScreenShotPreviewActivity() {}

    /**
     * This method has no body: Dagger implements it by putting the Factory into the map under the
     * ScreenShotPreviewActivity class key.
     */
    @Binds
    @IntoMap
    @ClassKey(ScreenShotPreviewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScreenShotPreviewActivitySubcomponent.Factory builder);

    @DaggerScope.ActivityScope
    @Subcomponent(modules = ScreenShotPreviewViewModule.class)
    public interface ScreenShotPreviewActivitySubcomponent extends AndroidInjector<ScreenShotPreviewActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScreenShotPreviewActivity> {}
    }
}

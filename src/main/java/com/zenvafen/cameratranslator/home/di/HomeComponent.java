/*
 * Dagger subcomponent at activity scope, configured by HomeModule, that hands out the two home
 * presenters and fills injectable fields of a HomeFragment or a Translator instance.
 */
package com.zenvafen.cameratranslator.home.di;

import com.zenvafen.cameratranslator.application.di.DaggerScope;
import com.zenvafen.cameratranslator.home.HomeFragment;
import com.zenvafen.cameratranslator.home.vp.HomePresenter;
import com.zenvafen.cameratranslator.home.vp.MainActivityPresenter;
import com.zenvafen.helper.translate.Translator;

import dagger.Subcomponent;

@DaggerScope.ActivityScope
@Subcomponent(modules = {HomeModule.class})
public interface HomeComponent {

    HomePresenter presenter();

    MainActivityPresenter homeActivityPresenter();

    void inject(HomeFragment homeFragment);

    void inject(Translator translator);

}

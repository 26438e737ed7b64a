/*
 * Declares an activity-scoped Dagger subcomponent, backed by HistoryFragmentModule, that injects
 * fields into the history record fragment, the favourites fragment and the filter option dialog.
 * Within one component instance, its scoped bindings are shared among all three.
 */
package com.zenvafen.cameratranslator.history.di;

import com.zenvafen.cameratranslator.application.di.DaggerScope;
import com.zenvafen.cameratranslator.history.FavouritesFragment;
import com.zenvafen.cameratranslator.history.HistoryFilterOptionDialog;
import com.zenvafen.cameratranslator.history.HistoryRecordFragment;

import dagger.Subcomponent;

@DaggerScope.ActivityScope
@Subcomponent(modules = {HistoryFragmentModule.class})
public interface HistoryFragmentComponent {
    void inject(HistoryRecordFragment historyRecordFragment);
    void inject(HistoryFilterOptionDialog historyFilterOptionDialog);
    void inject(FavouritesFragment favouritesFragment);
}

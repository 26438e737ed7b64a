/*
 * Supplies the history screen's dependencies from the activity and the history view passed in when
 * the module is built. The view and the translator service are activity-scoped, so one component
 * reuses one of each. The media player, the translation result utility and both lists are created
 * anew on every request.
 */
package com.zenvafen.cameratranslator.history.di;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.fragment.app.FragmentActivity;

import com.zenvafen.cameratranslator.Database.FromResult;
import com.zenvafen.cameratranslator.application.di.DaggerScope;
import com.zenvafen.cameratranslator.history.adapter.HistoryFilterOption;
import com.zenvafen.cameratranslator.history.vp.HistoryContract;
import com.zenvafen.cameratranslator.translation.TranslationResultUtility;
import com.zenvafen.cameratranslator.translation.TranslationResultUtilityImpl;
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class HistoryFragmentModule {
    private HistoryContract.HistoryView historyView;
    private FragmentActivity activity;

    public HistoryFragmentModule(FragmentActivity activity, HistoryContract.HistoryView historyView) {
        this.historyView = historyView;
        this.activity = activity;
    }

    @DaggerScope.ActivityScope
    @Provides
    HistoryContract.HistoryView provideHistoryView() {
        return historyView;
    }

    /**
     * This is unscoped, so each injection point receives its own MediaPlayer.
     */
    @Provides
    public MediaPlayer provideMediaPlayer(){
        return new MediaPlayer();
    }

    @DaggerScope.ActivityScope
    @Provides
    MicrosoftTranslatorServiceV3 provideMicrosoftTranslateService(Context context) {
        return new MicrosoftTranslatorServiceV3(context);
    }

    @Provides
    public TranslationResultUtility provideTranslationResultUtility() {
        return new TranslationResultUtilityImpl(activity);
    }

    /**
     * Both list providers return a new, empty, mutable ArrayList per request, so injected lists
     * are never shared between consumers.
     */
    @Provides
    public List<FromResult> provideEmptyHistoryList() {
        return new ArrayList<>();
    }

    @Provides
    public List<HistoryFilterOption> provideHistoryFilterOption() {
        return new ArrayList<>();
    }
}

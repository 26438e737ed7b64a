package com.sellevex.translateconnect.core.repositories;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Async access to the Translate Connect flags: whether the screen was ever opened, and whether to
 * show the advice message when a new chat starts.
 */
public interface TranslateConnectPreferencesRepository {

    /**
     * Check if Translate Connect Screen has been used previously
     *
     * @return true if it has been used, false otherwise
     */
    Single<Boolean> hasTranslateConnectBeenUsed();

    /**
     * Update Translate Connect used state
     *
     * @return the rx operation
     */
    Completable translateConnectUsed();

    /**
     * Save to preferences whether the advice message should be shown
     *
     * @param showAdvice advice message state
     * @return the rx operation
     */
    Completable setShowAdviceNewChat(boolean showAdvice);

    /**
     * Retrieve saved preference whether we should show advice message or not
     *
     * @return Single result
     */
    Single<Boolean> showAdviceNewChat();

}

/*
 * Declares a one-way usage flag: a read that returns a Boolean and a Completable that sets it.
 */
package com.zenvafen.translateconnect.core.repositories;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface TranslateConnectPreferencesRepository {

    Single<Boolean> hasTranslateConnectBeenUsed();

    Completable translateConnectUsed();

}

/*
 * Declares credit bookkeeping for two features, connect and conversations: calls that consume a
 * credit and return the balance, read calls, a premium flag, and two exceptions for running out.
 */
package com.zenvafen.translateconnect.core.repositories;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface UserMetadataRepository {

    class UserIsPremiumWithNoCoins extends Exception {}
    class NotEnoughCoins extends Exception {}

    Single<Long> consumeConnectCreditAndGet();

    Single<Long> consumeConversationsCreditAndGet();

    Single<Long> getCurrentCreditsConnect();

    Single<Long> getCurrentCreditsConversations();

    Single<Boolean> isPremiumUser();

    Completable setPremiumUser(boolean userIsPremium);

}

/*
 * Contract for per-feature usage credits (Connect and conversations) and premium status. When a
 * consuming call finds no credit left, it signals this through one of the two nested exceptions.
 */
package com.sellevex.translateconnect.core.repositories;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface UserMetadataRepository {

    Single<Long> consumeConnectCreditAndGet();

    Single<Long> consumeConversationsCreditAndGet();

    Single<Long> getCurrentCreditsConnect();

    Single<Long> getCurrentCreditsConversations();

    Single<Boolean> isPremiumUser();

    Completable setPremiumUser(boolean isPremium);

    class UserIsPremiumWithNoCoins extends Exception {}

    class NotEnoughCoins extends Exception {}

}

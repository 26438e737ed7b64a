/*
 * Contract for policy handling: reading the bundled default policy, checking agreement against the
 * local and remote versions, reporting the result through PolicyListener, and recording agreement.
 */
package com.garsalia.repository;

import com.garsalia.remote.PolicyVersionResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface PolicyRepository {

    interface PolicyListener {
        void onAgreementUpdated(boolean isAgree);
    }

    Observable<String> getDefaultPolicy(String assetName);

    void updatePolicyVersion(String fileName, PolicyListener policyListener);

    Completable agree();

    Observable<Boolean> updateRemotePolicy(PolicyVersionResponse policyVersionResponse);

}

/*
 * Both calls suspend, which lets implementations do storage work off the caller's thread. agree
 * takes no argument, so nothing here withdraws consent.
 */
package com.zenvafen.cameratranslator.repositories.policy

/**
 * Whether the user has accepted the privacy policy; the newer form of
 * com.garsalia.repository.PolicyRepository, without the remote policy version.
 */
interface PolicyRepository {

    suspend fun isAgree(): Boolean

    /**
     * Stores the acceptance, so later starts skip the policy screen.
     */
    suspend fun agree()
}

/*
 * Keeps the editable profile fields as observable values, so bound layouts refresh when they
 * change.
 */
package com.sellevex.translateconnect.app.updateprofile.view

import androidx.databinding.ObservableField

import com.sellevex.translateconnect.core.net.response.ProfileData

/**
 * Datos del perfil del usuario que puden editarse
 */
class UserProfile {

    val email = ObservableField<String>()
    val firstName = ObservableField<String>()
    val lastName = ObservableField<String>()

    /**
     * Overwrites all three fields from the fetched profile, mapping name to firstName.
     */
    fun updateFromData(data: ProfileData) {
        email.set(data.email)
        firstName.set(data.name)
        lastName.set(data.lastName)
    }
}

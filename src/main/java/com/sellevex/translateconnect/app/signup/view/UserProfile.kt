package com.sellevex.translateconnect.app.signup.view

class UserProfile(
        var firstName: String? = null,
        var lastName: String? = null,
        var email: String? = null,
        var password: String? = null,
        var passwordConfirmation: String? = null,
        var tosChecked: Boolean = false
) {

    /**
     * Checks all the fields are filled.
     * @return true if all the fields are not nulls.
     */
    fun filled(): Boolean {
        // Only null counts as missing here; empty strings pass.
        return firstName != null && lastName != null &&
                email != null && password != null && passwordConfirmation != null
    }

    /**
     * Checks if password and passwordConfirmation are the same.
     * @return true if they *are*.
     */
    fun passwordsMatch(): Boolean {
        // Two null passwords also count as matching, so filled() should be checked too.
        return password == passwordConfirmation
    }
}

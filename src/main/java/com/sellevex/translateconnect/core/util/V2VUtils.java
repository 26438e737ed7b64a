/*
 * Converts a ProfileData response into a ChatUser, turning unset values into null.
 */
package com.sellevex.translateconnect.core.util;

import com.sellevex.translateconnect.core.model.ChatUser;
import com.sellevex.translateconnect.core.net.response.ProfileData;

public final class V2VUtils {

    private V2VUtils() {}

    /**
     * An id of 0 counts as absent and gives a null id; any other id is stringified, so 42 becomes
     * "42". A null or empty username gives a null nickname. Email, first name, last name and
     * avatar are passed through unchanged.
     */
    public static ChatUser createChatUserFromProfileData(ProfileData profileData) {
        String id = null;
        if (profileData.getId() != 0) {
            id = String.valueOf(profileData.getId());
        }
        String nickName = null;
        if (profileData.getUsername() != null && profileData.getUsername().length() > 0) {
            nickName = profileData.getUsername();
        }
        String email = profileData.getEmail();
        String firstName = profileData.getName();
        String lastName = profileData.getLastName();
        return new ChatUser(id, firstName, lastName, email, nickName, profileData.getAvatar());
    }
}

// Stand-in for the Facebook SDK's Profile (not served here): nobody is signed in, so there is no current profile.
package com.facebook;

import android.net.Uri;

public final class Profile {
    private String id, firstName, middleName, lastName, name;

    private Profile() {
    }

    public static Profile getCurrentProfile() {
        return null;
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        return name;
    }

    public Uri getProfilePictureUri(int width, int height) {
        return Uri.parse("https://graph.facebook.com/" + id + "/picture").buildUpon()
                .appendQueryParameter("width", String.valueOf(width))
                .appendQueryParameter("height", String.valueOf(height)).build();
    }
}

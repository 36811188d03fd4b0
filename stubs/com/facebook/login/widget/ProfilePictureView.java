// Stand-in for the Facebook SDK's ProfilePictureView (not served here): keeps the profile id, shows no picture.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ProfilePictureView extends FrameLayout {
    private String profileId;

    public ProfilePictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final String getProfileId() {
        return profileId;
    }

    public final void setProfileId(String profileId) {
        this.profileId = profileId;
    }
}

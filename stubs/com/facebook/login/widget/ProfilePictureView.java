// Stand-in for the Facebook SDK's ProfilePictureView (not served here): takes the profile id, shows no picture.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ProfilePictureView extends FrameLayout {
    public ProfilePictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setProfileId(String profileId) {
    }
}

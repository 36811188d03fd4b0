/*
 * Debounced listener for the sign-in button wired by RegisterActivity_ViewBinding. A tap opens the
 * login screen through RegisterActivity.btnSignIn, whichever view was clicked.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignInClickListener extends DebouncingOnClickListener
{
    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;

    SignInClickListener(final RegisterActivity_ViewBinding binding, final RegisterActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view)
    {
        activity.btnSignIn();
    }

}

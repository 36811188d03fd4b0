/*
 * Routes a debounced click to ActivityLogin.login_click; the ButterKnife base filters repeated
 * taps, and the binding reference is stored but unused.
 */
package id.nf21.rbn1.activities;

import android.view.View;

class LoginButtonClickListener extends butterknife.internal.DebouncingOnClickListener {
    final ActivityLogin_ViewBinding binding;
    final ActivityLogin login;

    LoginButtonClickListener(ActivityLogin_ViewBinding binding, ActivityLogin login) {
        this.binding = binding;
        this.login = login;
    }

    @Override
    public void doClick(View view) {
        login.login_click();
    }
}

package id.nf21.rbn1.activities;

import android.view.View;

class LoginClickListener2 extends butterknife.internal.DebouncingOnClickListener {
    final ActivityLogin_ViewBinding binding;
    final ActivityLogin login;

    LoginClickListener2(ActivityLogin_ViewBinding binding, ActivityLogin login) {
        this.binding = binding;
        this.login = login;
    }

    @Override
    public void doClick(View view) {
        login.login_click();
    }
}

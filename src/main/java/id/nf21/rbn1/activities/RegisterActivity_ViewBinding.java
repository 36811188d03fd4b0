/*
 * Binds the sign-up layout to RegisterActivity. The constructor looks up each required view by id
 * and stores the buttons, text fields and spinner in the activity's fields. It also attaches one
 * debounced click listener per clickable view, which calls the matching activity method. Those
 * clickable views are kept here so unbind can detach their listeners. unbind nulls every field and
 * listener set here and works once; a second call throws IllegalStateException.
 */
package id.nf21.rbn1.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.nf21.rbn1.R;

public class RegisterActivity_ViewBinding implements Unbinder
{

    private RegisterActivity target;
    private View signInView;
    private View signUpView;
    private View facebookView;
    private View closeView;
    private View linkSignInView;

    public RegisterActivity_ViewBinding(final RegisterActivity target, final View source)
    {
        this.target = target;
        // findRequiredView fails when the id is absent from the layout. The description string
        // names the field and method in that failure message.
        View view = Utils.findRequiredView(source, R.id.btnSignIn, "field 'btn_login' and method 'btnSignIn'");
        target.btn_login = Utils.castView(view, R.id.btnSignIn, "field 'btn_login'", Button.class);
        signInView = view;
        view.setOnClickListener(new SignInClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnSignUp, "field 'btn_register' and method 'login_click'");
        target.btn_register = Utils.castView(view, R.id.btnSignUp, "field 'btn_register'", Button.class);
        signUpView = view;
        view.setOnClickListener(new RegisterButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnSignFacebook, "field 'btn_fb' and method 'btnSignFacebook'");
        target.btn_fb = Utils.castView(view, R.id.btnSignFacebook, "field 'btn_fb'", Button.class);
        facebookView = view;
        view.setOnClickListener(new RegisterFacebookListener(this, target));
        // The text fields and the spinner are only assigned to the activity; they get no click
        // handlers.
        target.txt_email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txt_email'", EditText.class);
        target.txt_password = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'txt_password'", EditText.class);
        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", EditText.class);
        target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
        // The close button and the sign-in link are bound only for clicks and have no activity
        // field.
        view = Utils.findRequiredView(source, R.id.bt_close, "method 'bt_close'");
        closeView = view;
        view.setOnClickListener(new RegisterCloseListener(this, target));
        view = Utils.findRequiredView(source, R.id.link_signin, "method 'link_signin'");
        linkSignInView = view;
        view.setOnClickListener(new SignInLinkClickListener(this, target));
    }

    @Override
    public void unbind()
    {
        // Taking a local copy of target first lets the null check catch a repeated unbind before
        // anything is cleared.
        final RegisterActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.btn_login = null;
        target.btn_register = null;
        target.btn_fb = null;
        target.txt_email = null;
        target.txt_password = null;
        target.txt_name = null;
        target.spinner1 = null;
        signInView.setOnClickListener(null);
        signInView = null;
        signUpView.setOnClickListener(null);
        signUpView = null;
        facebookView.setOnClickListener(null);
        facebookView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        linkSignInView.setOnClickListener(null);
        linkSignInView = null;
    }

}

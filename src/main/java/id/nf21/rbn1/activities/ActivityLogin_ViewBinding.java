/*
 * Wires the login layout to ActivityLogin. The constructor finds each required view, stores it in
 * the activity's fields and sets a debounced click listener that calls the matching handler
 * method. The clickable views are also kept here so unbind can detach their listeners and null
 * every reference. After that, the activity's view fields are null, and a second unbind throws
 * IllegalStateException.
 */
package id.nf21.rbn1.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import id.nf21.rbn1.R;

public class ActivityLogin_ViewBinding implements Unbinder {
	private ActivityLogin target;

	/**
	 * Kept only so unbind can remove the click listeners. viewSignup is held solely here, since
	 * ActivityLogin has no field for that view.
	 */
	private View viewSignIn;
	private View viewSignFacebook;
	private View viewForgot;
	private View viewClose;
	private View viewSignup;

	/**
	 * findRequiredView throws, naming the field or method from its description string, when an id
	 * is missing from source, so layout ids and these lookups must stay in step.
	 */
	public ActivityLogin_ViewBinding( final ActivityLogin target, View source) {
		this.target = target;

		View view;
		view = butterknife.internal.Utils.findRequiredView(source, R.id.btnSignIn, "field 'btn_login' and method 'login_click'");
		target.btn_login = butterknife.internal.Utils.castView(view, R.id.btnSignIn, "field 'btn_login'", Button.class);
		viewSignIn = view;
		// DebouncingOnClickListener ignores clicks that follow too closely, which keeps a quick
		// double tap from running login_click twice.
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.login_click();
			}
		});
		view = butterknife.internal.Utils.findRequiredView(source, R.id.btnSignFacebook, "field 'btn_fb' and method 'btnSignFacebook'");
		target.btn_fb = butterknife.internal.Utils.castView(view, R.id.btnSignFacebook, "field 'btn_fb'", Button.class);
		viewSignFacebook = view;
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.btnSignFacebook();
			}
		});
		target.txt_email = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txt_email'", EditText.class);
		target.txt_password = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'txt_password'", EditText.class);
		view = butterknife.internal.Utils.findRequiredView(source, R.id.txt_forgot, "field 'txt_forgot' and method 'txt_forgot'");
		target.txt_forgot = butterknife.internal.Utils.castView(view, R.id.txt_forgot, "field 'txt_forgot'", TextView.class);
		viewForgot = view;
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.txt_forgot();
			}
		});
		view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_close, "field 'bt_close' and method 'bt_close'");
		target.bt_close = butterknife.internal.Utils.castView(view, R.id.bt_close, "field 'bt_close'", ImageButton.class);
		viewClose = view;
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.bt_close();
			}
		});
		// Only a click handler is bound for this view; no target field is assigned.
		view = butterknife.internal.Utils.findRequiredView(source, R.id.link_signup, "method 'link_signup'");
		viewSignup = view;
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.link_signup();
			}
		});
	}

	@Override
	public void unbind() {
		ActivityLogin target = this.target;
		// Clearing target first makes any later unbind throw instead of touching fields that are
		// already nulled.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.btn_login = null;
		target.btn_fb = null;
		target.txt_email = null;
		target.txt_password = null;
		target.txt_forgot = null;
		target.bt_close = null;

		// Removing each listener drops the anonymous class that refers to the activity through
		// target.
		viewSignIn.setOnClickListener(null);
		viewSignIn = null;
		viewSignFacebook.setOnClickListener(null);
		viewSignFacebook = null;
		viewForgot.setOnClickListener(null);
		viewForgot = null;
		viewClose.setOnClickListener(null);
		viewClose = null;
		viewSignup.setOnClickListener(null);
		viewSignup = null;
	}
}

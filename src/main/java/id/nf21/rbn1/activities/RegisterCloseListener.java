package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterCloseListener extends DebouncingOnClickListener {
  final RegisterActivity_ViewBinding binding;
  final RegisterActivity activity;

  RegisterCloseListener(RegisterActivity_ViewBinding paramRegisterActivity_ViewBinding, RegisterActivity paramRegisterActivity) {
    super();
    this.binding = paramRegisterActivity_ViewBinding;
    this.activity = paramRegisterActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.bt_close();
  }
}

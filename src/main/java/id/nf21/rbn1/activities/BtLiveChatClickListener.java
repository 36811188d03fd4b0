package id.nf21.rbn1.activities;

import android.view.View;

class BtLiveChatClickListener extends butterknife.a.b_2 {
  final TagihanDetailActivity_ViewBinding binding;

  final TagihanDetailActivity activity;

  BtLiveChatClickListener(
      TagihanDetailActivity_ViewBinding binding,
      TagihanDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.bt_live_chat(view);
  }
}

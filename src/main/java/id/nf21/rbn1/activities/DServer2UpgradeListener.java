package id.nf21.rbn1.activities;

import android.view.View;

class DServer2UpgradeListener extends butterknife.a.b_2 {
  final DServer2_ViewBinding binding;
  final DServer2 server;

  DServer2UpgradeListener(DServer2_ViewBinding viewBinding, DServer2 target) {
    binding = viewBinding;
    server = target;
  }

  @Override public void a(View view) {
    server.bt_upgrade();
  }
}

package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DServer1BrowserListener extends DebouncingOnClickListener {
  final DServer1_ViewBinding binding;
  final DServer1 server;

  DServer1BrowserListener(DServer1_ViewBinding paramDServer1_ViewBinding, DServer1 paramDServer1) {
    super();
    this.binding = paramDServer1_ViewBinding;
    this.server = paramDServer1;
  }

  @Override
  public void doClick(View view) {
    this.server.btd_browser_360();
  }
}

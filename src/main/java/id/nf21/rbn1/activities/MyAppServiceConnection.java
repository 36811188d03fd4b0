package id.nf21.rbn1.activities;

import android.content.ComponentName;

import b.b.a.g_2;
import b.b.a.k;

class MyAppServiceConnection extends k {
final MyApplication application;

MyAppServiceConnection(MyApplication myApplication) {
        this.application = myApplication;
        }

// keeps the connected client and opens a session on it
@Override // b.b.a.k
public void a(ComponentName componentName, g_2 client) {
        this.application.customTabsHelper = client;
        this.application.customTabsHelper.a(0L);
        this.application.customTabsClient = this.application.customTabsHelper.a(null);
        }

@Override
public void onServiceDisconnected(ComponentName componentName) {
        this.application.customTabsHelper = null;
        }
        }

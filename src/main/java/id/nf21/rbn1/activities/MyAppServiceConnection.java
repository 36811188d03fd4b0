package id.nf21.rbn1.activities;

import android.content.ComponentName;

import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsServiceConnection;

class MyAppServiceConnection extends CustomTabsServiceConnection {
final MyApplication application;

MyAppServiceConnection(MyApplication myApplication) {
        this.application = myApplication;
        }

// keeps the connected client and opens a session on it
@Override // CustomTabsServiceConnection
public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient client) {
        this.application.customTabsHelper = client;
        this.application.customTabsHelper.warmup(0L);
        this.application.customTabsClient = this.application.customTabsHelper.newSession(null);
        }

@Override
public void onServiceDisconnected(ComponentName componentName) {
        this.application.customTabsHelper = null;
        }
        }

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
@Override
public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient client) {
        this.application.customTabsClient = client;
        this.application.customTabsClient.warmup(0L);
        this.application.customTabsSession = this.application.customTabsClient.newSession(null);
        }

@Override
public void onServiceDisconnected(ComponentName componentName) {
        this.application.customTabsClient = null;
        }
        }

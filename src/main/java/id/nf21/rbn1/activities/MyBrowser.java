/*
 * Activity that shows one web page in a WebView with JavaScript enabled. It reads the address from
 * the url extra and the toolbar title from the title extra. The activity passes itself to
 * MyBrowserWebViewClient, and setProgressVisible is the package-level hook for showing or hiding
 * the progress bar. Back moves through the WebView history before it closes the activity.
 */
package id.nf21.rbn1.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import id.nf21.rbn1.R;

public class MyBrowser extends AppCompatActivity {
    Context context;
    PackageManager packageManager;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    String url, billId = "nothing";
    WebView webView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_browser);
        context = this;
        packageManager = getPackageManager();
        prefs = getSharedPreferences("MY_DATA_nfduasatu_reborn1", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        url = getIntent().getStringExtra("url");

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyBrowserWebViewClient(this));
        webView.loadUrl(url);
    }

    void setProgressVisible(boolean visible) {
        // GONE is used rather than INVISIBLE, so the hidden bar gives up its layout space.
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back first steps back through pages visited in the WebView. The activity closes only
        // once that history is empty.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

/*
 * Decides what happens to every link the MyBrowser web view tries to open. Both
 * shouldOverrideUrlLoading overloads funnel into handleUrl, where the first matching prefix wins.
 * Matching prefixes either start an external activity, start a chat through AppUtils, or read and
 * write a stored payment URL in the browser's shared preferences. Any other URL is loaded in the
 * same view, and the progress indicator stays visible until onPageFinished hides it. Both
 * onReceivedError overloads end in an empty handler.
 */
package id.nf21.rbn1.activities;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import id.nf21.rbn1.utils.AppUtils;

/**
 * My Browser Webview Client
 * ----------------------------------------
 */
class MyBrowserWebViewClient extends WebViewClient {

    final MyBrowser browser;

    MyBrowserWebViewClient(MyBrowser browser) {
        this.browser = browser;
    }

    /**
     * Returns true on every path, so the WebView never loads a URL by itself. Even ordinary pages
     * are loaded explicitly at the end, after browser.url has been updated.
     */
    private boolean handleUrl(final WebView view, final String url) {
        Intent intent;
        if (url.startsWith("tel:")) {
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            browser.startActivity(intent);
            return true;
        } else if (url.startsWith("open:")) {
            String newurl = url.replace("open://", "");
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newurl));
            browser.startActivity(intent);
            return true;
        } else if (url.startsWith("livechat:")) {
            AppUtils.initFreshchat(browser.context);
            return true;
        } else if (url.startsWith("fb:")) {
            // The page id after the prefix is turned into a URL by AppUtils, and that URL is then
            // opened with ACTION_VIEW.
            String pageId = url.replace("fb://", "");
            String intentUrl = AppUtils.getFacebookUrl(browser.context, pageId);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl));
            browser.startActivity(intent);
            return true;
        } else if (url.startsWith("ig:")) {
            String username = url.replace("ig://", "");
            intent = new Intent(Intent.ACTION_VIEW);
            try {
                // getPackageInfo throws NameNotFoundException when the named package is not
                // installed, which sends control to the catch block.
                if (browser.packageManager.getPackageInfo("com.instagram.android", 0) != null) {
                    // A trailing slash is dropped so that lastIndexOf picks the last path segment.
                    // For example, "a/b/user/" becomes "a/b/user", and the segment used is "user".
                    if (username.endsWith("/")) {
                        username = username.substring(0, username.length() - 1);
                    }
                    intent.setData(Uri.parse("http://instagram.com/_u/" + username.substring(username.lastIndexOf("/") + 1)));
                    intent.setPackage("com.instagram.android");
                    browser.startActivity(intent);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // The fallback opens the stripped text itself as the URI, with no package
                // restriction.
                intent.setData(Uri.parse(username));
                browser.startActivity(intent);
            }
            return true;
        } else if (url.startsWith("gopaynf21:")) {
            // A billId of "nothing" means no bill is tied to this page yet. When a bill is set,
            // its stored URL is reopened.
            if (!browser.billId.equals("nothing")) {
                // Stored URLs are keyed by "GOPAY-ITN" plus the bill id, which is the key the
                // deep-link branch below writes under. The default "no" means nothing has been
                // saved.
                String savedUrl = browser.prefs.getString("GOPAY-ITN" + browser.billId, "no");
                MyApplication.logMessage("GOPAY_URL => " + savedUrl);
                if (savedUrl.equals("no")) {
                    MyApplication.showAlert("Maaf sepertinya kami sudah tidak bisa " +
                            "menemukan sesi pembayaran gopay kami lagi, " +
                            "silahkan tekan tombol batalkan tagihan untuk membuat tagihan gopay baru lagi :)", browser.context);
                } else {
                    Intent gopayIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(savedUrl));
                    browser.startActivity(gopayIntent);
                }
            } else {
                // With no bill yet, the text after the prefix becomes billId. For example, a
                // suffix of 42 gives "42". An empty suffix leaves billId as "", so nothing opens
                // and later links take the branch above.
                browser.billId = url.replace("gopaynf21:", "");
                if (!browser.billId.isEmpty()) {
                    String savedUrl = browser.prefs.getString("GOPAY-ITN" + browser.billId, "no");
                    MyApplication.logMessage("GOPAY_URL EX => " + savedUrl);
                    if (savedUrl.equals("no")) {
                        MyApplication.showAlert("Maaf sepertinya kami sudah tidak bisa " +
                                "menemukan sesi pembayaran gopay kami lagi, " +
                                "silahkan tekan tombol batalkan tagihan untuk membuat tagihan gopay baru lagi :)", browser.context);
                    } else {
                        Intent gopayIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(savedUrl));
                        browser.startActivity(gopayIntent);
                    }
                }
            }
            return true;
        } else if (url.contains("play.google")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            browser.startActivity(intent);
            return true;
        } else if (url.startsWith("gojek:")) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            browser.startActivity(intent);
            // The launched link is saved under the current billId so the bill-prefix branch can
            // reopen it later. commit() writes the preference synchronously.
            browser.prefsEditor.putString("GOPAY-ITN" + browser.billId, url);
            MyApplication.logMessage("GOPAY-ITN" + browser.billId + " => " + url);
            browser.prefsEditor.commit();
            return true;
        }
        // Every URL not matched above is recorded on the browser and loaded in this view.
        browser.url = url;
        browser.setProgressVisible(true);
        view.loadUrl(browser.url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {}

    @TargetApi(android.os.Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // On API 23 and above, this overload unpacks the error code, description and URL into the
        // older form.
        onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        return handleUrl(view, url);
    }

    @TargetApi(android.os.Build.VERSION_CODES.M)
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        // The request is reduced to its URL string so that both overloads share handleUrl.
        return handleUrl(view, request.getUrl().toString());
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Hides the progress indicator that was shown before loadUrl, each time a page finishes
        // loading.
        browser.setProgressVisible(false);
    }
}

/*
 * Static helpers used across the app. They cover config encryption and decryption with one shared
 * cipher, hashing, number and unit conversions, image loading, banner ads with one fallback
 * between two networks, and intents that open app screens, the browser, downloads and the store.
 * The helpers keep no state of their own; showBannerAd reads a shared preference and
 * openUrlInChrome reads MyApplication's custom tab session. The cipher helpers and toInt turn
 * failures into empty or zero results, while digest turns a missing algorithm into an unchecked
 * exception.
 */
package id.nf21.rbn1.utils;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.support.customtabs.CustomTabsIntent;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import id.nf21.rbn1.activities.ActivityVideoPlayer;
import id.nf21.rbn1.activities.MovieDetail;
import id.nf21.rbn1.activities.MyApplication;
import id.nf21.rbn1.activities.MyBrowser;
import id.nf21.rbn1.activities.TagihanDetailActivity;
import id.nf21.rbn1.activities.UpgradePremium;
import id.nf21.rbn1.activities.gdrive_stream;
import id.nf21.rbn1.models.Movies;
import id.nf21.rbn1.models.Tagihan;

public class AppUtils {

    /**
     * Created once when the class loads and shared by getConfigValue and getConfigText.
     */
    private static final AesCipher CIPHER = new AesCipher("nf21-rbn1-config", "nf21-rbn1-iv-16b");

    /**
     * Any exception from decrypt yields an empty string, so callers never see the failure and pass
     * the empty value onward.
     */
    public static String getConfigValue(String encrypted) {
        try {
            return CIPHER.decrypt(encrypted);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Encrypts first, then encodes the cipher output. A failure in either step yields an empty
     * string.
     */
    public static String getConfigText(String text) {
        try {
            return CIPHER.encode(CIPHER.encrypt(text));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Whole seconds since the epoch as a decimal string. Integer division truncates, so 5999 ms
     * gives "5".
     */
    public static String createAuthToken() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * One 40-character lowercase hex SHA-1 per signing certificate, concatenated in array order.
     * An unknown package or a null signatures array gives an empty string.
     */
    public static String getSignatureHash(Context context) {
        StringBuilder hash = new StringBuilder();
        try {
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null) {
                for (Signature signature : signatures) {
                    hash.append(digest("SHA-1", signature.toByteArray()));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return hash.toString();
    }

    public static String md5(String text) {
        // getBytes uses the platform default charset, so non-ASCII text is hashed in that
        // encoding.
        return digest("MD5", text.getBytes());
    }

    /**
     * Produces lowercase hex, two digits per byte. %02x adds 256 to a negative byte, so -1 prints
     * as ff. A missing algorithm becomes an IllegalStateException.
     */
    private static String digest(String algorithm, byte[] data) {
        StringBuilder hex = new StringBuilder();
        try {
            for (byte b : MessageDigest.getInstance(algorithm).digest(data)) {
                hex.append(String.format("%02x", b));
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return hex.toString();
    }

    /**
     * Unparsable input, including null, blank or "12a", returns 0, which cannot be told apart from
     * a real zero.
     */
    public static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Rounds to the nearest pixel; for example, 16 dp at density 2.0 gives 32 px.
     */
    public static int dpToPx(int dp, Resources resources) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    /**
     * Divides the screen width in dp by the column width and rounds half up by adding 0.5 before
     * truncating. For example, 1080 px at density 3 is 360 dp; with 100 dp columns that is 3.6 +
     * 0.5, truncated to 4. Columns wider than twice the screen give 0. A zero columnWidthDp gives
     * Integer.MAX_VALUE, because the float division yields infinity.
     */
    public static int calculateColumnCount(Context context, int columnWidthDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (metrics.widthPixels / metrics.density / columnWidthDp + 0.5);
    }

    /**
     * Takes seconds and multiplies by 1000 for milliseconds. It measures from now at minute
     * resolution, so seconds never show.
     */
    public static CharSequence getRelativeTime(long unixSeconds) {
        return DateUtils.getRelativeTimeSpanString(unixSeconds * 1000, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * A preference value of "admob", which is also the default when unset, starts with AdMob; any
     * other value starts with Facebook. Passing fallback true lets a failure on the first network
     * try the other once.
     */
    public static void showBannerAd(Context context, LinearLayout container, com.facebook.ads.AdView facebookAd, AdView admobAd) {
        if (context.getSharedPreferences("MY_DATA_nfduasatu_reborn1", Context.MODE_PRIVATE).getString("banner_yang_muncul", "admob").equals("admob")) {
            showAdmobBanner(container, facebookAd, admobAd, true);
        } else {
            showFacebookBanner(container, facebookAd, admobAd, true);
        }
    }

    /**
     * Adds the view before loading so the ad appears in place. On failure it removes the view and,
     * if fallback is true, tries Facebook with fallback false, so attempts stop after two instead
     * of alternating forever.
     */
    private static void showAdmobBanner(final LinearLayout container, final com.facebook.ads.AdView facebookAd, final AdView admobAd, final boolean fallback) {
        container.addView(admobAd);
        admobAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                container.removeView(admobAd);
                if (fallback) {
                    showFacebookBanner(container, facebookAd, admobAd, false);
                }
            }
        });
        admobAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Mirror of showAdmobBanner; only onError acts, and the other three callbacks are empty.
     */
    private static void showFacebookBanner(final LinearLayout container, final com.facebook.ads.AdView facebookAd, final AdView admobAd, final boolean fallback) {
        container.addView(facebookAd);
        facebookAd.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                container.removeView(facebookAd);
                if (fallback) {
                    showAdmobBanner(container, facebookAd, admobAd, false);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        facebookAd.loadAd();
    }

    /**
     * Passes the movie as separate extras under m_ keys, which the detail screen must read with
     * the same names and types.
     */
    public static void openMovieDetail(Context context, Movies movie) {
        Intent intent = new Intent(context, MovieDetail.class);
        intent.putExtra("m_id", movie.id);
        intent.putExtra("m_title", movie.title);
        intent.putExtra("m_image", movie.image);
        intent.putExtra("m_category", movie.category);
        intent.putExtra("m_hits", movie.hits);
        context.startActivity(intent);
    }

    public static void openVideoPlayer(Context context, String url, String fileName, String cookies, Boolean inApp) {
        // inApp is unboxed, so a null value throws NullPointerException. true opens
        // ActivityVideoPlayer; false opens gdrive_stream.
        Intent intent = new Intent(context, inApp ? ActivityVideoPlayer.class : gdrive_stream.class);
        intent.putExtra("streaming", url);
        intent.putExtra("file_name", fileName);
        intent.putExtra("cookies", cookies);
        context.startActivity(intent);
    }

    /**
     * Copies each bill field into a t_ extra; the receiving screen must read the same keys.
     */
    public static void openBillDetail(Context context, Tagihan tagihan) {
        Intent intent = new Intent(context, TagihanDetailActivity.class);
        intent.putExtra("t_id", tagihan.id);
        intent.putExtra("t_total", tagihan.total);
        intent.putExtra("t_status", tagihan.status);
        intent.putExtra("t_siklus", tagihan.siklus);
        intent.putExtra("t_due_date", tagihan.due_date);
        intent.putExtra("t_metode", tagihan.metode);
        intent.putExtra("t_created", tagihan.created);
        intent.putExtra("t_active", tagihan.active);
        intent.putExtra("t_tanggal", tagihan.tanggal);
        intent.putExtra("t_status_konfirmasi", tagihan.status_konfirmasi);
        context.startActivity(intent);
    }

    public static void openInBrowser(String url, String title, Context context) {
        Intent intent = new Intent(context, MyBrowser.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void downloadFile(Context context, String url, String title) {
        // title plus .mp4 becomes both the notification title and the file name in the public
        // Downloads folder. The alert appears as soon as the request is queued, not when the
        // download finishes.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title + ".mp4");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title + ".mp4");
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        MyApplication.showAlert("Download dimulai", context);
    }

    public static void openPremiumUpgrade(Context context, String title) {
        Intent intent = new Intent(context, UpgradePremium.class);
        intent.putExtra("text_nya", title);
        context.startActivity(intent);
    }

    public static void openUrlInChrome(String url, Context context) {
        // Uses a custom tab only when a session exists; otherwise any app that handles ACTION_VIEW
        // opens the url.
        if (MyApplication.customTabsSession != null) {
            new CustomTabsIntent.Builder(MyApplication.customTabsSession).build().launchUrl(context, Uri.parse(url));
        } else {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public static void openPlayStore(Context context) {
        try {
            // Tries the store app's market scheme first. If no activity handles it, falls back to
            // the store web page for the same package id.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    public static void initFreshchat(Context context) {
        Freshchat.getInstance(context).init(new FreshchatConfig("", ""));
        Freshchat.showConversations(context);
    }

    public static String getFacebookUrl(Context context, String pageId) {
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return "fb://page/" + pageId;
        } catch (PackageManager.NameNotFoundException e) {
            return "https://www.facebook.com/" + pageId;
        }
    }

    /**
     * Splits horizontal spacing evenly across the columns of a grid where every item spans one
     * column; position % spanCount gives the item's column.
     */
    public static class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        private final int spanCount;
        private final int spacing;
        private final boolean includeEdge;

        public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int column = position % spanCount;
            if (includeEdge) {
                // Example with spanCount 3 and spacing 30: columns 0, 1, 2 get left 30, 20, 10 and
                // right 10, 20, 30. Each inner gap is 10 + 20 = 30 and both outer edges are 30.
                // Only the first row gets top spacing, and every item gets bottom spacing.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Same example without edges: left 0, 10, 20 and right 20, 10, 0. Inner gaps stay
                // 30 and the outer edges are 0. Every row except the first gets top spacing, so
                // rows are separated with no gap above the grid.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }
}

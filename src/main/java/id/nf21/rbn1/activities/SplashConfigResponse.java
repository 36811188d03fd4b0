package id.nf21.rbn1.activities;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class SplashConfigResponse implements Response.Listener<String> {
final Splash splash;

SplashConfigResponse(Splash splash) {
        this.splash = splash;
        }

@Override
public void onResponse(String response) {
        try {
        JSONObject jsonObject = new JSONObject(response);
        if (!jsonObject.getString("status").equals("1")) {
        MyApplication.logMessage("Failed to saving config, use default config, error becuase server response is 0");
        this.splash.saveConfigAndNavigate();
        } else if (jsonObject.has("version_now") && jsonObject.has("version_features") && jsonObject.has("dont_use_admob") && jsonObject.has("interval_popad")) {
        this.splash.appVersion = jsonObject.getString("version_now");
        this.splash.versionFeatures = jsonObject.getString("version_features");
        this.splash.dontUseAdmob = jsonObject.getBoolean("dont_use_admob");
        this.splash.vungleEnable = jsonObject.getBoolean("vungle_enable");
        this.splash.useGooglePayment = jsonObject.getBoolean("use_google_payment");
        this.splash.useVideoAds = jsonObject.getBoolean("use_video_ads");
        this.splash.dontUseFb = jsonObject.getBoolean("dont_use_fb");
        this.splash.popAdInterval = jsonObject.getInt("interval_popad");
        this.splash.isReview = jsonObject.getBoolean("is_review");
        this.splash.downLimitBasic = jsonObject.getInt("down_limit_basic");
        this.splash.downLimitPremium = jsonObject.getInt("down_limit_premium");
        this.splash.popIntervalKlikPlay = jsonObject.getInt("pop_interval_klik_play");
        this.splash.intervalShowRating = jsonObject.getInt("interval_show_rating");
        this.splash.intervalShowSaranUpgrade = jsonObject.getInt("interval_show_saran_upgrade");
        this.splash.adsType = jsonObject.getInt("ads_type");
        this.splash.loadMoreLimit = jsonObject.getInt("load_more");
        MyApplication.logMessage("load more " + this.splash.loadMoreLimit);
        this.splash.youtubeApi = jsonObject.getString("youtube_api");
        this.splash.admobBanner = jsonObject.getString("admob_banner");
        this.splash.admobBanner2 = jsonObject.getString("admob_banner2");
        this.splash.msgThisPremium = jsonObject.getString("msg_this_premium");
        this.splash.premiumPrice = jsonObject.getString("harga_premium");
        this.splash.msgWhyAds = jsonObject.getString("msg_kenapa_muncul_iklan");
        this.splash.msgSaranUpgrade = jsonObject.getString("msg_saran_upgrade");
        this.splash.admobInt = jsonObject.getString("admob_int");
        this.splash.admobNativeSmall = jsonObject.getString("admob_native_kecil");
        this.splash.admobNativeMedium = jsonObject.getString("admob_native_sedang");
        this.splash.admobNativeLarge = jsonObject.getString("admob_native_besar");
        this.splash.admobReward = jsonObject.getString("admob_reward");
        this.splash.admobId = jsonObject.getString("admob_id");
        this.splash.fbInt1 = jsonObject.getString("fb_int1");
        this.splash.fbInt2 = jsonObject.getString("fb_int2");
        this.splash.fbNative1 = jsonObject.getString("fb_native1");
        this.splash.fbNative2 = jsonObject.getString("fb_native2");
        this.splash.fbBanner1 = jsonObject.getString("fb_banner1");
        this.splash.fbBanner2 = jsonObject.getString("fb_banner2");
        this.splash.premiumNative = jsonObject.getBoolean("premium_native");
        this.splash.vungleOrAdmob = jsonObject.getString("vungle_or_admob");
        this.splash.ironsourceMain = jsonObject.getBoolean("ironsource_main");
        this.splash.ironsourceEnable = jsonObject.getBoolean("ironsource_enable");
        this.splash.rewardPopDownload = jsonObject.getBoolean("reward_pop_download");
        this.splash.rewardPopStream = jsonObject.getBoolean("reward_pop_stream");
        this.splash.saveConfigAndNavigate();
        MyApplication.logMessage("Success saving config, data from internet");
        } else {
        this.splash.saveConfigAndNavigate();
        MyApplication.logMessage("Failed to saving config, use default config, error becuase object not found");
        }
        } catch (JSONException e) {
        e.printStackTrace();
        MyApplication.logMessage("Failed to saving config, use default config, error becuase json");
        this.splash.saveConfigAndNavigate();
        }
        }
        }

package id.nf21.rbn1.activities;

import com.vungle.publisher.VungleInitListener;

class DServer2VungleListener implements VungleInitListener {
final DServer2 dServer2;

DServer2VungleListener(DServer2 dServer2) {
        this.dServer2 = dServer2;
        }

@Override
public void onSuccess() {
        this.dServer2.dismissProgress();
        MyApplication.logMessage("berhasil di muat videonya");
        if (this.dServer2.vunglePub.isAdPlayable("YOUR_VUNGLE_PLACEMENT_ID")) {
        this.dServer2.vunglePub.playAd("YOUR_VUNGLE_PLACEMENT_ID", this.dServer2.adConfig);
        }
        }

@Override
public void onFailure(Throwable throwable) {
        this.dServer2.dismissProgress();
        this.dServer2.loadStartAppRewarded();
        }
        }

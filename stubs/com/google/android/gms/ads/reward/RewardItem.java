// Stand-in for Google Mobile Ads' RewardItem (not served here): the reward of a watched video (never given).
package com.google.android.gms.ads.reward;

public interface RewardItem {
}

/*
 * Runnable that, when run, tells the listener's DServer1 screen that the rewarded ad did not grant
 * its reward.
 */
package id.nf21.rbn1.activities;

class DServer1RewardFailedRunnable implements Runnable
{
    final DServer1VungleAdListener listener;

    DServer1RewardFailedRunnable(final DServer1VungleAdListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        listener.server.onRewardFailed();
    }

}

package id.nf21.rbn1.activities;

class SkipAdRunnable implements Runnable
{
    final VungleAdListener2 owner;

    SkipAdRunnable(final VungleAdListener2 owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        owner.server.onRewardFailed();
    }

}

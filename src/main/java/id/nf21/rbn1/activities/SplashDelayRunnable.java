package id.nf21.rbn1.activities;

class SplashDelayRunnable implements Runnable {
final Splash splash;

SplashDelayRunnable(Splash splash) {
        this.splash = splash;
        }

@Override
public void run() {
        }
}

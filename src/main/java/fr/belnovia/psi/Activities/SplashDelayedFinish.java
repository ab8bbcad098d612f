package fr.belnovia.psi.Activities;

/**
 * Open the main activity and finish the splash activity
 */
class SplashDelayedFinish implements Runnable {

    final SplashActivity activity;

    SplashDelayedFinish(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Main is started before the splash finishes itself.
        activity.openMain();
        activity.finish();
    }
}

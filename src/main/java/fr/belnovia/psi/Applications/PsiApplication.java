package fr.belnovia.psi.Applications;

import android.app.Application;

import fr.belnovia.psi.debug.DebugToast;

public class PsiApplication extends Application {

    /**
     * Give the application context to the debug toast and disable it
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Set here because Application.onCreate runs before any activity is created.
        DebugToast.getInstance().context = this;
        DebugToast.getInstance().setEnabled(false);
    }
}

/*
 * Shows long toasts saying that a named view was opened or closed, using one lazily created shared
 * instance. The public context field must be set before either show method is called, and
 * setEnabled(false) silences both.
 */
package fr.belnovia.psi.debug;

import android.content.Context;
import android.widget.Toast;

public class DebugToast {
  
  private static DebugToast instance = null;
  public Context context = null;
  
  private boolean enabled = true;
  
  public static DebugToast getInstance() {
    if (instance == null) {
      instance = new DebugToast();
    }
    return instance;
  }
  
  public void showOpened(String name) {
    if (enabled) {
      // The name is joined directly before "Fragment", so "Home" gives "Beta version 1.1 view :
      // HomeFragment Opened".
      Toast toast = Toast.makeText(context, "Beta version 1.1 view : " + name + "Fragment Opened", Toast.LENGTH_LONG);
      toast.show();
    }
  }
  
  public void showClosed(String name) {
    if (enabled) {
      Toast toast = Toast.makeText(context, "Beta version 1.1 view : " + name + "Fragment Closed", Toast.LENGTH_LONG);
      toast.show();
    }
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

}

package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Stand-in for the runtime library's toast: an Android Toast over the current window.
 */
public class WDAPIToast
{
  /**
   * @param nDuree 0 short, otherwise long
   * @param nPosition, nAlignement: where Android puts a toast
   */
  public static void toastAffiche(String message, int nDuree, int nPosition, int nAlignement)
  {
    Toast.makeText(WDProjet.getActivite(), message, nDuree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
  }
}

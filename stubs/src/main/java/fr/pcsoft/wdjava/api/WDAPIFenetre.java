package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Stand-in for the runtime library's window functions: the current window is the current activity.
 */
public class WDAPIFenetre
{
  public static void ferme()
  {
    WDProjet.getActivite().finish();
  }
}

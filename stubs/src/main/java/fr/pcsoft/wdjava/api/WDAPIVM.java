package fr.pcsoft.wdjava.api;

import android.os.SystemClock;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Stand-in for the runtime library's virtual machine functions: the text of the last error that a
 * function met, and a pause.
 */
public class WDAPIVM
{
  private static String ms_sErreur = "";

  public static void setErreur(String erreur)
  {
    ms_sErreur = erreur;
  }

  public static WDObjet erreurInfo()
  {
    return new WDChaineU(ms_sErreur);
  }

  /** Waits the given count of hundredths of a second. */
  public static void multitache(WDObjet centiemes)
  {
    SystemClock.sleep(centiemes.getInt() * 10L);
  }
}

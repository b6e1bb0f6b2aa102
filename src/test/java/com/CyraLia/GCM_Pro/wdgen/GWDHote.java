package com.CyraLia.GCM_Pro.wdgen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The phone, for a run by hand (README): writes the settings given on the command line, if any, into
 * the device's F_LOCAL_CONFIG, as a settings screen would, starts the launcher activity under
 * Robolectric and prints what the start showed. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class GWDHote
{
  @Test
  public void demarrer() throws Exception
  {
    if (System.getProperty("serveur") != null)
    {
      EssaiGCM_Pro.ecrireConfig(System.getProperty("serveur"), System.getProperty("motdepasse", ""), "",
          System.getProperty("base", ""), System.getProperty("utilisateur", ""), System.getProperty("vendeur", ""));
    }
    Robolectric.buildActivity(GWDLanceur.class).setup();
    GWDPGCM_Pro projet = GWDPGCM_Pro.getInstance();
    System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    System.out.println("xCodeVendeur: " + projet.vWD_xCodeVendeur);
    System.out.println("xIntituleVendeur: " + projet.vWD_xIntituleVendeur);
    System.out.println("xDepot: " + projet.vWD_xDepot);
    System.out.println("xAdresse: " + projet.vWD_xAdresse);
  }
}

/*
 * Checks what starting from the launcher does in three cases: a reachable server, an address
 * nobody listens on, and no settings at all.
 */
package com.CyraLia.GCM_Pro.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The launcher starts the project, which loads its settings and connects when it has some. */
public class DemarrageTest extends EssaiGCM_Pro
{
  @Test
  public void connecteAuServeurEtFermeLaFenetre() throws Exception
  {
    insererServeur("F_STE", "ADRESSE, TEL, MF", "12 rue des Oliviers", "021 00 00 00", "MF-1");
    // The server's vendor row replaces the labels held in the settings, so the name and depot
    // expected below come from this row, not from F_LOCAL_CONFIG.
    insererServeur("F_M_PARAM_VENDEUR", "CD_TIERS, INTITULE_TIERS, IDF_M_DEPOT, INTITULE_DEPOT, GPS, MODIF_PRIX", "V01", "Karim", 7L, "Dépôt central", true, false);
    GWDPGCM_Pro projet = lancerConnecte();
    assertEquals("Succès", ShadowToast.getTextOfLatestToast());
    assertTrue(m_activite.isFinishing());
    assertEquals("V01", projet.vWD_xCodeVendeur.getString());
    assertEquals("Karim", projet.vWD_xIntituleVendeur.getString());
    assertEquals("Dépôt central", projet.vWD_xDepot.getString());
    assertEquals("12 rue des Oliviers", projet.vWD_xAdresse.getString());
  }

  @Test
  public void montreErreurQuandLeServeurNeRepondPas() throws Exception
  {
    // adresseSansServeur returns a port whose socket was closed as soon as it was picked, so
    // nothing answers there.
    ecrireConfig(adresseSansServeur(), MOT_DE_PASSE, "");
    GWDPGCM_Pro projet = lancer();
    assertEquals("Erreur", ShadowToast.getTextOfLatestToast());
    assertFalse(m_activite.isFinishing());
    // After a failed connection the vendor code stays empty, although the settings hold V01.
    assertEquals("", projet.vWD_xCodeVendeur.getString());
  }

  @Test
  public void sansConfigurationNeSeConnectePas()
  {
    // No ecrireConfig call here, so there are no settings: xConfigExiste is false, no toast shows
    // and the launcher stays open.
    lancer();
    assertFalse(param().mWD_xConfigExiste.getBoolean());
    assertEquals(0, ShadowToast.shownToastCount());
    assertFalse(m_activite.isFinishing());
  }
}

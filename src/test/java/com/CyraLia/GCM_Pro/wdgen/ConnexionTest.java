/*
 * Checks connecting to the H2 server that EssaiGCM_Pro starts. A wrong password fails, the right
 * one succeeds and fills the project's vendor and company fields, and an empty server address
 * fails. A second test reads the company row, then reloads the vendor parameters after the vendor
 * code changes.
 */
package com.CyraLia.GCM_Pro.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The connection to the server, the company's details and the vendor's parameters. */
public class ConnexionTest extends EssaiGCM_Pro
{
  @Test
  public void seConnecteAvecLeBonMotDePasse() throws Exception
  {
    insererServeur("F_M_CONFIG", "BL_DIRECTE", true);
    // With a wrong password the connection made at start-up fails and shows the "Erreur" toast,
    // and calling the connection again still answers false.
    ecrireConfig(adresseServeur(), "mauvais", "");
    lancer();
    assertEquals("Erreur", ShadowToast.getTextOfLatestToast());
    assertFalse(GWDCPCOL_ProceduresGlobales.fWD_wwConnect().getBoolean());

    ecrireConfig(adresseServeur(), MOT_DE_PASSE, "");
    // The settings are loaded once at start-up, so they must be reloaded before the new password
    // is used.
    param().fWD_wwActualise();
    GWDPGCM_Pro projet = GWDPGCM_Pro.getInstance();
    assertTrue(GWDCPCOL_ProceduresGlobales.fWD_wwConnect().getBoolean());
    assertEquals("Succès", ShadowToast.getTextOfLatestToast());
    assertTrue(m_activite.isFinishing());
    // Once connected, F_M_STOCK must use the connection named CONNECT.
    assertEquals("CONNECT", WDIndirection.get("F_M_STOCK", 3).getProp(EWDPropriete.PROP_CONNEXION).getString());
    // No F_M_PARAM_VENDEUR row is on the server, so the vendor fields keep what ecrireConfig put
    // in F_LOCAL_CONFIG: code V01, its two labels and depot 4; xPasserEnBL follows BL_DIRECTE,
    // inserted as true.
    assertEquals("V01", projet.vWD_xCodeVendeur.getString());
    assertEquals("Vendeur local", projet.vWD_xIntituleVendeur.getString());
    assertEquals("Dépôt local", projet.vWD_xDepot.getString());
    assertEquals(4, projet.vWD_xID_DEPOT.getInt());
    assertTrue(projet.vWD_xPasserEnBL.getBoolean());

    param().mWD_xSERVEUR.setValeur("");
    assertFalse(GWDCPCOL_ProceduresGlobales.fWD_wwConnect().getBoolean());
    // Start-up and the three direct calls make four connection attempts but only three toasts, so
    // one of the attempts shows none.
    assertEquals(3, ShadowToast.shownToastCount());
  }

  @Test
  public void litLaSocieteEtLeVendeur() throws Exception
  {
    // Two F_STE rows: the fields expected below come from the first one.
    insererServeur("F_STE", "ADRESSE, TEL, MF", "12 rue des Oliviers", "021 00 00 00", "MF-1", "2 place du Marché", "021 11 11 11", "MF-2");
    insererServeur("F_M_CONFIG", "BL_DIRECTE", false);
    insererServeur("F_M_PARAM_VENDEUR", "CD_TIERS, INTITULE_TIERS, IDF_M_DEPOT, INTITULE_DEPOT, GPS, MODIF_PRIX",
        "V01", "Karim", 7L, "Dépôt central", true, false, "V02", "Samir", 8L, "Dépôt nord", false, true);
    GWDPGCM_Pro projet = lancerConnecte();
    GWDCPCOL_ProceduresGlobales.fWD_wwInfoEtenduSociete();
    assertEquals("12 rue des Oliviers", projet.vWD_xAdresse.getString());
    assertEquals("021 00 00 00", projet.vWD_xTEL.getString());
    assertEquals("MF-1", projet.vWD_xIU.getString());
    assertFalse(projet.vWD_xPasserEnBL.getBoolean());

    // Changing the code, then calling fWD_wwParamVendeur, reloads each vendor field from the
    // matching F_M_PARAM_VENDEUR row.
    projet.vWD_xCodeVendeur.setValeur("V02");
    GWDCPCOL_ProceduresGlobales.fWD_wwParamVendeur();
    assertEquals("Samir", projet.vWD_xIntituleVendeur.getString());
    assertEquals("Dépôt nord", projet.vWD_xDepot.getString());
    assertEquals(8, projet.vWD_xID_DEPOT.getInt());
    assertFalse(projet.vWD_xGPS.getBoolean());
    assertTrue(projet.vWD_xModifPrix.getBoolean());

    // No row has code V99, so the fields keep V02's values rather than being cleared.
    projet.vWD_xCodeVendeur.setValeur("V99");
    GWDCPCOL_ProceduresGlobales.fWD_wwParamVendeur();
    assertEquals("Samir", projet.vWD_xIntituleVendeur.getString());
    assertEquals(8, projet.vWD_xID_DEPOT.getInt());
  }
}

/*
 * Checks the settings object against F_LOCAL_CONFIG on the device: loading at start-up, reloading
 * after the row changes, and resetting once the row is gone.
 */
package com.CyraLia.GCM_Pro.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.sql.Connection;

/** The settings are loaded from F_LOCAL_CONFIG, reloaded, and reset when there are none. */
public class ParametresTest extends EssaiGCM_Pro
{
  /**
   * Runs raw SQL on the device database, so that the settings change without going through the
   * app.
   */
  private static void appareil(String sql) throws Exception
  {
    try (Connection appareil = WDHF_Manager.getConnexionAppareil(RuntimeEnvironment.getApplication()))
    {
      appareil.createStatement().execute(sql);
    }
  }

  @Test
  public void chargeRechargeEtRemetAZero() throws Exception
  {
    ecrireConfig("", MOT_DE_PASSE, "00:11:22:AA:BB:CC");
    lancer();
    GWDCcParamGlobal param = param();
    // Each column of the row ecrireConfig writes lands in its own field, for example PASS in xPASS
    // and IDF_DEPOT in IDF_DEPOT.
    assertTrue(param.mWD_xConfigExiste.getBoolean());
    assertEquals(BASE, param.mWD_xBASE.getString());
    assertEquals(UTILISATEUR, param.mWD_xUSER.getString());
    assertEquals(MOT_DE_PASSE, param.mWD_xPASS.getString());
    assertEquals("Dépôt local", param.mWD_DEPOT.getString());
    assertEquals("00:11:22:AA:BB:CC", param.mWD_xPRINTER.getString());
    assertFalse(param.mWD_xBOLD.getBoolean());
    assertEquals(2, param.mWD_xFONT.getInt());
    assertEquals(15, param.mWD_xX.getInt());
    assertEquals(4, param.mWD_IDF_DEPOT.getInt());

    // ecrireConfig does not set TAILLE_F; after the reload its value 12 shows in xTAILLE_FONT.
    appareil("UPDATE F_LOCAL_CONFIG SET BASE = 'autre', TAILLE_F = 12");
    param.fWD_wwActualise();
    assertEquals("autre", param.mWD_xBASE.getString());
    assertEquals(12, param.mWD_xTAILLE_FONT.getInt());

    appareil("DELETE FROM F_LOCAL_CONFIG");
    // When there is no row, fWD_wwActualise leaves the loaded values in place.
    param.fWD_wwActualise();
    assertEquals("autre", param.mWD_xBASE.getString());
    // fWD_wwInitalise answers false when there is no row and resets the fields: text becomes empty
    // and numbers zero, but xBOLD becomes true.
    assertFalse(param.fWD_wwInitalise().getBoolean());
    assertEquals("", param.mWD_xBASE.getString());
    assertTrue(param.mWD_xBOLD.getBoolean());
    assertEquals(0, param.mWD_xFONT.getInt());
  }
}

/*
 * Checks the document number series that CNumérotation reads and writes through its queries. Each
 * test starts connected, with two series on the server and two tiers whose codes are already
 * taken. It covers reading a series, saving a new current number, stepping past taken codes and
 * detecting a duplicate.
 */
package com.CyraLia.GCM_Pro.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The document number series of CNumérotation, through its queries R_LIRE_NUMEROTATION and R_UPDATE_NVCODE. */
public class NumerotationTest extends EssaiGCM_Pro
{
  private GWDCCNumerotation m_numerotation;

  @Before
  public void factures() throws Exception
  {
    // Two series: FA at FA000041 with length 8 and root FA, and AV at AV0007 with length 6 and
    // root AV.
    insererServeur("F_SOUCHE_NUM", "TYPE_NUM, Libelle, CODE_NUM, LONGEUR_NUM, RACINE_NUM",
        "FA", "Facture", "FA000041", 8, "FA", "FA", "Avoir", "AV0007", 6, "AV");
    // These tiers already hold codes FA000041 and FA000042, which the next-number steps must skip.
    insererServeur("F_TIERS", "IDF_TIERS, CD_TIERS, TYPE_TIERS, INTITULE_TIERS", 1L, "FA000041", 0, "Client A", 2L, "FA000042", 0, "Client B");
    lancerConnecte();
    m_numerotation = new GWDCCNumerotation();
    m_numerotation.mWD_TYPE_PIECE.setValeur("FA");
    m_numerotation.mWD_LIB_PIECE.setValeur("Facture");
  }

  @Test
  public void litLaSerie()
  {
    m_numerotation.fWD_lireNumerosPiece();
    assertEquals("FA000041", m_numerotation.mWD_NUM_PIECE.getString());
    assertEquals(8, m_numerotation.mWD_LONGEUR_PIECE.getInt());
    assertEquals("FA", m_numerotation.mWD_RACINE_PIECE.getString());
  }

  @Test
  public void enregistreLaSerie()
  {
    m_numerotation.mWD_NUM_PIECE.setValeur("FA000050");
    m_numerotation.fWD_miseajourNumerotation();
    m_numerotation.fWD_lireNumerosPiece();
    assertEquals("FA000050", m_numerotation.mWD_NUM_PIECE.getString());
    m_numerotation.mWD_LIB_PIECE.setValeur("Avoir");
    // The type is still FA, yet the label Avoir reads the AV series, so the series is chosen by
    // its label.
    m_numerotation.fWD_lireNumerosPiece();
    assertEquals("AV0007", m_numerotation.mWD_NUM_PIECE.getString());
  }

  @Test
  public void sauteLesCodesDejaPris()
  {
    m_numerotation.fWD_lireNumerosPiece();
    // From FA000041 the next code would be FA000042, which a tiers already holds, so the result is
    // FA000043.
    m_numerotation.fWD_ajouterNumeroSuivant();
    assertEquals("FA000043", m_numerotation.mWD_NUM_PIECE.getString());
    m_numerotation.mWD_NUM_PIECE.setValeur("FA000041");
    // The per-document variant starts from the number set here and skips taken codes in the same
    // way.
    m_numerotation.fWD_ajouterNumeroSuivantPiece();
    assertEquals("FA000043", m_numerotation.mWD_NUM_PIECE.getString());
  }

  @Test
  public void signaleUnDoublon()
  {
    // FA000042 is a tiers code, so it is flagged and the alert gives the label followed by the
    // code; FA000099 is free, so the flag goes back to false.
    m_numerotation.mWD_ENCOURS_PIECE.setValeur("FA000042");
    m_numerotation.fWD_verifieDoublonPiece();
    assertTrue(m_numerotation.mWD_Estdoublon.getBoolean());
    assertEquals("Facture FA000042 Existe déja", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    m_numerotation.mWD_ENCOURS_PIECE.setValeur("FA000099");
    m_numerotation.fWD_verifieDoublonPiece();
    assertFalse(m_numerotation.mWD_Estdoublon.getBoolean());
  }
}

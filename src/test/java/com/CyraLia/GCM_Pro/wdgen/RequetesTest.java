/*
 * Runs each registered query through executer with named parameters, on rows put on the server
 * before every test. Each test checks the row count and the first row read. A parameter that is
 * not given does not filter, as the count of three clients with no parameters shows.
 */
package com.CyraLia.GCM_Pro.wdgen;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import java.math.BigDecimal;

/** The queries, run on their parameters as the screens run them. */
public class RequetesTest extends EssaiGCM_Pro
{
  @Before
  public void donnees() throws Exception
  {
    // Clients 1 and 2 belong to vendor V01 and client 3 to V02.
    insererServeur("F_M_CLIENTS", "IDF_M_CLIENTS, NOMPRENOM, ADRESSE, IU, CD_TIERS, CD_TIERS_LOCAL",
        1L, "Ali Benali", "Rue 1", "IU100", "V01", "L1",
        2L, "Nadia ALIOUA", "Rue 2", "IU200", "V01", "L2",
        3L, "Omar Said", "Rue 3", "IU300", "V02", "L3");
    // V01 holds REF1 and REF2 in depot 7, REF2 with zero quantity, and REF3 in depot 8; V02 holds
    // REF1 in depot 7.
    insererServeur("F_M_STOCK", "IDF_M_STOCK, CD_TIERS, IDF_M_DEPOT, REFERENCE, DESIGNATION, QTE_EN_STOCK, PRIX_U",
        1L, "V01", 7L, "REF1", "Vis M6", 10, 1.5, 2L, "V01", 7L, "REF2", "Tournevis", 0, 12,
        3L, "V01", 8L, "REF3", "Écrou", 5, 0.2, 4L, "V02", 7L, "REF1", "Vis M6", 3, 1.5);
    insererServeur("F_TIERS", "IDF_TIERS, CD_TIERS, TYPE_TIERS, INTITULE_TIERS, NTVA_CIN",
        1L, "C001", 0, "Client Alpha", "NIF1", 2L, "C002", 0, "Client Beta", "NIF2", 3L, "F001", 1, "Fournisseur Alpha", "NIF3");
    insererServeur("F_M_PARAM_VENDEUR", "CD_TIERS, PASS, INTITULE_TIERS", "V01", "1234", "Karim", "V02", "5678", "Samir");
    // Tickets 10 and 11 belong to V01 on the same day, ticket 12 to V01 on the next day and ticket
    // 13 to V02; client 1 owns tickets 10 and 12.
    insererServeur("F_M_TICKET", "IDF_M_TICKET, DATE_TICKET, CD_TIERS, NET_PAYER, RECU, IDF_M_CLIENTS, NOMPRENOM",
        11L, "20261201", "V01", 50, 50, 2L, "Nadia ALIOUA", 10L, "20261201", "V01", 100.5, 120, 1L, "Ali Benali",
        12L, "20261202", "V01", 30, 30, 1L, "Ali Benali", 13L, "20261201", "V02", 70, 70, 3L, "Omar Said");
    insererServeur("F_M_L_TICKET", "IDF_M_L_TICKET, IDF_M_TICKET, REFERENCE, DESIGNATION, QTE, MONTANT_LIGNE",
        100L, 10L, "REF1", "Vis M6", 2, 3, 101L, 10L, "REF3", "Écrou", 5, 1, 102L, 11L, "REF1", "Vis M6", 3, 4.5,
        103L, 12L, "REF1", "Vis M6", 1, 1.5, 104L, 12L, "REF1", "Vis M6", 4, 6, 105L, 13L, "REF1", "Vis M6", 1, 1.5);
    // On the first day there are two payments tied to no ticket and one tied to ticket 10; client
    // 1 has two payments with SENS 0 and two with SENS 1.
    insererServeur("F_M_REG", "DATE_REG, CD_TIERS, IDF_M_CLIENTS, IDF_M_TICKET, MONTANT_REGLEMENT, SENS, MODE_REGLELEMENT",
        "20261201", "V01", 0L, 0L, 200, 0, "Espèces", "20261201", "V01", 0L, 0L, 50, 0, "Chèque", "20261201", "V01", 0L, 10L, 20, 0, "Espèces",
        "20261203", "V01", 1L, 0L, 40, 0, "Espèces", "20261205", "V01", 1L, 0L, 10, 0, "Chèque",
        "20261204", "V01", 1L, 0L, 15, 1, "Avoir", "20261130", "V01", 1L, 0L, 5, 1, "Avoir");
    lancerConnecte();
  }

  private static BigDecimal nombre(String requete, String rubrique)
  {
    return new BigDecimal(lu(requete, rubrique));
  }

  @Test
  public void clients()
  {
    // The name filter matches ali anywhere in the name and in any case, so both V01 clients count.
    assertEquals(2, executer("R_LST_CLIENT", "ParamNOMPRENOM", "ali", "ParamCD_TIERS", "V01"));
    assertEquals(1, executer("R_LST_CLIENT", "ParamCD_TIERS_LOCAL", "L2"));
    assertEquals("Nadia ALIOUA", lu("R_LST_CLIENT", "NOMPRENOM"));
    assertEquals(1, executer("R_LST_CLIENT", "ParamIDF_M_CLIENTS", 3));
    assertEquals("IU300", lu("R_LST_CLIENT", "IU"));
    assertEquals(3, executer("R_LST_CLIENT"));
  }

  @Test
  public void articlesEnStock()
  {
    // VIS matches both Vis M6 and Tournevis in depot 7; REF3 is in depot 8, and the other REF1 row
    // belongs to V02.
    assertEquals(2, executer("R_LST_ARTICLE", "ParamDESIGNATION_F_", "VIS", "ParamCD_TIERS", "V01", "ParamIDF_M_DEPOT", 7));
    assertEquals(1, executer("R_LST_ARTICLE", "ParamDESIGNATION_F_", "tourne", "ParamCD_TIERS", "V01", "ParamIDF_M_DEPOT", 7));
    assertEquals("REF2", lu("R_LST_ARTICLE", "REFERENCE_F_"));
    // The article with zero stock is still listed.
    assertEquals(0, nombre("R_LST_ARTICLE", "QTE_EN_STOCK_F_").signum());
    assertEquals(0, nombre("R_LST_ARTICLE", "PRIX_U").compareTo(new BigDecimal(12)));
  }

  @Test
  public void tiersClientsSeulement()
  {
    // Only TYPE_TIERS 0 rows are listed: ALPHA also occurs in the type 1 supplier's name, yet only
    // C001 comes back.
    assertEquals(2, executer("R_LST_TIERS"));
    assertEquals(1, executer("R_LST_TIERS", "ParamINTITULE_TIERS", "ALPHA"));
    assertEquals("C001", lu("R_LST_TIERS", "CD_TIERS"));
  }

  @Test
  public void inventaireSansStockNul()
  {
    // V01 has three stock rows, but REF2 drops out for its zero quantity; the depot does not
    // filter here, since REF3 in depot 8 counts.
    assertEquals(2, executer("R_INVENTAIRE", "ParamCD_TIERS", "V01"));
    assertEquals(1, executer("R_INVENTAIRE", "ParamCD_TIERS", "V02"));
    assertEquals("REF1", lu("R_INVENTAIRE", "REFERENCE"));
  }

  @Test
  public void vendeurs()
  {
    // A vendor is found from the password alone.
    assertEquals(1, executer("R_VENDEUR", "ParamPASS", "5678"));
    assertEquals("V02", lu("R_VENDEUR", "CD_TIERS"));
    assertEquals(1, executer("R_INFO_VENDEUR", "ParamCD_TIERS", "V01"));
    assertEquals("Karim", lu("R_INFO_VENDEUR", "INTITULE_TIERS"));
  }

  @Test
  public void ticketsDuJour()
  {
    assertEquals(2, executer("R_VTE_VENDEUR", "ParamCD_TIERS", "V01", "ParamDATE_TICKET", "20261201"));
    // Ticket 10 is read first, although ticket 11 was inserted before it.
    assertEquals("10", lu("R_VTE_VENDEUR", "IDF_M_TICKET"));
    assertEquals(2, executer("R_LST_TICKET_VENDEUR", "ParamCD_TIERS", "V01", "ParamDATE_TICKET", "20261201"));
  }

  @Test
  public void unTicketAvecSesLignesEtSonClient()
  {
    // Ticket 10 has two lines, and each row also carries the ticket and client 1's details; asked
    // for V02, the query finds nothing, since the ticket is V01's.
    assertEquals(2, executer("R_INTERROGE_TICKET", "ParamIDF_M_TICKET_F_", 10, "ParamCD_TIERS", "V01"));
    assertEquals("Ali Benali", lu("R_INTERROGE_TICKET", "NOMPRENOM_F_"));
    assertEquals("Rue 1", lu("R_INTERROGE_TICKET", "ADRESSE"));
    assertEquals(0, nombre("R_INTERROGE_TICKET", "NET_PAYER").compareTo(new BigDecimal("100.5")));
    assertEquals(0, executer("R_INTERROGE_TICKET", "ParamIDF_M_TICKET_F_", 10, "ParamCD_TIERS", "V02"));
  }

  @Test
  public void totauxDuJour()
  {
    // The rows are one per reference. Tickets 10 and 11 use REF1 and REF3, which gives 2 rows. On
    // the next day ticket 12 has two REF1 lines, summed to a quantity of 1+4=5 and an amount of
    // 1.5+6=7.5.
    assertEquals(2, executer("R_TOTAL_VTE_VENDEUR", "ParamDATE_TICKET", "20261201", "ParamCD_TIERS", "V01"));
    assertEquals(1, executer("R_TOTAL_VTE_VENDEUR", "ParamDATE_TICKET", "20261202", "ParamCD_TIERS", "V01"));
    assertEquals(0, nombre("R_TOTAL_VTE_VENDEUR", "la_somme_QTE").compareTo(new BigDecimal(5)));
    assertEquals(0, nombre("R_TOTAL_VTE_VENDEUR", "la_somme_MONTANT_LIGNE").compareTo(new BigDecimal("7.5")));
    // For V01's first day the ticket sums are net 100.5+50=150.5 and received 120+50=170.
    assertEquals(1, executer("R_TOTAL_RECETTE_VENDEUR", "ParamDATE_TICKET", "20261201", "ParamCD_TIERS", "V01"));
    assertEquals(0, nombre("R_TOTAL_RECETTE_VENDEUR", "la_somme_NET_PAYER").compareTo(new BigDecimal("150.5")));
    assertEquals(0, nombre("R_TOTAL_RECETTE_VENDEUR", "la_somme_RECU").compareTo(new BigDecimal(170)));
    // Only the two payments tied to no ticket are summed, 200+50=250; the 20 paid on ticket 10 is
    // left out.
    assertEquals(1, executer("R_TOTAL_REG_VENDEUR", "ParamDATE_REG", "20261201", "ParamCD_TIERS", "V01"));
    assertEquals(0, nombre("R_TOTAL_REG_VENDEUR", "la_somme_MONTANT_REGLEMENT").compareTo(new BigDecimal(250)));
  }

  @Test
  public void extraitDuClient()
  {
    // Client 1's statement combines sales and payments: tickets 10 and 12 plus four payments give
    // 6 rows, with the latest date first, which is a payment.
    assertEquals(6, executer("R_EXTRAIT", "ParamCD_TIERS", "V01", "ParamIDF_M_CLIENTS", 1));
    assertEquals("20261205", lu("R_EXTRAIT", "DATE_TICKET"));
    assertEquals("Réglement", lu("R_EXTRAIT", "OP"));
    // The sales list gives the client's two tickets, earlier first; REG takes the SENS 0 payments
    // and CREDIT the SENS 1 ones, each with the earlier date first.
    assertEquals(2, executer("R_EXTRAIT_VENTE", "ParamCD_TIERS", "V01", "ParamIDF_M_CLIENTS", 1));
    assertEquals("20261201", lu("R_EXTRAIT_VENTE", "DATE_TICKET"));
    assertEquals("Vente", lu("R_EXTRAIT_VENTE", "OP"));
    assertEquals(2, executer("R_EXTRAIT_REG", "ParamCD_TIERS", "V01", "ParamIDF_M_CLIENTS", 1));
    assertEquals("20261203", lu("R_EXTRAIT_REG", "DATE_REG"));
    assertEquals(2, executer("R_EXTRAIT_CREDIT", "ParamCD_TIERS", "V01", "ParamIDF_M_CLIENTS", 1));
    assertEquals("20261130", lu("R_EXTRAIT_CREDIT", "DATE_REG"));
    assertEquals("Crédit", lu("R_EXTRAIT_CREDIT", "OP"));
  }

  @Test
  public void tiersParCode()
  {
    // The code is found on tiers 2, but not when ParamID names that same tiers, so the query looks
    // for the code only among other tiers.
    assertEquals(1, executer("R_CHERCHE_TIERS", "Param", "C002"));
    assertEquals("2", lu("R_CHERCHE_TIERS", "IDF_TIERS"));
    assertEquals(0, executer("R_CHERCHE_TIERS", "Param", "C002", "ParamID", 2));
  }
}

package com.CyraLia.GCM_Pro.wdgen;

import android.app.Activity;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;

import org.h2.tools.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * What the tests share: the company's database server (H2's TCP server on a free port), the
 * device's settings in F_LOCAL_CONFIG, rows put in by the test, and the start of the app.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class EssaiGCM_Pro
{
  static final String BASE = "gcm";
  static final String UTILISATEUR = "sa";
  static final String MOT_DE_PASSE = "secret";

  @Rule
  public TemporaryFolder m_dossier = new TemporaryFolder();
  Server m_serveur;
  Activity m_activite;

  @Before
  public void demarrerServeur() throws SQLException
  {
    m_serveur = Server.createTcpServer("-tcpPort", "0", "-ifNotExists", "-baseDir", m_dossier.getRoot().getAbsolutePath()).start();
  }

  @After
  public void arreterServeur()
  {
    m_serveur.stop();
  }

  String adresseServeur()
  {
    return "localhost:" + m_serveur.getPort();
  }

  static String adresseSansServeur() throws Exception
  {
    try (ServerSocket libre = new ServerSocket(0))
    {
      return "localhost:" + libre.getLocalPort();
    }
  }

  static void ecrireConfig(String serveur, String motDePasse, String printer) throws SQLException
  {
    ecrireConfig(serveur, motDePasse, printer, BASE, UTILISATEUR, "V01");
  }

  /** The settings screen's part: one record of F_LOCAL_CONFIG. */
  static void ecrireConfig(String serveur, String motDePasse, String printer, String base, String utilisateur, String vendeur) throws SQLException
  {
    try (Connection appareil = WDHF_Manager.getConnexionAppareil(RuntimeEnvironment.getApplication()))
    {
      WDHF_Manager.creerTable(appareil, "F_LOCAL_CONFIG");
      appareil.createStatement().execute("DELETE FROM F_LOCAL_CONFIG");
      inserer(appareil, "F_LOCAL_CONFIG", "SERVEUR, BASE, USER, PASS, DEPOT, PRINTER, BOLD, FONT, X, IDF_DEPOT, CD_VENDEUR, VENDEUR",
          serveur, base, utilisateur, motDePasse, "Dépôt local", printer, false, 2, 15, 4L, vendeur, "Vendeur local");
    }
  }

  /** Rows of a data file, given column after column and row after row. */
  static void inserer(Connection connexion, String fichier, String colonnes, Object... valeurs) throws SQLException
  {
    WDHF_Manager.creerTable(connexion, fichier);
    int nColonnes = colonnes.split(",").length;
    try (PreparedStatement ordre = connexion.prepareStatement("INSERT INTO " + fichier + " (" + colonnes + ") VALUES (?" + ", ?".repeat(nColonnes - 1) + ")"))
    {
      for (int i = 0; i < valeurs.length; i++)
      {
        ordre.setObject(i % nColonnes + 1, valeurs[i]);
        if (i % nColonnes == nColonnes - 1)
        {
          ordre.executeUpdate();
        }
      }
    }
  }

  /** Rows put on the company's server. */
  void insererServeur(String fichier, String colonnes, Object... valeurs) throws SQLException
  {
    try (Connection serveur = DriverManager.getConnection("jdbc:h2:tcp://" + adresseServeur() + "/" + BASE, UTILISATEUR, MOT_DE_PASSE))
    {
      inserer(serveur, fichier, colonnes, valeurs);
    }
  }

  /** Starts the app as its user does, from the launcher. */
  GWDPGCM_Pro lancer()
  {
    m_activite = Robolectric.buildActivity(GWDLanceur.class).setup().get();
    return GWDPGCM_Pro.getInstance();
  }

  /** Starts the app connected to the server. */
  GWDPGCM_Pro lancerConnecte() throws SQLException
  {
    ecrireConfig(adresseServeur(), MOT_DE_PASSE, "");
    return lancer();
  }

  GWDCcParamGlobal param()
  {
    return GWDPGCM_Pro.getInstance().vWD_XParam.checkType(GWDCcParamGlobal.class);
  }

  /** Runs a query on its parameters, given name after value; answers its count of rows. */
  static int executer(String nomRequete, Object... parametres)
  {
    WDRequeteHF requete = WDAPIHF.getRequeteSansCasseNiAccent(nomRequete);
    for (int i = 0; i < parametres.length; i += 2)
    {
      if (parametres[i + 1] instanceof Integer)
      {
        requete.getRubriqueSansCasseNiAccent((String) parametres[i]).setValeur((int) parametres[i + 1]);
      }
      else
      {
        requete.getRubriqueSansCasseNiAccent((String) parametres[i]).setValeur((String) parametres[i + 1]);
      }
    }
    WDAPIHF.hExecuteRequete(requete);
    WDAPIHF.hLitPremier(requete);
    return WDAPIHF.hNbEnr(requete).getInt();
  }

  /** An item of the row or record last read. */
  static String lu(String fichier, String rubrique)
  {
    return WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(rubrique).getString();
  }
}

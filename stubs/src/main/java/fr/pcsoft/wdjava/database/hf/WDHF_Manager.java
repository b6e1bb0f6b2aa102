package fr.pcsoft.wdjava.database.hf;

import android.content.Context;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Normalizer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the runtime library's database engine, on H2. It reads the analysis, the program's
 * own schema file (/analyse.txt on the class path: a data file a line, with its connection, "-" for
 * the device, and its columns), and keeps the program's data files, queries and connections.
 */
public class WDHF_Manager
{
  static final String OPTIONS_URL = ";NON_KEYWORDS=USER";
  private static final String CONNEXION_APPAREIL = "-";
  private static Map<String, String[]> ms_analyse;

  private final Map<String, WDHF_Connexion> m_connexions = new HashMap<>();
  private final Map<String, WDFichierHF> m_fichiers = new LinkedHashMap<>();

  public WDHF_Manager(Context contexte)
  {
    WDHF_Connexion appareil = new WDHF_Connexion("", urlAppareil(contexte));
    for (String[] fichier : analyse().values())
    {
      WDHF_Connexion connexion = CONNEXION_APPAREIL.equals(fichier[1]) ? appareil : getConnexion(fichier[1]);
      m_fichiers.put(cle(fichier[0]), new WDFichierHF(fichier[0], connexion));
    }
  }

  /** A name without case or accents: the key under which files, queries and items are found. */
  public static String cle(String nom)
  {
    return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toUpperCase(Locale.ROOT);
  }

  /** The analysis: for each data file by key, its name, its connection and its columns. */
  private static synchronized Map<String, String[]> analyse()
  {
    if (ms_analyse == null)
    {
      Map<String, String[]> analyse = new LinkedHashMap<>();
      try (BufferedReader lecteur = new BufferedReader(new InputStreamReader(WDHF_Manager.class.getResourceAsStream("/analyse.txt"), StandardCharsets.UTF_8)))
      {
        for (String ligne = lecteur.readLine(); ligne != null; ligne = lecteur.readLine())
        {
          if (!ligne.isBlank() && !ligne.startsWith("#"))
          {
            String[] fichier = ligne.split("\t+", 3);
            analyse.put(cle(fichier[0]), fichier);
          }
        }
      }
      catch (IOException e)
      {
        throw new UncheckedIOException(e);
      }
      ms_analyse = analyse;
    }
    return ms_analyse;
  }

  private static String urlAppareil(Context contexte)
  {
    return "jdbc:h2:" + new File(contexte.getFilesDir(), "fichiers").getAbsolutePath() + OPTIONS_URL;
  }

  /** A new JDBC connection to the device's files of this app. */
  public static Connection getConnexionAppareil(Context contexte) throws SQLException
  {
    return DriverManager.getConnection(urlAppareil(contexte));
  }

  /** Creates a data file's table of the analysis on a connection, if it is not there yet. */
  public static void creerTable(Connection connexion, String nomFichier) throws SQLException
  {
    String[] fichier = analyse().get(cle(nomFichier));
    try (Statement ordre = connexion.createStatement())
    {
      ordre.execute("CREATE TABLE IF NOT EXISTS " + fichier[0] + " (" + fichier[2] + ")");
    }
  }

  public WDHF_Connexion getConnexion(String nom)
  {
    return m_connexions.computeIfAbsent(cle(nom), k -> new WDHF_Connexion(nom, null));
  }

  public void ajouterRequete(WDDescRequeteWDR description)
  {
    m_fichiers.put(cle(description.getNomLogique()), new WDRequeteHF(this, description));
  }

  /** A data file or a query, by name, case and accents ignored. */
  public WDFichierHF getFichier(String nom)
  {
    WDFichierHF fichier = m_fichiers.get(cle(nom));
    if (fichier == null)
    {
      throw new IllegalArgumentException("Fichier ou requête inconnu : " + nom);
    }
    return fichier;
  }

  /** The analysis' data files, one a line. */
  public String getListeFichiers()
  {
    StringBuilder liste = new StringBuilder();
    for (String[] fichier : analyse().values())
    {
      liste.append(liste.length() == 0 ? "" : "\r\n").append(fichier[0]);
    }
    return liste.toString();
  }
}

package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the runtime library's connection to a database server, on H2: the server's TCP port
 * (jdbc:h2:tcp://server/base) with a user and a password. The device's own files use a connection
 * with no name, an H2 database embedded in the app's files folder, opened when first used. A file's
 * table is created on its connection the first time the file is used there, if it is not there yet.
 */
public class WDHF_Connexion extends WDObjet
{
  private final String m_sNom;
  private final String m_sUrlLocale;
  private String m_sServeur = "";
  private String m_sBase = "";
  private String m_sUtilisateur = "";
  private String m_sMotDePasse = "";
  private Connection m_connexion;
  private final Set<String> m_tablesCreees = new HashSet<>();

  WDHF_Connexion(String nom, String urlLocale)
  {
    m_sNom = nom;
    m_sUrlLocale = urlLocale;
  }

  public String getNom()
  {
    return m_sNom;
  }

  @Override
  public void setProp(EWDPropriete propriete, WDObjet valeur)
  {
    switch (propriete)
    {
      case PROP_SERVEUR: m_sServeur = valeur.getString(); break;
      case PROP_BASEDEDONNEES: m_sBase = valeur.getString(); break;
      case PROP_UTILISATEUR: m_sUtilisateur = valeur.getString(); break;
      case PROP_MOTDEPASSE: m_sMotDePasse = valeur.getString(); break;
      default: super.setProp(propriete, valeur);
    }
  }

  /** Connects to the server; false, with the reason in erreurInfo, when it can't. */
  public boolean ouvrir()
  {
    try
    {
      if (m_connexion != null)
      {
        m_connexion.close();
        m_connexion = null;
      }
      m_tablesCreees.clear();
      m_connexion = DriverManager.getConnection("jdbc:h2:tcp://" + m_sServeur + "/" + m_sBase + WDHF_Manager.OPTIONS_URL, m_sUtilisateur, m_sMotDePasse);
      return true;
    }
    catch (SQLException e)
    {
      WDAPIVM.setErreur(e.getMessage());
      return false;
    }
  }

  /** The JDBC connection on which the file lives, its table created if it is not there yet. */
  Connection getConnexionJDBC(String nomFichier) throws SQLException
  {
    if (m_connexion == null)
    {
      if (m_sUrlLocale == null)
      {
        throw new SQLException("La connexion " + m_sNom + " n'est pas ouverte");
      }
      m_connexion = DriverManager.getConnection(m_sUrlLocale);
    }
    if (m_tablesCreees.add(nomFichier))
    {
      WDHF_Manager.creerTable(m_connexion, nomFichier);
    }
    return m_connexion;
  }
}

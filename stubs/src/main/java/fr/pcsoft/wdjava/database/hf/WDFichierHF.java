package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDNumerique;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the runtime library's data file: a table of the analysis on its connection. Its items
 * are the columns of the record last read, typed as the database gives them.
 */
public class WDFichierHF extends WDObjet
{
  protected final String m_sNom;
  private WDHF_Connexion m_connexion;
  protected List<Map<String, WDObjet>> m_lignes = new ArrayList<>();
  private Map<String, WDObjet> m_rubriquesVides = new HashMap<>();
  private Map<String, WDObjet> m_rubriques = new HashMap<>();

  WDFichierHF(String nom, WDHF_Connexion connexion)
  {
    m_sNom = nom;
    m_connexion = connexion;
  }

  public void setConnexion(WDHF_Connexion connexion)
  {
    m_connexion = connexion;
  }

  Connection getConnexionJDBC() throws SQLException
  {
    return m_connexion.getConnexionJDBC(m_sNom);
  }

  @Override
  public WDObjet getProp(EWDPropriete propriete)
  {
    return propriete == EWDPropriete.PROP_CONNEXION ? new WDChaineU(m_connexion.getNom()) : super.getProp(propriete);
  }

  /** An item of the record last read, by name, case and accents ignored. */
  public WDObjet getRubriqueSansCasseNiAccent(String nom)
  {
    WDObjet rubrique = m_rubriques.get(WDHF_Manager.cle(nom));
    if (rubrique == null)
    {
      throw new IllegalArgumentException("Rubrique " + nom + " inconnue dans " + m_sNom);
    }
    return rubrique;
  }

  /** Reads the first record: true when there was one; otherwise the items are blank. */
  public boolean litPremier()
  {
    try (Statement requete = getConnexionJDBC().createStatement())
    {
      m_lignes = lignes(requete.executeQuery("SELECT * FROM " + m_sNom + " ORDER BY _ROWID_ LIMIT 1"));
    }
    catch (SQLException e)
    {
      throw new IllegalStateException(m_sNom + " : " + e.getMessage(), e);
    }
    return premiereLigne();
  }

  protected boolean premiereLigne()
  {
    m_rubriques = m_lignes.isEmpty() ? m_rubriquesVides : m_lignes.get(0);
    return !m_lignes.isEmpty();
  }

  /** The rows of a result, each column by its name without case or accents. */
  protected List<Map<String, WDObjet>> lignes(ResultSet resultat) throws SQLException
  {
    ResultSetMetaData colonnes = resultat.getMetaData();
    String[] cles = new String[colonnes.getColumnCount() + 1];
    m_rubriquesVides = new HashMap<>();
    for (int i = 1; i < cles.length; i++)
    {
      cles[i] = WDHF_Manager.cle(colonnes.getColumnLabel(i));
      m_rubriquesVides.put(cles[i], valeurWL(colonnes.getColumnClassName(i), null));
    }
    List<Map<String, WDObjet>> lignes = new ArrayList<>();
    while (resultat.next())
    {
      Map<String, WDObjet> ligne = new HashMap<>();
      for (int i = 1; i < cles.length; i++)
      {
        ligne.put(cles[i], valeurWL(colonnes.getColumnClassName(i), resultat.getObject(i)));
      }
      lignes.add(ligne);
    }
    return lignes;
  }

  /** A value read from the database as a WL variable of the matching type; null gives its blank. */
  private static WDObjet valeurWL(String classe, Object valeur)
  {
    WDObjet variable;
    switch (classe)
    {
      case "java.lang.Boolean": return new WDBooleen(Boolean.TRUE.equals(valeur));
      case "java.lang.Integer": variable = new WDEntier4(); break;
      case "java.lang.Long": variable = new WDEntier8(); break;
      case "java.math.BigDecimal": variable = new WDNumerique(BigDecimal.ZERO); break;
      default: return new WDChaineU(valeur == null ? "" : valeur.toString());
    }
    if (valeur != null)
    {
      variable.setValeur(new WDNumerique(new BigDecimal(valeur.toString())));
    }
    return variable;
  }
}

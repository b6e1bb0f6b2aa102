package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the runtime library's query: its items are first its parameters, then the columns
 * of the row last read, by alias. Running it builds the SQL from its description and runs it on
 * the connection of the files it reads; the parameters are then given no value again.
 */
public class WDRequeteHF extends WDFichierHF
{
  private final WDHF_Manager m_gestionnaire;
  private final WDDescRequeteWDR m_description;
  private final WDDescRequeteWDR.Requete m_arbre;
  private final Map<String, Parametre> m_parametres = new LinkedHashMap<>();

  /** A parameter of the query: it keeps the value it is given, whatever its type. */
  private static class Parametre extends WDObjet
  {
    private Object m_valeur;

    @Override
    public Object getValeur()
    {
      return m_valeur;
    }

    @Override
    public void setValeur(WDObjet valeur)
    {
      m_valeur = valeur.getValeur();
    }
  }

  WDRequeteHF(WDHF_Manager gestionnaire, WDDescRequeteWDR description)
  {
    super(description.getNomLogique(), null);
    m_gestionnaire = gestionnaire;
    m_description = description;
    try
    {
      m_arbre = description.initArbre();
    }
    catch (WDInvalidSQLException e)
    {
      throw new IllegalStateException(m_sNom + " : " + e.getMessage(), e);
    }
    Set<String> noms = new LinkedHashSet<>();
    m_arbre.parametres(noms);
    for (String nom : noms)
    {
      m_parametres.put(WDHF_Manager.cle(nom), new Parametre());
    }
  }

  @Override
  public WDObjet getRubriqueSansCasseNiAccent(String nom)
  {
    Parametre parametre = m_parametres.get(WDHF_Manager.cle(nom));
    return parametre != null ? parametre : super.getRubriqueSansCasseNiAccent(nom);
  }

  /** Runs the query; an error of the database is raised with its message. */
  public boolean executer()
  {
    List<Object> liaisons = new ArrayList<>();
    String sql = m_arbre.sql(nom -> m_parametres.get(WDHF_Manager.cle(nom)).m_valeur, liaisons);
    for (Parametre parametre : m_parametres.values())
    {
      parametre.m_valeur = null;
    }
    try
    {
      Connection connexion = null;
      for (int i = 0; m_description.getNomFichier(i) != null; i++)
      {
        connexion = m_gestionnaire.getFichier(m_description.getNomFichier(i)).getConnexionJDBC();
      }
      try (PreparedStatement requete = connexion.prepareStatement(sql))
      {
        for (int i = 0; i < liaisons.size(); i++)
        {
          requete.setObject(i + 1, liaisons.get(i));
        }
        m_lignes = requete.execute() ? lignes(requete.getResultSet()) : new ArrayList<>();
      }
      return true;
    }
    catch (SQLException e)
    {
      WDAPIVM.setErreur(e.getMessage());
      throw new IllegalStateException(m_sNom + " : " + e.getMessage() + "\n" + sql, e);
    }
  }

  @Override
  public boolean litPremier()
  {
    return premiereLigne();
  }

  public int nbEnr()
  {
    return m_lignes.size();
  }

  public void liberer()
  {
    m_lignes = new ArrayList<>();
    premiereLigne();
  }
}

package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the runtime library's description of a query. The tree that initArbre builds is the
 * whole description; each element of it writes its part of the SQL, every value as a JDBC
 * parameter. A comparison whose parameter was given no value is left out: an AND or an OR keeps
 * its other terms, and a WHERE with no term left is not written.
 */
public abstract class WDDescRequeteWDR
{
  public abstract Requete initArbre() throws WDInvalidSQLException;

  public abstract int getIdWDR();

  public abstract String getNomFichierWDR();

  public abstract String getNomLogique();

  public abstract String getCodeSQLOriginal();

  /** The data file read at this position, null past the last. */
  public abstract String getNomFichier(int index);

  public abstract String getAliasFichier(int index);

  /** An element of the tree. */
  public abstract static class Element
  {
    protected String m_sNom;
    protected String m_sAlias;
    protected String m_sNomFichier;
    protected String m_sAliasFichier;
    protected final List<Element> m_fils = new ArrayList<>();
    private final Map<EWDOptionRequete, String> m_options = new EnumMap<>(EWDOptionRequete.class);

    public void setNom(String nom)
    {
      m_sNom = nom;
    }

    public void setAlias(String alias)
    {
      m_sAlias = alias;
    }

    public void setNomFichier(String nomFichier)
    {
      m_sNomFichier = nomFichier;
    }

    public void setAliasFichier(String aliasFichier)
    {
      m_sAliasFichier = aliasFichier;
    }

    public void ajouterElement(Element element)
    {
      m_fils.add(element);
    }

    public void ajouterOption(EWDOptionRequete option, String valeur)
    {
      m_options.put(option, valeur);
    }

    protected String option(EWDOptionRequete option)
    {
      return m_options.get(option);
    }

    /**
     * The SQL of this element; the values it binds are added to liaisons in their order.
     *
     * @param valeurs the value of each parameter by name, null for one given no value
     * @return null when the element is left out for lack of a parameter value
     */
    public abstract String sql(Function<String, Object> valeurs, List<Object> liaisons);

    /** Adds the names of the parameters under this element. */
    public void parametres(Collection<String> noms)
    {
      for (Element fils : m_fils)
      {
        fils.parametres(noms);
      }
    }

    /** The SQL of the children, between separateur; those left out are skipped. */
    protected String liste(Function<String, Object> valeurs, List<Object> liaisons, String separateur, boolean bAvecAlias)
    {
      List<String> termes = new ArrayList<>();
      for (Element fils : m_fils)
      {
        List<Object> valeursFils = new ArrayList<>();
        String terme = fils.sql(valeurs, valeursFils);
        if (terme != null)
        {
          termes.add(bAvecAlias && fils.m_sAlias != null ? terme + " AS " + fils.m_sAlias : terme);
          liaisons.addAll(valeursFils);
        }
      }
      return termes.isEmpty() ? null : String.join(separateur, termes);
    }
  }

  /** A column: its name alone takes the file's alias before it. */
  public static class Rubrique extends Element
  {
    @Override
    public String sql(Function<String, Object> valeurs, List<Object> liaisons)
    {
      return m_sNom.contains(".") ? m_sNom : m_sAliasFichier + "." + m_sNom;
    }
  }

  /** A constant, given as text with its WL type (8 integer, 9 8-byte integer, 13 decimal, 16 text). */
  public static class Literal extends Element
  {
    private String m_sValeur;
    private int m_nTypeWL;

    public void setValeur(String valeur)
    {
      m_sValeur = valeur;
    }

    public void setTypeWL(int typeWL)
    {
      m_nTypeWL = typeWL;
    }

    @Override
    public String sql(Function<String, Object> valeurs, List<Object> liaisons)
    {
      Object valeur = WDParametre.traiterParametre(new WDChaineU(m_sValeur), 1, true, m_nTypeWL).getValeur();
      liaisons.add(valeur);
      String type = valeur instanceof Integer ? "INTEGER" : valeur instanceof Long ? "BIGINT" : valeur instanceof BigDecimal ? "DECFLOAT" : "VARCHAR";
      return "CAST(? AS " + type + ")";
    }
  }

  /** A parameter, by name. */
  public static class Parametre extends Element
  {
    @Override
    public String sql(Function<String, Object> valeurs, List<Object> liaisons)
    {
      Object valeur = valeurs.apply(m_sNom);
      if (valeur == null)
      {
        return null;
      }
      liaisons.add(valeur);
      return "?";
    }

    @Override
    public void parametres(Collection<String> noms)
    {
      noms.add(m_sNom);
    }
  }

  /**
   * An operation: 24 AND and 25 OR join their terms, 28 is an aggregate such as SUM, 32 a LIKE,
   * any other code compares its two operands with the operator given (=, <>).
   */
  public static class Expression extends Element
  {
    private static final int ET = 24;
    private static final int OU = 25;
    private static final int AGREGAT = 28;
    private static final int LIKE = 32;

    private final int m_nCode;
    private final String m_sOperateur;

    public Expression(int code, String operateur, String texte)
    {
      m_nCode = code;
      m_sOperateur = operateur;
    }

    @Override
    public String sql(Function<String, Object> valeurs, List<Object> liaisons)
    {
      if (m_nCode == ET || m_nCode == OU)
      {
        String termes = liste(valeurs, liaisons, " " + m_sOperateur + " ", false);
        return termes == null ? null : "(" + termes + ")";
      }
      List<Object> valeursOperandes = new ArrayList<>();
      String gauche = m_fils.get(0).sql(valeurs, valeursOperandes);
      if (m_nCode == AGREGAT)
      {
        liaisons.addAll(valeursOperandes);
        return m_sOperateur + "(" + gauche + ")";
      }
      String droite = m_fils.get(1).sql(valeurs, valeursOperandes);
      if (gauche == null || droite == null)
      {
        return null;
      }
      if (m_nCode == LIKE)
      {
        return like(gauche, valeursOperandes, liaisons);
      }
      liaisons.addAll(valeursOperandes);
      return gauche + " " + m_sOperateur + " " + droite;
    }

    /** The pattern is the value, its wildcards escaped, between % when LIKE_CONTIENT is set. */
    private String like(String gauche, List<Object> valeursOperandes, List<Object> liaisons)
    {
      String echap = String.valueOf((char) Integer.parseInt(option(EWDOptionRequete.LIKE_CARACT_ECHAP)));
      Object valeur = valeursOperandes.remove(valeursOperandes.size() - 1);
      String motif = String.valueOf(valeur).replace(echap, echap + echap).replace("%", echap + "%").replace("_", echap + "_");
      liaisons.addAll(valeursOperandes);
      liaisons.add("1".equals(option(EWDOptionRequete.LIKE_CONTIENT)) ? "%" + motif + "%" : motif);
      liaisons.add(echap);
      return "1".equals(option(EWDOptionRequete.LIKE_CASE_SENSITIVE)) ? gauche + " LIKE ? ESCAPE ?" : "UPPER(" + gauche + ") LIKE UPPER(?) ESCAPE ?";
    }
  }

  /** A data file of a FROM, or the file that an UPDATE changes. */
  public static class Fichier extends Element
  {
    @Override
    public String sql(Function<String, Object> valeurs, List<Object> liaisons)
    {
      return m_sAlias == null || m_sAlias.equals(m_sNom) ? m_sNom : m_sNom + " " + m_sAlias;
    }
  }

  /** A clause whose elements are written one after the other, after its keyword. */
  public abstract static class Clause extends Element
  {
    private final String m_sMotCle;
    private final String m_sSeparateur;

    protected Clause(String motCle, String separateur)
    {
      m_sMotCle = motCle;
      m_sSeparateur = separateur;
    }

    @Override
    public String sql(Function<String, Object> valeurs, List<Object> liaisons)
    {
      String elements = liste(valeurs, liaisons, m_sSeparateur, this instanceof Select);
      return elements == null ? "" : m_sMotCle + elements;
    }
  }

  public static class Select extends Clause
  {
    public Select()
    {
      super("SELECT ", ", ");
    }

    public void setType(int type)
    {
    }
  }

  public static class From extends Clause
  {
    public From()
    {
      super(" FROM ", ", ");
    }
  }

  public static class Where extends Clause
  {
    public Where()
    {
      super(" WHERE ", " AND ");
    }
  }

  public static class GroupBy extends Clause
  {
    public GroupBy()
    {
      super(" GROUP BY ", ", ");
    }
  }

  /** Sorts on the result columns, by alias: TRI "1" descending, otherwise ascending. */
  public static class OrderBy extends Element
  {
    @Override
    public String sql(Function<String, Object> valeurs, List<Object> liaisons)
    {
      List<String> tris = new ArrayList<>();
      for (Element rubrique : m_fils)
      {
        tris.add(rubrique.m_sAlias + ("1".equals(rubrique.option(EWDOptionRequete.TRI)) ? " DESC" : " ASC"));
      }
      return " ORDER BY " + String.join(", ", tris);
    }
  }

  /** The columns that an UPDATE changes, each followed by its new value. */
  public static class Set extends Element
  {
    @Override
    public String sql(Function<String, Object> valeurs, List<Object> liaisons)
    {
      List<String> affectations = new ArrayList<>();
      for (int i = 0; i + 1 < m_fils.size(); i += 2)
      {
        String colonne = m_fils.get(i).m_sNom;
        String valeur = m_fils.get(i + 1).sql(valeurs, liaisons);
        if (valeur == null)
        {
          valeur = "NULL";
        }
        affectations.add(colonne.substring(colonne.lastIndexOf('.') + 1) + " = " + valeur);
      }
      return " SET " + String.join(", ", affectations);
    }
  }

  /** The count and offset of the rows kept; the program's queries keep them all. */
  public static class Limit extends Element
  {
    public void setType(int type)
    {
    }

    public void setNbEnregs(int nbEnregs)
    {
    }

    public void setOffset(int offset)
    {
    }

    @Override
    public String sql(Function<String, Object> valeurs, List<Object> liaisons)
    {
      return "";
    }
  }

  /** A query: 1 a SELECT, 3 an UPDATE; a SELECT may be followed by others in a UNION. */
  public static class Requete extends Element
  {
    private static final int MISE_A_JOUR = 3;

    private final int m_nType;
    private final List<Requete> m_unions = new ArrayList<>();
    private final List<Boolean> m_unionsAll = new ArrayList<>();

    public Requete(int type)
    {
      m_nType = type;
    }

    public void ajouterClause(Element clause)
    {
      ajouterElement(clause);
    }

    public void ajouterRequeteUnion(Requete requete, boolean bTout)
    {
      m_unions.add(requete);
      m_unionsAll.add(bTout);
    }

    private String clause(Class<? extends Element> classe, Function<String, Object> valeurs, List<Object> liaisons)
    {
      for (Element clause : m_fils)
      {
        if (classe.isInstance(clause))
        {
          return clause.sql(valeurs, liaisons);
        }
      }
      return "";
    }

    @Override
    public String sql(Function<String, Object> valeurs, List<Object> liaisons)
    {
      if (m_nType == MISE_A_JOUR)
      {
        return "UPDATE " + clause(Fichier.class, valeurs, liaisons) + clause(Set.class, valeurs, liaisons) + clause(Where.class, valeurs, liaisons);
      }
      StringBuilder sql = new StringBuilder(clause(Select.class, valeurs, liaisons));
      sql.append(clause(From.class, valeurs, liaisons)).append(clause(Where.class, valeurs, liaisons)).append(clause(GroupBy.class, valeurs, liaisons));
      for (int i = 0; i < m_unions.size(); i++)
      {
        sql.append(m_unionsAll.get(i) ? " UNION ALL " : " UNION ").append(m_unions.get(i).sql(valeurs, liaisons));
      }
      return sql.append(clause(OrderBy.class, valeurs, liaisons)).toString();
    }

    @Override
    public void parametres(Collection<String> noms)
    {
      super.parametres(noms);
      for (Requete union : m_unions)
      {
        union.parametres(noms);
      }
    }
  }
}

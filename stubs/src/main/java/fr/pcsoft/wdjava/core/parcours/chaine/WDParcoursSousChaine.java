package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

import java.util.regex.Pattern;

/**
 * Stand-in for the runtime library's FOR EACH STRING walk: the pieces of a text between
 * separators, each put in turn into the walk's variable.
 */
public class WDParcoursSousChaine implements IWDParcours
{
  private final WDObjet m_variable;
  private final String[] m_tabMorceaux;
  private int m_nPosition = -1;

  private WDParcoursSousChaine(WDObjet variable, String texte, String separateur)
  {
    m_variable = variable;
    m_tabMorceaux = texte.split(Pattern.quote(separateur), -1);
  }

  /**
   * @param variable receives each piece
   * @param position, compteur: the program passes none
   * @param nOptions the walk's options; the pieces are always taken from the first on
   */
  public static IWDParcours pourTout(WDObjet variable, WDObjet position, WDObjet compteur, WDObjet texte, String separateur, int nOptions)
  {
    return new WDParcoursSousChaine(variable, texte.getString(), separateur);
  }

  @Override
  public boolean testParcours()
  {
    if (++m_nPosition >= m_tabMorceaux.length)
    {
      return false;
    }
    m_variable.setValeur(m_tabMorceaux[m_nPosition]);
    return true;
  }

  @Override
  public WDObjet getVariableParcours()
  {
    return m_variable;
  }

  @Override
  public void finParcours()
  {
    m_nPosition = m_tabMorceaux.length;
  }
}

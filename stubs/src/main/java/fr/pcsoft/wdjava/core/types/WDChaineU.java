package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the runtime library's Unicode text variable. A number assigned to it gives its
 * digits; + concatenates the text form of what follows; comparisons are made between texts.
 */
public class WDChaineU extends WDObjet
{
  private static final Pattern NOMBRE_EN_TETE = Pattern.compile("^\\s*([+-]?(\\d+(\\.\\d*)?|\\.\\d+))");

  private String m_sValeur = "";

  public WDChaineU()
  {
  }

  public WDChaineU(String valeur)
  {
    m_sValeur = valeur;
  }

  /** The number a text starts with ("000041" gives 41, "12.5 kg" gives 12.5), 0 when none. */
  public static BigDecimal val(String texte)
  {
    Matcher m = NOMBRE_EN_TETE.matcher(texte);
    return m.find() ? new BigDecimal(m.group(1)) : BigDecimal.ZERO;
  }

  @Override
  public Object getValeur()
  {
    return m_sValeur;
  }

  @Override
  public void setValeur(WDObjet valeur)
  {
    m_sValeur = valeur.getString();
  }

  @Override
  public String getString()
  {
    return m_sValeur;
  }

  @Override
  public WDObjet opPlus(WDObjet valeur)
  {
    return new WDChaineU(m_sValeur + valeur.getString());
  }

  @Override
  protected int comparer(WDObjet valeur)
  {
    return m_sValeur.compareTo(valeur.getString());
  }
}

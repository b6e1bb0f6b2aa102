package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stand-in for the runtime library's decimal variable: a number with a given count of decimals,
 * rounded to them when it is assigned. Its text form drops the useless zeros (42.000000 gives "42").
 */
public class WDNumerique extends WDObjet
{
  private final int m_nDecimales;
  private BigDecimal m_valeur = BigDecimal.ZERO;

  public WDNumerique(int nEntiers, int nDecimales)
  {
    m_nDecimales = nDecimales;
  }

  /** A result of a computation, kept with all its decimals. */
  public WDNumerique(BigDecimal valeur)
  {
    m_nDecimales = -1;
    m_valeur = valeur;
  }

  @Override
  public Object getValeur()
  {
    return m_valeur;
  }

  @Override
  public void setValeur(WDObjet valeur)
  {
    BigDecimal n = valeur.getNumerique();
    m_valeur = m_nDecimales < 0 ? n : n.setScale(m_nDecimales, RoundingMode.HALF_UP);
  }

  @Override
  public BigDecimal getNumerique()
  {
    return m_valeur;
  }

  @Override
  public String getString()
  {
    return m_valeur.stripTrailingZeros().toPlainString();
  }
}

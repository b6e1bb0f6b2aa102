package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;

/**
 * Stand-in for the runtime library's 4-byte integer variable: what it is given loses its decimals
 * ("000041" gives 41).
 */
public class WDEntier4 extends WDObjet
{
  private int m_nValeur;

  public WDEntier4()
  {
  }

  public WDEntier4(int valeur)
  {
    m_nValeur = valeur;
  }

  @Override
  public Object getValeur()
  {
    return m_nValeur;
  }

  @Override
  public void setValeur(WDObjet valeur)
  {
    m_nValeur = valeur.getNumerique().intValue();
  }

  @Override
  public BigDecimal getNumerique()
  {
    return BigDecimal.valueOf(m_nValeur);
  }
}

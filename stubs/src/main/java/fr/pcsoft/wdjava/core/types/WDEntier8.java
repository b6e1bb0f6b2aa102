package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;

/**
 * Stand-in for the runtime library's 8-byte integer variable: what it is given loses its decimals.
 */
public class WDEntier8 extends WDObjet
{
  private long m_nValeur;

  public WDEntier8()
  {
  }

  @Override
  public Object getValeur()
  {
    return m_nValeur;
  }

  @Override
  public void setValeur(WDObjet valeur)
  {
    m_nValeur = valeur.getNumerique().longValue();
  }

  @Override
  public BigDecimal getNumerique()
  {
    return BigDecimal.valueOf(m_nValeur);
  }
}

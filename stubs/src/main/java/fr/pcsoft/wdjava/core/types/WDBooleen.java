package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;

/**
 * Stand-in for the runtime library's boolean variable: true is 1 and false is 0 when it meets a
 * number or a text; a number or a text other than 0 gives true.
 */
public class WDBooleen extends WDObjet
{
  private boolean m_bValeur;

  public WDBooleen()
  {
  }

  public WDBooleen(boolean valeur)
  {
    m_bValeur = valeur;
  }

  @Override
  public Object getValeur()
  {
    return m_bValeur;
  }

  @Override
  public void setValeur(WDObjet valeur)
  {
    m_bValeur = valeur.getBoolean();
  }

  @Override
  public boolean getBoolean()
  {
    return m_bValeur;
  }

  @Override
  public BigDecimal getNumerique()
  {
    return m_bValeur ? BigDecimal.ONE : BigDecimal.ZERO;
  }

  @Override
  public String getString()
  {
    return m_bValeur ? "1" : "0";
  }
}

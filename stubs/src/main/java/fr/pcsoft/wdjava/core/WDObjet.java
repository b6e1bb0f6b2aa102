package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;

import java.math.BigDecimal;

/**
 * Stand-in for the runtime library's WDObjet: a WL variable. Each type holds its own value; an
 * assignment converts what it is given to that type, and the operators follow the WL rules: text on
 * the left concatenates, a number on the left adds, comparisons are made by value.
 */
public abstract class WDObjet
{
  /** The value as Java holds it: String, Integer, Long, BigDecimal, Boolean or byte[]. */
  public Object getValeur()
  {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " n'a pas de valeur");
  }

  /** Takes the value of another variable, converted to this variable's own type. */
  public void setValeur(WDObjet valeur)
  {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " ne prend pas de valeur");
  }

  public void setValeur(String valeur)
  {
    setValeur(new WDChaineU(valeur));
  }

  public void setValeur(int valeur)
  {
    setValeur(new WDEntier4(valeur));
  }

  public void setValeur(boolean valeur)
  {
    setValeur(new WDBooleen(valeur));
  }

  public String getString()
  {
    return String.valueOf(getValeur());
  }

  /** The value as a number; a text gives its leading number, 0 when it has none. */
  public BigDecimal getNumerique()
  {
    return WDChaineU.val(getString());
  }

  public int getInt()
  {
    return getNumerique().intValue();
  }

  public boolean getBoolean()
  {
    return getNumerique().signum() != 0;
  }

  public WDObjet opPlus(WDObjet valeur)
  {
    return new WDNumerique(getNumerique().add(valeur.getNumerique()));
  }

  public WDObjet opPlus(String valeur)
  {
    return opPlus(new WDChaineU(valeur));
  }

  public WDObjet opPlus(int valeur)
  {
    return opPlus(new WDEntier4(valeur));
  }

  public WDObjet opMoins(WDObjet valeur)
  {
    return new WDNumerique(getNumerique().subtract(valeur.getNumerique()));
  }

  /** Compares by value: as texts when this variable is a text, as numbers otherwise. */
  protected int comparer(WDObjet valeur)
  {
    return getNumerique().compareTo(valeur.getNumerique());
  }

  public boolean opEgal(String valeur)
  {
    return comparer(new WDChaineU(valeur)) == 0;
  }

  public boolean opEgal(int valeur)
  {
    return comparer(new WDEntier4(valeur)) == 0;
  }

  public boolean opEgal(boolean valeur)
  {
    return comparer(new WDBooleen(valeur)) == 0;
  }

  public boolean opDiff(String valeur)
  {
    return !opEgal(valeur);
  }

  public boolean opSup(int valeur)
  {
    return comparer(new WDEntier4(valeur)) > 0;
  }

  public boolean opInf(int valeur)
  {
    return comparer(new WDEntier4(valeur)) < 0;
  }

  /** The part of the text form that starts at debut (1 for the first character), longueur long. */
  public WDObjet extraireSousChaine(int debut, int longueur)
  {
    String s = getString();
    int d = Math.min(Math.max(debut - 1, 0), s.length());
    return new WDChaineU(s.substring(d, Math.min(s.length(), d + Math.max(longueur, 0))));
  }

  public <T> T checkType(Class<T> type)
  {
    return type.cast(this);
  }

  public WDObjet getProp(EWDPropriete propriete)
  {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " n'a pas la propriété " + propriete);
  }

  public void setProp(EWDPropriete propriete, WDObjet valeur)
  {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " n'a pas la propriété " + propriete);
  }

  @Override
  public String toString()
  {
    return getString();
  }
}

package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDNumerique;

import java.math.BigDecimal;

/**
 * Stand-in for the runtime library's math functions.
 */
public class WDAPIMath
{
  /** What follows the decimal point: 12.75 gives 0.75. */
  public static WDObjet partieDecimale(WDObjet nombre)
  {
    return new WDNumerique(nombre.getNumerique().remainder(BigDecimal.ONE));
  }
}

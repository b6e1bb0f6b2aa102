package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDNumerique;

import java.util.Locale;

/**
 * Stand-in for the runtime library's number to text functions.
 */
public class WDAPINum
{
  /** The number with no useless zeros: 42 gives "42", 12.50 gives "12.5". */
  public static WDObjet numeriqueVersChaine(WDObjet nombre)
  {
    return new WDChaineU(new WDNumerique(nombre.getNumerique()).getString());
  }

  /** The number in a format such as "10.3f": width 10, 3 decimals, right-aligned. */
  public static WDObjet numeriqueVersChaine(WDObjet nombre, String format)
  {
    return new WDChaineU(String.format(Locale.ROOT, "%" + format, nombre.getNumerique()));
  }
}

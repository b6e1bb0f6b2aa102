package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDNumerique;

/**
 * Stand-in for the runtime library's parameter handling: a procedure's parameter becomes a variable
 * of its declared type holding the value it was given.
 */
public class WDParametre
{
  /**
   * @param nRang rank of the parameter, from 1
   * @param bOption a flag of the generated code; a new variable is made whatever it is
   * @param nType 8 integer, 9 8-byte integer, 13 decimal, 16 text
   */
  public static WDObjet traiterParametre(WDObjet valeur, int nRang, boolean bOption, int nType)
  {
    WDObjet variable;
    switch (nType)
    {
      case 8: variable = new WDEntier4(); break;
      case 9: variable = new WDEntier8(); break;
      case 13: variable = new WDNumerique(32, 6); break;
      case 16: variable = new WDChaineU(); break;
      default: throw new IllegalArgumentException("paramètre " + nRang + " de type " + nType);
    }
    variable.setValeur(valeur);
    return variable;
  }
}

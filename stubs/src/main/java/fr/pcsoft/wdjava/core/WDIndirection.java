package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.api.WDAPIHF;

/**
 * Stand-in for the runtime library's indirection: an element of the program reached by its name.
 * Only data files (kind 3) are reached this way here.
 */
public class WDIndirection
{
  public static final int FICHIER = 3;

  public static WDObjet get(String nom, int genre)
  {
    if (genre != FICHIER)
    {
      throw new IllegalArgumentException("indirection de genre " + genre + " : " + nom);
    }
    return WDAPIHF.getFichierSansCasseNiAccent(nom);
  }
}

package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;

import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the runtime library's text functions.
 */
public class WDAPIChaine
{
  private static final Pattern MARQUE = Pattern.compile("%(\\d+)");

  /** The length of the text form. */
  public static WDObjet taille(WDObjet texte)
  {
    return new WDEntier4(texte.getString().length());
  }

  /** The text repeated n times; nothing when n <= 0. */
  public static WDObjet repete(WDObjet texte, int n)
  {
    return new WDChaineU(texte.getString().repeat(Math.max(n, 0)));
  }

  /** Every occurrence of recherche replaced. */
  public static WDObjet remplace(WDObjet texte, WDObjet recherche, WDObjet remplacement)
  {
    String s = texte.getString();
    return new WDChaineU(recherche.getString().isEmpty() ? s : s.replace(recherche.getString(), remplacement.getString()));
  }

  /** The number a text starts with, 0 when none. */
  public static WDObjet val(WDObjet texte)
  {
    return new WDNumerique(WDChaineU.val(texte.getString()));
  }

  public static WDObjet caract(int code)
  {
    return new WDChaineU(String.valueOf((char) code));
  }

  /** The format with %1, %2... replaced by the values in their order. */
  public static WDObjet chaineConstruit(WDObjet format, String[] valeurs)
  {
    Matcher m = MARQUE.matcher(format.getString());
    StringBuilder res = new StringBuilder();
    while (m.find())
    {
      int rang = Integer.parseInt(m.group(1));
      m.appendReplacement(res, Matcher.quoteReplacement(rang >= 1 && rang <= valeurs.length ? valeurs[rang - 1] : m.group()));
    }
    return new WDChaineU(m.appendTail(res).toString());
  }

  /** The bytes of the text in the Windows ANSI code page. */
  public static WDObjet UnicodeVersAnsi(WDObjet texte)
  {
    return new WDBuffer(texte.getString().getBytes(Charset.forName("windows-1252")));
  }
}

/*
 * Pins down the fixed-width column helpers used for ticket lines, and the WL rules for mixing text
 * and numbers in arithmetic and assignment.
 */
package com.CyraLia.GCM_Pro.wdgen;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** The ticket's columns, and the WL rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class FormatageTest
{
  private static WDObjet texte(String s)
  {
    return new WDChaineU(s);
  }

  private static WDObjet entier(int n)
  {
    return new WDEntier4(n);
  }

  @Test
  public void texteCompleteADroiteOuCoupe()
  {
    // Text is padded with spaces on the right up to the width, or cut to it: ABC at width 6 gives
    // ABC followed by three spaces.
    assertEquals("ABC   ", GWDCPCOL_ProceduresGlobales.fWD_wwFormatageTexte(texte("ABC"), entier(6)).getString());
    assertEquals("ABCD", GWDCPCOL_ProceduresGlobales.fWD_wwFormatageTexte(texte("ABCDEF"), entier(4)).getString());
    assertEquals("ABCD", GWDCPCOL_ProceduresGlobales.fWD_wwFormatageTexte(texte("ABCD"), entier(4)).getString());
  }

  @Test
  public void numeroAligneADroiteEntierAvec000OuCoupe()
  {
    // Numbers are right-aligned. A whole number gets 000 appended first, so 7 becomes 7000, then
    // two spaces bring it to width 6. A value longer than the width keeps its first five
    // characters.
    assertEquals("    12.5", GWDCPCOL_ProceduresGlobales.fWD_wwFormatageNumeros(texte("12.5"), entier(8)).getString());
    assertEquals("  7000", GWDCPCOL_ProceduresGlobales.fWD_wwFormatageNumeros(texte("7"), entier(6)).getString());
    assertEquals("12345", GWDCPCOL_ProceduresGlobales.fWD_wwFormatageNumeros(texte("123456.75"), entier(5)).getString());
  }

  @Test
  public void montantATroisDecimalesAligneADroite()
  {
    // Amounts are written with three decimals, then right-aligned: 12.5 becomes 12.500, six
    // characters, plus six spaces to fill 12.
    assertEquals("      12.500", GWDCPCOL_ProceduresGlobales.fWD_wwFormatageFlous(new WDNumerique(new BigDecimal("12.5")), entier(12)).getString());
    assertEquals("     3.000", GWDCPCOL_ProceduresGlobales.fWD_wwFormatageFlous(entier(3), entier(10)).getString());
  }

  @Test
  public void reglesWL()
  {
    // Text plus an integer concatenates, while an integer plus text adds numerically; both val and
    // assigning text to an integer read 000041 as 41.
    assertEquals("FA41", texte("FA").opPlus(entier(41)).getString());
    assertEquals("42", entier(41).opPlus(texte("1")).getString());
    assertEquals("42", WDAPIChaine.val(texte("000041")).opPlus(1).getString());
    WDObjet n = new WDEntier4();
    n.setValeur(texte("000041"));
    assertEquals(41, n.getInt());
  }
}

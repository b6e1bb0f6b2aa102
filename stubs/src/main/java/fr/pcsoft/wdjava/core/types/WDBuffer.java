package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for the runtime library's buffer: bytes. A text put into it, or added to it, gives its
 * UTF-8 bytes; + appends.
 */
public class WDBuffer extends WDObjet
{
  private byte[] m_tabOctets = new byte[0];

  public WDBuffer()
  {
  }

  public WDBuffer(byte[] octets)
  {
    m_tabOctets = octets;
  }

  /** The bytes of a buffer, or a text's UTF-8 bytes. */
  public static byte[] octets(WDObjet valeur)
  {
    return valeur instanceof WDBuffer ? ((WDBuffer) valeur).m_tabOctets : valeur.getString().getBytes(StandardCharsets.UTF_8);
  }

  @Override
  public Object getValeur()
  {
    return m_tabOctets;
  }

  @Override
  public void setValeur(WDObjet valeur)
  {
    m_tabOctets = octets(valeur).clone();
  }

  @Override
  public String getString()
  {
    return new String(m_tabOctets, StandardCharsets.UTF_8);
  }

  @Override
  public WDObjet opPlus(WDObjet valeur)
  {
    byte[] suite = octets(valeur);
    byte[] res = Arrays.copyOf(m_tabOctets, m_tabOctets.length + suite.length);
    System.arraycopy(suite, 0, res, m_tabOctets.length, suite.length);
    return new WDBuffer(res);
  }
}

package fr.pcsoft.wdjava.api;

import android.bluetooth.BluetoothSocket;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the runtime library's socket functions, on the sockets opened by WDAPISocketBT.
 */
public class WDAPISocket
{
  static final Map<String, BluetoothSocket> ms_sockets = new HashMap<>();

  /** The end marker only delimits what is read, and the program reads nothing from its sockets. */
  public static void socketChangeModeTransmission(String nom, int nMode, String marqueurFin)
  {
  }

  /** Writes the bytes of a buffer, or a text's UTF-8 bytes; false, with erreurInfo set, on failure. */
  public static WDObjet socketEcrit(String nom, WDObjet donnees)
  {
    BluetoothSocket socket = ms_sockets.get(nom);
    if (socket == null)
    {
      WDAPIVM.setErreur("socket inconnue : " + nom);
      return new WDBooleen(false);
    }
    try
    {
      OutputStream sortie = socket.getOutputStream();
      sortie.write(WDBuffer.octets(donnees));
      sortie.flush();
      return new WDBooleen(true);
    }
    catch (IOException e)
    {
      WDAPIVM.setErreur(String.valueOf(e.getMessage()));
      return new WDBooleen(false);
    }
  }

  public static void socketFerme(String nom)
  {
    BluetoothSocket socket = ms_sockets.remove(nom);
    try
    {
      if (socket != null)
      {
        socket.close();
      }
    }
    catch (IOException e)
    {
      WDAPIVM.setErreur(String.valueOf(e.getMessage()));
    }
  }
}

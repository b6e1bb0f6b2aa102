package fr.pcsoft.wdjava.api;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for the runtime library's Bluetooth sockets, on Android's Bluetooth API: an RFCOMM socket
 * to a service of the remote device, kept under a name for the functions of WDAPISocket.
 */
public class WDAPISocketBT
{
  private static final String SERVICE_PORT_SERIE = "SerialPortServiceClass_UUID";
  private static final UUID UUID_PORT_SERIE = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

  /**
   * Connects to the service of the device whose MAC is given; false, with the reason in
   * erreurInfo, when the MAC is empty or invalid or the connection fails.
   *
   * @param delai the wait allowed, in milliseconds; the connection waits as long as Android lets it
   */
  public static WDObjet socketConnecteBluetooth(String nom, String service, String adresseMAC, WDObjet delai)
  {
    if (!SERVICE_PORT_SERIE.equals(service))
    {
      WDAPIVM.setErreur("service Bluetooth inconnu : " + service);
      return new WDBooleen(false);
    }
    if (!BluetoothAdapter.checkBluetoothAddress(adresseMAC))
    {
      WDAPIVM.setErreur("adresse Bluetooth invalide : '" + adresseMAC + "'");
      return new WDBooleen(false);
    }
    BluetoothManager bluetooth = (BluetoothManager) WDProjet.getActivite().getSystemService(Context.BLUETOOTH_SERVICE);
    try
    {
      BluetoothSocket socket = bluetooth.getAdapter().getRemoteDevice(adresseMAC).createRfcommSocketToServiceRecord(UUID_PORT_SERIE);
      socket.connect();
      WDAPISocket.ms_sockets.put(nom, socket);
      return new WDBooleen(true);
    }
    catch (IOException | SecurityException e)
    {
      WDAPIVM.setErreur(String.valueOf(e.getMessage()));
      return new WDBooleen(false);
    }
  }
}

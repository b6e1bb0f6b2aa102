/*
 * Checks the printer release procedure. With a printer MAC in the settings, it writes a fixed
 * command sequence over a Bluetooth RFCOMM socket and closes that socket. With no MAC, it shows an
 * alert instead.
 */
package com.CyraLia.GCM_Pro.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** The printer whose MAC is in the settings gets its wake-up commands over Bluetooth. */
public class ImprimanteTest extends EssaiGCM_Pro
{
  private static final String MAC = "00:11:22:AA:BB:CC";

  @Test
  public void envoieLesCommandesALImprimante() throws Exception
  {
    // The permission is granted before start-up so that the procedure can reach the device.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    // The server address is empty, so only the settings matter here; the printer MAC is stored in
    // the PRINTER column.
    ecrireConfig("", MOT_DE_PASSE, MAC);
    lancer();
    BluetoothManager bluetooth = (BluetoothManager) m_activite.getSystemService(Context.BLUETOOTH_SERVICE);
    BluetoothSocket imprimante = bluetooth.getAdapter().getRemoteDevice(MAC)
        .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
    // The sink gives back the bytes written to the socket's output stream, read once the procedure
    // has run.
    InputStream recu = shadowOf(imprimante).getOutputStreamSink();

    GWDCPCOL_ProceduresGlobales.fWD_wwLiberePrinter();

    // The bytes are decoded as ISO-8859-1, one char per byte, and must match exactly; the socket
    // must then be closed, with no alert shown.
    assertEquals("TEXT 9 0 1 10 10 \r\nPRINT\r\n\r\n\r\n", new String(recu.readNBytes(recu.available()), StandardCharsets.ISO_8859_1));
    assertFalse(imprimante.isConnected());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void sansImprimanteDitPourquoi() throws Exception
  {
    // An empty PRINTER value leads to an alert whose message starts with "connexion impossible";
    // only that start is checked.
    ecrireConfig("", MOT_DE_PASSE, "");
    lancer();
    GWDCPCOL_ProceduresGlobales.fWD_wwLiberePrinter();
    String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    assertTrue(message, message.startsWith("connexion impossible "));
  }
}

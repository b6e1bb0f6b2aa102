package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;

import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Stand-in for the runtime library's dialogs: an Android AlertDialog with the message over the
 * current window.
 */
public class WDAPIDialogue
{
  public static void erreur(String message)
  {
    info(message);
  }

  public static void info(String message)
  {
    new AlertDialog.Builder(WDProjet.getActivite()).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
  }
}

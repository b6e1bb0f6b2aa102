package com.CyraLia.GCM_Pro.wdgen;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * The launcher activity: it hands itself to the runtime, which starts the project.
 */
public class GWDLanceur extends Activity
{
 @Override
 protected void onCreate(Bundle savedInstanceState)
 {
  super.onCreate(savedInstanceState);
  WDProjet.lancer(this, new GWDPGCM_Pro());
 }
}

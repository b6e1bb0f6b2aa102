package com.CyraLia.GCM_Pro.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * The GCM_Pro project: its global variables, its queries, collections and classes, and its
 * initialisation code. The launcher activity starts it.
 */
public class GWDPGCM_Pro extends WDProjet
{
 private static GWDPGCM_Pro ms_instance = null;

 // Settings of the device, created and loaded by the initialisation code.
 public WDObjet vWD_XParam = null;
 // The vendor, from f_local_config, then from r_info_vendeur.
 public WDObjet vWD_xCodeVendeur = new WDChaineU();
 public WDObjet vWD_xIntituleVendeur = new WDChaineU();
 public WDObjet vWD_xDepot = new WDChaineU();
 public WDObjet vWD_xID_DEPOT = new WDEntier8();
 public WDObjet vWD_xModifPrix = new WDBooleen();
 public WDObjet vWD_xGPS = new WDBooleen();
 // The company, from f_ste and f_m_config.
 public WDObjet vWD_xAdresse = new WDChaineU();
 public WDObjet vWD_xTEL = new WDChaineU();
 public WDObjet vWD_xIU = new WDChaineU();
 public WDObjet vWD_xPasserEnBL = new WDBooleen();

 public GWDPGCM_Pro()
 {
  ms_instance = this;
 }

 public static GWDPGCM_Pro getInstance()
 {
  return ms_instance;
 }

 protected void declarerElements()
 {
  ajouterRequeteWDR(new GWDRR_CHERCHE_TIERS());
  ajouterRequeteWDR(new GWDRR_EXTRAIT());
  ajouterRequeteWDR(new GWDRR_EXTRAIT_CREDIT());
  ajouterRequeteWDR(new GWDRR_EXTRAIT_REG());
  ajouterRequeteWDR(new GWDRR_EXTRAIT_VENTE());
  ajouterRequeteWDR(new GWDRR_INFO_VENDEUR());
  ajouterRequeteWDR(new GWDRR_INTERROGE_TICKET());
  ajouterRequeteWDR(new GWDRR_INVENTAIRE());
  ajouterRequeteWDR(new GWDRR_LIRE_NUMEROTATION());
  ajouterRequeteWDR(new GWDRR_LST_ARTICLE());
  ajouterRequeteWDR(new GWDRR_LST_CLIENT());
  ajouterRequeteWDR(new GWDRR_LST_TICKET_VENDEUR());
  ajouterRequeteWDR(new GWDRR_LST_TIERS());
  ajouterRequeteWDR(new GWDRR_TOTAL_RECETTE_VENDEUR());
  ajouterRequeteWDR(new GWDRR_TOTAL_REG_VENDEUR());
  ajouterRequeteWDR(new GWDRR_TOTAL_VTE_VENDEUR());
  ajouterRequeteWDR(new GWDRR_UPDATE_NVCODE());
  ajouterRequeteWDR(new GWDRR_VENDEUR());
  ajouterRequeteWDR(new GWDRR_VTE_VENDEUR());
  GWDCPCOL_ProceduresGlobales.init();
  GWDCCNumerotation.init();
  GWDCcParamGlobal.init();
 }

 /**
  * Initialisation du projet: loads the settings and, when there are some, connects.
  */
 protected void initProjet()
 {
  vWD_XParam = new GWDCcParamGlobal();
  if (vWD_XParam.checkType(GWDCcParamGlobal.class).fWD_wwInitalise().getBoolean())
  {
   GWDCPCOL_ProceduresGlobales.fWD_wwConnect();
  }
 }
}

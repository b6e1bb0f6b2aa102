/*
 * Global procedures for the app: connecting the database and loading seller and company settings
 * into the project's global variables, padding or truncating text and numbers to a fixed width,
 * and sending a short command to a Bluetooth printer. Every procedure calls initExecProcGlobale
 * with its name first and finExecProcGlobale in a finally block, so the pair stays matched even
 * when an exception is thrown. wwConnect is the entry point for the settings: on success it fills
 * seller code, name and depot from f_local_config, then calls wwInfoEtenduSociete and
 * wwParamVendeur, which read more values into the same project globals.
 */
package com.CyraLia.GCM_Pro.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPISocketBT;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;

/**
 * Procedure collection backed by a single static instance, which init and term drive through the
 * collection declaration and termination hooks.
 */
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {
  /**
   * Both the project and the element set resolve to the same GWDPGCM_Pro singleton.
   */
  @Override
  public WDProjet getProjet() {
    return GWDPGCM_Pro.getInstance();
  }

  @Override
  public IWDEnsembleElement getEnsemble() {
    return GWDPGCM_Pro.getInstance();
  }

  @Override
  protected String getNomCollection() {
    return "COL_Proc\u00e9duresGlobales";
  }

  /**
   * Created eagerly when the class loads, so getInstance never returns null.
   */
  private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

  /**
   * Renvoie l'unique instance de GWDCPCOL_ProceduresGlobales.
   */
  public static final GWDCPCOL_ProceduresGlobales getInstance() {
    return ms_instance;
  }

  /**
   * Initialisation.
   */
  public static void init() {
    // Starts the collection declaration on the instance, then closes it with the static end call;
    // term follows the same two-step order.
    ms_instance.initDeclarationCollection();
    finDeclarationCollection();
  }

  /**
   * Terminaison.
   */
  public static void term() {
    ms_instance.initTerminaisonCollection();
    finTerminaisonCollection();
  }

  /**
   * Returns a boolean object, true once CONNECT is open and the settings are loaded, false if
   * opening fails; when no server is configured it is returned without being set.
   */
  public static WDObjet fWD_wwConnect() {
    ms_instance.initExecProcGlobale("wwConnect");
    try {
      WDObjet wxWD_res = new WDBooleen();

      // The password is applied to every file ("*") before any file is switched to the connection
      // or opened.
      WDAPIHF.hPasse(new WDChaineU("*"), "<HF_FILE_PASSWORD>");

      // Server, database, user and password are copied onto CONNECT only when a server name is
      // configured; otherwise nothing is connected or read.
      if (GWDPGCM_Pro.getInstance().vWD_XParam.checkType(GWDCcParamGlobal.class).mWD_xSERVEUR.opDiff("")) {
        WDAPIHF.getConnexion("CONNECT").setProp(EWDPropriete.PROP_SERVEUR, GWDPGCM_Pro.getInstance().vWD_XParam.checkType(GWDCcParamGlobal.class).mWD_xSERVEUR);
        WDAPIHF.getConnexion("CONNECT").setProp(EWDPropriete.PROP_BASEDEDONNEES, GWDPGCM_Pro.getInstance().vWD_XParam.checkType(GWDCcParamGlobal.class).mWD_xBASE);
        WDAPIHF.getConnexion("CONNECT").setProp(EWDPropriete.PROP_UTILISATEUR, GWDPGCM_Pro.getInstance().vWD_XParam.checkType(GWDCcParamGlobal.class).mWD_xUSER);
        WDAPIHF.getConnexion("CONNECT").setProp(EWDPropriete.PROP_MOTDEPASSE, GWDPGCM_Pro.getInstance().vWD_XParam.checkType(GWDCcParamGlobal.class).mWD_xPASS);

        WDObjet i_tab_fic = new WDChaineU();
        WDChaineU i_nomFichier = new WDChaineU();

        // The file list arrives as one string with the names separated by CRLF, which the loop
        // below splits.
        i_tab_fic.setValeur(WDAPIHF.hListeFichier());

        // Rattache à la connexion CONNECT les fichiers qui la déclarent
        IWDParcours parcoursFichiers = null;
        try {
          // The finally block ends the traversal even if a change of connection throws.
          parcoursFichiers = WDParcoursSousChaine.pourTout(i_nomFichier, null, null, i_tab_fic, "\r\n", 2);
          while (parcoursFichiers.testParcours()) {
            // Files whose connection property is not "CONNECT" keep their current connection.
            if (WDIndirection.get(parcoursFichiers.getVariableParcours().getString(), WDIndirection.FICHIER).getProp(EWDPropriete.PROP_CONNEXION).opEgal("CONNECT")) {
              WDAPIHF.hChangeConnexion(parcoursFichiers.getVariableParcours(), WDAPIHF.getConnexion("CONNECT"));
            }
          }
        }
        finally {
          if (parcoursFichiers != null) {
            parcoursFichiers.finParcours();
          }
        }
        // The toast appears before the settings are read, so it reports only that the connection
        // opened.
        if (WDAPIHF.hOuvreConnexion(WDAPIHF.getConnexion("CONNECT")).getBoolean()) {
          WDAPIToast.toastAffiche("Succ\u00e8s", 0, 2, 1);
          // Only the first record of f_local_config is used; its seller code must be set before
          // wwParamVendeur runs, because that procedure filters its query on it.
          WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("f_local_config"));

          GWDPGCM_Pro.getInstance().vWD_xCodeVendeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("cd_vendeur"));
          GWDPGCM_Pro.getInstance().vWD_xIntituleVendeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("vendeur"));

          GWDPGCM_Pro.getInstance().vWD_xDepot.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("depot"));
          GWDPGCM_Pro.getInstance().vWD_xID_DEPOT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("idf_depot"));
          // wwParamVendeur can overwrite the seller name, depot and depot id just loaded from
          // f_local_config when its query finds a row.
          fWD_wwInfoEtenduSociete();
          fWD_wwParamVendeur();
          wxWD_res.setValeur(true);
          // Closes the current window only on success, so on failure the caller stays on screen
          // with the error toast.
          WDAPIFenetre.ferme();
        }
        else {
          WDAPIToast.toastAffiche("Erreur", 0, 2, 1);
          wxWD_res.setValeur(false);
        }

      }

      return wxWD_res;
    }

    finally {
      finExecProcGlobale();
    }
  }

  /**
   * Pads text on the right with spaces or truncates it to the given width; for example "abc" with
   * width 5 becomes "abc  " and with width 2 becomes "ab".
   */
  public static WDObjet fWD_wwFormatageTexte(WDObjet wwTexte, WDObjet wwLargeur) {
    ms_instance.initExecProcGlobale("wwFormatageTexte");
    try {
      WDObjet wxWD_nombreAjouter = new WDEntier4();
      WDObjet wxWD_tailleTexte = new WDEntier4();
      WDObjet wxWD_blanc = new WDChaineU();
      WDObjet wxWD_resultat = new WDChaineU();

      wwTexte = WDParametre.traiterParametre(wwTexte,1,true,16);
      wwLargeur = WDParametre.traiterParametre(wwLargeur,2,true,8);

      wxWD_resultat.setValeur("%1%2");

      // Initialise nbre caractères utilisés
      wxWD_tailleTexte.setValeur(WDAPIChaine.taille(wwTexte));

      // Nombre de caractère a ajouter en fin de mots
      wxWD_nombreAjouter.setValeur(wwLargeur.opMoins(wxWD_tailleTexte));

      // The three tests cover missing characters (pad), extra characters (cut) and an exact fit
      // (copy as is), so exactly one of them sets the result.
      if (wxWD_nombreAjouter.opSup(0)) {
        wxWD_blanc.setValeur(WDAPIChaine.repete(new WDChaineU(" "), wxWD_nombreAjouter.getInt()));

        // Fills the "%1%2" template with the text first and the blanks second, which places the
        // padding on the right.
        wxWD_resultat.setValeur(WDAPIChaine.chaineConstruit(wxWD_resultat, new String[] {wwTexte.getString(), wxWD_blanc.getString()}));
      }

      if (wxWD_nombreAjouter.opInf(0)) {
        wxWD_resultat.setValeur(wwTexte.extraireSousChaine(1, wwLargeur.getInt()));
      }

      if (wxWD_nombreAjouter.opEgal(0)) {
        wxWD_resultat.setValeur(wwTexte);
      }

      return wxWD_resultat;
    }

    finally {
      finExecProcGlobale();
    }
  }

  /**
   * Right-aligns a number string in a fixed width, padding on the left with spaces or truncating
   * it.
   */
  public static WDObjet fWD_wwFormatageNumeros(WDObjet wwChaine, WDObjet wwLargeur) {
    ms_instance.initExecProcGlobale("wwFormatageNum\u00e9ros");
    try {
      WDObjet wxWD_valeur = new WDNumerique(32, 6);
      WDObjet wxWD_nombreAjouter = new WDEntier4();
      WDObjet wxWD_tailleTexte = new WDEntier4();
      WDObjet wxWD_blanc = new WDChaineU();
      WDObjet wxWD_resultat = new WDChaineU();

      wwChaine = WDParametre.traiterParametre(wwChaine,1,true,16);
      wwLargeur = WDParametre.traiterParametre(wwLargeur,2,true,8);


      wxWD_valeur.setValeur(WDAPIChaine.val(wwChaine));

      // Sans partie décimale : retire le point et complète par "000"
      if (WDAPIMath.partieDecimale(wxWD_valeur).opEgal(0)) {
        wwChaine.setValeur(WDAPIChaine.remplace(wwChaine, new WDChaineU("."), new WDChaineU("")));
        wwChaine.setValeur(wwChaine.opPlus("000"));
      }

      // Initialise résultat issue de la fonction

      wxWD_resultat.setValeur("%1%2");

      // Initialise nbre caractères utilisés
      wxWD_tailleTexte.setValeur(WDAPIChaine.taille(wwChaine));

      // Nombre de caractère a ajouter en début de nbre
      wxWD_nombreAjouter.setValeur(wwLargeur.opMoins(wxWD_tailleTexte));

      if (wxWD_nombreAjouter.opSup(0)) {

        wxWD_blanc.setValeur(WDAPIChaine.repete(new WDChaineU(" "), wxWD_nombreAjouter.getInt()));

        // Blanks go into %1 and the number into %2, so with width 8 "12000" becomes "   12000".
        wxWD_resultat.setValeur(WDAPIChaine.chaineConstruit(wxWD_resultat, new String[] {wxWD_blanc.getString(), wwChaine.getString()}));
      }

      if (wxWD_nombreAjouter.opInf(0)) {
        // When the string is longer than the width, only the first wwLargeur characters are kept,
        // which drops digits from the right.
        wxWD_resultat.setValeur(wwChaine.extraireSousChaine(1, wwLargeur.getInt()));
      }

      if (wxWD_nombreAjouter.opEgal(0)) {
        wxWD_resultat.setValeur(wwChaine);
      }

      return wxWD_resultat;
    }

    finally {
      finExecProcGlobale();
    }
  }

  /**
   * Formats a number with three decimals and left-pads it with spaces up to the requested width.
   */
  public static WDObjet fWD_wwFormatageFlous(WDObjet wwNombre, WDObjet wwLargeur) {
    ms_instance.initExecProcGlobale("wwFormatageFlous");
    try {
      WDObjet wxWD_resultat = new WDChaineU();
      WDObjet wxWD_tailleResultat = new WDEntier4();
      WDObjet wxWD_blanc = new WDChaineU();

      wwNombre = WDParametre.traiterParametre(wwNombre,1,true,13);
      wwLargeur = WDParametre.traiterParametre(wwLargeur,2,false,8);

      // Initialise le résultat (max 3 chiffres après la virgule)
      wxWD_resultat.setValeur(WDAPINum.numeriqueVersChaine(wwNombre, "10.3f"));
      // Taille du résultat
      wxWD_tailleResultat.setValeur(WDAPIChaine.taille(wxWD_resultat));
      // Espaces nécessaires pour atteindre la largeur
      wxWD_blanc.setValeur(WDAPIChaine.repete(new WDChaineU(" "), wwLargeur.opMoins(wxWD_tailleResultat).getInt()));
      // Rajoute les espaces manquants
      wxWD_resultat.setValeur(wxWD_blanc.opPlus(wxWD_resultat));

      return wxWD_resultat;
    }

    finally {
      finExecProcGlobale();
    }
  }

  /**
   * Each file is read independently: if f_ste or f_m_config has no first record, the globals it
   * would set keep their previous values.
   */
  public static void fWD_wwInfoEtenduSociete() {
    ms_instance.initExecProcGlobale("wwInfoEtenduSociete");
    try {
      if (WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("f_ste")).getBoolean()) {
        GWDPGCM_Pro.getInstance().vWD_xAdresse.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_ste").getRubriqueSansCasseNiAccent("adresse"));
        GWDPGCM_Pro.getInstance().vWD_xTEL.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_ste").getRubriqueSansCasseNiAccent("tel"));
        GWDPGCM_Pro.getInstance().vWD_xIU.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_ste").getRubriqueSansCasseNiAccent("mf"));
      }
      if (WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("f_m_config")).getBoolean()) {
        GWDPGCM_Pro.getInstance().vWD_xPasserEnBL.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_m_config").getRubriqueSansCasseNiAccent("bl_directe"));
      }
    }

    finally {
      finExecProcGlobale();
    }
  }

  /**
   * Builds a short text command block, connects to the printer address taken from the global
   * settings over a Bluetooth serial-port socket, sends the block and closes the socket.
   */
  public static void fWD_wwLiberePrinter() {
    ms_instance.initExecProcGlobale("wwLib\u00e9rePrinter");
    try {
      WDObjet wxWD_UUID = new WDChaineU();
      WDObjet wxWD_MAC = new WDChaineU();
      WDObjet wxWD_SockBlueTooth = new WDChaineU();
      WDObjet wxWD_FinLigne = new WDChaineU();
      WDObjet wxWD_stringtmp = new WDChaineU();
      WDObjet wxWD_dataEnBuffer = new WDBuffer();

      wxWD_UUID.setValeur("SerialPortServiceClass_UUID");

      wxWD_MAC.setValeur(GWDPGCM_Pro.getInstance().vWD_XParam.checkType(GWDCcParamGlobal.class).mWD_xPRINTER);
      wxWD_SockBlueTooth.setValeur("Sample Printer Socket");

      // CR followed by LF, used both as the line separator inside the block and as the end marker
      // for the socket.
      wxWD_FinLigne.setValeur(WDAPIChaine.caract(13).opPlus(WDAPIChaine.caract(10)));

      wxWD_stringtmp.setValeur(wxWD_stringtmp.opPlus(new WDChaineU("TEXT 9 0 1 10 10 ").opPlus(WDAPIChaine.caract(13)).opPlus(WDAPIChaine.caract(10))));

      wxWD_stringtmp.setValeur(wxWD_stringtmp.opPlus(new WDChaineU("PRINT").opPlus(WDAPIChaine.caract(13)).opPlus(WDAPIChaine.caract(10))));

      wxWD_stringtmp.setValeur(wxWD_stringtmp.opPlus(wxWD_FinLigne));
      // The block ends with CRLF from the PRINT line and another from this extra line; one more
      // CRLF is appended when writing.
      wxWD_dataEnBuffer.setValeur(wxWD_stringtmp);

      if (!WDAPISocketBT.socketConnecteBluetooth(wxWD_SockBlueTooth.getString(),
          wxWD_UUID.getString(),
          wxWD_MAC.getString(),
          new WDEntier4(8000)).getBoolean()) {
        // On a failed connection only a message with the error details is shown; nothing is
        // written and there is no socket to close.
        WDAPIDialogue.info(new WDChaineU("connexion impossible ").opPlus(WDAPIVM.erreurInfo()).getString());
      }
      else {
        WDAPISocket.socketChangeModeTransmission(wxWD_SockBlueTooth.getString(),0,wxWD_FinLigne.getString());

        // The buffer is converted from Unicode to ANSI before sending; a write failure shows an
        // error but the socket is still closed below.
        if (WDAPISocket.socketEcrit(wxWD_SockBlueTooth.getString(),
            WDAPIChaine.UnicodeVersAnsi(wxWD_dataEnBuffer).opPlus(wxWD_FinLigne)).opEgal(false)) {
          WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
        }

        // Pauses before closing the socket.
        WDAPIVM.multitache(new WDEntier4(500));

        WDAPISocket.socketFerme(wxWD_SockBlueTooth.getString());
      }

    }

    finally {
      finExecProcGlobale();
    }
  }

  /**
   * Loads the current seller's settings through the r_info_vendeur query, filtered on the seller
   * code set by wwConnect.
   */
  public static void fWD_wwParamVendeur() {
    ms_instance.initExecProcGlobale("wwParamVendeur");
    try {
      // The query parameter must be set before hExecuteRequete, since it selects the row for this
      // seller.
      WDAPIHF.getFichierSansCasseNiAccent("r_info_vendeur").getRubriqueSansCasseNiAccent("paramcd_tiers").setValeur(GWDPGCM_Pro.getInstance().vWD_xCodeVendeur);

      WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("r_info_vendeur"));

      // Only the first row is used; if none is returned, price rights, GPS, name and depot keep
      // their earlier values.
      if (WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("r_info_vendeur")).getBoolean()) {

        GWDPGCM_Pro.getInstance().vWD_xModifPrix.setValeur(WDAPIHF.getFichierSansCasseNiAccent("r_info_vendeur").getRubriqueSansCasseNiAccent("modif_prix"));
        GWDPGCM_Pro.getInstance().vWD_xGPS.setValeur(WDAPIHF.getFichierSansCasseNiAccent("r_info_vendeur").getRubriqueSansCasseNiAccent("gps"));
        GWDPGCM_Pro.getInstance().vWD_xIntituleVendeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("r_info_vendeur").getRubriqueSansCasseNiAccent("intitule_tiers"));

        GWDPGCM_Pro.getInstance().vWD_xDepot.setValeur(WDAPIHF.getFichierSansCasseNiAccent("r_info_vendeur").getRubriqueSansCasseNiAccent("intitule_depot"));
        GWDPGCM_Pro.getInstance().vWD_xID_DEPOT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("r_info_vendeur").getRubriqueSansCasseNiAccent("idf_m_depot"));
      }
      // The query is released whether or not a row was found.
      WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("r_info_vendeur"));
    }

    finally {
      finExecProcGlobale();
    }
  }

}

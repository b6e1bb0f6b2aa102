package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;

/**
 * Stand-in for the runtime library's database functions, on the current project's data files,
 * queries and connections (WDHF_Manager).
 */
public class WDAPIHF
{
  private static WDHF_Manager hf()
  {
    return WDProjet.getProjetCourant().getGestionnaireHF();
  }

  /** H2's tables have no file password: nothing to give. */
  public static WDObjet hPasse(WDObjet fichier, String motDePasse)
  {
    return new WDBooleen(true);
  }

  public static WDHF_Connexion getConnexion(String nom)
  {
    return hf().getConnexion(nom);
  }

  /** The analysis' data files, one a line. */
  public static WDObjet hListeFichier()
  {
    return new WDChaineU(hf().getListeFichiers());
  }

  public static WDObjet hChangeConnexion(WDObjet fichier, WDHF_Connexion connexion)
  {
    hf().getFichier(fichier.getString()).setConnexion(connexion);
    return new WDBooleen(true);
  }

  /** Connects; false, with the reason in erreurInfo, when it can't. */
  public static WDObjet hOuvreConnexion(WDHF_Connexion connexion)
  {
    return new WDBooleen(connexion.ouvrir());
  }

  /** A data file or a query, by name, case and accents ignored. */
  public static WDFichierHF getFichierSansCasseNiAccent(String nom)
  {
    return hf().getFichier(nom);
  }

  public static WDRequeteHF getRequeteSansCasseNiAccent(String nom)
  {
    return (WDRequeteHF) hf().getFichier(nom);
  }

  public static WDObjet hExecuteRequete(WDRequeteHF requete)
  {
    return new WDBooleen(requete.executer());
  }

  /** @param mode how the result is kept; the whole result is always read at once here */
  public static WDObjet hExecuteRequete(WDRequeteHF requete, WDObjet mode)
  {
    return hExecuteRequete(requete);
  }

  /** Reads the first record of a file or row of a query: true when there was one. */
  public static WDObjet hLitPremier(WDFichierHF fichier)
  {
    return new WDBooleen(fichier.litPremier());
  }

  public static WDObjet hNbEnr(WDRequeteHF requete)
  {
    return new WDEntier4(requete.nbEnr());
  }

  public static WDObjet hLibereRequete(WDRequeteHF requete)
  {
    requete.liberer();
    return new WDBooleen(true);
  }
}

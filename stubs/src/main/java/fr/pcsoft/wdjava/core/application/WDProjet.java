package fr.pcsoft.wdjava.core.application;

import android.app.Activity;

import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * Stand-in for the runtime library's project. The launcher activity hands itself to lancer, which
 * keeps it as the context of toasts, dialogs, files and window closing, then has the project
 * declare its elements and run its initialisation code.
 */
public abstract class WDProjet implements IWDEnsembleElement
{
  private static WDProjet ms_projetCourant;
  private static Activity ms_activite;

  private WDHF_Manager m_gestionnaireHF;

  public static void lancer(Activity activite, WDProjet projet)
  {
    ms_activite = activite;
    ms_projetCourant = projet;
    projet.m_gestionnaireHF = new WDHF_Manager(activite);
    projet.declarerElements();
    projet.initProjet();
  }

  public static WDProjet getProjetCourant()
  {
    return ms_projetCourant;
  }

  public static Activity getActivite()
  {
    return ms_activite;
  }

  public WDHF_Manager getGestionnaireHF()
  {
    return m_gestionnaireHF;
  }

  /** Registers the project's queries and declares its collections and classes. */
  protected abstract void declarerElements();

  /** The project's initialisation code. */
  protected abstract void initProjet();

  protected void ajouterRequeteWDR(WDDescRequeteWDR description)
  {
    m_gestionnaireHF.ajouterRequete(description);
  }
}

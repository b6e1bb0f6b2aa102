package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;

/**
 * Stand-in for the runtime library's base of WL classes. The declaration hooks only mark the
 * declaration; constructors and methods each run as a frame of the call context. The base has no
 * members or properties of its own.
 */
public abstract class WDClasse extends WDObjet
{
  /** Description of a member, filled by a class for the index asked. */
  public static class Membre
  {
    public WDObjet m_refMembre;
    public String m_strNomMembre;
    public boolean m_bStatique;
    public String m_strNomMembreWL;
    public boolean m_bSerialisable;
    public String m_strNomSerialisation;
    public String m_strMapping;
    public int m_nOptCopie;
    public int m_nOptCopieEltTableau;
  }

  public abstract WDProjet getProjet();

  public abstract IWDEnsembleElement getEnsemble();

  protected static void initDeclarationClasse(String nomClasseWL)
  {
  }

  protected static void finDeclarationClasse()
  {
  }

  protected WDObjet getMembreByName(String nom)
  {
    return null;
  }

  protected boolean getMembreByIndex(int nIndex, Membre membre)
  {
    return false;
  }

  protected WDPropriete getProprieteByName(String nom)
  {
    return null;
  }

  protected WDPropriete getProprieteByIndex(int nIndex)
  {
    return null;
  }

  protected void initExecConstructeurClasse()
  {
    WDAppelContexte.getContexte().debutExecution();
  }

  protected void finExecConstructeurClasse()
  {
    WDAppelContexte.getContexte().finExecution();
  }

  protected void initExecMethodeClasse(String nomMethode)
  {
    WDAppelContexte.getContexte().debutExecution();
  }

  protected void finExecMethodeClasse()
  {
    WDAppelContexte.getContexte().finExecution();
  }

  protected abstract void destructeur();

  public int getModeContexteHF()
  {
    return 0;
  }
}

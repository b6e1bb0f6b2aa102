package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;

/**
 * Stand-in for the runtime library's collection of procedures. The declaration and termination
 * hooks only mark those phases; each procedure's execution is a frame of the call context.
 */
public abstract class WDCollProcAndroid
{
  public abstract WDProjet getProjet();

  public abstract IWDEnsembleElement getEnsemble();

  protected abstract String getNomCollection();

  protected void initDeclarationCollection()
  {
  }

  protected static void finDeclarationCollection()
  {
  }

  protected void initTerminaisonCollection()
  {
  }

  protected static void finTerminaisonCollection()
  {
  }

  protected void initExecProcGlobale(String nomProcedure)
  {
    WDAppelContexte.getContexte().debutExecution();
  }

  protected static void finExecProcGlobale()
  {
    WDAppelContexte.getContexte().finExecution();
  }
}

package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;

/**
 * Stand-in for the runtime library's internal procedure: a procedure declared inside a method,
 * which reads and writes that method's variables.
 */
public abstract class WDProcedureInterne
{
  public abstract String getNom();

  public abstract void executer_void(WDObjet... tabParametres);

  protected void verifNbParametres(int nRecus, int nAttendus)
  {
    if (nRecus != nAttendus)
    {
      throw new IllegalArgumentException(getNom() + " attend " + nAttendus + " paramètre(s), " + nRecus + " reçu(s)");
    }
  }

  protected void initExecProcInterne()
  {
    WDAppelContexte.getContexte().debutExecution();
  }

  protected void finExecProcInterne()
  {
    WDAppelContexte.getContexte().finExecution();
  }
}

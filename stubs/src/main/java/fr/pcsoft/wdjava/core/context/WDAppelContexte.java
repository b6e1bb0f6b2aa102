package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.application.WDProcedureInterne;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the runtime library's call context: the stack of the executions under way, each
 * with the internal procedures that it declares.
 */
public class WDAppelContexte
{
  private static final WDAppelContexte ms_contexte = new WDAppelContexte();

  private final Deque<Map<String, WDProcedureInterne>> m_pileExecutions = new ArrayDeque<>();

  public static WDAppelContexte getContexte()
  {
    return ms_contexte;
  }

  public void debutExecution()
  {
    m_pileExecutions.push(new HashMap<>());
  }

  public void finExecution()
  {
    m_pileExecutions.pop();
  }

  public void declarerProcedureInterne(WDProcedureInterne procedure)
  {
    m_pileExecutions.element().put(procedure.getNom(), procedure);
  }
}

package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in for the runtime library's FOR EACH walk: testParcours moves to the next element and
 * answers whether there was one, getVariableParcours gives it, finParcours ends the walk.
 */
public interface IWDParcours
{
  boolean testParcours();

  WDObjet getVariableParcours();

  void finParcours();
}

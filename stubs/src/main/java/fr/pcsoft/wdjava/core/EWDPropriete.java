package fr.pcsoft.wdjava.core;

/**
 * Stand-in for the runtime library's property names: those of a connection and of a data file that
 * the program reads or writes.
 */
public enum EWDPropriete
{
  PROP_SERVEUR,
  PROP_BASEDEDONNEES,
  PROP_UTILISATEUR,
  PROP_MOTDEPASSE,
  PROP_CONNEXION
}

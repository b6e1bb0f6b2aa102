package fr.pcsoft.wdjava.core.poo;

/**
 * Stand-in for the runtime library's class property. The program's classes declare none.
 */
public class WDPropriete
{
}

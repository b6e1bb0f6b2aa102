package fr.pcsoft.wdjava.core.application;

/**
 * Stand-in for the runtime library's set of elements: what a class or a procedure collection
 * belongs to, here the project.
 */
public interface IWDEnsembleElement
{
}

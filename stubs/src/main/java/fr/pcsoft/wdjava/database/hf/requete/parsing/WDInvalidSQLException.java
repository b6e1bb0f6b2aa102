package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * Stand-in for the runtime library's error of a query description that cannot be built.
 */
public class WDInvalidSQLException extends Exception
{
  public WDInvalidSQLException(String message)
  {
    super(message);
  }
}

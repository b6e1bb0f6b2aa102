package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * Stand-in for the runtime library's options of a query element: the sort of an ORDER BY item
 * (TRI "0" ascending, "1" descending) and its rank, the kind of a LIKE, and the mark of an
 * aggregate that is a SELECT item.
 */
public enum EWDOptionRequete
{
  TRI,
  INDEX_RUB,
  LIKE_CASE_SENSITIVE,
  LIKE_COMMENCE_PAR,
  LIKE_CONTIENT,
  LIKE_FINI_PAR,
  NOT_LIKE,
  LIKE_CARACT_ECHAP,
  SELECT
}

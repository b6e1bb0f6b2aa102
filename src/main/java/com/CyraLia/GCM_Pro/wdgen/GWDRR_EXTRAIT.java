/*
 * Builds the description of a three-branch UNION ALL query that merges one customer's sales
 * tickets and payment records into a single list. initArbre assembles the tree from
 * WDDescRequeteWDR nodes: one SELECT over F_M_TICKET, then two SELECTs over F_M_REG attached to
 * that first query in order, all filtered on the same two parameters, ParamCD_TIERS and
 * ParamIDF_M_CLIENTS. getCodeSQLOriginal returns the same query as SQL text. The remaining getters
 * report identifiers for the query: the table names by index, the raw resource id and the query's
 * names.
 */
package com.CyraLia.GCM_Pro.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Declares the query as a WDDescRequeteWDR subclass whose members only return constants or freshly
 * built nodes; no instance state is kept between calls.
 */
public class GWDRR_EXTRAIT
extends WDDescRequeteWDR
{
  /**
   * Creates a new node tree on each call and returns the root, which is the F_M_TICKET branch with
   * the two F_M_REG branches appended as UNION ALL members. Every branch puts its seven columns in
   * the same positions: date, third-party code, client id, amount, SENS, OP label and mode. A
   * UNION needs this positional match, so a column added to one branch must be added to all three
   * at the same position.
   */
  public Requete initArbre()
    throws WDInvalidSQLException
  {
    // First branch: sales tickets. The column aliases chosen here (DATE_TICKET, NET_PAYER, MODE)
    // are the names the whole union result carries, because a UNION takes its column names from
    // its first SELECT.
    WDDescRequeteWDR.Select select1 = new WDDescRequeteWDR.Select();
    select1.setType(1);
    WDDescRequeteWDR.Rubrique rubrique1 = new WDDescRequeteWDR.Rubrique();
    rubrique1.setNom("DATE_TICKET");
    rubrique1.setAlias("DATE_TICKET");
    rubrique1.setNomFichier("F_M_TICKET");
    rubrique1.setAliasFichier("F_M_TICKET");
    select1.ajouterElement(rubrique1);
    WDDescRequeteWDR.Rubrique rubrique2 = new WDDescRequeteWDR.Rubrique();
    rubrique2.setNom("CD_TIERS");
    rubrique2.setAlias("CD_TIERS");
    rubrique2.setNomFichier("F_M_TICKET");
    rubrique2.setAliasFichier("F_M_TICKET");
    select1.ajouterElement(rubrique2);
    WDDescRequeteWDR.Rubrique rubrique3 = new WDDescRequeteWDR.Rubrique();
    rubrique3.setNom("IDF_M_CLIENTS");
    rubrique3.setAlias("IDF_M_CLIENTS");
    rubrique3.setNomFichier("F_M_TICKET");
    rubrique3.setAliasFichier("F_M_TICKET");
    select1.ajouterElement(rubrique3);
    WDDescRequeteWDR.Rubrique rubrique4 = new WDDescRequeteWDR.Rubrique();
    rubrique4.setNom("NET_PAYER");
    rubrique4.setAlias("NET_PAYER");
    rubrique4.setNomFichier("F_M_TICKET");
    rubrique4.setAliasFichier("F_M_TICKET");
    select1.ajouterElement(rubrique4);
    // Tickets have no SENS column, so the constant 0 fills the fifth position and lines up with
    // F_M_REG.SENS in the other branches. Every ticket row therefore carries SENS 0.
    WDDescRequeteWDR.Literal literal1 = new WDDescRequeteWDR.Literal();
    literal1.setValeur("0");
    literal1.setTypeWL(8);
    literal1.setAlias("SENS");
    select1.ajouterElement(literal1);
    // The OP label is the only value that tells a sale apart from a payment or credit row in the
    // merged result.
    WDDescRequeteWDR.Literal literal2 = new WDDescRequeteWDR.Literal();
    literal2.setValeur("Vente");
    literal2.setTypeWL(16);
    literal2.setAlias("OP");
    select1.ajouterElement(literal2);
    // An empty text fills the seventh position, which holds F_M_REG.MODE_REGLELEMENT in the other
    // branches, so ticket rows get an empty mode.
    WDDescRequeteWDR.Literal literal3 = new WDDescRequeteWDR.Literal();
    literal3.setValeur("");
    literal3.setTypeWL(16);
    literal3.setAlias("MODE");
    select1.ajouterElement(literal3);
    WDDescRequeteWDR.From from1 = new WDDescRequeteWDR.From();
    WDDescRequeteWDR.Fichier fichier1 = new WDDescRequeteWDR.Fichier();
    fichier1.setNom("F_M_TICKET");
    fichier1.setAlias("F_M_TICKET");
    from1.ajouterElement(fichier1);
    // requete1 is the root that is finally returned; the WHERE, ORDER BY and LIMIT clauses and
    // both union members are attached to it below.
    WDDescRequeteWDR.Requete requete1 = new WDDescRequeteWDR.Requete(1);
    requete1.ajouterClause(select1);
    requete1.ajouterClause(from1);
    // The WHERE condition is built as a tree: an AND node holding two "=" nodes, each pairing a
    // column with a named parameter. The string given to each node repeats that sub-condition as
    // text, so an edit to the tree needs a matching edit to its string.
    WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(24, "AND", "F_M_TICKET.CD_TIERS = {ParamCD_TIERS}\r\n\tAND\tF_M_TICKET.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS}");
    WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(9, "=", "F_M_TICKET.CD_TIERS = {ParamCD_TIERS}");
    WDDescRequeteWDR.Rubrique rubrique5 = new WDDescRequeteWDR.Rubrique();
    rubrique5.setNom("F_M_TICKET.CD_TIERS");
    rubrique5.setAlias("CD_TIERS");
    rubrique5.setNomFichier("F_M_TICKET");
    rubrique5.setAliasFichier("F_M_TICKET");
    expression2.ajouterElement(rubrique5);
    WDDescRequeteWDR.Parametre parametre1 = new WDDescRequeteWDR.Parametre();
    parametre1.setNom("ParamCD_TIERS");
    expression2.ajouterElement(parametre1);
    expression1.ajouterElement(expression2);
    WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression(9, "=", "F_M_TICKET.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS}");
    WDDescRequeteWDR.Rubrique rubrique6 = new WDDescRequeteWDR.Rubrique();
    rubrique6.setNom("F_M_TICKET.IDF_M_CLIENTS");
    rubrique6.setAlias("IDF_M_CLIENTS");
    rubrique6.setNomFichier("F_M_TICKET");
    rubrique6.setAliasFichier("F_M_TICKET");
    expression3.ajouterElement(rubrique6);
    WDDescRequeteWDR.Parametre parametre2 = new WDDescRequeteWDR.Parametre();
    parametre2.setNom("ParamIDF_M_CLIENTS");
    expression3.ajouterElement(parametre2);
    expression1.ajouterElement(expression3);
    WDDescRequeteWDR.Where where1 = new WDDescRequeteWDR.Where();
    where1.ajouterElement(expression1);
    requete1.ajouterClause(where1);
    // The sort key is DATE_TICKET, the first column's name in the union result. In
    // getCodeSQLOriginal the ORDER BY appears only once, after the last branch, as DATE_TICKET
    // DESC.
    WDDescRequeteWDR.OrderBy orderBy1 = new WDDescRequeteWDR.OrderBy();
    WDDescRequeteWDR.Rubrique rubrique7 = new WDDescRequeteWDR.Rubrique();
    rubrique7.setNom("DATE_TICKET");
    rubrique7.setAlias("DATE_TICKET");
    rubrique7.setNomFichier("F_M_TICKET");
    rubrique7.setAliasFichier("F_M_TICKET");
    rubrique7.ajouterOption(EWDOptionRequete.TRI, "1");
    rubrique7.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
    orderBy1.ajouterElement(rubrique7);
    requete1.ajouterClause(orderBy1);
    // Each branch gets a Limit node with zero row count and zero offset, and getCodeSQLOriginal
    // shows no LIMIT clause for any branch.
    WDDescRequeteWDR.Limit limit1 = new WDDescRequeteWDR.Limit();
    limit1.setType(0);
    limit1.setNbEnregs(0);
    limit1.setOffset(0);
    requete1.ajouterClause(limit1);
    // Second branch: payment records from F_M_REG. Its column aliases differ from the first branch
    // (DATE_REG, MONTANT_REGLEMENT, MODE_REGLELEMENT), but the rows are still merged by position
    // under the first branch's names.
    WDDescRequeteWDR.Select select2 = new WDDescRequeteWDR.Select();
    select2.setType(1);
    WDDescRequeteWDR.Rubrique rubrique8 = new WDDescRequeteWDR.Rubrique();
    rubrique8.setNom("DATE_REG");
    rubrique8.setAlias("DATE_REG");
    rubrique8.setNomFichier("F_M_REG");
    rubrique8.setAliasFichier("F_M_REG");
    select2.ajouterElement(rubrique8);
    WDDescRequeteWDR.Rubrique rubrique9 = new WDDescRequeteWDR.Rubrique();
    rubrique9.setNom("CD_TIERS");
    rubrique9.setAlias("CD_TIERS");
    rubrique9.setNomFichier("F_M_REG");
    rubrique9.setAliasFichier("F_M_REG");
    select2.ajouterElement(rubrique9);
    WDDescRequeteWDR.Rubrique rubrique10 = new WDDescRequeteWDR.Rubrique();
    rubrique10.setNom("IDF_M_CLIENTS");
    rubrique10.setAlias("IDF_M_CLIENTS");
    rubrique10.setNomFichier("F_M_REG");
    rubrique10.setAliasFichier("F_M_REG");
    select2.ajouterElement(rubrique10);
    WDDescRequeteWDR.Rubrique rubrique11 = new WDDescRequeteWDR.Rubrique();
    rubrique11.setNom("MONTANT_REGLEMENT");
    rubrique11.setAlias("MONTANT_REGLEMENT");
    rubrique11.setNomFichier("F_M_REG");
    rubrique11.setAliasFichier("F_M_REG");
    select2.ajouterElement(rubrique11);
    WDDescRequeteWDR.Rubrique rubrique12 = new WDDescRequeteWDR.Rubrique();
    rubrique12.setNom("SENS");
    rubrique12.setAlias("SENS");
    rubrique12.setNomFichier("F_M_REG");
    rubrique12.setAliasFichier("F_M_REG");
    select2.ajouterElement(rubrique12);
    // Rows from this branch are labelled 'Réglement' in the OP column.
    WDDescRequeteWDR.Literal literal4 = new WDDescRequeteWDR.Literal();
    literal4.setValeur("Réglement");
    literal4.setTypeWL(16);
    literal4.setAlias("OP");
    select2.ajouterElement(literal4);
    WDDescRequeteWDR.Rubrique rubrique13 = new WDDescRequeteWDR.Rubrique();
    rubrique13.setNom("MODE_REGLELEMENT");
    rubrique13.setAlias("MODE_REGLELEMENT");
    rubrique13.setNomFichier("F_M_REG");
    rubrique13.setAliasFichier("F_M_REG");
    select2.ajouterElement(rubrique13);
    WDDescRequeteWDR.From from2 = new WDDescRequeteWDR.From();
    WDDescRequeteWDR.Fichier fichier2 = new WDDescRequeteWDR.Fichier();
    fichier2.setNom("F_M_REG");
    fichier2.setAlias("F_M_REG");
    from2.ajouterElement(fichier2);
    WDDescRequeteWDR.Requete requete2 = new WDDescRequeteWDR.Requete(1);
    requete2.ajouterClause(select2);
    requete2.ajouterClause(from2);
    // This condition has three terms, so it is nested: the outer AND joins an inner AND (third
    // party and client) with the SENS = 0 test. For example, the text "A AND B AND C" becomes
    // AND(AND(A, B), C).
    WDDescRequeteWDR.Expression expression4 = new WDDescRequeteWDR.Expression(24, "AND", "F_M_REG.CD_TIERS = {ParamCD_TIERS}\r\n\tAND\tF_M_REG.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS}\r\n\tAND\tF_M_REG.SENS = 0");
    WDDescRequeteWDR.Expression expression5 = new WDDescRequeteWDR.Expression(24, "AND", "F_M_REG.CD_TIERS = {ParamCD_TIERS}\r\n\tAND\tF_M_REG.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS}");
    WDDescRequeteWDR.Expression expression6 = new WDDescRequeteWDR.Expression(9, "=", "F_M_REG.CD_TIERS = {ParamCD_TIERS}");
    WDDescRequeteWDR.Rubrique rubrique14 = new WDDescRequeteWDR.Rubrique();
    rubrique14.setNom("F_M_REG.CD_TIERS");
    rubrique14.setAlias("CD_TIERS");
    rubrique14.setNomFichier("F_M_REG");
    rubrique14.setAliasFichier("F_M_REG");
    expression6.ajouterElement(rubrique14);
    WDDescRequeteWDR.Parametre parametre3 = new WDDescRequeteWDR.Parametre();
    parametre3.setNom("ParamCD_TIERS");
    expression6.ajouterElement(parametre3);
    expression5.ajouterElement(expression6);
    WDDescRequeteWDR.Expression expression7 = new WDDescRequeteWDR.Expression(9, "=", "F_M_REG.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS}");
    WDDescRequeteWDR.Rubrique rubrique15 = new WDDescRequeteWDR.Rubrique();
    rubrique15.setNom("F_M_REG.IDF_M_CLIENTS");
    rubrique15.setAlias("IDF_M_CLIENTS");
    rubrique15.setNomFichier("F_M_REG");
    rubrique15.setAliasFichier("F_M_REG");
    expression7.ajouterElement(rubrique15);
    WDDescRequeteWDR.Parametre parametre4 = new WDDescRequeteWDR.Parametre();
    parametre4.setNom("ParamIDF_M_CLIENTS");
    expression7.ajouterElement(parametre4);
    expression5.ajouterElement(expression7);
    expression4.ajouterElement(expression5);
    // Limits this branch to F_M_REG rows whose SENS is 0; the third branch takes SENS 1 instead.
    WDDescRequeteWDR.Expression expression8 = new WDDescRequeteWDR.Expression(9, "=", "F_M_REG.SENS = 0");
    WDDescRequeteWDR.Rubrique rubrique16 = new WDDescRequeteWDR.Rubrique();
    rubrique16.setNom("F_M_REG.SENS");
    rubrique16.setAlias("SENS");
    rubrique16.setNomFichier("F_M_REG");
    rubrique16.setAliasFichier("F_M_REG");
    expression8.ajouterElement(rubrique16);
    WDDescRequeteWDR.Literal literal5 = new WDDescRequeteWDR.Literal();
    literal5.setValeur("0");
    literal5.setTypeWL(8);
    expression8.ajouterElement(literal5);
    expression4.ajouterElement(expression8);
    WDDescRequeteWDR.Where where2 = new WDDescRequeteWDR.Where();
    where2.ajouterElement(expression4);
    requete2.ajouterClause(where2);
    WDDescRequeteWDR.Limit limit2 = new WDDescRequeteWDR.Limit();
    limit2.setType(0);
    limit2.setNbEnregs(0);
    limit2.setOffset(0);
    requete2.ajouterClause(limit2);
    // Appends the payment branch to requete1 as a UNION ALL, the form shown in getCodeSQLOriginal,
    // so duplicate rows are kept rather than merged.
    requete1.ajouterRequeteUnion(requete2, true);
    // Third branch: identical to the second except that it labels rows 'Crédit' and filters on
    // SENS = 1. Since the two F_M_REG branches test SENS for 0 and 1 only, an F_M_REG row with any
    // other SENS value appears in neither branch.
    WDDescRequeteWDR.Select select3 = new WDDescRequeteWDR.Select();
    select3.setType(1);
    WDDescRequeteWDR.Rubrique rubrique17 = new WDDescRequeteWDR.Rubrique();
    rubrique17.setNom("DATE_REG");
    rubrique17.setAlias("DATE_REG");
    rubrique17.setNomFichier("F_M_REG");
    rubrique17.setAliasFichier("F_M_REG");
    select3.ajouterElement(rubrique17);
    WDDescRequeteWDR.Rubrique rubrique18 = new WDDescRequeteWDR.Rubrique();
    rubrique18.setNom("CD_TIERS");
    rubrique18.setAlias("CD_TIERS");
    rubrique18.setNomFichier("F_M_REG");
    rubrique18.setAliasFichier("F_M_REG");
    select3.ajouterElement(rubrique18);
    WDDescRequeteWDR.Rubrique rubrique19 = new WDDescRequeteWDR.Rubrique();
    rubrique19.setNom("IDF_M_CLIENTS");
    rubrique19.setAlias("IDF_M_CLIENTS");
    rubrique19.setNomFichier("F_M_REG");
    rubrique19.setAliasFichier("F_M_REG");
    select3.ajouterElement(rubrique19);
    WDDescRequeteWDR.Rubrique rubrique20 = new WDDescRequeteWDR.Rubrique();
    rubrique20.setNom("MONTANT_REGLEMENT");
    rubrique20.setAlias("MONTANT_REGLEMENT");
    rubrique20.setNomFichier("F_M_REG");
    rubrique20.setAliasFichier("F_M_REG");
    select3.ajouterElement(rubrique20);
    WDDescRequeteWDR.Rubrique rubrique21 = new WDDescRequeteWDR.Rubrique();
    rubrique21.setNom("SENS");
    rubrique21.setAlias("SENS");
    rubrique21.setNomFichier("F_M_REG");
    rubrique21.setAliasFichier("F_M_REG");
    select3.ajouterElement(rubrique21);
    WDDescRequeteWDR.Literal literal6 = new WDDescRequeteWDR.Literal();
    literal6.setValeur("Crédit");
    literal6.setTypeWL(16);
    literal6.setAlias("OP");
    select3.ajouterElement(literal6);
    WDDescRequeteWDR.Rubrique rubrique22 = new WDDescRequeteWDR.Rubrique();
    rubrique22.setNom("MODE_REGLELEMENT");
    rubrique22.setAlias("MODE_REGLELEMENT");
    rubrique22.setNomFichier("F_M_REG");
    rubrique22.setAliasFichier("F_M_REG");
    select3.ajouterElement(rubrique22);
    WDDescRequeteWDR.From from3 = new WDDescRequeteWDR.From();
    WDDescRequeteWDR.Fichier fichier3 = new WDDescRequeteWDR.Fichier();
    fichier3.setNom("F_M_REG");
    fichier3.setAlias("F_M_REG");
    from3.ajouterElement(fichier3);
    WDDescRequeteWDR.Requete requete3 = new WDDescRequeteWDR.Requete(1);
    requete3.ajouterClause(select3);
    requete3.ajouterClause(from3);
    // Nested exactly like the second branch's condition, AND(AND(third party, client), SENS = 1).
    WDDescRequeteWDR.Expression expression9 = new WDDescRequeteWDR.Expression(24, "AND", "F_M_REG.CD_TIERS = {ParamCD_TIERS}\r\n\tAND\tF_M_REG.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS}\r\n\tAND\tF_M_REG.SENS = 1");
    WDDescRequeteWDR.Expression expression10 = new WDDescRequeteWDR.Expression(24, "AND", "F_M_REG.CD_TIERS = {ParamCD_TIERS}\r\n\tAND\tF_M_REG.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS}");
    WDDescRequeteWDR.Expression expression11 = new WDDescRequeteWDR.Expression(9, "=", "F_M_REG.CD_TIERS = {ParamCD_TIERS}");
    WDDescRequeteWDR.Rubrique rubrique23 = new WDDescRequeteWDR.Rubrique();
    rubrique23.setNom("F_M_REG.CD_TIERS");
    rubrique23.setAlias("CD_TIERS");
    rubrique23.setNomFichier("F_M_REG");
    rubrique23.setAliasFichier("F_M_REG");
    expression11.ajouterElement(rubrique23);
    WDDescRequeteWDR.Parametre parametre5 = new WDDescRequeteWDR.Parametre();
    parametre5.setNom("ParamCD_TIERS");
    expression11.ajouterElement(parametre5);
    expression10.ajouterElement(expression11);
    WDDescRequeteWDR.Expression expression12 = new WDDescRequeteWDR.Expression(9, "=", "F_M_REG.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS}");
    WDDescRequeteWDR.Rubrique rubrique24 = new WDDescRequeteWDR.Rubrique();
    rubrique24.setNom("F_M_REG.IDF_M_CLIENTS");
    rubrique24.setAlias("IDF_M_CLIENTS");
    rubrique24.setNomFichier("F_M_REG");
    rubrique24.setAliasFichier("F_M_REG");
    expression12.ajouterElement(rubrique24);
    WDDescRequeteWDR.Parametre parametre6 = new WDDescRequeteWDR.Parametre();
    parametre6.setNom("ParamIDF_M_CLIENTS");
    expression12.ajouterElement(parametre6);
    expression10.ajouterElement(expression12);
    expression9.ajouterElement(expression10);
    WDDescRequeteWDR.Expression expression13 = new WDDescRequeteWDR.Expression(9, "=", "F_M_REG.SENS = 1");
    WDDescRequeteWDR.Rubrique rubrique25 = new WDDescRequeteWDR.Rubrique();
    rubrique25.setNom("F_M_REG.SENS");
    rubrique25.setAlias("SENS");
    rubrique25.setNomFichier("F_M_REG");
    rubrique25.setAliasFichier("F_M_REG");
    expression13.ajouterElement(rubrique25);
    WDDescRequeteWDR.Literal literal7 = new WDDescRequeteWDR.Literal();
    literal7.setValeur("1");
    literal7.setTypeWL(8);
    expression13.ajouterElement(literal7);
    expression9.ajouterElement(expression13);
    WDDescRequeteWDR.Where where3 = new WDDescRequeteWDR.Where();
    where3.ajouterElement(expression9);
    requete3.ajouterClause(where3);
    WDDescRequeteWDR.Limit limit3 = new WDDescRequeteWDR.Limit();
    limit3.setType(0);
    limit3.setNbEnregs(0);
    limit3.setOffset(0);
    requete3.ajouterClause(limit3);
    // Appended after the second branch, which keeps the branch order Vente, Réglement, Crédit that
    // getCodeSQLOriginal shows.
    requete1.ajouterRequeteUnion(requete3, true);
    // Only the root is returned; the two union members are reached through it.
    return requete1;
  }
  
  /**
   * Maps a table index to its alias: 0 is F_M_TICKET and 1 is F_M_REG, the order in which the
   * tables first appear in the query. The two tables use their own names as aliases, so this gives
   * the same answers as getNomFichier.
   */
  public String getAliasFichier(int index)
  {
    switch (index)
    {
    case 1: 
      return "F_M_REG";
    case 0: 
      return "F_M_TICKET";
    }
    // Any index other than 0 or 1 returns null, because the query uses only two distinct tables
    // even though F_M_REG is read twice.
    return null;
  }
  
  /**
   * Returns the query as SQL text. Placeholders are marked by parameter position, ParamCD_TIERS#0
   * and ParamIDF_M_CLIENTS#1, and each appears in all three branches, so one value for each
   * parameter filters every branch. The single ORDER BY comes at the end and sorts the combined
   * rows. A change here needs a matching change to the tree in initArbre.
   */
  public String getCodeSQLOriginal()
  {
    return " SELECT  F_M_TICKET.DATE_TICKET AS DATE_TICKET,	 F_M_TICKET.CD_TIERS AS CD_TIERS,	 F_M_TICKET.IDF_M_CLIENTS AS IDF_M_CLIENTS,	 F_M_TICKET.NET_PAYER AS NET_PAYER,	 0 AS SENS,	 'Vente' AS OP,	 '' AS MODE  FROM  F_M_TICKET  WHERE   F_M_TICKET.CD_TIERS = {ParamCD_TIERS#0} AND	F_M_TICKET.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS#1} UNION ALL  SELECT  F_M_REG.DATE_REG AS DATE_REG,	 F_M_REG.CD_TIERS AS CD_TIERS,	 F_M_REG.IDF_M_CLIENTS AS IDF_M_CLIENTS,	 F_M_REG.MONTANT_REGLEMENT AS MONTANT_REGLEMENT,	 F_M_REG.SENS AS SENS,	 'Réglement' AS OP,	 F_M_REG.MODE_REGLELEMENT AS MODE_REGLELEMENT  FROM  F_M_REG  WHERE   F_M_REG.CD_TIERS = {ParamCD_TIERS#0} AND	F_M_REG.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS#1} AND	F_M_REG.SENS = 0 UNION ALL  SELECT  F_M_REG.DATE_REG AS DATE_REG,	 F_M_REG.CD_TIERS AS CD_TIERS,	 F_M_REG.IDF_M_CLIENTS AS IDF_M_CLIENTS,	 F_M_REG.MONTANT_REGLEMENT AS MONTANT_REGLEMENT,	 F_M_REG.SENS AS SENS,	 'Crédit' AS OP,	 F_M_REG.MODE_REGLELEMENT AS MODE_REGLELEMENT  FROM  F_M_REG  WHERE   F_M_REG.CD_TIERS = {ParamCD_TIERS#0} AND	F_M_REG.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS#1} AND	F_M_REG.SENS = 1  ORDER BY  DATE_TICKET DESC";
  }
  
  /**
   * Returns the generated Android id of the raw resource named r_extrait, the same name that
   * getNomFichierWDR returns.
   */
  public int getIdWDR()
  {
    return com.CyraLia.GCM_Pro.R.raw.r_extrait;
  }
  
  /**
   * Same index mapping as getAliasFichier: 0 is F_M_TICKET, 1 is F_M_REG and any other index
   * returns null.
   */
  public String getNomFichier(int index)
  {
    switch (index)
    {
    case 1: 
      return "F_M_REG";
    case 0: 
      return "F_M_TICKET";
    }
    return null;
  }
  
  /**
   * Resource file name of the query; it must match the raw resource that getIdWDR refers to.
   */
  public String getNomFichierWDR()
  {
    return "r_extrait";
  }
  
  /**
   * Logical name of the query, the upper-case form of the resource name.
   */
  public String getNomLogique()
  {
    return "R_EXTRAIT";
  }
}

/*
 * Describes a single SELECT over the F_M_REG file as a WDDescRequeteWDR subclass, both as a tree
 * of clause objects and as SQL text. initArbre adds SELECT, FROM, WHERE, ORDER BY and LIMIT
 * clauses in that order to one Requete. getCodeSQLOriginal returns the same query as text. The
 * query keeps rows whose CD_TIERS and IDF_M_CLIENTS equal two bound parameters and whose SENS is
 * 1, tags each row with the constant 'Crédit' as OP, and sorts by DATE_REG.
 */
package com.CyraLia.GCM_Pro.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRR_EXTRAIT_CREDIT
extends WDDescRequeteWDR
{
@Override
public String getNomLogique()
{
// Logical query name, upper case, unlike the lower-case name that getNomFichierWDR returns.
return "R_EXTRAIT_CREDIT";
}

@Override
public String getNomFichierWDR()
{
// Same lower-case name as the raw resource field that getIdWDR reads.
return "r_extrait_credit";
}

/**
 * Builds a new tree on every call and stores nothing in fields, so each caller gets its own
 * Requete.
 */
@Override
public WDDescRequeteWDR.Requete initArbre()
throws WDInvalidSQLException
{
// Columns are appended in the order the SQL text lists them: five F_M_REG columns, the OP
// constant, then MODE_REGLELEMENT; keep this order in step with getCodeSQLOriginal.
WDDescRequeteWDR.Select select0 = new WDDescRequeteWDR.Select();
select0.setType(1);

WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
rubrique.setNom("DATE_REG");
rubrique.setAlias("DATE_REG");
rubrique.setNomFichier("F_M_REG");
rubrique.setAliasFichier("F_M_REG");
select0.ajouterElement(rubrique);

WDDescRequeteWDR.Rubrique rubrique_1 = new WDDescRequeteWDR.Rubrique();
rubrique_1.setNom("CD_TIERS");
rubrique_1.setAlias("CD_TIERS");
rubrique_1.setNomFichier("F_M_REG");
rubrique_1.setAliasFichier("F_M_REG");
select0.ajouterElement(rubrique_1);

WDDescRequeteWDR.Rubrique rubrique_2 = new WDDescRequeteWDR.Rubrique();
rubrique_2.setNom("IDF_M_CLIENTS");
rubrique_2.setAlias("IDF_M_CLIENTS");
rubrique_2.setNomFichier("F_M_REG");
rubrique_2.setAliasFichier("F_M_REG");
select0.ajouterElement(rubrique_2);

WDDescRequeteWDR.Rubrique rubrique_3 = new WDDescRequeteWDR.Rubrique();
rubrique_3.setNom("MONTANT_REGLEMENT");
rubrique_3.setAlias("MONTANT_REGLEMENT");
rubrique_3.setNomFichier("F_M_REG");
rubrique_3.setAliasFichier("F_M_REG");
select0.ajouterElement(rubrique_3);

WDDescRequeteWDR.Rubrique rubrique_4 = new WDDescRequeteWDR.Rubrique();
rubrique_4.setNom("SENS");
rubrique_4.setAlias("SENS");
rubrique_4.setNomFichier("F_M_REG");
rubrique_4.setAliasFichier("F_M_REG");
select0.ajouterElement(rubrique_4);

// Constant column: every returned row gets the text 'Crédit' under alias OP instead of a value
// read from F_M_REG.
WDDescRequeteWDR.Literal literal = new WDDescRequeteWDR.Literal();
literal.setValeur("Crédit");
literal.setTypeWL(16);
literal.setAlias("OP");
select0.ajouterElement(literal);

WDDescRequeteWDR.Rubrique rubrique_5 = new WDDescRequeteWDR.Rubrique();
rubrique_5.setNom("MODE_REGLELEMENT");
rubrique_5.setAlias("MODE_REGLELEMENT");
rubrique_5.setNomFichier("F_M_REG");
rubrique_5.setAliasFichier("F_M_REG");
select0.ajouterElement(rubrique_5);

WDDescRequeteWDR.From from0 = new WDDescRequeteWDR.From();

WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
fichier.setNom("F_M_REG");
fichier.setAlias("F_M_REG");
from0.ajouterElement(fichier);

// Clauses go in as SELECT, FROM, WHERE, ORDER BY, LIMIT, which is the order of the SQL text.
WDDescRequeteWDR.Requete requete0 = new WDDescRequeteWDR.Requete(1);
requete0.ajouterClause(select0);
requete0.ajouterClause(from0);

// Filter root: an AND whose first operand is the parameter pair (expression1) and whose second is
// SENS = 1 (expression4), attached below in that order. For example, a row with matching CD_TIERS
// and IDF_M_CLIENTS but SENS 0 fails the second operand and is dropped.
WDDescRequeteWDR.Expression expression0 = new WDDescRequeteWDR.Expression(24,"AND","F_M_REG.CD_TIERS = {ParamCD_TIERS}\r\n\tAND\tF_M_REG.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS}\r\n\tAND\tF_M_REG.SENS = 1");

WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(24,"AND","F_M_REG.CD_TIERS = {ParamCD_TIERS}\r\n\tAND\tF_M_REG.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS}");

// Leaf comparison: the qualified column goes in first and the parameter second, following the
// left-to-right reading of its text.
WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(9,"=","F_M_REG.CD_TIERS = {ParamCD_TIERS}");

WDDescRequeteWDR.Rubrique rubrique_6 = new WDDescRequeteWDR.Rubrique();
rubrique_6.setNom("F_M_REG.CD_TIERS");
rubrique_6.setAlias("CD_TIERS");
rubrique_6.setNomFichier("F_M_REG");
rubrique_6.setAliasFichier("F_M_REG");
expression2.ajouterElement(rubrique_6);

// Named without the #0 suffix used in getCodeSQLOriginal; the base name must match the
// {ParamCD_TIERS} placeholder in the expression text.
WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
parametre.setNom("ParamCD_TIERS");
expression2.ajouterElement(parametre);
expression1.ajouterElement(expression2);

WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression(9,"=","F_M_REG.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS}");

WDDescRequeteWDR.Rubrique rubrique_7 = new WDDescRequeteWDR.Rubrique();
rubrique_7.setNom("F_M_REG.IDF_M_CLIENTS");
rubrique_7.setAlias("IDF_M_CLIENTS");
rubrique_7.setNomFichier("F_M_REG");
rubrique_7.setAliasFichier("F_M_REG");
expression3.ajouterElement(rubrique_7);

WDDescRequeteWDR.Parametre parametre_1 = new WDDescRequeteWDR.Parametre();
parametre_1.setNom("ParamIDF_M_CLIENTS");
expression3.ajouterElement(parametre_1);
expression1.ajouterElement(expression3);
expression0.ajouterElement(expression1);

// SENS test whose literal holds the text "1", matching SENS = 1 in the SQL.
WDDescRequeteWDR.Expression expression4 = new WDDescRequeteWDR.Expression(9,"=","F_M_REG.SENS = 1");

WDDescRequeteWDR.Rubrique rubrique_8 = new WDDescRequeteWDR.Rubrique();
rubrique_8.setNom("F_M_REG.SENS");
rubrique_8.setAlias("SENS");
rubrique_8.setNomFichier("F_M_REG");
rubrique_8.setAliasFichier("F_M_REG");
expression4.ajouterElement(rubrique_8);

WDDescRequeteWDR.Literal literal_1 = new WDDescRequeteWDR.Literal();
literal_1.setValeur("1");
literal_1.setTypeWL(8);
expression4.ajouterElement(literal_1);
expression0.ajouterElement(expression4);

// The whole condition hangs under one WHERE element, expression0.
WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
where.ajouterElement(expression0);
requete0.ajouterClause(where);

// DATE_REG is the only sort key; the SQL text writes this ordering as DATE_REG ASC.
WDDescRequeteWDR.OrderBy orderby = new WDDescRequeteWDR.OrderBy();

WDDescRequeteWDR.Rubrique rubrique_9 = new WDDescRequeteWDR.Rubrique();
rubrique_9.setNom("DATE_REG");
rubrique_9.setAlias("DATE_REG");
rubrique_9.setNomFichier("F_M_REG");
rubrique_9.setAliasFichier("F_M_REG");
rubrique_9.ajouterOption(EWDOptionRequete.TRI,"0");
rubrique_9.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
orderby.ajouterElement(rubrique_9);
requete0.ajouterClause(orderby);

// Type, record count and offset are all zero, and the SQL text has no LIMIT or OFFSET wording.
WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
limit.setType(0);
limit.setNbEnregs(0);
limit.setOffset(0);
requete0.ajouterClause(limit);
return requete0;
}

@Override
public int getIdWDR()
{
return com.CyraLia.GCM_Pro.R.raw.r_extrait_credit;
}

@Override
public String getAliasFichier(int index)
{
// FROM names one file, so only index 0 resolves; any other index, negative ones included, returns
// null.
switch(index) {
case 0:
return "F_M_REG";
}
return null;

}

@Override
public String getNomFichier(int index)
{
// Same single-file rule as getAliasFichier, and because name and alias are both F_M_REG, index 0
// gives the same string from both methods.
switch(index) {
case 0:
return "F_M_REG";
}
return null;

}

@Override
public String getCodeSQLOriginal()
{
// Text form of the tree from initArbre, with placeholders numbered #0 and #1 in order of
// appearance. Editing one form without the other leaves them describing different queries.
return " SELECT  F_M_REG.DATE_REG AS DATE_REG,	 F_M_REG.CD_TIERS AS CD_TIERS,	 F_M_REG.IDF_M_CLIENTS AS IDF_M_CLIENTS,	 F_M_REG.MONTANT_REGLEMENT AS MONTANT_REGLEMENT,	 F_M_REG.SENS AS SENS,	 'Crédit' AS OP,	 F_M_REG.MODE_REGLELEMENT AS MODE_REGLELEMENT  FROM  F_M_REG  WHERE   F_M_REG.CD_TIERS = {ParamCD_TIERS#0} AND	F_M_REG.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS#1} AND	F_M_REG.SENS = 1  ORDER BY  DATE_REG ASC";
}

}

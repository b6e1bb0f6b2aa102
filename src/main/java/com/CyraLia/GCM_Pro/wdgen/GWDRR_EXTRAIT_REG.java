/*
 * Describes a single SELECT over F_M_REG as a WDDescRequeteWDR subclass, both as a clause tree
 * built by initArbre and as the SQL text from getCodeSQLOriginal. It has the same shape as
 * R_EXTRAIT_CREDIT except for two things: it keeps rows whose SENS is 0, and it labels them
 * 'Réglement' in the OP column. Rows must also match the CD_TIERS and IDF_M_CLIENTS parameters,
 * and they are sorted by DATE_REG. The lookup methods expose the query's logical name, its raw
 * resource and its one source file.
 */
package com.CyraLia.GCM_Pro.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRR_EXTRAIT_REG
extends WDDescRequeteWDR
{
@Override
public String getNomLogique()
{
// Logical query name, upper case, unlike the file-style name below.
return "R_EXTRAIT_REG";
}

@Override
public String getNomFichierWDR()
{
// Matches the raw resource field name used by getIdWDR.
return "r_extrait_reg";
}

/**
 * Returns a freshly built tree on each call; no state is kept between calls.
 */
@Override
public WDDescRequeteWDR.Requete initArbre()
throws WDInvalidSQLException
{
// Column order follows the SQL text exactly, with OP placed between SENS and MODE_REGLELEMENT;
// reordering only here would make the two forms disagree.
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

// Every row gets the constant 'Réglement' under alias OP; no F_M_REG column feeds it.
WDDescRequeteWDR.Literal literal = new WDDescRequeteWDR.Literal();
literal.setValeur("Réglement");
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

// Clauses are appended SELECT, FROM, WHERE, ORDER BY, LIMIT, mirroring the text.
WDDescRequeteWDR.Requete requete0 = new WDDescRequeteWDR.Requete(1);
requete0.ajouterClause(select0);
requete0.ajouterClause(from0);

// Filter root: an AND of the parameter pair (expression1) and SENS = 0 (expression4), attached in
// that order below. For example, CD_TIERS and IDF_M_CLIENTS both matching with SENS 1 fails the
// SENS test, so the row is excluded.
WDDescRequeteWDR.Expression expression0 = new WDDescRequeteWDR.Expression(24,"AND","F_M_REG.CD_TIERS = {ParamCD_TIERS}\r\n\tAND\tF_M_REG.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS}\r\n\tAND\tF_M_REG.SENS = 0");

WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(24,"AND","F_M_REG.CD_TIERS = {ParamCD_TIERS}\r\n\tAND\tF_M_REG.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS}");

// Column element first, parameter second, as the comparison text reads.
WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(9,"=","F_M_REG.CD_TIERS = {ParamCD_TIERS}");

WDDescRequeteWDR.Rubrique rubrique_6 = new WDDescRequeteWDR.Rubrique();
rubrique_6.setNom("F_M_REG.CD_TIERS");
rubrique_6.setAlias("CD_TIERS");
rubrique_6.setNomFichier("F_M_REG");
rubrique_6.setAliasFichier("F_M_REG");
expression2.ajouterElement(rubrique_6);

// The tree uses the bare name, while the SQL text appends #0; the base name must agree with the
// {ParamCD_TIERS} placeholder.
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

// The literal is the text "0", matching SENS = 0 in getCodeSQLOriginal.
WDDescRequeteWDR.Expression expression4 = new WDDescRequeteWDR.Expression(9,"=","F_M_REG.SENS = 0");

WDDescRequeteWDR.Rubrique rubrique_8 = new WDDescRequeteWDR.Rubrique();
rubrique_8.setNom("F_M_REG.SENS");
rubrique_8.setAlias("SENS");
rubrique_8.setNomFichier("F_M_REG");
rubrique_8.setAliasFichier("F_M_REG");
expression4.ajouterElement(rubrique_8);

WDDescRequeteWDR.Literal literal_1 = new WDDescRequeteWDR.Literal();
literal_1.setValeur("0");
literal_1.setTypeWL(8);
expression4.ajouterElement(literal_1);
expression0.ajouterElement(expression4);

// One WHERE holds the entire condition through expression0.
WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
where.ajouterElement(expression0);
requete0.ajouterClause(where);

// DATE_REG is the only sort key, shown as DATE_REG ASC in the text.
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

// All three limit values are zero, and no LIMIT wording appears in the SQL text.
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
return com.CyraLia.GCM_Pro.R.raw.r_extrait_reg;
}

@Override
public String getAliasFichier(int index)
{
// Only index 0 maps to a file because FROM lists just F_M_REG; every other index returns null.
switch(index) {
case 0:
return "F_M_REG";
}
return null;

}

@Override
public String getNomFichier(int index)
{
// Mirrors getAliasFichier: file name and alias coincide, so both methods return F_M_REG for index
// 0 and null elsewhere.
switch(index) {
case 0:
return "F_M_REG";
}
return null;

}

@Override
public String getCodeSQLOriginal()
{
// Text counterpart of initArbre's tree, with parameters numbered #0 and #1 in order of appearance.
// A change to the filter, columns or sort has to be made in both places.
return " SELECT  F_M_REG.DATE_REG AS DATE_REG,	 F_M_REG.CD_TIERS AS CD_TIERS,	 F_M_REG.IDF_M_CLIENTS AS IDF_M_CLIENTS,	 F_M_REG.MONTANT_REGLEMENT AS MONTANT_REGLEMENT,	 F_M_REG.SENS AS SENS,	 'Réglement' AS OP,	 F_M_REG.MODE_REGLELEMENT AS MODE_REGLELEMENT  FROM  F_M_REG  WHERE   F_M_REG.CD_TIERS = {ParamCD_TIERS#0} AND	F_M_REG.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS#1} AND	F_M_REG.SENS = 0  ORDER BY  DATE_REG ASC";
}

}

/*
 * Describes a fixed query that joins F_M_TICKET to its lines in F_M_L_TICKET on IDF_M_TICKET. It
 * keeps one DATE_TICKET and one CD_TIERS given as parameters, and totals QTE and MONTANT_LIGNE per
 * REFERENCE and DESIGNATION. The getters expose the two file names and aliases by FROM position,
 * the resource id and the SQL text. initArbre rebuilds the same query as a tree of Select, From,
 * Where, GroupBy and Limit nodes. The join is written as an equality inside the WHERE rather than
 * as a JOIN clause, so it sits in the same AND tree as the two filters. The SQL string and the
 * tree must stay equal in meaning.
 */
package com.CyraLia.GCM_Pro.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRR_TOTAL_VTE_VENDEUR extends WDDescRequeteWDR {

	public GWDRR_TOTAL_VTE_VENDEUR() {
	}

	/**
	 * Positions follow the FROM order: 0 is F_M_TICKET and 1 is F_M_L_TICKET. Any other position
	 * falls through to null.
	 */
	public String getAliasFichier( int position ) {
		switch( position ) {
			case 0 : return "F_M_TICKET";
			case 1 : return "F_M_L_TICKET";

		}
		return null;
	}

	/**
	 * Points at the r_total_vte_vendeur entry of the app's R.raw resources, which is the same name
	 * getNomFichierWDR returns.
	 */
	public int getIdWDR() {
		return com.CyraLia.GCM_Pro.R.raw.r_total_vte_vendeur;
	}

	/**
	 * Uses the same positions as getAliasFichier. Names and aliases coincide because no file is
	 * renamed in the query.
	 */
	public String getNomFichier( int position ) {
		switch( position ) {
			case 0 : return "F_M_TICKET";
			case 1 : return "F_M_L_TICKET";

		}
		return null;
	}

	public String getNomFichierWDR() {
		return "r_total_vte_vendeur";
	}

	public String getNomLogique() {
		return "R_TOTAL_VTE_VENDEUR";
	}

	public String getCodeSQLOriginal() {
		// One row comes out per distinct REFERENCE and DESIGNATION among that customer's ticket
		// lines for the day. For example, two tickets holding reference A with QTE 2 and 3 and
		// MONTANT_LIGNE 10 and 15 give one row with la_somme_QTE 5 and la_somme_MONTANT_LIGNE 25.
		// A reference sold under two designations gives two rows, and a ticket with no lines
		// contributes nothing.
		return " SELECT  F_M_TICKET.DATE_TICKET AS DATE_TICKET,\t F_M_TICKET.CD_TIERS AS CD_TIERS,\t F_M_L_TICKET.REFERENCE AS REFERENCE,\t F_M_L_TICKET.DESIGNATION AS DESIGNATION,\t SUM(F_M_L_TICKET.QTE) AS la_somme_QTE,\t SUM(F_M_L_TICKET.MONTANT_LIGNE) AS la_somme_MONTANT_LIGNE  FROM  F_M_TICKET,\t F_M_L_TICKET  WHERE   F_M_TICKET.IDF_M_TICKET = F_M_L_TICKET.IDF_M_TICKET  AND  ( F_M_TICKET.DATE_TICKET = {ParamDATE_TICKET#0} AND\tF_M_TICKET.CD_TIERS = {ParamCD_TIERS#1} )  GROUP BY  F_M_TICKET.DATE_TICKET,\t F_M_L_TICKET.REFERENCE,\t F_M_L_TICKET.DESIGNATION,\t F_M_TICKET.CD_TIERS";
	}

	/**
	 * Builds the tree in the same order as the SQL text: SELECT and FROM go into the Requete
	 * first, then WHERE, GROUP BY and LIMIT. Each call returns a new tree.
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
			
		// élément : SELECT
		Select select1=new Select();
		select1.setType(1);
		
		// élément : Rubrique
		Rubrique rubrique1=new Rubrique();
		rubrique1.setNom("DATE_TICKET");
		rubrique1.setAlias("DATE_TICKET");
		rubrique1.setNomFichier("F_M_TICKET");
		rubrique1.setAliasFichier("F_M_TICKET");
		select1.ajouterElement(rubrique1);
		
		// élément : Rubrique
		Rubrique rubrique2=new Rubrique();
		rubrique2.setNom("CD_TIERS");
		rubrique2.setAlias("CD_TIERS");
		rubrique2.setNomFichier("F_M_TICKET");
		rubrique2.setAliasFichier("F_M_TICKET");
		select1.ajouterElement(rubrique2);
		
		// élément : Rubrique
		Rubrique rubrique3=new Rubrique();
		rubrique3.setNom("REFERENCE");
		rubrique3.setAlias("REFERENCE");
		rubrique3.setNomFichier("F_M_L_TICKET");
		rubrique3.setAliasFichier("F_M_L_TICKET");
		select1.ajouterElement(rubrique3);
		
		// élément : Rubrique
		Rubrique rubrique4=new Rubrique();
		rubrique4.setNom("DESIGNATION");
		rubrique4.setAlias("DESIGNATION");
		rubrique4.setNomFichier("F_M_L_TICKET");
		rubrique4.setAliasFichier("F_M_L_TICKET");
		select1.ajouterElement(rubrique4);
		
		// élément : Fonction d'agrégat
		Expression expressionLibre1=new Expression(28, "SUM", "SUM(F_M_L_TICKET.QTE)");
		// The alias set below, la_somme_QTE, names the summed column in the result. The child
		// Rubrique carries the qualified field being summed.
		expressionLibre1.ajouterOption(EWDOptionRequete.SELECT, "1");
		
		// élément : Rubrique
		Rubrique rubrique5=new Rubrique();
		rubrique5.setNom("F_M_L_TICKET.QTE");
		rubrique5.setAlias("QTE");
		rubrique5.setNomFichier("F_M_L_TICKET");
		rubrique5.setAliasFichier("F_M_L_TICKET");
		expressionLibre1.setAlias("la_somme_QTE");
		expressionLibre1.ajouterElement(rubrique5);
		select1.ajouterElement(expressionLibre1);
		
		// élément : Fonction d'agrégat
		Expression expressionLibre2=new Expression(28, "SUM", "SUM(F_M_L_TICKET.MONTANT_LIGNE)");
		// This sum is built the same way as the QTE sum, with its own alias
		// la_somme_MONTANT_LIGNE, and is added after it to keep the SELECT order of the SQL text.
		expressionLibre2.ajouterOption(EWDOptionRequete.SELECT, "1");
		
		// élément : Rubrique
		Rubrique rubrique6=new Rubrique();
		rubrique6.setNom("F_M_L_TICKET.MONTANT_LIGNE");
		rubrique6.setAlias("MONTANT_LIGNE");
		rubrique6.setNomFichier("F_M_L_TICKET");
		rubrique6.setAliasFichier("F_M_L_TICKET");
		expressionLibre2.setAlias("la_somme_MONTANT_LIGNE");
		expressionLibre2.ajouterElement(rubrique6);
		select1.ajouterElement(expressionLibre2);
		
		// élément : FROM
		From from1=new From();
		
		// élément : FICHIER
		Fichier fichier1=new Fichier();
		// The order of the files added here agrees with positions 0 and 1 as returned by
		// getNomFichier and getAliasFichier.
		fichier1.setNom("F_M_TICKET");
		fichier1.setAlias("F_M_TICKET");
		from1.ajouterElement(fichier1);
		
		// élément : FICHIER
		Fichier fichier2=new Fichier();
		fichier2.setNom("F_M_L_TICKET");
		fichier2.setAlias("F_M_L_TICKET");
		from1.ajouterElement(fichier2);

		// élément : REQUETE
		Requete requeteWDR=new Requete(1);
		requeteWDR.ajouterClause(select1);
		requeteWDR.ajouterClause(from1);
		
		// élément : WHERE
		Where where1=new Where();
		
		// élément : Expression
		Expression expression1=new Expression(24, "AND", "F_M_TICKET.IDF_M_TICKET = F_M_L_TICKET.IDF_M_TICKET\r\n\tAND\r\n\t(\r\n\t\tF_M_TICKET.DATE_TICKET = {ParamDATE_TICKET}\r\n\t\tAND\tF_M_TICKET.CD_TIERS = {ParamCD_TIERS}\r\n\t)");
		
		// élément : Expression
		Expression expression2=new Expression(9, "=", "F_M_TICKET.IDF_M_TICKET = F_M_L_TICKET.IDF_M_TICKET");
		
		// élément : Rubrique
		Rubrique rubrique7=new Rubrique();
		// The join condition compares two columns, so this Expression gets two Rubrique children
		// and no Parametre. Without it, every ticket would be paired with every line before the
		// filters apply.
		rubrique7.setNom("F_M_TICKET.IDF_M_TICKET");
		rubrique7.setAlias("IDF_M_TICKET");
		rubrique7.setNomFichier("F_M_TICKET");
		rubrique7.setAliasFichier("F_M_TICKET");
		expression2.ajouterElement(rubrique7);
		
		// élément : Rubrique
		Rubrique rubrique8=new Rubrique();
		rubrique8.setNom("F_M_L_TICKET.IDF_M_TICKET");
		rubrique8.setAlias("IDF_M_TICKET");
		rubrique8.setNomFichier("F_M_L_TICKET");
		rubrique8.setAliasFichier("F_M_L_TICKET");
		expression2.ajouterElement(rubrique8);
		// The join becomes the left operand of the top AND. expression3, built next, is its right
		// operand and stands for the parenthesised pair of filters.
		expression1.ajouterElement(expression2);
		
		// élément : Expression
		Expression expression3=new Expression(24, "AND", "F_M_TICKET.DATE_TICKET = {ParamDATE_TICKET}\r\n\t\tAND\tF_M_TICKET.CD_TIERS = {ParamCD_TIERS}");
		
		// élément : Expression
		Expression expression4=new Expression(9, "=", "F_M_TICKET.DATE_TICKET = {ParamDATE_TICKET}");
		
		// élément : Rubrique
		Rubrique rubrique9=new Rubrique();
		rubrique9.setNom("F_M_TICKET.DATE_TICKET");
		rubrique9.setAlias("DATE_TICKET");
		rubrique9.setNomFichier("F_M_TICKET");
		rubrique9.setAliasFichier("F_M_TICKET");
		expression4.ajouterElement(rubrique9);
		
		// élément : Paramètre
		Parametre parametre1=new Parametre();
		// These names must match the {ParamDATE_TICKET} and {ParamCD_TIERS} placeholders of the
		// expression texts, which drop the #0 and #1 suffixes used in the SQL string.
		parametre1.setNom("ParamDATE_TICKET");
		expression4.ajouterElement(parametre1);
		expression3.ajouterElement(expression4);
		
		// élément : Expression
		Expression expression5=new Expression(9, "=", "F_M_TICKET.CD_TIERS = {ParamCD_TIERS}");
		
		// élément : Rubrique
		Rubrique rubrique10=new Rubrique();
		rubrique10.setNom("F_M_TICKET.CD_TIERS");
		rubrique10.setAlias("CD_TIERS");
		rubrique10.setNomFichier("F_M_TICKET");
		rubrique10.setAliasFichier("F_M_TICKET");
		expression5.ajouterElement(rubrique10);
		
		// élément : Paramètre
		Parametre parametre2=new Parametre();
		parametre2.setNom("ParamCD_TIERS");
		expression5.ajouterElement(parametre2);
		expression3.ajouterElement(expression5);
		// This closes the parenthesised group: expression1 now holds exactly two children, the
		// join equality and the two-filter AND.
		expression1.ajouterElement(expression3);
		where1.ajouterElement(expression1);
		requeteWDR.ajouterClause(where1);
		
		// élément : GROUP BY
		GroupBy groupby1=new GroupBy();
		
		// élément : Rubrique
		Rubrique rubrique11=new Rubrique();
		// GROUP BY holds the four non-aggregated SELECT columns with CD_TIERS moved last. The
		// order differs from the SELECT list, but the groups formed are the same.
		rubrique11.setNom("DATE_TICKET");
		rubrique11.setAlias("DATE_TICKET");
		rubrique11.setNomFichier("F_M_TICKET");
		rubrique11.setAliasFichier("F_M_TICKET");
		groupby1.ajouterElement(rubrique11);
		
		// élément : Rubrique
		Rubrique rubrique12=new Rubrique();
		rubrique12.setNom("REFERENCE");
		rubrique12.setAlias("REFERENCE");
		rubrique12.setNomFichier("F_M_L_TICKET");
		rubrique12.setAliasFichier("F_M_L_TICKET");
		groupby1.ajouterElement(rubrique12);
		
		// élément : Rubrique
		Rubrique rubrique13=new Rubrique();
		rubrique13.setNom("DESIGNATION");
		rubrique13.setAlias("DESIGNATION");
		rubrique13.setNomFichier("F_M_L_TICKET");
		rubrique13.setAliasFichier("F_M_L_TICKET");
		groupby1.ajouterElement(rubrique13);
		
		// élément : Rubrique
		Rubrique rubrique14=new Rubrique();
		rubrique14.setNom("CD_TIERS");
		rubrique14.setAlias("CD_TIERS");
		rubrique14.setNomFichier("F_M_TICKET");
		rubrique14.setAliasFichier("F_M_TICKET");
		groupby1.ajouterElement(rubrique14);
		requeteWDR.ajouterClause(groupby1);
		
		// élément : LIMIT
		Limit limit1=new Limit();
		// A Limit node is added even though the SQL text has no LIMIT. Its three values are left
		// at zero.
		limit1.setType(0);
		limit1.setNbEnregs(0);
		limit1.setOffset(0);
		requeteWDR.ajouterClause(limit1);

		return requeteWDR;
    }
}

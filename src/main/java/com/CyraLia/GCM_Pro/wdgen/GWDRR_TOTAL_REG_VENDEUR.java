/*
 * Describes one fixed query over F_M_REG. It totals MONTANT_REGLEMENT for a given DATE_REG and
 * CD_TIERS, counting only rows whose IDF_M_TICKET and SENS are 0. The getters expose the file name
 * and alias, the resource id and the SQL text. initArbre rebuilds the same query as a tree of
 * Select, From, Where, GroupBy and Limit nodes. The SQL string and the tree state the query twice,
 * so a change to one must be matched in the other. Nothing is kept between calls, and each
 * initArbre call builds a new tree.
 */
package com.CyraLia.GCM_Pro.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRR_TOTAL_REG_VENDEUR extends WDDescRequeteWDR {

	public GWDRR_TOTAL_REG_VENDEUR() {
	}

	/**
	 * Maps a position in the FROM list to a file alias. Only position 0 exists here, so any other
	 * position falls through the switch and yields null.
	 */
	public String getAliasFichier( int position ) {
		switch( position ) {
			case 0 : return "F_M_REG";

		}
		return null;
	}

	/**
	 * Returns the identifier of the r_total_reg_vendeur entry in the app's R.raw resources, which
	 * is the same name that getNomFichierWDR returns.
	 */
	public int getIdWDR() {
		return com.CyraLia.GCM_Pro.R.raw.r_total_reg_vendeur;
	}

	/**
	 * Uses the same positions as getAliasFichier. Name and alias are identical, so position 0
	 * gives F_M_REG and every other position gives null.
	 */
	public String getNomFichier( int position ) {
		switch( position ) {
			case 0 : return "F_M_REG";

		}
		return null;
	}

	public String getNomFichierWDR() {
		return "r_total_reg_vendeur";
	}

	public String getNomLogique() {
		return "R_TOTAL_REG_VENDEUR";
	}

	public String getCodeSQLOriginal() {
		// The WHERE fixes all four GROUP BY columns to single values, two from parameters and two
		// to 0, so the query yields at most one row. For example, payments of 10 and 15 with
		// IDF_M_TICKET 0 and SENS 0 give one row whose la_somme_MONTANT_REGLEMENT is 25. When
		// nothing matches, the result has no row rather than a zero total. The #0 and #1 suffixes
		// follow the order in which the parameters appear.
		return " SELECT  F_M_REG.CD_TIERS AS CD_TIERS,\t F_M_REG.DATE_REG AS DATE_REG,\t F_M_REG.IDF_M_TICKET AS IDF_M_TICKET,\t SUM(F_M_REG.MONTANT_REGLEMENT) AS la_somme_MONTANT_REGLEMENT,\t F_M_REG.SENS AS SENS  FROM  F_M_REG  WHERE   F_M_REG.DATE_REG = {ParamDATE_REG#0} AND\tF_M_REG.CD_TIERS = {ParamCD_TIERS#1} AND\tF_M_REG.IDF_M_TICKET = 0 AND\tF_M_REG.SENS = 0  GROUP BY  F_M_REG.CD_TIERS,\t F_M_REG.DATE_REG,\t F_M_REG.IDF_M_TICKET,\t F_M_REG.SENS";
	}

	/**
	 * Builds the tree bottom-up: children are attached with ajouterElement, and clauses go into
	 * the Requete with ajouterClause in the order SELECT, FROM, WHERE, GROUP BY, LIMIT, matching
	 * the SQL text.
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
			
		// élément : SELECT
		Select select1=new Select();
		select1.setType(1);
		
		// élément : Rubrique
		Rubrique rubrique1=new Rubrique();
		rubrique1.setNom("CD_TIERS");
		rubrique1.setAlias("CD_TIERS");
		rubrique1.setNomFichier("F_M_REG");
		rubrique1.setAliasFichier("F_M_REG");
		select1.ajouterElement(rubrique1);
		
		// élément : Rubrique
		Rubrique rubrique2=new Rubrique();
		rubrique2.setNom("DATE_REG");
		rubrique2.setAlias("DATE_REG");
		rubrique2.setNomFichier("F_M_REG");
		rubrique2.setAliasFichier("F_M_REG");
		select1.ajouterElement(rubrique2);
		
		// élément : Rubrique
		Rubrique rubrique3=new Rubrique();
		rubrique3.setNom("IDF_M_TICKET");
		rubrique3.setAlias("IDF_M_TICKET");
		rubrique3.setNomFichier("F_M_REG");
		rubrique3.setAliasFichier("F_M_REG");
		select1.ajouterElement(rubrique3);
		
		// élément : Fonction d'agrégat
		Expression expressionLibre1=new Expression(28, "SUM", "SUM(F_M_REG.MONTANT_REGLEMENT)");
		// The alias set below, la_somme_MONTANT_REGLEMENT, is the column name under which the
		// total appears. The summed field is attached as a child Rubrique carrying its qualified
		// name.
		expressionLibre1.ajouterOption(EWDOptionRequete.SELECT, "1");
		
		// élément : Rubrique
		Rubrique rubrique4=new Rubrique();
		rubrique4.setNom("F_M_REG.MONTANT_REGLEMENT");
		rubrique4.setAlias("MONTANT_REGLEMENT");
		rubrique4.setNomFichier("F_M_REG");
		rubrique4.setAliasFichier("F_M_REG");
		expressionLibre1.setAlias("la_somme_MONTANT_REGLEMENT");
		expressionLibre1.ajouterElement(rubrique4);
		select1.ajouterElement(expressionLibre1);
		
		// élément : Rubrique
		Rubrique rubrique5=new Rubrique();
		rubrique5.setNom("SENS");
		rubrique5.setAlias("SENS");
		rubrique5.setNomFichier("F_M_REG");
		rubrique5.setAliasFichier("F_M_REG");
		select1.ajouterElement(rubrique5);
		
		// élément : FROM
		From from1=new From();
		
		// élément : FICHIER
		Fichier fichier1=new Fichier();
		fichier1.setNom("F_M_REG");
		fichier1.setAlias("F_M_REG");
		from1.ajouterElement(fichier1);

		// élément : REQUETE
		Requete requeteWDR=new Requete(1);
		requeteWDR.ajouterClause(select1);
		requeteWDR.ajouterClause(from1);
		
		// élément : WHERE
		Where where1=new Where();
		
		// élément : Expression
		Expression expression1=new Expression(24, "AND", "F_M_REG.DATE_REG = {ParamDATE_REG}\r\n\tAND\tF_M_REG.CD_TIERS = {ParamCD_TIERS}\r\n\tAND\tF_M_REG.IDF_M_TICKET = 0\r\n\tAND\tF_M_REG.SENS = 0");
		
		// élément : Expression
		Expression expression2=new Expression(24, "AND", "F_M_REG.DATE_REG = {ParamDATE_REG}\r\n\tAND\tF_M_REG.CD_TIERS = {ParamCD_TIERS}\r\n\tAND\tF_M_REG.IDF_M_TICKET = 0");
		
		// élément : Expression
		Expression expression3=new Expression(24, "AND", "F_M_REG.DATE_REG = {ParamDATE_REG}\r\n\tAND\tF_M_REG.CD_TIERS = {ParamCD_TIERS}");
		
		// élément : Expression
		Expression expression4=new Expression(9, "=", "F_M_REG.DATE_REG = {ParamDATE_REG}");
		
		// élément : Rubrique
		Rubrique rubrique6=new Rubrique();
		// The four conditions nest two at a time, from left to right. expression1 is (expression2
		// AND SENS = 0), expression2 is (expression3 AND IDF_M_TICKET = 0), and expression3 is
		// (DATE_REG = parameter AND CD_TIERS = parameter), the innermost pair built here.
		rubrique6.setNom("F_M_REG.DATE_REG");
		rubrique6.setAlias("DATE_REG");
		rubrique6.setNomFichier("F_M_REG");
		rubrique6.setAliasFichier("F_M_REG");
		expression4.ajouterElement(rubrique6);
		
		// élément : Paramètre
		Parametre parametre1=new Parametre();
		// This name must match the {ParamDATE_REG} placeholder of the expression texts, which is
		// the SQL string's placeholder without its #0 suffix.
		parametre1.setNom("ParamDATE_REG");
		expression4.ajouterElement(parametre1);
		expression3.ajouterElement(expression4);
		
		// élément : Expression
		Expression expression5=new Expression(9, "=", "F_M_REG.CD_TIERS = {ParamCD_TIERS}");
		
		// élément : Rubrique
		Rubrique rubrique7=new Rubrique();
		rubrique7.setNom("F_M_REG.CD_TIERS");
		rubrique7.setAlias("CD_TIERS");
		rubrique7.setNomFichier("F_M_REG");
		rubrique7.setAliasFichier("F_M_REG");
		expression5.ajouterElement(rubrique7);
		
		// élément : Paramètre
		Parametre parametre2=new Parametre();
		parametre2.setNom("ParamCD_TIERS");
		expression5.ajouterElement(parametre2);
		expression3.ajouterElement(expression5);
		expression2.ajouterElement(expression3);
		
		// élément : Expression
		Expression expression6=new Expression(9, "=", "F_M_REG.IDF_M_TICKET = 0");
		
		// élément : Rubrique
		Rubrique rubrique8=new Rubrique();
		rubrique8.setNom("F_M_REG.IDF_M_TICKET");
		rubrique8.setAlias("IDF_M_TICKET");
		rubrique8.setNomFichier("F_M_REG");
		rubrique8.setAliasFichier("F_M_REG");
		expression6.ajouterElement(rubrique8);
		
		// élément : Literal
		Literal literal1=new Literal();
		// The two zero literals carry different type codes, 9 here and 8 for SENS below. If
		// conditions are moved, keep each literal with its own column.
		literal1.setValeur("0");
		literal1.setTypeWL(9);
		expression6.ajouterElement(literal1);
		expression2.ajouterElement(expression6);
		expression1.ajouterElement(expression2);
		
		// élément : Expression
		Expression expression7=new Expression(9, "=", "F_M_REG.SENS = 0");
		
		// élément : Rubrique
		Rubrique rubrique9=new Rubrique();
		rubrique9.setNom("F_M_REG.SENS");
		rubrique9.setAlias("SENS");
		rubrique9.setNomFichier("F_M_REG");
		rubrique9.setAliasFichier("F_M_REG");
		expression7.ajouterElement(rubrique9);
		
		// élément : Literal
		Literal literal2=new Literal();
		literal2.setValeur("0");
		literal2.setTypeWL(8);
		expression7.ajouterElement(literal2);
		// Attaching SENS = 0 last makes it the right operand of the outermost AND, which closes
		// the left-deep chain before expression1 goes into the WHERE.
		expression1.ajouterElement(expression7);
		where1.ajouterElement(expression1);
		requeteWDR.ajouterClause(where1);
		
		// élément : GROUP BY
		GroupBy groupby1=new GroupBy();
		
		// élément : Rubrique
		Rubrique rubrique10=new Rubrique();
		// GROUP BY lists the same four plain columns as the SELECT, in the same order, so every
		// non-aggregated output column is grouped.
		rubrique10.setNom("CD_TIERS");
		rubrique10.setAlias("CD_TIERS");
		rubrique10.setNomFichier("F_M_REG");
		rubrique10.setAliasFichier("F_M_REG");
		groupby1.ajouterElement(rubrique10);
		
		// élément : Rubrique
		Rubrique rubrique11=new Rubrique();
		rubrique11.setNom("DATE_REG");
		rubrique11.setAlias("DATE_REG");
		rubrique11.setNomFichier("F_M_REG");
		rubrique11.setAliasFichier("F_M_REG");
		groupby1.ajouterElement(rubrique11);
		
		// élément : Rubrique
		Rubrique rubrique12=new Rubrique();
		rubrique12.setNom("IDF_M_TICKET");
		rubrique12.setAlias("IDF_M_TICKET");
		rubrique12.setNomFichier("F_M_REG");
		rubrique12.setAliasFichier("F_M_REG");
		groupby1.ajouterElement(rubrique12);
		
		// élément : Rubrique
		Rubrique rubrique13=new Rubrique();
		rubrique13.setNom("SENS");
		rubrique13.setAlias("SENS");
		rubrique13.setNomFichier("F_M_REG");
		rubrique13.setAliasFichier("F_M_REG");
		groupby1.ajouterElement(rubrique13);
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

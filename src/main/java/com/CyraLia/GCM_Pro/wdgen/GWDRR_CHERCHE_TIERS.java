/*
 * Builds, as a node tree, a parameterized query that returns the id and code of F_TIERS rows whose
 * code equals {Param} and whose id differs from {ParamID}, so it finds other records that share a
 * code. initArbre assembles the SELECT, FROM, WHERE and LIMIT clauses. The getters describe the
 * same query by its single file, SQL text, resource id and names, so they must stay in step with
 * the tree.
 */
package com.CyraLia.GCM_Pro.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRR_CHERCHE_TIERS extends WDDescRequeteWDR {
	/**
	 * Each column node holds its name, its file and both of their aliases.
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		WDDescRequeteWDR.Select select1 = new WDDescRequeteWDR.Select();
		select1.setType(1);
		WDDescRequeteWDR.Rubrique rubrique1 = new WDDescRequeteWDR.Rubrique();
		rubrique1.setNom("IDF_TIERS");
		rubrique1.setAlias("IDF_TIERS");
		rubrique1.setNomFichier("F_TIERS");
		rubrique1.setAliasFichier("F_TIERS");
		select1.ajouterElement(rubrique1);
		WDDescRequeteWDR.Rubrique rubrique2 = new WDDescRequeteWDR.Rubrique();
		rubrique2.setNom("CD_TIERS");
		rubrique2.setAlias("CD_TIERS");
		rubrique2.setNomFichier("F_TIERS");
		rubrique2.setAliasFichier("F_TIERS");
		select1.ajouterElement(rubrique2);
		WDDescRequeteWDR.From from1 = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fichier1 = new WDDescRequeteWDR.Fichier();
		fichier1.setNom("F_TIERS");
		fichier1.setAlias("F_TIERS");
		from1.ajouterElement(fichier1);
		WDDescRequeteWDR.Requete requete1 = new WDDescRequeteWDR.Requete(1);
		requete1.ajouterClause(select1);
		requete1.ajouterClause(from1);
		// The WHERE tree has one "AND" node over two comparison nodes, each holding a column and
		// then a parameter, matching the left and right sides of its text; a change to the
		// condition must update the strings and the nodes together.
		WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(24, "AND", "F_TIERS.IDF_TIERS <> {ParamID}\r\n\tAND\tF_TIERS.CD_TIERS = {Param}");
		WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(10, "<>", "F_TIERS.IDF_TIERS <> {ParamID}");
		WDDescRequeteWDR.Rubrique rubrique3 = new WDDescRequeteWDR.Rubrique();
		rubrique3.setNom("F_TIERS.IDF_TIERS");
		rubrique3.setAlias("IDF_TIERS");
		rubrique3.setNomFichier("F_TIERS");
		rubrique3.setAliasFichier("F_TIERS");
		expression2.ajouterElement(rubrique3);
		WDDescRequeteWDR.Parametre parametre1 = new WDDescRequeteWDR.Parametre();
		parametre1.setNom("ParamID");
		expression2.ajouterElement(parametre1);
		expression1.ajouterElement(expression2);
		WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression(9, "=", "F_TIERS.CD_TIERS = {Param}");
		WDDescRequeteWDR.Rubrique rubrique4 = new WDDescRequeteWDR.Rubrique();
		rubrique4.setNom("F_TIERS.CD_TIERS");
		rubrique4.setAlias("CD_TIERS");
		rubrique4.setNomFichier("F_TIERS");
		rubrique4.setAliasFichier("F_TIERS");
		expression3.ajouterElement(rubrique4);
		WDDescRequeteWDR.Parametre parametre2 = new WDDescRequeteWDR.Parametre();
		parametre2.setNom("Param");
		expression3.ajouterElement(parametre2);
		expression1.ajouterElement(expression3);
		WDDescRequeteWDR.Where where1 = new WDDescRequeteWDR.Where();
		where1.ajouterElement(expression1);
		requete1.ajouterClause(where1);
		// The limit clause goes in last, after WHERE, with every setting at zero.
		WDDescRequeteWDR.Limit limit1 = new WDDescRequeteWDR.Limit();
		limit1.setType(0);
		limit1.setNbEnregs(0);
		limit1.setOffset(0);
		requete1.ajouterClause(limit1);
		return requete1;
	}

	/**
	 * Index 0 is the only file in FROM, so any other index returns null.
	 */
	public String getAliasFichier(int index) {
		switch (index) {
			case 0:
				return "F_TIERS";
			default:
				return null;
		}
	}

	public String getCodeSQLOriginal() {
		// Parameters are numbered here in the order they appear in the WHERE tree: ParamID#0, then
		// Param#1.
		return " SELECT  F_TIERS.IDF_TIERS AS IDF_TIERS,\t F_TIERS.CD_TIERS AS CD_TIERS  FROM  F_TIERS  WHERE   F_TIERS.IDF_TIERS <> {ParamID#0} AND\tF_TIERS.CD_TIERS = {Param#1}";
	}

	public int getIdWDR() {
		// Raw resource id of the query file that getNomFichierWDR names.
		return com.CyraLia.GCM_Pro.R.raw.r_cherche_tiers;
	}

	public String getNomFichier(int index) {
		switch (index) {
			case 0:
				return "F_TIERS";
			default:
				return null;
		}
	}

	public String getNomFichierWDR() {
		return "r_cherche_tiers";
	}

	public String getNomLogique() {
		return "R_CHERCHE_TIERS";
	}
}

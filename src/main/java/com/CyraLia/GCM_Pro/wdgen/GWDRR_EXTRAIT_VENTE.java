package com.CyraLia.GCM_Pro.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * **********************************************************
 * WDR : R_EXTRAIT_VENTE
 *
 * Semantique : REQUETE
 *
 * Nombre de tables : 1
 * **********************************************************
 */
public class GWDRR_EXTRAIT_VENTE extends WDDescRequeteWDR {
	/**
	 * @wdgen
	 * 
	 * @wddoc Constructeur
	 */
	public GWDRR_EXTRAIT_VENTE() {
	}

	@Override
	public String getCodeSQLOriginal() {
		// Returns every ticket row for one CD_TIERS and IDF_M_CLIENTS pair, oldest DATE_TICKET
		// first. The #0 and #1 suffixes number the placeholders in the order they appear in the
		// text.
		return " SELECT  " +
				"F_M_TICKET.DATE_TICKET AS DATE_TICKET," +
				"\t " +
				"F_M_TICKET.CD_TIERS AS CD_TIERS," +
				"\t " +
				"F_M_TICKET.IDF_M_CLIENTS AS IDF_M_CLIENTS," +
				"\t " +
				"F_M_TICKET.NET_PAYER AS NET_PAYER," +
				"\t " +
				"0 AS SENS," +
				"\t " +
				"'Vente' AS OP," +
				"\t " +
				"'' AS MODE" +
				"  " +
				"FROM " +
				" " +
				"F_M_TICKET" +
				"  " +
				"WHERE " +
				"  " +
				"F_M_TICKET.CD_TIERS = {ParamCD_TIERS#0} AND" +
				"\t" +
				"F_M_TICKET.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS#1}" +
				"  " +
				"ORDER BY " +
				" DATE_TICKET ASC";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// Select des rubriques...
		Select lSelect1 = new Select(); // NOPMD
		lSelect1.setType(1);

		Rubrique lRubrique;

		// Select items are added in the same order as the SQL column list, so they fix the column
		// positions. The ORDER BY index option below relies on DATE_TICKET staying first.
		lRubrique = new Rubrique();
		lRubrique.setNom("DATE_TICKET");
		lRubrique.setAlias("DATE_TICKET");
		lRubrique.setNomFichier("F_M_TICKET");
		lRubrique.setAliasFichier("F_M_TICKET");
		lSelect1.ajouterElement(lRubrique);

		lRubrique = new Rubrique();
		lRubrique.setNom("CD_TIERS");
		lRubrique.setAlias("CD_TIERS");
		lRubrique.setNomFichier("F_M_TICKET");
		lRubrique.setAliasFichier("F_M_TICKET");
		lSelect1.ajouterElement(lRubrique);

		lRubrique = new Rubrique();
		lRubrique.setNom("IDF_M_CLIENTS");
		lRubrique.setAlias("IDF_M_CLIENTS");
		lRubrique.setNomFichier("F_M_TICKET");
		lRubrique.setAliasFichier("F_M_TICKET");
		lSelect1.ajouterElement(lRubrique);

		lRubrique = new Rubrique();
		lRubrique.setNom("NET_PAYER");
		lRubrique.setAlias("NET_PAYER");
		lRubrique.setNomFichier("F_M_TICKET");
		lRubrique.setAliasFichier("F_M_TICKET");
		lSelect1.ajouterElement(lRubrique);

		// SENS, OP and MODE are constants with the same value on every row. The SQL writes 0
		// unquoted and the two texts quoted, so the number gets a different type code from the two
		// texts.
		Literal lLitteral;
		lLitteral = new Literal();
		lLitteral.setValeur("0");
		lLitteral.setTypeWL(8);
		lLitteral.setAlias("SENS");
		lSelect1.ajouterElement(lLitteral);

		lLitteral = new Literal();
		lLitteral.setValeur("Vente");
		lLitteral.setTypeWL(16);
		lLitteral.setAlias("OP");
		lSelect1.ajouterElement(lLitteral);

		lLitteral = new Literal();
		lLitteral.setValeur("");
		lLitteral.setTypeWL(16);
		lLitteral.setAlias("MODE");
		lSelect1.ajouterElement(lLitteral);

		// From des fichiers...
		From lFrom2 = new From(); // NOPMD

		Fichier lFichier;
		lFichier = new Fichier();
		lFichier.setNom("F_M_TICKET");
		lFichier.setAlias("F_M_TICKET");
		lFrom2.ajouterElement(lFichier);

		// Arbre principal !
		Requete lReq = new Requete(1); // NOPMD
		// Clauses are added in the order the SQL text lists them.
		lReq.ajouterClause(lSelect1);
		lReq.ajouterClause(lFrom2);

		// Construction arbre du Where
		Expression lBrancheEXP13 = new Expression(
				24, "AND", "F_M_TICKET.CD_TIERS = {ParamCD_TIERS}\r\n\tAND\tF_M_TICKET.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS}");
		// The AND node holds both "=" branches as children, and each branch takes the column
		// first, then the parameter. The expression texts repeat the conditions with placeholder
		// names that lack the #n suffix.
		Expression lBrancheEXP14 = new Expression(
				9, "=", "F_M_TICKET.CD_TIERS = {ParamCD_TIERS}");
		Rubrique lRubriqueExpression18 = new Rubrique();
		// The column name is qualified with the file name here, unlike the select items.
		lRubriqueExpression18.setNom("F_M_TICKET.CD_TIERS");
		lRubriqueExpression18.setAlias("CD_TIERS");
		lRubriqueExpression18.setNomFichier("F_M_TICKET");
		lRubriqueExpression18.setAliasFichier("F_M_TICKET");
		lBrancheEXP14.ajouterElement(lRubriqueExpression18);
		Parametre lParamExpression19 = new Parametre();
		// Matches the SQL placeholder name without its #0 suffix.
		lParamExpression19.setNom("ParamCD_TIERS");
		lBrancheEXP14.ajouterElement(lParamExpression19);
		lBrancheEXP13.ajouterElement(lBrancheEXP14);
		Expression lBrancheEXP15 = new Expression(
				9, "=", "F_M_TICKET.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS}");
		Rubrique lRubriqueExpression21 = new Rubrique();
		lRubriqueExpression21.setNom("F_M_TICKET.IDF_M_CLIENTS");
		lRubriqueExpression21.setAlias("IDF_M_CLIENTS");
		lRubriqueExpression21.setNomFichier("F_M_TICKET");
		lRubriqueExpression21.setAliasFichier("F_M_TICKET");
		lBrancheEXP15.ajouterElement(lRubriqueExpression21);
		Parametre lParamExpression22 = new Parametre();
		// Matches the SQL placeholder name without its #1 suffix.
		lParamExpression22.setNom("ParamIDF_M_CLIENTS");
		lBrancheEXP15.ajouterElement(lParamExpression22);
		lBrancheEXP13.ajouterElement(lBrancheEXP15);
		Where lWhere16 = new Where(); // NOPMD
		lWhere16.ajouterElement(lBrancheEXP13);
		lReq.ajouterClause(lWhere16);

		// Construction arbre du OrderBy
		OrderBy lOrderBy23 = new OrderBy(); // NOPMD
		Rubrique lRubriqueOrderBy24 = new Rubrique();
		lRubriqueOrderBy24.setNom("DATE_TICKET");
		lRubriqueOrderBy24.setAlias("DATE_TICKET");
		lRubriqueOrderBy24.setNomFichier("F_M_TICKET");
		lRubriqueOrderBy24.setAliasFichier("F_M_TICKET");
		lRubriqueOrderBy24.ajouterOption(EWDOptionRequete.TRI, "0");
		// INDEX_RUB 0 is DATE_TICKET's position as the first select item. The SQL text sorts that
		// column ascending.
		lRubriqueOrderBy24.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		lOrderBy23.ajouterElement(lRubriqueOrderBy24);

		lReq.ajouterClause(lOrderBy23);

		// Limite de résultat...
		Limit lLimit25 = new Limit(); // NOPMD
		// All zeros, since the SQL text has no row limit or offset.
		lLimit25.setType(0);
		lLimit25.setNbEnregs(0);
		lLimit25.setOffset(0);
		lReq.ajouterClause(lLimit25);

		return lReq;
	}

	@Override
	public int getIdWDR() {
		// Raw resource whose name is the string returned by getNomFichierWDR.
		return com.CyraLia.GCM_Pro.R.raw.r_extrait_vente;
	}

	@Override
	public String getNomFichierWDR() {
		return "r_extrait_vente";
	}

	/**
	 * @wdgen
	 * 
	 * @wddoc Retourne le nom du fichier associé à cette requête pour un numéro
	 * de fichier donné.
	 * 
	 * @param piNumero
	 *        Numéro du fichier.
	 * @return le nom du fichier associé à cette requête pour un numéro de
	 *         fichier donné, null si le numéro est inconnu.
	 */
	@Override
	public String getNomFichier(int piNumero) {
		switch (piNumero) {
			// The query reads a single file, so only number 0 resolves and any other number
			// returns null.
			case 0 : 				return "F_M_TICKET";
		}
		return null;
	}

	/**
	 * @wdgen
	 * 
	 * @wddoc Retourne l'alias du fichier associé à cette requête pour un
	 *        numéro de fichier donné.
	 * 
	 * @param piNumero
	 *        Numéro de l'alias du fichier.
	 * @return l'alias du fichier associé à cette requête pour un numéro de
	 *         fichier donné, null si le numéro est inconnu.
	 */
	@Override
	public String getAliasFichier(int piNumero) {
		switch (piNumero) {
			// Same single file as getNomFichier, so the alias equals the name.
			case 0 : 				return "F_M_TICKET";
		}
		return null;
	}

	@Override
	public String getNomLogique() {
		return "R_EXTRAIT_VENTE";
	}
}

package com.CyraLia.GCM_Pro.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * **********************************************************
 * WDR : R_INFO_VENDEUR
 *
 * Semantique : REQUETE
 *
 * Nombre de tables : 1
 * **********************************************************
 */
public class GWDRR_INFO_VENDEUR extends WDDescRequeteWDR {
	/**
	 * @wdgen
	 * 
	 * @wddoc Constructeur
	 */
	public GWDRR_INFO_VENDEUR() {
	}

	@Override
	public String getCodeSQLOriginal() {
		// Returns the F_M_PARAM_VENDEUR rows for one CD_TIERS, with no ordering. #0 numbers the
		// only placeholder.
		return " SELECT  " +
				"F_M_PARAM_VENDEUR.CD_TIERS AS CD_TIERS," +
				"\t " +
				"F_M_PARAM_VENDEUR.INTITULE_TIERS AS INTITULE_TIERS," +
				"\t " +
				"F_M_PARAM_VENDEUR.IDF_M_DEPOT AS IDF_M_DEPOT," +
				"\t " +
				"F_M_PARAM_VENDEUR.INTITULE_DEPOT AS INTITULE_DEPOT," +
				"\t " +
				"F_M_PARAM_VENDEUR.PRINTER AS PRINTER," +
				"\t " +
				"F_M_PARAM_VENDEUR.GPS AS GPS," +
				"\t " +
				"F_M_PARAM_VENDEUR.MODIF_PRIX AS MODIF_PRIX" +
				"  " +
				"FROM " +
				" " +
				"F_M_PARAM_VENDEUR" +
				"  " +
				"WHERE " +
				"  " +
				"F_M_PARAM_VENDEUR.CD_TIERS = {ParamCD_TIERS#0}";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// Select des rubriques...
		Select lSelect5 = new Select(); // NOPMD
		lSelect5.setType(1);

		Rubrique lRubrique;

		// Items follow the SQL column list order, and all seven columns come from
		// F_M_PARAM_VENDEUR.
		lRubrique = new Rubrique();
		lRubrique.setNom("CD_TIERS");
		lRubrique.setAlias("CD_TIERS");
		lRubrique.setNomFichier("F_M_PARAM_VENDEUR");
		lRubrique.setAliasFichier("F_M_PARAM_VENDEUR");
		lSelect5.ajouterElement(lRubrique);

		lRubrique = new Rubrique();
		lRubrique.setNom("INTITULE_TIERS");
		lRubrique.setAlias("INTITULE_TIERS");
		lRubrique.setNomFichier("F_M_PARAM_VENDEUR");
		lRubrique.setAliasFichier("F_M_PARAM_VENDEUR");
		lSelect5.ajouterElement(lRubrique);

		lRubrique = new Rubrique();
		lRubrique.setNom("IDF_M_DEPOT");
		lRubrique.setAlias("IDF_M_DEPOT");
		lRubrique.setNomFichier("F_M_PARAM_VENDEUR");
		lRubrique.setAliasFichier("F_M_PARAM_VENDEUR");
		lSelect5.ajouterElement(lRubrique);

		lRubrique = new Rubrique();
		lRubrique.setNom("INTITULE_DEPOT");
		lRubrique.setAlias("INTITULE_DEPOT");
		lRubrique.setNomFichier("F_M_PARAM_VENDEUR");
		lRubrique.setAliasFichier("F_M_PARAM_VENDEUR");
		lSelect5.ajouterElement(lRubrique);

		lRubrique = new Rubrique();
		lRubrique.setNom("PRINTER");
		lRubrique.setAlias("PRINTER");
		lRubrique.setNomFichier("F_M_PARAM_VENDEUR");
		lRubrique.setAliasFichier("F_M_PARAM_VENDEUR");
		lSelect5.ajouterElement(lRubrique);

		lRubrique = new Rubrique();
		lRubrique.setNom("GPS");
		lRubrique.setAlias("GPS");
		lRubrique.setNomFichier("F_M_PARAM_VENDEUR");
		lRubrique.setAliasFichier("F_M_PARAM_VENDEUR");
		lSelect5.ajouterElement(lRubrique);

		lRubrique = new Rubrique();
		lRubrique.setNom("MODIF_PRIX");
		lRubrique.setAlias("MODIF_PRIX");
		lRubrique.setNomFichier("F_M_PARAM_VENDEUR");
		lRubrique.setAliasFichier("F_M_PARAM_VENDEUR");
		lSelect5.ajouterElement(lRubrique);

		// From des fichiers...
		From lFrom6 = new From(); // NOPMD

		Fichier lFichier;
		lFichier = new Fichier();
		lFichier.setNom("F_M_PARAM_VENDEUR");
		lFichier.setAlias("F_M_PARAM_VENDEUR");
		lFrom6.ajouterElement(lFichier);

		// Arbre principal !
		Requete lReq = new Requete(1); // NOPMD
		// Clauses are added in the order the SQL text lists them.
		lReq.ajouterClause(lSelect5);
		lReq.ajouterClause(lFrom6);

		// Construction arbre du Where
		Expression lBrancheEXP7 = new Expression(
				9, "=", "F_M_PARAM_VENDEUR.CD_TIERS = {ParamCD_TIERS}");
		Rubrique lRubriqueExpression9 = new Rubrique();
		// Qualified with the file name here, unlike the select item for the same column.
		lRubriqueExpression9.setNom("F_M_PARAM_VENDEUR.CD_TIERS");
		lRubriqueExpression9.setAlias("CD_TIERS");
		lRubriqueExpression9.setNomFichier("F_M_PARAM_VENDEUR");
		lRubriqueExpression9.setAliasFichier("F_M_PARAM_VENDEUR");
		lBrancheEXP7.ajouterElement(lRubriqueExpression9);
		Parametre lParamExpression10 = new Parametre();
		// Matches the SQL placeholder name without its #0 suffix.
		lParamExpression10.setNom("ParamCD_TIERS");
		lBrancheEXP7.ajouterElement(lParamExpression10);
		Where lWhere8 = new Where(); // NOPMD
		lWhere8.ajouterElement(lBrancheEXP7);
		lReq.ajouterClause(lWhere8);

		// Limite de résultat...
		Limit lLimit11 = new Limit(); // NOPMD
		// All zeros, since the SQL text has no row limit or offset. No OrderBy clause is added
		// because the text has none.
		lLimit11.setType(0);
		lLimit11.setNbEnregs(0);
		lLimit11.setOffset(0);
		lReq.ajouterClause(lLimit11);

		return lReq;
	}

	@Override
	public int getIdWDR() {
		// Raw resource whose name is the string returned by getNomFichierWDR.
		return com.CyraLia.GCM_Pro.R.raw.r_info_vendeur;
	}

	@Override
	public String getNomFichierWDR() {
		return "r_info_vendeur";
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
			// One file only: number 0 resolves, and anything else returns null.
			case 0 : 				return "F_M_PARAM_VENDEUR";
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
			// The alias equals the file name because the query uses no separate alias.
			case 0 : 				return "F_M_PARAM_VENDEUR";
		}
		return null;
	}

	@Override
	public String getNomLogique() {
		return "R_INFO_VENDEUR";
	}
}

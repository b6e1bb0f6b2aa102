/*
 * Describes a query as a tree of framework nodes. The query lists the code, type, title, address
 * and NTVA_CIN of F_TIERS rows where TYPE_TIERS is 0 and where INTITULE_TIERS and NTVA_CIN contain
 * the values of two parameters. initArbre builds the SELECT, FROM, WHERE and LIMIT clauses and
 * attaches them to one Requete in that order. The other methods answer lookups with constants: the
 * single file, the logical name, the Android raw resource id and the same query as SQL text. The
 * tree and the text in getCodeSQLOriginal state one query, so a change to one needs the matching
 * change in the other.
 */
package com.CyraLia.GCM_Pro.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no fields: initArbre builds new nodes on each call and the other methods return constants,
 * so the methods can be called in any order and any number of times.
 */
public class GWDRR_LST_TIERS extends WDDescRequeteWDR {
    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
        // Each Rubrique names a column and its file, and is added to the select list in the same
        // order the columns appear in the SQL text: CD_TIERS, TYPE_TIERS, INTITULE_TIERS, ADRESSE,
        // NTVA_CIN.
        WDDescRequeteWDR.Select selectR_LST_TIERS = new WDDescRequeteWDR.Select();
        selectR_LST_TIERS.setType(1);
        WDDescRequeteWDR.Rubrique selectR_LST_TIERS1 = new WDDescRequeteWDR.Rubrique();
        selectR_LST_TIERS1.setNom("CD_TIERS");
        selectR_LST_TIERS1.setAlias("CD_TIERS");
        selectR_LST_TIERS1.setNomFichier("F_TIERS");
        selectR_LST_TIERS1.setAliasFichier("F_TIERS");
        selectR_LST_TIERS.ajouterElement(selectR_LST_TIERS1);
        WDDescRequeteWDR.Rubrique selectR_LST_TIERS2 = new WDDescRequeteWDR.Rubrique();
        selectR_LST_TIERS2.setNom("TYPE_TIERS");
        selectR_LST_TIERS2.setAlias("TYPE_TIERS");
        selectR_LST_TIERS2.setNomFichier("F_TIERS");
        selectR_LST_TIERS2.setAliasFichier("F_TIERS");
        selectR_LST_TIERS.ajouterElement(selectR_LST_TIERS2);
        WDDescRequeteWDR.Rubrique selectR_LST_TIERS3 = new WDDescRequeteWDR.Rubrique();
        selectR_LST_TIERS3.setNom("INTITULE_TIERS");
        selectR_LST_TIERS3.setAlias("INTITULE_TIERS");
        selectR_LST_TIERS3.setNomFichier("F_TIERS");
        selectR_LST_TIERS3.setAliasFichier("F_TIERS");
        selectR_LST_TIERS.ajouterElement(selectR_LST_TIERS3);
        WDDescRequeteWDR.Rubrique selectR_LST_TIERS4 = new WDDescRequeteWDR.Rubrique();
        selectR_LST_TIERS4.setNom("ADRESSE");
        selectR_LST_TIERS4.setAlias("ADRESSE");
        selectR_LST_TIERS4.setNomFichier("F_TIERS");
        selectR_LST_TIERS4.setAliasFichier("F_TIERS");
        selectR_LST_TIERS.ajouterElement(selectR_LST_TIERS4);
        WDDescRequeteWDR.Rubrique selectR_LST_TIERS5 = new WDDescRequeteWDR.Rubrique();
        selectR_LST_TIERS5.setNom("NTVA_CIN");
        selectR_LST_TIERS5.setAlias("NTVA_CIN");
        selectR_LST_TIERS5.setNomFichier("F_TIERS");
        selectR_LST_TIERS5.setAliasFichier("F_TIERS");
        selectR_LST_TIERS.ajouterElement(selectR_LST_TIERS5);
        // The FROM clause holds only the file F_TIERS, which is why getNomFichier and
        // getAliasFichier answer only for index 0.
        WDDescRequeteWDR.From fromR_LST_TIERS = new WDDescRequeteWDR.From();
        WDDescRequeteWDR.Fichier fromR_LST_TIERS1 = new WDDescRequeteWDR.Fichier();
        fromR_LST_TIERS1.setNom("F_TIERS");
        fromR_LST_TIERS1.setAlias("F_TIERS");
        fromR_LST_TIERS.ajouterElement(fromR_LST_TIERS1);
        // SELECT and FROM are attached now, while WHERE and LIMIT are attached further down once
        // their subtrees are complete, so the clauses end up in SQL order.
        WDDescRequeteWDR.Requete r_LST_TIERS = new WDDescRequeteWDR.Requete(1);
        r_LST_TIERS.ajouterClause(selectR_LST_TIERS);
        r_LST_TIERS.ajouterClause(fromR_LST_TIERS);
        // The WHERE tree nests to the left. This outer AND joins the inner AND built next
        // (TYPE_TIERS = 0 with the title test) and the NTVA_CIN test added later, which gives
        // (TYPE_TIERS = 0 AND title LIKE) AND NTVA_CIN LIKE. Each node's text repeats every
        // condition beneath it, so the outer text is the whole condition.
        WDDescRequeteWDR.Expression whereR_LST_TIERS = new WDDescRequeteWDR.Expression(24,"AND","F_TIERS.TYPE_TIERS = 0\r\n\tAND\tF_TIERS.INTITULE_TIERS LIKE %{ParamINTITULE_TIERS}%\r\n\tAND\tF_TIERS.NTVA_CIN LIKE %{ParamNTVA_CIN}%");
        WDDescRequeteWDR.Expression whereR_LST_TIERS1 = new WDDescRequeteWDR.Expression(24,"AND","F_TIERS.TYPE_TIERS = 0\r\n\tAND\tF_TIERS.INTITULE_TIERS LIKE %{ParamINTITULE_TIERS}%");
        // This equality compares the qualified column F_TIERS.TYPE_TIERS with the literal "0". The
        // column is added before the literal, to match the left and right sides of the text.
        WDDescRequeteWDR.Expression whereR_LST_TIERS2 = new WDDescRequeteWDR.Expression(9,"=","F_TIERS.TYPE_TIERS = 0");
        WDDescRequeteWDR.Rubrique whereR_LST_TIERS3 = new WDDescRequeteWDR.Rubrique();
        whereR_LST_TIERS3.setNom("F_TIERS.TYPE_TIERS");
        whereR_LST_TIERS3.setAlias("TYPE_TIERS");
        whereR_LST_TIERS3.setNomFichier("F_TIERS");
        whereR_LST_TIERS3.setAliasFichier("F_TIERS");
        whereR_LST_TIERS2.ajouterElement(whereR_LST_TIERS3);
        WDDescRequeteWDR.Literal whereR_LST_TIERS4 = new WDDescRequeteWDR.Literal();
        whereR_LST_TIERS4.setValeur("0");
        whereR_LST_TIERS4.setTypeWL(8);
        whereR_LST_TIERS2.ajouterElement(whereR_LST_TIERS4);
        whereR_LST_TIERS1.ajouterElement(whereR_LST_TIERS2);
        // Of the LIKE flags, only LIKE_CONTIENT is "1", which matches the % placed on both sides
        // of the parameter in the text. The starts-with, ends-with, NOT LIKE and case flags all
        // stay "0".
        WDDescRequeteWDR.Expression whereR_LST_TIERS5 = new WDDescRequeteWDR.Expression(32,"LIKE","F_TIERS.INTITULE_TIERS LIKE %{ParamINTITULE_TIERS}%");
        whereR_LST_TIERS5.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
        whereR_LST_TIERS5.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
        whereR_LST_TIERS5.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
        whereR_LST_TIERS5.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
        whereR_LST_TIERS5.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");

        whereR_LST_TIERS5.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
        WDDescRequeteWDR.Rubrique whereR_LST_TIERS6 = new WDDescRequeteWDR.Rubrique();
        whereR_LST_TIERS6.setNom("F_TIERS.INTITULE_TIERS");
        whereR_LST_TIERS6.setAlias("INTITULE_TIERS");
        whereR_LST_TIERS6.setNomFichier("F_TIERS");
        whereR_LST_TIERS6.setAliasFichier("F_TIERS");
        // The column goes in before the parameter, so the node's children follow its text from
        // left to right. The Parametre node carries nothing but the name ParamINTITULE_TIERS.
        whereR_LST_TIERS5.ajouterElement(whereR_LST_TIERS6);
        WDDescRequeteWDR.Parametre whereR_LST_TIERS7 = new WDDescRequeteWDR.Parametre();
        whereR_LST_TIERS7.setNom("ParamINTITULE_TIERS");
        whereR_LST_TIERS5.ajouterElement(whereR_LST_TIERS7);
        // This closes the inner AND, whose two children are now the TYPE_TIERS test and the title
        // test. The next line places it as the first child of the outer AND.
        whereR_LST_TIERS1.ajouterElement(whereR_LST_TIERS5);
        whereR_LST_TIERS.ajouterElement(whereR_LST_TIERS1);
        // The NTVA_CIN test uses the same flags as the title test but is added straight to the
        // outer AND as its second child, not to the inner one.
        WDDescRequeteWDR.Expression whereR_LST_TIERS8 = new WDDescRequeteWDR.Expression(32,"LIKE","F_TIERS.NTVA_CIN LIKE %{ParamNTVA_CIN}%");
        whereR_LST_TIERS8.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
        whereR_LST_TIERS8.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
        whereR_LST_TIERS8.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
        whereR_LST_TIERS8.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
        whereR_LST_TIERS8.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");

        whereR_LST_TIERS8.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
        WDDescRequeteWDR.Rubrique whereR_LST_TIERS9 = new WDDescRequeteWDR.Rubrique();
        whereR_LST_TIERS9.setNom("F_TIERS.NTVA_CIN");
        whereR_LST_TIERS9.setAlias("NTVA_CIN");
        whereR_LST_TIERS9.setNomFichier("F_TIERS");
        whereR_LST_TIERS9.setAliasFichier("F_TIERS");
        whereR_LST_TIERS8.ajouterElement(whereR_LST_TIERS9);
        WDDescRequeteWDR.Parametre whereR_LST_TIERS10 = new WDDescRequeteWDR.Parametre();
        whereR_LST_TIERS10.setNom("ParamNTVA_CIN");
        whereR_LST_TIERS8.ajouterElement(whereR_LST_TIERS10);
        whereR_LST_TIERS.ajouterElement(whereR_LST_TIERS8);
        // The Where node wraps only the outer AND, so that single expression is the whole filter
        // attached to the query.
        WDDescRequeteWDR.Where whereR_LST_TIERS11 = new WDDescRequeteWDR.Where();
        whereR_LST_TIERS11.ajouterElement(whereR_LST_TIERS);
        r_LST_TIERS.ajouterClause(whereR_LST_TIERS11);
        WDDescRequeteWDR.Limit limitR_LST_TIERS = new WDDescRequeteWDR.Limit();
        limitR_LST_TIERS.setType(0);
        limitR_LST_TIERS.setNbEnregs(0);
        limitR_LST_TIERS.setOffset(0);
        r_LST_TIERS.ajouterClause(limitR_LST_TIERS);
        return r_LST_TIERS;
    }
    /**
     * Maps a FROM file index to its alias. With one file, index 0 gives F_TIERS and any other
     * index, negative ones included, falls through to null.
     */
    public String getAliasFichier(int index) {
        switch ( index ) {
            case 0: return "F_TIERS";
        }
        return null;
    }
    /**
     * Same mapping as getAliasFichier for the file name, which here equals the alias.
     */
    public String getNomFichier(int index) {
        switch ( index ) {
            case 0: return "F_TIERS";
        }
        return null;
    }
    public String getNomLogique() {
        return "R_LST_TIERS";
    }
    /**
     * Returns the Android raw resource id generated for r_lst_tiers, the same base name that
     * getNomFichierWDR returns.
     */
    public int getIdWDR() {
        return com.CyraLia.GCM_Pro.R.raw.r_lst_tiers;
    }
    /**
     * Returns the query as SQL text with the same content as the tree from initArbre. The
     * parameters are tagged #0 and #1 in the order they appear: the title first, then NTVA_CIN.
     */
    public String getCodeSQLOriginal() {
        String codeSQLOriginal = " SELECT  F_TIERS.CD_TIERS AS CD_TIERS," +
            "\t F_TIERS.TYPE_TIERS AS TYPE_TIERS," +
            "\t F_TIERS.INTITULE_TIERS AS INTITULE_TIERS," +
            "\t F_TIERS.ADRESSE AS ADRESSE," +
            "\t F_TIERS.NTVA_CIN AS NTVA_CIN " +
            " FROM " +
            " F_TIERS " +
            " WHERE " +
            "  F_TIERS.TYPE_TIERS = 0 AND\tF_TIERS.INTITULE_TIERS LIKE %{ParamINTITULE_TIERS#0}% AND\tF_TIERS.NTVA_CIN LIKE %{ParamNTVA_CIN#1}%";
        return codeSQLOriginal;
    }
    public String getNomFichierWDR() {
        return "r_lst_tiers";
    }
}

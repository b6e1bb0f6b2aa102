/*
 * Describes a query as a tree of framework nodes. The query totals NET_PAYER and RECU over the
 * F_M_TICKET rows that match one ticket date and one CD_TIERS, grouped by those two columns.
 * initArbre builds the SELECT, FROM, WHERE, GROUP BY and LIMIT clauses and attaches them to one
 * Requete in that order. The other methods return constants for the single file, the logical name,
 * the Android raw resource id and the same query as SQL text. Both grouping columns are fixed by
 * equality tests in WHERE, so a run gives at most one row, and the tree and getCodeSQLOriginal
 * must be kept in step.
 */
package com.CyraLia.GCM_Pro.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no fields: initArbre builds new nodes on each call and the other methods return constants,
 * so the methods can be called in any order.
 */
public class GWDRR_TOTAL_RECETTE_VENDEUR extends WDDescRequeteWDR {
    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
        // The two plain columns, DATE_TICKET and CD_TIERS, come first. They are the columns
        // repeated in GROUP BY, as SQL requires for every selected column that is not aggregated.
        WDDescRequeteWDR.Select selectR_TOTAL_RECETTE_VENDEUR = new WDDescRequeteWDR.Select();
        selectR_TOTAL_RECETTE_VENDEUR.setType(1);
        WDDescRequeteWDR.Rubrique selectR_TOTAL_RECETTE_VENDEUR1 = new WDDescRequeteWDR.Rubrique();
        selectR_TOTAL_RECETTE_VENDEUR1.setNom("DATE_TICKET");
        selectR_TOTAL_RECETTE_VENDEUR1.setAlias("DATE_TICKET");
        selectR_TOTAL_RECETTE_VENDEUR1.setNomFichier("F_M_TICKET");
        selectR_TOTAL_RECETTE_VENDEUR1.setAliasFichier("F_M_TICKET");
        selectR_TOTAL_RECETTE_VENDEUR.ajouterElement(selectR_TOTAL_RECETTE_VENDEUR1);
        WDDescRequeteWDR.Rubrique selectR_TOTAL_RECETTE_VENDEUR2 = new WDDescRequeteWDR.Rubrique();
        selectR_TOTAL_RECETTE_VENDEUR2.setNom("CD_TIERS");
        selectR_TOTAL_RECETTE_VENDEUR2.setAlias("CD_TIERS");
        selectR_TOTAL_RECETTE_VENDEUR2.setNomFichier("F_M_TICKET");
        selectR_TOTAL_RECETTE_VENDEUR2.setAliasFichier("F_M_TICKET");
        selectR_TOTAL_RECETTE_VENDEUR.ajouterElement(selectR_TOTAL_RECETTE_VENDEUR2);
        // A SUM expression wraps the qualified NET_PAYER column and gets the alias
        // la_somme_NET_PAYER, the name it carries in the SQL text. For example, two matching
        // tickets with NET_PAYER 40 and 60 give la_somme_NET_PAYER 100.
        WDDescRequeteWDR.Expression selectR_TOTAL_RECETTE_VENDEUR3 = new WDDescRequeteWDR.Expression(28,"SUM","SUM(F_M_TICKET.NET_PAYER)");
        selectR_TOTAL_RECETTE_VENDEUR3.ajouterOption(EWDOptionRequete.SELECT, "1");
        WDDescRequeteWDR.Rubrique selectR_TOTAL_RECETTE_VENDEUR4 = new WDDescRequeteWDR.Rubrique();
        selectR_TOTAL_RECETTE_VENDEUR4.setNom("F_M_TICKET.NET_PAYER");
        selectR_TOTAL_RECETTE_VENDEUR4.setAlias("NET_PAYER");
        selectR_TOTAL_RECETTE_VENDEUR4.setNomFichier("F_M_TICKET");
        selectR_TOTAL_RECETTE_VENDEUR4.setAliasFichier("F_M_TICKET");
        selectR_TOTAL_RECETTE_VENDEUR3.setAlias("la_somme_NET_PAYER");
        selectR_TOTAL_RECETTE_VENDEUR3.ajouterElement(selectR_TOTAL_RECETTE_VENDEUR4);
        selectR_TOTAL_RECETTE_VENDEUR.ajouterElement(selectR_TOTAL_RECETTE_VENDEUR3);
        // RECU gets the same shape and is summed into la_somme_RECU apart from NET_PAYER. If those
        // two tickets have RECU 50 and 30, la_somme_RECU is 80 while la_somme_NET_PAYER stays 100.
        WDDescRequeteWDR.Expression selectR_TOTAL_RECETTE_VENDEUR5 = new WDDescRequeteWDR.Expression(28,"SUM","SUM(F_M_TICKET.RECU)");
        selectR_TOTAL_RECETTE_VENDEUR5.ajouterOption(EWDOptionRequete.SELECT, "1");
        WDDescRequeteWDR.Rubrique selectR_TOTAL_RECETTE_VENDEUR6 = new WDDescRequeteWDR.Rubrique();
        selectR_TOTAL_RECETTE_VENDEUR6.setNom("F_M_TICKET.RECU");
        selectR_TOTAL_RECETTE_VENDEUR6.setAlias("RECU");
        selectR_TOTAL_RECETTE_VENDEUR6.setNomFichier("F_M_TICKET");
        selectR_TOTAL_RECETTE_VENDEUR6.setAliasFichier("F_M_TICKET");
        selectR_TOTAL_RECETTE_VENDEUR5.setAlias("la_somme_RECU");
        selectR_TOTAL_RECETTE_VENDEUR5.ajouterElement(selectR_TOTAL_RECETTE_VENDEUR6);
        selectR_TOTAL_RECETTE_VENDEUR.ajouterElement(selectR_TOTAL_RECETTE_VENDEUR5);
        // The FROM clause holds only F_M_TICKET, which is why the file lookups below answer only
        // for index 0.
        WDDescRequeteWDR.From fromR_TOTAL_RECETTE_VENDEUR = new WDDescRequeteWDR.From();
        WDDescRequeteWDR.Fichier fromR_TOTAL_RECETTE_VENDEUR1 = new WDDescRequeteWDR.Fichier();
        fromR_TOTAL_RECETTE_VENDEUR1.setNom("F_M_TICKET");
        fromR_TOTAL_RECETTE_VENDEUR1.setAlias("F_M_TICKET");
        fromR_TOTAL_RECETTE_VENDEUR.ajouterElement(fromR_TOTAL_RECETTE_VENDEUR1);
        WDDescRequeteWDR.Requete r_TOTAL_RECETTE_VENDEUR = new WDDescRequeteWDR.Requete(1);
        r_TOTAL_RECETTE_VENDEUR.ajouterClause(selectR_TOTAL_RECETTE_VENDEUR);
        r_TOTAL_RECETTE_VENDEUR.ajouterClause(fromR_TOTAL_RECETTE_VENDEUR);
        // A single AND joins two equality tests, the date first and then the tier. The text holds
        // both conditions, and there is no nesting because there are only two of them.
        WDDescRequeteWDR.Expression whereR_TOTAL_RECETTE_VENDEUR = new WDDescRequeteWDR.Expression(24,"AND","F_M_TICKET.DATE_TICKET = {ParamDATE_TICKET}\r\n\tAND\tF_M_TICKET.CD_TIERS = {ParamCD_TIERS}");
        // The column goes in before the parameter, so the node's children follow its text from
        // left to right. The Parametre node carries only the name ParamDATE_TICKET.
        WDDescRequeteWDR.Expression whereR_TOTAL_RECETTE_VENDEUR1 = new WDDescRequeteWDR.Expression(9,"=","F_M_TICKET.DATE_TICKET = {ParamDATE_TICKET}");
        WDDescRequeteWDR.Rubrique whereR_TOTAL_RECETTE_VENDEUR2 = new WDDescRequeteWDR.Rubrique();
        whereR_TOTAL_RECETTE_VENDEUR2.setNom("F_M_TICKET.DATE_TICKET");
        whereR_TOTAL_RECETTE_VENDEUR2.setAlias("DATE_TICKET");
        whereR_TOTAL_RECETTE_VENDEUR2.setNomFichier("F_M_TICKET");
        whereR_TOTAL_RECETTE_VENDEUR2.setAliasFichier("F_M_TICKET");
        whereR_TOTAL_RECETTE_VENDEUR1.ajouterElement(whereR_TOTAL_RECETTE_VENDEUR2);
        WDDescRequeteWDR.Parametre whereR_TOTAL_RECETTE_VENDEUR3 = new WDDescRequeteWDR.Parametre();
        whereR_TOTAL_RECETTE_VENDEUR3.setNom("ParamDATE_TICKET");
        whereR_TOTAL_RECETTE_VENDEUR1.ajouterElement(whereR_TOTAL_RECETTE_VENDEUR3);
        whereR_TOTAL_RECETTE_VENDEUR.ajouterElement(whereR_TOTAL_RECETTE_VENDEUR1);
        // The tier test compares the qualified CD_TIERS with ParamCD_TIERS and becomes the AND's
        // second child, after the date test.
        WDDescRequeteWDR.Expression whereR_TOTAL_RECETTE_VENDEUR4 = new WDDescRequeteWDR.Expression(9,"=","F_M_TICKET.CD_TIERS = {ParamCD_TIERS}");
        WDDescRequeteWDR.Rubrique whereR_TOTAL_RECETTE_VENDEUR5 = new WDDescRequeteWDR.Rubrique();
        whereR_TOTAL_RECETTE_VENDEUR5.setNom("F_M_TICKET.CD_TIERS");
        whereR_TOTAL_RECETTE_VENDEUR5.setAlias("CD_TIERS");
        whereR_TOTAL_RECETTE_VENDEUR5.setNomFichier("F_M_TICKET");
        whereR_TOTAL_RECETTE_VENDEUR5.setAliasFichier("F_M_TICKET");
        whereR_TOTAL_RECETTE_VENDEUR4.ajouterElement(whereR_TOTAL_RECETTE_VENDEUR5);
        WDDescRequeteWDR.Parametre whereR_TOTAL_RECETTE_VENDEUR6 = new WDDescRequeteWDR.Parametre();
        whereR_TOTAL_RECETTE_VENDEUR6.setNom("ParamCD_TIERS");
        whereR_TOTAL_RECETTE_VENDEUR4.ajouterElement(whereR_TOTAL_RECETTE_VENDEUR6);
        whereR_TOTAL_RECETTE_VENDEUR.ajouterElement(whereR_TOTAL_RECETTE_VENDEUR4);
        // The Where node wraps only the AND expression, so those two equalities are the whole
        // filter.
        WDDescRequeteWDR.Where whereR_TOTAL_RECETTE_VENDEUR7 = new WDDescRequeteWDR.Where();
        whereR_TOTAL_RECETTE_VENDEUR7.ajouterElement(whereR_TOTAL_RECETTE_VENDEUR);
        r_TOTAL_RECETTE_VENDEUR.ajouterClause(whereR_TOTAL_RECETTE_VENDEUR7);
        // GROUP BY lists DATE_TICKET and then CD_TIERS, each with its file, in the same order as
        // the select list. WHERE already fixes both values, so every matching ticket falls into
        // one group. No matching ticket gives no row at all, not a row of empty sums.
        WDDescRequeteWDR.GroupBy groupby0 = new WDDescRequeteWDR.GroupBy();
        WDDescRequeteWDR.Rubrique group0 = new WDDescRequeteWDR.Rubrique();
        group0.setNom("DATE_TICKET");
        group0.setAlias("DATE_TICKET");
        group0.setNomFichier("F_M_TICKET");
        group0.setAliasFichier("F_M_TICKET");
        groupby0.ajouterElement(group0);
        WDDescRequeteWDR.Rubrique group1 = new WDDescRequeteWDR.Rubrique();
        group1.setNom("CD_TIERS");
        group1.setAlias("CD_TIERS");
        group1.setNomFichier("F_M_TICKET");
        group1.setAliasFichier("F_M_TICKET");
        groupby0.ajouterElement(group1);
        r_TOTAL_RECETTE_VENDEUR.ajouterClause(groupby0);
        WDDescRequeteWDR.Limit limitR_TOTAL_RECETTE_VENDEUR = new WDDescRequeteWDR.Limit();
        limitR_TOTAL_RECETTE_VENDEUR.setType(0);
        limitR_TOTAL_RECETTE_VENDEUR.setNbEnregs(0);
        limitR_TOTAL_RECETTE_VENDEUR.setOffset(0);
        r_TOTAL_RECETTE_VENDEUR.ajouterClause(limitR_TOTAL_RECETTE_VENDEUR);
        return r_TOTAL_RECETTE_VENDEUR;
    }
    /**
     * Maps a FROM file index to its alias. Index 0 gives F_M_TICKET and any other index falls
     * through to null.
     */
    public String getAliasFichier(int index) {
        switch ( index ) {
            case 0: return "F_M_TICKET";
        }
        return null;
    }
    /**
     * Same mapping as getAliasFichier for the file name, which here equals the alias.
     */
    public String getNomFichier(int index) {
        switch ( index ) {
            case 0: return "F_M_TICKET";
        }
        return null;
    }
    public String getNomLogique() {
        return "R_TOTAL_RECETTE_VENDEUR";
    }
    /**
     * Returns the Android raw resource id generated for r_total_recette_vendeur, the base name
     * that getNomFichierWDR also returns.
     */
    public int getIdWDR() {
        return com.CyraLia.GCM_Pro.R.raw.r_total_recette_vendeur;
    }
    /**
     * Returns the SQL with the same content as the tree. The date parameter is tagged #0 and the
     * tier parameter #1, in the order they appear in WHERE, and GROUP BY uses the qualified column
     * names.
     */
    public String getCodeSQLOriginal() {
        String codeSQLOriginal = " SELECT  F_M_TICKET.DATE_TICKET AS DATE_TICKET," +
            "\t F_M_TICKET.CD_TIERS AS CD_TIERS," +
            "\t SUM(F_M_TICKET.NET_PAYER) AS la_somme_NET_PAYER," +
            "\t SUM(F_M_TICKET.RECU) AS la_somme_RECU " +
            " FROM " +
            " F_M_TICKET " +
            " WHERE " +
            "  F_M_TICKET.DATE_TICKET = {ParamDATE_TICKET#0} AND\tF_M_TICKET.CD_TIERS = {ParamCD_TIERS#1} " +
            " GROUP BY " +
            " F_M_TICKET.DATE_TICKET," +
            "\t F_M_TICKET.CD_TIERS";
        return codeSQLOriginal;
    }
    public String getNomFichierWDR() {
        return "r_total_recette_vendeur";
    }
}

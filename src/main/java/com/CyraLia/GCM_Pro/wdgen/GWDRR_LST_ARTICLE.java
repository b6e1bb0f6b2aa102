/*
 * Describes R_LST_ARTICLE, which lists F_M_STOCK rows whose DESIGNATION contains a search text and
 * whose CD_TIERS and IDF_M_DEPOT equal given parameters. Three of the six selected columns get
 * aliases ending in _F_, so callers read REFERENCE_F_, DESIGNATION_F_ and QTE_EN_STOCK_F_ rather
 * than the column names. The SQL text and the tree from initArbre are two forms of one query and
 * must match. The three conditions form a left-nested AND: the first two are grouped together, and
 * the third sits beside that group. The remaining getters give the single table, the logical name
 * and the raw resource.
 */
package com.CyraLia.GCM_Pro.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRR_LST_ARTICLE extends WDDescRequeteWDR {
   /**
    * Index 0 is F_M_STOCK; other indexes return null.
    */
   public String getAliasFichier(int index) {
      switch (index) {
         case 0:
            return "F_M_STOCK";
         default:
            return null;
      }
   }

   public String getCodeSQLOriginal() {
      // The %...% around the first parameter gives a contains match, which the tree expresses with
      // options instead of wildcards.
      return " SELECT  F_M_STOCK.CD_TIERS AS CD_TIERS,\t F_M_STOCK.IDF_M_DEPOT AS IDF_M_DEPOT,\t F_M_STOCK.REFERENCE AS REFERENCE_F_,\t F_M_STOCK.DESIGNATION AS DESIGNATION_F_,\t F_M_STOCK.QTE_EN_STOCK AS QTE_EN_STOCK_F_,\t F_M_STOCK.PRIX_U AS PRIX_U  FROM  F_M_STOCK  WHERE   F_M_STOCK.DESIGNATION LIKE %{ParamDESIGNATION_F_#0}% AND\tF_M_STOCK.CD_TIERS = {ParamCD_TIERS#1} AND\tF_M_STOCK.IDF_M_DEPOT = {ParamIDF_M_DEPOT#2}";
   }

   public int getIdWDR() {
      // Same raw resource as the name returned by getNomFichierWDR.
      return com.CyraLia.GCM_Pro.R.raw.r_lst_article;
   }

   public String getNomFichier(int index) {
      return index != 0 ? null : "F_M_STOCK";
   }

   public String getNomFichierWDR() {
      return "r_lst_article";
   }

   public String getNomLogique() {
      return "R_LST_ARTICLE";
   }

   public Requete initArbre() throws WDInvalidSQLException {
      Select select = new Select();
      select.setType(1);
      Requete requete = new Requete(1);
      Rubrique rb = new Rubrique();
      rb.setNom("CD_TIERS");
      rb.setAlias("CD_TIERS");
      rb.setNomFichier("F_M_STOCK");
      rb.setAliasFichier("F_M_STOCK");
      select.ajouterElement(rb);
      Rubrique rb2 = new Rubrique();
      rb2.setNom("IDF_M_DEPOT");
      rb2.setAlias("IDF_M_DEPOT");
      rb2.setNomFichier("F_M_STOCK");
      rb2.setAliasFichier("F_M_STOCK");
      select.ajouterElement(rb2);
      Rubrique rb3 = new Rubrique();
      rb3.setNom("REFERENCE");
      // The alias differs from the column name, so this node and the SQL text must carry the same
      // REFERENCE_F_ suffix.
      rb3.setAlias("REFERENCE_F_");
      rb3.setNomFichier("F_M_STOCK");
      rb3.setAliasFichier("F_M_STOCK");
      select.ajouterElement(rb3);
      Rubrique rb4 = new Rubrique();
      rb4.setNom("DESIGNATION");
      rb4.setAlias("DESIGNATION_F_");
      rb4.setNomFichier("F_M_STOCK");
      rb4.setAliasFichier("F_M_STOCK");
      select.ajouterElement(rb4);
      Rubrique rb5 = new Rubrique();
      rb5.setNom("QTE_EN_STOCK");
      rb5.setAlias("QTE_EN_STOCK_F_");
      rb5.setNomFichier("F_M_STOCK");
      rb5.setAliasFichier("F_M_STOCK");
      select.ajouterElement(rb5);
      Rubrique rb6 = new Rubrique();
      rb6.setNom("PRIX_U");
      rb6.setAlias("PRIX_U");
      rb6.setNomFichier("F_M_STOCK");
      rb6.setAliasFichier("F_M_STOCK");
      select.ajouterElement(rb6);
      requete.ajouterClause(select);
      From from = new From();
      Fichier fichier = new Fichier();
      fichier.setNom("F_M_STOCK");
      fichier.setAlias("F_M_STOCK");
      from.ajouterElement(fichier);
      requete.ajouterClause(from);
      Where where = new Where();
      // Outer AND: its text spans all three conditions, and its children are the inner AND below
      // and the IDF_M_DEPOT equality added last.
      Expression expr = new Expression(24, "AND", "F_M_STOCK.DESIGNATION LIKE %{ParamDESIGNATION_F_}%\r\n\tAND\tF_M_STOCK.CD_TIERS = {ParamCD_TIERS}\r\n\tAND\tF_M_STOCK.IDF_M_DEPOT = {ParamIDF_M_DEPOT}");
      Expression expr2 = new Expression(24, "AND", "F_M_STOCK.DESIGNATION LIKE %{ParamDESIGNATION_F_}%\r\n\tAND\tF_M_STOCK.CD_TIERS = {ParamCD_TIERS}");
      // The LIKE node sets contains to "1" and sets begins-with, ends-with, case-sensitive and NOT
      // to "0"; this is how the tree carries the %...% of the SQL text, and the parameter is added
      // bare, without percent signs.
      Expression expr3 = new Expression(32, "LIKE", "F_M_STOCK.DESIGNATION LIKE %{ParamDESIGNATION_F_}%");
      expr3.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
      expr3.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
      expr3.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
      expr3.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
      expr3.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
      expr3.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
      Rubrique rb7 = new Rubrique();
      rb7.setNom("F_M_STOCK.DESIGNATION");
      // The WHERE operand uses the plain alias DESIGNATION, not the DESIGNATION_F_ alias from the
      // select list.
      rb7.setAlias("DESIGNATION");
      rb7.setNomFichier("F_M_STOCK");
      rb7.setAliasFichier("F_M_STOCK");
      expr3.ajouterElement(rb7);
      // The parameter name ParamDESIGNATION_F_ must match the SQL text's marker without its #0
      // suffix.
      Parametre pr = new Parametre();
      pr.setNom("ParamDESIGNATION_F_");
      expr3.ajouterElement(pr);
      expr2.ajouterElement(expr3);
      Expression expr4 = new Expression(9, "=", "F_M_STOCK.CD_TIERS = {ParamCD_TIERS}");
      Rubrique rb8 = new Rubrique();
      rb8.setNom("F_M_STOCK.CD_TIERS");
      rb8.setAlias("CD_TIERS");
      rb8.setNomFichier("F_M_STOCK");
      rb8.setAliasFichier("F_M_STOCK");
      expr4.ajouterElement(rb8);
      Parametre pr2 = new Parametre();
      pr2.setNom("ParamCD_TIERS");
      expr4.ajouterElement(pr2);
      expr2.ajouterElement(expr4);
      expr.ajouterElement(expr2);
      // Third condition, attached directly to the outer AND rather than to the inner one.
      Expression expr5 = new Expression(9, "=", "F_M_STOCK.IDF_M_DEPOT = {ParamIDF_M_DEPOT}");
      Rubrique rb9 = new Rubrique();
      rb9.setNom("F_M_STOCK.IDF_M_DEPOT");
      rb9.setAlias("IDF_M_DEPOT");
      rb9.setNomFichier("F_M_STOCK");
      rb9.setAliasFichier("F_M_STOCK");
      expr5.ajouterElement(rb9);
      Parametre pr3 = new Parametre();
      pr3.setNom("ParamIDF_M_DEPOT");
      expr5.ajouterElement(pr3);
      expr.ajouterElement(expr5);
      where.ajouterElement(expr);
      requete.ajouterClause(where);
      // Limit clause with type, record count and offset all set to zero.
      Limit limit = new Limit();
      limit.setType(0);
      limit.setNbEnregs(0);
      limit.setOffset(0);
      requete.ajouterClause(limit);
      return requete;
   }
}

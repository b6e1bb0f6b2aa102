/*
 * Describes the R_INVENTAIRE query, which reads six columns of F_M_STOCK for one CD_TIERS value
 * and keeps only rows whose QTE_EN_STOCK is not zero. The query is held in two forms: as SQL text
 * in getCodeSQLOriginal, and as a tree that initArbre builds from Select, From, Where and Limit
 * nodes. A change to one form must be copied to the other. The remaining getters give the single
 * table's name and alias by index, the logical name, and the raw resource that holds the query, by
 * id and by name.
 */
package com.CyraLia.GCM_Pro.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRR_INVENTAIRE extends WDDescRequeteWDR {
   /**
    * Only index 0 has a table, since the query reads just F_M_STOCK; any other index yields null,
    * as in getNomFichier.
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
      // The {ParamCD_TIERS#0} marker carries a position suffix that the tree's Parametre node
      // leaves out, where it is named just ParamCD_TIERS.
      return " SELECT  F_M_STOCK.IDF_M_STOCK AS IDF_M_STOCK,\t F_M_STOCK.CD_TIERS AS CD_TIERS,\t F_M_STOCK.REFERENCE AS REFERENCE,\t F_M_STOCK.DESIGNATION AS DESIGNATION,\t F_M_STOCK.QTE_EN_STOCK AS QTE_EN_STOCK,\t F_M_STOCK.PRIX_U AS PRIX_U  FROM  F_M_STOCK  WHERE   F_M_STOCK.CD_TIERS = {ParamCD_TIERS#0} AND\tF_M_STOCK.QTE_EN_STOCK <> 0";
   }

   public int getIdWDR() {
      // Points to the same raw resource that getNomFichierWDR names as a string, so the two must
      // be renamed together.
      return com.CyraLia.GCM_Pro.R.raw.r_inventaire;
   }

   public String getNomFichier(int index) {
      return index != 0 ? null : "F_M_STOCK";
   }

   public String getNomFichierWDR() {
      return "r_inventaire";
   }

   public String getNomLogique() {
      return "R_INVENTAIRE";
   }

   public Requete initArbre() throws WDInvalidSQLException {
      Select select = new Select();
      select.setType(1);
      Requete requete = new Requete(1);
      // Each Rubrique uses the column's own name as its alias and F_M_STOCK as both file name and
      // file alias, matching the AS clauses of the SQL text.
      Rubrique rb = new Rubrique();
      rb.setNom("IDF_M_STOCK");
      rb.setAlias("IDF_M_STOCK");
      rb.setNomFichier("F_M_STOCK");
      rb.setAliasFichier("F_M_STOCK");
      select.ajouterElement(rb);
      Rubrique rb2 = new Rubrique();
      rb2.setNom("CD_TIERS");
      rb2.setAlias("CD_TIERS");
      rb2.setNomFichier("F_M_STOCK");
      rb2.setAliasFichier("F_M_STOCK");
      select.ajouterElement(rb2);
      Rubrique rb3 = new Rubrique();
      rb3.setNom("REFERENCE");
      rb3.setAlias("REFERENCE");
      rb3.setNomFichier("F_M_STOCK");
      rb3.setAliasFichier("F_M_STOCK");
      select.ajouterElement(rb3);
      Rubrique rb4 = new Rubrique();
      rb4.setNom("DESIGNATION");
      rb4.setAlias("DESIGNATION");
      rb4.setNomFichier("F_M_STOCK");
      rb4.setAliasFichier("F_M_STOCK");
      select.ajouterElement(rb4);
      Rubrique rb5 = new Rubrique();
      rb5.setNom("QTE_EN_STOCK");
      rb5.setAlias("QTE_EN_STOCK");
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
      // The AND node keeps the full text of both conditions, joined by a line break and tab, and
      // holds the two comparison nodes as its children.
      Expression expr = new Expression(24, "AND", "F_M_STOCK.CD_TIERS = {ParamCD_TIERS}\r\n\tAND\tF_M_STOCK.QTE_EN_STOCK <> 0");
      Expression expr2 = new Expression(9, "=", "F_M_STOCK.CD_TIERS = {ParamCD_TIERS}");
      // Unlike the selected columns, the WHERE operands name the column qualified with the table
      // name.
      Rubrique rb7 = new Rubrique();
      rb7.setNom("F_M_STOCK.CD_TIERS");
      rb7.setAlias("CD_TIERS");
      rb7.setNomFichier("F_M_STOCK");
      rb7.setAliasFichier("F_M_STOCK");
      expr2.ajouterElement(rb7);
      Parametre pr = new Parametre();
      pr.setNom("ParamCD_TIERS");
      expr2.ajouterElement(pr);
      expr.ajouterElement(expr2);
      Expression expr3 = new Expression(10, "<>", "F_M_STOCK.QTE_EN_STOCK <> 0");
      Rubrique rb8 = new Rubrique();
      rb8.setNom("F_M_STOCK.QTE_EN_STOCK");
      rb8.setAlias("QTE_EN_STOCK");
      rb8.setNomFichier("F_M_STOCK");
      rb8.setAliasFichier("F_M_STOCK");
      expr3.ajouterElement(rb8);
      // Right operand of the inequality; its value "0" matches the literal in the SQL text.
      Literal l = new Literal();
      l.setValeur("0");
      l.setTypeWL(13);
      expr3.ajouterElement(l);
      expr.ajouterElement(expr3);
      where.ajouterElement(expr);
      requete.ajouterClause(where);
      // A Limit clause is added with type, record count and offset all set to zero.
      Limit limit = new Limit();
      limit.setType(0);
      limit.setNbEnregs(0);
      limit.setOffset(0);
      requete.ajouterClause(limit);
      return requete;
   }
}

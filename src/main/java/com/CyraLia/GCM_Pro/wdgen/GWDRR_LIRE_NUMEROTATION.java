/*
 * Describes R_LIRE_NUMEROTATION, which reads the five columns of F_SOUCHE_NUM for rows that match
 * both a TYPE_NUM parameter and a Libelle parameter. The SQL text in getCodeSQLOriginal and the
 * tree built by initArbre describe the same query and must be kept in step. The other getters give
 * the single table by index, the logical name and the raw resource behind the query.
 */
package com.CyraLia.GCM_Pro.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRR_LIRE_NUMEROTATION extends WDDescRequeteWDR {
   /**
    * F_SOUCHE_NUM is the only table, at index 0; every other index returns null.
    */
   public String getAliasFichier(int index) {
      switch (index) {
         case 0:
            return "F_SOUCHE_NUM";
         default:
            return null;
      }
   }

   public String getCodeSQLOriginal() {
      // Parameters are numbered in order of appearance, so ParamTYPE_NUM is #0 and ParamLibelle is
      // #1, while initArbre names them without the suffix.
      return " SELECT  F_SOUCHE_NUM.TYPE_NUM AS TYPE_NUM,\t F_SOUCHE_NUM.Libelle AS Libelle,\t F_SOUCHE_NUM.CODE_NUM AS CODE_NUM,\t F_SOUCHE_NUM.LONGEUR_NUM AS LONGEUR_NUM,\t F_SOUCHE_NUM.RACINE_NUM AS RACINE_NUM  FROM  F_SOUCHE_NUM  WHERE   F_SOUCHE_NUM.TYPE_NUM = {ParamTYPE_NUM#0} AND\tF_SOUCHE_NUM.Libelle = {ParamLibelle#1}";
   }

   public int getIdWDR() {
      // Resource id for the raw file whose name getNomFichierWDR returns as a string.
      return com.CyraLia.GCM_Pro.R.raw.r_lire_numerotation;
   }

   public String getNomFichier(int index) {
      return index != 0 ? null : "F_SOUCHE_NUM";
   }

   public String getNomFichierWDR() {
      return "r_lire_numerotation";
   }

   public String getNomLogique() {
      return "R_LIRE_NUMEROTATION";
   }

   public Requete initArbre() throws WDInvalidSQLException {
      Select select = new Select();
      select.setType(1);
      Requete requete = new Requete(1);
      Rubrique rb = new Rubrique();
      rb.setNom("TYPE_NUM");
      rb.setAlias("TYPE_NUM");
      rb.setNomFichier("F_SOUCHE_NUM");
      rb.setAliasFichier("F_SOUCHE_NUM");
      select.ajouterElement(rb);
      Rubrique rb2 = new Rubrique();
      // Libelle keeps its mixed case here, in the alias, in the SQL text and in the WHERE node.
      rb2.setNom("Libelle");
      rb2.setAlias("Libelle");
      rb2.setNomFichier("F_SOUCHE_NUM");
      rb2.setAliasFichier("F_SOUCHE_NUM");
      select.ajouterElement(rb2);
      Rubrique rb3 = new Rubrique();
      rb3.setNom("CODE_NUM");
      rb3.setAlias("CODE_NUM");
      rb3.setNomFichier("F_SOUCHE_NUM");
      rb3.setAliasFichier("F_SOUCHE_NUM");
      select.ajouterElement(rb3);
      Rubrique rb4 = new Rubrique();
      rb4.setNom("LONGEUR_NUM");
      rb4.setAlias("LONGEUR_NUM");
      rb4.setNomFichier("F_SOUCHE_NUM");
      rb4.setAliasFichier("F_SOUCHE_NUM");
      select.ajouterElement(rb4);
      Rubrique rb5 = new Rubrique();
      rb5.setNom("RACINE_NUM");
      rb5.setAlias("RACINE_NUM");
      rb5.setNomFichier("F_SOUCHE_NUM");
      rb5.setAliasFichier("F_SOUCHE_NUM");
      select.ajouterElement(rb5);
      // Clauses are added to the Requete in SQL order: select, then from, then where, then limit.
      requete.ajouterClause(select);
      From from = new From();
      Fichier fichier = new Fichier();
      fichier.setNom("F_SOUCHE_NUM");
      fichier.setAlias("F_SOUCHE_NUM");
      from.ajouterElement(fichier);
      requete.ajouterClause(from);
      Where where = new Where();
      // The root AND node stores the text of both conditions and receives the TYPE_NUM and Libelle
      // equality nodes as its two children, in that order.
      Expression expr = new Expression(24, "AND", "F_SOUCHE_NUM.TYPE_NUM = {ParamTYPE_NUM}\r\n\tAND\tF_SOUCHE_NUM.Libelle = {ParamLibelle}");
      Expression expr2 = new Expression(9, "=", "F_SOUCHE_NUM.TYPE_NUM = {ParamTYPE_NUM}");
      // The left operand is the table-qualified column; the right operand is a Parametre node, so
      // the compared value comes from a parameter rather than a literal.
      Rubrique rb6 = new Rubrique();
      rb6.setNom("F_SOUCHE_NUM.TYPE_NUM");
      rb6.setAlias("TYPE_NUM");
      rb6.setNomFichier("F_SOUCHE_NUM");
      rb6.setAliasFichier("F_SOUCHE_NUM");
      expr2.ajouterElement(rb6);
      Parametre pr = new Parametre();
      pr.setNom("ParamTYPE_NUM");
      expr2.ajouterElement(pr);
      expr.ajouterElement(expr2);
      Expression expr3 = new Expression(9, "=", "F_SOUCHE_NUM.Libelle = {ParamLibelle}");
      Rubrique rb7 = new Rubrique();
      rb7.setNom("F_SOUCHE_NUM.Libelle");
      rb7.setAlias("Libelle");
      rb7.setNomFichier("F_SOUCHE_NUM");
      rb7.setAliasFichier("F_SOUCHE_NUM");
      expr3.ajouterElement(rb7);
      Parametre pr2 = new Parametre();
      pr2.setNom("ParamLibelle");
      expr3.ajouterElement(pr2);
      expr.ajouterElement(expr3);
      where.ajouterElement(expr);
      requete.ajouterClause(where);
      // Limit clause with type, record count and offset all zero, the same as in the other query
      // descriptions here.
      Limit limit = new Limit();
      limit.setType(0);
      limit.setNbEnregs(0);
      limit.setOffset(0);
      requete.ajouterClause(limit);
      return requete;
   }
}

/*
 * Describes a parameterised UPDATE that sets CODE_NUM in F_SOUCHE_NUM for rows whose TYPE_NUM and
 * Libelle equal the given parameters. initArbre builds it as a tree with three parts: the target
 * table, a Set pair of column and ParamCODE_NUM, and a Where clause holding an AND of two equality
 * tests. The other methods return fixed identifiers, the SQL text and the table for position 0.
 */
package com.CyraLia.GCM_Pro.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRR_UPDATE_NVCODE extends WDDescRequeteWDR
{
  public Requete initArbre()
    throws WDInvalidSQLException
  {
    Requete l_Requete0 = null;
    Fichier l_Fichier1 = null;
    Where l_Where2 = null;
    Expression l_Expression3 = null;
    Expression l_Expression4 = null;
    Rubrique l_Rubrique5 = null;
    Parametre l_Parametre6 = null;
    Expression l_Expression7 = null;
    Rubrique l_Rubrique8 = null;
    Parametre l_Parametre9 = null;
    Set l_Set10 = null;
    Rubrique l_Rubrique11 = null;
    Parametre l_Parametre12 = null;
    l_Fichier1 = new Fichier();
    l_Fichier1.setNom("F_SOUCHE_NUM");
    l_Fichier1.setAlias("F_SOUCHE_NUM");
    // The table node goes straight onto the query, with no From clause, as in the UPDATE table
    // form of the SQL text. The Set and Where clauses follow in the same order as that text.
    l_Requete0 = new Requete(3);
    l_Requete0.ajouterClause(l_Fichier1);

    l_Set10 = new Set();
    l_Rubrique11 = new Rubrique();
    l_Rubrique11.setNom("F_SOUCHE_NUM.CODE_NUM");
    l_Rubrique11.setAlias("CODE_NUM");
    l_Rubrique11.setNomFichier("F_SOUCHE_NUM");
    l_Rubrique11.setAliasFichier("F_SOUCHE_NUM");
    l_Parametre12 = new Parametre();
    l_Parametre12.setNom("ParamCODE_NUM");

    // The column is added before the parameter, so the pair reads target column, then new value.
    l_Set10.ajouterElement(l_Rubrique11);
    l_Set10.ajouterElement(l_Parametre12);
    l_Requete0.ajouterClause(l_Set10);

    l_Where2 = new Where();
    // The AND node keeps the whole condition as text and takes its operands as two child equality
    // nodes added below, the TYPE_NUM test first and then Libelle.
    l_Expression3 = new Expression(24,"AND","F_SOUCHE_NUM.TYPE_NUM = {ParamTYPE_NUM}\r\n\tAND\tF_SOUCHE_NUM.Libelle = {ParamLibelle}");
    l_Expression4 = new Expression(9,"=","F_SOUCHE_NUM.TYPE_NUM = {ParamTYPE_NUM}");
    l_Rubrique5 = new Rubrique();
    l_Rubrique5.setNom("F_SOUCHE_NUM.TYPE_NUM");
    l_Rubrique5.setAlias("TYPE_NUM");
    l_Rubrique5.setNomFichier("F_SOUCHE_NUM");
    l_Rubrique5.setAliasFichier("F_SOUCHE_NUM");
    l_Parametre6 = new Parametre();
    l_Parametre6.setNom("ParamTYPE_NUM");
    l_Expression4.ajouterElement(l_Rubrique5);
    l_Expression4.ajouterElement(l_Parametre6);
    l_Expression3.ajouterElement(l_Expression4);
    l_Expression7 = new Expression(9,"=","F_SOUCHE_NUM.Libelle = {ParamLibelle}");
    l_Rubrique8 = new Rubrique();
    l_Rubrique8.setNom("F_SOUCHE_NUM.Libelle");
    l_Rubrique8.setAlias("Libelle");
    l_Rubrique8.setNomFichier("F_SOUCHE_NUM");
    l_Rubrique8.setAliasFichier("F_SOUCHE_NUM");
    l_Parametre9 = new Parametre();
    l_Parametre9.setNom("ParamLibelle");
    l_Expression7.ajouterElement(l_Rubrique8);
    l_Expression7.ajouterElement(l_Parametre9);
    l_Expression3.ajouterElement(l_Expression7);
    l_Where2.ajouterElement(l_Expression3);
    l_Requete0.ajouterClause(l_Where2);
    return l_Requete0 ;
  }
  public int getIdWDR()
  {
    return com.CyraLia.GCM_Pro.R.raw.r_update_nvcode;
  }
  public String getNomFichierWDR()
  {
    return "r_update_nvcode";
  }
  public String getNomLogique()
  {
    return "R_UPDATE_NVCODE";
  }
  public String getCodeSQLOriginal()
  {
       // Parameters are numbered by position in the text: ParamCODE_NUM #0, ParamTYPE_NUM #1,
       // ParamLibelle #2. The tree nodes carry only the names.
       return " UPDATE  F_SOUCHE_NUM SET CODE_NUM = {ParamCODE_NUM#0}  "+
"WHERE   F_SOUCHE_NUM.TYPE_NUM = {ParamTYPE_NUM#1} AND\tF_SOUCHE_NUM.Libelle = {ParamLibelle#2}";
  }
  public String getNomFichier(int position)
  {
    switch (position)
    {
      // Only position 0 is defined because one table is used, so getNomFichier(1) returns null.
      case 0 : return "F_SOUCHE_NUM";
	  default: return null;
    }
  }
  public String getAliasFichier(int position)
  {
    switch (position)
    {
      case 0 : return "F_SOUCHE_NUM";
	  default: return null;
    }
  }
}

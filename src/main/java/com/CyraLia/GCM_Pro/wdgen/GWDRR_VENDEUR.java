/*
 * Describes a SELECT that reads eight columns of F_M_PARAM_VENDEUR for the rows whose PASS equals
 * ParamPASS. initArbre first builds the Select list and the From table, then creates the query
 * node. It attaches Select, From, a one-test Where and a Limit clause in that order. The remaining
 * methods return the resource id, the file and logical names, the SQL text, and the table name and
 * alias for position 0.
 */
package com.CyraLia.GCM_Pro.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRR_VENDEUR extends WDDescRequeteWDR
{
  public Requete initArbre()
    throws WDInvalidSQLException
  {
    Select l_Select0 = null;
    Rubrique l_Rubrique1 = null;
    Rubrique l_Rubrique2 = null;
    Rubrique l_Rubrique3 = null;
    Rubrique l_Rubrique4 = null;
    Rubrique l_Rubrique5 = null;
    Rubrique l_Rubrique6 = null;
    Rubrique l_Rubrique7 = null;
    Rubrique l_Rubrique8 = null;
    From l_From10 = null;
    Fichier l_Fichier11 = null;
    Requete l_Requete0 = null;
    Where l_Where13 = null;
    Expression l_Expression14 = null;
    Rubrique l_Rubrique15 = null;
    Parametre l_Parametre16 = null;
    Limit l_Limit17 = null;
    // Select columns are named without a table prefix. The table comes separately through
    // setNomFichier and setAliasFichier, and each alias repeats the column name, matching the AS
    // parts of the SQL text.
    l_Select0 = new Select();
    l_Select0.setType(1);
    // Columns are added in the order of the SQL select list, from PASS first to MODIF_PRIX last.
    l_Rubrique1 = new Rubrique();
    l_Rubrique1.setNom("PASS");
    l_Rubrique1.setAlias("PASS");
    l_Rubrique1.setNomFichier("F_M_PARAM_VENDEUR");
    l_Rubrique1.setAliasFichier("F_M_PARAM_VENDEUR");
    l_Select0.ajouterElement(l_Rubrique1);
    l_Rubrique2 = new Rubrique();
    l_Rubrique2.setNom("CD_TIERS");
    l_Rubrique2.setAlias("CD_TIERS");
    l_Rubrique2.setNomFichier("F_M_PARAM_VENDEUR");
    l_Rubrique2.setAliasFichier("F_M_PARAM_VENDEUR");
    l_Select0.ajouterElement(l_Rubrique2);
    l_Rubrique3 = new Rubrique();
    l_Rubrique3.setNom("INTITULE_TIERS");
    l_Rubrique3.setAlias("INTITULE_TIERS");
    l_Rubrique3.setNomFichier("F_M_PARAM_VENDEUR");
    l_Rubrique3.setAliasFichier("F_M_PARAM_VENDEUR");
    l_Select0.ajouterElement(l_Rubrique3);
    l_Rubrique4 = new Rubrique();
    l_Rubrique4.setNom("IDF_M_DEPOT");
    l_Rubrique4.setAlias("IDF_M_DEPOT");
    l_Rubrique4.setNomFichier("F_M_PARAM_VENDEUR");
    l_Rubrique4.setAliasFichier("F_M_PARAM_VENDEUR");
    l_Select0.ajouterElement(l_Rubrique4);
    l_Rubrique5 = new Rubrique();
    l_Rubrique5.setNom("INTITULE_DEPOT");
    l_Rubrique5.setAlias("INTITULE_DEPOT");
    l_Rubrique5.setNomFichier("F_M_PARAM_VENDEUR");
    l_Rubrique5.setAliasFichier("F_M_PARAM_VENDEUR");
    l_Select0.ajouterElement(l_Rubrique5);
    l_Rubrique6 = new Rubrique();
    l_Rubrique6.setNom("PRINTER");
    l_Rubrique6.setAlias("PRINTER");
    l_Rubrique6.setNomFichier("F_M_PARAM_VENDEUR");
    l_Rubrique6.setAliasFichier("F_M_PARAM_VENDEUR");
    l_Select0.ajouterElement(l_Rubrique6);
    l_Rubrique7 = new Rubrique();
    l_Rubrique7.setNom("GPS");
    l_Rubrique7.setAlias("GPS");
    l_Rubrique7.setNomFichier("F_M_PARAM_VENDEUR");
    l_Rubrique7.setAliasFichier("F_M_PARAM_VENDEUR");
    l_Select0.ajouterElement(l_Rubrique7);
    l_Rubrique8 = new Rubrique();
    l_Rubrique8.setNom("MODIF_PRIX");
    l_Rubrique8.setAlias("MODIF_PRIX");
    l_Rubrique8.setNomFichier("F_M_PARAM_VENDEUR");
    l_Rubrique8.setAliasFichier("F_M_PARAM_VENDEUR");
    l_Select0.ajouterElement(l_Rubrique8);
    l_From10 = new From();
    l_Fichier11 = new Fichier();
    l_Fichier11.setNom("F_M_PARAM_VENDEUR");
    l_Fichier11.setAlias("F_M_PARAM_VENDEUR");
    l_From10.ajouterElement(l_Fichier11);
    // The query node is created only once Select and From are built, and the clauses are attached
    // in SQL order.
    l_Requete0 = new Requete(1);
    l_Requete0.ajouterClause(l_Select0);
    l_Requete0.ajouterClause(l_From10);

    l_Where13 = new Where();
    l_Expression14 = new Expression(9,"=","F_M_PARAM_VENDEUR.PASS = {ParamPASS}");
    // The Where test gets its own PASS node with a table-qualified name instead of reusing the
    // select-list node, so no node has two parents.
    l_Rubrique15 = new Rubrique();
    l_Rubrique15.setNom("F_M_PARAM_VENDEUR.PASS");
    l_Rubrique15.setAlias("PASS");
    l_Rubrique15.setNomFichier("F_M_PARAM_VENDEUR");
    l_Rubrique15.setAliasFichier("F_M_PARAM_VENDEUR");
    l_Parametre16 = new Parametre();
    l_Parametre16.setNom("ParamPASS");
    l_Expression14.ajouterElement(l_Rubrique15);
    l_Expression14.ajouterElement(l_Parametre16);
    l_Where13.ajouterElement(l_Expression14);
    l_Requete0.ajouterClause(l_Where13);

    // Limit is appended last. Its type, record count and offset are all zero, and the SQL text has
    // no LIMIT part.
    l_Limit17 = new Limit();
    l_Limit17.setType(0);
    l_Limit17.setNbEnregs(0);
    l_Limit17.setOffset(0);
    l_Requete0.ajouterClause(l_Limit17);
    return l_Requete0 ;
  }
  public int getIdWDR()
  {
    // The raw resource id shares the lowercase name r_vendeur with getNomFichierWDR, and
    // getNomLogique returns the uppercase form.
    return com.CyraLia.GCM_Pro.R.raw.r_vendeur;
  }
  public String getNomFichierWDR()
  {
    return "r_vendeur";
  }
  public String getNomLogique()
  {
    return "R_VENDEUR";
  }
  public String getCodeSQLOriginal()
  {
       return " SELECT  F_M_PARAM_VENDEUR.PASS AS PASS,\t F_M_PARAM_VENDEUR.CD_TIERS AS CD_TIERS,"+
"\t F_M_PARAM_VENDEUR.INTITULE_TIERS AS INTITULE_TIERS,\t F_M_PARAM_VENDEUR.IDF_M_DEPOT AS IDF_M_DEPOT,"+
"\t F_M_PARAM_VENDEUR.INTITULE_DEPOT AS INTITULE_DEPOT,\t F_M_PARAM_VENDEUR.PRINTER AS PRINTER,"+
"\t F_M_PARAM_VENDEUR.GPS AS GPS,\t F_M_PARAM_VENDEUR.MODIF_PRIX AS MODIF_PRIX  FROM  F_M_PARAM_VENDEUR  "+
"WHERE   F_M_PARAM_VENDEUR.PASS = {ParamPASS#0}";
  }
  public String getNomFichier(int position)
  {
    switch (position)
    {
      // Only position 0 maps to a table, so any other position, such as 1, returns null.
      case 0 : return "F_M_PARAM_VENDEUR";
	  default: return null;
    }
  }
  public String getAliasFichier(int position)
  {
    switch (position)
    {
      case 0 : return "F_M_PARAM_VENDEUR";
	  default: return null;
    }
  }
}

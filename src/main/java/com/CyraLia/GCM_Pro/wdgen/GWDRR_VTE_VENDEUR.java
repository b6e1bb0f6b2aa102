/*
 * Describes a SELECT that lists sixteen columns of F_M_TICKET for the tickets matching both a
 * given CD_TIERS and a given DATE_TICKET, sorted by IDF_M_TICKET. initArbre builds the Select list
 * and the From table first, then creates the query node. It then attaches Where, OrderBy and Limit
 * in that order. The Where clause is an AND of two equality tests, each pairing a qualified column
 * node with a named parameter. The other methods return the resource id, the file and logical
 * names, the SQL text, and the table name and alias for position 0.
 */
package com.CyraLia.GCM_Pro.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRR_VTE_VENDEUR extends WDDescRequeteWDR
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
    Rubrique l_Rubrique9 = null;
    Rubrique l_Rubrique10 = null;
    Rubrique l_Rubrique11 = null;
    Rubrique l_Rubrique12 = null;
    Rubrique l_Rubrique13 = null;
    Rubrique l_Rubrique14 = null;
    Rubrique l_Rubrique15 = null;
    Rubrique l_Rubrique16 = null;
    From l_From20 = null;
    Fichier l_Fichier21 = null;
    Requete l_Requete22 = null;
    Where l_Where23 = null;
    Expression l_Expression24 = null;
    Expression l_Expression25 = null;
    Rubrique l_Rubrique26 = null;
    Parametre l_Parametre27 = null;
    Expression l_Expression28 = null;
    Rubrique l_Rubrique29 = null;
    Parametre l_Parametre30 = null;
    OrderBy l_OrderBy31 = null;
    Rubrique l_Rubrique32 = null;
    Limit l_Limit33 = null;
    // Each select column is named without a table prefix and tied to F_M_TICKET through
    // setNomFichier and setAliasFichier. Its alias repeats the column name, matching the AS parts
    // of the SQL text.
    l_Select0 = new Select();
    l_Select0.setType(1);
    // Columns are added in select-list order, from IDF_M_TICKET to NPIECE_AFFICHE, so reordering
    // these calls reorders the select list the tree describes.
    l_Rubrique1 = new Rubrique();
    l_Rubrique1.setNom("IDF_M_TICKET");
    l_Rubrique1.setAlias("IDF_M_TICKET");
    l_Rubrique1.setNomFichier("F_M_TICKET");
    l_Rubrique1.setAliasFichier("F_M_TICKET");
    l_Select0.ajouterElement(l_Rubrique1);
    l_Rubrique2 = new Rubrique();
    l_Rubrique2.setNom("DATE_TICKET");
    l_Rubrique2.setAlias("DATE_TICKET");
    l_Rubrique2.setNomFichier("F_M_TICKET");
    l_Rubrique2.setAliasFichier("F_M_TICKET");
    l_Select0.ajouterElement(l_Rubrique2);
    l_Rubrique3 = new Rubrique();
    l_Rubrique3.setNom("IDF_M_DEPOT");
    l_Rubrique3.setAlias("IDF_M_DEPOT");
    l_Rubrique3.setNomFichier("F_M_TICKET");
    l_Rubrique3.setAliasFichier("F_M_TICKET");
    l_Select0.ajouterElement(l_Rubrique3);
    l_Rubrique4 = new Rubrique();
    l_Rubrique4.setNom("INTITULE_DEPOT");
    l_Rubrique4.setAlias("INTITULE_DEPOT");
    l_Rubrique4.setNomFichier("F_M_TICKET");
    l_Rubrique4.setAliasFichier("F_M_TICKET");
    l_Select0.ajouterElement(l_Rubrique4);
    l_Rubrique5 = new Rubrique();
    l_Rubrique5.setNom("CD_TIERS");
    l_Rubrique5.setAlias("CD_TIERS");
    l_Rubrique5.setNomFichier("F_M_TICKET");
    l_Rubrique5.setAliasFichier("F_M_TICKET");
    l_Select0.ajouterElement(l_Rubrique5);
    l_Rubrique6 = new Rubrique();
    l_Rubrique6.setNom("INTITULE_TIERS");
    l_Rubrique6.setAlias("INTITULE_TIERS");
    l_Rubrique6.setNomFichier("F_M_TICKET");
    l_Rubrique6.setAliasFichier("F_M_TICKET");
    l_Select0.ajouterElement(l_Rubrique6);
    l_Rubrique7 = new Rubrique();
    l_Rubrique7.setNom("TYPE_AFFICHE");
    l_Rubrique7.setAlias("TYPE_AFFICHE");
    l_Rubrique7.setNomFichier("F_M_TICKET");
    l_Rubrique7.setAliasFichier("F_M_TICKET");
    l_Select0.ajouterElement(l_Rubrique7);
    l_Rubrique8 = new Rubrique();
    l_Rubrique8.setNom("NET_PAYER");
    l_Rubrique8.setAlias("NET_PAYER");
    l_Rubrique8.setNomFichier("F_M_TICKET");
    l_Rubrique8.setAliasFichier("F_M_TICKET");
    l_Select0.ajouterElement(l_Rubrique8);
    l_Rubrique9 = new Rubrique();
    l_Rubrique9.setNom("RECU");
    l_Rubrique9.setAlias("RECU");
    l_Rubrique9.setNomFichier("F_M_TICKET");
    l_Rubrique9.setAliasFichier("F_M_TICKET");
    l_Select0.ajouterElement(l_Rubrique9);
    l_Rubrique10 = new Rubrique();
    l_Rubrique10.setNom("RENDU");
    l_Rubrique10.setAlias("RENDU");
    l_Rubrique10.setNomFichier("F_M_TICKET");
    l_Rubrique10.setAliasFichier("F_M_TICKET");
    l_Select0.ajouterElement(l_Rubrique10);
    l_Rubrique11 = new Rubrique();
    l_Rubrique11.setNom("HEURE");
    l_Rubrique11.setAlias("HEURE");
    l_Rubrique11.setNomFichier("F_M_TICKET");
    l_Rubrique11.setAliasFichier("F_M_TICKET");
    l_Select0.ajouterElement(l_Rubrique11);
    l_Rubrique12 = new Rubrique();
    l_Rubrique12.setNom("IDF_M_CLIENTS");
    l_Rubrique12.setAlias("IDF_M_CLIENTS");
    l_Rubrique12.setNomFichier("F_M_TICKET");
    l_Rubrique12.setAliasFichier("F_M_TICKET");
    l_Select0.ajouterElement(l_Rubrique12);
    l_Rubrique13 = new Rubrique();
    l_Rubrique13.setNom("NOMPRENOM");
    l_Rubrique13.setAlias("NOMPRENOM");
    l_Rubrique13.setNomFichier("F_M_TICKET");
    l_Rubrique13.setAliasFichier("F_M_TICKET");
    l_Select0.ajouterElement(l_Rubrique13);
    l_Rubrique14 = new Rubrique();
    l_Rubrique14.setNom("LATITUDE");
    l_Rubrique14.setAlias("LATITUDE");
    l_Rubrique14.setNomFichier("F_M_TICKET");
    l_Rubrique14.setAliasFichier("F_M_TICKET");
    l_Select0.ajouterElement(l_Rubrique14);
    l_Rubrique15 = new Rubrique();
    l_Rubrique15.setNom("LONGITUDE");
    l_Rubrique15.setAlias("LONGITUDE");
    l_Rubrique15.setNomFichier("F_M_TICKET");
    l_Rubrique15.setAliasFichier("F_M_TICKET");
    l_Select0.ajouterElement(l_Rubrique15);
    l_Rubrique16 = new Rubrique();
    l_Rubrique16.setNom("NPIECE_AFFICHE");
    l_Rubrique16.setAlias("NPIECE_AFFICHE");
    l_Rubrique16.setNomFichier("F_M_TICKET");
    l_Rubrique16.setAliasFichier("F_M_TICKET");
    l_Select0.ajouterElement(l_Rubrique16);
    l_From20 = new From();
    l_Fichier21 = new Fichier();
    l_Fichier21.setNom("F_M_TICKET");
    l_Fichier21.setAlias("F_M_TICKET");
    l_From20.ajouterElement(l_Fichier21);
    // The query node exists only after Select and From are built. Clauses are attached below in
    // SQL order: Select, From, Where, OrderBy, then Limit.
    l_Requete22 = new Requete(1);
    l_Requete22.ajouterClause(l_Select0);
    l_Requete22.ajouterClause(l_From20);

    l_Where23 = new Where();
    // The AND node holds the full condition as text and takes its operands as child equality nodes
    // added below. The CD_TIERS test comes first and the DATE_TICKET test second, the same order
    // as the SQL text.
    l_Expression24 = new Expression(24,"AND","F_M_TICKET.CD_TIERS = {ParamCD_TIERS}\r\n\tAND\tF_M_TICKET.DATE_TICKET = {ParamDATE_TICKET}");
    // Each equality node gets its column before its parameter, matching the column = {parameter}
    // text it carries.
    l_Expression25 = new Expression(9,"=","F_M_TICKET.CD_TIERS = {ParamCD_TIERS}");
    l_Rubrique26 = new Rubrique();
    l_Rubrique26.setNom("F_M_TICKET.CD_TIERS");
    l_Rubrique26.setAlias("CD_TIERS");
    l_Rubrique26.setNomFichier("F_M_TICKET");
    l_Rubrique26.setAliasFichier("F_M_TICKET");
    l_Parametre27 = new Parametre();
    l_Parametre27.setNom("ParamCD_TIERS");
    l_Expression25.ajouterElement(l_Rubrique26);
    l_Expression25.ajouterElement(l_Parametre27);
    l_Expression24.ajouterElement(l_Expression25);
    l_Expression28 = new Expression(9,"=","F_M_TICKET.DATE_TICKET = {ParamDATE_TICKET}");
    // DATE_TICKET gets a fresh qualified column node here rather than reusing the select-list
    // node, so every node keeps a single parent.
    l_Rubrique29 = new Rubrique();
    l_Rubrique29.setNom("F_M_TICKET.DATE_TICKET");
    l_Rubrique29.setAlias("DATE_TICKET");
    l_Rubrique29.setNomFichier("F_M_TICKET");
    l_Rubrique29.setAliasFichier("F_M_TICKET");
    l_Parametre30 = new Parametre();
    l_Parametre30.setNom("ParamDATE_TICKET");
    l_Expression28.ajouterElement(l_Rubrique29);
    l_Expression28.ajouterElement(l_Parametre30);
    l_Expression24.ajouterElement(l_Expression28);
    l_Where23.ajouterElement(l_Expression24);
    l_Requete22.ajouterClause(l_Where23);

    // The sort column is its own node, separate from the IDF_M_TICKET select column, and the SQL
    // text sorts it ASC.
    l_OrderBy31 = new OrderBy();
    l_Rubrique32 = new Rubrique();
    l_Rubrique32.setNom("IDF_M_TICKET");
    l_Rubrique32.setAlias("IDF_M_TICKET");
    l_Rubrique32.setNomFichier("F_M_TICKET");
    l_Rubrique32.setAliasFichier("F_M_TICKET");
    // Options are attached to the column node itself, not to the OrderBy clause, and their values
    // are passed as strings.
    l_Rubrique32.ajouterOption( EWDOptionRequete.TRI, "0" );
    l_Rubrique32.ajouterOption( EWDOptionRequete.INDEX_RUB, "0" );
    l_OrderBy31.ajouterElement(l_Rubrique32);
    l_Requete22.ajouterClause(l_OrderBy31);

    // Limit comes last, after the sort. Its type, record count and offset are all zero, and the
    // SQL text has no LIMIT part.
    l_Limit33 = new Limit();
    l_Limit33.setType(0);
    l_Limit33.setNbEnregs(0);
    l_Limit33.setOffset(0);
    l_Requete22.ajouterClause(l_Limit33);
    return l_Requete22 ;
  }
  public int getIdWDR()
  {
    // The raw resource id shares the name r_vte_vendeur with getNomFichierWDR, and getNomLogique
    // returns the uppercase form.
    return com.CyraLia.GCM_Pro.R.raw.r_vte_vendeur;
  }
  public String getNomFichierWDR()
  {
    return "r_vte_vendeur";
  }
  public String getNomLogique()
  {
    return "R_VTE_VENDEUR";
  }
  public String getCodeSQLOriginal()
  {
       // ParamCD_TIERS is numbered #0 and ParamDATE_TICKET #1, following their order in the WHERE
       // text. The tree's parameter nodes carry the names without these numbers.
       return " SELECT  F_M_TICKET.IDF_M_TICKET AS IDF_M_TICKET,\t F_M_TICKET.DATE_TICKET AS DATE_TICKET"+
",\t F_M_TICKET.IDF_M_DEPOT AS IDF_M_DEPOT,\t F_M_TICKET.INTITULE_DEPOT AS INTITULE_DEPOT,"+
"\t F_M_TICKET.CD_TIERS AS CD_TIERS,\t F_M_TICKET.INTITULE_TIERS AS INTITULE_TIERS,"+
"\t F_M_TICKET.TYPE_AFFICHE AS TYPE_AFFICHE,\t F_M_TICKET.NET_PAYER AS NET_PAYER,"+
"\t F_M_TICKET.RECU AS RECU,\t F_M_TICKET.RENDU AS RENDU,\t F_M_TICKET.HEURE AS HEURE,"+
"\t F_M_TICKET.IDF_M_CLIENTS AS IDF_M_CLIENTS,\t F_M_TICKET.NOMPRENOM AS NOMPRENOM,"+
"\t F_M_TICKET.LATITUDE AS LATITUDE,\t F_M_TICKET.LONGITUDE AS LONGITUDE,"+
"\t F_M_TICKET.NPIECE_AFFICHE AS NPIECE_AFFICHE  FROM  F_M_TICKET  WHERE   "+
"F_M_TICKET.CD_TIERS = {ParamCD_TIERS#0} AND\tF_M_TICKET.DATE_TICKET = {ParamDATE_TICKET#1}  "+
"ORDER BY  IDF_M_TICKET ASC";
  }
  public String getNomFichier(int position)
  {
    switch (position)
    {
      // Only position 0 maps to F_M_TICKET, the sole table, so any other position, such as 1,
      // returns null.
      case 0 : return "F_M_TICKET";
	  default: return null;
    }
  }
  public String getAliasFichier(int position)
  {
    switch (position)
    {
      // The alias is the same string as the table name, matching the setAlias call in initArbre.
      case 0 : return "F_M_TICKET";
	  default: return null;
    }
  }
}

/*
 * Describes a seller-ticket query: ten columns of F_M_TICKET for rows whose CD_TIERS and
 * DATE_TICKET equal two named parameters. The framework reads its identity from getNomLogique,
 * getIdWDR and getNomFichierWDR, its single table from getNomFichier and getAliasFichier, its SQL
 * text from getCodeSQLOriginal and its clause tree from initArbre, and the text and the tree
 * describe the same statement. Unlike the customer query there is no LIKE or OR, so the WHERE tree
 * is a single AND node with two equality leaves.
 */
package com.CyraLia.GCM_Pro.wdgen;

import com.CyraLia.GCM_Pro.R;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRR_LST_TICKET_VENDEUR extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "R_LST_TICKET_VENDEUR";
	}
	
	@Override
	public int getIdWDR()
	{
		// Resolves to the generated Android constant for res/raw/r_lst_ticket_vendeur, so a raw
		// resource of that name must exist for the build to compile.
		return R.raw.r_lst_ticket_vendeur;
	}
	
	@Override
	public String getNomFichierWDR()
	{
		return "r_lst_ticket_vendeur";
	}
	@Override
	public String getNomFichier(int pNumFichier)
	{
		// Only index 0 names a table because the query reads one; any other index returns null.
		switch(pNumFichier)
		{
			case 0:
				return "F_M_TICKET";
		}
		return null;
	}
	@Override
	public String getAliasFichier(int pNumFichier)
	{
		switch(pNumFichier)
		{
			case 0:
				return "F_M_TICKET";
		}
		return null;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// #0 is ParamCD_TIERS and #1 is ParamDATE_TICKET, numbered in order of appearance. Both
		// are equality tests, so a row matches only when both values are equal.
		return " SELECT  F_M_TICKET.DATE_TICKET AS DATE_TICKET,\t F_M_TICKET.CD_TIERS AS CD_TIERS,\t F_M_TICKET.INTITULE_TIERS AS INTITULE_TIERS,\t F_M_TICKET.NET_PAYER AS NET_PAYER,\t F_M_TICKET.RECU AS RECU,\t F_M_TICKET.RENDU AS RENDU,\t F_M_TICKET.HEURE AS HEURE,\t F_M_TICKET.NOMPRENOM AS NOMPRENOM,\t F_M_TICKET.LATITUDE AS LATITUDE,\t F_M_TICKET.LONGITUDE AS LONGITUDE  FROM  F_M_TICKET  WHERE   F_M_TICKET.CD_TIERS = {ParamCD_TIERS#0} AND\tF_M_TICKET.DATE_TICKET = {ParamDATE_TICKET#1}";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// ------------ [Requete]
			WDDescRequeteWDR.Requete	requeteRoot = new WDDescRequeteWDR.Requete(1);
		{
			// ------------ [requeteRoot -> [Clause SELECT]]
			WDDescRequeteWDR.Select	select1 = new WDDescRequeteWDR.Select();
			
			select1.setType(1);
			
			{
				WDDescRequeteWDR.Rubrique	rubrique8 = new WDDescRequeteWDR.Rubrique();
				
				// Columns are added in select-list order, DATE_TICKET first and LONGITUDE last,
				// each with its table given separately.
				rubrique8.setNom("DATE_TICKET");
				rubrique8.setAlias("DATE_TICKET");
				rubrique8.setNomFichier("F_M_TICKET");
				rubrique8.setAliasFichier("F_M_TICKET");
				select1.ajouterElement(rubrique8);
			}
			{
				WDDescRequeteWDR.Rubrique	rubrique10 = new WDDescRequeteWDR.Rubrique();
				
				rubrique10.setNom("CD_TIERS");
				rubrique10.setAlias("CD_TIERS");
				rubrique10.setNomFichier("F_M_TICKET");
				rubrique10.setAliasFichier("F_M_TICKET");
				select1.ajouterElement(rubrique10);
			}
			{
				WDDescRequeteWDR.Rubrique	rubrique12 = new WDDescRequeteWDR.Rubrique();
				
				rubrique12.setNom("INTITULE_TIERS");
				rubrique12.setAlias("INTITULE_TIERS");
				rubrique12.setNomFichier("F_M_TICKET");
				rubrique12.setAliasFichier("F_M_TICKET");
				select1.ajouterElement(rubrique12);
			}
			{
				WDDescRequeteWDR.Rubrique	rubrique14 = new WDDescRequeteWDR.Rubrique();
				
				rubrique14.setNom("NET_PAYER");
				rubrique14.setAlias("NET_PAYER");
				rubrique14.setNomFichier("F_M_TICKET");
				rubrique14.setAliasFichier("F_M_TICKET");
				select1.ajouterElement(rubrique14);
			}
			{
				WDDescRequeteWDR.Rubrique	rubrique16 = new WDDescRequeteWDR.Rubrique();
				
				rubrique16.setNom("RECU");
				rubrique16.setAlias("RECU");
				rubrique16.setNomFichier("F_M_TICKET");
				rubrique16.setAliasFichier("F_M_TICKET");
				select1.ajouterElement(rubrique16);
			}
			{
				WDDescRequeteWDR.Rubrique	rubrique18 = new WDDescRequeteWDR.Rubrique();
				
				rubrique18.setNom("RENDU");
				rubrique18.setAlias("RENDU");
				rubrique18.setNomFichier("F_M_TICKET");
				rubrique18.setAliasFichier("F_M_TICKET");
				select1.ajouterElement(rubrique18);
			}
			{
				WDDescRequeteWDR.Rubrique	rubrique20 = new WDDescRequeteWDR.Rubrique();
				
				rubrique20.setNom("HEURE");
				rubrique20.setAlias("HEURE");
				rubrique20.setNomFichier("F_M_TICKET");
				rubrique20.setAliasFichier("F_M_TICKET");
				select1.ajouterElement(rubrique20);
			}
			{
				WDDescRequeteWDR.Rubrique	rubrique22 = new WDDescRequeteWDR.Rubrique();
				
				rubrique22.setNom("NOMPRENOM");
				rubrique22.setAlias("NOMPRENOM");
				rubrique22.setNomFichier("F_M_TICKET");
				rubrique22.setAliasFichier("F_M_TICKET");
				select1.ajouterElement(rubrique22);
			}
			{
				WDDescRequeteWDR.Rubrique	rubrique24 = new WDDescRequeteWDR.Rubrique();
				
				rubrique24.setNom("LATITUDE");
				rubrique24.setAlias("LATITUDE");
				rubrique24.setNomFichier("F_M_TICKET");
				rubrique24.setAliasFichier("F_M_TICKET");
				select1.ajouterElement(rubrique24);
			}
			{
				WDDescRequeteWDR.Rubrique	rubrique26 = new WDDescRequeteWDR.Rubrique();
				
				rubrique26.setNom("LONGITUDE");
				rubrique26.setAlias("LONGITUDE");
				rubrique26.setNomFichier("F_M_TICKET");
				rubrique26.setAliasFichier("F_M_TICKET");
				select1.ajouterElement(rubrique26);
			}
			
			// Clauses are attached in SQL order: SELECT, FROM, WHERE, then LIMIT.
			requeteRoot.ajouterClause(select1);
			// ------------ [requeteRoot -> [Clause SELECT]]

		}
		{
			// ------------ [requeteRoot -> [Clause FROM]]
			WDDescRequeteWDR.From	from27 = new WDDescRequeteWDR.From();
			{
				WDDescRequeteWDR.Fichier	fichier28 = new WDDescRequeteWDR.Fichier();
				
				// Name and alias are the same, which is why getAliasFichier returns the table
				// name.
				fichier28.setNom("F_M_TICKET");
				fichier28.setAlias("F_M_TICKET");
				from27.ajouterElement(fichier28);
			}
			
			requeteRoot.ajouterClause(from27);
			// ------------ [requeteRoot -> [Clause FROM]]

		}
		{
			// ------------ [requeteRoot -> [Clause WHERE]]
			WDDescRequeteWDR.Where	where31 = new WDDescRequeteWDR.Where();
			{
				// One AND node with two children, the CD_TIERS test on the left and the
				// DATE_TICKET test on the right. With ParamCD_TIERS = 5, a ticket of tiers 5 dated
				// another day fails the right child and is excluded.
				WDDescRequeteWDR.Expression		expr32 = new WDDescRequeteWDR.Expression(24, "AND", "F_M_TICKET.CD_TIERS = {ParamCD_TIERS}\r\n\tAND\tF_M_TICKET.DATE_TICKET = {ParamDATE_TICKET}");
				
				{
					// The code 9 accompanies = here as it does in the customer query.
					WDDescRequeteWDR.Expression		expr33 = new WDDescRequeteWDR.Expression(9, "=", "F_M_TICKET.CD_TIERS = {ParamCD_TIERS}");
					
					{
						WDDescRequeteWDR.Rubrique	rubrique36 = new WDDescRequeteWDR.Rubrique();
						
						// Inside the condition the column is qualified with its table, and the
						// bare name is kept as alias.
						rubrique36.setNom("F_M_TICKET.CD_TIERS");
						rubrique36.setAlias("CD_TIERS");
						rubrique36.setNomFichier("F_M_TICKET");
						rubrique36.setAliasFichier("F_M_TICKET");
						expr33.ajouterElement(rubrique36);
					}
					{
						WDDescRequeteWDR.Parametre		param37 = new WDDescRequeteWDR.Parametre();
						
						// The name omits the #0 suffix of the SQL text; the column comes first and
						// the parameter second, as in the fragment.
						param37.setNom("ParamCD_TIERS");
						
						expr33.ajouterElement(param37);
					}
					
					expr32.ajouterElement(expr33);
				}
				{
					// Added after expr33, so the child order follows the SQL text.
					WDDescRequeteWDR.Expression		expr34 = new WDDescRequeteWDR.Expression(9, "=", "F_M_TICKET.DATE_TICKET = {ParamDATE_TICKET}");
					
					{
						WDDescRequeteWDR.Rubrique	rubrique38 = new WDDescRequeteWDR.Rubrique();
						
						rubrique38.setNom("F_M_TICKET.DATE_TICKET");
						rubrique38.setAlias("DATE_TICKET");
						rubrique38.setNomFichier("F_M_TICKET");
						rubrique38.setAliasFichier("F_M_TICKET");
						expr34.ajouterElement(rubrique38);
					}
					{
						WDDescRequeteWDR.Parametre		param39 = new WDDescRequeteWDR.Parametre();
						
						param39.setNom("ParamDATE_TICKET");
						
						expr34.ajouterElement(param39);
					}
					
					expr32.ajouterElement(expr34);
				}
				
				where31.ajouterElement(expr32);
			}
			
			requeteRoot.ajouterClause(where31);
			// ------------ [requeteRoot -> [Clause WHERE]]

		}
		{
			// ------------ [requeteRoot -> [Clause LIMIT]]
			WDDescRequeteWDR.Limit	limit40 = new WDDescRequeteWDR.Limit();
			
			limit40.setType(0);
			limit40.setNbEnregs(0);
			limit40.setOffset(0);
			requeteRoot.ajouterClause(limit40);
			// ------------ [requeteRoot -> [Clause LIMIT]]

		}
		
		// A new tree is returned on each call, since nothing is kept in fields.
		return requeteRoot;
	}

}

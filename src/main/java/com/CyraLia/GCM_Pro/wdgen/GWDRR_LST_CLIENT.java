/*
 * Describes a customer-list query for the framework's query engine, which reads its identity
 * (logical name, raw resource id, resource file name), its one table, its SQL text and a clause
 * tree built by initArbre. The SQL text and the tree describe the same statement: eight columns of
 * F_M_CLIENTS filtered by five named parameters, the last two joined by OR inside parentheses. The
 * tree names each parameter without the #n suffix used in the SQL text, so ParamNOMPRENOM#0 and
 * ParamNOMPRENOM are the same placeholder. No method keeps state, and initArbre builds a new tree
 * on every call.
 */
package com.CyraLia.GCM_Pro.wdgen;

import com.CyraLia.GCM_Pro.R;
import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRR_LST_CLIENT extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		// Returned as a fixed string; the lowercase form of the same name is used for the raw
		// resource id and the resource file name below.
		return "R_LST_CLIENT";
	}
	
	@Override
	public int getIdWDR()
	{
		// Resolves to the generated Android constant for res/raw/r_lst_client, so the build only
		// compiles while a raw resource of that name exists.
		return R.raw.r_lst_client;
	}
	
	@Override
	public String getNomFichierWDR()
	{
		return "r_lst_client";
	}
	@Override
	public String getNomFichier(int pNumFichier)
	{
		// Only index 0 is mapped because the query reads a single table; any other index, negative
		// ones included, falls through to null, so callers get null rather than an exception.
		switch(pNumFichier)
		{
			case 0:
				return "F_M_CLIENTS";
		}
		return null;
	}
	@Override
	public String getAliasFichier(int pNumFichier)
	{
		// The alias equals the table name because the FROM clause declares the same string for
		// both; the index rules match getNomFichier.
		switch(pNumFichier)
		{
			case 0:
				return "F_M_CLIENTS";
		}
		return null;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The #n suffixes number the parameters in order of appearance, 0 to 4; the % on both
		// sides of the two LIKE placeholders correspond to the contains option set on those nodes
		// in initArbre.
		return " SELECT  F_M_CLIENTS.IDF_M_CLIENTS AS IDF_M_CLIENTS,\t F_M_CLIENTS.NOMPRENOM AS NOMPRENOM,\t F_M_CLIENTS.ADRESSE AS ADRESSE,\t F_M_CLIENTS.IU AS IU,\t F_M_CLIENTS.GSM AS GSM,\t F_M_CLIENTS.TEL AS TEL,\t F_M_CLIENTS.CD_TIERS AS CD_TIERS,\t F_M_CLIENTS.CD_TIERS_LOCAL AS CD_TIERS_LOCAL  FROM  F_M_CLIENTS  WHERE   F_M_CLIENTS.NOMPRENOM LIKE %{ParamNOMPRENOM#0}% AND\tF_M_CLIENTS.CD_TIERS = {ParamCD_TIERS#1} AND\tF_M_CLIENTS.IU LIKE %{ParamIU#2}% AND\t ( F_M_CLIENTS.CD_TIERS_LOCAL = {ParamCD_TIERS_LOCAL#3} OR\tF_M_CLIENTS.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS#4} )";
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
				
				// SELECT columns carry the bare column name with the table given separately,
				// unlike the WHERE nodes below, which use the qualified name.
				rubrique8.setNom("IDF_M_CLIENTS");
				rubrique8.setAlias("IDF_M_CLIENTS");
				rubrique8.setNomFichier("F_M_CLIENTS");
				rubrique8.setAliasFichier("F_M_CLIENTS");
				// Columns are added in the same order as the SQL select list, IDF_M_CLIENTS first
				// and CD_TIERS_LOCAL last.
				select1.ajouterElement(rubrique8);
			}
			{
				WDDescRequeteWDR.Rubrique	rubrique10 = new WDDescRequeteWDR.Rubrique();
				
				rubrique10.setNom("NOMPRENOM");
				rubrique10.setAlias("NOMPRENOM");
				rubrique10.setNomFichier("F_M_CLIENTS");
				rubrique10.setAliasFichier("F_M_CLIENTS");
				select1.ajouterElement(rubrique10);
			}
			{
				WDDescRequeteWDR.Rubrique	rubrique12 = new WDDescRequeteWDR.Rubrique();
				
				rubrique12.setNom("ADRESSE");
				rubrique12.setAlias("ADRESSE");
				rubrique12.setNomFichier("F_M_CLIENTS");
				rubrique12.setAliasFichier("F_M_CLIENTS");
				select1.ajouterElement(rubrique12);
			}
			{
				WDDescRequeteWDR.Rubrique	rubrique14 = new WDDescRequeteWDR.Rubrique();
				
				rubrique14.setNom("IU");
				rubrique14.setAlias("IU");
				rubrique14.setNomFichier("F_M_CLIENTS");
				rubrique14.setAliasFichier("F_M_CLIENTS");
				select1.ajouterElement(rubrique14);
			}
			{
				WDDescRequeteWDR.Rubrique	rubrique16 = new WDDescRequeteWDR.Rubrique();
				
				rubrique16.setNom("GSM");
				rubrique16.setAlias("GSM");
				rubrique16.setNomFichier("F_M_CLIENTS");
				rubrique16.setAliasFichier("F_M_CLIENTS");
				select1.ajouterElement(rubrique16);
			}
			{
				WDDescRequeteWDR.Rubrique	rubrique18 = new WDDescRequeteWDR.Rubrique();
				
				rubrique18.setNom("TEL");
				rubrique18.setAlias("TEL");
				rubrique18.setNomFichier("F_M_CLIENTS");
				rubrique18.setAliasFichier("F_M_CLIENTS");
				select1.ajouterElement(rubrique18);
			}
			{
				WDDescRequeteWDR.Rubrique	rubrique20 = new WDDescRequeteWDR.Rubrique();
				
				rubrique20.setNom("CD_TIERS");
				rubrique20.setAlias("CD_TIERS");
				rubrique20.setNomFichier("F_M_CLIENTS");
				rubrique20.setAliasFichier("F_M_CLIENTS");
				select1.ajouterElement(rubrique20);
			}
			{
				WDDescRequeteWDR.Rubrique	rubrique22 = new WDDescRequeteWDR.Rubrique();
				
				rubrique22.setNom("CD_TIERS_LOCAL");
				rubrique22.setAlias("CD_TIERS_LOCAL");
				rubrique22.setNomFichier("F_M_CLIENTS");
				rubrique22.setAliasFichier("F_M_CLIENTS");
				select1.ajouterElement(rubrique22);
			}
			
			// Clauses are attached in SQL order: SELECT, then FROM, WHERE and finally LIMIT.
			requeteRoot.ajouterClause(select1);
			// ------------ [requeteRoot -> [Clause SELECT]]

		}
		{
			// ------------ [requeteRoot -> [Clause FROM]]
			WDDescRequeteWDR.From	from23 = new WDDescRequeteWDR.From();
			{
				WDDescRequeteWDR.Fichier	fichier24 = new WDDescRequeteWDR.Fichier();
				
				// Name and alias are the same string, which is why getAliasFichier returns the
				// table name itself.
				fichier24.setNom("F_M_CLIENTS");
				fichier24.setAlias("F_M_CLIENTS");
				from23.ajouterElement(fichier24);
			}
			
			requeteRoot.ajouterClause(from23);
			// ------------ [requeteRoot -> [Clause FROM]]

		}
		{
			// ------------ [requeteRoot -> [Clause WHERE]]
			WDDescRequeteWDR.Where	where27 = new WDDescRequeteWDR.Where();
			{
				// Root of the condition: an AND whose left child holds the three AND-ed tests and
				// whose right child is the parenthesised OR. The AND chain nests to the left, so
				// NOMPRENOM LIKE a AND CD_TIERS = b AND IU LIKE c becomes ((LIKE AND =) AND LIKE).
				WDDescRequeteWDR.Expression		expr28 = new WDDescRequeteWDR.Expression(24, "AND", "F_M_CLIENTS.NOMPRENOM LIKE %{ParamNOMPRENOM}%\r\n\tAND\tF_M_CLIENTS.CD_TIERS = {ParamCD_TIERS}\r\n\tAND\tF_M_CLIENTS.IU LIKE %{ParamIU}%\r\n\tAND\t\r\n\t(\r\n\t\tF_M_CLIENTS.CD_TIERS_LOCAL = {ParamCD_TIERS_LOCAL}\r\n\t\tOR\tF_M_CLIENTS.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS}\r\n\t)");
				
				{
					WDDescRequeteWDR.Expression		expr29 = new WDDescRequeteWDR.Expression(24, "AND", "F_M_CLIENTS.NOMPRENOM LIKE %{ParamNOMPRENOM}%\r\n\tAND\tF_M_CLIENTS.CD_TIERS = {ParamCD_TIERS}\r\n\tAND\tF_M_CLIENTS.IU LIKE %{ParamIU}%");
					
					{
						WDDescRequeteWDR.Expression		expr30 = new WDDescRequeteWDR.Expression(24, "AND", "F_M_CLIENTS.NOMPRENOM LIKE %{ParamNOMPRENOM}%\r\n\tAND\tF_M_CLIENTS.CD_TIERS = {ParamCD_TIERS}");
						
						{
							// The first constructor argument is paired with the operator text
							// throughout this tree: 32 with LIKE, 9 with =, 24 with AND and 25
							// with OR.
							WDDescRequeteWDR.Expression		expr31 = new WDDescRequeteWDR.Expression(32, "LIKE", "F_M_CLIENTS.NOMPRENOM LIKE %{ParamNOMPRENOM}%");
							
							{
								// Only LIKE_CONTIENT is set to 1, which matches the % on both
								// sides of the placeholder; the other flags, case sensitivity and
								// negation among them, are 0.
								expr31.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
								
								expr31.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
								
								expr31.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
								
								expr31.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
								
								expr31.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
								
								expr31.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
								
							}
							{
								WDDescRequeteWDR.Rubrique	rubrique38 = new WDDescRequeteWDR.Rubrique();
								
								// Inside conditions the column is given fully qualified, with the
								// bare name kept as alias.
								rubrique38.setNom("F_M_CLIENTS.NOMPRENOM");
								rubrique38.setAlias("NOMPRENOM");
								rubrique38.setNomFichier("F_M_CLIENTS");
								rubrique38.setAliasFichier("F_M_CLIENTS");
								expr31.ajouterElement(rubrique38);
							}
							{
								// Each comparison takes the column first and the parameter second,
								// the same order as in its SQL fragment.
								WDDescRequeteWDR.Parametre		param39 = new WDDescRequeteWDR.Parametre();
								
								param39.setNom("ParamNOMPRENOM");
								
								expr31.ajouterElement(param39);
							}
							
							expr30.ajouterElement(expr31);
						}
						{
							WDDescRequeteWDR.Expression		expr32 = new WDDescRequeteWDR.Expression(9, "=", "F_M_CLIENTS.CD_TIERS = {ParamCD_TIERS}");
							
							{
								WDDescRequeteWDR.Rubrique	rubrique35 = new WDDescRequeteWDR.Rubrique();
								
								rubrique35.setNom("F_M_CLIENTS.CD_TIERS");
								rubrique35.setAlias("CD_TIERS");
								rubrique35.setNomFichier("F_M_CLIENTS");
								rubrique35.setAliasFichier("F_M_CLIENTS");
								expr32.ajouterElement(rubrique35);
							}
							{
								WDDescRequeteWDR.Parametre		param36 = new WDDescRequeteWDR.Parametre();
								
								param36.setNom("ParamCD_TIERS");
								
								expr32.ajouterElement(param36);
							}
							
							expr30.ajouterElement(expr32);
						}
						
						expr29.ajouterElement(expr30);
					}
					{
						// Third test of the AND chain; it is attached to expr29 after expr30, so
						// the left-nested order follows the SQL text.
						WDDescRequeteWDR.Expression		expr33 = new WDDescRequeteWDR.Expression(32, "LIKE", "F_M_CLIENTS.IU LIKE %{ParamIU}%");
						
						{
							// Same options as the NOMPRENOM test: a contains match with every
							// other flag at 0.
							expr33.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
							
							expr33.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
							
							expr33.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
							
							expr33.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
							
							expr33.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
							
							expr33.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
							
						}
						{
							WDDescRequeteWDR.Rubrique	rubrique41 = new WDDescRequeteWDR.Rubrique();
							
							rubrique41.setNom("F_M_CLIENTS.IU");
							rubrique41.setAlias("IU");
							rubrique41.setNomFichier("F_M_CLIENTS");
							rubrique41.setAliasFichier("F_M_CLIENTS");
							expr33.ajouterElement(rubrique41);
						}
						{
							WDDescRequeteWDR.Parametre		param42 = new WDDescRequeteWDR.Parametre();
							
							param42.setNom("ParamIU");
							
							expr33.ajouterElement(param42);
						}
						
						expr29.ajouterElement(expr33);
					}
					
					expr28.ajouterElement(expr29);
				}
				{
					// Parenthesised part: with ParamCD_TIERS_LOCAL = 3 and ParamIDF_M_CLIENTS =
					// 10, a row with CD_TIERS_LOCAL 3 and id 5 passes, and so does a row with
					// CD_TIERS_LOCAL 8 and id 10.
					WDDescRequeteWDR.Expression		expr43 = new WDDescRequeteWDR.Expression(25, "OR", "F_M_CLIENTS.CD_TIERS_LOCAL = {ParamCD_TIERS_LOCAL}\r\n\t\tOR\tF_M_CLIENTS.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS}");
					
					{
						WDDescRequeteWDR.Expression		expr44 = new WDDescRequeteWDR.Expression(9, "=", "F_M_CLIENTS.CD_TIERS_LOCAL = {ParamCD_TIERS_LOCAL}");
						
						{
							WDDescRequeteWDR.Rubrique	rubrique47 = new WDDescRequeteWDR.Rubrique();
							
							rubrique47.setNom("F_M_CLIENTS.CD_TIERS_LOCAL");
							rubrique47.setAlias("CD_TIERS_LOCAL");
							rubrique47.setNomFichier("F_M_CLIENTS");
							rubrique47.setAliasFichier("F_M_CLIENTS");
							expr44.ajouterElement(rubrique47);
						}
						{
							WDDescRequeteWDR.Parametre		param48 = new WDDescRequeteWDR.Parametre();
							
							param48.setNom("ParamCD_TIERS_LOCAL");
							
							expr44.ajouterElement(param48);
						}
						
						expr43.ajouterElement(expr44);
					}
					{
						WDDescRequeteWDR.Expression		expr45 = new WDDescRequeteWDR.Expression(9, "=", "F_M_CLIENTS.IDF_M_CLIENTS = {ParamIDF_M_CLIENTS}");
						
						{
							WDDescRequeteWDR.Rubrique	rubrique50 = new WDDescRequeteWDR.Rubrique();
							
							rubrique50.setNom("F_M_CLIENTS.IDF_M_CLIENTS");
							rubrique50.setAlias("IDF_M_CLIENTS");
							rubrique50.setNomFichier("F_M_CLIENTS");
							rubrique50.setAliasFichier("F_M_CLIENTS");
							expr45.ajouterElement(rubrique50);
						}
						{
							WDDescRequeteWDR.Parametre		param51 = new WDDescRequeteWDR.Parametre();
							
							param51.setNom("ParamIDF_M_CLIENTS");
							
							expr45.ajouterElement(param51);
						}
						
						expr43.ajouterElement(expr45);
					}
					
					// Attaching the OR node as the root AND's second child reproduces the
					// parentheses of the SQL text, so both alternatives are grouped before being
					// AND-ed with the other three tests.
					expr28.ajouterElement(expr43);
				}
				
				where27.ajouterElement(expr28);
			}
			
			requeteRoot.ajouterClause(where27);
			// ------------ [requeteRoot -> [Clause WHERE]]

		}
		{
			// ------------ [requeteRoot -> [Clause LIMIT]]
			WDDescRequeteWDR.Limit	limit52 = new WDDescRequeteWDR.Limit();
			
			limit52.setType(0);
			limit52.setNbEnregs(0);
			limit52.setOffset(0);
			requeteRoot.ajouterClause(limit52);
			// ------------ [requeteRoot -> [Clause LIMIT]]

		}
		
		return requeteRoot;
	}

}

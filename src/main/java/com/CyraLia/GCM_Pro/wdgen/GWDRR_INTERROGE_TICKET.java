/*
 * Describes a parameterized query that joins ticket lines, tickets and clients, giving one row per
 * ticket line together with its ticket header and client fields, filtered by a ticket id and a
 * tier code. The query exists in two forms: getCodeSQLOriginal returns it as SQL text, and
 * initArbre builds the same query as a tree of Select, From, Where and Limit clauses.
 * getNomFichier and getAliasFichier map positions 0 to 2 to the three files in the same order as
 * the FROM list, so those switches, the From block and the SQL text must be edited together.
 */
package com.CyraLia.GCM_Pro.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Query description whose methods return constants or freshly built objects; the class keeps no
 * fields and no state between calls.
 */
public class GWDRR_INTERROGE_TICKET extends WDDescRequeteWDR
{
	/**
	 * Returns the generated raw resource constant whose name matches the file name returned by
	 * getNomFichierWDR, so renaming one without the other breaks the link between them.
	 */
	public int getIdWDR() { return com.CyraLia.GCM_Pro.R.raw.r_interroge_ticket; }
	public String getNomFichierWDR() { return "r_interroge_ticket"; }
	/**
	 * Logical name is the upper-case form of the resource file name above.
	 */
	public String getNomLogique() { return "R_INTERROGE_TICKET"; }
	/**
	 * The two tables are joined by equality conditions in WHERE over a comma-separated FROM list,
	 * so a ticket with no lines or with no matching client yields no rows. Columns whose names
	 * occur in two tables get a _F_ alias to keep result names unique, e.g.
	 * F_M_TICKET.IDF_M_TICKET becomes IDF_M_TICKET_F_ because IDF_M_TICKET is already used by the
	 * line table. Placeholders here carry #0 and #1 index suffixes, which the tree's parameter
	 * names do not.
	 */
	public String getCodeSQLOriginal() { return " SELECT  F_M_L_TICKET.IDF_M_L_TICKET AS IDF_M_L_TICKET,	 F_M_L_TICKET.IDF_M_TICKET AS IDF_M_TICKET,	 F_M_L_TICKET.REFERENCE AS REFERENCE,	 F_M_L_TICKET.DESIGNATION AS DESIGNATION,	 F_M_L_TICKET.QTE AS QTE,	 F_M_L_TICKET.QTE_SIGNE AS QTE_SIGNE,	 F_M_L_TICKET.MONTANT_LIGNE AS MONTANT_LIGNE,	 F_M_L_TICKET.PU AS PU,	 F_M_TICKET.IDF_M_TICKET AS IDF_M_TICKET_F_,	 F_M_TICKET.DATE_TICKET AS DATE_TICKET,	 F_M_TICKET.IDF_M_DEPOT AS IDF_M_DEPOT,	 F_M_TICKET.INTITULE_DEPOT AS INTITULE_DEPOT,	 F_M_TICKET.CD_TIERS AS CD_TIERS,	 F_M_TICKET.INTITULE_TIERS AS INTITULE_TIERS,	 F_M_TICKET.TYPE_AFFICHE AS TYPE_AFFICHE,	 F_M_TICKET.NET_PAYER AS NET_PAYER,	 F_M_TICKET.RECU AS RECU,	 F_M_TICKET.RENDU AS RENDU,	 F_M_TICKET.HEURE AS HEURE,	 F_M_TICKET.IDF_M_CLIENTS AS IDF_M_CLIENTS,	 F_M_TICKET.NOMPRENOM AS NOMPRENOM,	 F_M_TICKET.LATITUDE AS LATITUDE,	 F_M_TICKET.LONGITUDE AS LONGITUDE,	 F_M_CLIENTS.IDF_M_CLIENTS AS IDF_M_CLIENTS_F_,	 F_M_CLIENTS.NOMPRENOM AS NOMPRENOM_F_,	 F_M_CLIENTS.ADRESSE AS ADRESSE,	 F_M_CLIENTS.IU AS IU,	 F_M_CLIENTS.GSM AS GSM,	 F_M_CLIENTS.TEL AS TEL,	 F_M_CLIENTS.CD_TIERS AS CD_TIERS_F_,	 F_M_CLIENTS.LATITUDE AS LATITUDE_F_,	 F_M_CLIENTS.LONGITUDE AS LONGITUDE_F_,	 F_M_TICKET.NPIECE_AFFICHE AS NPIECE_AFFICHE  FROM  F_M_CLIENTS,	 F_M_TICKET,	 F_M_L_TICKET  WHERE   F_M_TICKET.IDF_M_TICKET = F_M_L_TICKET.IDF_M_TICKET AND  F_M_CLIENTS.IDF_M_CLIENTS = F_M_TICKET.IDF_M_CLIENTS  AND  ( F_M_TICKET.IDF_M_TICKET = {ParamIDF_M_TICKET_F_#0} AND	F_M_TICKET.CD_TIERS = {ParamCD_TIERS#1} )"; }
	
	/**
	 * Builds a new tree on every call by nesting blocks, each of which creates a node, fills its
	 * children, then attaches it to its parent; clauses are attached in the order Select, From,
	 * Where, Limit, matching the SQL text.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Requete position1Requête;
		{
			position1Requête=new WDDescRequeteWDR.Requete(1);
			WDDescRequeteWDR.Select position2Select;
			{
				position2Select=new WDDescRequeteWDR.Select();
				position2Select.setType(1);
				// One variable is reused for every column, but each block assigns a new Rubrique
				// before adding it, so every entry added to the select is a distinct object.
				WDDescRequeteWDR.Rubrique position3Rubrique;
				{
					// The 33 column blocks below are added in the same order as the columns in the
					// SQL text; the first eight come from F_M_L_TICKET, so reordering blocks
					// shifts every later column position.
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("IDF_M_L_TICKET");
					position3Rubrique.setAlias("IDF_M_L_TICKET");
					position3Rubrique.setNomFichier("F_M_L_TICKET");
					position3Rubrique.setAliasFichier("F_M_L_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("IDF_M_TICKET");
					position3Rubrique.setAlias("IDF_M_TICKET");
					position3Rubrique.setNomFichier("F_M_L_TICKET");
					position3Rubrique.setAliasFichier("F_M_L_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("REFERENCE");
					position3Rubrique.setAlias("REFERENCE");
					position3Rubrique.setNomFichier("F_M_L_TICKET");
					position3Rubrique.setAliasFichier("F_M_L_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("DESIGNATION");
					position3Rubrique.setAlias("DESIGNATION");
					position3Rubrique.setNomFichier("F_M_L_TICKET");
					position3Rubrique.setAliasFichier("F_M_L_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("QTE");
					position3Rubrique.setAlias("QTE");
					position3Rubrique.setNomFichier("F_M_L_TICKET");
					position3Rubrique.setAliasFichier("F_M_L_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("QTE_SIGNE");
					position3Rubrique.setAlias("QTE_SIGNE");
					position3Rubrique.setNomFichier("F_M_L_TICKET");
					position3Rubrique.setAliasFichier("F_M_L_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("MONTANT_LIGNE");
					position3Rubrique.setAlias("MONTANT_LIGNE");
					position3Rubrique.setNomFichier("F_M_L_TICKET");
					position3Rubrique.setAliasFichier("F_M_L_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("PU");
					position3Rubrique.setAlias("PU");
					position3Rubrique.setNomFichier("F_M_L_TICKET");
					position3Rubrique.setAliasFichier("F_M_L_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					// Same column name as the line-table entry above, so it is aliased
					// IDF_M_TICKET_F_; the join condition makes both columns hold the same value
					// in every row.
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("IDF_M_TICKET");
					position3Rubrique.setAlias("IDF_M_TICKET_F_");
					position3Rubrique.setNomFichier("F_M_TICKET");
					position3Rubrique.setAliasFichier("F_M_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("DATE_TICKET");
					position3Rubrique.setAlias("DATE_TICKET");
					position3Rubrique.setNomFichier("F_M_TICKET");
					position3Rubrique.setAliasFichier("F_M_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("IDF_M_DEPOT");
					position3Rubrique.setAlias("IDF_M_DEPOT");
					position3Rubrique.setNomFichier("F_M_TICKET");
					position3Rubrique.setAliasFichier("F_M_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("INTITULE_DEPOT");
					position3Rubrique.setAlias("INTITULE_DEPOT");
					position3Rubrique.setNomFichier("F_M_TICKET");
					position3Rubrique.setAliasFichier("F_M_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("CD_TIERS");
					position3Rubrique.setAlias("CD_TIERS");
					position3Rubrique.setNomFichier("F_M_TICKET");
					position3Rubrique.setAliasFichier("F_M_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("INTITULE_TIERS");
					position3Rubrique.setAlias("INTITULE_TIERS");
					position3Rubrique.setNomFichier("F_M_TICKET");
					position3Rubrique.setAliasFichier("F_M_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("TYPE_AFFICHE");
					position3Rubrique.setAlias("TYPE_AFFICHE");
					position3Rubrique.setNomFichier("F_M_TICKET");
					position3Rubrique.setAliasFichier("F_M_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("NET_PAYER");
					position3Rubrique.setAlias("NET_PAYER");
					position3Rubrique.setNomFichier("F_M_TICKET");
					position3Rubrique.setAliasFichier("F_M_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("RECU");
					position3Rubrique.setAlias("RECU");
					position3Rubrique.setNomFichier("F_M_TICKET");
					position3Rubrique.setAliasFichier("F_M_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("RENDU");
					position3Rubrique.setAlias("RENDU");
					position3Rubrique.setNomFichier("F_M_TICKET");
					position3Rubrique.setAliasFichier("F_M_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("HEURE");
					position3Rubrique.setAlias("HEURE");
					position3Rubrique.setNomFichier("F_M_TICKET");
					position3Rubrique.setAliasFichier("F_M_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					// Ticket-side client id; the client-side copy later in the list gets the
					// IDF_M_CLIENTS_F_ alias.
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("IDF_M_CLIENTS");
					position3Rubrique.setAlias("IDF_M_CLIENTS");
					position3Rubrique.setNomFichier("F_M_TICKET");
					position3Rubrique.setAliasFichier("F_M_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("NOMPRENOM");
					position3Rubrique.setAlias("NOMPRENOM");
					position3Rubrique.setNomFichier("F_M_TICKET");
					position3Rubrique.setAliasFichier("F_M_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("LATITUDE");
					position3Rubrique.setAlias("LATITUDE");
					position3Rubrique.setNomFichier("F_M_TICKET");
					position3Rubrique.setAliasFichier("F_M_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("LONGITUDE");
					position3Rubrique.setAlias("LONGITUDE");
					position3Rubrique.setNomFichier("F_M_TICKET");
					position3Rubrique.setAliasFichier("F_M_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					// Client key aliased with _F_ because IDF_M_CLIENTS is already taken by the
					// ticket column; the join makes the two equal on each row.
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("IDF_M_CLIENTS");
					position3Rubrique.setAlias("IDF_M_CLIENTS_F_");
					position3Rubrique.setNomFichier("F_M_CLIENTS");
					position3Rubrique.setAliasFichier("F_M_CLIENTS");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("NOMPRENOM");
					position3Rubrique.setAlias("NOMPRENOM_F_");
					position3Rubrique.setNomFichier("F_M_CLIENTS");
					position3Rubrique.setAliasFichier("F_M_CLIENTS");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("ADRESSE");
					position3Rubrique.setAlias("ADRESSE");
					position3Rubrique.setNomFichier("F_M_CLIENTS");
					position3Rubrique.setAliasFichier("F_M_CLIENTS");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("IU");
					position3Rubrique.setAlias("IU");
					position3Rubrique.setNomFichier("F_M_CLIENTS");
					position3Rubrique.setAliasFichier("F_M_CLIENTS");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("GSM");
					position3Rubrique.setAlias("GSM");
					position3Rubrique.setNomFichier("F_M_CLIENTS");
					position3Rubrique.setAliasFichier("F_M_CLIENTS");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("TEL");
					position3Rubrique.setAlias("TEL");
					position3Rubrique.setNomFichier("F_M_CLIENTS");
					position3Rubrique.setAliasFichier("F_M_CLIENTS");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					// Client's own tier code, aliased CD_TIERS_F_; only the ticket's CD_TIERS is
					// filtered by the parameter, so this value is not constrained to match it.
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("CD_TIERS");
					position3Rubrique.setAlias("CD_TIERS_F_");
					position3Rubrique.setNomFichier("F_M_CLIENTS");
					position3Rubrique.setAliasFichier("F_M_CLIENTS");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					// Client coordinates are returned alongside the ticket coordinates above, with
					// _F_ aliases to keep the names distinct.
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("LATITUDE");
					position3Rubrique.setAlias("LATITUDE_F_");
					position3Rubrique.setNomFichier("F_M_CLIENTS");
					position3Rubrique.setAliasFichier("F_M_CLIENTS");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("LONGITUDE");
					position3Rubrique.setAlias("LONGITUDE_F_");
					position3Rubrique.setNomFichier("F_M_CLIENTS");
					position3Rubrique.setAliasFichier("F_M_CLIENTS");
					position2Select.ajouterElement(position3Rubrique);
				}
				{
					// Comes from F_M_TICKET yet sits after the client columns, matching its final
					// position in the SQL text.
					position3Rubrique=new WDDescRequeteWDR.Rubrique();
					position3Rubrique.setNom("NPIECE_AFFICHE");
					position3Rubrique.setAlias("NPIECE_AFFICHE");
					position3Rubrique.setNomFichier("F_M_TICKET");
					position3Rubrique.setAliasFichier("F_M_TICKET");
					position2Select.ajouterElement(position3Rubrique);
				}
				// The select clause is attached only after all columns are added, so it goes into
				// the query complete.
				position1Requête.ajouterClause(position2Select);
			}
			WDDescRequeteWDR.From position2From;
			{
				// Files are added in FROM order: clients, tickets, lines, the same positions 0, 1
				// and 2 returned by getNomFichier and getAliasFichier.
				position2From=new WDDescRequeteWDR.From();
				WDDescRequeteWDR.Fichier position3Fichier;
				{
					position3Fichier=new WDDescRequeteWDR.Fichier();
					position3Fichier.setNom("F_M_CLIENTS");
					position3Fichier.setAlias("F_M_CLIENTS");
					position2From.ajouterElement(position3Fichier);
				}
				{
					position3Fichier=new WDDescRequeteWDR.Fichier();
					position3Fichier.setNom("F_M_TICKET");
					position3Fichier.setAlias("F_M_TICKET");
					position2From.ajouterElement(position3Fichier);
				}
				{
					position3Fichier=new WDDescRequeteWDR.Fichier();
					position3Fichier.setNom("F_M_L_TICKET");
					position3Fichier.setAlias("F_M_L_TICKET");
					position2From.ajouterElement(position3Fichier);
				}
				position1Requête.ajouterClause(position2From);
			}
			WDDescRequeteWDR.Where position2Where;
			{
				// The condition is a tree: one top AND node holding a join AND and a parameter
				// AND, each of which holds two equality nodes.
				position2Where=new WDDescRequeteWDR.Where();
				WDDescRequeteWDR.Expression position3Expression;
				{
					// Root node text spans the whole condition, including the CRLF and tab layout,
					// and uses parameter placeholders without the #0 and #1 suffixes found in
					// getCodeSQLOriginal.
					position3Expression=new WDDescRequeteWDR.Expression(24,"AND","F_M_TICKET.IDF_M_TICKET = F_M_L_TICKET.IDF_M_TICKET\r\n\tAND\t\tF_M_CLIENTS.IDF_M_CLIENTS = F_M_TICKET.IDF_M_CLIENTS\r\n\tAND\r\n\t(\r\n\t\tF_M_TICKET.IDF_M_TICKET = {ParamIDF_M_TICKET_F_}\r\n\t\tAND\tF_M_TICKET.CD_TIERS = {ParamCD_TIERS}\r\n\t)");
					WDDescRequeteWDR.Expression position4Expression;
					{
						// Groups the two join conditions; this subtree has no parameters.
						position4Expression=new WDDescRequeteWDR.Expression(24,"AND","F_M_TICKET.IDF_M_TICKET = F_M_L_TICKET.IDF_M_TICKET\r\n\tAND\t\tF_M_CLIENTS.IDF_M_CLIENTS = F_M_TICKET.IDF_M_CLIENTS");
						WDDescRequeteWDR.Expression position5Expression;
						{
							// Equality node whose two Rubrique children are added left operand
							// first, in the same order as in its text.
							position5Expression=new WDDescRequeteWDR.Expression(9,"=","F_M_TICKET.IDF_M_TICKET = F_M_L_TICKET.IDF_M_TICKET");
							WDDescRequeteWDR.Rubrique position6Rubrique;
							{
								position6Rubrique=new WDDescRequeteWDR.Rubrique();
								// Inside expressions the name is table-qualified while the alias
								// is the bare column name, so both operands share alias
								// IDF_M_TICKET and only the file fields tell them apart.
								position6Rubrique.setNom("F_M_TICKET.IDF_M_TICKET");
								position6Rubrique.setAlias("IDF_M_TICKET");
								position6Rubrique.setNomFichier("F_M_TICKET");
								position6Rubrique.setAliasFichier("F_M_TICKET");
								position5Expression.ajouterElement(position6Rubrique);
							}
							{
								position6Rubrique=new WDDescRequeteWDR.Rubrique();
								position6Rubrique.setNom("F_M_L_TICKET.IDF_M_TICKET");
								position6Rubrique.setAlias("IDF_M_TICKET");
								position6Rubrique.setNomFichier("F_M_L_TICKET");
								position6Rubrique.setAliasFichier("F_M_L_TICKET");
								position5Expression.ajouterElement(position6Rubrique);
							}
							position4Expression.ajouterElement(position5Expression);
						}
						{
							// Joins each ticket to its client by the client id.
							position5Expression=new WDDescRequeteWDR.Expression(9,"=","F_M_CLIENTS.IDF_M_CLIENTS = F_M_TICKET.IDF_M_CLIENTS");
							WDDescRequeteWDR.Rubrique position6Rubrique;
							{
								position6Rubrique=new WDDescRequeteWDR.Rubrique();
								position6Rubrique.setNom("F_M_CLIENTS.IDF_M_CLIENTS");
								position6Rubrique.setAlias("IDF_M_CLIENTS");
								position6Rubrique.setNomFichier("F_M_CLIENTS");
								position6Rubrique.setAliasFichier("F_M_CLIENTS");
								position5Expression.ajouterElement(position6Rubrique);
							}
							{
								position6Rubrique=new WDDescRequeteWDR.Rubrique();
								position6Rubrique.setNom("F_M_TICKET.IDF_M_CLIENTS");
								position6Rubrique.setAlias("IDF_M_CLIENTS");
								position6Rubrique.setNomFichier("F_M_TICKET");
								position6Rubrique.setAliasFichier("F_M_TICKET");
								position5Expression.ajouterElement(position6Rubrique);
							}
							position4Expression.ajouterElement(position5Expression);
						}
						position3Expression.ajouterElement(position4Expression);
					}
					{
						// Groups the two parameter filters; both must hold for a row to be kept.
						position4Expression=new WDDescRequeteWDR.Expression(24,"AND","F_M_TICKET.IDF_M_TICKET = {ParamIDF_M_TICKET_F_}\r\n\t\tAND\tF_M_TICKET.CD_TIERS = {ParamCD_TIERS}");
						WDDescRequeteWDR.Expression position5Expression;
						{
							// Compares the ticket table's id, not the line table's; the join above
							// makes them equal, so either side would select the same rows.
							position5Expression=new WDDescRequeteWDR.Expression(9,"=","F_M_TICKET.IDF_M_TICKET = {ParamIDF_M_TICKET_F_}");
							WDDescRequeteWDR.Rubrique position6Rubrique;
							{
								position6Rubrique=new WDDescRequeteWDR.Rubrique();
								position6Rubrique.setNom("F_M_TICKET.IDF_M_TICKET");
								position6Rubrique.setAlias("IDF_M_TICKET");
								position6Rubrique.setNomFichier("F_M_TICKET");
								position6Rubrique.setAliasFichier("F_M_TICKET");
								position5Expression.ajouterElement(position6Rubrique);
							}
							WDDescRequeteWDR.Parametre position6Parametre;
							{
								// Parameter name matches the placeholder inside the expression
								// text, without the braces and without an index suffix.
								position6Parametre=new WDDescRequeteWDR.Parametre();
								position6Parametre.setNom("ParamIDF_M_TICKET_F_");
								position5Expression.ajouterElement(position6Parametre);
							}
							position4Expression.ajouterElement(position5Expression);
						}
						{
							// Filters on the ticket's tier code, not the client's CD_TIERS, which
							// is selected separately as CD_TIERS_F_.
							position5Expression=new WDDescRequeteWDR.Expression(9,"=","F_M_TICKET.CD_TIERS = {ParamCD_TIERS}");
							WDDescRequeteWDR.Rubrique position6Rubrique;
							{
								position6Rubrique=new WDDescRequeteWDR.Rubrique();
								position6Rubrique.setNom("F_M_TICKET.CD_TIERS");
								position6Rubrique.setAlias("CD_TIERS");
								position6Rubrique.setNomFichier("F_M_TICKET");
								position6Rubrique.setAliasFichier("F_M_TICKET");
								position5Expression.ajouterElement(position6Rubrique);
							}
							WDDescRequeteWDR.Parametre position6Parametre;
							{
								// Second parameter node, added after the column operand as in the
								// text.
								position6Parametre=new WDDescRequeteWDR.Parametre();
								position6Parametre.setNom("ParamCD_TIERS");
								position5Expression.ajouterElement(position6Parametre);
							}
							position4Expression.ajouterElement(position5Expression);
						}
						position3Expression.ajouterElement(position4Expression);
					}
					// Only the root expression is added to the Where clause; the nested nodes
					// reach it through their parents.
					position2Where.ajouterElement(position3Expression);
				}
				position1Requête.ajouterClause(position2Where);
			}
			WDDescRequeteWDR.Limit position2Limit;
			{
				// Limit node with type, record count and offset all set to zero; the SQL text
				// itself contains no LIMIT keyword.
				position2Limit=new WDDescRequeteWDR.Limit();
				position2Limit.setType(0);
				position2Limit.setNbEnregs((0));
				position2Limit.setOffset((0));
				position1Requête.ajouterClause(position2Limit);
			}
		}
		// Returns the freshly built tree; nothing is cached, so each call allocates a new one.
		return position1Requête;
	}
	
	/**
	 * Maps a FROM position to its file name, e.g. 1 gives F_M_TICKET; any position outside 0 to 2,
	 * such as 3 or -1, falls through the switch and returns null.
	 */
	public String getNomFichier(int pos)
	{
		switch(pos)
		{
			case 0 :
				return "F_M_CLIENTS";
			case 1 :
				return "F_M_TICKET";
			case 2 :
				return "F_M_L_TICKET";
		}
		return null;
	}
	/**
	 * Returns the same strings as getNomFichier because the From block gives each file an alias
	 * equal to its name; any position outside 0 to 2 also returns null.
	 */
	public String getAliasFichier(int pos)
	{
		switch(pos)
		{
			case 0 :
				return "F_M_CLIENTS";
			case 1 :
				return "F_M_TICKET";
			case 2 :
				return "F_M_L_TICKET";
		}
		return null;
	}
}

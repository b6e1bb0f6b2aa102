/*
 * Generates and checks sequential document numbers against a numbering table, keeping all working
 * values in the public fields that every method reads and writes. fWD_lireNumerosPiece loads the
 * stored code, total length and prefix for the type and label already set in mWD_TYPE_PIECE and
 * mWD_LIB_PIECE. Each fWD_ajouterNumeroSuivant method starts from mWD_NUM_PIECE and advances it
 * until the r_cherche_tiers query finds no record using it. fWD_miseajourNumerotation passes the
 * code, type and label to r_update_nvcode, and fWD_verifieDoublonPiece tests mWD_ENCOURS_PIECE
 * against r_cherche_tiers and shows an error dialog on a hit. The accessor overrides expose the
 * fields to the runtime by name and by index.
 */
package com.CyraLia.GCM_Pro.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;

class GWDCCNumerotation extends WDClasse
{
public	WDObjet	mWD_NOM_REQUETE			= new WDChaineU();
/**
 * Number tested by fWD_verifieDoublonPiece; the ENSUITE step also overwrites it with the digits
 * left after the prefix is removed.
 */
public	WDObjet	mWD_ENCOURS_PIECE		= new WDChaineU();
/**
 * Prefix placed in front of every generated number and stripped from a candidate before its digits
 * are parsed.
 */
public	WDObjet	mWD_RACINE_PIECE		= new WDChaineU();
/**
 * Working number: loaded from code_num, advanced by the search loops and sent to the update query.
 */
public	WDObjet	mWD_NUM_PIECE			= new WDChaineU();
public	WDObjet	mWD_TYPE_PIECE			= new WDChaineU();
public	WDObjet	mWD_LIB_PIECE			= new WDChaineU();
/**
 * Total length of a generated number, prefix included, read from longeur_num; the zero padding is
 * sized from it.
 */
public	WDObjet	mWD_LONGEUR_PIECE		= new WDNumerique(32, 6);
/**
 * Written only by fWD_verifieDoublonPiece: false on entry, true when the tested number already has
 * a record.
 */
public	WDObjet	mWD_Estdoublon			= new WDBooleen();
public	WDObjet	mWD_Domaine				= new WDEntier4();

public GWDCCNumerotation()
    {
    super();
	// The runtime's constructor frame is opened and closed around the empty constructor body.
	initExecConstructeurClasse() ;
	finExecConstructeurClasse() ;
    }

@Override
public WDProjet getProjet()
    {
    // getProjet and getEnsemble both return the same project singleton.
    return	GWDPGCM_Pro.getInstance()	;
    }

@Override
public IWDEnsembleElement getEnsemble()
    {
    return	GWDPGCM_Pro.getInstance()	;
    }

@Override
protected WDObjet getMembreByName(String p_strNomMembre)
    {
    // equals is case-sensitive, so only these exact lowercase spellings match here; any other
    // name, including another casing, is resolved by the parent class.
    if(p_strNomMembre.equals("nom_requete") == true)
        return	mWD_NOM_REQUETE	;
    if(p_strNomMembre.equals("encours_piece") == true)
        return	mWD_ENCOURS_PIECE	;
    if(p_strNomMembre.equals("racine_piece") == true)
        return	mWD_RACINE_PIECE	;
    if(p_strNomMembre.equals("num_piece") == true)
        return	mWD_NUM_PIECE	;
    if(p_strNomMembre.equals("type_piece") == true)
        return	mWD_TYPE_PIECE	;
    if(p_strNomMembre.equals("lib_piece") == true)
        return	mWD_LIB_PIECE	;
    if(p_strNomMembre.equals("longeur_piece") == true)
        return	mWD_LONGEUR_PIECE	;
    if(p_strNomMembre.equals("estdoublon") == true)
        return	mWD_Estdoublon	;
    if(p_strNomMembre.equals("domaine") == true)
        return	mWD_Domaine	;
    return	super.getMembreByName(p_strNomMembre)	;
    }

@Override
protected boolean getMembreByIndex(int p_nIndiceMembre, Membre p_membre)
    {
    // Indices 0 to 8 follow the field declaration order; each entry reports the Java field name
    // and the name without the mWD_ prefix, and marks the member as per-instance and serialisable,
    // with no custom serialisation name, mapping or copy option.
    switch(p_nIndiceMembre)
        {
		case 0 :
		    {
			p_membre.m_refMembre					= mWD_NOM_REQUETE	;
			p_membre.m_strNomMembre					= "mWD_NOM_REQUETE"	;
			p_membre.m_bStatique					= false	;
			p_membre.m_strNomMembreWL				= "NOM_REQUETE"	;
			p_membre.m_bSerialisable				= true	;
			p_membre.m_strNomSerialisation			= null	;
			p_membre.m_strMapping					= null	;
			p_membre.m_nOptCopie					= 0		;
			p_membre.m_nOptCopieEltTableau			= 0		;
		    return	true	;
		    }
		case 1 :
		    {
			p_membre.m_refMembre					= mWD_ENCOURS_PIECE	;
			p_membre.m_strNomMembre					= "mWD_ENCOURS_PIECE"	;
			p_membre.m_bStatique					= false	;
			p_membre.m_strNomMembreWL				= "ENCOURS_PIECE"	;
			p_membre.m_bSerialisable				= true	;
			p_membre.m_strNomSerialisation			= null	;
			p_membre.m_strMapping					= null	;
			p_membre.m_nOptCopie					= 0		;
			p_membre.m_nOptCopieEltTableau			= 0		;
		    return	true	;
		    }
		case 2 :
		    {
			p_membre.m_refMembre					= mWD_RACINE_PIECE	;
			p_membre.m_strNomMembre					= "mWD_RACINE_PIECE"	;
			p_membre.m_bStatique					= false	;
			p_membre.m_strNomMembreWL				= "RACINE_PIECE"	;
			p_membre.m_bSerialisable				= true	;
			p_membre.m_strNomSerialisation			= null	;
			p_membre.m_strMapping					= null	;
			p_membre.m_nOptCopie					= 0		;
			p_membre.m_nOptCopieEltTableau			= 0		;
		    return	true	;
		    }
		case 3 :
		    {
			p_membre.m_refMembre					= mWD_NUM_PIECE	;
			p_membre.m_strNomMembre					= "mWD_NUM_PIECE"	;
			p_membre.m_bStatique					= false	;
			p_membre.m_strNomMembreWL				= "NUM_PIECE"	;
			p_membre.m_bSerialisable				= true	;
			p_membre.m_strNomSerialisation			= null	;
			p_membre.m_strMapping					= null	;
			p_membre.m_nOptCopie					= 0		;
			p_membre.m_nOptCopieEltTableau			= 0		;
		    return	true	;
		    }
		case 4 :
		    {
			p_membre.m_refMembre					= mWD_TYPE_PIECE	;
			p_membre.m_strNomMembre					= "mWD_TYPE_PIECE"	;
			p_membre.m_bStatique					= false	;
			p_membre.m_strNomMembreWL				= "TYPE_PIECE"	;
			p_membre.m_bSerialisable				= true	;
			p_membre.m_strNomSerialisation			= null	;
			p_membre.m_strMapping					= null	;
			p_membre.m_nOptCopie					= 0		;
			p_membre.m_nOptCopieEltTableau			= 0		;
		    return	true	;
		    }
		case 5 :
		    {
			p_membre.m_refMembre					= mWD_LIB_PIECE	;
			p_membre.m_strNomMembre					= "mWD_LIB_PIECE"	;
			p_membre.m_bStatique					= false	;
			p_membre.m_strNomMembreWL				= "LIB_PIECE"	;
			p_membre.m_bSerialisable				= true	;
			p_membre.m_strNomSerialisation			= null	;
			p_membre.m_strMapping					= null	;
			p_membre.m_nOptCopie					= 0		;
			p_membre.m_nOptCopieEltTableau			= 0		;
		    return	true	;
		    }
		case 6 :
		    {
			p_membre.m_refMembre					= mWD_LONGEUR_PIECE	;
			p_membre.m_strNomMembre					= "mWD_LONGEUR_PIECE"	;
			p_membre.m_bStatique					= false	;
			p_membre.m_strNomMembreWL				= "LONGEUR_PIECE"	;
			p_membre.m_bSerialisable				= true	;
			p_membre.m_strNomSerialisation			= null	;
			p_membre.m_strMapping					= null	;
			p_membre.m_nOptCopie					= 0		;
			p_membre.m_nOptCopieEltTableau			= 0		;
		    return	true	;
		    }
		case 7 :
		    {
			p_membre.m_refMembre					= mWD_Estdoublon	;
			p_membre.m_strNomMembre					= "mWD_Estdoublon"	;
			p_membre.m_bStatique					= false	;
			p_membre.m_strNomMembreWL				= "Estdoublon"	;
			p_membre.m_bSerialisable				= true	;
			p_membre.m_strNomSerialisation			= null	;
			p_membre.m_strMapping					= null	;
			p_membre.m_nOptCopie					= 0		;
			p_membre.m_nOptCopieEltTableau			= 0		;
		    return	true	;
		    }
		case 8 :
		    {
			p_membre.m_refMembre					= mWD_Domaine	;
			p_membre.m_strNomMembre					= "mWD_Domaine"	;
			p_membre.m_bStatique					= false	;
			p_membre.m_strNomMembreWL				= "Domaine"	;
			p_membre.m_bSerialisable				= true	;
			p_membre.m_strNomSerialisation			= null	;
			p_membre.m_strMapping					= null	;
			p_membre.m_nOptCopie					= 0		;
			p_membre.m_nOptCopieEltTableau			= 0		;
		    return	true	;
		    }
        default :
        // Indices past 8 are shifted down by 9 so the parent numbers its own members from 0, e.g.
        // index 10 becomes the parent's index 1.
        return	super.getMembreByIndex(p_nIndiceMembre - 9, p_membre)	;
        }
    }

@Override
protected WDPropriete getProprieteByName(String p_strNomPropriete)
    {
    return	super.getProprieteByName(p_strNomPropriete)	;
    }

@Override
protected WDPropriete getProprieteByIndex(int p_nIndicePropriete)
    {
    // No properties are declared in this class, so the index goes to the parent unshifted.
    return	super.getProprieteByIndex(p_nIndicePropriete + 0)	;
    }



public static void init()
    {
    // Registers the class with the runtime under its display name and closes the declaration.
    initDeclarationClasse("CNumérotation") ;
	finDeclarationClasse()  ;
    }


@Override
protected void destructeur() 
{
// Libération des requêtes manuelles
WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("r_lire_numerotation")) ;
WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("r_update_nvcode")) ;
WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("r_cherche_tiers")) ;
}


public void	fWD_lireNumerosPiece()
    {
	initExecMethodeClasse("LireNumérosPièce") ;
	try
		{
		// The type and label select which numbering row the query returns.
		WDAPIHF.getFichierSansCasseNiAccent("r_lire_numerotation").getRubriqueSansCasseNiAccent("paramtype_num").setValeur(mWD_TYPE_PIECE)	;
		WDAPIHF.getFichierSansCasseNiAccent("r_lire_numerotation").getRubriqueSansCasseNiAccent("paramlibelle").setValeur(mWD_LIB_PIECE)	;
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("r_lire_numerotation"))	;
		// Only the first returned row is copied into the three fields below.
		WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("r_lire_numerotation"))	;
		mWD_NUM_PIECE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("r_lire_numerotation").getRubriqueSansCasseNiAccent("code_num"))	;
		mWD_LONGEUR_PIECE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("r_lire_numerotation").getRubriqueSansCasseNiAccent("longeur_num"))	;
		mWD_RACINE_PIECE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("r_lire_numerotation").getRubriqueSansCasseNiAccent("racine_num"))	;
		}
	finally
		{
		// Runs even when a query call throws, so the method frame opened at the start is always
		// closed.
		finExecMethodeClasse() ;
		}
    }




public void	fWD_miseajourNumerotation()
    {

	initExecMethodeClasse("MiseàjourNumérotation") ;
	try
		{
		// The type and label identify the row just as in fWD_lireNumerosPiece; the code sent is
		// whatever mWD_NUM_PIECE holds at call time.
		WDAPIHF.getFichierSansCasseNiAccent("r_update_nvcode").getRubriqueSansCasseNiAccent("paramcode_num").setValeur(mWD_NUM_PIECE)	;
		WDAPIHF.getFichierSansCasseNiAccent("r_update_nvcode").getRubriqueSansCasseNiAccent("paramtype_num").setValeur(mWD_TYPE_PIECE)	;
		WDAPIHF.getFichierSansCasseNiAccent("r_update_nvcode").getRubriqueSansCasseNiAccent("paramlibelle").setValeur(mWD_LIB_PIECE)	;
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("r_update_nvcode"),new WDEntier4(393216))	;
		}
	finally
		{
		finExecMethodeClasse() ;
		}
    }


public void	fWD_ajouterNumeroSuivant()
    {
WDObjet	bOKENR ;
WDObjet	nTailleConversion ;
WDObjet	nVal ;
WDObjet	sSuivant ;

	initExecMethodeClasse("AjouterNuméroSuivant") ;
	try
		{
        // The locals are assigned once, so they are effectively final and the inner procedure can
        // capture them; their values still change through setValeur.
        bOKENR				= new WDBooleen()	;
        nTailleConversion	= new WDEntier4()		;
        nVal				= new WDEntier4()		;
        sSuivant			= new WDChaineU()	;
		// ENSUITE turns the taken candidate in sSuivant into the next one, writing
		// mWD_ENCOURS_PIECE, nVal and nTailleConversion along the way.
		WDProcedureInterne procInterne_ENSUITE = new WDProcedureInterne()
            {
            // Déclaration de la procedure interne : début
            @Override
            public void	executer_void(WDObjet ... p_tabParametreFct)
                {
                verifNbParametres(p_tabParametreFct.length, 0) ;
                ensuite() ;
                }


            public void	ensuite()
                {
                this.initExecProcInterne() ;
                try
                    {
                    mWD_ENCOURS_PIECE.setValeur(sSuivant)	;
                    // remplace removes every occurrence of the prefix, leaving only the numeric
                    // part.
                    mWD_ENCOURS_PIECE.setValeur(WDAPIChaine.remplace(mWD_ENCOURS_PIECE,mWD_RACINE_PIECE,new WDChaineU("")))	;
                    // val drops leading zeros, so "000041" parses as 41 and the next value is 42.
                    nVal.setValeur(WDAPIChaine.val(mWD_ENCOURS_PIECE).opPlus(1))	;
                    // Zero count equals total length minus the digits of the new value minus the
                    // prefix length.
                    nTailleConversion.setValeur(mWD_LONGEUR_PIECE.opMoins(WDAPIChaine.taille(nVal)))	;
                    nTailleConversion.setValeur(nTailleConversion.opMoins(WDAPIChaine.taille(mWD_RACINE_PIECE)))	;
                    // With prefix "FA", length 8 and candidate "FA000041": 8 - 2 - 2 = 4 zeros,
                    // giving "FA" + "0000" + "42" = "FA000042", again 8 characters.
                    sSuivant.setValeur(mWD_RACINE_PIECE.opPlus(WDAPIChaine.repete(new WDChaineU("0"),nTailleConversion.getInt())).opPlus(WDAPINum.numeriqueVersChaine(nVal)))	;
                    }
                finally
                    {
                    finExecProcInterne() ;
                    }
                }


            @Override
            public String getNom()
                {
                return "ENSUITE";
                }
            };
            // Déclaration de la procedure interne : fin
		WDAppelContexte.getContexte().declarerProcedureInterne(procInterne_ENSUITE)	;
		bOKENR.setValeur(true)	;
		// The search starts from the stored number itself, so a number that is already free is
		// kept unchanged.
		sSuivant.setValeur(mWD_NUM_PIECE)	;
		// Each pass looks up the candidate; a found record means the number is taken and ENSUITE
		// builds the next one, while the first candidate with no record ends the loop.
		while(bOKENR.opEgal(true))
			{
			WDAPIHF.getFichierSansCasseNiAccent("r_cherche_tiers").getRubriqueSansCasseNiAccent("param").setValeur(sSuivant)	;
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("r_cherche_tiers"))	;
			if(WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("r_cherche_tiers")).opEgal(true))
				procInterne_ENSUITE.executer_void()	;
			else
				bOKENR.setValeur(false)	;
			}
		// Only the first free candidate is stored back; mWD_ENCOURS_PIECE is left holding the
		// digits of the last taken candidate, or is untouched if the first one was free.
		mWD_NUM_PIECE.setValeur(sSuivant)	;
		}
	finally
		{
		finExecMethodeClasse() ;
		}
    }

public void	fWD_verifieDoublonPiece()
    {
	initExecMethodeClasse("VérifieDoublonPiece") ;
	try
		{
		// Reset first so a hit from an earlier call does not carry over when this check finds
		// nothing.
		mWD_Estdoublon.setValeur(false)	;
		WDAPIHF.getFichierSansCasseNiAccent("r_cherche_tiers").getRubriqueSansCasseNiAccent("param").setValeur(mWD_ENCOURS_PIECE)	;
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("r_cherche_tiers"))	;
		// Any returned row counts as a duplicate; hNbEnr gives the number of rows the query
		// returned.
		if(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("r_cherche_tiers")).opSup(0))
			{
			WDObjet	sTMP ;
			sTMP	= new WDChaineU()	;
			sTMP.setValeur("%1 %2 %3")	;
			// Fills %1, %2 and %3 in order, e.g. label "Facture" and number "FA000042" give
			// "Facture FA000042 Existe déja".
			sTMP.setValeur(WDAPIChaine.chaineConstruit(sTMP,new String[]{
			mWD_LIB_PIECE.getString(),
			mWD_ENCOURS_PIECE.getString(),
			"Existe déja"
			}))	;
			// The dialog is shown before the flag is set, so callers read mWD_Estdoublon after the
			// method returns.
			WDAPIDialogue.erreur(sTMP.getString())	;
			mWD_Estdoublon.setValeur(true)	;
			}
		}
	finally
		{
		finExecMethodeClasse() ;
		}
    }

/**
 * Runs the same search loop and the same ENSUITE arithmetic as fWD_ajouterNumeroSuivant, with the
 * same effects on mWD_NUM_PIECE and mWD_ENCOURS_PIECE.
 */
public void	fWD_ajouterNumeroSuivantPiece()
    {
WDObjet	bOKENR ;
WDObjet	nTailleConversion ;
WDObjet	nVal ;
WDObjet	sSuivant ;

	initExecMethodeClasse("AjouterNuméroSuivantPiéce") ;
	try
		{
        bOKENR				= new WDBooleen();
        nTailleConversion	= new WDEntier4()	;
        nVal				= new WDEntier4()	;
        sSuivant			= new WDChaineU()	;
		WDProcedureInterne procInterne_ENSUITE = new WDProcedureInterne()
            {
            // Déclaration de la procedure interne : début
            @Override
            public void	executer_void(WDObjet ... p_tabParametreFct)
                {
                verifNbParametres(p_tabParametreFct.length, 0) ;
                ensuite() ;
                }


            public void	ensuite()
                {
                this.initExecProcInterne() ;
                try
                    {
                    mWD_ENCOURS_PIECE.setValeur(sSuivant)	;
                    mWD_ENCOURS_PIECE.setValeur(WDAPIChaine.remplace(mWD_ENCOURS_PIECE,mWD_RACINE_PIECE,new WDChaineU("")))	;
                    nVal.setValeur(WDAPIChaine.val(mWD_ENCOURS_PIECE).opPlus(1))	;
                    nTailleConversion.setValeur(mWD_LONGEUR_PIECE.opMoins(WDAPIChaine.taille(nVal)))	;
                    nTailleConversion.setValeur(nTailleConversion.opMoins(WDAPIChaine.taille(mWD_RACINE_PIECE)))	;
                    sSuivant.setValeur(mWD_RACINE_PIECE.opPlus(WDAPIChaine.repete(new WDChaineU("0"),nTailleConversion.getInt())).opPlus(WDAPINum.numeriqueVersChaine(nVal)))	;
                    }
                finally
                    {
                    finExecProcInterne() ;
                    }
                }


            @Override
            public String getNom()
                {
                return "ENSUITE";
                }
            };
            // Déclaration de la procedure interne : fin
		WDAppelContexte.getContexte().declarerProcedureInterne(procInterne_ENSUITE)	;
		bOKENR.setValeur(true)	;
		sSuivant.setValeur(mWD_NUM_PIECE)	;
		// Stops at the first candidate for which r_cherche_tiers returns no record.
		while(bOKENR.opEgal(true))
			{
			WDAPIHF.getFichierSansCasseNiAccent("r_cherche_tiers").getRubriqueSansCasseNiAccent("param").setValeur(sSuivant)	;
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("r_cherche_tiers"))	;
			if(WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("r_cherche_tiers")).opEgal(true))
				procInterne_ENSUITE.executer_void()	;
			else
				bOKENR.setValeur(false)	;
			}
		mWD_NUM_PIECE.setValeur(sSuivant)	;
		}
	finally
		{
		finExecMethodeClasse() ;
		}
    }
	


public void	fWD_verifieDoublonPieceDomaine()
    {
	initExecMethodeClasse("VérifieDoublonPieceDomaine") ;
	finExecMethodeClasse() ;
    }


/**
 * Reports a fixed HF context mode to the runtime for this class.
 */
@Override
public int getModeContexteHF()
    {
    return 1;
    }

}

/*
 * Holds one set of local settings (server, base, user, pass, depot, printer, layout numbers and a
 * depot id) read from the first record of the HF data file "f_local_config". fWD_wwInitalise
 * resets every member to a default, reads that record if one exists and reports through
 * mWD_xConfigExiste whether it did. fWD_wwActualise reads the same record again but changes
 * nothing when no record is read. getMembreByName and getMembreByIndex let the runtime reach the
 * seventeen members by lowercase name or by index 0 to 16, and pass every other name or index on
 * to WDClasse.
 */
package com.CyraLia.GCM_Pro.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCcParamGlobal extends WDClasse
{
 /**
  * The nine string members start empty and are reset to "" by both loading methods before the
  * record is read.
  */
 public WDObjet mWD_xSERVEUR = new WDChaineU();
 public WDObjet mWD_xBASE = new WDChaineU();
 public WDObjet mWD_xUSER = new WDChaineU();
 public WDObjet mWD_xPASS = new WDChaineU();
 public WDObjet mWD_DEPOT = new WDChaineU();
 public WDObjet mWD_xPRINTER = new WDChaineU();
 public WDObjet mWD_xRAISON = new WDChaineU();
 public WDObjet mWD_xMPAGE = new WDChaineU();
 public WDObjet mWD_xENTETE = new WDChaineU();
 /**
  * Stays false from construction until fWD_wwInitalise runs, and only that method writes it;
  * fWD_wwActualise leaves it as it was.
  */
 public WDObjet mWD_xConfigExiste = new WDBooleen();
 /**
  * Unlike the numeric members, which reset to 0, this flag resets to true when no record supplies
  * a value.
  */
 public WDObjet mWD_xBOLD = new WDBooleen();
 /**
  * Four-byte integers for font and position values; a value read from the record is converted to
  * this type by setValeur.
  */
 public WDObjet mWD_xFONT = new WDEntier4();
 public WDObjet mWD_xTAILLE_FONT = new WDEntier4();
 public WDObjet mWD_xTAILLE_BOLD = new WDEntier4();
 public WDObjet mWD_xX = new WDEntier4();
 public WDObjet mWD_xY = new WDEntier4();
 /**
  * The only eight-byte integer member, so a depot id wider than the four-byte members still fits.
  */
 public WDObjet mWD_IDF_DEPOT = new WDEntier8();
 /**
  * Nothing runs between the two runtime calls, so the members keep their declared empty, false or
  * zero values until a loading method is called.
  */
 public GWDCcParamGlobal()
 {
  super();
  initExecConstructeurClasse();
  finExecConstructeurClasse();
 }


 /**
  * Returns the same project singleton as getEnsemble.
  */
 public WDProjet getProjet()
 {
  return(GWDPGCM_Pro.getInstance());
 }

 public IWDEnsembleElement getEnsemble()
 {
  return(GWDPGCM_Pro.getInstance());
 }

 /**
  * Compares with String.equals, so matching is exact and case-sensitive: "xtaille_font" returns
  * mWD_xTAILLE_FONT, while "xTAILLE_FONT" matches no test here and goes to WDClasse. A null name
  * throws NullPointerException at the first comparison.
  */
 protected WDObjet getMembreByName(String _sNom)
{
if (_sNom.equals("xserveur"))
 {
  return(mWD_xSERVEUR);
 }
if (_sNom.equals("xbase"))
 {
  return(mWD_xBASE);
 }
if (_sNom.equals("xuser"))
 {
  return(mWD_xUSER);
 }
if (_sNom.equals("xpass"))
 {
  return(mWD_xPASS);
 }
if (_sNom.equals("depot"))
 {
  return(mWD_DEPOT);
 }
if (_sNom.equals("xprinter"))
 {
  return(mWD_xPRINTER);
 }
if (_sNom.equals("xraison"))
 {
  return(mWD_xRAISON);
 }
if (_sNom.equals("xmpage"))
 {
  return(mWD_xMPAGE);
 }
if (_sNom.equals("xentete"))
 {
  return(mWD_xENTETE);
 }
if (_sNom.equals("xconfigexiste"))
 {
  return(mWD_xConfigExiste);
 }
if (_sNom.equals("xbold"))
 {
  return(mWD_xBOLD);
 }
if (_sNom.equals("xfont"))
 {
  return(mWD_xFONT);
 }
if (_sNom.equals("xtaille_font"))
 {
  return(mWD_xTAILLE_FONT);
 }
if (_sNom.equals("xtaille_bold"))
 {
  return(mWD_xTAILLE_BOLD);
 }
if (_sNom.equals("xx"))
 {
  return(mWD_xX);
 }
if (_sNom.equals("xy"))
 {
  return(mWD_xY);
 }
if (_sNom.equals("idf_depot"))
 {
  return(mWD_IDF_DEPOT);
 }
// Names not declared in this class are resolved by the parent class.
return(super.getMembreByName(_sNom));
}

 /**
  * Each index from 0 to 16 fills refMembre with the member object, its Java field name and its
  * name without the mWD_ prefix, marks it non-static and serialisable with no custom serialisation
  * name or mapping and copy options 0, then returns true.
  */
 protected boolean getMembreByIndex(int _nIndex, Membre refMembre)
{
switch(_nIndex)
 {
 // Cases follow the field declaration order; adding a member means adding a case here and raising
 // the 17 in the default branch.
 case 0 :
{
 refMembre.m_refMembre = mWD_xSERVEUR;
 refMembre.m_strNomMembre = "mWD_xSERVEUR";
 refMembre.m_bStatique = false;
 refMembre.m_strNomMembreWL = "xSERVEUR";
 refMembre.m_bSerialisable = true;
 refMembre.m_strNomSerialisation = null;
 refMembre.m_strMapping = null;
 refMembre.m_nOptCopie = 0;
 refMembre.m_nOptCopieEltTableau = 0;
return(true );
}
 case 1 :
{
 refMembre.m_refMembre = mWD_xBASE;
 refMembre.m_strNomMembre = "mWD_xBASE";
 refMembre.m_bStatique = false;
 refMembre.m_strNomMembreWL = "xBASE";
 refMembre.m_bSerialisable = true;
 refMembre.m_strNomSerialisation = null;
 refMembre.m_strMapping = null;
 refMembre.m_nOptCopie = 0;
 refMembre.m_nOptCopieEltTableau = 0;
return(true );
}
 case 2 :
{
 refMembre.m_refMembre = mWD_xUSER;
 refMembre.m_strNomMembre = "mWD_xUSER";
 refMembre.m_bStatique = false;
 refMembre.m_strNomMembreWL = "xUSER";
 refMembre.m_bSerialisable = true;
 refMembre.m_strNomSerialisation = null;
 refMembre.m_strMapping = null;
 refMembre.m_nOptCopie = 0;
 refMembre.m_nOptCopieEltTableau = 0;
return(true );
}
 case 3 :
{
 refMembre.m_refMembre = mWD_xPASS;
 refMembre.m_strNomMembre = "mWD_xPASS";
 refMembre.m_bStatique = false;
 refMembre.m_strNomMembreWL = "xPASS";
 refMembre.m_bSerialisable = true;
 refMembre.m_strNomSerialisation = null;
 refMembre.m_strMapping = null;
 refMembre.m_nOptCopie = 0;
 refMembre.m_nOptCopieEltTableau = 0;
return(true );
}
 case 4 :
{
 refMembre.m_refMembre = mWD_DEPOT;
 refMembre.m_strNomMembre = "mWD_DEPOT";
 refMembre.m_bStatique = false;
 refMembre.m_strNomMembreWL = "DEPOT";
 refMembre.m_bSerialisable = true;
 refMembre.m_strNomSerialisation = null;
 refMembre.m_strMapping = null;
 refMembre.m_nOptCopie = 0;
 refMembre.m_nOptCopieEltTableau = 0;
return(true );
}
 case 5 :
{
 refMembre.m_refMembre = mWD_xPRINTER;
 refMembre.m_strNomMembre = "mWD_xPRINTER";
 refMembre.m_bStatique = false;
 refMembre.m_strNomMembreWL = "xPRINTER";
 refMembre.m_bSerialisable = true;
 refMembre.m_strNomSerialisation = null;
 refMembre.m_strMapping = null;
 refMembre.m_nOptCopie = 0;
 refMembre.m_nOptCopieEltTableau = 0;
return(true );
}
 case 6 :
{
 refMembre.m_refMembre = mWD_xRAISON;
 refMembre.m_strNomMembre = "mWD_xRAISON";
 refMembre.m_bStatique = false;
 refMembre.m_strNomMembreWL = "xRAISON";
 refMembre.m_bSerialisable = true;
 refMembre.m_strNomSerialisation = null;
 refMembre.m_strMapping = null;
 refMembre.m_nOptCopie = 0;
 refMembre.m_nOptCopieEltTableau = 0;
return(true );
}
 case 7 :
{
 refMembre.m_refMembre = mWD_xMPAGE;
 refMembre.m_strNomMembre = "mWD_xMPAGE";
 refMembre.m_bStatique = false;
 refMembre.m_strNomMembreWL = "xMPAGE";
 refMembre.m_bSerialisable = true;
 refMembre.m_strNomSerialisation = null;
 refMembre.m_strMapping = null;
 refMembre.m_nOptCopie = 0;
 refMembre.m_nOptCopieEltTableau = 0;
return(true );
}
 case 8 :
{
 refMembre.m_refMembre = mWD_xENTETE;
 refMembre.m_strNomMembre = "mWD_xENTETE";
 refMembre.m_bStatique = false;
 refMembre.m_strNomMembreWL = "xENTETE";
 refMembre.m_bSerialisable = true;
 refMembre.m_strNomSerialisation = null;
 refMembre.m_strMapping = null;
 refMembre.m_nOptCopie = 0;
 refMembre.m_nOptCopieEltTableau = 0;
return(true );
}
 case 9 :
{
 refMembre.m_refMembre = mWD_xConfigExiste;
 refMembre.m_strNomMembre = "mWD_xConfigExiste";
 refMembre.m_bStatique = false;
 refMembre.m_strNomMembreWL = "xConfigExiste";
 refMembre.m_bSerialisable = true;
 refMembre.m_strNomSerialisation = null;
 refMembre.m_strMapping = null;
 refMembre.m_nOptCopie = 0;
 refMembre.m_nOptCopieEltTableau = 0;
return(true );
}
 case 10 :
{
 refMembre.m_refMembre = mWD_xBOLD;
 refMembre.m_strNomMembre = "mWD_xBOLD";
 refMembre.m_bStatique = false;
 refMembre.m_strNomMembreWL = "xBOLD";
 refMembre.m_bSerialisable = true;
 refMembre.m_strNomSerialisation = null;
 refMembre.m_strMapping = null;
 refMembre.m_nOptCopie = 0;
 refMembre.m_nOptCopieEltTableau = 0;
return(true );
}
 case 11 :
{
 refMembre.m_refMembre = mWD_xFONT;
 refMembre.m_strNomMembre = "mWD_xFONT";
 refMembre.m_bStatique = false;
 refMembre.m_strNomMembreWL = "xFONT";
 refMembre.m_bSerialisable = true;
 refMembre.m_strNomSerialisation = null;
 refMembre.m_strMapping = null;
 refMembre.m_nOptCopie = 0;
 refMembre.m_nOptCopieEltTableau = 0;
return(true );
}
 case 12 :
{
 refMembre.m_refMembre = mWD_xTAILLE_FONT;
 refMembre.m_strNomMembre = "mWD_xTAILLE_FONT";
 refMembre.m_bStatique = false;
 refMembre.m_strNomMembreWL = "xTAILLE_FONT";
 refMembre.m_bSerialisable = true;
 refMembre.m_strNomSerialisation = null;
 refMembre.m_strMapping = null;
 refMembre.m_nOptCopie = 0;
 refMembre.m_nOptCopieEltTableau = 0;
return(true );
}
 case 13 :
{
 refMembre.m_refMembre = mWD_xTAILLE_BOLD;
 refMembre.m_strNomMembre = "mWD_xTAILLE_BOLD";
 refMembre.m_bStatique = false;
 refMembre.m_strNomMembreWL = "xTAILLE_BOLD";
 refMembre.m_bSerialisable = true;
 refMembre.m_strNomSerialisation = null;
 refMembre.m_strMapping = null;
 refMembre.m_nOptCopie = 0;
 refMembre.m_nOptCopieEltTableau = 0;
return(true );
}
 case 14 :
{
 refMembre.m_refMembre = mWD_xX;
 refMembre.m_strNomMembre = "mWD_xX";
 refMembre.m_bStatique = false;
 refMembre.m_strNomMembreWL = "xX";
 refMembre.m_bSerialisable = true;
 refMembre.m_strNomSerialisation = null;
 refMembre.m_strMapping = null;
 refMembre.m_nOptCopie = 0;
 refMembre.m_nOptCopieEltTableau = 0;
return(true );
}
 case 15 :
{
 refMembre.m_refMembre = mWD_xY;
 refMembre.m_strNomMembre = "mWD_xY";
 refMembre.m_bStatique = false;
 refMembre.m_strNomMembreWL = "xY";
 refMembre.m_bSerialisable = true;
 refMembre.m_strNomSerialisation = null;
 refMembre.m_strMapping = null;
 refMembre.m_nOptCopie = 0;
 refMembre.m_nOptCopieEltTableau = 0;
return(true );
}
 case 16 :
{
 refMembre.m_refMembre = mWD_IDF_DEPOT;
 refMembre.m_strNomMembre = "mWD_IDF_DEPOT";
 refMembre.m_bStatique = false;
 refMembre.m_strNomMembreWL = "IDF_DEPOT";
 refMembre.m_bSerialisable = true;
 refMembre.m_strNomSerialisation = null;
 refMembre.m_strMapping = null;
 refMembre.m_nOptCopie = 0;
 refMembre.m_nOptCopieEltTableau = 0;
return(true );
}

 default :
// Subtracts this class's 17 members so the parent counts its own members from 0; for example index
// 18 reaches the parent as 1 and index -1 as -18.
return(super.getMembreByIndex(_nIndex -17, refMembre));
 }
} 

 /**
  * No properties are declared here, so every property name is resolved by the parent class.
  */
 protected WDPropriete getProprieteByName(String _sNom)
 {
  return(super.getProprieteByName(_sNom));
 }

 protected WDPropriete getProprieteByIndex(int _nIndex)
 {
  // With no properties of its own, the offset passed to the parent is 0 and each index is
  // forwarded unchanged.
  switch(_nIndex)
  {
   default :
    return(super.getProprieteByIndex(_nIndex -0));
  }  // du switch
 } 

 /**
  * Registers this class with the runtime under the name "cParamGlobal" between the begin and end
  * declaration calls.
  */
 public static void init()
 {
  initDeclarationClasse("cParamGlobal");
  finDeclarationClasse();
 }

/**
 * Returns the member mWD_xConfigExiste itself, not a copy, so a caller that keeps it sees any
 * later change to that member.
 */
public WDObjet fWD_wwInitalise()
 {
  initExecMethodeClasse("wwInitalise");
  try
  {
// Resetting before the read means that when no record is found, the members hold these defaults
// and not values from an earlier load.
mWD_xSERVEUR.setValeur("");
mWD_xBASE.setValeur("");
mWD_xUSER.setValeur("");
mWD_xPASS.setValeur("");
mWD_DEPOT.setValeur("");
mWD_xPRINTER.setValeur("");
mWD_xRAISON.setValeur("");
mWD_xENTETE.setValeur("");
mWD_xMPAGE.setValeur("");
mWD_xBOLD.setValeur(true);
mWD_xFONT.setValeur(0);
mWD_xTAILLE_FONT.setValeur(0);
mWD_xTAILLE_BOLD.setValeur(0);
mWD_xX.setValeur(0);
mWD_xY.setValeur(0);
mWD_IDF_DEPOT.setValeur(0);
	
	
// hLitPremier reads the first record of f_local_config, and the result is compared to true. Only
// that first record is used; any later records are ignored.
if (WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("f_local_config")).opEgal(true))
{
// Each member takes the item of the same name from the current record, except mWD_xTAILLE_FONT,
// whose item is "taille_f".
mWD_xSERVEUR.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("serveur"));
mWD_xBASE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("base"));
mWD_xUSER.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("user"));
mWD_xPASS.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("pass"));
mWD_DEPOT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("depot"));
mWD_xPRINTER.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("printer"));
mWD_xRAISON.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("raison"));
mWD_xENTETE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("entete"));
mWD_xMPAGE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("mpage"));
mWD_xBOLD.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("bold"));
mWD_xFONT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("font"));
mWD_xTAILLE_FONT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("taille_f"));
mWD_xTAILLE_BOLD.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("taille_bold"));
mWD_xX.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("x"));
mWD_xY.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("y"));
mWD_IDF_DEPOT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("idf_depot"));
// Set only after all sixteen items are copied, so if a read throws partway through, the flag is
// not set to true.
mWD_xConfigExiste.setValeur(true);
}
else
{
// The members keep the defaults set above, so callers should check this flag before using them.
mWD_xConfigExiste.setValeur(false);
}

  return(mWD_xConfigExiste);
  }
  finally
  {
   // Runs even if a read throws, so every initExecMethodeClasse is paired with a closing call.
   finExecMethodeClasse();
  }
 }

 /**
  * Unlike fWD_wwInitalise, this method resets nothing when no first record is read, so earlier
  * values remain. It never writes mWD_xConfigExiste and returns no result.
  */
 public void fWD_wwActualise()
 {
  initExecMethodeClasse("wwActualise");
  try
  {
if (WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("f_local_config")).opEgal(true))
	{
// Each member reset in this block is assigned again from the record in the lines that follow.
mWD_xSERVEUR.setValeur("");
mWD_xBASE.setValeur("");
mWD_xUSER.setValeur("");
mWD_xPASS.setValeur("");
mWD_DEPOT.setValeur("");
mWD_xPRINTER.setValeur("");
mWD_xRAISON.setValeur("");
mWD_xENTETE.setValeur("");
mWD_xMPAGE.setValeur("");
mWD_xBOLD.setValeur(true);
mWD_xFONT.setValeur(0);
mWD_xTAILLE_FONT.setValeur(0);
mWD_xTAILLE_BOLD.setValeur(0);
mWD_xX.setValeur(0);
mWD_xY.setValeur(0);
mWD_IDF_DEPOT.setValeur(0);
// Reads the same items as fWD_wwInitalise, including "taille_f" for mWD_xTAILLE_FONT; a change to
// an item name must be made in both methods.
mWD_xSERVEUR.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("serveur"));
mWD_xBASE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("base"));
mWD_xUSER.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("user"));
mWD_xPASS.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("pass"));
mWD_DEPOT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("depot"));
mWD_xPRINTER.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("printer"));
mWD_xRAISON.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("raison"));
mWD_xENTETE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("entete"));
mWD_xMPAGE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("mpage"));
mWD_xBOLD.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("bold"));
mWD_xFONT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("font"));
mWD_xTAILLE_FONT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("taille_f"));
mWD_xTAILLE_BOLD.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("taille_bold"));
mWD_xX.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("x"));
mWD_xY.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("y"));
mWD_IDF_DEPOT.setValeur(WDAPIHF.getFichierSansCasseNiAccent("f_local_config").getRubriqueSansCasseNiAccent("idf_depot"));
	}
  }
  finally
  {
   // Closes the method context even when reading the record throws.
   finExecMethodeClasse();
  }
 }


  /**
   * Empty: the class holds only runtime value objects and has nothing of its own to release.
   */
  protected void destructeur()
 {
 }


 /**
  * Returns the fixed value 1 to the runtime on every call, whatever the state of the members.
  */
 public int getModeContexteHF()
 {
  return(1);
 }

}

/*
 * Builds a loan from one fixed-width text record by cutting fields at the static start/stop
 * offsets, each pair used as a begin-inclusive, end-exclusive substring range. A record may be
 * short and end before the lender block. In that case the lender, agency and external-ID fields
 * all get the shared empty noValue. Two static lookups turn two-letter type and status codes into
 * display names.
 */
package nsl;

public class StudentLoan {
	String schCode, dt, type, indSepLn, lenSvr, len, ga, extId;
	int id;
	
	static String noValue = "";
	
	/**
	 * Offsets 50..69 give an 8-character school code, an 8-character date, a 2-character type and
	 * a 1-character flag; a record shorter than 69 characters makes the constructor throw
	 * StringIndexOutOfBoundsException.
	 */
	static int schCodeStart = 50; 
	static int schCodeStop = 58;
	static int dtStart = 58; 
	static int dtStop = 66;
	static int typeStart = 66; 
	static int typeStop = 68;
	static int indSepLnStart = 68; 
	static int indSepLnStop = 69;
	
	/**
	 * Second block: 6-character servicer and lender codes at 110..122, then a 3-character agency
	 * code at 122..125; the constructor takes the external ID from 125 to the end of the record.
	 */
	static int lenSvrStart = 110; 
	static int lenSvrStop = 116;
	static int lenStart = 116; 
	static int lenStop = 122;
	static int gaStart = 122; 
	static int gaStop = 125;
	static int extIdStart = 125; 
	static int extIdStop = 146;
	
	StudentLoan(String s, int i) {
		
		id = i;
		// Get the values as shared (manually interned) strings
		schCode = GeFile.manualIntern(s.substring(schCodeStart, schCodeStop));
		dt = GeFile.dateManualIntern(s.substring(dtStart, dtStop));
		type = GeFile.manualIntern(s.substring(typeStart, typeStop));
		indSepLn = GeFile.manualIntern(s.substring(indSepLnStart, indSepLnStop));
		
		// Any record longer than 110 characters is treated as full format, so it must reach at
		// least 125 characters for the agency cut to succeed; a length from 111 to 124 throws.
		if ( s.length() > lenSvrStart ) {
			
			ga = GeFile.manualIntern(s.substring(gaStart, gaStop));
			
			// Example: agency "512" leaves both lender fields empty without reading 110..122,
			// while "701" cuts them from the record.
			if ( ga.startsWith("5") ) {
				// No lender values for this guaranty agency code
				lenSvr = noValue;
				len = noValue;
			} else {
				lenSvr = GeFile.manualIntern(s.substring(lenSvrStart, lenSvrStop));
				len = GeFile.manualIntern(s.substring(lenStart, lenStop));
			}
			
			// A record ending exactly at 125 has no external ID and gets the shared noValue;
			// longer records keep everything after offset 125, without interning.
			if ( s.length() == extIdStart ) {
				extId = noValue;
			} else {
				extId = s.substring(extIdStart);
			}
			
		} else { // Short format without lender, agency and external ID fields
			// Records 69 to 110 characters long land here, with all four later fields empty.
			lenSvr = noValue;
			len = noValue;
			ga = noValue;
			extId = noValue;
		}
		
	}
	
	/**
	 * The hash depends only on the id the caller supplied, not on any parsed field.
	 */
	@Override
	public int hashCode() {
		return id;
	}
	
	// Get a loan ID as the integer representation of the loan info on each record.
	static int getIdFromInput(String s) {
		// Hashes the 19 characters at 50..69 (school code, date, type and flag together), so
		// records sharing that span give the same int; different spans can still collide.
		return s.substring(schCodeStart, indSepLnStop).hashCode();
	}
	
	/*************** Access Student Loan Name Codes **********************/
	static String getLoanTypeName(String s) {
		
		// Case-sensitive exact match on the two-letter type code; an unknown code returns the
		// empty string, and a null code throws NullPointerException.
		if (s.equals("CL")) return "FFEL Consolidated";
		if (s.equals("DU")) return "National Defense Loan (Perkins)";
		if (s.equals("D0")) return "Direct Stafford Subsidized (Sula Eligible)";
		if (s.equals("D1")) return "Direct Stafford Subsidized";
		if (s.equals("D2")) return "Direct Stafford Unsubsidized";
		if (s.equals("D3")) return "Direct Plus Graduate";
		if (s.equals("D4")) return "Direct Plus Parent";
		if (s.equals("D5")) return "Direct Consolidated Unsubsidized";
		if (s.equals("D6")) return "Direct Consolidated Subsidized";
		if (s.equals("D7")) return "Direct Plus Consolidated";
		if (s.equals("D8")) return "Direct Unsubsidized (Teach)";
		if (s.equals("D9")) return "Direct Consolidated Subsidized (Sula Eligible)";
		if (s.equals("EU")) return "Perkins Expanded Lending";
		if (s.equals("FI")) return "Federally Insured (FISL)";
		if (s.equals("GB")) return "FFEL Plus Graduate";
		if (s.equals("IC")) return "Income Contingent (ICL)";
		if (s.equals("NU")) return "National Direct Student Loan (Perkins)";
		if (s.equals("PL")) return "FFEL Plus Parent";
		if (s.equals("PU")) return "Federal Perkins";
		if (s.equals("RF")) return "FFEL Refinanced";
		if (s.equals("SF")) return "FFEL Stafford Subsidized";
		if (s.equals("SL")) return "FFEL Supplemental Loan (SLS)";
		if (s.equals("SN")) return "FFEL Stafford Non-Subsidized";
		if (s.equals("SU")) return "FFEL Stafford Unsubsidized";
		
		return "";
	}
	
	static String getLoanStatusName(String s) {
		// Status codes are looked up the same way; some codes share a name (DF and DU, DX and XD),
		// so a name does not map back to a single code.
		if (s.equals("AL")) return "Abandoned Loan";
		if (s.equals("BC")) return "Bankruptcy Claim, Discharged";
		if (s.equals("BK")) return "Bankruptcy Claim, Active";
		if (s.equals("CA")) return "Cancelled";
		if (s.equals("CS")) return "Closed School Discharge";
		if (s.equals("DA")) return "Deferred";
		if (s.equals("DB")) return "Defaulted, Then Bankrupt, Active, Chapter 13";
		if (s.equals("DC")) return "Defaulted, Compromise";
		if (s.equals("DD")) return "Defaulted, Then Died";
		if (s.equals("DE")) return "Death";
		if (s.equals("DF")) return "Defaulted, Unresolved";
		if (s.equals("DI")) return "Disability";
		if (s.equals("DK")) return "Defaulted, Then Bankrupt, Discharged, Chapter 13";
		if (s.equals("DL")) return "Defaulted, In Litigation";
		if (s.equals("DN")) return "Defaulted, Then Paid In Full By Consolidation";
		if (s.equals("DO")) return "Defaulted, Then Bankrupt, Active, Other";
		if (s.equals("DP")) return "Defaulted, Paid In Full";
		if (s.equals("DR")) return "Defaulted Loan Included In A Rolled-Up Loan";
		if (s.equals("DS")) return "Defaulted, Then Disabled";
		if (s.equals("DT")) return "Defaulted, Collection Terminated";
		if (s.equals("DU")) return "Defaulted, Unresolved";
		if (s.equals("DW")) return "Defaulted, Write-Off";
		if (s.equals("DX")) return "Defaulted, Six Consecutive Payments";
		if (s.equals("DZ")) return "Defaulted, Six Consecutive Payments, Then Missed";
		if (s.equals("FB")) return "Forbearance";
		if (s.equals("FC")) return "False Certification Discharge";
		if (s.equals("FD")) return "Not Used";
		if (s.equals("FR")) return "Borrower Convicted Of Fraud";
		if (s.equals("FX")) return "Satisfied Fraud Loan";
		if (s.equals("IA")) return "Loan Originated";
		if (s.equals("ID")) return "In School Or Grace Period";
		if (s.equals("IG")) return "In Grace Period";
		if (s.equals("IM")) return "In Military Grace";
		if (s.equals("IP")) return "In Post-Deferment Grace Period";
		if (s.equals("IT")) return "Loan Transferred By Dcs";
		if (s.equals("OD")) return "Defaulted, Then Bankrupt, Discharged, Other";
		if (s.equals("PC")) return "Paid In Full Through Consolidation Loan";
		if (s.equals("PD")) return "Permanent Disability";
		if (s.equals("PF")) return "Paid In Full";
		if (s.equals("PM")) return "Presumed Paid-In-Full";
		if (s.equals("PN")) return "Non-Defaulted, Paid In Full Through Consolidation Loan";
		if (s.equals("PZ")) return "Plus Child Death";
		if (s.equals("RF")) return "Refinanced";
		if (s.equals("RH")) return "Loan Transferred By Dcs To Navient";
		if (s.equals("RP")) return "In Repayment";
		if (s.equals("UA")) return "Temporarily Uninsured-No Default Claim Requested";
		if (s.equals("UB")) return "Temporarily Uninsured-Default Claim Denied";
		if (s.equals("UC")) return "Permanently Uninsured/Unreinsured-No Default Claim Requested";
		if (s.equals("UD")) return "Permanently Uninsured/Unreinsured-Default Claim Denied";
		if (s.equals("UI")) return "Unreinsured";
		if (s.equals("VA")) return "Disabled Veteran Discharged";
		if (s.equals("XD")) return "Defaulted, Six Consecutive Payments";
		
		return "";
	}
	

}

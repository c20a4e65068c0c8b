/*
 * Reads the deferment type, start date, status, status date and disability flag from offsets
 * 69..90 of the same record a StudentLoan is built from, and keeps a link to that loan. Four
 * predicates then classify the loan, each returning true as soon as any listed status or deferment
 * code matches.
 */
package nsl;

public class StudentLoanFact {

	String xDfrType, xStartDt, xStat, xLs, xStatDt, xDisab;
	StudentLoan studentLoan;
	
	/**
	 * These fields sit right after the loan's 69-character prefix: a 2-character deferment type,
	 * an 8-character date, a 2-character status, an 8-character date and a 1-character flag, so
	 * the record must be at least 90 characters.
	 */
	private static int xDfrTypeStart = 69; 
	private static int xDfrTypeStop = 71;
	private static int xStartDtStart = 71; 
	private static int xStartDtStop = 79;
	private static int xStatStart = 79; 
	private static int xStatStop = 81;
	private static int xStatDtStart = 81; 
	private static int xStatDtStop = 89;
	private static int xDisabStart = 89; 
	private static int xDisabStop = 90;
	
	StudentLoanFact(StudentLoan sl, String s) {
		
		xDfrType = GeFile.manualIntern(s.substring(xDfrTypeStart, xDfrTypeStop));
		xStartDt = GeFile.dateManualIntern(s.substring(xStartDtStart, xStartDtStop));
		xStat = GeFile.manualIntern(s.substring(xStatStart, xStatStop));
		xLs = GeFile.manualIntern(s.substring(xStatStart, xStatStop));
		xStatDt = GeFile.dateManualIntern(s.substring(xStatDtStart, xStatDtStop));
		xDisab = GeFile.manualIntern(s.substring(xDisabStart, xDisabStop));
		
		studentLoan = sl;
	}

	
	/************************************************/
	// Classify the loan by its status and deferment type codes

	boolean isInSchool() {
		
		 if ( xStat.equals("IA") || xStat.equals("ID") ||
				 xDfrType.equals("FT") || xDfrType.equals("HT") ) return true;
		 return false;
	}
	
	boolean isInMilitary() {
		
		 if ( xStat.equals("IM") || xDfrType.equals("AP") ||
				 xDfrType.equals("MO") || xDfrType.equals("MR") ) return true;
		 return false;
	}
	
	boolean isDisabled() {
		
		 // Disability is signalled either by one of four status codes or by the separate flag
		 // field equal to "Y".
		 if ( xStat.equals("DI") || xStat.equals("DS") ||
				 xStat.equals("PD") || xStat.equals("VA") || xDisab.equals("Y") ) return true;
		 return false;
	}
	
	boolean isDead() {
		
		 if ( xStat.equals("DE") || xStat.equals("DD")) return true;
		 return false;
	}

	/***************************************************/
	static String getDefermentName(String s) {
		if (s.equals("AP")) return "Armed Forces or PHS";
		if (s.equals("FT")) return "Full-time Student";
		if (s.equals("HT")) return "Half-time Student";
		if (s.equals("MO")) return "Military Operations";
		if (s.equals("MR")) return "National Guard, Reservist or Retired Military";
		return "";
	}
	
	
}

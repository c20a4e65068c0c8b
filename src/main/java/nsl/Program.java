/*
 * Turns one fixed-width text record into a program entry, cutting each field out of the line by
 * character offsets held in static fields. The constructor parses the line, and afterwards
 * applyFilter compares the fields with the filter settings of the owning GeFile and stores the
 * outcome in filterInclude. Students are attached with addStudentToProgram and found again either
 * by id or by Student reference. The offsets and period strings are static and settable, so a
 * change affects every Program parsed afterwards and the two static helpers.
 */
package nsl;

import java.util.HashMap;
import java.util.Map;

public class Program {
	int findstucalls;
	
	
	/**
	 * Each pair gives substring bounds, start inclusive and stop exclusive, so the cip code is
	 * characters 12 to 17, six characters long.
	 */
	static int cipCodeStart = 12;
	static int cipCodeStop = 18;

	static int credLvlStart = 18;
	static int credLvlStop = 20;

	/**
	 * The program name field is 120 characters wide and is trimmed after it is cut.
	 */
	static int progNmStart = 33;
	static int progNmStop = 153;

	/**
	 * Only the start offset is read, through charAt; the constructor never uses the stop offset.
	 */
	static int medResIndStart = 153;
	static int medResIndStop = 154;
	/**
	 * Both borrower counts are nine characters wide and are parsed with Integer.parseInt, which
	 * accepts no surrounding spaces, so a field like "       12" throws NumberFormatException.
	 */
	static int borCnt2yrStart = 162;
	static int borCnt2yrStop = 171;
	static int borCntStart = 171;
	static int borCntStop = 180;
	/**
	 * One character, read with charAt and mapped through evalPeriodCharToString.
	 */
	static int evalPerStart = 180;
	static int evalPerStop = 181;
	static int evalPerStartYrStart = 181;
	static int evalPerStartYrStop = 185;
	static int evalPerEndYrStart = 185;
	static int evalPerEndYrStop = 189;
	
	static String evalPeriod2  = "2";
	static String evalPeriod4  = "4";
	static String evalPeriodA  = "A";
	
	String cipCode;
	String credLvl;
	String progNm;
	char medResInd;
	int borCnt2yr;
	int borCnt;
	String evalPer;
	String evalPerStartYr;
	String evalPerEndYr;
	
	GeFile geFile;
	
	/**
	 * Set to true by the constructor, so a record counts as included until applyFilter recomputes
	 * it.
	 */
	boolean filterInclude;
	
	/**
	 * Starts from false and returns early at the first active filter that fails, so true is stored
	 * only when all of them pass. A null cip prefix, null level list, null eval term or a negative
	 * borrower limit switches that filter off. The borrower limit is an upper bound: with a limit
	 * of 30, a borCnt of 30 passes and 31 fails. An empty level array rejects every record.
	 */
	void applyFilter () {
		filterInclude = false;
		
		if (geFile.filterCip != null) {
			if (!cipCode.startsWith(geFile.filterCip)) {
				return;
			}			
		}
		
		if (geFile.filterCredLvls != null) {
			boolean found = false;
			for (String filterCredLvl : geFile.filterCredLvls) {
				if (credLvl.equals(filterCredLvl)) {
					found = true;
					break;
				}
			}
			if (!found) {
				return;
			}

		}
	
		if (geFile.filterEvalTerm!=null) {
			// Any period character other than '2' or '4' was stored as "A", so a filter of "A"
			// matches all of them.
			if (!evalPer.equals(geFile.filterEvalTerm)) {
				return;
			}
			
		}
		
		if (geFile.filterBorrowerCnt>=0) {
			if (borCnt>geFile.filterBorrowerCnt) {
				return;
			}			
		}
		filterInclude = true;
	}
	
	/**
	 * Keyed by stuId; adding a second entry with the same id replaces the first.
	 */
	final HashMap <String, StudentInProgram> studentInProgramMap  = new HashMap <String, StudentInProgram> ();

	
	/**
	 * The line must be at least 189 characters long, the largest stop offset, or substring throws
	 * StringIndexOutOfBoundsException.
	 */
	Program (String textLine, GeFile geFile) {
		
		cipCode = GeFile.manualIntern(textLine.substring(cipCodeStart, cipCodeStop));
		credLvl = GeFile.manualIntern(textLine.substring(credLvlStart, credLvlStop));
		progNm = GeFile.manualIntern(textLine.substring(progNmStart, progNmStop).trim());
		medResInd = textLine.charAt(medResIndStart);
		borCnt2yr = Integer.parseInt(textLine.substring(borCnt2yrStart, borCnt2yrStop));
		borCnt = Integer.parseInt(textLine.substring(borCntStart, borCntStop));
		evalPer = evalPeriodCharToString(textLine.charAt(evalPerStart));
		// The reference test works because evalPeriodCharToString returns the static instance
		// itself. It prints the whole line for any period code other than '2' or '4'.
		if (evalPer==evalPeriodA) {
			System.out.println(textLine);
		}
		evalPerStartYr = GeFile.manualIntern(textLine.substring(evalPerStartYrStart, evalPerStartYrStop));
		evalPerEndYr = GeFile.manualIntern(textLine.substring(evalPerEndYrStart, evalPerEndYrStop));
		// applyFilter reads this reference, so it must not be called on an object whose geFile is
		// null.
		this.geFile = geFile;
		filterInclude = true;
	}
	
	/**
	 * These read the key fields straight from a raw line without building a Program; the result is
	 * neither trimmed nor passed to manualIntern.
	 */
	static String getCipCodeFromInput (String textLine) {
		return textLine.substring(cipCodeStart, cipCodeStop);
	}
	
	static String getCredLvlFromInput (String textLine) {
		return textLine.substring(credLvlStart, credLvlStop);
	}
	
	/**
	 * Example: '2' gives "2", while ' ' or 'X' both give "A".
	 */
	static String evalPeriodCharToString (char c) {
		switch (c) {
			case '2':
				return evalPeriod2;
			case '4':
				return evalPeriod4;
			default:
				return evalPeriodA;
		}
		
	}
	
	/**
	 * Compares by equals, so a null argument throws NullPointerException.
	 */
	boolean  isMatch (String cipCode, String credLvl) {
		if (cipCode.equals(this.cipCode)&&credLvl.equals(this.credLvl)) {
			return true;
		} else {
			return false;
		}
		
	}
	
	void addStudentToProgram (StudentInProgram obj) {
		studentInProgramMap.put(obj.stuId, obj);
	}
	
	/**
	 * Returns null when no student with that id has been added.
	 */
	StudentInProgram findStudentInProgramById (String stuId) {
		return studentInProgramMap.get(stuId);
	}
	
	/**
	 * Scans every entry and compares Student objects by reference, not by equals. If several
	 * entries hold the same Student, the one returned depends on HashMap iteration order. Null
	 * when none match.
	 */
	StudentInProgram findStudentInProgram (Student student) {
		for (Map.Entry<String, StudentInProgram> entry : studentInProgramMap.entrySet()) {
			if (entry.getValue().student == student) {
				return entry.getValue();
			}
        }
		return null;
	}
	
	public int getFindstucalls() {
		return findstucalls;
	}

	public void setFindstucalls(int findstucalls) {
		this.findstucalls = findstucalls;
	}

	public static int getCipCodeStart() {
		return cipCodeStart;
	}

	/**
	 * Static offsets are shared by all instances, so changing them mid-load makes later records
	 * parse at different columns than earlier ones.
	 */
	public static void setCipCodeStart(int cipCodeStart) {
		Program.cipCodeStart = cipCodeStart;
	}

	public static int getCipCodeStop() {
		return cipCodeStop;
	}

	public static void setCipCodeStop(int cipCodeStop) {
		Program.cipCodeStop = cipCodeStop;
	}

	public static int getCredLvlStart() {
		return credLvlStart;
	}

	public static void setCredLvlStart(int credLvlStart) {
		Program.credLvlStart = credLvlStart;
	}

	public static int getCredLvlStop() {
		return credLvlStop;
	}

	public static void setCredLvlStop(int credLvlStop) {
		Program.credLvlStop = credLvlStop;
	}

	public static int getProgNmStart() {
		return progNmStart;
	}

	public static void setProgNmStart(int progNmStart) {
		Program.progNmStart = progNmStart;
	}

	public static int getProgNmStop() {
		return progNmStop;
	}

	public static void setProgNmStop(int progNmStop) {
		Program.progNmStop = progNmStop;
	}

	public static int getMedResIndStart() {
		return medResIndStart;
	}

	public static void setMedResIndStart(int medResIndStart) {
		Program.medResIndStart = medResIndStart;
	}

	public static int getMedResIndStop() {
		return medResIndStop;
	}

	public static void setMedResIndStop(int medResIndStop) {
		Program.medResIndStop = medResIndStop;
	}

	public static int getBorCnt2yrStart() {
		return borCnt2yrStart;
	}

	public static void setBorCnt2yrStart(int borCnt2yrStart) {
		Program.borCnt2yrStart = borCnt2yrStart;
	}

	public static int getBorCnt2yrStop() {
		return borCnt2yrStop;
	}

	public static void setBorCnt2yrStop(int borCnt2yrStop) {
		Program.borCnt2yrStop = borCnt2yrStop;
	}

	public static int getBorCntStart() {
		return borCntStart;
	}

	public static void setBorCntStart(int borCntStart) {
		Program.borCntStart = borCntStart;
	}

	public static int getBorCntStop() {
		return borCntStop;
	}

	public static void setBorCntStop(int borCntStop) {
		Program.borCntStop = borCntStop;
	}

	public static int getEvalPerStart() {
		return evalPerStart;
	}

	public static void setEvalPerStart(int evalPerStart) {
		Program.evalPerStart = evalPerStart;
	}

	public static int getEvalPerStop() {
		return evalPerStop;
	}

	public static void setEvalPerStop(int evalPerStop) {
		Program.evalPerStop = evalPerStop;
	}

	public static int getEvalPerStartYrStart() {
		return evalPerStartYrStart;
	}

	public static void setEvalPerStartYrStart(int evalPerStartYrStart) {
		Program.evalPerStartYrStart = evalPerStartYrStart;
	}

	public static int getEvalPerStartYrStop() {
		return evalPerStartYrStop;
	}

	public static void setEvalPerStartYrStop(int evalPerStartYrStop) {
		Program.evalPerStartYrStop = evalPerStartYrStop;
	}

	public static int getEvalPerEndYrStart() {
		return evalPerEndYrStart;
	}

	public static void setEvalPerEndYrStart(int evalPerEndYrStart) {
		Program.evalPerEndYrStart = evalPerEndYrStart;
	}

	public static int getEvalPerEndYrStop() {
		return evalPerEndYrStop;
	}

	public static void setEvalPerEndYrStop(int evalPerEndYrStop) {
		Program.evalPerEndYrStop = evalPerEndYrStop;
	}

	public static String getEvalPeriod2() {
		return evalPeriod2;
	}

	public static void setEvalPeriod2(String evalPeriod2) {
		Program.evalPeriod2 = evalPeriod2;
	}

	public static String getEvalPeriod4() {
		return evalPeriod4;
	}

	public static void setEvalPeriod4(String evalPeriod4) {
		Program.evalPeriod4 = evalPeriod4;
	}

	public static String getEvalPeriodA() {
		return evalPeriodA;
	}

	/**
	 * Objects already built keep the old instance in evalPer, so the reference check in the
	 * constructor would no longer match them.
	 */
	public static void setEvalPeriodA(String evalPeriodA) {
		Program.evalPeriodA = evalPeriodA;
	}

	public String getCipCode() {
		return cipCode;
	}

	/**
	 * This setter skips manualIntern, and filterInclude is not recomputed until applyFilter runs
	 * again.
	 */
	public void setCipCode(String cipCode) {
		this.cipCode = cipCode;
	}

	public String getCredLvl() {
		return credLvl;
	}

	public void setCredLvl(String credLvl) {
		this.credLvl = credLvl;
	}

	public String getProgNm() {
		return progNm;
	}

	public void setProgNm(String progNm) {
		this.progNm = progNm;
	}

	public char getMedResInd() {
		return medResInd;
	}

	public void setMedResInd(char medResInd) {
		this.medResInd = medResInd;
	}

	public int getBorCnt2yr() {
		return borCnt2yr;
	}

	public void setBorCnt2yr(int borCnt2yr) {
		this.borCnt2yr = borCnt2yr;
	}

	public int getBorCnt() {
		return borCnt;
	}

	/**
	 * A new count changes the borrower filter outcome only after applyFilter is called again.
	 */
	public void setBorCnt(int borCnt) {
		this.borCnt = borCnt;
	}

	public String getEvalPer() {
		return evalPer;
	}

	public void setEvalPer(String evalPer) {
		this.evalPer = evalPer;
	}

	public String getEvalPerStartYr() {
		return evalPerStartYr;
	}

	public void setEvalPerStartYr(String evalPerStartYr) {
		this.evalPerStartYr = evalPerStartYr;
	}

	public String getEvalPerEndYr() {
		return evalPerEndYr;
	}

	public void setEvalPerEndYr(String evalPerEndYr) {
		this.evalPerEndYr = evalPerEndYr;
	}
	
}
